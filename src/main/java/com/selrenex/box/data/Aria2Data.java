/*
 * Holds one download's progress as plain get/set properties: total and downloaded byte counts, a
 * gid, a thread count, an ETA, a name, a file type, a numeric download state and a speed string.
 * Nothing is computed here; each setter stores its argument as given and each getter returns it.
 */
package com.selrenex.box.data;

public class Aria2Data {
    private long mFileSize = 0;
    private long mDownLoadSize = 0;
    private String mGid;
    private String mThreadCount;
    private String mETA;
    private String mName;
    private int mFileType;
    /**
     * Starts at 1 rather than Java's default 0, so a new object reports state 1 until
     * setmDownloadState is called.
     */
    private int mDownloadState = 1;
    /**
     * Speed is kept as display text, starting at "0KB/s"; nothing here parses it into a number.
     */
    private String mSpeed = "0KB/s";


    public Aria2Data() {
        // Thread count is text too, and it is set to "0" so its getter does not return null on a
        // new object, unlike mGid, mETA and mName, which start null.
        mThreadCount = "0";
    }

    public long getmFileSize() {
        return mFileSize;
    }

    public void setmFileSize(long mFileSize) {
        this.mFileSize = mFileSize;
    }

    public long getmDownLoadSize() {
        return mDownLoadSize;
    }

    public void setmDownLoadSize(long mDownLoadSize) {
        this.mDownLoadSize = mDownLoadSize;
    }

    public String getmGid() {
        return mGid;
    }

    public void setmGid(String mGid) {
        this.mGid = mGid;
    }

    public String getmThreadCount() {
        return mThreadCount;
    }

    public void setmThreadCount(String mThreadCount) {
        this.mThreadCount = mThreadCount;
    }

    public String getmETA() {
        return mETA;
    }

    public void setmETA(String mETA) {
        this.mETA = mETA;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public int getmFileType() {
        return mFileType;
    }

    public void setmFileType(int mFileType) {
        this.mFileType = mFileType;
    }

    public int getmDownloadState() {
        return mDownloadState;
    }

    public void setmDownloadState(int mDownloadState) {
        this.mDownloadState = mDownloadState;
    }

    public String getmSpeed() {
        return mSpeed;
    }

    public void setmSpeed(String mSpeed) {
        this.mSpeed = mSpeed;
    }

}
