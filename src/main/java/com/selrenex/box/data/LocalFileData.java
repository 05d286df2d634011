/*
 * Plain holder that adds id, size, time, file type, cover, album name and album id to the
 * inherited name, path and selection flag; each getter returns the last value set, and no setter
 * checks or converts its input.
 */
package com.selrenex.box.data;

import android.net.Uri;

import com.selrenex.box.db.DataType;

/**
 * A file of the phone's own storage, as the pickers list it and the uploads take it. time is in
 * milliseconds; timeString is the date the media store gives.
 */
public class LocalFileData extends LocalObjectData {
    /**
     * Stays 0 until setId is called, as do mSize, mTime and mAlbumID; nothing marks an unset value
     * apart from zero.
     */
    private long mId;
    private long mSize;
    private long mTime;
    private String mTimeString;
    /**
     * Null until a type is set; mTimeString, mCover and mAlbum also start null, so readers must
     * allow for that.
     */
    private DataType mFileType;
    private Uri mCover;
    private String mAlbum;
    private int mAlbumID;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public long getSize() {
        return mSize;
    }

    public void setSize(long size) {
        mSize = size;
    }

    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        mTime = time;
    }

    public String getTimeString() {
        return mTimeString;
    }

    public void setTimeString(String timeString) {
        mTimeString = timeString;
    }

    public DataType getFileType() {
        return mFileType;
    }

    public void setFileType(DataType fileType) {
        mFileType = fileType;
    }

    public Uri getCover() {
        return mCover;
    }

    public void setCover(Uri cover) {
        mCover = cover;
    }

    public String getAlbum() {
        return mAlbum;
    }

    public void setAlbum(String album) {
        mAlbum = album;
    }

    public int getAlbumID() {
        return mAlbumID;
    }

    public void setAlbumID(int albumID) {
        mAlbumID = albumID;
    }

    @Override
    public String toString() {
        // Prints the inherited name and path with size and time only, so id, type, cover and album
        // never show in this text.
        return "LocalFileData{name=" + mName + ", path=" + mPath + ", size=" + mSize + ", time=" + mTime + "}";
    }
}
