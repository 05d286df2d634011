/*
 * Bundles an int type, a refresh state and an untyped payload into one mutable object, with a
 * plain getter and setter for each field.
 */
package com.selrenex.box.bean;

import com.selrenex.box.inface.RefreshDataFromDB;

public class ActToFraDataBean {
    int type;
    RefreshDataFromDB.RefreshState state;
    /**
     * Typed as Object, so a reader must cast it; type and state are the only hints this class
     * keeps about what it holds.
     */
    Object mObject;

    public ActToFraDataBean(int type, RefreshDataFromDB.RefreshState state, Object object) {
        this.type = type;
        this.state = state;
        mObject = object;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RefreshDataFromDB.RefreshState getState() {
        return state;
    }

    public void setState(RefreshDataFromDB.RefreshState state) {
        this.state = state;
    }

    public Object getObject() {
        return mObject;
    }

    public void setObject(Object object) {
        mObject = object;
    }
}
