/*
 * Runs the sign-in screen, which prefills and saves account fields in the "n2" preferences and
 * drives a login chain of numbered XMPP commands. loginXmpp sends 122 with the user name.
 * authentication answers 122 by sending 103 with the stored password, and answers 103 success by
 * posting MESSAFE_LOGIN_SUCCESS to mUIHandler, which requests the roster with 114. The 114 reply
 * opens SelectCloudActivity, reports device info with 604 and finishes. One 60-second TIME_OUT
 * message guards the current stage; a failure or timeout goes through gotoBack, which restores the
 * form and sends 107.
 */
package com.selrenex.box.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrenex.box.R;
import com.selrenex.box.base.AuthenticationActivity;
import com.selrenex.box.ui.bindcloud.activity.SelectCloudActivity;
import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.db.HDatabase;
import com.selrenex.box.db.N2Database;
import com.selrenex.box.db.N2SQLiteHelper;
import com.selrenex.box.inface.XMPPCallback;
import com.selrenex.box.ui.toast.ReminderToast;
import com.selrenex.box.ui.util.Util;
import com.selrenex.box.xmpp.ParseAppCommand;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login screen whose XMPP replies arrive through the authentication override; view changes are
 * handed to mUIHandler as messages.
 */
public class LoginActivity extends AuthenticationActivity implements
		View.OnClickListener {
	private static final String TAG = "LoginActivity";
	/**
	 * Never read within this class.
	 */
	private final static boolean BUG = true;
	private Context mContext;
	/**
	 * Taken from the "BACK-TYPE" extra; a value of 1 stops autologin from signing in.
	 */
	private int mBackType = 0;

	private EditText mEditTextUserName;
	private EditText mEditTextPassword;
	private TextView mLoginHint;
	private Button mBtnLogin;
	private Button mBtnback;
	private Button mBtnRegis;
	private Button mBtnWifi;
	private TextView mBtnForgetPassword;
	private LinearLayout mMainLayout;
	private RelativeLayout mLayoutProgress;
	private CheckedTextView mRememberView;
	private CheckedTextView mAutoLoginView;
	private String test;
	
	/**
	 * These what-codes all differ from TIME_OUT (60000), so removeMessages(TIME_OUT) only cancels
	 * the timeout.
	 */
	private static final int MESSAFE_LOGIN_SUCCESS = 65537;
	private static final int MESSAFE_LOGIN_FAILED = 65538;
	private static final int MESSAFE_GET_ROSTER_SUCCESS = 65539;
	/**
	 * Used both as the timeout's message code and as its delay in milliseconds, so each stage gets
	 * 60 seconds.
	 */
	private static final int TIME_OUT = 60000;
	/**
	 * Passed to gotoBack so a failed login also clears the password field; set true on
	 * MESSAFE_LOGIN_FAILED.
	 */
	private boolean mLoginFail = false;
	/**
	 * Kept between sending 122 and sending 103, because the 103 request needs the password after
	 * the user-name reply arrives.
	 */
	private String mPassword;
	/**
	 * Static, so it is shared by every instance of this activity; onResume uses it to show the
	 * "login started" hint again.
	 */
	private static boolean mLoginState = false;
	private ArrayList<String> mShareFileList = new ArrayList<String>();
	/**
	 * True when the 122 user-name step failed, false when the 103 password step failed; gotoBack
	 * uses it to choose which field gets focus.
	 */
	private boolean mUserNameFail;
	/**
	 * Makes autologin run once per activity instance, not on every return to the foreground.
	 */
	private boolean mAutoLoginDone = false;

	@SuppressLint("HandlerLeak")
	private Handler mUIHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The timeout cancels the attempt through gotoBack and shows error_100004.
			if (msg.what == TIME_OUT) {
				Log.i(TAG, "Time out");
				gotoBack(mLoginFail);
				ReminderToast.show(mContext, R.string.error_100004);
			} else if (MESSAFE_LOGIN_SUCCESS == msg.what) {
				// The password step succeeded, so the hint changes and the timer is restarted for
				// the roster request (114).
				mLoginState = true;
				mLoginHint.setText(R.string.login_start);
				mUIHandler.removeMessages(TIME_OUT);
				mAppliation.getXmppInteractiveManager().sendMessageXpp(114, "");
				mUIHandler.sendEmptyMessageDelayed(TIME_OUT, TIME_OUT);
			} else if (MESSAFE_LOGIN_FAILED == msg.what) {
				mUIHandler.removeMessages(TIME_OUT);
				mLoginFail = true;
				gotoBack(mLoginFail);
			} else if (msg.what == MESSAFE_GET_ROSTER_SUCCESS) {
				mUIHandler.removeMessages(TIME_OUT);
				// The whole 114 reply JSON string is forwarded to SelectCloudActivity as the
				// "Roster" extra.
				final String friendsJSONStr = (String) msg.obj;

				mLoginState = false;
				// The password is stored on the application only here, after the full chain
				// succeeds; onResume sets it back to null.
				mAppliation.setPassword(mPassword);
				Intent intent = new Intent(mContext, SelectCloudActivity.class);
				intent.putExtra("Roster", friendsJSONStr);

				// Files passed in through the "share" extra go on to the next screen only when
				// there are any.
				if(mShareFileList.size() > 0){
					intent.putStringArrayListExtra("share", mShareFileList);
				}

				mContext.startActivity(intent);
				/*return success  post my dev info*/
				JSONObject object = new JSONObject();
				// If a put fails, the exception is printed and the partly filled object is still
				// sent with 604.
				try {
					object.put("AdviceType", "DeviceInfo");
					object.put("DeviceID", Util.getUUID());
					object.put("DeviceName", Build.MODEL);
					object.put("DeiveOS", "Android " +Build.VERSION.RELEASE);
					object.put("APPVersion", getVersion());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				mAppliation.getXmppInteractiveManager().sendMessageXpp(604, object.toString());
				LoginActivity.this.finish();
			}
		}
	};

	private String mCurrVerName;

	private SharedPreferences mSharedPreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		mContext = this;
		mAppliation = (HybroadApplication) getApplication();
		mSharedPreferences = getSharedPreferences("n2",
				Context.MODE_PRIVATE);
		mBackType = getIntent().getIntExtra("BACK-TYPE", 0);
		initView();
		getVersion();
	}

	/**
	 * Returns the app's versionName and caches it in mCurrVerName; if the lookup throws, the
	 * previously cached value (null at first) is returned.
	 */
	private String getVersion() {
		PackageManager pm = mContext.getPackageManager();
		try {
			PackageInfo pInfo = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
			if (pInfo != null) {
				mCurrVerName = pInfo.versionName;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mCurrVerName;
	}
	private void initView() {
		mEditTextUserName = (EditText) findViewById(R.id.login_username);
		mEditTextUserName.requestFocus();
		mEditTextPassword = (EditText) findViewById(R.id.login_password);
		mBtnLogin = (Button) findViewById(R.id.login_sign_in);
		mBtnback = (Button) findViewById(R.id.login_back);
		mMainLayout = (LinearLayout) findViewById(R.id.login_mian_layout);
		mLayoutProgress = (RelativeLayout) findViewById(R.id.login_progressbar_wait);
		mRememberView = (CheckedTextView) findViewById(R.id.login_remember_password);
		mAutoLoginView = (CheckedTextView) findViewById(R.id.login_auto_login);
		mBtnRegis = (Button) findViewById(R.id.login_registation);
		mBtnWifi = (Button) findViewById(R.id.login_wifi);
		mBtnForgetPassword = (TextView) findViewById(R.id.login_auto_forget_password);
		mLoginHint = (TextView) findViewById(R.id.login_hint);

		mBtnLogin.setOnClickListener(this);
		mRememberView.setOnClickListener(this);
		mAutoLoginView.setOnClickListener(this);
		mBtnRegis.setOnClickListener(this);
		mBtnWifi.setOnClickListener(this);
		mBtnForgetPassword.setOnClickListener(this);
		mBtnback.setOnClickListener(this);

		// Forces the user name to lower case: "Bob" becomes "bob", with the cursor moved to the
		// end.
		mEditTextUserName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The watcher removes itself before setText and re-adds itself afterwards; without
				// this, setText would call onTextChanged again and recurse.
				mEditTextUserName.removeTextChangedListener(this);
				mEditTextUserName.setText(s.toString().toLowerCase());
				mEditTextUserName.setSelection(s.toString().length());
				mEditTextUserName.addTextChangedListener(this);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// When the typed name differs from the saved "n2_user", the field holds another
				// account, so the saved password is cleared.
				if(!mEditTextUserName.getText().toString().equals(mSharedPreferences.getString("n2_user", ""))){
					mEditTextPassword.setText("");
				}
				
			}
		});

		mEditTextPassword.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String password = mEditTextPassword.getText().toString();
				// The login button is enabled only while the password is non-empty.
				if(password.length() >= 1){
					mBtnLogin.setBackgroundResource(R.drawable.homeactivity_button);
					mBtnLogin.setEnabled(true);
				}else if(password.length() == 0){
					mBtnLogin.setBackgroundResource(R.drawable.homeavtivity_button_false);
					mBtnLogin.setEnabled(false);
				}
			}
		});
	}
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A non-empty "share" list replaces the pending list; a missing or empty list keeps it.
		ArrayList<String> fileList = getIntent().getStringArrayListExtra("share");
		if(fileList != null && fileList.size() > 0){
			mShareFileList.clear();
			mShareFileList.addAll(fileList);
		}
		// Clears transfers and session values left by an earlier session before any new login.
		mAppliation.getTransmitManager().removeAllTask();
		mAppliation.setPassword(null);
		mAppliation.setIcebxoJid(null);
		if (!mAutoLoginDone) {
			mAutoLoginDone = true;
			autologin();
		}
		if (mLoginState) {
			mLoginHint.setText(R.string.login_start);
		}
	}

	private void autologin() {
		// Both flags default to true when nothing has been saved yet.
		boolean remember = mSharedPreferences.getBoolean(
				"n2_remember_password", true);
		boolean login = mSharedPreferences.getBoolean("n2_auto_login",
				true);
		String username = mSharedPreferences
				.getString("n2_user", "");
		String password = mSharedPreferences.getString("n2_password",
				"");
		// The user name is set before the password because the user-name watcher may clear the
		// password field; setting the password second keeps the saved one visible.
		mEditTextUserName.setText(username);
		mEditTextPassword.setText(password);
		mRememberView.setChecked(remember);
		mAutoLoginView.setChecked(login);
		// A "LOGIN" extra overrides the saved auto-login flag for this launch only.
		login = getIntent().getBooleanExtra("LOGIN", login);
		String deviceName = getIntent().getStringExtra("DeviceName");
		// When "DeviceName" is present, a dialog names that device and no automatic login runs.
		// The extra is removed so the dialog shows only once for this intent.
		if(deviceName != null){
			getIntent().removeExtra("DeviceName");
			AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
			String message = String.format(mContext.getResources().getString(R.string.longin_ordeay_login_deviceName), username ,deviceName);
			dialog.setTitle(mContext.getResources().getString(R.string.longin_alert_title));
			dialog.setMessage(message);
			dialog.setPositiveButton(mContext.getResources().getString(R.string.dialog_btn_confirm),
					new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int id){
					dialog.cancel();
				}
			});
			dialog.show();
		}else{
			if (login) {
				if (mBackType != 1) {
					// Auto-login runs only when both a name and a password are saved.
					if (username.length() > 0 && password.length() > 0) {
						loginXmpp(username, password);
					}

				}
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cancels the pending timeout while the screen is not in the foreground; onStop does the
		// same.
		mUIHandler.removeMessages(TIME_OUT);
	}

	@Override
	protected void onStop() {
		super.onStop();
		mUIHandler.removeMessages(TIME_OUT);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns true in both branches: while the progress layout is shown every key is
		// swallowed, and Back is handled by gotoBack instead of the default handling.
		boolean def = true;
		if (mLayoutProgress.getVisibility() == View.VISIBLE) {
			// keys are consumed while the login is in progress
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			gotoBack(false);
		} else {
			def = super.onKeyDown(keyCode, event);
		}
		return def;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.login_back:

			gotoBack(mLoginFail);
			break;
		case R.id.login_auto_login:
			// Turning auto-login on also ticks "remember password", and turning "remember" off
			// clears auto-login, so auto-login always implies a remembered password.
			boolean check = mAutoLoginView.isChecked();
			mAutoLoginView.setChecked(!check);
			if (!check) {
				mRememberView.setChecked(true);
			}
			break;
		case R.id.login_remember_password:
			boolean remSate = mRememberView.isChecked();
			mRememberView.setChecked(!remSate);
			if (remSate) {
				mAutoLoginView.setChecked(false);
			}
			break;
		case R.id.login_auto_forget_password:
			// A name that differs from the saved one is written to the preferences, together with
			// the saved password, before the password-recovery screen opens.
			String appUser = mEditTextUserName.getText().toString();
			if (!appUser.equals(mSharedPreferences.getString(
					"n2_user", ""))) {
				rememberData(appUser,
						mSharedPreferences.getString("n2_password", ""));
			}
			if (appUser != null && appUser.length() >= 1) {
				mAppliation.setUserName(appUser);
				Intent intent = new Intent(mContext,
						GetPasswordPhoneActivity.class);
				startActivity(intent);
				finish();
			} else {
				ReminderToast.show(mContext, R.string.login_sign_username);
			}
			break;
		case R.id.login_registation:
			Intent intent = new Intent(mContext, NewUserRegistActivity.class);
			startActivity(intent);
			break;
		case R.id.login_sign_in:
			String username = mEditTextUserName.getText().toString();
			String password = mEditTextPassword.getText().toString();
			if (username.length() == 0) {
				ReminderToast.show(mContext, R.string.login_sign_username);
			} else if (password.length() == 0) {
				ReminderToast.show(mContext, R.string.login_sign_password);
			} else {
				// The keyboard is hidden after the login request, so it does not cover the
				// progress layout.
				loginXmpp(username, password);
				InputMethodManager immInputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				immInputMethodManager.hideSoftInputFromWindow(mEditTextPassword.getWindowToken(), 0);
			}
			break;
		case R.id.login_wifi:
			// Location permission is asked for with request code 1, and the Wi-Fi screen then
			// opens from onRequestPermissionsResult.
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
			} else {
				Intent wifiIntent = new Intent(mContext, WifiConfigureActivity.class);
				startActivity(wifiIntent);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 1) {
			// An empty result array, which happens when the request is interrupted, is treated as
			// a denial.
			if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Intent wifiIntent = new Intent(mContext, WifiConfigureActivity.class);
				startActivity(wifiIntent);
			}
		}
	}

	/**
	 * Posts to the UI thread so any caller may use it. It acts only while the progress layout is
	 * visible, so a second call for the same attempt does nothing. It sends 107 to end the
	 * half-open session.
	 */
	private void gotoBack(final boolean mLoginFali) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// cancel
				if (LoginActivity.this.mLayoutProgress.getVisibility() == View.VISIBLE) {
					LoginActivity.this.mLayoutProgress.setVisibility(View.GONE);
					LoginActivity.this.mBtnback.setVisibility(View.GONE);
					LoginActivity.this.mBtnRegis.setVisibility(View.VISIBLE);
					LoginActivity.this.mBtnWifi.setVisibility(View.VISIBLE);
					mMainLayout.setVisibility(View.VISIBLE);
					LoginActivity.this.mUIHandler.removeMessages(TIME_OUT);
					mLoginState = false;
					logout();
					// After a user-name failure the name field gets focus; after a password
					// failure the password is cleared and focused.
					if (mUserNameFail) {
						mEditTextUserName.requestFocus();
						mEditTextPassword.clearFocus();
					} else if (!mUserNameFail && mLoginFali) {
						mEditTextUserName.clearFocus();
						mEditTextPassword.requestFocus();
						mEditTextPassword.setText("");
					}

				}
			}
		});

	}

	private void loginXmpp(String appUser, String password) {
		Log.i(TAG, "   appUser:" + appUser);

		/* login xmpp */
		rememberData(appUser, password);
		// Drops cached values, avatar and database state from any earlier account before logging
		// in.
		mAppliation.setIceBoxpath(null);
		mAppliation.setIcebxoJid(null);
		mAppliation.SetSafetyBoxPassword(null);
		mAppliation.getXmppInteractiveManager().deleteAvatar();
		N2Database.setDiscChange();
		mAppliation.setLoginState(false);
		N2SQLiteHelper.clear();
		HDatabase.clear();
		HybroadApplication application = (HybroadApplication) getApplication();
		// With no network only error_100000 is shown, and neither the progress layout nor the
		// timer starts.
		if(application.getNetWorkState()){
			mPassword = password;
			// Step one: sending 122 checks the user name; its reply is handled in authentication.
			mAppliation.getXmppInteractiveManager().sendMessageXpp(122, appUser);

			mBtnback.setVisibility(View.VISIBLE);
			mLayoutProgress.setVisibility(View.VISIBLE);
			mBtnRegis.setVisibility(View.GONE);
			mBtnWifi.setVisibility(View.GONE);
			mMainLayout.setVisibility(View.GONE);
			mUIHandler.sendEmptyMessageDelayed(TIME_OUT, TIME_OUT);
		}else{
			ReminderToast.show(mContext, R.string.error_100000);
		}
	}

	/**
	 * Uses at most one editor, created lazily, and commits only when a value differs from what is
	 * stored. Example: "remember" is unchecked while the stored flag is true, so "n2_password" is
	 * removed, false is written, and commit runs once.
	 */
	private void rememberData(String appUser, String password) {
		SharedPreferences.Editor editor = null;
		boolean appUserCache = mSharedPreferences.getString("n2_user",
				"").equals(appUser);
		if (!appUserCache) {
			if (editor == null) {
				editor = mSharedPreferences.edit();
			}
			editor.putString("n2_user", appUser);
		}
		boolean remember = mRememberView.isChecked();
		// A null password leaves "n2_password" untouched; otherwise it is saved or removed
		// according to the "remember" box.
		if (password != null) {
			if (editor == null) {
				editor = mSharedPreferences.edit();
			}
			if (remember) {
				editor.putString("n2_password", password);
			} else {
				editor.remove("n2_password");
			}
		}
		boolean rememberCache = mSharedPreferences.getBoolean(
				"n2_remember_password", true);
		if (remember != rememberCache) {
			if (editor == null) {
				editor = mSharedPreferences.edit();
			}
			editor.putBoolean("n2_remember_password", remember);
		}
		boolean autoLogin = mAutoLoginView.isChecked();
		boolean autoLoginCache = mSharedPreferences.getBoolean(
				"n2_auto_login", true);
		if (autoLogin != autoLoginCache) {
			if (editor == null) {
				editor = mSharedPreferences.edit();
			}
			editor.putBoolean("n2_auto_login", autoLogin);
		}

		if (editor != null) {
			editor.commit();
		}

	}

	private void logout() {
		mAppliation.getXmppInteractiveManager().sendMessageXpp(
				107, "");
	}
	@Override
	public void authentication(XMPPCallback.CallbackState result, String jsonString) {
		try {

			JSONObject jsonObject = new JSONObject(jsonString);
			// 127 replies are ignored. A reply that fails to parse is printed and dropped, and the
			// running timeout then ends the attempt.
			int command = ParseAppCommand.getType(jsonObject);
			if (127 == command) {
				return;
			}
			if (103 == command) {
				// The password step succeeded; the timer is cancelled here, and the handler
				// restarts it for the roster request.
				if (XMPPCallback.CallbackState.SUCCESSED == result) {
					mUIHandler.removeMessages(TIME_OUT);
					mUIHandler.sendEmptyMessage(MESSAFE_LOGIN_SUCCESS);
				} else {
					mUIHandler.sendEmptyMessage(MESSAFE_LOGIN_FAILED);
					mUserNameFail = false;
				}
			} else if (command == 122) {
				if (XMPPCallback.CallbackState.SUCCESSED == result) {
					// Successful 122 replies carry the server's "UserName", which is stored before
					// step two sends 103 with mPassword.
					String userName = jsonObject.getString("UserName");
					mAppliation.setUserName(userName);
					mAppliation.getXmppInteractiveManager().sendMessageXpp(103, mPassword);

				}else {
					mUIHandler.sendEmptyMessage(MESSAFE_LOGIN_FAILED);
					mUserNameFail = true;
				}
			} else if (command == 114) {
				if (XMPPCallback.CallbackState.SUCCESSED == result) {
					// The raw reply string is passed as msg.obj for the roster step.
					mUIHandler.sendMessage(mUIHandler.obtainMessage(
							MESSAFE_GET_ROSTER_SUCCESS, jsonString));
				}
			} else if (command == 103) {
				if(result == XMPPCallback.CallbackState.FAILED){
					if(mLayoutProgress.getVisibility() == View.VISIBLE){
						mUIHandler.sendEmptyMessage(MESSAFE_LOGIN_FAILED);
					}
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
