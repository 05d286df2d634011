/*
 * Before an upload, checks which local folders in a list already exist under a target path in
 * N2Database, using a background thread. If none clash, it gives the empty clash list to the
 * listener and closes. Otherwise it shows the count, and the user either continues, which passes
 * the clash list on, or closes the dialog. setData must come before show, because show starts the
 * thread that setData built. The thread reports back through mHandler, with itself as msg.obj.
 */
package com.selrenex.box.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrenex.box.R;
import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.data.LocalFileData;
import com.selrenex.box.db.N2Database;
import com.selrenex.box.inface.OnUpLoadCheckFolderNameListener;

import java.util.ArrayList;
import java.util.List;

public  class UploadCheckFolderNameDialog extends Dialog implements View.OnClickListener {
	private static final String TAG = "UploadCheckFolderNameDialog";
	private Context mContext;
	private HybroadApplication mApplication;

    /**
     * The caller's list, read by CheckThread. The caller should not change it while a check runs.
     */
    private List<LocalFileData> mList;
	private List<LocalFileData> mExistsList;
	private RelativeLayout mSelectLayout,mWaitLayout;
	private TextView mTitleView,mJumpView,mCancleView;

	/**
	 * Holds the ID from the last checkPath lookup and is written on the worker thread.
	 */
	private long folderID;

	private static final int MESSAGE_CHECK_FINISHED = 257;

	private CheckThread mCheckThread = null;
	private OnUpLoadCheckFolderNameListener mOnUploadCheckFolderNameListener;
	private String mPath = null;
	/**
	 * A Handler with no Looper binds to the thread that creates the dialog, so the dialog has to
	 * be built on the UI thread.
	 */
	private Handler mHandler = new Handler() {
		
		public void handleMessage(Message msg) {

			// A thread stopped by cancel is no longer mCheckThread, and its result is not used.
			if(msg.what == MESSAGE_CHECK_FINISHED && msg.obj == mCheckThread){
				showSelectView();
			}

		};
	};

	public void setUpLoadCheckFolderNameListener(OnUpLoadCheckFolderNameListener onUploadCheckFolderNameListener){
		this.mOnUploadCheckFolderNameListener = onUploadCheckFolderNameListener;
	}


	public UploadCheckFolderNameDialog(Context context, int theme) {
		super(context, theme);
		initView(context);
	}

	public UploadCheckFolderNameDialog(Context context) {
		super(context);
		initView(context);
	}
	
	protected UploadCheckFolderNameDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelableListener) {
		super(context, cancelable, cancelableListener);
		initView(context);
	}

	private void initView(Context context) {
		mContext = context;
		mApplication = (HybroadApplication)context.getApplicationContext();; 
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_check_folder_name);
		// Touching outside goes through cancel(), which stops the check thread. The back key is
		// consumed by onKeyDown instead.
		setCanceledOnTouchOutside(true);
		setCancelable(true);
		mSelectLayout = (RelativeLayout) findViewById(R.id.layout_check_name_dialog_select_folder);
		mTitleView = (TextView) this.findViewById(R.id.tv_find_folder);
		mJumpView = (TextView) this.findViewById(R.id.tv_jump_folder);
		mCancleView = (TextView) this.findViewById(R.id.tv_cancle_folder);
		mWaitLayout =(RelativeLayout) findViewById(R.id.layout_check_name_dialog_waiting_folder);
		mJumpView.setOnClickListener(this);
		mCancleView.setOnClickListener(this);
	}


	/**
	 * When there are no clashes, checkFinish gets the empty list and the dialog closes without
	 * asking the user.
	 */
	private void showSelectView() {
		int count = mExistsList.size();
		if (count > 0) {
			mSelectLayout.setVisibility(View.VISIBLE);
			mWaitLayout.setVisibility(View.GONE);
			String text = mContext.getResources().getString(R.string.dialog_find_folder_number);
			mTitleView.setText(String.format(text, count));
		} else {
			if(mOnUploadCheckFolderNameListener != null){
				mOnUploadCheckFolderNameListener.checkFinish(mExistsList);
			}
			dismiss();
		}
	}


	/**
	 * A null list throws at once. mExistsList is created once and cleared here, so a repeated call
	 * counts only the clashes of its own list.
	 */
	public void setData(String path,List<LocalFileData> list) {
		mList = list;
		mPath = path;
		if(mList == null){
			throw new NullPointerException("UploadCheckFolderNameDialogsetData");
		}
		mWaitLayout.setVisibility(View.VISIBLE);
		mSelectLayout.setVisibility(View.GONE);

		if (mExistsList == null) {
			mExistsList = new ArrayList<LocalFileData>();
		}
		// Reusing one list means a result reported earlier through checkFinish is also cleared
		// here.
		mExistsList.clear();
		if (mCheckThread != null) {
			mCheckThread.setStopState();
			mCheckThread = null;
		}
		this.mCheckThread = new CheckThread();
	}


	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 		// Back is consumed, so the dialog stays open.
		 		if(keyCode == KeyEvent.KEYCODE_BACK){
					return true;
		 		}else
	 		return super.onKeyDown(keyCode, event);
	 }



	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.tv_jump_folder:
			// Passes the clashing folders, so the listener decides what to skip.
			if(mOnUploadCheckFolderNameListener != null){
				mOnUploadCheckFolderNameListener.checkFinish(mExistsList);
			}
			dismiss();
			break;
		case R.id.tv_cancle_folder:
			// Closes without calling the listener.
			dismiss();
			break;
		}
	}

	
	 @Override
	 public void show() {
	 super.show();
	 // Runs the thread prepared by the last setData. A Thread can be started only once.
	 if(mCheckThread != null){
	 mCheckThread.start();
	 }
	 }

	@Override
	public void cancel() {
		if (mCheckThread != null) {
			mCheckThread.setStopState();
			mCheckThread = null;
		}
		super.cancel();
	}

	private class CheckThread extends Thread {
		protected volatile boolean mStopState = false;

		public void setStopState() {
			mStopState = true;
		}

		public void run() {
			super.run();
			LocalFileData localFileData;
			// The stop flag is read before each item, so a cancel ends the loop after the current
			// item.
			for (int i = 0; i < mList.size() && !mStopState; i++) {
				localFileData = mList.get(i);
				checkFileData(localFileData);
			}
			mHandler.obtainMessage(MESSAGE_CHECK_FINISHED, this).sendToTarget();
		}
	}


	private void checkFileData(LocalFileData localFileData) {
		// Plain concatenation, so mPath must end with a separator.
		String path = mPath + localFileData.getName();
		if(checkPath(localFileData,path)){
			mExistsList.add(localFileData);
		}
	}

	private boolean checkPath(LocalFileData localFileData, String path){
			// A positive ID means the folder already exists. Zero or a negative value means it
			// does not.
			folderID = N2Database.getFolderID(path);
			if(folderID <= 0 ){
				return false;
			}else{
				return true;
			}
	}

}
