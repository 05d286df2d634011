/*
 * Describes one USB storage entry for a list: free and total size as ints, a long size, a name and
 * a selection flag that starts false.
 */
package com.selrenex.box.data;

public class CloudUsbData {

    private int mFreeSize;
    private int mTotalSize;
    /**
     * Protected, unlike the other fields, so subclasses can read it directly.
     */
    protected long mSize;
    private String name;

    private boolean mIsSelected = false;

    public int getmFreeSize() {
        return mFreeSize;
    }

    public void setmFreeSize(int mFreeSize) {
        this.mFreeSize = mFreeSize;
    }

    public int getmTotalSize() {
        return mTotalSize;
    }

    public void setmTotalSize(int mTotalSize) {
        this.mTotalSize = mTotalSize;
    }

    public long getmSize() {
        return mSize;
    }

    public void setmSize(long mSize) {
        this.mSize = mSize;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setIsSelected(boolean mIsSelected) {
        this.mIsSelected = mIsSelected;
    }

}
