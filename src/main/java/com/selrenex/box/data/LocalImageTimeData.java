/*
 * Groups local files under a time string and int type, with an optional album name, a display
 * Model starting at SEVEN, and the file list.
 */
package com.selrenex.box.data;

import java.util.List;

public class LocalImageTimeData extends LocalObjectData {

    public static enum Model {
        SEVEN, ALL, Loadding, NO_MORE
    }

    private String mTime;
    private int mType;
    private String mAlbum = null;
    private Model mModel = Model.SEVEN;
    private List<LocalFileData> mList = null;

    /**
     * Leaves the album null.
     */
    public LocalImageTimeData(String time, int type) {
        mTime = time;
        mType = type;
    }

    public LocalImageTimeData(String time, int type, String album) {
        mTime = time;
        mType = type;
        mAlbum = album;
    }

    public String getTime() {
        return mTime;
    }

    public int getType() {
        return mType;
    }

    public String getAlbum() {
        return mAlbum;
    }

    public Model getModel() {
        return mModel;
    }

    public List<LocalFileData> getList() {
        return mList;
    }

    /**
     * Returns 0 when no list has been set.
     */
    public int getCount() {
        return (mList == null) ? 0 : mList.size();
    }

    public void setTime(String time) {
        mTime = time;
    }

    /**
     * Sets this group's own selector flag first, then brings each file in the list to the same
     * state, touching only files whose state differs. With no list, only the group flag changes.
     */
    public void setAllSelector(boolean selectState) {
        setIsSelector(selectState);

        if (mList == null) {
            return;
        }

        for (int j = 0; j < mList.size(); j++) {
            if (mList.get(j).isSelector() != selectState) {
                mList.get(j).setIsSelector(selectState);
            }
        }
    }

    public void setModel(Model model) {
        mModel = model;
    }

    public void setList(List<LocalFileData> list) {
        mList = list;
    }
}
