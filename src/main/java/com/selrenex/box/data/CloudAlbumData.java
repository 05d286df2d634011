/*
 * Adds an album display name and an item count, 0 by default, to the image data it extends; both
 * are stored exactly as given.
 */
package com.selrenex.box.data;

public class CloudAlbumData extends CloudImageData{
    private String mDisplayName;
    private int mCount = 0;

    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayNmae(String displayName) {
        this.mDisplayName = displayName;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

}
