/*
 * A plain holder for fieldA, fieldC, fieldCPersent and an int type, filled and read only through
 * its setters and getters. It has no JSON annotations and is not Serializable, and mCloudInfoType
 * stays 0 until it is set.
 */
package com.selrenex.box.bean;

public class CloudInfoObject {

    private String fieldA;

    private String fieldC;
    private String fieldCPersent;
    private int mCloudInfoType;

    public String getFieldCPersent() {
        return fieldCPersent;
    }

    public void setFieldCPersent(String fieldCPersent) {
        this.fieldCPersent = fieldCPersent;
    }

    public String getFieldA() {
        return fieldA;
    }

    public void setFieldA(String fieldA) {
        this.fieldA = fieldA;
    }

    public String getFieldC() {
        return fieldC;
    }

    public void setFieldC(String fieldC) {
        this.fieldC = fieldC;
    }

    public int getmCloudInfoType() {
        return mCloudInfoType;
    }

    public void setmCloudInfoType(int mCloudInfoType) {
        this.mCloudInfoType = mCloudInfoType;
    }

    @Override
    public String toString() {
        // fieldCPersent is left out of this text, so two objects that differ only there print the
        // same.
        return "CloudInfoObject [fieldA=" + fieldA + ", fieldC=" + fieldC + ", mCloudInfoType=" + mCloudInfoType + "]";
    }


}
