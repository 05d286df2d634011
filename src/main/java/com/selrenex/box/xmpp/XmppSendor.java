/*
 * Builds and sends command requests through the application's XMPP interactive manager and
 * assembles paged USB directory listings for a screen. Most static helpers send one command, and a
 * few bundle JSON payloads into an XmppDatabaseTask. For listings, visitListCommand registers this
 * object as the listener and requests a path. Each page reply arrives through onGetUSBList, is
 * parsed into data objects on a new thread, and is merged on the handler's thread. The merged
 * result is then forwarded to the caller's handler as RECIVER_DATA.
 */
package com.selrenex.box.xmpp;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.data.CloudAudioData;
import com.selrenex.box.data.CloudFileData;
import com.selrenex.box.data.CloudFolderData;
import com.selrenex.box.data.CloudImageData;
import com.selrenex.box.data.CloudObjectData;
import com.selrenex.box.data.CloudVideoData;
import com.selrenex.box.db.N2Database;
import com.selrenex.box.inface.InterfaceCollection;
import com.selrenex.box.tools.OrderUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XmppSendor implements InterfaceCollection.GetUSBListListener {

	protected static final String TAG = "XmppSendor--------->";
	/**
	 * The what value of every listing result sent to the caller's handler.
	 */
	public static int RECIVER_DATA = -11;

	/**
	 * Pages of the current listing collected in arrival order; it is emptied by visitListCommand
	 * and appended to in the handler.
	 */
	private List<CloudObjectData> mListAtmp = new ArrayList<CloudObjectData>();

	private String mClassName = "";
	private Handler mListBackHandler;
	/**
	 * Static, so all instances share it; it holds the sum of the Number field of each page of the
	 * current listing and is reset to 0 when a new listing is requested.
	 */
	private static int mUsbfileNumber = 0;
	/**
	 * Set to 0x102 in the constructor; since a switch label must be a constant, the literal case
	 * below has to be kept equal to this value by hand.
	 */
	private final int MERGE_USBDATE_LIST;
	private Handler mUIHandler;

	public XmppSendor() {
		mListBackHandler = null;
		MERGE_USBDATE_LIST = 0x102;
		//解析USB
		mUIHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				default:
					break;

				// The raw reply text is parsed into JSON here and the page is decoded off this
				// thread; malformed JSON is printed and that page is dropped.
				case -1:
					try {
						JSONObject json = new JSONObject((String) msg.obj);
						myParseUSBRunnable parseRunnable = new myParseUSBRunnable(json);
						new Thread(parseRunnable).start();
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;

				case 0x102: // MERGE_USBDATE_LIST
					mListAtmp.addAll((ArrayList<CloudObjectData>) msg.obj);
					// Number is added up across all pages of one listing, on this handler's thread.
					mUsbfileNumber = mUsbfileNumber + msg.arg2;
					List<CloudObjectData> listSorted = new ArrayList<CloudObjectData>();
					int count = msg.arg1;
					// This class gets one sorted result only when complete: the collected list
					// size or the summed Number equals the page's Count; e.g. Count 50 with pages
					// whose Number is 30 and 20 reaches 50 after the second page. Items are
					// inserted by name ascending, and ".icebox" is skipped.
					if (mClassName.equals("CloudOptToActivity")) {
						if (mListAtmp.size() == count || mUsbfileNumber == count) {
							for (int i = 0; i < mListAtmp.size(); i++) {
								if (!".icebox".equals(mListAtmp.get(i).getName())) {
									OrderUtils.order(listSorted,mListAtmp.get(i), N2Database.Order.nameAsc);
								}
							}
							mListBackHandler.sendMessage(mListBackHandler.obtainMessage(RECIVER_DATA, listSorted));
						}
					} else {
						// Other callers get the whole accumulated list after every page, with that
						// page's Count in arg1; the same list object is passed each time.
						mListBackHandler.sendMessage(mListBackHandler.obtainMessage(RECIVER_DATA, count, 0,mListAtmp));
					}
					break;
				}
			}
		};

	}

	//我的命令
	public static void mineFragmentCmd(Context context,HybroadApplication application) {
		// A one-command task whose payload ParseJson builds with the "MineFragment" tag;
		// prodcUsersCommand sends the same command with a different tag.
		XmppDatabaseTask task = new XmppDatabaseTask();
		ParseJson parseJson = new ParseJson(context, application);
		task.addNewCmd(XmppConstant.DataBase_GetDiskSpaceInfo, parseJson.parse(XmppConstant.DataBase_GetDiskSpaceInfo, "MineFragment"));
		application.getXmppInteractiveManager().sendMessageXmpp(task);
	}

	//第一页
	public static void firstPageCommand(HybroadApplication application) {
		application.getXmppInteractiveManager().sendMessageXpp(XmppConstant.System_Cloud_Info_First_Page);
	}

	//类别
	public static void prodcTypeCommand(HybroadApplication application) {
		application.getXmppInteractiveManager().sendMessageXpp(XmppConstant.System_Cloud_Info_Prodc_Type);
	}

	//磁盘命令
	public static void prodcSizeCommand(HybroadApplication application,String mProdcDiscName) {
		// "both" queries HDD0 then HDD1 capacity, "HDD0" or "HDD1" queries only that disc, and any
		// other value, including null, sends nothing.
		if ("both".equals(mProdcDiscName)) {
			application.getXmppInteractiveManager().sendMessageXpp(XmppConstant.System_Cloud_Info_Prodc_Size,"GetHDD0Capacity");
			application.getXmppInteractiveManager().sendMessageXpp(XmppConstant.System_Cloud_Info_Prodc_Size,"GetHDD1Capacity");
		} else if ("HDD1".equals(mProdcDiscName)) {
			application.getXmppInteractiveManager().sendMessageXpp(XmppConstant.System_Cloud_Info_Prodc_Size,"GetHDD1Capacity");
		} else if ("HDD0".equals(mProdcDiscName)) {
			application.getXmppInteractiveManager().sendMessageXpp(XmppConstant.System_Cloud_Info_Prodc_Size,"GetHDD0Capacity");
		}
	}

	public static void prodcDiscCommand(HybroadApplication application,String mProdcDiscName) {
		// Same disc selection as prodcSizeCommand, but it requests disc info instead of capacity.
		if ("both".equals(mProdcDiscName)) {
			application.getXmppInteractiveManager().sendMessageXpp(XmppConstant.System_Cloud_Info_Prodc_Disc,"GetHDD0Info");
			application.getXmppInteractiveManager().sendMessageXpp(XmppConstant.System_Cloud_Info_Prodc_Disc,"GetHDD1Info");
		} else if ("HDD1".equals(mProdcDiscName)) {
			application.getXmppInteractiveManager().sendMessageXpp(XmppConstant.System_Cloud_Info_Prodc_Disc,"GetHDD1Info");
		} else if ("HDD0".equals(mProdcDiscName)) {
			application.getXmppInteractiveManager().sendMessageXpp(XmppConstant.System_Cloud_Info_Prodc_Disc,"GetHDD0Info");
		}
	}

	//网络
	public static void prodcNetCommand(HybroadApplication application) {
		application.getXmppInteractiveManager().sendMessageXpp(XmppConstant.System_Cloud_Info_Prodc_Net);
	}

	//用户命令
	public static void prodcUsersCommand(Context context,HybroadApplication application) {
		XmppDatabaseTask task = new XmppDatabaseTask();
		ParseJson parseJson = new ParseJson(context,application);
		task.addNewCmd(XmppConstant.DataBase_GetDiskSpaceInfo, parseJson.parse(XmppConstant.DataBase_GetDiskSpaceInfo, "MineCloudUserActivity"));
		application.getXmppInteractiveManager().sendMessageXmpp(task);
	}

	//iP
	public static void ipCommand(HybroadApplication application) {
		application.getXmppInteractiveManager().sendMessageXpp(XmppConstant.System_Samba_Ip);
	}

	//双备份
	public static void twoBackupCommand(HybroadApplication application) {
		application.getXmppInteractiveManager().sendMessageXpp(XmppConstant.System_GetBackup_state);
	}

	//头像
	public static void getAvatarCommand(HybroadApplication application,ImageView mAvatarView) {
		application.getXmppInteractiveManager().refreshAvatar(mAvatarView,null);
	}
	//SetEncryptionKeyCommand
	public static void SetEncryptionKeyCommand(Context context,HybroadApplication application,String password) {
		XmppDatabaseTask task = new XmppDatabaseTask();
		ParseJson parseJson = new ParseJson(context, application);
		// Both commands go into one task under the DataBase_SetSafeKey key, and the second payload
		// is built for DataBase_SetEncryptionKey from the same password.
		task.addNewCmd(XmppConstant.DataBase_SetSafeKey, parseJson.parse(XmppConstant.DataBase_SetSafeKey, password));
		task.addNewCmd(XmppConstant.DataBase_SetSafeKey, new ParseJson(context, application).parse(XmppConstant.DataBase_SetEncryptionKey, password));
		application.getXmppInteractiveManager().sendMessageXmpp(task);
	}

	//意见反馈
	public static void SetCoordinateCommand(HybroadApplication application,String mAdviceContent, String mAdviceType,String mEditTel) {
		// Each put has its own try, so a failure on one field still lets the remaining fields be
		// added before sending.
		JSONObject jsonobject = new JSONObject();
		try {
			jsonobject.put("AdviceContent", mAdviceContent);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			jsonobject.put("AdviceType", mAdviceType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			jsonobject.put("AdviceContact", mEditTel);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			jsonobject.put("AdviceLog", "");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		application.getXmppInteractiveManager().sendMessageXpp(XmppConstant.System_SetCoordinate,jsonobject.toString());
	}

	//获得USB文件列表
	public void visitListCommand(HybroadApplication application,String needPath,Handler backHandler, String className) {
		// Resets the summed Number and registers as the list listener before the request goes out
		// with "0" as its last argument. It then records the receiving screen and handler and
		// empties the collected pages.
		mUsbfileNumber = 0;
		application.getXmppInteractiveManager().setGetUSBListListener(this);
		application.getXmppInteractiveManager().sendMessageXpp(XmppConstant.Visit_List, needPath,"0");
		mClassName = className;
		mListBackHandler = backHandler;
		mListAtmp.removeAll(mListAtmp);
	}

	@Override
	public Boolean onGetUSBList(String fileName) {
		Message msg = new Message();
		msg.what = -1;
		msg.obj = fileName;
		Log.e(TAG, " kim---->  msg.obj=fileName;      " + msg.obj);
		mUIHandler.sendMessage(msg);

		return null;
	}

	/**
	 * Decodes one page reply into data objects and posts them back to the handler for merging.
	 */
	public class myParseUSBRunnable implements Runnable {
		private JSONObject json;

		myParseUSBRunnable(JSONObject json) {
			this.json = json;
		}

		@Override
		public void run() {
			try {
				List<CloudObjectData> pageList = new ArrayList<CloudObjectData>();
				String path = json.getString("Path");
				int count = json.getInt("Count");
				int number = json.getInt("Number");
				// Number is passed to the handler in arg2 and added up there.
				String contentJson = json.getString("content");
				// When Count is 0 the content is not read, but an empty page is still posted, so
				// the merge and its completion check still run.
				if (count != 0) {
					JSONArray content = new JSONArray(contentJson);
					for (int i = 0; i < content.length(); i++) {
						JSONObject jsonchild = content.getJSONObject(i);
						String name = jsonchild.getString("name");
						int type = jsonchild.getInt("Type");
						String time = jsonchild.getString("Time");
						long size = jsonchild.getLong("Size");
						// Names starting with "." are dropped for every caller, and Type 0 folders
						// are kept for every caller. Other types are kept only when the screen is
						// not CloudOptToActivity: 1 becomes image with type 3, 3 becomes audio
						// with type 1, 2 becomes video with type 2, and any other value becomes a
						// file keeping its raw Type.
						if (name.startsWith(".")) {
							// hidden entries are skipped
						} else if (type == 0) {
							CloudFolderData usbFolderDate = new CloudFolderData();
							usbFolderDate.setCount(count);
							usbFolderDate.setPath(path);
							usbFolderDate.setName(name);
							usbFolderDate.setCTime(time);
							usbFolderDate.setMtime(time);
							usbFolderDate.setCloudDiscType("USB");
							pageList.add(usbFolderDate);

						} else if (type == 1
								&& !mClassName.equals("CloudOptToActivity")) {
							CloudImageData usbImageDate = new CloudImageData();
							usbImageDate.setCTime(time);
							usbImageDate.setMtime(time);
							usbImageDate.setPath(path);
							usbImageDate.setName(name);
							usbImageDate.setSize(size);
							usbImageDate.setType(3);
							usbImageDate.setCloudDiscType("USB");
							pageList.add(usbImageDate);
						} else if (type == 3
								&& !mClassName.equals("CloudOptToActivity")) {
							CloudAudioData usbAudioDate = new CloudAudioData();
							usbAudioDate.setCTime(time);
							usbAudioDate.setMtime(time);
							usbAudioDate.setPath(path);
							usbAudioDate.setName(name);
							usbAudioDate.setSize(size);
							usbAudioDate.setType(1);
							usbAudioDate.setCloudDiscType("USB");
							pageList.add(usbAudioDate);
						} else if (type == 2
								&& !mClassName.equals("CloudOptToActivity")) {
							CloudVideoData usbVideoDate = new CloudVideoData();
							usbVideoDate.setCTime(time);
							usbVideoDate.setMtime(time);
							usbVideoDate.setPath(path);
							usbVideoDate.setName(name);
							usbVideoDate.setSize(size);
							usbVideoDate.setType(2);
							usbVideoDate.setCloudDiscType("USB");
							pageList.add(usbVideoDate);
						} else if (!mClassName.equals("CloudOptToActivity")) {
							CloudFileData usbFileDate = new CloudFileData();
							usbFileDate.setCTime(time);
							usbFileDate.setMtime(time);
							usbFileDate.setPath(path);
							usbFileDate.setName(name);
							usbFileDate.setType(type);
							usbFileDate.setSize(size);
							usbFileDate.setCloudDiscType("USB");
							pageList.add(usbFileDate);
						}

					}
				}

				// Posting back to the handler keeps every change to mListAtmp and mUsbfileNumber
				// on one thread, even though each page is parsed on its own thread.
				Message msg = new Message();
				msg.what = MERGE_USBDATE_LIST;
				msg.arg1 = count;
				msg.arg2 = number;
				msg.obj = pageList;
				mUIHandler.sendMessage(msg);

			} catch (JSONException e) {
				// A missing or mistyped key drops the whole page, and no merge message is sent for
				// it.
				e.printStackTrace();
			}
		}
	}
}
