package com.selrenex.box.data;

import java.io.Serializable;

/**
 * An entry of the phone's own storage (a file, a folder, a group of pictures) in the pickers:
 * its name, its path and whether it is selected. Serializable, as the screens hand them on.
 */
public class LocalObjectData implements Serializable {
    protected String mName;
    protected String mPath;
    protected boolean mIsSelector = false;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public boolean isSelector() {
        return mIsSelector;
    }

    public void setIsSelector(boolean isSelector) {
        mIsSelector = isSelector;
    }

    /** The setter of Kotlin's isSelector property. */
    public void setSelector(boolean isSelector) {
        mIsSelector = isSelector;
    }
}
