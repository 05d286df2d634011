/*
 * Process-wide state holder for the app: onCreate builds the database, MQTT, box-app and box-link
 * managers once, and the rest of the app then reads the signed-in user, the chosen box and
 * per-user settings from here. Most saved settings live in the "n2" and "thunder_perfer"
 * preference files under keys built from the user name and box jid, so setUserName and
 * setIcebxoJid should run before those getters and setters. Several getters read a preference once
 * and cache it in a field. Network checks combine the system's active connection with the saved
 * NetworkStatus policy. It also runs a repeating userinfo call every minute, clears transfers,
 * builds request URLs on the box's current address and writes crash logs for upload to the box.
 */
package com.selrenex.box.config;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.selrenex.box.R;
import com.selrenex.box.bean.BoxRosterList;
import com.selrenex.box.bean.EventBean;
import com.selrenex.box.bean.UserFriendsListDataBean;
import com.selrenex.box.boxmanager.BoxAppManage;
import com.selrenex.box.data.CloudFolderData;
import com.selrenex.box.data.LocalFileData;
import com.selrenex.box.data.NetworkStatus;
import com.selrenex.box.data.UserData;
import com.selrenex.box.data.entity.OptTaskEntity;
import com.selrenex.box.data.entity.TransferUploadEntity;
import com.selrenex.box.db.DatabaseManager;
import com.selrenex.box.db.N2Database;
import com.selrenex.box.inface.RefreshDataFromDB;
import com.selrenex.box.inface.XMPPCallback;
import com.selrenex.box.mftp.MftpInstrument;
import com.selrenex.box.mqtt.MqttManage;
import com.selrenex.box.mqtt.MqttMsgCallback;
import com.selrenex.box.state.SrvmapLoginState;
import com.selrenex.box.state.SrvmapStartState;
import com.selrenex.box.tools.Util;
import com.selrenex.box.ui.view.SuspendView;
import com.selrenex.box.xmpp.TransmitManager;
import com.selrenex.box.xmpp.XmppInteractiveManager;
import com.selrenex.common.app.BaseApplication;
import com.selrenex.common.netlisterner.NetworkListener;
import com.selrenex.common.tools.SPUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 用于存储App运行时需要的临时数据.
 */
@SuppressLint("ServiceCast")
public class HybroadApplication extends BaseApplication {
	private static final String APP_ID = "YOUR_APP_ID";
	private static final String APP_KEY = "YOUR_APP_KEY";
	/**
	 * A constant true, so every if(BUG) branch below always logs.
	 */
	private static final boolean BUG = true;
	private static final String TAG = "HybroadAppliation";
	public String mBoxType = null;
	private String mSerialNum = null;
	/**
	 * Part of most per-box preference keys below; values already cached in fields are not reread
	 * when it changes.
	 */
	private String mStbJid = null;
	//用户名
	private String mUserName = null;
	//用户密码.
	private String mUserPassword = null;
	//用户JID
	private String mJid = null;
	//本地机顶盒默认路径.
	private String mIceBoxPath = null;
	//机顶盒移动目录.
	private String mMovePath = null;
	//机顶盒昵称.
	private String mBoxNickName = null;
	/**
	 * Dropped by setUserName, so the next getUserToken reads it again under the new user's key.
	 */
	private String mUserToken = null;
	/**
	 * Only a copy of the last value read: ismAgreeState always rereads the preference and
	 * setmAgreeState does not touch this field.
	 */
	private boolean mAgreeState = false;
	private boolean mLoginState = false;
	private boolean mIsScreenLock = false;
	private boolean mSambaEnable = false;
	private boolean mTVConnect = false;
	/**
	 * Null means not read yet; getAria2Path fills it from "thunder_perfer".
	 */
	private String mAria2path = null;
	//默认下载目录.
	private String mDownloadURL = "";
	private String mSafetyBoxPassword = null;
	private TransmitManager mTransmitManagerInterface;
	private long mLoginTime = 0;
	private NetworkStatus mNetworkStatus;
	private SuspendView mSuspendView;
	//从数据库里取数据时需要用到的回调接口。
	private RefreshDataFromDB mRefreshDataFromDB;
	/**
	 * Set by the callbacks registered in onCreate: true on each resume, false on each pause.
	 */
	private boolean isBackground;
	private XmppInteractiveManager mXmppInteractiveManager;
	/**
	 * Null until setRosters is called.
	 */
	private List<UserData> mRosters = null;

