/*
 * Represents a folder entry and adds a child file count, which stays 0 until setCount is called.
 */
package com.selrenex.box.data;

public class CloudFolderData extends CloudObjectData {
    private static final long serialVersionUID = 10L;
    private int mChildFileCount = 0;

    public void setCount(int count) {
        mChildFileCount = count;
    }

    public int getCount() {
        return mChildFileCount;
    }
}
