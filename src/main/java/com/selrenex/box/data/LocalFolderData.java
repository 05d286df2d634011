/*
 * Extends LocalObjectData with an item count and a lazily created list of thumbnail paths.
 */
package com.selrenex.box.data;

import java.util.ArrayList;
import java.util.List;

public class LocalFolderData extends LocalObjectData {

    protected int mCount = 0;

    protected List<String> mThumbnails;

    public void setCount(int count) {
        mCount = count;
    }

    public int getCount() {
        return mCount;
    }

    public void addThumbnail(String path) {
        if (mThumbnails == null) {
            mThumbnails = new ArrayList<String>();
        }

        mThumbnails.add(path);
    }

    /**
     * Reports 0 without creating the list.
     */
    public int getThumbnailCount() {
        if (mThumbnails == null) {
            return 0;
        }

        return mThumbnails.size();
    }

    /**
     * Creates the list on first call, so callers always get a non-null list they can add to.
     */
    public List<String> getThumbnails() {
        if (mThumbnails == null) {
            mThumbnails = new ArrayList<String>();
        }

        return mThumbnails;
    }

}
