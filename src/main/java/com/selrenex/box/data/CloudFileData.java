/*
 * Adds file attributes to CloudObjectData: a type code, labels, a device name, a header, a share
 * time and an owner. getmType/getType and getmLabels/getLabels are two names for one field each,
 * so setting through either pair changes what both return. toString extends the parent's text with
 * labels and device name.
 */
package com.selrenex.box.data;

public class CloudFileData extends CloudObjectData {
    private static final long serialVersionUID = 11L;
    private int mType = 0;
    private String mLabels;
    private String mDeviceName;
    private String mHeader;
    private String shareTime;
    private String mOwner;

    public CloudFileData() {
    }

    /**
     * Passes id, name, size, creation time and mount dir to the parent and sets the inherited
     * mFolderID directly; header, share time and owner stay null.
     */
    public CloudFileData(int id, String name, int size, String cTime,
                         String lables, String deviceName, int type, String mntDir, int folderID) {
        super(id, name, size, cTime, mntDir);
        mLabels = lables;
        mDeviceName = deviceName;
        mType = type;
        mFolderID = folderID;
    }

    public String getmLabels() {
        return mLabels;
    }

    public void setmLabels(String mLabels) {
        this.mLabels = mLabels;
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public String getShareTime() {
        return shareTime;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

    public String getHeader() {
        return mHeader;
    }

    public void setHeader(String mHeader) {
        this.mHeader = mHeader;
    }

    public String getLabels() {
        return mLabels;
    }

    public void setLabels(String lables) {
        this.mLabels = lables;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void setOwner(String owner) {
        this.mOwner = owner;
    }

    public String getOwner() {
        return mOwner;
    }

    @Override
    public String toString() {
        // Starts from the parent's text, so any change to CloudObjectData.toString also shows up
        // here.
        return super.toString() + " Lables=" + mLabels + " DeviceName="
                + mDeviceName;
    }
}
