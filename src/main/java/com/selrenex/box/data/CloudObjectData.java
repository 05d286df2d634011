/*
 * Holds the fields shared by cloud files, folders, discs, shares and images: a numeric id and
 * size, a name, time strings, a mount dir, a selection flag, a folder id, a path, a disc type, and
 * server-side strings such as inode, stat and hashes. Subclasses read and write the protected
 * fields directly, while the private ones are reached only through getters and setters. compareTo
 * orders objects by disc atax and works only when both sides are CloudDiscData.
 */
package com.selrenex.box.data;

import java.io.Serializable;

/**
 * Object data of cloud files or directories
 *
 */
public class CloudObjectData implements Serializable, Comparable<CloudObjectData> {
    private static final long serialVersionUID = 1L;
    /**
     * Kept as long; the five-argument constructor widens its int id and size, so a value above
     * Integer.MAX_VALUE can only be stored through setId or setSize.
     */
    protected long mId;
    protected String mName;
    protected long mSize;
    protected String mCTime;
    protected String mMntDir;
    protected String stime;
    protected String mtime;
    protected String exifTime;
    /**
     * Selection flag, false by default; CloudDiscData.toString reads it directly.
     */
    protected boolean mIsSelected = false;
    protected int mFolderID;
    /**
     * Subclasses may declare their own mPath; getPath and setPath always use this one.
     */
    protected String mPath = null;
    protected String mCloudDiscType = null;
    private  String mntId;
    private  String pId;
    private  String opid;
    private  String inode;
    private  String stat;
    private  String dtime;
    private  String mdstr;
    private String md512kb_ori;
    private String rpath;
    private boolean isFolder;

    public String getCloudDiscType() {
        return mCloudDiscType;
    }

    public void setCloudDiscType(String mCloudDiscType) {
        this.mCloudDiscType = mCloudDiscType;
    }

    public String getExifTime() {
        return exifTime;
    }

    public void setExifTime(String exifTime) {
        this.exifTime = exifTime;
    }

    public String getMd512kb_ori() {
        return md512kb_ori;
    }

    public void setMd512kb_ori(String md512kb_ori) {
        this.md512kb_ori = md512kb_ori;
    }

    public String getRpath() {
        return rpath;
    }

    public void setRpath(String rpath) {
        this.rpath = rpath;
    }

    public String getDtime() {
        return dtime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime;
    }



    public boolean isFolder() {
        return isFolder;
    }

    public void setFolder(boolean folder) {
        isFolder = folder;
    }

    public String getMntId() {
        return mntId;
    }

    public void setMntId(String mntId) {
        this.mntId = mntId;
    }

    public String getpId() {
        return pId;
    }

    /** The getter of Kotlin's pId property. */
    public String getPId() {
        return pId;
    }

    /**
     * The only setter for pId; getpId and getPId both read what it stores.
     */
    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getOpid() {
        return opid;
    }

    public void setOpid(String opid) {
        this.opid = opid;
    }

    public String getInode() {
        return inode;
    }

    public void setInode(String inode) {
        this.inode = inode;
    }

    public String getStat() {
        return stat;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }

    public String getMdstr() {
        return mdstr;
    }

    public void setMdstr(String mdstr) {
        this.mdstr = mdstr;
    }

    /**
     * Leaves every field at its default: numbers 0, strings null, flags false.
     */
    public CloudObjectData() {
    }

    /**
     * Sets only id, name, size, creation time and mount dir; the int id and size are widened to
     * long.
     */
    public CloudObjectData(int id, String name, int size, String cTime, String mntDir) {
        this.mId = id;
        this.mName = name;
        this.mSize = size;
        this.mCTime = cTime;
        this.mMntDir = mntDir;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public long getSize() {
        return mSize;
    }

    public void setSize(long size) {
        this.mSize = size;
    }

    public String getCTime() {
        return mCTime;
    }

    public void setCTime(String cTime) {
        this.mCTime = cTime;
    }

    public String getMtime() {
        return mtime;
    }

    public void setMtime(String mtime) {
        this.mtime = mtime;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getMntDir() {
        return mMntDir;
    }

    public void setMntDir(String mntdir) {
        this.mMntDir = mntdir;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean isSelected) {
        this.mIsSelected = isSelected;
    }

    public int getFolderID() {
        return mFolderID;
    }

    public void setFolderID(int folderID) {
        this.mFolderID = folderID;
    }

    public void setPath(String path) {
        this.mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    @Override
    public String toString() {
        return "ID =" + mId + "  Name =" + mName + "  mFolderID:" + mFolderID
                + "  MNTDIE:" + mMntDir + "  Size =" + mSize + "  CTime="
                + mCTime + " IsSelected=" + mIsSelected + " mntdir"
                + mMntDir;
    }

    @Override
    public int compareTo(CloudObjectData other) {
        // An object whose atax is 0 orders after one whose atax is not 0. Two objects with atax 0
        // are equal.
        int thisAtax = ((CloudDiscData)this).getmAtax();
        int otherAtax = ((CloudDiscData)other).getmAtax();
        if(thisAtax == 0 || otherAtax == 0){
            // Worked cases: this atax 0 and other 3 gives 1 - 0 = 1, so this goes after; this 2
            // and other 0 gives 0 - 1 = -1.
            return (thisAtax == 0 ? 1 : 0) - (otherAtax == 0 ? 1 : 0);
        }
        // When both are non-zero the order is ascending by atax, for example 2 against 5 gives -3.
        return ((CloudDiscData)this).getmAtax() - ((CloudDiscData)other).getmAtax();
    }

}
