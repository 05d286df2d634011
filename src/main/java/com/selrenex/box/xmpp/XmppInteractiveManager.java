/*
 * Connects the app to the box over XMPP in both directions. Outgoing commands are turned into JSON
 * by ParseJson and queued on the application's TransmitManager, or wrapped in XmppDatabaseTask
 * objects run through XmppDatabaseTaskManager. Replies come back through the XmppChangedListener
 * handed to XmppManager. The listener parses each reply and picks a branch from its function type,
 * sub-type and RefreshState. It then updates local databases and notices, forwards the result to
 * the single registered XMPPCallback and closes the matching TransmitManager task. User-facing
 * text and error codes go through mToastHandler. getIntance keeps one instance per
 * HybroadApplication, so its callback, listeners, handlers and flags are shared by every caller.
 */
package com.selrenex.box.xmpp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.selrenex.box.R;
import com.selrenex.box.bean.EventBean;
import com.selrenex.box.config.AppConfig;
import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.dao.BackupPicDao;
import com.selrenex.box.data.LocalFileData;
import com.selrenex.box.data.entity.TransferUploadEntity;
import com.selrenex.box.db.DBTools;
import com.selrenex.box.db.DataType;
import com.selrenex.box.db.DatabaseManager;
import com.selrenex.box.db.HDatabase;
import com.selrenex.box.db.N2Database;
import com.selrenex.box.db.N2MediaStoryDatabase;
import com.selrenex.box.db.N2SQLiteHelper;
import com.selrenex.box.inface.InterfaceCollection;
import com.selrenex.box.inface.RefreshDataFromDB.RefreshState;
import com.selrenex.box.inface.XMPPCallback;
import com.selrenex.box.inface.XMPPCallback.CallbackState;
import com.selrenex.box.state.TransferState;
import com.selrenex.box.state.XmppLoginState;
import com.selrenex.box.tools.AppManager;
import com.selrenex.box.tools.AvatarManager;
import com.selrenex.box.tools.ErrorCodeManager;
import com.selrenex.box.tools.ReminderToast;
import com.selrenex.box.tools.TimeUtils;
import com.selrenex.box.tools.UpHiddenUtils;
import com.selrenex.box.ui.login.activity.LoginActivity;
import com.selrenex.common.tools.LogUtil;
import com.selrenex.common.tools.SPUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class XmppInteractiveManager {
	private static final String TAG    = "XmppInteractiveManager";
	/**
	 * Compile-time switch for the verbose Log calls in the listener and send paths; because it is
	 * a constant, setting it to false removes those branches entirely.
	 */
	private static final boolean BUG    = true;
	/**
	 * Static instance returned by getIntance; it is replaced whenever a different application
	 * object asks for it.
	 */
	private static XmppInteractiveManager mXmppInteractiveManager = null;
	private ParseJson mParseJson;
	private HybroadApplication mAppliation;
	/**
	 * Suffix counter for the diff database names built in reFreshDatebase; it is incremented
	 * before use and wraps to 0 once it reaches 100, so names run 2…99, 0, 1, 2….
	 */
	private int mDbIndex = 1;
	private Context mContext;
	public XmppManager mXmppManager;
	/**
	 * Receives thumbnail results; set by the Handler overload of sendMessageXpp, so only the most
	 * recently registered handler gets replies.
	 */
	private Handler mThumnailHandler;
	/**
	 * Receives icon results, registered the same way as the thumbnail handler; a newer request
	 * replaces the older handler.
	 */
	private Handler mIconHandler;
	private AvatarManager mAvatarManager;
	/**
	 * The only result sink for listener branches; every use is null-checked, so replies that
	 * arrive before setXMPPCallback are handled but not reported.
	 */
	public XMPPCallback mXmppCallback = null;
	private InterfaceCollection.GetUSBListListener mGetUSBListListener;
	private InterfaceCollection.RefreshCatalogUSBListener mRefreshCatalogUsbListener;
	private String mUsbRefreshResFlag = "";
	private UpHiddenUtils mUpHiddenUtils;
	private ShareOrginalImagePathListener mShareOrginalImagePathListener;
	/**
	 * Set by sendMessageXmpp(task, flag); read when the last download finishes, where it routes
	 * the finished path to the share listener instead of a toast and is then cleared.
	 */
	private boolean isSharePopDownLoad = false;
	/**
	 * True from the moment a re-login reset starts (xmppLogin, error 30032 or 30030) until a
	 * successful Authentication_Login reply clears it.
	 */
	private boolean mLogoutState;

	/**
	 * Field initializers run before this body, so mXmppChangedListener already exists when it is
	 * passed to XmppManager; the TransmitManager is installed on the application here, before any
	 * send or reply can call getTransmitManager.
	 */
	private XmppInteractiveManager(HybroadApplication application) {

		this.mContext = application;
		this.mAppliation = application;
		this.mXmppManager = XmppManager.getSingleInstance(mXmppChangedListener);

		mAppliation.setTransmitManager(new TransmitManager(mContext, mXmppManager));
		mAvatarManager = new AvatarManager(mContext, mAppliation);
		mParseJson = new ParseJson(mContext, mAppliation);
		mUpHiddenUtils = new UpHiddenUtils(mContext, mAppliation);
	}

	/**
	 * Holds the pending XmppDatabaseTask objects; function-type 300 replies and "same" replies are
	 * routed to it by command type.
	 */
	public XmppDatabaseTaskManager mXmppDatabaseTaskManager = new XmppDatabaseTaskManager();

	/**
	 * Created without an explicit Looper, so it runs on the looper of the thread that first built
	 * this instance. what 1 carries a string resource id in arg1; 200 carries text in obj, shown
	 * only while AppConfig.isShowTips is set; 20207 carries a box path in obj; 201 carries an
	 * error code in arg1. Other what values are ignored.
	 */
	public Handler mToastHandler = new Handler() {
		// Shared between messages and overwritten in each case, so it only ever holds the latest
		// text.
		String text = "";

		@Override
		public void handleMessage(Message msg) {
			String path;
			switch (msg.what) {
				case 1:
					text = mContext.getResources().getString(msg.arg1);
					showToast(text);
					break;
				case 200:
					text = (String) msg.obj;
					LogUtil.logd(" AppConfig.isShowTips   " + AppConfig.isShowTips);
					if (AppConfig.isShowTips) {
						showToast(text);
					}
					break;
				case 20207:
					path = (String) msg.obj;
					// The raw box path is mapped to its display form before being put into the
					// error_20207 format string.
					path = N2Database.getDisplayHddx(path);
					text = String.format(mContext.getResources().getString(R.string.error_20207), path);
					showToast(text);
					break;
				case 201:
					int error = msg.arg1;

					// 30250 is dropped silently.
					if (30250 == error) {
						return;
					}
					// Codes 30002–30004, 30009–30013 and 30020 start the re-login reset instead of
					// a toast; 30001 falls outside the first range and reaches showErrorCode.
					if ((error > 30001 && error <= 30004) || (error >= 30009 && error <= 30013) || error == 30020) {
						xmppLogin();
						return;
					}
					if (error == 30032) {
						// LOGIN_COUNT is incremented only inside this branch, so the reset for
						// 30032 runs at most three times; from a count of 3 upward the code
						// returns with no effect.
						if (AppConfig.LOGIN_COUNT < 3) {
							mLogoutState = true;
							mAppliation.getTransmitManager().removeAllTask();
							String password = mAppliation.getPassword();
							String boxJid = mAppliation.getIceboxJid();
							mAppliation.setLoginState(false);
							if ((password == null) || (boxJid == null)) {
							} else {
								if (mAppliation.getNetWorkState()) {
									if (BUG) Log.i(TAG, "error:" + error + " send Login");
								}
							}
							LogUtil.logd("AppConfig.LOGIN_COUNT = " + AppConfig.LOGIN_COUNT);
							AppConfig.LOGIN_COUNT++;
						}
						return;
					}
					if (error == 30030) {
						String password = mAppliation.getPassword();
						String boxJid = mAppliation.getIceboxJid();
						// 30030 reads the same counter but never increments it. The reset happens
						// only when both credentials are present and the network is up.
						if (AppConfig.LOGIN_COUNT < 3) {
							if ((password == null) || (boxJid == null)) {
							} else {
								if (mAppliation.getNetWorkState()) {
									mLogoutState = true;
									mAppliation.getTransmitManager().removeAllTask();
									mAppliation.setLoginState(false);
								}
							}
						}
						LogUtil.logd("AppConfig.LOGIN_COUNT = " + AppConfig.LOGIN_COUNT);
						return;
					}

					// These three codes show the rebind tip instead of a generic error.
					if (error == 30018 || error == 30100 || error == 30110) {
						ReminderToast.show(mContext, R.string.bind_rebind_tip);
						return;
					}
					// 30103 re-sends LoginBox for the currently stored box JID.
					if (error == 30103) {
						sendMessageXpp(XmppConstant.Authentication_LoginBox, mAppliation.getIceboxJid());
						return;
					}
					// 30031 ends here without a toast. The device name the listener puts in obj is
					// not read.
					if (error == 30031) {

						return;
					}
					// Every remaining code goes to showErrorCode, which filters a few more codes
					// before asking ErrorCodeManager.
					showErrorCode(error);
					break;

			}
		}
	};

	/**
	 * Time of the last accepted DiskChange notification; the listener skips any that arrive within
	 * 1000 ms of it.
	 */
	private Long mLastTime = 0L;
	/**
	 * Only strMSG is used for routing. type, result and errorcode are logged and nothing more, so
	 * every decision below comes from the JSON body.
	 */
	private XmppManager.XmppChangedListener mXmppChangedListener = new XmppManager.XmppChangedListener() {

		@Override
		public void CheckResult(int type, int result, int errorcode, String strMSG) {
			if (BUG) {
				Log.i(TAG, "type =" + type + "  result =" + result + "  errorcode =" + errorcode + "   fileName=" + strMSG);
			}
			try {
				// A reply that is not valid JSON, or lacks a key read with getString, raises
				// JSONException; the catch at the end drops the whole message.
				JSONObject jsonObject = new JSONObject(strMSG);
				// CurrentIP is stored on the application for every reply that carries it, before
				// any other routing.
				if (jsonObject.has("CurrentIP")) {

					mAppliation.currentIp = jsonObject.getString("CurrentIP");
					Log.e("sqj", mAppliation.currentIp);
				}
				// A List reply goes only to the USB list listener, which is called without a null
				// check, so setGetUSBListListener must run before such a reply can arrive.
				if (strMSG.contains("Command") && jsonObject.getString("Command").equals("List")) {
					mGetUSBListListener.onGetUSBList(jsonObject.toString());
					return;
				}
				// ListLabels goes to the catalog listener first; returning true consumes the
				// message, and false lets it continue through the normal routing below.
				if (null != mRefreshCatalogUsbListener &&
						jsonObject.optString("Command").equals("ListLabels")) {
					Log.e(TAG, "------>tang -----ListLabels----");
					if (mRefreshCatalogUsbListener.onUSBListRefresh(jsonObject.toString())) {
						return;
					}
				}

				RefreshState messageState = ParseAppCommand.getState(jsonObject);
				int type1 = ParseAppCommand.getFunctionType(jsonObject);
				// VERSION2 replies are handled here whatever their state. A successful one then
				// also enters the switch below, so callback can fire a second time for the same
				// message.
				if (type1 == XmppConstant.VERSION2) {
					int type2 = ParseAppCommand.getType(jsonObject);
					String command = jsonObject.optString("Command");
					LogUtil.logd(strMSG);
					if (type2 == XmppConstant.VERSION2_Gethisfriends && mXmppCallback != null) {
						mXmppCallback.callback(CallbackState.SUCCESSED, type2, strMSG);
					}

					// Upgradedone records the reported version per JID in upgradeMap, but only
					// when a callback is registered.
					if (command.equals("Upgradedone") && mXmppCallback != null) {
						String jid = jsonObject.optString("JID");
						String version = jsonObject.optString("Version");
						mAppliation.upgradeMap.put(jid, version);
						mXmppCallback.version2Callback(type2, strMSG);
					}

					// The task is closed with the function type here, and later with the sub-type
					// after the switch.
					mAppliation.getTransmitManager().finishTask(type1, strMSG);

				}
				if (messageState == RefreshState.success) {
					CallbackState state = CallbackState.SUCCESSED;
					int type2;
					switch (type1) {

						case XmppConstant.Message_Authentication:
							type2 = ParseAppCommand.getType(jsonObject);
							// A successful login clears the logout flag and publishes LOGINED as
							// the global XMPP login state.
							if (type2 == XmppConstant.Authentication_Login) {
								mLogoutState = false;
								AppConfig.XMPP_LOGIN_STATE = XmppLoginState.LOGINED.ordinal();
							} else if (type2 == XmppConstant.Authentication_GetRoster) {
								// GetRoster with a known box JID reports and returns early,
								// skipping the finishTask at the end; without a box JID it reaches
								// the shared callback below.
								if (mAppliation.getIceboxJid() != null) {

									if (mXmppCallback != null) {
										mXmppCallback.authentication(state, strMSG);
									}
									return;
								}
							} else if (type2 == XmppConstant.Authentication_LoginBox) {
								LogUtil.logd("Authentication_LoginBox");
							} else if (type2 == XmppConstant.Authentication_Logout) {
								LogUtil.logd("Authentication_Logout");
							} else if (type2 == XmppConstant.Authentication_LogoutBox) {
								LogUtil.logd("Authentication_LogoutBox");
							}
							// GetAvatar only reloads the stored avatar and returns, with neither
							// callback nor finishTask.
							if (XmppConstant.Authentication_GetAvatar == type2) {
								refreshAvatar(null, null);
								return;
							} else if (XmppConstant.Authentication_GetRosterAvatar == type2) {
								// The downloaded roster avatar path arrives under the key
								// "GetRosterAvatar"; a missing key throws and ends handling.
								String appPath = jsonObject.getString("GetRosterAvatar");
								mAvatarManager.downloadAvatarSuccess(appPath);
							}

							if (mXmppCallback != null) {
								mXmppCallback.authentication(state, strMSG);
							}

							break;
						case XmppConstant.Message_Transfer:
							resultTranslate(jsonObject, messageState);
							break;
						// Function type 300 is matched by a literal; such replies belong to
						// database tasks and are passed on by sub-type. The failure branch uses
						// the same literal.
						case 300:
							type2 = ParseAppCommand.getType(jsonObject);
							mXmppDatabaseTaskManager.sendCmdToTask(type2, strMSG);
							break;
						// Player results refresh the UI data from the database before the player
						// callback runs.
						case XmppConstant.Message_Player:
							type2 = ParseAppCommand.getType(jsonObject);
							mAppliation.getRefreshDataFromDB().refreshUIData(type2, messageState, strMSG);
							if (mXmppCallback != null) {
								mXmppCallback.player(state, strMSG);
							}
							break;
						case XmppConstant.Message_Thunder:
							if (mXmppCallback != null)
								mXmppCallback.thunder(state, strMSG);
							break;
						case XmppConstant.Message_System:
							type2 = ParseAppCommand.getType(jsonObject);
							if (type2 == XmppConstant.System_DeviceCheck) {
								mAppliation.getRefreshDataFromDB().refreshUIData(type2, messageState,
										ParseAppCommand.getData(type2, jsonObject));
							} else if (type2 == XmppConstant.System_Rebuilding) {
								// For Rebuilding, strMSG is replaced by the sub-type number as
								// text (a sub-type of N becomes "N"). The system callback and the
								// final finishTask therefore receive that number, not the JSON.
								strMSG = type2 + "";
							} else if (type2 == XmppConstant.System_RebuildDatabase) {
								// RebuildDatabase is ignored until box login has finished.
								// Otherwise it toasts, marks the disc as changed, asks for a disk
								// refresh, reports and returns without finishTask.
								if (!mAppliation.getLoginState()) {
									Log.e(TAG, "login state error->System_RebuildDatabase loginbox not finished");
									return;
								}
								mToastHandler.sendMessage(mToastHandler.obtainMessage(200, "重建索引成功"));
								Log.e(TAG, "---->tang -------System_RebuildDatabase-----------" + type2);
								N2Database.setDiscChange();
								sendMessageXpp(XmppConstant.System_eshell_refreshdisk);
								if (mXmppCallback != null) {
									mXmppCallback.system(state, strMSG);
								}
								return;
							} else if (type2 == XmppConstant.System_FormatDisk)//盒子复位通知
							{
								mToastHandler.sendMessage(mToastHandler.obtainMessage(200, "格式化完成，将退出app！请耐心等候，直到盒子指示灯绿色常亮"));
								sendMessageXpp(XmppConstant.Authentication_LogoutBox, "");
								sendMessageXpp(XmppConstant.Authentication_Logout, "");
							}

							if (mXmppCallback != null) {
								// A successful refreshdisk is broadcast on EventBus instead of the
								// callback, but only when a callback is registered.
								if (type2 == XmppConstant.System_eshell_refreshdisk) {
									EventBus.getDefault().post(new EventBean<>("DISK_REFRENSH", ""));
								} else {
									mXmppCallback.system(state, strMSG);
								}
							}
							break;

						case XmppConstant.ARIA2:
							type2 = ParseAppCommand.getType(jsonObject);
							if (mXmppCallback != null)
								mXmppCallback.aria2(type2, strMSG);
							break;
						case XmppConstant.Message_DataBaseNotify:
							type2 = ParseAppCommand.getType(jsonObject);

							// Share notices map FileType 1 to 4 to music, video, picture and
							// document labels, and any other value leaves the label empty. The
							// notice is stored before the login check, so it is kept even when box
							// login is not finished.
							if (XmppConstant.DataBaseNotify_Share == type2) {
								String path = jsonObject.getString("Path");
								int fileType = jsonObject.getInt("FileType");
								String fromUser = jsonObject.getString("FromUser");
								String time = jsonObject.getString("Time");
								String media = "";
								if (fileType == 1) {
									media = mContext.getResources().getString(R.string.classify_music);
								} else if (fileType == 2) {
									media = mContext.getResources().getString(R.string.classify_video);
								} else if (fileType == 3) {
									media = mContext.getResources().getString(R.string.classify_pic);
								} else if (fileType == 4) {
									media = mContext.getResources().getString(R.string.classify_doc);
								}
								String tip = String.format(mContext.getResources().getString(R.string.mine_news_shared_tip),
										fromUser, media);
								HDatabase.getIntance(mContext).NoticeDatabase.insert(tip, time, type2);
								if (!mAppliation.getLoginState()) {
									Log.e(TAG, "login state error-> loginbox not finished");
									return;
								}
								// Blocks the thread delivering XMPP results for one second. An
								// interrupt lands in the catch below and skips the refresh.
								Thread.sleep(1000L);
								String mntDir = ParseAppCommand.getMntDir(path);
								// With isSend false the refresh command is only built and not
								// queued; building it can still advance mDbIndex.
								reFreshDatebase(XmppConstant.DataBaseNotify_Share, mntDir, false);
							}

							// After a disk scan or copy, disks.db is refreshed for mount "/" with
							// operation id "0" through a started XmppDatabaseTask; a copy also
							// stores a notice first.
							if (XmppConstant.DataBaseNotify_DiskScanCompleted == type2 || XmppConstant.DataBaseNotify_DiskCopyCompleted == type2) {
								//刷新
								if (XmppConstant.DataBaseNotify_DiskCopyCompleted == type2) {
									String tip = mContext.getString(R.string.nearlyfile_copy_Completed);
									HDatabase.getIntance(mContext).NoticeDatabase.insert(tip, jsonObject.getString("Time"), type2);
								}

								if (!mAppliation.getLoginState()) {
									Log.e(TAG, "login state error-> loginbox not finished");
									return;
								}
								String path = N2Database.getDBPath() + "/disks.db";

								String dataS = mParseJson.parse(XmppConstant.DataBase_Refresh, path, "/", "0", String.valueOf(type2));

								XmppDatabaseTask task = new XmppDatabaseTask();
								task.addNewCmd(XmppConstant.DataBase_Refresh, dataS);
								sendMessageXmpp(task);
							}

							break;
						case XmppConstant.Message_ServiceNotify:
							type2 = ParseAppCommand.getType(jsonObject);
							// Server notices are stored with title, content and time, then
							// reported with the sub-type as callback type.
							if (XmppConstant.ServiceNotify_ServerNotice == type2) {
								String title = jsonObject.getString("Title");
								String content = jsonObject.getString("Content");

								String time = jsonObject.getString("Time");
								HDatabase.getIntance(mContext).NoticeDatabase.insert(title, time, content, type2);
								if (mXmppCallback != null) {
									mXmppCallback.callback(CallbackState.SUCCESSED, type2, strMSG);
								}
							}
							break;
						case XmppConstant.VERSION2:
							type2 = ParseAppCommand.getType(jsonObject);
							if (mXmppCallback != null) {
								mXmppCallback.callback(CallbackState.SUCCESSED, type2, strMSG);
							}
							break;
						case XmppConstant.Message_SystemNotify:
							type2 = ParseAppCommand.getType(jsonObject);
							// SpaceTension and SpaceNotEnough reasons are replaced by localized
							// text naming the HDD; any other reason string is stored unchanged.
							if (XmppConstant.SystemNotify_BackupFailure == type2) {
								String reason = jsonObject.getString("Reason");
								String hdd = jsonObject.getString("HDD");
								if ("SpaceTension".equals(reason)) {
									reason = String.format(mContext.getString(R.string.system_notifiy_spacetension), hdd);
								} else if ("SpaceNotEnough".equals(reason)) {
									reason = String.format(mContext.getString(R.string.system_notifiy_spacenotenough), hdd);
								}
								String time = jsonObject.getString("Time");
								HDatabase.getIntance(mContext).NoticeDatabase.insert(reason, time, type2);
							} else if (XmppConstant.SystemNotify_AddUser == type2) {
								String addUser = mContext.getText(R.string.cloud_add_new_user)
										+ jsonObject.getString("UserName");
								String time = jsonObject.getString("Time");
								HDatabase.getIntance(mContext).NoticeDatabase.insert(addUser, time, type2);
							}
							// BoxUpgraded stores its notice and returns before finishTask.
							if (XmppConstant.SystemNotify_BoxUpgraded == type2) {
								String version = jsonObject.getString("VersionNumber");
								String size = jsonObject.getString("VersionSize");
								String tip = String.format(mContext.getString(R.string.upgrade_icebox_tip),
										mAppliation.getBoxNickName(), version, size, mAppliation.getBoxNickName());
								String time = jsonObject.getString("Time");
								HDatabase.getIntance(mContext).NoticeDatabase.insert(tip, time, type2);
								return;
							}
							if (XmppConstant.SystemNotify_DiskChange == type2 || XmppConstant.SystemNotify_TDScanFinish == type2 || XmppConstant.SystemNotify_BackupComplete == type2) {
								if (XmppConstant.SystemNotify_DiskChange == type2) {
									LogUtil.logd("SystemNotify_DiskChange---" + strMSG);
									// Worked example: with mLastTime at 10000, a notice at 10800
									// (gap 800) is skipped and one at 11200 (gap 1200) is
									// accepted. The check is outside the lock and the update
									// inside it, and both branches request a disk refresh.
									long currentTime = System.currentTimeMillis();
									//磁盘变化通知间隔过短时不重复刷新
									if (currentTime - mLastTime > 1000L) {
										synchronized (XmppInteractiveManager.this) {
											mLastTime = currentTime;
											if (mAppliation.mftpIsStart()) {
												LogUtil.logd("AppConfig.SRV_START_STATE = " + mAppliation.mftpStartState);
												mToastHandler.sendMessage(mToastHandler.obtainMessage(200, "磁盘有变化，正在重新加载"));
												sendMessageXpp(XmppConstant.System_eshell_refreshdisk);
											} else {
												sendMessageXpp(XmppConstant.System_eshell_refreshdisk);
											}
										}
									}
								}
							}
							break;
					}
					// Success replies that reach here close their TransmitManager task by
					// sub-type.
					mAppliation.getTransmitManager().finishTask(ParseAppCommand.getType(jsonObject), strMSG);

				} else {

					// Progress replies update local transfer rows through resultTranslate and
					// report LOADING only for GetFile and DataBase_Refresh. They return with the
					// task still open.
					if (messageState == RefreshState.loading) {
						resultTranslate(jsonObject, messageState);
						type1 = ParseAppCommand.getType(jsonObject);
						if (BUG) {
							Log.d("xmpptransfer", "上传(201)/下载(202)文件中..  messageState = " + messageState +
									"\n jsonObject = " + jsonObject + "\n type =" + type1);
						}
						if (mXmppCallback != null) {
							if (type1 == XmppConstant.Transfer_GetFile)
								mXmppCallback.transfer(CallbackState.LOADING, jsonObject.toString());
							else if (type1 == XmppConstant.DataBase_Refresh)
								mXmppCallback.dataBase(CallbackState.LOADING, jsonObject.toString());
						}
						return;

					} else if (messageState == RefreshState.same) {
						type1 = ParseAppCommand.getType(jsonObject);

						mXmppDatabaseTaskManager.sendCmdToTask(type1, strMSG);
						mAppliation.getTransmitManager().finishTask(type1, strMSG);
						return;
					}

					// Every state other than success, loading and same is treated as a failure
					// from here on.
					CallbackState state = CallbackState.FAILED;
					int code;
					if (mXmppCallback != null) {
						if (type1 == XmppConstant.Message_Authentication) {
							mXmppCallback.authentication(state, strMSG);
							// A failed login reply publishes LOGIN_ERROR as the global XMPP login
							// state.
							if (ParseAppCommand.getType(jsonObject) == XmppConstant.Authentication_Login) {
								AppConfig.XMPP_LOGIN_STATE = XmppLoginState.LOGIN_ERROR.ordinal();
							}
						} else if (type1 == XmppConstant.Message_Transfer) {
							code = ParseAppCommand.getErrorCode(jsonObject);
							// A transfer failing with 20207 shows the destination-based toast and
							// returns before the transfer bookkeeping runs.
							if (code == 20207) {
								String msgData = jsonObject.getString("Destination");

								mToastHandler.sendMessage(mToastHandler.obtainMessage(20207, msgData));

								return;
							}
							resultTranslate(jsonObject, messageState);
							mXmppCallback.transfer(state, strMSG);

						} else if (type1 == 300) {
							code = ParseAppCommand.getErrorCode(jsonObject);

							// Database failures with 30125 go to the dataBase callback; every
							// other code is handed back to the owning task as a failed command.
							if (30125 == code) {
								mXmppCallback.dataBase(state, strMSG);
							} else {
								mXmppDatabaseTaskManager.sendFailedCmdToTask(ParseAppCommand.getType(jsonObject), strMSG);
							}

						} else if (type1 == XmppConstant.Message_Player) {
							mXmppCallback.player(state, strMSG);
						} else if (type1 == XmppConstant.Message_Thunder) {
							mXmppCallback.thunder(state, strMSG);
						} else if (type1 == XmppConstant.Message_System) {
							mXmppCallback.system(state, strMSG);
						} else if (type1 == XmppConstant.VERSION2) {
							// For VERSION2 the generic callback below receives the sub-type; for
							// other types it receives the function type.
							type1 = ParseAppCommand.getType(jsonObject);
						}
						mXmppCallback.callback(state, type1, strMSG);
					}
					int cmdType = ParseAppCommand.getType(jsonObject);
					// BoxStateChange for the stored box JID re-sends LoginBox when the box reports
					// online. It always returns without finishTask or a toast.
					if (XmppConstant.Authentication_BoxStateChange == cmdType) {
						String boxJid = mAppliation.getIceboxJid();

						if (boxJid != null && boxJid.equals(ParseAppCommand.getBoxJid(jsonObject))) {
							boolean isOnline = ParseAppCommand.isOnline(jsonObject);
							if (isOnline) {
								mAppliation.getXmppInteractiveManager().sendMessageXpp(XmppConstant.Authentication_LoginBox,
										mAppliation.getIceboxJid());
							}
						}
						return;
					} else {
						mAppliation.getTransmitManager().finishTask(cmdType, strMSG);
					}

					// Failures of these background command types end silently after their task is
					// closed.
					if (cmdType == XmppConstant.Authentication_GetAvatar ||
							cmdType == XmppConstant.Transfer_GetIcon ||
							cmdType == XmppConstant.Transfer_GetThumbnail ||
							cmdType == XmppConstant.Authentication_GetRosterAvatar ||
							cmdType == XmppConstant.DataBase_GetPartitionSpaceInfo ||
							cmdType == XmppConstant.DataBase_Refresh) {

						return;
					}
					code = ParseAppCommand.getErrorCode(jsonObject);
					// 30031 is forwarded with the device name as obj; the toast handler returns on
					// that code.
					if (code == 30031) {// 设备已经注册则弹出toast
						String deviceName = jsonObject.getString("DeviceName");
						mToastHandler.sendMessage(mToastHandler.obtainMessage(201, code, 0, deviceName));

						return;
					} else if (code == 20207) {
						String msgData = jsonObject.getString("Destination");
						mToastHandler.sendMessage(mToastHandler.obtainMessage(20207, msgData));

						return;
					} else if (code == 30103 && XmppConstant.Authentication_LoginBox == cmdType) {
						mAppliation.getXmppInteractiveManager().sendMessageXpp(XmppConstant.Authentication_LoginBox,
								mAppliation.getIceboxJid());
						return;

					} else if (code == 30017) {

						return;

					} else {
						String path = jsonObject.optString("Path");
						// 20202 on a path containing "usr.db" is silent; every other code is shown
						// through the 201 message.
						if (code == 20202 && path.contains("usr.db")) {
							return;
						} else {
							mToastHandler.sendMessage(mToastHandler.obtainMessage(201, code, 0));
						}

					}
				}
			} catch (JSONException e) {
				// Parsing failures drop the reply after printing the stack trace; no callback or
				// finishTask runs.
				e.printStackTrace();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}


	};

	/**
	 * Resets the session before a new login: sets the logout flag, drops every queued
	 * TransmitManager task and marks the application as not logged in.
	 */
	private void xmppLogin() {
		mLogoutState = true;
		mAppliation.getTransmitManager().removeAllTask();
		String password = mAppliation.getPassword();
		String boxJid = mAppliation.getIceboxJid();
		mAppliation.setLoginState(false);
		LogUtil.logd("xmppLogin boxJid = " + boxJid);
		if (TextUtils.isEmpty(password) || (boxJid == null)) {
		} else {
			mAppliation.getNetWorkState();
		}
	}

	/**
	 * FLAG_ACTIVITY_NEW_TASK is needed because the context is the application, not an Activity.
	 * When the app is not in the background, it exits through AppManager instead.
	 */
	private void toLoginAct() {
		if (mAppliation.isBackground()) {
			Intent intent = new Intent(mContext, LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(intent);
		} else {
			AppManager.getAppManager().AppExit(mContext, false);
		}
	}

	/**
	 * Gate for every sendMessageXpp call. With the network down only Logout passes, and transfer
	 * commands also need the transfer network. A blocked command shows error_100006 and is
	 * dropped; an allowed one is parsed and queued on TransmitManager.
	 */
	private void checkNetword(int type, String... args) {

		if ((!mAppliation.getNetWorkState() && type != XmppConstant.Authentication_Logout) ||
				(isTransferType(type) && (!mAppliation.getTransferNetWorkState()))) {

			mToastHandler.sendMessage(mToastHandler.obtainMessage(200, mContext.getString(R.string.error_100006)));

		} else {
			mAppliation.getTransmitManager().addTask(type, mParseJson.parse(type, args));
		}
	}

	/**
	 * Lists the command types that also require the transfer network in checkNetword.
	 */
	private boolean isTransferType(int type) {
		return XmppConstant.Transfer_ContinueRecvFile == type || XmppConstant.Transfer_ContinueSendFile == type || XmppConstant.Transfer_SendFile == type
				|| XmppConstant.Transfer_GetFile == type || XmppConstant.Transfer_StopRecvFile == type || XmppConstant.Transfer_StopRecvFile == type;
	}

	private void showToast(String text) {
		Log.e(TAG, "");
		// A null text produces no toast.
		if (text == null) {
			return;
		}
		ReminderToast.show(mContext, text);
	}

	/**
	 * Formats the current time with a pattern taken from resources, in the default locale; a new
	 * SimpleDateFormat is built on each call.
	 */
	private String getCurrentTime() {
		String timeFormat = mContext.getResources().getString(R.string.format_time_ss);
		SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
		Date date = new Date(System.currentTimeMillis());
		return sdf.format(date);
	}

	/**
	 * 根据传输结果更新本地数据库并回调
	 */
	private void resultTranslate(JSONObject jsonObject, RefreshState messageState)
			throws JSONException {
		// Certificate replies are ignored entirely.
		if (ParseAppCommand.isCert(jsonObject)) {
			return;
		}

		BackupPicDao backupPicDao = DatabaseManager.INSTANCE.getDb().getBackupPicDao();

		// Backup uploads are recognised by TransmitManager from the JSON text and handled
		// separately from ordinary transfers.
		if (mAppliation.getTransmitManager().isBackup(jsonObject.toString())) {

			if (messageState == RefreshState.success) {
				ParseAppCommand.getType(jsonObject);
				String appPath = ParseAppCommand.getAppPath(XmppConstant.Transfer_SendFile, jsonObject);
				String data = ParseAppCommand.getIcePath(XmppConstant.Transfer_SendFile, jsonObject);
				// After each photo upload, the finished count is compared with the total: count 5
				// and finished 5 means the whole backup is done, while count 0 never triggers.
				// When done it toasts, clears the table and refreshes the mount of the box path.
				if (!appPath.endsWith("/contacts.vcf")) {
					int upCount = backupPicDao.getUpFinishCount();
					int count = backupPicDao.getCount();
					if (count != 0 && upCount == count) {//全部备份完成
						LogUtil.logd("备份完毕");
						mToastHandler.sendMessage(mToastHandler.obtainMessage(200, "相册备份完成"));

						backupPicDao.deleteAll();
						XmppDatabaseTask refreshTask = new XmppDatabaseTask();
						String path = reFreshDatebase(XmppConstant.Transfer_SendFile,
								ParseAppCommand.getMntDir(data), false);

						refreshTask.addNewCmd(XmppConstant.DataBase_Refresh, path);
						sendMessageXmpp(refreshTask);
					}
				}
			} else if (messageState == RefreshState.fail) {
				String path = ParseAppCommand.getAppPath(XmppConstant.Transfer_SendFile, jsonObject);
				String response = jsonObject.getString("Response");
				// In the failure state the Response field decides what happens. Completed on
				// contacts.vcf records the backup time, toasts, refreshes the mount and reports;
				// Completed on another file marks its row 100 % Finished. Anything but Loading
				// removes the row when the local file is gone.
				if (jsonObject.getString("Response").equals("Completed")) {
					if (path.endsWith("/contacts.vcf")) {
						SPUtils.put("N2_backup_contact_time", TimeUtils.getCurTime());
						mToastHandler.sendMessage(mToastHandler.obtainMessage(200, "联系人备份完成"));

						XmppDatabaseTask refreshTask = new XmppDatabaseTask();
						String newPath = ParseAppCommand.getIcePath(XmppConstant.Transfer_SendFile, jsonObject);
						String mntPath = ParseAppCommand.getMntDir(newPath);
						String cmd = reFreshDatebase(XmppConstant.Transfer_SendFile, mntPath, false);
						refreshTask.addNewCmd(XmppConstant.DataBase_Refresh, cmd);
						sendMessageXmpp(refreshTask);
						if (mXmppCallback != null) {
							mXmppCallback.transferDownUpLoadAllFinished(CallbackState.SUCCESSED, jsonObject.toString());
						}
					} else {

						backupPicDao.update(path, 100, TransferState.Finished.ordinal());
					}
				} else if (!response.equals("Loading")) {
					File file = new File(path);
					if (!file.exists()) {
						backupPicDao.delAppUrl(path);
					}
				}
			}
			// Only successful backup replies reach the transfer callback, and the return skips the
			// ordinary transfer bookkeeping below.
			if (RefreshState.success == messageState) {
				if (mXmppCallback != null) {
					mXmppCallback.transfer(CallbackState.SUCCESSED, jsonObject.toString());
				}
			}

			return;
		}

		N2SQLiteHelper sQLiteHelper = N2SQLiteHelper.getIntance(mContext);
		DBTools dbTools = DBTools.Companion.getInstance();
		int type = ParseAppCommand.getType(jsonObject);
		String appPath = ParseAppCommand.getAppPath(type, jsonObject);
		// Progress percentages are written to the download or upload rows; other command types
		// ignore progress.
		if (messageState == RefreshState.loading) {
			int percent = ParseAppCommand.getPercent(jsonObject);
			if (type == XmppConstant.Transfer_GetFile) {
				if (BUG) {
					Log.d("transfer--", "下载 中...更新本地数据库  appPath =" + appPath +
							"\n percent = " + percent + "\n type = " + type + "jsonObject = " + jsonObject);
				}
				dbTools.updateDownLocalData(appPath, percent, 0);
			} else if (type == XmppConstant.Transfer_SendFile) {
				if (BUG) {
					Log.d("transfer--", "上传 中...更新本地数据库  appPath =" + appPath +
							"\n percent = " + percent + "\n type = " + type + "jsonObject = " + jsonObject);
				}
				dbTools.updateUpLocalData(appPath, percent, 0);
			}
		} else {
			if (messageState == RefreshState.success) {
				switch (type) {
					case XmppConstant.Transfer_GetFile:
					case XmppConstant.Transfer_GetDecryptFile: {
						Log.e(TAG, "appPath = " + appPath);
						String winSession = jsonObject.getString("WinSession");

						// Downloads with WinSession "10" report all-finished and return, without a
						// media scan or a row update.
						if (winSession.equals("10")) {
							if (mXmppCallback != null) {
								mXmppCallback.transferDownAllFinished(CallbackState.SUCCESSED, jsonObject.toString());
							}
							return;
						}
						// The media scanner is told about the new file before its row is marked
						// Finished. When no downloads remain, the share listener takes the path if
						// a share download was flagged; otherwise the success toast is shown.
						N2MediaStoryDatabase.notifyMedia(mContext, appPath);
						DatabaseManager.INSTANCE.getDb().getTransferDownDao()
								.update(appPath, 100, TransferState.Finished.ordinal(), 0);
						int downCount = DatabaseManager.INSTANCE.getDb().getTransferDownDao().getDownLoadingCount();
						if (downCount == 0) {
							Log.e(TAG, "全部下载完成");

							if (mXmppCallback != null) {
								mXmppCallback.transferDownAllFinished(CallbackState.SUCCESSED, jsonObject.toString());
							}


							if (null != mShareOrginalImagePathListener && isSharePopDownLoad) {
								mShareOrginalImagePathListener.onRefresh(appPath);
								isSharePopDownLoad = false;
								return;
							}
							String downloadState = mContext.getResources().getString(R.string.all_download_success);
							mToastHandler.sendMessage(mToastHandler.obtainMessage(200, downloadState));
						}
					}
					break;
					case XmppConstant.Transfer_SendFile: {
						XmppDatabaseTask task = new XmppDatabaseTask();
						task.setApplication(mAppliation);

						// FileID and WinSession must be present; a missing key throws and ends
						// handling of the reply.
						jsonObject.getString("FileID");
						String winSession = jsonObject.getString("WinSession");
						Integer.parseInt(winSession);
						DataType.Image.ordinal();

						DatabaseManager.INSTANCE.getDb().getTransferUploadDao()
								.update(appPath, 100, TransferState.Finished.ordinal(), 0);
						int uploadingCount = DatabaseManager.INSTANCE.getDb().getTransferUploadDao().getUpLoadingCount();
						String strState = null;
						// Uploads to the safety box toast when no safety uploads remain, and
						// others when no uploads remain. In either case two refresh commands are
						// built and queued on TransmitManager, one for "/" and one for the file's
						// mount, and both are recorded in one task given to the task manager.
						if (sQLiteHelper.getEncryptState(appPath)) {
							//上传保险箱成功
							if (sQLiteHelper.getUploadingSafetyCount() == 0) {
								strState = mContext.getResources().getString(R.string.XMPP_uploadsafetyboxsuccess);
							}
						} else {
							if (uploadingCount == 0) {
								strState = mContext.getResources().getString(R.string.all_upload_success);
							}
						}
						if (strState != null) {
							String path = reFreshDatebase(type, "/");
							task.addNewDB(XmppConstant.Transfer_SendFile, path);
							mToastHandler.sendMessage(mToastHandler.obtainMessage(200, strState));
							String data = ParseAppCommand.getData(type, jsonObject);
							String mntPath = ParseAppCommand.getMntDir(data);
							data = reFreshDatebase(type, mntPath);
							task.addNewDB(XmppConstant.Transfer_SendFile, data);

							mXmppDatabaseTaskManager.addNewTask(task);


							if (mXmppCallback != null) {
								mXmppCallback.transferDownUpLoadAllFinished(CallbackState.SUCCESSED, jsonObject.toString());
							}
						}
					}
					break;
					case XmppConstant.Transfer_GetThumbnail: {
						if (mThumnailHandler != null) {
							// Thumbnail results reach the registered handler with arg1 0 on
							// success; the failure branch sends arg1 1.
							mThumnailHandler.sendMessage(mThumnailHandler.obtainMessage(type, 0, 0, ParseAppCommand.getData(XmppConstant.Transfer_GetIcon, jsonObject)));
						}
						sQLiteHelper.updateLocalDataAndTransfer(appPath, -1, XmppConstant.Transfer_GetFile);
					}
					break;
					case XmppConstant.VERSION2_Sendhiddenfile:
						try {
							// After a hidden file is sent, its local copy at Path is deleted; any
							// exception is only printed.
							String appUrl = jsonObject.getString("Path");
							File file = new File(appUrl);
							if (file.exists()) {
								Log.d("delhy ", file.getName());
								file.delete();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					case XmppConstant.Transfer_GetIcon:

						if (mIconHandler != null) {
							String data = ParseAppCommand.getAppPath(XmppConstant.Transfer_GetIcon, jsonObject);
							mIconHandler.sendMessage(mIconHandler.obtainMessage(type, 0, 0, data));
						}
						break;
					case XmppConstant.Transfer_StopSendFile:
					case XmppConstant.Transfer_StopRecvFile: {
						// A confirmed stop leaves the transfer row in Pause.
						sQLiteHelper.updateLocalData(appPath, TransferState.Pause.ordinal());
					}
					break;
					case XmppConstant.Transfer_RecvStart: {
						sQLiteHelper.updateLocalDataAndTransfer(appPath, -1, XmppConstant.Transfer_GetFile);
					}
					break;
					case XmppConstant.Transfer_SendStart: {
						sQLiteHelper.updateLocalDataAndTransfer(appPath, -1, XmppConstant.Transfer_SendFile);
					}
					break;
				}
			} else {
				// Every failed transfer is paused. Error 20202 also deletes the row and notifies
				// the share listener with a null path.
				sQLiteHelper.updateLocalData(appPath, TransferState.Pause.ordinal());
				int errorCode = ParseAppCommand.getErrorCode(jsonObject);
				if (errorCode == 20202) {
					sQLiteHelper.delete(appPath);
					if (null != mShareOrginalImagePathListener) {
						mShareOrginalImagePathListener.onRefresh(null);
					}
				}

				if (type == XmppConstant.Transfer_GetIcon && mIconHandler != null) {
					String data = ParseAppCommand.getAppPath(XmppConstant.Transfer_GetIcon, jsonObject);
					mIconHandler.sendMessage(mIconHandler.obtainMessage(type, 1, 0, data));
				} else if (type == XmppConstant.Transfer_GetThumbnail && mThumnailHandler != null) {
					String data = ParseAppCommand.getAppPath(XmppConstant.Transfer_GetThumbnail, jsonObject);
					mThumnailHandler.sendMessage(mThumnailHandler.obtainMessage(type, 1, 0, data));
				}
			}
		}

		// Maps the reply state for the final callback: success gives SUCCESSED, loading gives
		// LOADING, and anything else stays FAILED.
		CallbackState state = CallbackState.FAILED;
		if (RefreshState.success == messageState) {
			state = CallbackState.SUCCESSED;
		} else if (RefreshState.loading == messageState) {
			state = CallbackState.LOADING;
		}
		if (mXmppCallback != null) {
			mXmppCallback.transfer(state, jsonObject.toString());
		}
	}

	private void showErrorCode(int errorCode) {
		// -1, 50005 and 30005 show nothing; -400 shows the format_cloud tip; all other codes go to
		// ErrorCodeManager.
		switch (errorCode) {
			case -1:
			case 50005:
				break;
			case -400://磁盘无效
				ReminderToast.show(mContext, R.string.format_cloud);
				break;
			case 30005:
				break;
			default:
				ErrorCodeManager.showErrorCode(mContext, errorCode);
				break;
		}
	}

	public void setLogoutState(boolean state) {
		mLogoutState = state;
	}

	public boolean getLogoutState() {
		return mLogoutState;
	}

	/**
	 * 获取单例
	 *
	 * @param application
	 * @return
	 */
	public static XmppInteractiveManager getIntance(HybroadApplication application) {
		// One per application: under Robolectric each test starts a new one in the same process.
		if (mXmppInteractiveManager == null || mXmppInteractiveManager.mAppliation != application) {
			// Building a new instance calls XmppManager.getSingleInstance with the new listener
			// and installs a fresh TransmitManager on the application.
			mXmppInteractiveManager = new XmppInteractiveManager(application);
		}
		return mXmppInteractiveManager;
	}

	/**
	 * Unlike the three-argument form, this overload always queues the refresh command on
	 * TransmitManager.
	 */
	public String reFreshDatebase(int type, String mntdir) {
		return reFreshDatebase(type, mntdir, true);
	}


	/**
	 * Synchronized so concurrent callers do not interleave updates to mDbIndex. "/" targets
	 * disks.db with operation id 0. Any other mount uses its alias with spaces removed plus ".db",
	 * and switches to a diff name when that file exists locally and the stored operation id is
	 * positive. Example: alias "My Disk", id 7, index 4 gives ".../MyDisk_diff5.db" with id "7".
	 */
	public synchronized String reFreshDatebase(int type, String mntdir, boolean isSend) {
		int appoint = 0;
		String dataPathName = "";
		if ("/".equals(mntdir)) {
			dataPathName = N2Database.getDBPath() + "/disks.db";
		} else {
			String path = N2Database.getAlias(mntdir);
			path = path.replace(" ", "");
			dataPathName = path + ".db";
			dataPathName = N2Database.getDBPath() + "/" + dataPathName;
			File file = new File(dataPathName);
			if (file.exists()) {
				appoint = N2Database.getOpid(mntdir);    //取出交易号
				if (appoint > 0) {
					mDbIndex++;
					if (mDbIndex >= 100)
						mDbIndex = 0;
					dataPathName = dataPathName.replace(".db", "_diff" + mDbIndex + ".db");
				}
			}
		}
		String path = mParseJson.parse(XmppConstant.DataBase_Refresh
				, dataPathName, mntdir, appoint + "", type + "");

		if (isSend)
			mAppliation.getTransmitManager().addTask(XmppConstant.DataBase_Refresh, path);
		return path;
	}

	public void initThumnailHandler() {
		// Thumbnail replies are dropped until a new handler is registered through sendMessageXpp.
		mThumnailHandler = null;
	}

	public void setXMPPCallback(XMPPCallback callback) {
		this.mXmppCallback = callback;
	}

	public void setShareOrginalImagePathListener(ShareOrginalImagePathListener listener) {
		this.mShareOrginalImagePathListener = listener;

	}

	public XMPPCallback getXmppCallback() {
		return mXmppCallback;
	}

	/**
	 * 发送消息给盒子
	 *
	 * @param type
	 * @param args
	 */
	public void sendMessageXpp(int type, String... args) {
		if (BUG) {
			Log.i(TAG, "sendMessageXpp ->   Type:" + type);
		}
		// Every send passes the network gate before it is parsed and queued.
		checkNetword(type, args);
	}

	/**
	 * 发送消息给盒子
	 *
	 * @param type
	 * @param args
	 */
	public void sendMessageXpp(int type, Handler iconHandler, String... args) {
		// Only icon and thumbnail requests register their handler and are sent; any other type
		// returns without sending anything.
		if (type == XmppConstant.Transfer_GetIcon) {
			mIconHandler = iconHandler;
		} else if (type == XmppConstant.Transfer_GetThumbnail) {
			mThumnailHandler = iconHandler;
		} else {
			return;
		}

		sendMessageXpp(type, args);
	}

	/**
	 * Queues one upload and returns the rows inserted for it, or an empty list when nothing is
	 * inserted.
	 */
	public List<TransferUploadEntity> sendMessageXpp(String boxUrl, final LocalFileData fileData, boolean hide) {
		LogUtil.logd("sendMessageXpp-> appPath:" + fileData.getPath()
				+ "  ICEBOXPATH:" + boxUrl + "  NAME:" + fileData.getName());

		String mntDir = ParseAppCommand.getMntDir(boxUrl);
		long id = N2Database.getFolderID(boxUrl);
		String path = boxUrl;
		// When boxUrl ends with the file name, the folder id is taken from the parent path:
		// "/mnt/a/b.jpg" with name "b.jpg" looks up "/mnt/a/". The stored name is always the last
		// path segment of boxUrl.
		if (boxUrl.endsWith(fileData.getName())) {
			path = path.substring(0,
					path.length() - fileData.getName().length());
			id = N2Database.getFolderID(path);
		}
		String name = boxUrl.substring(boxUrl.lastIndexOf("/") + 1);

		String mtime = "0";
		// Images carry their local time as mtime; every other file type sends "0", which is also
		// parsed as the mftp time.
		if (fileData.getFileType() == DataType.Image) {
			String localTime = String.valueOf(fileData.getTime());
			if (!TextUtils.isEmpty(localTime)) {
				mtime = localTime;
			}
		}

		//重复性判断
		List<TransferUploadEntity> UploadInfoList = new ArrayList<>();
		List<TransferUploadEntity> taskAndBoxUrl = DatabaseManager.INSTANCE.getDb().getTransferUploadDao().getTaskAndBoxUrl(name, boxUrl);
		// An upload is inserted only when no existing row matches both name and boxUrl, which
		// prevents duplicate tasks for the same target.
		if (taskAndBoxUrl != null && taskAndBoxUrl.size() == 0) {
			UploadInfoList = DBTools.Companion.getInstance().insertUpLocalData(fileData.getPath(), boxUrl, name, id, fileData.getId(),
					mntDir, fileData.getSize(), getCurrentTime(), XmppConstant.Transfer_SendFile, fileData.getFileType().ordinal(), (int) fileData.getId(),
					fileData.getAlbumID(),
					hide ? 1 : 0, mtime);

			// With mftp running, the file is also handed to TransmitManager's mftp upload after
			// the row is inserted.
			if (mAppliation.mftpIsStart()) {
				mAppliation.getTransmitManager().mftpUp(fileData.getPath(), boxUrl, fileData.getId(), fileData.getSize(),
						String.valueOf(fileData.getFileType().ordinal()), Long.parseLong(mtime));
			}

		} else {//上传文件路径一致
			LogUtil.logd("上传的boxUrl一致  size = " + taskAndBoxUrl.size() + "boxUrl = " + String.valueOf(taskAndBoxUrl.get(0)));
		}
		return UploadInfoList;
	}

	public void sendMessageXmpp(XmppDatabaseTask task, boolean isSharePopDownLoad) {
		// The flag is set before the task starts, so the all-downloads-finished branch sees it
		// when replies arrive.
		this.isSharePopDownLoad = isSharePopDownLoad;
		sendMessageXmpp(task);
	}

	public void sendMessageXmpp(XmppDatabaseTask task) {

		// The task is registered with the manager before it starts. Without network, error_100000
		// is shown and the task is never run.
		if (mAppliation.getNetWorkState()) {
			mXmppDatabaseTaskManager.addNewTask(task);
			task.startTask(mAppliation);
		} else {
			mToastHandler.sendMessage(mToastHandler.obtainMessage(200, mContext.getString(R.string.error_100000)));
		}
	}

	public void sendMessageXppByBackup(String appPath, String icePath) {
		if (mAppliation.getNetWorkState()) {
			// Backup uploads are tagged "Backup" and go to the background queue, which keeps them
			// apart from user transfers.
			String data = mParseJson.parseBackup(XmppConstant.Transfer_SendFile
					, appPath, icePath, "Backup");
			mAppliation.getTransmitManager().addBackgroundTask(XmppConstant.Transfer_SendFile, data);
		} else {
			mToastHandler.sendMessage(mToastHandler.obtainMessage(200, mContext.getString(R.string.error_100000)));
		}
	}

	/**
	 * Makes two synchronous requests: it asks for the login state first, and sends GetSpeed only
	 * when that returns 2. Any other state gives 0.
	 */
	public int getSpeed(String... args) {

		int state = getLoginState();
		if (state != 2) {
			return 0;
		}

		return mXmppManager.sendMessageToXmpp(XmppConstant.Transfer_GetSpeed, mParseJson.parse(XmppConstant.Transfer_GetSpeed, args));
	}

	public int getLoginState() {

		int cmdType = XmppConstant.Authentication_GetLoginState;
		int state = -1;
		String data = mParseJson.parse(cmdType, "");
		// The state is the direct return value of XmppManager.sendMessageToXmpp; -1 is only the
		// starting value before that call.
		state = mXmppManager.sendMessageToXmpp(cmdType, data);

		Log.i(TAG, "getLoginState:" + state);
		return state;
	}


	public int getTransferType(String boxUrl) {

		// Synchronous request; the returned int comes straight from XmppManager.
		return mXmppManager.sendMessageToXmpp(XmppConstant.Transfer_GetTransferType, mParseJson.parse(
				XmppConstant.Transfer_GetTransferType, boxUrl));
	}

	public void refreshAvatar(ImageView iconView, Bitmap bitmap) {
		// A new bitmap is saved before display, so a following load reads the updated avatar.
		if (bitmap != null) {
			//将原始头像数据保存到本地文件夹
			mAvatarManager.saveAvatar(bitmap);
		}
		// Without a view, the stored avatar is loaded through AvatarManager; otherwise it is set
		// into the given view.
		if (iconView == null) {
			mAvatarManager.loadAvatar();
		} else {
			mAvatarManager.setAvatarView(iconView);
		}
	}

	/**
	 * 加载好友头像
	 */
	public void refreshAvatar(ImageView iconView, String name, boolean filePath) {
		// Roster avatars are loaded by name; filePath is passed through to AvatarManager.
		mAvatarManager.loadRosterAvatar(iconView, name, filePath);
	}

	public void deleteAvatar() {
		mAvatarManager.delete();
	}


	public void setGetUSBListListener(InterfaceCollection.GetUSBListListener listener) {
		this.mGetUSBListListener = listener;
	}

	/**
	 * The class string is read only by the MakeDir log line in usbRefresh.
	 */
	public void setRefreshCatalogUSBListener(InterfaceCollection.RefreshCatalogUSBListener listener, String classStr) {
		this.mRefreshCatalogUsbListener = listener;
		this.mUsbRefreshResFlag = classStr;
	}

	/**
	 * Delete, move and rename notify the catalog listener with "USB" without a null check, so
	 * setRefreshCatalogUSBListener must come first. MakeDir and Copy only pick their message;
	 * unknown types do nothing.
	 */
	public void usbRefresh(int type) {
		Message msg = new Message();

		switch (type) {
			case XmppConstant.DataBase_Delete://删除完成
				msg.what = 1;
				msg.arg1 = R.string.delete_successs;
				Log.e(TAG, "------>tang ----delete~~-usbRefresh----");
				mRefreshCatalogUsbListener.onUSBListRefresh("USB");
				break;
			case XmppConstant.DataBase_MakeDir:
				msg.what = 1;
				msg.arg1 = R.string.mkdired;
				Log.e(TAG, "------>tang ----MakeDir~~-usbRefresh----" + "BrowseFilesActivity".equals(mUsbRefreshResFlag));
				break;
			case XmppConstant.DataBase_Move:
				msg.what = 1;
				msg.arg1 = R.string.moved;
				Log.e(TAG, "------>tang ----~~~move~~-usbRefresh----");
				mRefreshCatalogUsbListener.onUSBListRefresh("USB");
				break;
			case XmppConstant.DataBase_Copy:
				msg.what = 1;
				Log.e(TAG, "------>tang ----copy~~~share~~-usbRefresh----");
				msg.arg1 = R.string.shared;
				break;
			case XmppConstant.DataBase_Rename:
				Log.e(TAG, "------>tang ----rename~~-usbRefresh----");
				msg.what = 1;
				msg.arg1 = R.string.renamed;
				mRefreshCatalogUsbListener.onUSBListRefresh("USB");
				break;
		}
	}


	/**
	 * Called with the downloaded file path when a flagged share download finishes, or with null
	 * when a transfer fails with 20202.
	 */
	public interface ShareOrginalImagePathListener {
		Boolean onRefresh(String appPath);
	}

}
