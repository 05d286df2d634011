/*
 * Represents one group of cloud images described by type, time, mount directory, folder id, label
 * and device, together with its image list and UI flags. setList stores the list and marks the
 * group for removal when it is empty. getDataCount, checkAll, uncheckAll and contains then work
 * over that list. ImageGroupType starts at NO_MORE, and LoadMoreCallBack declares a single
 * onLoadMore(int) hook.
 */
package com.selrenex.box.data;

import java.util.List;

public class ImageGroupData {

    public static enum ImageGroupType {
        NO_MORE, COUNT_SEVEN, COUNT_ALL, WAIT_READ_DATA
    }

    public static interface LoadMoreCallBack {
        public void onLoadMore(int selection);
    }

    private List<CloudImageData> mList;

    private int mType;
    private String mTime;
    private String mMntDir;

    private int mFolderID = -1;
    private String mLabel = null;

    private String mDevice = null;

    private boolean mSelectState = false;
    private boolean mRemoveState = false;
    /**
     * Set only through setCount, independent of the list size.
     */
    private int mCount = 0;
    private ImageGroupType mImageGroupType = ImageGroupType.NO_MORE;

    public ImageGroupData(int type, String time, String mntDir, int folderID, String label, String dev) {
        mType = type;
        mTime = time;
        mMntDir = mntDir;
        mFolderID = folderID;
        mLabel = label;
        mDevice = dev;
    }

    public int getType() {
        return mType;
    }

    public String getTime() {
        return mTime;
    }

    public String getMntDir() {
        return mMntDir;
    }

    public int getFolderID() {
        return mFolderID;
    }

    public int getCount() {
        return mCount;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getDeivce() {
        return mDevice;
    }

    public boolean isSelectState() {
        return mSelectState;
    }

    public boolean isRemoveState() {
        return mRemoveState;
    }

    public ImageGroupType getImageType() {
        return mImageGroupType;
    }

    /**
     * Returns 0 when no list is set, and caps a list of exactly 8 at 7. So 8 items give 7, while 5
     * give 5 and 9 give 9.
     */
    public int getDataCount() {
        if (mList == null) {
            return 0;
        }

        if (mList.size() == 8) {
            return 7;
        } else {
            return mList.size();
        }
    }

    public List<CloudImageData> getList() {
        return mList;
    }

    public void setTime(String time) {
        mTime = time;
    }

    public void setMntDir(String mntDir) {
        mMntDir = mntDir;
    }

    public void setFolderID(int folderID) {
        mFolderID = folderID;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public void setDevice(String device) {
        mDevice = device;
    }

    public void setSelectState(boolean selectState) {
        mSelectState = selectState;
    }

    public void setImageType(ImageGroupType type) {
        mImageGroupType = type;
    }

    /**
     * An empty non-null list sets mRemoveState to true. A null or non-empty list leaves it
     * unchanged, and no method here sets it back to false.
     */
    public void setList(List<CloudImageData> list) {
        mList = list;

        if ((list != null) && (list.size() == 0)) {
            mRemoveState = true;
        }
    }

    /**
     * Requires a non-null list from setList, since it iterates mList directly. It marks the group
     * and each image as selected.
     */
    public void checkAll() {
        mSelectState = true;

        for (CloudImageData d : mList) {
            d.setSelected(true);
        }
    }

    /**
     * Same precondition as checkAll. It clears the group flag and each image's selection.
     */
    public void uncheckAll() {
        mSelectState = false;

        for (CloudImageData d : mList) {
            d.setSelected(false);
        }
    }

    /**
     * Matches when an image has the same id and the argument's mount directory ends with that
     * image's mount directory; for example, "/mnt/sda1" matches an image whose mount directory is
     * "sda1". A null list or a null mount directory on the argument gives false.
     */
    public boolean contains(CloudObjectData data) {
        if (mList == null) {
            return false;
        }

        for (int i = 0; i < mList.size(); ++i) {
            if (mList.get(i).getId() == data.getId() && data.getMntDir() != null
                    && data.getMntDir().endsWith(mList.get(i).getMntDir())) {
                return true;
            }
        }

        return false;
    }

}