	private boolean classfcation = false;
	private String mShareUI = null;
	private String mShareFromOutside = null;

	/** The box link (the relay login, the box's port mapping, the LAN search and the file transfers) and its states. */
	public MftpInstrument mMftpInstrument;
	/**
	 * These hold ordinal() values, not enum constants; compare them with SrvmapStartState or
	 * SrvmapLoginState .ordinal(), as mftpIsStart does.
	 */
	public int mftpLoginState = SrvmapLoginState.UNKNOW.ordinal();
	public int mftpStartState = SrvmapStartState.UNKNOW.ordinal();
	/** The box as the box link reaches it, "host:port": the base of getMftpHttpUrl. */
	public String currentIp = "";
	/** The relay session with the box, -1 when there is none. */
	public long p2pSession = -1;
	/** Counters of the relay and P2P sessions, summed when each session closes. */
	public long ryCount, p2pCount, relay_bytes_txCount, relay_bytes_rxCount, p2p_bytes_txCount, p2p_packet_tx_sumCount,
			p2p_packet_tx_retry_sumCount, p2p_bytes_rxCount, p2p_packet_rx_sumCount, p2p_packet_rx_useless_sumCount;
	/**
	 * Both fields point at the same singletons that onCreate initialises.
	 */
	public MqttManage mqttManage = MqttManage.INSTANCE;
	public BoxAppManage boxAppManage = BoxAppManage.INSTANCE;
	/** Offline tasks sent to the box, by task id, until MQTT reports their end. */
	public HashMap<String, OptTaskEntity> taskCacheMap = new HashMap<>();
	/** Box jid -> firmware version, from the box's Upgradedone message. */
	public HashMap<String, String> upgradeMap = new HashMap<>();

	// The signed-in account (account server) and the boxes it may use.
	public String token = "";
	public String email = "";
	public String mobile = "";
	public String nickname = "";
	public String openId = "";
	public ArrayList<UserFriendsListDataBean> boxList = new ArrayList<>();
	public List<BoxRosterList> boxRosterList = new ArrayList<>();
	public String boxMqttToken = "";
	/** Jid of the box used before a switch, whose mapping is stopped. */
	public String lastBoxJid = "";
	public CloudFolderData publicFolder = new CloudFolderData();
	/** A file shared into the app, kept until the main screen uploads it. */
	public String receiveFilePath = "";
	/**
	 * All three stay 0 until some caller sets them.
	 */
	public int curBoxVersion, serBoxVersion, serAppVersion;
	public boolean isShowUpdateDialog = true;
	public boolean isUprade = false;
	/** Checks the sign-in every minute while the main screen runs. */
	private Timer mTimer;


	@Override
	public void onCreate() {
		// The base class runs first, then the managers; mMftpInstrument is created here, and
		// setIsLan, clearTask and sendCrash throw NullPointerException if used before onCreate has
		// run.
		super.onCreate();
		NetworkListener.init(this);
		DatabaseManager.INSTANCE.saveApplication(this);
		BoxAppManage.INSTANCE.init(this);
		MqttManage.INSTANCE.init(this);
		mMftpInstrument = new MftpInstrument(this);

		// Only resume and pause do anything; they drive isBackground.
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

			@Override
			public void onActivityStopped(Activity activity) {
			}

			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity,
					Bundle outState) {
			}

