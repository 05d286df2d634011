/*
 * Stores one upload or download record: ids, a name, app-side and box-side paths, size, progress,
 * rate, type codes, song and album ids, an encryption flag, a check flag, an upload date, a time
 * and a TransferState. The state can be set either from the enum or from an int code. toString
 * summarises id, name, progress, app path and state.
 */
package com.selrenex.box.data;

import com.selrenex.box.state.TransferState;

import java.io.Serializable;

public class CloudUpAndDownFinishData implements Serializable{
    private int mId;
    private String mName;
    private String mAppPath;
    private String mStbPath;
    private long mSize;
    private int mProgress;
	/**
	 * Holds the rate, written by setRate and read by getRate.
	 */
	private int mRage = 0;
	private int mType = 0;
	private int mFileType = 0;
	private int mSongId = 0;
	private int mAlbumId = 0;
	/**
	 * Stored as an int; getEncrypt returns true for any non-zero value, so 1 and -1 both count as
	 * encrypted.
	 */
	private int mEncrypt = 0;
	private boolean isCheck;
	private String mUploadDate;

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean check) {
		isCheck = check;
	}

	/**
	 * A new record starts as Waiting until setTransferState is called.
	 */
	private TransferState mTransferState = TransferState.Waiting;
    private boolean mIsFirst = false;
    /**
     * Null until setDecryptPath is called, so getDecryptPath can return null.
     */
    private String mDecryptPath = null;

    private int mTime = 0;


	public int getTime() {
		return mTime;
	}

	public void setTime(int mTime) {
		this.mTime = mTime;
	}

	public String getUploadDate() {
		return mUploadDate;
	}

	public void setUploadDate(String mUploadDate) {
		this.mUploadDate = mUploadDate;
	}

	public int getId(){
        return mId;
    }
    public void setId(int id){
        mId = id;
    }
    public String getName(){
        return mName;
    }
    public void setName(String name){
        mName = name;
    }
    public String getAppPath(){
        return mAppPath;
    }
    public void setAppPath(String appPath){
        mAppPath = appPath;
    }
    public String getStbPath(){
        return mStbPath;
    }
    /**
     * The only setter for mStbPath, which getStbPath reads back.
     */
    public void setStbPaht(String stbPath){
        mStbPath = stbPath;
    }
    public int getProgress(){
        return mProgress;
    }
    public void setProgress(int progress){
        mProgress = progress;
    }
    public long getSize(){
        return mSize;
    }
    public void setSize(long size){
        mSize = size;
    }
    public int getType(){
        return mType;
    }
	public int getFileType(){
		return mFileType;
	}
    public String getDecryptPath() {
        return mDecryptPath;
    }
    public void setDecryptPath(String path) {
        mDecryptPath = path;
    }
    public void setFileType(int fileType){
        mFileType = fileType;
    }
	public int getSongId() {
		return mSongId;
	}
	public void setSongId(int songId) {
		this.mSongId = songId;
	}
	public int getAlbumId() {
		return mAlbumId;
	}
	public void setAlbumId(int albumId) {
		this.mAlbumId = albumId;
	}
	public boolean getEncrypt() {
		return mEncrypt != 0;
	}
	public void setEncrypt(int encrypt) {
		this.mEncrypt = encrypt;
	}


	public void setType(int type){
        mType = type;
    }
    public boolean isFirst(){
        return  mIsFirst;
    }
    public void setIsFirst(boolean isFirst){
        mIsFirst= isFirst;
    }
    public void setRate(int rate){
        mRage = rate;
    }
    public  int getRate(){
        return mRage;
    }
    public void setTransferState(TransferState state){
        mTransferState = state;
    }
    public void setTransferState(int state){
        // Maps 0 to Transfering, 1 to Pause, 2 to Waiting, 3 to Finished and 4 to StopWaiting; any
        // other number, such as 5 or -1, leaves the current state unchanged.
        switch(state){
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
            default:
                break;
        }
    }
    @Override
    public String toString(){
        return "id:" + mId + "  Name:" + mName + "  mProgress:" + mProgress
                + "  mAppPath:" + mAppPath + " TransferState:" + mTransferState;
    }
}
