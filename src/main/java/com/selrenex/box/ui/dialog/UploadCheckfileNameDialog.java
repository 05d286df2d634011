/*
 * Checks which local files already exist at an upload destination and lets the user choose how to
 * upload them. setData stores the path and list and creates a CheckThread, and show starts it. The
 * thread sorts each file into mExistsList or mNoExistsList through a database lookup, then posts
 * MESSAGE_CHECK_FINISHED to mHandler. If there are conflicts, the choice view appears; if there
 * are none, Replace is chosen automatically. exceOperate then queues new files on a background
 * thread, adds conflicting ones by the chosen rule unless Jump was picked, and posts a message
 * that shows a toast.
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

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.selrenex.box.R;
import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.data.LocalFileData;
import com.selrenex.box.data.entity.TransferUploadEntity;
import com.selrenex.box.db.N2Database;
import com.selrenex.box.tools.ReminderToast;
import com.selrenex.common.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class UploadCheckfileNameDialog extends Dialog implements View.OnClickListener, LifecycleObserver {
    private static final String TAG = "UploadCheckfileNameDialog";
    private Context mContext = null;
    private TextView mTitleView = null;
    private TextView mReplaceView = null;
    private TextView mSaveView = null;
    private TextView mJumpView = null;
    private RelativeLayout mSelectLayout = null;
    private RelativeLayout mWaitLayout = null;
    private HybroadApplication mApplication = null;
    private List<LocalFileData> mList = null;
    private List<LocalFileData> mExistsList = null;
    private List<LocalFileData> mNoExistsList = null;
    private OnCheckCallBack mOnCheckCallBack = null;
    private String mPath = null;
    /**
     * Set as a side effect of every checkPath call to the ID the database returned for the last
     * path looked up.
     */
    private long fileID;

    /**
     * Stays Unknow until a button is clicked or showSelectView finds no conflicts and sets
     * Replace; while it is Unknow, exceOperate's worker queues nothing.
     */
    private OperateType mOperateType = null;

    private static final int MESSAGE_CHECK_FINISHED = 0x101;
    private static final int MESAFE_COMMAND_FINISHED = 0x102;
    private static final int TRANS_LIST = 0x103;

    private enum OperateType {
        Unknow,
        Replace,
        Rename,
        Jump,
    }

    /**
     * Created without a Looper argument, so it runs on the looper of the thread that builds the
     * dialog, normally the main thread; this lets results from the check thread update views.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Sent by the check thread when it ends, even if it was told to stop early. A thread
            // stopped by cancel is no longer mCheckThread, and its result is not used.
            if (msg.what == MESSAGE_CHECK_FINISHED) {
                if (msg.obj == mCheckThread) {
                    showSelectView();
                }
            } else if (msg.what == MESAFE_COMMAND_FINISHED) {
                // Reached when exceOperate collected no transfer entities, for example when every
                // file was skipped or renamed, since the Rename branch returns an empty list; no
                // toast is shown for Jump.
                if (mOnCheckCallBack != null) {
                    LogUtil.logd("mOperateType = "+mOperateType);
                    if(mOperateType !=OperateType.Jump)
                        ReminderToast.show(getContext(), "添加到上传队列成功");
                }

            }else if(msg.what == TRANS_LIST){
                // Sent when at least one entity came back from sendMessageXpp.
                ReminderToast.show(getContext(), "相同任务已合并");
            }
        }
    };

    public UploadCheckfileNameDialog(Context context) {
        super(context);
        initView(context);
    }

    public UploadCheckfileNameDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected UploadCheckfileNameDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * Called by every constructor; outside touches and cancel are allowed, but onKeyDown consumes
     * Back.
     */
    public void initView(Context context) {
        mContext = context;
        mApplication = (HybroadApplication) context.getApplicationContext();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_check_file_name);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        mSelectLayout = (RelativeLayout) findViewById(R.id.layout_check_name_dialog_select);
        mTitleView = (TextView) findViewById(R.id.tv_find_file);
        mReplaceView = (TextView) findViewById(R.id.tv_replace_file);
        mSaveView = (TextView) findViewById(R.id.tv_save_file);
        mJumpView = (TextView) findViewById(R.id.tv_jump_file);
        mWaitLayout = (RelativeLayout) findViewById(R.id.layout_check_name_dialog_waiting);
        mReplaceView.setOnClickListener(this);
        mSaveView.setOnClickListener(this);
        mJumpView.setOnClickListener(this);
    }

    /**
     * Runs on the handler's thread once the current check ends. With 3 conflicts the title is
     * dialog_find_file_number formatted with 3; with 0 it picks Replace, closes the dialog and
     * queues everything without asking.
     */
    private void showSelectView() {
        int count = mExistsList.size();
        if (count > 0) {
            mSelectLayout.setVisibility(View.VISIBLE);
            mWaitLayout.setVisibility(View.GONE);
            String text = mContext.getResources().getString(R.string.dialog_find_file_number);
            mTitleView.setText(String.format(text, count));
        } else {
            mOperateType = OperateType.Replace;
            dismiss();
            exceOperate();
        }

    }

    /**
     * Needs the lists that setData creates; calling it earlier would throw on the null lists.
     */
    private void clearData() {
        if (mCheckThread != null) {
            mCheckThread.setStopState();
            mCheckThread = null;
        }
        mExistsList.clear();
        mNoExistsList.clear();
    }

    private void exceOperate() {
        if (mOnCheckCallBack != null) {
            // The callback runs on the caller's thread before the worker starts, so it does not
            // wait for the upload work.
            mOnCheckCallBack.check();
        }

        new Thread() {
            public void run() {
                super.run();
                if (mOperateType == OperateType.Unknow) {
                    return;

                }

                List<TransferUploadEntity> tranAll = new ArrayList<TransferUploadEntity>();
                List<TransferUploadEntity> noExistsTranLIst  = new ArrayList<>();
                List<TransferUploadEntity> existsTranLIst  = new ArrayList<>();
                // Files with no conflict always go through Replace, which uploads them under their
                // own name at mPath.
                for (int i = 0; i < mNoExistsList.size(); i++) {
                    LocalFileData data = mNoExistsList.get(i);
                    List<TransferUploadEntity> list = exceFileData(data, OperateType.Replace);
                    noExistsTranLIst.addAll(list);
                }

                tranAll.addAll(noExistsTranLIst);
                // The lists are emptied after use, so another exceOperate call without a new check
                // queues nothing.
                mNoExistsList.clear();

                // For Jump, conflicting files are dropped but the list is still cleared below.
                if (mOperateType != OperateType.Jump) {
                    for (int i = 0; i < mExistsList.size(); i++) {
                        LocalFileData data = mExistsList.get(i);
                        List<TransferUploadEntity> list = exceFileData(data, mOperateType);
                        existsTranLIst.addAll(list);
                    }
                    tranAll.addAll(existsTranLIst);
                }
                mExistsList.clear();

                if(tranAll.size() > 0){
                    mHandler.sendEmptyMessage(TRANS_LIST);
                }else {
                    mHandler.sendEmptyMessage(MESAFE_COMMAND_FINISHED);
                }
            }
        }.start();
    }

    /**
     * For Rename, tries suffixes 1, 2, ... until checkPath finds no file. With mPath "/a/" and
     * name "b.txt" it tries "/a/b(1).txt", then "/a/b(2).txt". A name with no dot, or with its
     * only dot at index 0 such as ".cfg", gets the suffix at the end: ".cfg(1)". mPath is joined
     * with no separator added.
     */
    private String getDestPath(LocalFileData data, OperateType oType) {
        StringBuffer sBuffer = new StringBuffer();
        if (oType == OperateType.Rename) {
            int diff = 1;
            do {
                sBuffer.append(mPath);
                String name = data.getName();
                int index = name.lastIndexOf(".");
                if (index > 0) {
                    sBuffer.append(name.substring(0, index));
                    sBuffer.append("(" + diff + ")");
                    sBuffer.append(name.substring(index));
                } else {
                    sBuffer.append(name);
                    sBuffer.append("(" + diff + ")");
                }

                if (!checkPath(data, sBuffer.toString())) {
                    break;
                }
                sBuffer.delete(0, sBuffer.length());
                diff++;
            } while (true);
        } else {
            sBuffer.append(mPath);
            sBuffer.append(data.getName());
        }
        return sBuffer.toString();
    }

    private boolean checkPath(LocalFileData data, String path) {
        // True only when the database returns an ID above zero; that ID is also stored in fileID.
        return (fileID = N2Database.getFileID(path)) > 0;
    }

    /**
     * Both branches queue the file through sendMessageXpp. Only the non-Rename branch adds the
     * returned entities, so a Rename call returns an empty list.
     */
    private List<TransferUploadEntity> exceFileData(LocalFileData data, OperateType oType) {
        List<TransferUploadEntity> transAll = new ArrayList<TransferUploadEntity>();
        if (oType == OperateType.Rename) {//重命名上传

            String destPath = getDestPath(data, oType);

            mApplication.sendMessageXpp(destPath, data,false);

        } else {//替换上传
            List<TransferUploadEntity> transList = mApplication.sendMessageXpp(mPath + data.getName(), data,false);
            transAll.addAll(transList);

        }
        return transAll;
    }

    /**
     * One thread is made per setData call. The stop flag is volatile so that setStopState on the
     * main thread is seen here. It is checked before each file, so a stop takes effect between
     * lookups.
     */
    private class CheckThread extends Thread {
        protected volatile boolean mStopState = false;

        public void setStopState() {
            mStopState = true;
        }

        @Override
        public void run() {
            super.run();
            // mList is the caller's list, kept by reference, and is read one file at a time on
            // this thread.
            for (int i = 0; i < mList.size(); i++) {
                if (mStopState) {
                    break;
                }
                LocalFileData data = mList.get(i);
                checkFileData(data);
            }
            // The message carries this thread, so the handler can ignore threads replaced by
            // cancel or by a later setData.
            mHandler.obtainMessage(MESSAGE_CHECK_FINISHED, this).sendToTarget();
        }
    }

    private CheckThread mCheckThread = null;

    /**
     * Runs on the check thread and fills the lists that exceOperate reads later; the path is mPath
     * joined directly with the file name.
     */
    private void checkFileData(LocalFileData data) {
        String path = mPath + data.getName();
        if (checkPath(data, path)) {
            mExistsList.add(data);
        } else {
            mNoExistsList.add(data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming Back keeps the dialog open, so it closes only through a choice or an outside
        // touch.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_jump_file:
                mOperateType = OperateType.Jump;
                break;
            case R.id.tv_replace_file:
                mOperateType = OperateType.Replace;
                break;
            case R.id.tv_save_file:
                mOperateType = OperateType.Rename;
                break;
        }
        // exceOperate reads the lists on its own thread, so dismissing right after does not affect
        // the queued work.
        exceOperate();
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        if (mCheckThread != null) {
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

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {

    }

    /**
     * mList is assigned before the null check, and the exception message is fixed. The result
     * lists are created once and reused. The wait view is shown, the choice is reset to Unknow,
     * and any earlier check thread is stopped and replaced.
     */
    public void setData(String mUploadPath, List<LocalFileData> mList) {
        this.mList = mList;
        mPath = mUploadPath;
        mOperateType = OperateType.Unknow;
        if (mList == null) {
            throw new NullPointerException("UploadCheckfileNameDialogsetData");
        }
        mWaitLayout.setVisibility(View.VISIBLE);
        mSelectLayout.setVisibility(View.GONE);
        if (mExistsList == null) {
            mExistsList = new ArrayList<LocalFileData>();
        }
        if (mNoExistsList == null) {
            mNoExistsList = new ArrayList<LocalFileData>();
        }
        if (mCheckThread != null) {
            mCheckThread.setStopState();
            mCheckThread = null;
        }
        mCheckThread = new CheckThread();

    }

    public void setOnCheckCallBack(OnCheckCallBack onCheckCallBack) {
        mOnCheckCallBack = onCheckCallBack;
    }

    /**
     * check is called at the start of exceOperate, once per choice or automatic Replace.
     */
    public interface OnCheckCallBack {
        void check();
    }

}
