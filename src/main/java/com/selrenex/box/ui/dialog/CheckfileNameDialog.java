/*
 * Checks a list of selected cloud items against a target path and lets the user choose to replace,
 * rename or skip the ones that clash, then hands the items to a CreateCommandThread. setData
 * builds a worker thread, and show starts it. CheckThread fetches the selection from the listener
 * and sorts files into mExistsList or mOtherList. It reports back through mHandler on the main
 * looper, which shows the choice panel. The user's choice, or an automatic skip when nothing
 * clashes, runs exceOperate on a CheckUpdateThread. Types 311 and 301, and every call to
 * setData(int), skip the check and go straight to an UpdateThread that sends the whole selection.
 */
package com.selrenex.box.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrenex.box.R;
import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.data.CloudFileData;
import com.selrenex.box.data.CloudFolderData;
import com.selrenex.box.data.CloudFolderFileData;
import com.selrenex.box.data.CloudObjectData;
import com.selrenex.box.data.OperateType;
import com.selrenex.box.db.N2Database;
import com.selrenex.box.thread.CreateCommandThread;
import com.selrenex.box.ui.view.OptFileView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public  class CheckfileNameDialog extends Dialog implements View.OnClickListener {
	private static final String TAG = "CheckfileNameDialog";
	/**
	 * Called only from the back key, with an empty list and request code -1.
	 */
	private OnCheckCallBack mOnCheckCallBack = null;
	private Context mContext;
	private OptFileView.ObtainSelectDataListener mObtainSelectDataListener;
	private HybroadApplication mApplication;

    /**
     * Filled by whichever worker thread runs, from mObtainSelectDataListener.getSelectData().
     */
    private List<CloudObjectData> mList;
	/**
	 * Files whose target already exists. It is created by setData, filled by CheckThread, and
	 * passed on and set to null by exceOperate.
	 */
	private List<CloudObjectData> mExistsList;
	private List<CloudObjectData> mOtherList;

	private RelativeLayout mSelectLayout,mWaitLayout,mUpdateLayout;
	
	private TextView mTitleView,mReplaceView,mSaveView,mJumpView;

	private OperateType mOperateType;
	
	private int mType = 0;
	
	private String mPath = null;
	private String mLabel = null;

	/**
	 * CheckThread posts its messages with itself as msg.obj, so the handler can tell a current
	 * result from one sent by a replaced thread.
	 */
	private static final int MESSAGE_CHECK_FINISHED = 257;
	private static final int MESSAGE_UPDATE_FINISH = 258;
	private static final int MESSAGE_UPDATE_FAILED = 273;
	private UpdateThread mUpdateThread = null;
	private CheckThread mCheckThread = null;
	/**
	 * Bound to the main looper, so results posted from worker threads change views and dismiss on
	 * the UI thread.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper()) {
		
		public void handleMessage(android.os.Message msg) {

			switch (msg.what) {
			case MESSAGE_CHECK_FINISHED:
				// A thread stopped by setData or clearData is no longer mCheckThread, so its
				// result is dropped.
				if (msg.obj != mCheckThread) {
					break;
				}
				mCheckThread = null;
				showSelectView();
				break;
			case MESSAGE_UPDATE_FINISH:
				mUpdateThread = null;
				mList = null;
				dismiss();
				break;
			case MESSAGE_UPDATE_FAILED:
				// UpdateThread posts this message with a null obj, so its failures always close
				// the dialog. A CheckThread failure closes it only while that thread is still
				// current.
				if (msg.obj != null && msg.obj != mCheckThread) {
					break;
				}
				mUpdateThread = null;
				mCheckThread = null;
				dismiss();
				break;
			default:
				break;
			}

		};
	};

	public CheckfileNameDialog(Context context) {
		super(context);
		initView(context);
	}
	
	public void setObtainSelectDataListener(OptFileView.ObtainSelectDataListener obtainSelectDataListener){
		mObtainSelectDataListener = obtainSelectDataListener;
	}
	


	/**
	 * Runs from the constructor. requestWindowFeature has to come before setContentView, which
	 * Dialog requires.
	 */
	public void initView(Context context) {
		mContext = context;
		mApplication = (HybroadApplication)context.getApplicationContext();; 
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_check_file_name);
		setCanceledOnTouchOutside(false);
		mSelectLayout = (RelativeLayout) findViewById(R.id.layout_check_name_dialog_select);
		mTitleView = (TextView) this.findViewById(R.id.tv_find_file);
		mReplaceView = (TextView) this.findViewById(R.id.tv_replace_file);
		mSaveView = (TextView) this.findViewById(R.id.tv_save_file);
		mJumpView = (TextView) this.findViewById(R.id.tv_jump_file);
		
		mWaitLayout =(RelativeLayout) findViewById(R.id.layout_check_name_dialog_waiting); 
		mUpdateLayout =(RelativeLayout) findViewById(R.id.layout_check_name_dialog_progressbar); 
		mReplaceView.setOnClickListener(this);
		mSaveView.setOnClickListener(this);
		mJumpView.setOnClickListener(this);
		
	}
	
	/**
	 * For example, three clashing files put 3 into the formatted title and show the replace,
	 * rename and skip choices. Zero clashes skips the panel.
	 */
	private void showSelectView() {
		mCheckThread = null;
		int count = mExistsList.size();
		Log.i(TAG, "showSelectView->count:" + count);
		if (count > 0) {
			mSelectLayout.setVisibility(View.VISIBLE);
			mWaitLayout.setVisibility(View.GONE);
			mUpdateLayout.setVisibility(View.GONE);
			String text = mContext.getResources().getString(R.string.dialog_find_file_number);
			mTitleView.setText(String.format(text, count));
		} else {
			// Nothing conflicts, so proceed as if the user chose to skip
			mOperateType = OperateType.Jump;
			mWaitLayout.setVisibility(View.GONE);
			mUpdateLayout.setVisibility(View.VISIBLE);
			CheckUpdateThread checkUpdateThread = new CheckUpdateThread();
			checkUpdateThread.start();
		}
	}

	private void clearData() {
		if (mCheckThread != null) {
			mCheckThread.setStopState();
			mCheckThread = null;
		}

		if (mExistsList != null) {
			mExistsList = null;
		}

		if (mOtherList != null) {
			mOtherList = null;
		}
		
	}
	
	/**
	 * Runs on a CheckUpdateThread, off the UI thread. It returns early if no choice has been made
	 * yet.
	 */
	private void exceOperate(){

		if(mOperateType == OperateType.Unknow){
			return;
		}
		
		// With Jump, clashing files are left out of the count. For example, Jump with 2 clashes
		// and 0 others gives 0, so no command starts. Replace with 2 clashes gives 2, so a command
		// starts.
		int replace = 0;
		if(mOperateType == OperateType.Jump){
			replace = 0;
		}else{
			replace = mExistsList.size();
		}
		
		if(replace + mOtherList.size() > 0){
			new CreateCommandThread(mContext, mType, mOtherList,mExistsList, mOperateType,mPath,null,null).start();
		}else{
			mList = null;
		}
		
		// The lists now belong to the command thread. With the fields null, the next setData
		// builds fresh lists.
		mOtherList = null;
		mExistsList = null;
		// Dismissal goes through the handler, so it happens on the main thread 300 ms later.
		mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE_FINISH, 300);
	}
	
	/**
	 * Removes the "id^" prefix and the ".hyencrypt" suffix. For example, id 12 and name
	 * "12^a.txt.hyencrypt" give "a.txt".
	 */
	private String getName(CloudObjectData cloudObjectData){
		if(cloudObjectData == null){
			return "";
		}
			String plusId = (cloudObjectData.getId() + "") + "^";
			String name = cloudObjectData.getName().replace(plusId, "");
			return name.replace(".hyencrypt", "");
	}
	
	/**
	 * Type 202 checks only files, and does so on the local file system. Any other type asks
	 * N2Database for an ID, and a positive ID counts as existing.
	 */
	private boolean checkPath(CloudObjectData cloudObjectData,String path){
		if(202 == mType){
			if(cloudObjectData instanceof CloudFileData){
			File file = new File(path);
					
			if(file.exists()){
				return true;
			}else{
				return false;
			}		
			}else{
				return false;
			}
		}else{
			long folderId = 0;
			long fileId = 0;
			if(cloudObjectData instanceof CloudFolderData){

					folderId = N2Database.getFolderID(path);
					if(folderId <= 0 ){
						return false;
					}else{	
						return true;
					}			
			}else{
					fileId = N2Database.getFileID(path);
					if(fileId <= 0 ){
						return false;
					}else{	
						return true;
					}			
			}
		}
	}
	
	private void checkFolderFileData(CloudFolderFileData cloudFolderFileData){
	}
	
	private void checkFileData(CloudFileData cloudFileData){
		// Local copies guard against clearData setting the fields to null while this runs on the
		// worker thread. If either list is gone, the item is skipped.
		List<CloudObjectData> existsList = mExistsList;
		List<CloudObjectData> otherList = mOtherList;
		if (existsList == null || otherList == null) {
			return;
		}
		// Plain concatenation, so mPath must already end with a separator.
		String path = mPath + cloudFileData.getName();
		if(checkPath(cloudFileData,path)){
			existsList.add(cloudFileData);
		}else{
			otherList.add(cloudFileData);
		}
	}
	
	

	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 		// Back stops the check, reports an empty result with -1 and closes the dialog.
		 		if(keyCode == KeyEvent.KEYCODE_BACK){
		 			clearData();
		 			if(mOnCheckCallBack != null){
		 				mOnCheckCallBack.check(new ArrayList<CloudObjectData>(), -1);
		 			}
		 			 CheckfileNameDialog.this.dismiss();
					return true;
		 		}else
	 		return super.onKeyDown(keyCode, event);
	 }



	@Override
	public void onClick(View v) {
		// Only the three registered views reach here. The chosen action is then carried out off
		// the UI thread.
		switch(v.getId()){
		case R.id.tv_jump_file:
			mOperateType = OperateType.Jump;
			break;
		case R.id.tv_save_file:
			mOperateType = OperateType.Rename;
			break;
		case R.id.tv_replace_file:
			mOperateType = OperateType.Replace;
			break;
		}
	
		mSelectLayout.setVisibility(View.GONE);
		mWaitLayout.setVisibility(View.GONE);
		mUpdateLayout.setVisibility(View.VISIBLE);
		CheckUpdateThread checkUpdateThread = new CheckUpdateThread();
		checkUpdateThread.start();


	}

	
	 @Override
	 public void show() {
	 super.show();
	 // setData must run before show, because show starts the thread that setData prepared. A
	 // Thread can be started only once.
	 if(mCheckThread != null){
	 mCheckThread.start();
	 }
	 
	 if(mUpdateThread != null){
	 mUpdateThread.start();
	 }
	 
	 }
	
	/**
	 * Stops any earlier thread through its flag before building a new one. Existing lists are
	 * reused unless an earlier check thread is replaced; clearData is what drops them.
	 */
	public void setData(int type,String path) {
		mType = type;
		mPath = path;
		mOperateType = OperateType.Unknow;
		mSelectLayout.setVisibility(View.GONE);
		if (mCheckThread != null) {
			mCheckThread.setStopState();
			mCheckThread = null;
			mExistsList = null;
			mOtherList = null;
		}
		
		if(mUpdateThread != null){
			mUpdateThread.setStopState();
			mUpdateThread = null;
		}

		// Types 311 and 301 skip the name check. Every other type sorts the selection first.
		if(mType != 311 && mType != 301){
			mWaitLayout.setVisibility(View.VISIBLE);
			mUpdateLayout.setVisibility(View.GONE);
			if (mExistsList == null) {
				mExistsList = new ArrayList<CloudObjectData>();
			}
			if (mOtherList == null) {
				mOtherList = new ArrayList<CloudObjectData>();
			}
					
			this.mCheckThread = new CheckThread();
		}else{
			mWaitLayout.setVisibility(View.GONE);
			mUpdateLayout.setVisibility(View.VISIBLE);
			mUpdateThread = new UpdateThread();
		}

	}


	/**
	 * Always sends without a name check. mPath keeps whatever the last setData(int, String)
	 * stored.
	 */
	public void setData(int type) {
		mType = type;
		mList = null;
			mUpdateLayout.setVisibility(View.VISIBLE);
			mWaitLayout.setVisibility(View.GONE);
			mSelectLayout.setVisibility(View.GONE);

		if (mCheckThread != null) {
			mCheckThread.setStopState();
			mCheckThread = null;
		}
		
		if(mUpdateThread != null){
			mUpdateThread.setStopState();
			mUpdateThread = null;
		}
		this.mUpdateThread = new UpdateThread();
	}
	

	/**
	 * The label is passed on only for types 397 and 307 in UpdateThread.
	 */
	public void setData(String label, int type) {
		mLabel = label;
		setData(type);
	}

	public void setOnCheckCallBack(OnCheckCallBack mOnCheckCallBack) {
		this.mOnCheckCallBack = mOnCheckCallBack;
	}

	public interface OnCheckCallBack {
		public abstract void check(List<CloudObjectData> list, int requestCode);
	}
	
	/**
	 * Lets exceOperate run off the UI thread, whether after a click or after a check that found no
	 * clashes.
	 */
	private class CheckUpdateThread extends Thread{
		public void run() {
			super.run();
				exceOperate();
	    }
	}
	
	private class UpdateThread extends Thread{
		protected boolean mStopState = false;
		
		public void setStopState(){
			mStopState = true;
		}
		
		public void run() {
			super.run();
			if(mObtainSelectDataListener != null){
				mList =  mObtainSelectDataListener.getSelectData();
			}
			// The constructor depends on the type: 311 and 301 get the path, 397 and 307 get the
			// label, and all others get neither. A null or empty selection, or a stopped thread,
			// ends in MESSAGE_UPDATE_FAILED.
			if(!mStopState && mList != null && mList.size() != 0 ){
				 if((mType == 311) || (mType == 301)){
					 new CreateCommandThread(mContext, mType, mList,mPath,null).start();
				 }else if((mType == 397) 
						 || (mType == 307)){
					 new CreateCommandThread(mContext, mType, mList,null, mLabel).start();
				 }
				 else{
					Log.e(TAG,"---------> robin -------new CreateCommandThread(mContext, mType, mList, null).start();----");
					new CreateCommandThread(mContext, mType, mList, null).start();
				 }
				 mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE_FINISH, 300);
			}else{
				mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE_FAILED, 300);
				Log.e(TAG,"MESSAGE_UPDATE_FAILED");
			}
			
		}
	}
	
	private class CheckThread extends Thread{
		protected volatile boolean mStopState = false;
		
		public void setStopState(){
			mStopState = true;
		}
		
		public void run() {
			super.run();
			Log.i(TAG, "CheckThread run");
			// The listener must be set before show, because it is called here without a null
			// check.
			mList =  mObtainSelectDataListener.getSelectData();
			if(mList == null || mList.size() == 0 || mStopState){
				mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_UPDATE_FAILED, this), 300);
				Log.i(TAG, "CheckThread mList is err");
				return;
			}
	        // The stop flag is read before each item, so setStopState ends the loop after the
	        // current item. Items that match neither type go into neither list.
	        for (int i = 0; i < mList.size() && !mStopState; i++) {
	        	CloudObjectData cloudObjectData = mList.get(i);
	    		if (cloudObjectData instanceof CloudFolderFileData) {
	    			checkFolderFileData((CloudFolderFileData) cloudObjectData);
				}else if(cloudObjectData instanceof CloudFileData){
					checkFileData((CloudFileData) cloudObjectData);
				}
	    			
	        }
	        // Sent even when the loop was stopped. The handler drops it if this thread has been
	        // replaced.
	        mHandler.obtainMessage(MESSAGE_CHECK_FINISHED, this).sendToTarget();
	    }
	}
}
