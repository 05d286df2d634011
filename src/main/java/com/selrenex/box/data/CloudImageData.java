/*
 * Adds image details to CloudFileData: a DataType, a path, a shoot time and a shooting device.
 * toString appends the shoot time and device to the text built by the parent classes.
 */
package com.selrenex.box.data;

import com.selrenex.box.db.DataType;

import java.io.Serializable;

public class CloudImageData extends CloudFileData implements Serializable{
    protected DataType mFileType;
    /**
     * This protected mPath hides the one in CloudObjectData: getmPath/setmPath use this field,
     * while the inherited getPath/setPath use the parent's, so the two can hold different values.
     */
    protected String mPath;
    private String mSTime; //shoot time
    private String mShootDevice;

    public CloudImageData(){}

    /**
     * Forwards the file fields to CloudFileData and keeps sTime and shootDevice here; mFileType
     * and this class's mPath stay null.
     */
    public CloudImageData(int id, String name, int size, String cTime, String lables,
                          String deviceName,int type, String mntdir, String sTime,
                          int folderID, String shootDevice){
        super(id, name, size, cTime, lables, deviceName, type, mntdir, folderID);
        mSTime = sTime;
        mShootDevice = shootDevice;
    }

    public DataType getmFileType() {
        return mFileType;
    }

    public void setmFileType(DataType mFileType) {
        this.mFileType = mFileType;
    }
    public String getmPath() {
        return mPath;
    }
    public void setmPath(String mPath) {
        this.mPath = mPath;
    }
    public String getSTime() {
        return mSTime;
    }
    public void setSTime(String sTime){
        mSTime = sTime;
    }
    public String getShootDevice(){
        return mShootDevice;
    }
    public void setShootDevice(String sDevice){
        mShootDevice = sDevice;
    }
    @Override
    public String toString() {
        return super.toString() + "   STime =" + mSTime
                + "  ShootDevice=" + mShootDevice;
    }
}
