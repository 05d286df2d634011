/*
 * Splash screen that waits one second, then opens a first-run welcome screen, or on later launches
 * the home or login screen, passing along file paths shared in from other apps. onStart asks for
 * the phone-state permission and calls init only once it is granted. init checks and sets a
 * first-run flag, then posts a delayed message to the UI handler, whose branch picks the next
 * activity. onResume rebuilds the shared-path list from the launching intent, normally before that
 * message fires, and onStop drops pending messages.
 */
package com.selrenex.box.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.selrenex.box.R;
import com.selrenex.box.config.HybroadApplication;

import java.util.ArrayList;

/**
 * 欢迎界面
 */
public class LogoActivity extends Activity {
    private static final String TAG = "LogoActivity";
    private static final boolean BUG = false;
    /**
     * Milliseconds between init and navigation, used for both the welcome and the logo message.
     */
    private static final long LOGO_TIME = 1000;
    /**
     * Preference file and boolean key that record whether the welcome screen has been shown; a
     * missing key reads as false, so a fresh install goes to the welcome screen.
     */
    private static final String HYBROAD_CLOUDLET = "hybroad_cloudlet";
    private static final String HYBROAD_FLAG = "hybroad_flag";
    private static final int MESSAGE_START_LOGO = 1000;
    private static final int MESSAGE_START_WELCOME = 1001;
    protected HybroadApplication mAppliation;
    private Context mContext;
    private String mShareFilePath = "";
    /**
     * Absolute paths of files shared in from other apps, refilled on every onResume and forwarded
     * under "share" only when non-empty.
     */
    private ArrayList<String>  mSharePathList = new ArrayList<String>();

    @SuppressLint("HandlerLeak")
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_START_LOGO:
                    String mUser = mContext.getSharedPreferences("n2", MODE_PRIVATE).getString("n2_user", null);
                    // The share UI value is a string compared with the literal text "null", not a
                    // null reference.
                    String ui = ((HybroadApplication) getApplication()).getShareUI();
                    Intent intent;
                    Log.e("LogoActivity", "======>tang========= shareUI ==" + ui);
                    // Any other value sends the user straight to home and resets it to "null", so
                    // it applies to one launch only.
                    if(!ui.equals("null")){
                         intent = new Intent(mContext, HomeActivity.class);
                        ((HybroadApplication) getApplication()).setShareUI("null");
                    }else {
                        // With no share UI pending, the stored login state chooses between home
                        // and login.
                        boolean loginstate = ((HybroadApplication) getApplication()).getLoginState();
                        if (loginstate) {
                            intent = new Intent(mContext, HomeActivity.class);
                        } else {
                            intent = new Intent(mContext, LoginActivity.class);
                        }
                    }
                    //判断是否有可分享的文件
                    if (mSharePathList.size() != 0) {
                        intent.putStringArrayListExtra("share", mSharePathList);
                    }
                    startActivity(intent);
                    // Finishing removes the splash from the back stack, so Back does not return
                    // here.
                    finish();
                    break;
                case MESSAGE_START_WELCOME:
                    // The first-run path ignores shared files and the login state.
                    Intent intent1 = new Intent(mContext, WelcomeActivity.class);
                    startActivity(intent1);
                    finish();
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);
        mContext = this;
        //获得全局应用程序对象
        mAppliation = (HybroadApplication) getApplication();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Navigation starts only through init, either here when already granted or from
        // onRequestPermissionsResult after the user grants; request code 1 links the two.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        } else {
            init();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels a pending navigation if the screen is left during the delay; returning runs
        // onStart again, which posts it anew through init.
        mUIHandler.removeCallbacksAndMessages(null);
    }
    @Override
    protected void onResume() {
        super.onResume();
        Log.i("LogoActivity", "onResume()");
        // Cleared first so that repeated resumes do not add the same paths twice.
        mSharePathList.clear();
        // 获得意图
            Intent itnIn = getIntent();
        // 获得意图传递过来的数据内容
            Bundle extras = itnIn.getExtras();
        // 获得action
        String action = itnIn.getAction();
        // A single shared file arrives as one Uri under EXTRA_STREAM; null or empty paths are
        // skipped and any exception is logged, leaving the list as it is.
        if (Intent.ACTION_SEND.equals(action)) {  //来自其他APP的分享 单个文件
                if (extras.containsKey(Intent.EXTRA_STREAM)) {
                    try {
                        // 获得Uri
                        Uri uri = (Uri) extras.getParcelable(Intent.EXTRA_STREAM);
                        String path = getRealPathFromURI(this, uri);
                        Log.e(TAG, "我是文件路径" + path);
                        if (path != null && !path.equals("")) {
                            mSharePathList.add(path);
                        }
                    } catch (Exception e) {
                        Log.e(getClass().getName(), e.toString());
                    }
                }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action)) { //来自其他APP的分享 多个文件
            if (extras.containsKey(Intent.EXTRA_STREAM)) {
                try {
                    // 获得Uri
                    ArrayList<Parcelable> uris = itnIn.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                    for (int i = 0; i < uris.size(); i++) {
                        String path = getRealPathFromURI(this, (Uri) uris.get(i));
                        if (path != null && !path.equals("")) {
                            mSharePathList.add(path);
                        }
                    }
                } catch (Exception e) {
                    Log.e(getClass().getName(), e.toString());
                }
            }
        }
    }

    //返回一个Uri路径对应的数据库Media绝对路径
    public String getRealPathFromURI(Activity act, Uri contentUri) {
        // Queries the content Uri for the media DATA column and returns its value from the first
        // row; when the query gives no cursor it falls back to the Uri's own path.
        String path;
        String[] proj = {MediaStore.Images.Media.DATA};
        // managedQuery ties the cursor's lifetime to this activity.
        Cursor cursor = act.managedQuery(contentUri, proj, null, null, null);
        if (cursor == null) {
            path = contentUri.getPath();
        } else {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(column_index);
        }
        return path;
    }
    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e(TAG, "17permission ~~~~~~ requestCode:"+requestCode+" permissions:"+permissions.toString());
        switch (requestCode) {
            case 1:
                // An empty result array, as when the request is cancelled, counts as a denial and
                // closes the screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    init();
                } else {
                    finish();
                }
                break;
        }
    }
    private void init() {
        // Example: on a fresh install getBoolean returns the default false, the flag is written
        // true and the welcome message fires after 1000 ms; on the next launch the flag reads true
        // and the logo message runs instead.
        SharedPreferences sp = getSharedPreferences(HYBROAD_CLOUDLET, Activity.MODE_PRIVATE);
        boolean mFlag = sp.getBoolean(HYBROAD_FLAG,false);
        if (mFlag) {
            mUIHandler.sendEmptyMessageDelayed(MESSAGE_START_LOGO, LOGO_TIME);
        } else {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(HYBROAD_FLAG, true);
            // commit writes the flag synchronously before the welcome message is posted.
            editor.commit();
            mUIHandler.sendEmptyMessageDelayed(MESSAGE_START_WELCOME, LOGO_TIME);
        }
    }
}
