/*
 * Holds one transfer entry, with name, app and stb paths, size, progress and a TransferState, as a
 * BaseNode so that a node-based list adapter can show it. Its state starts at Waiting and changes
 * through either setTransferState overload; the int overload turns codes 0 to 4 into enum values.
 * The node has no children. Apart from a log call in getEncrypt, every method is a plain field
 * read or write.
 */
package com.selrenex.box.bean;

import android.util.Log;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.selrenex.box.state.TransferState;

import java.util.List;

public class TransferUpItemBean extends BaseNode {

    private int mId;
    private String mName;
    private String mAppPath;
    private String mStbPath;
    private int mProgress;
    private long mSize;
    private String mUploadDate;
    /**
     * Read and written through getRate and setRate; starts at 0.
     */
    private int mRage = 0;
    private int mType = 0;

    public int getTime() {
        return mTime;
    }

    public void setTime(int time) {
        mTime = time;
    }

    /**
     * Declared after its accessors, which Java allows; defaults to 0 like the other int fields.
     */
    private int mTime;

    public String getUploadDate() {
        return mUploadDate;
    }

    public void setUploadDate(String uploadDate) {
        mUploadDate = uploadDate;
    }

    private int mFileType = 0;
    private int mSongId = 0;
    private int mAlbumId = 0;

    /**
     * 0 未加密， 1 加密
     */
    private int mEncrypt = 0;
    /**
     * Every new item reports Waiting until a setTransferState call changes it.
     */
    private TransferState mTransferState = TransferState.Waiting;
    private boolean mIsFirst = false;
    private String mDecryptPath = null;

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getAppPath() {
        return mAppPath;
    }

    public void setAppPath(String mAppPath) {
        this.mAppPath = mAppPath;
    }

    public String getStbPath() {
        return mStbPath;
    }

    /**
     * setStbPaht writes mStbPath, the field that getStbPath returns.
     */
    public void setStbPaht(String mStbPaht) {
        this.mStbPath = mStbPaht;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int mProgress) {
        this.mProgress = mProgress;
    }

    public long getSize() {
        return mSize;
    }

    public void setSize(long size) {
        this.mSize = size;
    }

    public int getType() {
        return mType;
    }

    public int getFileType() {
        return mFileType;
    }


    public String getDecryptPath() {
        return mDecryptPath;
    }

    public void setDecryptPath(String mDecryptPath) {
        this.mDecryptPath = mDecryptPath;
    }


    public void setFileType(int mFileType) {
        this.mFileType = mFileType;
    }

    public int getSongId() {
        return mSongId;
    }

    public void setSongId(int mSongId) {
        this.mSongId = mSongId;
    }

    public int getAlbumId() {
        return mAlbumId;
    }

    public void setAlbumId(int mAlbumId) {
        this.mAlbumId = mAlbumId;
    }

    /**
     * Any non-zero mEncrypt gives true, e.g. 1 or 2, and only 0 gives false; each call also writes
     * the raw number to the log under the tag transferitem.
     */
    public boolean getEncrypt() {

        Log.i("transferitem","" + mEncrypt);
        return mEncrypt == 0 ? false : true;
    }

    public void setEncrypt(int mEncrypt) {
        this.mEncrypt = mEncrypt;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public boolean isFirst() {
        return mIsFirst;
    }

    public void setIsFirst(boolean mIsFirst) {
        this.mIsFirst = mIsFirst;
    }

    public void setRate(int rage) {
        this.mRage = rage;
    }

    public int getRate() {
        return mRage;
    }

    /**
     * 设置传输状态
     */
    public void setTransferState(TransferState transferState) {
        mTransferState = transferState;
    }

    /**
     * 设置传输状态
     *
     * @param transferState <li>0TRANSFERING - 传输中
     *                      <li>1SUSPENDED   - 暂停传输
     *                      <li>2WAITTING    - 等待中
     *                      <li>3FINISHED    - 传输完成
     *                      <li>4STOPWAITING
     */
    public void setTransferState(int transferState) {
        // Codes outside 0 to 4 match no case, so a call with 5 or -1 leaves the previous state in
        // place rather than resetting it.
        switch (transferState) {
            case 0:
                mTransferState = TransferState.Transfering;
                break;
            case 1:
                mTransferState = TransferState.Pause;
                break;
            case 2:
                mTransferState = TransferState.Waiting;
                break;
            case 3:
                mTransferState = TransferState.Finished;
                break;
            case 4:
                mTransferState = TransferState.StopWaiting;
                break;
        }
    }

    /**
     * 获取传输状态
     */
    public TransferState getTransferState() {
        return mTransferState;
    }

    @Override
    public String toString() {
        // Only id, name, progress, app path and state appear; size, stb path and the other fields
        // are left out.
        return "id:" + mId + "  Name:" + mName + "  mProgress:" + mProgress
                + "  mAppPath:" + mAppPath + " TransferState:" + mTransferState;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null instead of a list means the node reports no children to the adapter.
        return null;
    }
}