			@Override
			public void onActivityResumed(Activity activity) {
				isBackground = true;
			}

			@Override
			public void onActivityPaused(Activity activity) {
				isBackground = false;
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
			}

			@Override
			public void onActivityCreated(Activity activity,
					Bundle savedInstanceState) {
			}
		});

		mXmppInteractiveManager = XmppInteractiveManager.getIntance(this);

		// Reads the network policy and download folder from "n2"; with no saved policy CHECK is
		// used, which getOlnyWifiDownloadOrUpload treats as Wi-Fi only.
		SharedPreferences mSharedPreferences = getSharedPreferences("n2", Context.MODE_PRIVATE);
		int status = mSharedPreferences.getInt("n2_network", NetworkStatus.CHECK.ordinal());
		mNetworkStatus = NetworkStatus.getStatus(status);
		// The default is an "N2-yunpan" folder under the external storage root.
		mDownloadURL = mSharedPreferences.getString("N2_download_URL", Environment.getExternalStorageDirectory().getAbsolutePath() + "/N2-yunpan/");

		// The mkdirs result is not checked, so the path is kept even if the folder could not be
		// made.
		File file=new File(mDownloadURL);
		if(!file.exists())
			file.mkdirs();

	}
	 
	/** 当前进程是否为应用主进程 */
	private boolean shouldInit() {
	    // Matches a running process with this pid and the package name as its process name; no
	    // match gives false.
	    ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
	    List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
	    String mainProcessName = getPackageName();
	    int myPid = android.os.Process.myPid();
	    for (ActivityManager.RunningAppProcessInfo info : processInfos) {
	        if (info.pid == myPid && mainProcessName.equals(info.processName)) {
	            return true;
	        }
	    }
	    return false;
	}
	
	public boolean isBackground(){
		return isBackground;
	}
	
	public XmppInteractiveManager getXmppInteractiveManager(){
		return mXmppInteractiveManager;
	}

	public String getmShareFromOutside() {
		return mShareFromOutside;
	}

	public void setmShareFromOutside(String mShareFromOutside) {
		this.mShareFromOutside = mShareFromOutside;
	}

	public String getIceboxJid(){
		return mStbJid;
	}
	public void setIcebxoJid(String jid){
		this.mStbJid = jid;
	}
	public String getIcebxoJid(){
		return mStbJid;
	}
	public void setSerialNum(String serialnum){
		this.mSerialNum = serialnum;
	}
	public String getSerialNum(){
		return mSerialNum;
	}
	public String getJid() {
		return mJid;
	}
	
	/** 传输接口请求网络状态 */
	public boolean getTransferNetWorkState(){
		// With true, a mobile connection must also pass the saved NetworkStatus policy.
		boolean state = checkNetWork(true);
		if(BUG)
			Log.i(TAG, "getTransferNetWorkState:"+state);
		return state;
	}
	
	public boolean getNetWorkState(){
		// With false, any available connection of any type counts.
		boolean state = checkNetWork(false);
		if(BUG)
			Log.i(TAG, "getNetWorkState:"+ state);
		return state;
	}
	
	private boolean checkNetWork(boolean check){
		// The loop body runs once and uses break as an early exit: a break leaves flag true, and
		// falling through to the end sets it false.
		boolean flag = false;
		
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		
		do{
			if(networkInfo != null && networkInfo.isAvailable()){
				flag = true;
				
				// Wi-Fi and every other non-mobile type break out at once with true; mobile with
				// check false does the same.
				if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE){
					if(check){
						TelephonyManager tManager = 
								(TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
						int type = tManager.getNetworkType();
						
						if(BUG)
							Log.i(TAG, "checkNetWork->type:"+ type);
						
						// Mobile with check true passes only under policy ALL, or when the radio
						// reports LTE and the policy is LTE; e.g. LTE under WIFI or CHECK gives
						// false.
						if(mNetworkStatus == NetworkStatus.ALL ||
								(type == TelephonyManager.NETWORK_TYPE_LTE && mNetworkStatus == NetworkStatus.LTE)){
							break;
						}
					}else
						break;
				}else
					break;
			}
			// Reached when no connection is available or the mobile policy test failed.
			flag = false;
			break;
		}while(true);
		return flag;
	}
	
	public boolean isClassfcation() {
		return classfcation;
	}
	public void setClassfcation(boolean classfcation) {
		this.classfcation = classfcation;
	}

	public String getUserName() {
		return mUserName;
	}

	@SuppressLint("DefaultLocale")
	public void setUserName(String username) {
		if(username != null){
			mUserName = username.toLowerCase(Locale.CHINESE);
			mJid = mUserName+"@box.example";
			mUserToken = null;
			Log.e(TAG, "setUserName  PUSH ===>"+username);
		}
	}
	
	public void setScreenLock(boolean isLock){
		mIsScreenLock = isLock;
	}
	public boolean isScrenLock(){
		return mIsScreenLock;
	}
	public String getAvatarPath() {
		// Builds the database folder plus "/<user>_avatar.jpg".
		StringBuffer sBuffer = new StringBuffer();
		sBuffer.append(N2Database.getDBPath());
		sBuffer.append("/"+mUserName+"_avatar.jpg");
		return sBuffer.toString();
	}
	
	/** 是否仅依赖wifi环境进行网络行为. */
	public boolean getOlnyWifiDownloadOrUpload(){
		// True for WIFI and CHECK, false for ALL and LTE.
		return mNetworkStatus == NetworkStatus.WIFI || mNetworkStatus == NetworkStatus.CHECK;
	}
	
	public NetworkStatus getNetworkStatus(){
		return this.mNetworkStatus;
	}
	
	/** 修改网络状态时所需要提交的数据 */
	public void setOlnyWifiDownloadOrUpload(NetworkStatus status) {
		if(BUG)
			Log.i(TAG, "setOlnyWifiDownloadOrUpload -> isOlny:"+ status);
		
		// Writes only on a change, with commit, which saves synchronously.
		if(status != this.mNetworkStatus){
			this.mNetworkStatus = status;
			SharedPreferences mSharedPreferences = 
					getSharedPreferences("n2", Context.MODE_PRIVATE);

			if(BUG)
			Log.i(TAG, "setOlnyWifiDownloadOrUpload -> "+mNetworkStatus);
			Editor editor = mSharedPreferences.edit();
			// The ordinal is saved, so reordering NetworkStatus constants would change what saved
			// values mean.
			editor.putInt("n2_network", mNetworkStatus.ordinal());
			editor.commit();
		}
	}

	/** 设置获取数据接口 */
	public void setRefreshDataFromDB(RefreshDataFromDB refreshDataFromDB){
		mRefreshDataFromDB = refreshDataFromDB;
	}
	
	/** 查询获取数据接口 */
	public RefreshDataFromDB getRefreshDataFromDB(){
		return this.mRefreshDataFromDB;
	}

	public void setSuspendView(SuspendView suspendView){
		mSuspendView = suspendView;
	}

	public SuspendView getSuspendView(){
		return mSuspendView;
	}
	public String getIceBoxPath() {
		// Read once per cached value from key "<user>&<jid>"; the default comes from
		// N2Database.getdefaltPath with the image string resource.
		if(mIceBoxPath == null){
			String pic = getResources().getString(R.string.image);
			SharedPreferences mSharedPreferences = 
					getSharedPreferences("n2", Context.MODE_PRIVATE);
			mIceBoxPath = mSharedPreferences.getString(mUserName+"&"+mStbJid, N2Database.getdefaltPath(mUserName, pic));
		}
		Log.e(TAG, "----->dev-------getIceBoxPath()--------"+mIceBoxPath);
		return mIceBoxPath;
	}

	/** 获取保存的需要移动到机顶盒path 
	 *  
	 * */
	public String getMovePath() {
		// Read once from key "n2_move_path<jid><user>"; the default is the database user path with
		// a trailing "/".
		if(mMovePath == null){
			SharedPreferences sp = getSharedPreferences("n2", Context.MODE_PRIVATE);
			String defaultPath = N2Database.getDefaultUserPath();
			mMovePath = sp.getString("n2_move_path"+mStbJid+mUserName, defaultPath+"/");
		}
		Log.e(TAG, "===>dev ====mMovePath == null?==========="+mMovePath);
		return mMovePath;
	}

	/** 保存本地机顶盒path */
	public void setIceBoxpath(String path) {
		Log.e(TAG, "----->dev-------setIceBoxpath--------"+path);
		// Saves only a non-null changed path, yet the field is set in every case, so passing null
		// makes the next getIceBoxPath read the preferences again.
		if(path != null && !path.equals(mIceBoxPath)){
			SharedPreferences mSharedPreferences = 
					getSharedPreferences("n2", Context.MODE_PRIVATE);
			Editor editor = mSharedPreferences.edit();
			editor.putString(mUserName+"&"+mStbJid, path);
			editor.commit();
		}
		this.mIceBoxPath = path;
	}
	
	public int getTwoDiskBackupStatus(){
		SharedPreferences mSharedPreferences = 
				getSharedPreferences("n2", Context.MODE_PRIVATE);
		// Gives -1 when nothing was saved for this user and box.
		return mSharedPreferences.getInt("two_disk_bkup&"+mUserName+"&"+mStbJid, -1);
	}
	
	public void setTwoDiskBackupStatus(int status){
		// Only 0 and 1 are saved; any other value is ignored.
		if(status == 0 || status == 1){
			SharedPreferences mSharedPreferences = 
					getSharedPreferences("n2", Context.MODE_PRIVATE);
			Editor editor = mSharedPreferences.edit();
			editor.putInt("two_disk_bkup&"+mUserName+"&"+mStbJid, status);
			editor.commit();
		}
	}


	private boolean isDisk30125;
	public boolean isDisk30125() {
		return isDisk30125;
	}
	public void setDisk30125(boolean isDisk30125){
		this.isDisk30125 = isDisk30125;
	}

	public String getShareUI(){
		// Uses its own "n2_share_ui" file keyed by user only; the default is the string "null", so
		// after the first call the field is set and the file is not read again.
		if(this.mShareUI==null){
			SharedPreferences mSharedPreferences = 
					getSharedPreferences("n2_share_ui", Context.MODE_PRIVATE);
			this.mShareUI = mSharedPreferences.getString(mUserName+ "&"+"shareUI","null");
		}
		Log.e(TAG, "----->dev-------setshareUi()--------"+mShareUI);
		return mShareUI;
	}

	/*保存当前分享的用户 */
	public void setShareUI(String str){
		Log.e(TAG, "----->dev-------setshareUi--------"+str);
		// Same pattern as setIceBoxpath: only non-null changes are saved, but the field takes any
		// value.
		if(str != null && !str.equals(mShareUI)){
			SharedPreferences mSharedPreferences = 
					getSharedPreferences("n2_share_ui", Context.MODE_PRIVATE);
			Editor editor = mSharedPreferences.edit();
			editor.putString(mUserName+"&"+"shareUI", str);
			editor.commit();
		}
		this.mShareUI = str;
	}

	/** 设置需要移动到机顶盒的path */
	public void setMovePath(String path) {
		if(BUG)
			Log.i(TAG, "setMovePath -> path:"+ path);
		// Unlike setIceBoxpath, the field changes only together with a saved non-null change;
		// setMovePathNull is what forces a reread.
		if(path != null && !path.equals(mMovePath)){
			SharedPreferences mSharedPreferences = 
					getSharedPreferences("n2", Context.MODE_PRIVATE);
			Editor editor = mSharedPreferences.edit();
			editor.putString("n2_move_path"+mStbJid+mUserName, path);
			editor.commit();
			this.mMovePath = path;
		}
	}

	/** 清空Path */
	public void setMovePathNull() {
		this.mMovePath = null;
	}
	
	public void setUserToken(String token){
		if(BUG)
			Log.i(TAG, "setUserToken");
		
		// A null token always passes the check, and putString with null removes the saved key.
		if(token == null || !token.equals(this.mUserToken)){
			this.mUserToken = token;
			SharedPreferences sp = getSharedPreferences("thunder_perfer", Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			editor.putString("thunder_usertoken"+mStbJid+mUserName, token);
			editor.commit();
		}
	}
	
	public String getUserToken(){
		// An absent key leaves the field null, so each call reads the file again until a token is
		// stored.
		if(mUserToken == null){
			SharedPreferences sharedPreferences = getSharedPreferences("thunder_perfer", Context.MODE_PRIVATE);
			mUserToken = sharedPreferences.getString("thunder_usertoken"+mStbJid+mUserName, null);
		}
		return mUserToken;
	}
	/**
	 * Reads "user_agree_plan" on each call, default false.
	 */
	public boolean ismAgreeState() {
		SharedPreferences sp = getSharedPreferences("n2", Context.MODE_PRIVATE);
		mAgreeState = sp.getBoolean("user_agree_plan", false);
		return mAgreeState;
	}


	/**
	 * The parameter shadows the field, so only the preference is written.
	 */
	public void setmAgreeState(boolean mAgreeState) {
		SharedPreferences mSharedPreferences = 
				getSharedPreferences("n2", Context.MODE_PRIVATE);
		Editor editor = mSharedPreferences.edit();
		editor.putBoolean("user_agree_plan", mAgreeState);
		editor.commit();
	}
	
	public String getAria2Path(){
		// Key "thunder_user_name<jid><user>"; null when never saved.
		if(mAria2path == null){
			SharedPreferences sharedPreferences = getSharedPreferences("thunder_perfer", Context.MODE_PRIVATE);
			mAria2path = sharedPreferences.getString("thunder_user_name"+mStbJid+mUserName, null);
		}
		return mAria2path;
	}
	
	public void setAria2Path(String value){
		if(BUG)
			Log.i(TAG, "setAria2Path -> Path: "+value);
		// Writes when nothing is cached yet or the value differs from the cached one.
		if(mAria2path == null || !value.equals(mAria2path)){
			SharedPreferences sp = getSharedPreferences("thunder_perfer", Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			editor.putString("thunder_user_name"+mStbJid+mUserName, value);
			editor.commit();
			mAria2path = value;
		}
	}
	
	/** 记录当前的默认下载目录 */
	public void setDownloadURL(String url){
		if(BUG)
			Log.i(TAG, "setDownloadURL:"+url);
		
		// The folder is created before the path is saved; the mkdirs result is not checked.
		if(url != null && !url.equals(mDownloadURL)){
			this.mDownloadURL = url;
			new File(url).mkdirs();
			SharedPreferences mSharedPreferences = 
					getSharedPreferences("n2", Context.MODE_PRIVATE);
			Editor editor = mSharedPreferences.edit();
			editor.putString("N2_download_URL", this.mDownloadURL);
			editor.commit();
			
			if(BUG)
				Log.i(TAG, "setDownloadURL:"+url);
		}
	}
	
	/** 获取当前存储URL */
	public String getDownLoadURL(){
		return mDownloadURL;
	}

	/** 保险箱密码  */
	public void SetSafetyBoxPassword(String password) {
		if(BUG)
			Log.i(TAG, "SetSafetyBoxPassword");
		mSafetyBoxPassword = password;
	}
	
	/** 获取保险箱密码 */
	public String getSafetyBoxpassword(){
		// Kept in memory only, never saved; a missing password reads as an empty string.
		return mSafetyBoxPassword == null ? "" : mSafetyBoxPassword;
	}
	
	public void setLoginTime(long loginTime){
		this.mLoginTime = loginTime;
	}
	public long getLoginTime() {
		return mLoginTime;
	}
	public String getMACAdress() {
		String uuid = Util.getUUID();
		return uuid.toLowerCase(Locale.CHINESE);
	}
	/**
	 * Forwards to the manager created in onCreate.
	 */
	public void setXMPPCallback(XMPPCallback xCallback) {
		mXmppInteractiveManager.setXMPPCallback(xCallback);
	}
	
	public boolean getLoginState(){
		return mLoginState;
	}
	
	/**
	 * Memory only; it is not saved and starts false on each app start.
	 */
	public void setLoginState(boolean isLogin){
		if(BUG){
			Log.e(TAG, "---->dev------setLoginState------"+isLogin);
		}
		mLoginState = isLogin;
		
	}


	public void setPassword(String password) {
		mUserPassword = password;
	}
	
	public String getPassword(){
		return mUserPassword;
	}

	public void setBoxNickName(String boxNickName){
		mBoxNickName = boxNickName;
	}
	
	public String getBoxNickName(){
		return this.mBoxNickName;
	}
	
	public TransmitManager getTransmitManager(){
		return mTransmitManagerInterface;
	}
	public void setTransmitManager(TransmitManager transmitManagerInterface){
		mTransmitManagerInterface = transmitManagerInterface;
	}
	
	public List<UserData> getRosters(){
		return mRosters;
	}
	
	public void setRosters(List<UserData> rosters){
		mRosters = rosters;
	}
	public void setSambaEnable(boolean state) {
		mSambaEnable = state;
	}
	
	public boolean getSambaEnabel(){
		return mSambaEnable;
	}

	public boolean isTVConnect() {
		return mTVConnect;
	}

	public void setTVConnect(boolean tvConnect) {
		this.mTVConnect = tvConnect;
	}

	public String getmBoxType() {
		return mBoxType;
	}

	public void setmBoxType(String mBoxType) {
		this.mBoxType = mBoxType;
	}

	/** The box's name: its jid before the "@". */
	public String getIceBoxName() {
		String jid = getIceboxJid();
		// E.g. "box1@host" gives "box1"; a jid without "@" is returned whole and a null jid gives
		// "".
		return jid == null ? "" : jid.substring(0, jid.contains("@") ? jid.indexOf("@") : jid.length());
	}

	/** A request address on the box, e.g. "/eshell". */
	public String getMftpHttpUrl(String path) {
		return "http://" + currentIp + path;
	}

	public String getAria2Url() {
		return getMftpHttpUrl("/jsonrpc");
	}

	public String getBaiduUrl() {
		return getMftpHttpUrl("/baidunetdisk");
	}

	public String getTvHttpUrl() {
		return getMftpHttpUrl("/player");
	}

	public int getMftpStartState() {
		return mftpStartState;
	}

	public boolean mftpIsStart() {
		return mftpStartState == SrvmapStartState.STARTED.ordinal();
	}

	/** The box's common request fields; each call gives a new map for one request's cmd and params. */
	public HashMap<String, Object> getParamsMap() {
		return getParamsMap(1);
	}

	/** The same for a command of this version of the box's request format. */
	public HashMap<String, Object> getParamsMap(int version) {
		// A new map on each call, so a caller can add its cmd and params without affecting other
		// requests; getParamsMap() gives username, version 1 and token "1".
		HashMap<String, Object> map = new HashMap<>();
		map.put("username", mUserName);
		map.put("version", version);
		map.put("token", "1");
		return map;
	}

	/** Uses the box's LAN address when the box link found the mapped box on the local network. */
	public void setIsLan() {
		// An empty LAN address sets isLAN false and leaves currentIp as it was; a non-empty one
		// replaces currentIp.
		String ip = mMftpInstrument.getLanIp();
		AppConfig.isLAN = !ip.isEmpty();
		if (AppConfig.isLAN) {
			currentIp = ip;
		}
		// The event is posted in both cases and carries the LAN flag.
		EventBus.getDefault().post(new EventBean<>("ESHELL_CALLBACK", AppConfig.isLAN));
	}

	/** Queues the upload of a phone file to this box path. */
	public List<TransferUploadEntity> sendMessageXpp(String boxUrl, LocalFileData fileData, boolean hide) {
		return mXmppInteractiveManager.sendMessageXpp(boxUrl, fileData, hide);
	}

	public MqttMsgCallback getMqttMsgCallback() {
		return MqttManage.INSTANCE.getMqttMsgCallback();
	}

	/** The screen that hears about box tasks and transfers. */
	public void setMqttMsgCallback(MqttMsgCallback callback) {
		MqttManage.INSTANCE.setMqttMsgCallback(callback);
	}

	/** Stops every transfer: the queues and the box link's tasks. */
	public void clearTask() {
		// Needs setTransmitManager to have run first; each queue is emptied before the box link's
		// upload and download tasks are cancelled.
		getTransmitManager().mftpUpRemoveAll();
		getTransmitManager().mftpDownRemoveAll();
		getTransmitManager().mftpUpThumbRemoveAll();
		getTransmitManager().mftpBackupRemoveAll();
		getTransmitManager().mftpLinkDownRemoveAll();
		mMftpInstrument.cancel(0, MftpInstrument.CMD_UP);
		mMftpInstrument.cancel(0, MftpInstrument.CMD_DOWN);
	}

	public void startTimer() {
		// Stopping first keeps at most one timer; the first call runs after 60 s and then every 60
		// s on the Timer's own thread, not the main thread.
		stopTimer();
		mTimer = new Timer();
		mTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				mqttManage.userinfo();
			}
		}, 60000, 60000);
	}

	public void stopTimer() {
		// Does nothing when no timer runs, and nulls the field so startTimer makes a new one.
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
	}

	public String getSafeBoxDownloadURL() {
		// Read through SPUtils, not getSharedPreferences; with nothing saved it follows the
		// current download folder.
		return SPUtils.getString("N2_safe_box_download_URL", mDownloadURL);
	}

	public void setSafeBoxDownloadURL(String url) {
		SPUtils.put("N2_safe_box_download_URL", url);
	}

	/**
	 * A "crash" folder in the app's internal files directory.
	 */
	private File getCrashDir() {
		return new File(getFilesDir(), "crash");
	}

	/** Run once the user accepted the terms at the start: a crash from then on is written to a log for the box. */
	public void delayedInit() {
		// Keeps the handler that was installed before, so the usual crash handling still runs
		// after the log is written.
		final Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
			getCrashDir().mkdirs();
			// One file per crash, named by the current time in milliseconds; any write failure is
			// swallowed so the handler does not throw over the original crash.
			try (PrintWriter out = new PrintWriter(new FileWriter(new File(getCrashDir(), System.currentTimeMillis() + ".log")))) {
				e.printStackTrace(out);
			} catch (Exception ignored) {
			}
			if (next != null) {
				next.uncaughtException(thread, e);
			}
		});
	}

	/** Sends the crash logs to the user's folder on the box once signed in; each is deleted when it arrived. */
	public void sendCrash() {
		// listFiles gives null when the crash folder does not exist, i.e. nothing was ever logged.
		File[] logs = getCrashDir().listFiles();
		if (logs == null) {
			return;
		}
		for (File log : logs) {
			// Each log goes to "<mntDir>/<user>/.crash/<name>" on the box, tagged TAG_CRASH.
			mMftpInstrument.putFile(log.getPath(), AppConfig.mntDir + "/" + mUserName + "/.crash/" + log.getName(),
					-1L, log.length(), MftpInstrument.TAG_CRASH, 0L);
		}
	}

}
