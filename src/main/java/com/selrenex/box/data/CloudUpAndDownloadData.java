/*
 * Holds the state of one transfer item: ids, name, the two paths, progress, size, rate, media ids,
 * an encryption flag and the transfer state, plus optional upload and download entities. Every
 * field is a plain value behind accessors. Only getEncrypt and the integer overload of
 * setTransferState convert what they read or store. The transfer state starts as Waiting and can
 * be set from a TransferState value or from an integer code.
 */
package com.selrenex.box.data;

import android.util.Log;

import com.selrenex.box.data.entity.TransferDownEntity;
import com.selrenex.box.data.entity.TransferUploadEntity;
import com.selrenex.box.state.TransferState;

public class CloudUpAndDownloadData {

    private int mId;

    /**
     * A separate id from mId, with its own accessors. It defaults to 0.
     */
    private int fileId = 0;
    private String mName;
    private String mAppPath;
    private String mStbPath;

    private int mProgress;
    private long mSize;
    /**
     * Stored by setRate and read by getRate. It defaults to 0.
     */
    private int mRage = 0;

    private int mType = 0;
    private int mFileType = 0;
    private int mSongId = 0;
    private int mAlbumId = 0;
    private int mEncrypt = 0;

    /**
     * Kept as Waiting until either setTransferState overload assigns another value.
     */
    private TransferState mTransferState = TransferState.Waiting;
    private boolean mIsFirst = false;

    private String mDecryptPath = null;
    private int mTime = 0;

    private String mUploadDate;

    /**
     * Both entity references start null and are only assigned by their setters.
     */
    private TransferUploadEntity mUpEntity;
    private TransferDownEntity mDownEntity;

    public TransferUploadEntity getUpEntity() {
        return mUpEntity;
    }

    public void setUpEntity(TransferUploadEntity mUpEntity) {
        this.mUpEntity = mUpEntity;
    }

    public TransferDownEntity getDownEntity() {
        return mDownEntity;
    }

    public void setDownEntity(TransferDownEntity mDownEntity) {
        this.mDownEntity = mDownEntity;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public int getTime() {
        return mTime;
    }

    public void setTime(int time) {
        this.mTime = time;
    }

    public String getUploadDate() {
        return mUploadDate;
    }

    public void setUploadDate(String uploadTime) {
        this.mUploadDate = uploadTime;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getAppPath() {
        return mAppPath;
    }

    public void setAppPath(String path) {
        mAppPath = path;
    }

    public String getStbPath() {
        return mStbPath;
    }

    /**
     * Stores the value that getStbPath returns.
     */
    public void setStbPaht(String path) {
        mStbPath = path;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
    }

    public long getSize() {
        return mSize;
    }

    public void setSize(long size) {
        mSize = size;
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

    public void setDecryptPath(String path) {
        mDecryptPath = path;
    }

    public void setFileType(int fileType) {
        mFileType = fileType;
    }

    public int getSongId() {
        return mSongId;
    }

    public void setSongId(int songID) {
        mSongId = songID;
    }

    public int getAlbumId() {
        return mAlbumId;
    }

    public void setAlbumId(int albumId) {
        mAlbumId = albumId;
    }

    /**
     * Logs the raw stored integer under the tag devtag. It then reports true for any nonzero
     * value, so 1, 2 or -1 all count as encrypted and only 0 does not.
     */
    public boolean getEncrypt() {
        Log.i("devtag", "" + mEncrypt);
        if (mEncrypt == 0) {
            return false;
        }
        return true;
    }

    public void setEncrypt(int encrypt) {
        mEncrypt = encrypt;
    }

    public void setType(int type) {
        mType = type;
    }

    public boolean isFirst() {
        return mIsFirst;
    }

    public void setIsFirst(boolean isFirst) {
        mIsFirst = isFirst;
    }

    public void setRate(int rate) {
        mRage = rate;
    }

    public int getRate() {
        return mRage;
    }

    public void setTransferState(TransferState state) {
        mTransferState = state;
    }

    /**
     * Maps codes 0 to 5 onto Transfering, Pause, Waiting, Finished, StopWaiting and Error in that
     * order; for example, 3 gives Finished. Any other value matches no case and leaves the current
     * state as it was.
     */
    public void setTransferState(int state) {

        switch (state) {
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
            case 5:
                mTransferState = TransferState.Error;
                break;
        }

    }

    public TransferState getTransferState() {
        return mTransferState;
    }

    /**
     * Includes only the id, name, progress, app path and transfer state. Other fields such as size
     * and paths besides the app path are left out.
     */
    @Override
    public String toString() {
        return "id:" + mId + "  Name:" + mName + "  mProgress:" + mProgress
                + "  mAppPath:" + mAppPath + " TransferState:" + mTransferState;
    }

}
