/*
 * Turns an integer command code plus string arguments into the JSON text of a "FunctionCall"
 * request. parse routes each code to one builder, either by exact match or by numeric range. Each
 * builder fills a JSONObject with fixed keys such as Action, FunctionType and Command, and with
 * values from the caller's arguments or from session getters on the application object. Builders
 * return the serialized object, or null if JSONException is thrown. parseBackup is a separate
 * entry point that handles only one transfer command.
 */
package com.selrenex.box.xmpp;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.selrenex.box.config.HybroadApplication;
import com.selrenex.common.tools.LogUtil;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ParseJson {
	private static final String TAG = "ParseJson";
	private static final boolean DUB = true;
	/**
	 * Used only to read the app's private files directory, which is sent as CertPath in some
	 * authentication requests.
	 */
	private Context mContext;
	/**
	 * Supplies session values such as the JIDs, user name, password and device ID. They are read
	 * each time a request is built, so a message carries whatever the application holds at that
	 * moment.
	 */
	private HybroadApplication mAppliation;
	
	/**
	 * Stores both references as given, with no null check. A null context fails only when a
	 * CertPath case runs, and a null application fails in any builder that reads session values.
	 */
	public ParseJson(Context context, HybroadApplication appliation) {
		mContext = context;
		mAppliation = appliation;
	}

	/**
	 * Returns a JSON string, "" when no branch matches, or null when a builder catches
	 * JSONException. The number of entries param needs depends on the command. Too few entries
	 * throws ArrayIndexOutOfBoundsException, which is not caught here.
	 */
	public String parse(int command, String... param) {
		// The exact VERSION2 and reboot matches are tested before any range test. Those constants
		// win even if their values fall inside one of the ranges below.
		if (command == XmppConstant.VERSION2_SERVICE_IP) {
			return jsonServiceIp(param);
		} else if(command == XmppConstant.VERSION2_Sendhiddenfile){
			return jsonSendHiddenFile(param);
		} else if(command == XmppConstant.VERSION2_Frpc){
			return jsonFrpc(param);
		} else if(command == XmppConstant.VERSION2_Gethisfriends){
			return jsonGethisfriends(param);
		}else if(command == XmppConstant.VERSION2_Filecollector){
			return  jsonAddStart(param);
		}else if(command == XmppConstant.VERSION2_Filecancelcollector){
			return  jsonCancelStart(param);
		}else if(command == XmppConstant.VERSION2_Reboot){
			// Only the first argument is passed on, so reboot needs at least one parameter.
			return jsonReboot(param[0]);
			
		}else if (command > 1200) {
			return "";
		} else if (command > 1000) {
			return jsonVisit(command, param);
		} else if(command > 700 && command < 800){
			// The 700–800 test is exclusive at both ends. So 700 and every value from 800 to 1000
			// fall through to jsonSystem.
			return jsonAria2(command, param);
		} else if (command > 600) {
			return jsonSystem(command, param);
		} else if (command > 500) {
			return jsonThunder(command, param);
		} else if (command > 400) {
			return jsonPlayer(command, param);
		} else if (command > 300) {
			return jsonDataBase(command, param);
		} else if (command > 200) {
			return jsonTransfer(command, param);
		} else if (command > 100) {
			return jsonAuthentication(command, param);
		}

		// Reached for commands of 100 or below, which no builder handles.
		return "";
	}

	/**
	 * Sends param[0] as Server, with the fixed command Setserver. Unlike most builders, it adds no
	 * JID.
	 */
	private String jsonServiceIp(String... param) {
		
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("Action", "FunctionCall");
			jsonObject.put("FunctionType", "VERSION2");
			jsonObject.put("Command", "Setserver");
			jsonObject.put("Server", param[0]);

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

		return jsonObject.toString();
	}
	/**
	 * Needs three parameters: Path, Destination and Device, in that order.
	 */
	private String jsonSendHiddenFile(String... param){

		JSONObject jsonObject = new JSONObject();
		try{
			jsonObject.put("FunctionType", "VERSION2");
			jsonObject.put("Action", "FunctionCall");
			jsonObject.put("Command", "Sendhiddenfile");
			jsonObject.put("Path", param[0]);
			jsonObject.put("Destination", param[1]);
			jsonObject.put("Device", param[2]);

		} catch(JSONException e){
			e.printStackTrace();
			return null;
		}
		return jsonObject.toString();
	}
	/**
	 * The Command value is whatever string the caller passes in param[0]. No other fields are
	 * added.
	 */
	private String jsonFrpc(String... param){
		JSONObject jsonObject = new JSONObject();
		try{
			jsonObject.put("Action", "FunctionCall");
			jsonObject.put("FunctionType", "VERSION2");
			jsonObject.put("Command", param[0]);

		} catch (JSONException e){
			e.printStackTrace();
			return null;
		}
		return jsonObject.toString();
	}
	/**
	 * Ignores its parameters. The request carries only the three fixed fields.
	 */
	private String jsonGethisfriends(String... param){
		JSONObject jsonObject = new JSONObject();
		try{
			jsonObject.put("Action", "FunctionCall");
			jsonObject.put("FunctionType", "VERSION2");
			jsonObject.put("Command", "Gethisfriends");

		} catch (JSONException e){
			e.printStackTrace();
			return null;
		}
		return jsonObject.toString();
	}
	/**
	 * Needs one parameter, sent as Path.
	 */
	private String jsonAddStart(String... param){
		JSONObject jsonObject = new JSONObject();
		try{
			jsonObject.put("Action", "FunctionCall");
			jsonObject.put("FunctionType", "VERSION2");

			jsonObject.put("Command", "Filecollector");
			jsonObject.put("Path", param[0]);

		} catch (JSONException e){
			e.printStackTrace();
			return null;
		}
		return jsonObject.toString();
	}
	/**
	 * Needs one parameter, sent as FileID rather than Path.
	 */
	private String jsonCancelStart(String... param){
		JSONObject jsonObject = new JSONObject();
		try{
			jsonObject.put("Action", "FunctionCall");
			jsonObject.put("FunctionType", "VERSION2");

			jsonObject.put("Command", "Filecancelcollector");
			jsonObject.put("FileID", param[0]);

		} catch (JSONException e){
			e.printStackTrace();
			return null;
		}
		return jsonObject.toString();
	}

	/**
	 * Uses FunctionType "System" with the box JID passed by the caller. It includes no user JID,
	 * unlike jsonSystem.
	 */
	private String jsonReboot(String boxjid){
		JSONObject jsonObject = new JSONObject();
		try{
			jsonObject.put("Action", "FunctionCall");
			jsonObject.put("FunctionType", "System");
			jsonObject.put("Command", "Reboot");
			jsonObject.put("BOXJID", boxjid);

		} catch (JSONException e){
			e.printStackTrace();
			return null;
		}
		return jsonObject.toString();
	}
	
	/**
	 * Takes a plain array, but parse's varargs array is passed through unchanged. Every message
	 * gets the current JID before the command-specific fields are added.
	 */
	private String jsonAria2(int command, String[] param){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("Action", "FunctionCall");
			jsonObject.put("FunctionType", "Aria2");
			jsonObject.put("JID", mAppliation.getJid());
			
			// A code in range that matches no case still returns a valid JSON string, with the
			// common fields but no Command key.
			switch (command) {
			case XmppConstant.ARIA2_Set_Path:
				jsonObject.put("Command", "SetPath");
				jsonObject.put("Path", param[0]);
				break;
			// The three Start cases differ only in the Type value. FileOnApp also needs a second
			// parameter, sent as Destination.
			case XmppConstant.ARIA2_Start_Url:
				
				jsonObject.put("Command", "Start");
				jsonObject.put("Type", "Url");
				jsonObject.put("Uri", param[0]);
				break;
			case XmppConstant.ARIA2_Start_FileOnBox:
				jsonObject.put("Command", "Start");
				jsonObject.put("Type", "FileOnBox");
				jsonObject.put("Uri", param[0]);
				break;
			case XmppConstant.ARIA2_Start_FileOnApp:
				jsonObject.put("Command", "Start");
				jsonObject.put("Type", "FileOnApp");
				jsonObject.put("Uri", param[0]);
				jsonObject.put("Destination", param[1]);
				break;
			case XmppConstant.ARIA2_Pause:
				jsonObject.put("Command", "Pause");
				jsonObject.put("Gid", param[0]);
				break;
			// The Restart constant sends "Unpause". The Failed_Restart constant is the one that
			// sends "Restart".
			case XmppConstant.ARIA2_Restart:
				jsonObject.put("Command", "Unpause");
				jsonObject.put("Gid", param[0]);
				break;
			case XmppConstant.ARIA2_Delete:
				jsonObject.put("Command", "Delete");
				jsonObject.put("Gid", param[0]);
				break;
			case XmppConstant.ARIA2_GetDownLoadContent:
				jsonObject.put("Command", "GetDownLoadContent");
				break;
			case XmppConstant.ARIA2_Failed_Restart:
				jsonObject.put("Command", "Restart");
				jsonObject.put("Gid", param[0]);
				break;
			case XmppConstant.ARIA2_Get_Path:
				jsonObject.put("Command", "GetPath");
				break;
			default:
				break;
			}

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

		return jsonObject.toString();
	}
	
	/**
	 * Builds a SendFile request only when exactly three parameters are given; any other count
	 * returns "". Here param[2] becomes Type and Device is always the phone model, whereas in
	 * jsonTransfer param[2] is Device. The call ("a","b","c") gives Path "a", Destination "b" and
	 * Type "c".
	 */
	public String parseBackup(int command, String... param) {
		if (command == XmppConstant.Transfer_SendFile) {
			if (param.length != 3) {
				return "";
			}
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("Action", "FunctionCall");
				jsonObject.put("FunctionType", "Transfer");
				jsonObject.put("JID", mAppliation.getJid());

				jsonObject.put("Command", "SendFile");
				jsonObject.put("Path", param[0]);
				jsonObject.put("Destination", param[1]);
				jsonObject.put("Type", param[2]);
				jsonObject.put("Device", Build.MODEL);

			} catch (JSONException e) {
				// Unlike the other builders, it does not return null after a JSONException. It
				// falls through and returns whatever fields were put before the failure.
				e.printStackTrace();
			}

			return jsonObject.toString();
		}

		return "";
	}

	/**
	 * Only the Action and FunctionType fields are common here. JID is added per case, such as
	 * LogoutBox and ShowSafeKey, rather than for every message.
	 */
	private String jsonAuthentication(int command, String... param) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("Action", "FunctionCall");
			jsonObject.put("FunctionType", "Authentication");

			switch (command) {
			case XmppConstant.Authentication_Register:
				jsonObject.put("Command", "Register");
				jsonObject.put("UserName", param[0]);
				jsonObject.put("Password", param[1]);
				jsonObject.put("Mobile", param[2]);
				break;
			// The order is reversed from Register. param[0] is sent as Password and param[1] as
			// UserName. CertPath and DeviceName come from the device, not from the caller.
			case XmppConstant.Authentication_Login:
				jsonObject.put("Command", "Login");
				jsonObject.put("UserName", param[1]);
				jsonObject.put("Password", param[0]);
				jsonObject.put("CertPath", mContext.getFilesDir().getAbsolutePath());
				jsonObject.put("DeviceName", Build.MODEL); 
				break;
			case XmppConstant.Authentication_LoginBox:
				jsonObject.put("Command", "LoginBox");
				jsonObject.put("BOXJID", param[0]);

				// The second parameter is optional. When it is missing, the device ID falls back
				// to the application's getMACAdress value.
				if(param.length>1){
					LogUtil.logd( "DeviceID = "+param[1]);
					jsonObject.put("DeviceID", param[1]);
					
				}else{
					jsonObject.put("DeviceID", mAppliation.getMACAdress());
				}
				break;
				case XmppConstant.Authentication_Setfriendship:
					jsonObject.put("Command", "Setfriendship");
					jsonObject.put("Friendship", param[0]);
				 break;
				case XmppConstant.Authentication_Setadmin:
					jsonObject.put("Command", "Setadmin");
					jsonObject.put("Admincfg", param[0]);
				 break;
				case XmppConstant.Authentication_Getadmin:
					jsonObject.put("Command", "Getadmin");
					jsonObject.put("BOXNAME", param[0]);
				 break;
			case XmppConstant.Authentication_LogoutBox:
				jsonObject.put("Command", "LogoutBox");
				jsonObject.put("JID", mAppliation.getJid());
				jsonObject.put("BOXJID", mAppliation.getIceboxJid());
				break;
			case XmppConstant.Authentication_Logout:
				jsonObject.put("Command", "Logout");
				jsonObject.put("UserName", mAppliation.getUserName());
				break;
			case XmppConstant.Authentication_ChangePassword:
				jsonObject.put("Command", "ChangePassword");
				jsonObject.put("BOXJID", mAppliation.getIceboxJid());
				jsonObject.put("OldPassword", param[0]);
				jsonObject.put("NewPassword", param[1]);
				break;
			case XmppConstant.Authentication_LostPassword:
				jsonObject.put("Command", "LostPassword");
				jsonObject.put("BOXJID", mAppliation.getIceboxJid());
				jsonObject.put("UserName", mAppliation.getUserName());
				break;
			case XmppConstant.Authentication_RecoveryPassword:
				jsonObject.put("Command", "RecoveryPassword");
				jsonObject.put("BOXJID", mAppliation.getIceboxJid());
				jsonObject.put("UserName", mAppliation.getUserName());
				jsonObject.put("IdentifyingCode", param[0]);
				jsonObject.put("NewPassword", param[1]);
				break;
			case XmppConstant.Authentication_QueryMobile:
				jsonObject.put("Command", "QueryMobile");
				jsonObject.put("Mobile", param[0]);
				break; 
			case XmppConstant.Authentication_QueryUserName:
				jsonObject.put("Command", "QueryUserName");
				// The name is lowercased with Chinese locale rules before sending. The same rule
				// applies in GetMobile and GetUserName.
				jsonObject.put("UserName", param[0].toLowerCase(Locale.CHINESE));
				break;
			case XmppConstant.Authentication_Bind:
				jsonObject.put("Command", "Bind");
				jsonObject.put("DeviceID", mAppliation.getMACAdress());
				jsonObject.put("UserName", param[0]);
				jsonObject.put("Password", param[1]);
				// a 6-character third parameter is the captcha; otherwise it is the MAC
				if(param[2].length()==6){
					jsonObject.put("Captcha", param[2]);
					jsonObject.put("NickName", param[3]);
				}else{
					jsonObject.put("MAC", param[2]);
					jsonObject.put("Captcha", param[3]);
					jsonObject.put("NickName", param[4]);
					
				}
				jsonObject.put("CertPath", mContext.getFilesDir().getAbsolutePath());
				break;
			case XmppConstant.Authentication_GetRoster:
				jsonObject.put("Command", "GetRoster");
				break;
			case XmppConstant.Authentication_ModifyMobile:
				jsonObject.put("Command", "ModifyMobile");
				jsonObject.put("Mobile", param[0]);
				break;
			case XmppConstant.Authentication_ModifyPassword:
				jsonObject.put("Command", "ModifyPassword");
				jsonObject.put("UserName", param[0]);
				jsonObject.put("Password", param[1]);
				break;
			case XmppConstant.Authentication_ModifyNick:
				jsonObject.put("Command", "ModifyNick");
				jsonObject.put("NickName", param[0]);
				// The box JID comes from param[1] when given, and otherwise from the application's
				// current icebox JID.
				if(param.length>1){
					
					jsonObject.put("BOXJID", param[1]);
					
				}else{
					
					jsonObject.put("BOXJID", mAppliation.getIceboxJid());
					
				}
				break;
			case XmppConstant.Authentication_GetMobile:
				jsonObject.put("Command", "GetMobile");
				jsonObject.put("UserName", param[0].toLowerCase(Locale.CHINESE));
				break;
			case XmppConstant.Authentication_GetAvatar:
				jsonObject.put("Command", "GetAvatar");
				jsonObject.put("Path", param[0]);
				Log.e(TAG, "------>dev ------jsonObject.put(Path, param[0]);----"+param[0]);
				break;
			case XmppConstant.Authentication_ModifyAvatar:
				jsonObject.put("Command", "ModifyAvatar");
				jsonObject.put("Path", param[0]);
				break;
			case XmppConstant.Authentication_GetUserName:
				jsonObject.put("Command", "GetUserName");
				jsonObject.put("UserName", param[0].toLowerCase(Locale.CHINESE));
				break;

			case XmppConstant.Authentication_ShowSafeKey:
				// ShowSafeKey is the only case here that needs no parameters but still sends the
				// JID and user name from the session.
				jsonObject.put("JID", mAppliation.getJid());
				jsonObject.put("Command", "ShowSafeKey");
				jsonObject.put("UserName", mAppliation.getUserName());
				break;
			case XmppConstant.Authentication_GetRosterAvatar:
				jsonObject.put("Command", "GetRosterAvatar");
				jsonObject.put("UserName", param[0]);
				jsonObject.put("Path", param[1]);
				break;
			case XmppConstant.Authentication_RemoveRoster:
				jsonObject.put("Command", "RemoveRoster");
				jsonObject.put("BOXJID", param[0]);
				// N2C is always the fixed string "1". Only BOXJID comes from the caller.
				jsonObject.put("N2C","1");
				break;
			case XmppConstant.Authentication_DownLoadCert:
				jsonObject.put("Command", "DownLoadCert");
				jsonObject.put("DeviceID", mAppliation.getMACAdress());
				jsonObject.put("Captcha", param[0]);
				jsonObject.put("BOXJID", param[1]);
				// CertPath is the app's private files directory, the same value sent by Login and
				// Bind.
				jsonObject.put("CertPath",
						mContext.getFilesDir().getAbsolutePath());
				break;
			// 请求当前用户的登录状态
			case XmppConstant.Authentication_GetLoginState:
				jsonObject.put("Command", "GetLoginState");
				break;
			// 查询当前用户是否有samba账户
			case XmppConstant.Authentication_QuerySambaUser:
				jsonObject.put("Command", "QuerySambaUser");
				jsonObject.put("UserName", mAppliation.getUserName());
				break;
			case XmppConstant.Authentication_AddSambaUser:
				jsonObject.put("Command", "AddSambaUser");
				jsonObject.put("UserName", mAppliation.getUserName());
				// The password is taken from the application session, not from parameters.
				jsonObject.put("Password", mAppliation.getPassword());
				break;
			case XmppConstant.Authentication_DeleteSambaUser:
				jsonObject.put("Command", "DeleteSambaUser");
				jsonObject.put("UserName", mAppliation.getUserName());
				break;

			// Sends the same "Login" command as Authentication_Login, but with only a user name
			// from param[0] and no Password field.
			case XmppConstant.Authentication_Other_Login:
				jsonObject.put("Command", "Login");
				jsonObject.put("UserName", param[0]);
				jsonObject.put("CertPath", mContext.getFilesDir()
						.getAbsolutePath());
				jsonObject.put("DeviceName", Build.MODEL); 
				break;
			case XmppConstant.Authentication_ModifyWechat:
				jsonObject.put("Command", "ModifyWechat");
				jsonObject.put("Wechat", param[0]);
				break;
			case XmppConstant.Authentication_GetUsrinfo:
				jsonObject.put("Command", "GetUsrinfo");
				break;
			// Sends the same "ModifyNick" command as Authentication_ModifyNick, but never adds a
			// BOXJID.
			case XmppConstant.Authentication_ModifyUserNick:
				jsonObject.put("Command", "ModifyNick");
				jsonObject.put("NickName", param[0]);
				break;
			case XmppConstant.Authentication_ModifyEmail:
				jsonObject.put("Command", "ModifyEmail");
				jsonObject.put("Email", param[0]);
				break;
			case XmppConstant.Authentication_SendCaptcha:
				jsonObject.put("Command", "SendCaptcha");
				jsonObject.put("Mobile", param[0]);
				jsonObject.put("Captcha", param[1]);
				break;
			default:
				break;
			}

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

		return jsonObject.toString();
	}

	/**
	 * Every transfer message gets the current JID. Path and Destination come from different
	 * parameter slots depending on the command, so callers must pass them in the order each case
	 * expects.
	 */
	private String jsonTransfer(int command, String... param) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("Action", "FunctionCall");
			jsonObject.put("FunctionType", "Transfer");
			jsonObject.put("JID", mAppliation.getJid());

			switch (command) {
			case XmppConstant.Transfer_SendFile:
				jsonObject.put("Command", "SendFile");
				jsonObject.put("Path", param[0]);
				jsonObject.put("Destination", param[1]);
				jsonObject.put("Device", param[2]);
				// With four parameters the fourth is always sent as Encrypted. With five,
				// Encrypted is sent only when param[3] equals "1", and WinSession is param[4]. For
				// example, (…,"0","3") sends only WinSession "3".
				if (param.length == 4) {
					jsonObject.put("Encrypted", param[3]);
				}
				if(param.length == 5)
				{
					// param[3] must not be null here, or equals throws NullPointerException.
					if(param[3].equals("1"))
					{
						jsonObject.put("Encrypted", param[3]);
					}
					jsonObject.put("WinSession", param[4]);
				}

				break;
			case XmppConstant.Transfer_GetFile:
				jsonObject.put("Command", "GetFile");
				// GetFile reverses the SendFile order: param[0] is the Destination and param[1]
				// the Path.
				jsonObject.put("Path", param[1]);
				jsonObject.put("Destination", param[0]);
				// A third parameter equal to "Backup" adds the fixed WinSession "10". Any other
				// third value is ignored.
				if (param.length == 3 && param[2].equals("Backup")) {
					jsonObject.put("WinSession", "10");
				}
				break;
			case XmppConstant.Transfer_GetIcon:
				jsonObject.put("Command", "GetIcon");
				jsonObject.put("Destination", param[0]);
				jsonObject.put("Path", param[1]);
				break;
			case XmppConstant.Transfer_StopSendFile:
				jsonObject.put("Command", "StopSendFile");
				jsonObject.put("Path", param[0]);
				jsonObject.put("Destination", param[1]);
				break;
			case XmppConstant.Transfer_StopRecvFile:
				jsonObject.put("Command", "StopRecvFile");
				jsonObject.put("Path", param[1]);
				jsonObject.put("Destination", param[0]);
				break;
			case XmppConstant.Transfer_ContinueSendFile:
				jsonObject.put("Command", "ContinueSendFile");
				jsonObject.put("Path", param[0]);
				jsonObject.put("Destination", param[1]);
				// The optional third parameter is copied as Encrypted, with no check on its value.
				if (param.length == 3) {
					jsonObject.put("Encrypted", param[2]);
				}
				break;
			case XmppConstant.Transfer_ContinueRecvFile:
				jsonObject.put("Command", "ContinueRecvFile");
				jsonObject.put("Path", param[1]);
				jsonObject.put("Destination", param[0]);
				break;
			case XmppConstant.Transfer_StartLoading:
				jsonObject.put("Command", "StartLoading");
				break;
			case XmppConstant.Transfer_GetThumbnail:
				jsonObject.put("Command", "GetThumbnail");
				jsonObject.put("Destination", param[0]);
				jsonObject.put("Path", param[1]);
				break;
			case XmppConstant.Transfer_SuccessLoading:
				jsonObject.put("Command", "SuccessLoading");
				break;
			case XmppConstant.Transfer_GetSpeed:
				jsonObject.put("Command", "GetSpeed");
				jsonObject.put("Path", param[0]);
				// Any second parameter switches the request to decrypt mode: it adds Destination
				// and the fixed Type "GetDecryptFile". StopTransfer and DeleteTransfer below
				// follow the same rule.
				if (param.length > 1) {
					jsonObject.put("Destination", param[1]);
					jsonObject.put("Type", "GetDecryptFile");
				}
				break;
			case XmppConstant.Transfer_GetTransferType:
				jsonObject.put("Command", "GetTransferType");
				jsonObject.put("Path", param[0]);
				break;
			case XmppConstant.Transfer_GetDecryptFile:
				jsonObject.put("Command", "GetDecryptFile");
				jsonObject.put("Path", param[1]);
				jsonObject.put("Destination", param[0]);
				break;
			case XmppConstant.Transfer_StopTransfer:
				jsonObject.put("Command", "StopTransfer");
				jsonObject.put("Path", param[0]);
				if (param.length > 1) {
					jsonObject.put("Destination", param[1]);
					jsonObject.put("Type", "GetDecryptFile");
				}
				break;
			case XmppConstant.Transfer_DeleteTransfer:
				jsonObject.put("Command", "DeleteTransfer");
				jsonObject.put("Path", param[0]);
				if (param.length > 1) {
					jsonObject.put("Destination", param[1]);
					jsonObject.put("Type", "GetDecryptFile");
				}
				break;
			default:
				break;
			}

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

		return jsonObject.toString();
	}

	/**
	 * Every database message carries the current JID. The switch selects the command name and its
	 * required parameters.
	 */
	private String jsonDataBase(int command, String... param) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("Action", "FunctionCall");
			jsonObject.put("FunctionType", "DataBase");
			jsonObject.put("JID", mAppliation.getJid());

			switch (command) {
			case XmppConstant.DataBase_Share:
				jsonObject.put("Command", "Share");
				jsonObject.put("Path", param[0]);
				jsonObject.put("ToUser", param[1]);
				jsonObject.put("Time", param[2]);
				// The key is lowercase "opid" here but "OPID" in Refresh. JSON keys are
				// case-sensitive, so the two are sent as different fields.
				jsonObject.put("opid", param[3]);
				break;
			case XmppConstant.DataBase_Move:
				jsonObject.put("Command", "Move");
				jsonObject.put("Source", param[0]);
				jsonObject.put("Destination", param[1]);
				// OverwriteFile is added for any third parameter. Extra parameters beyond three
				// are ignored.
				if(param.length>2)
				{	
					jsonObject.put("OverwriteFile", param[2]);
				}
				break;
			case XmppConstant.DataBase_Copy:
				jsonObject.put("Command", "Copy");
				jsonObject.put("Source", param[0]);
				jsonObject.put("Destination", param[1]);
		
				if (param.length > 2) {
				jsonObject.put("OverwriteFile", param[2]);
				}
				break;
			case XmppConstant.DataBase_Delete:
				jsonObject.put("Command", "Delete");
				jsonObject.put("Path", param[0]);
				// Type is added only when there are exactly two parameters. A call with three
				// parameters sends Path alone.
				if (param.length == 2) {
					jsonObject.put("Type", param[1]);
				}
				break;
			case XmppConstant.DataBase_MakeDir:
				jsonObject.put("Command", "MakeDir");
				jsonObject.put("Path", param[0]);
				if (param.length == 2) {
					jsonObject.put("Type", param[1]);
				}
				break;
			case XmppConstant.DataBase_UnShare:
				jsonObject.put("Command", "UnShare");
				jsonObject.put("Destination", param[0]);
				jsonObject.put("Path", param[1]);
				break;
			case XmppConstant.DataBase_SetLabel:
				jsonObject.put("Command", "SetLabel");
				jsonObject.put("Path", param[0]);
				jsonObject.put("Label", param[1]);
				break;
			case XmppConstant.DataBase_Backup:
				jsonObject.put("Command", "Backup");
				jsonObject.put("Path", param[0]);
				break;
			case XmppConstant.DataBase_UnBackup:
				// The command text is "Unbackup" with a lowercase b, and "Undelete" below follows
				// the same pattern. The values are sent exactly as written.
				jsonObject.put("Command", "Unbackup");
				jsonObject.put("Path", param[0]);
				break;
			case XmppConstant.DataBase_Encrypt:
				jsonObject.put("Command", "Encrypt");
				jsonObject.put("Path", param[0]);
				break;
			case XmppConstant.DataBase_Decrypt:
				jsonObject.put("Command", "Decrypt");
				jsonObject.put("Path", param[0]);
				jsonObject.put("DecryptFilePath", param[1]);
				break;
			case XmppConstant.DataBase_UnDelete:
				jsonObject.put("Command", "Undelete");
				jsonObject.put("Path", param[0]);
				break;
			case XmppConstant.DataBase_CleanTrash:
				jsonObject.put("Command", "CleanTrash");
				jsonObject.put("Path", param[0]);
				break;
			case XmppConstant.DataBase_ChangeOwner:
				jsonObject.put("Command", "ChangeOwner");
				jsonObject.put("Path", param[0]);
				jsonObject.put("ToUser", param[1]);
				break;
			case XmppConstant.DataBase_GetUsers:
				// The GetUsers constant sends the command name "ListUsers".
				jsonObject.put("Command", "ListUsers");
				break;
			case XmppConstant.DataBase_Refresh:
				jsonObject.put("Command", "Refresh");
				jsonObject.put("Destination", param[0]);
				jsonObject.put("Path", param[1]);
				// Needs four parameters, in the order Destination, Path, OPID and Device.
				jsonObject.put("OPID", param[2]);
				jsonObject.put("Device", param[3]);
				break;
			case XmppConstant.DataBase_GetSafeKey:
				jsonObject.put("Command", "GetSafeKey");
				break;
			case XmppConstant.DataBase_SetSafeKey:
				jsonObject.put("Command", "SetSafeKey");
				jsonObject.put("SafeKey", param[0]);
				break;
			// 磁盘空间大小查询命令
			case XmppConstant.DataBase_GetDiskSpaceInfo:
				jsonObject.put("Command", "GetDiskSpaceInfo");
				jsonObject.put("where", param[0]);
				break;
			case XmppConstant.DataBase_SetEncryptionKey:
				jsonObject.put("Command", "SetEncryptionKey");
				jsonObject.put("EncryptionKey", param[0]);
				break;
			case XmppConstant.DataBase_GetPartitionSpaceInfo:
				jsonObject.put("Command", "GetPartitionSpaceInfo");
				break;
			case XmppConstant.DataBase_ListLabels:
				jsonObject.put("Command", "ListLabels");
				break;
			default:
				break;
			}

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

		return jsonObject.toString();
	}

	/**
	 * Most cases send PlayerID as the caller's string. Play is the only one that converts it to a
	 * number.
	 */
	private String jsonPlayer(int command, String... param) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("Action", "FunctionCall");
			jsonObject.put("FunctionType", "Player");
			jsonObject.put("JID", mAppliation.getJid());

			switch (command) {
			case XmppConstant.Player_CreatePlayerID:
				jsonObject.put("Command", "Create");
				break;
			case XmppConstant.Player_ClosePlayerID:
				jsonObject.put("Command", "Close");
				jsonObject.put("PlayerID", param[0]);// param[0] is playerid
				break;
			case XmppConstant.Player_Play:
				jsonObject.put("Command", "Play");
				// Integer.parseInt throws NumberFormatException for a non-numeric ID. It is not a
				// JSONException, so it escapes this method.
				jsonObject.put("PlayerID", Integer.parseInt(param[0]));
				jsonObject.put("Parameter", param[1]);
				break;
			case XmppConstant.Player_ShowPicture:
				jsonObject.put("Command", "ShowPicture");
				// ShowPicture uses a fixed numeric PlayerID rather than a caller value, so it
				// needs only the Path parameter.
				jsonObject.put("PlayerID", 10000);
				jsonObject.put("Path", param[0]);
				break;
			case XmppConstant.Player_Pause:
				jsonObject.put("Command", "Pause");
				jsonObject.put("PlayerID", param[0]);
				break;
			case XmppConstant.Player_Resume:
				jsonObject.put("Command", "Resume");
				jsonObject.put("PlayerID", param[0]);
				break;
			case XmppConstant.Player_GetTotalTime:
				jsonObject.put("Command", "GetTotalTime");
				jsonObject.put("PlayerID", param[0]);
				break;
			case XmppConstant.Player_GetCurrentTime:
				jsonObject.put("Command", "GetCurrentTime");
				jsonObject.put("PlayerID", param[0]);
				break;
			case XmppConstant.Player_SetVolume:
				jsonObject.put("Command", "SetVolume");
				jsonObject.put("PlayerID", param[0]);
				jsonObject.put("Parameter", param[1]);
				break;
			case XmppConstant.Player_SetMute:
				jsonObject.put("Command", "SetMute");
				jsonObject.put("PlayerID", param[0]);
				jsonObject.put("Parameter", param[1]);
				break;
			case XmppConstant.Player_Seek:
				jsonObject.put("Command", "Seek");
				jsonObject.put("PlayerID", param[0]);
				jsonObject.put("Time", param[1]);
				break;
			case XmppConstant.Player_SwitchAudioChannel:
				jsonObject.put("Command", "SwitchAudioChannel");
				jsonObject.put("PlayerID", param[0]);
				break;
			case XmppConstant.Player_SwitchAudioTrack:
				jsonObject.put("Command", "SwitchAudioTrack");
				jsonObject.put("PlayerID", param[0]);
				break;
			case XmppConstant.Player_SwitchSubtitle:
				jsonObject.put("Command", "SwitchSubtitle");
				jsonObject.put("PlayerID", param[0]);
				break;

			default:
				break;
			}

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

		return jsonObject.toString();
	}

	/**
	 * None of these commands read param. Each message carries only the common fields and a Command
	 * name.
	 */
	private String jsonThunder(int command, String... param) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("Action", "FunctionCall");
			jsonObject.put("FunctionType", "Thunder");
			jsonObject.put("JID", mAppliation.getJid());

			switch (command) {
			case XmppConstant.Thunder_DeviceKey:
				jsonObject.put("Command", "DeviceKey");
				break;
			case XmppConstant.Thunder_GetUserName:
				jsonObject.put("Command", "GetUserName");
				break;
			case XmppConstant.Thunder_Unbind:
				jsonObject.put("Command", "Unbind");
				break;
			default:
				break;
			}

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

		return jsonObject.toString();
	}

	/**
	 * Every system message starts with the current JID. Some cases add fixed values, such as
	 * FilesystemType "NTFS" and BackupStatus "0", instead of caller arguments.
	 */
	private String jsonSystem(int command, String... param) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("Action", "FunctionCall");
			jsonObject.put("FunctionType", "System");
			jsonObject.put("JID", mAppliation.getJid());

			switch (command) {
			case XmppConstant.System_ServerError:
				jsonObject.put("Command", "ServerError");
				break;
			case XmppConstant.System_FormatDisk:
				jsonObject.put("Command", "FormatDisk");
				jsonObject.put("Partition", param[0]);
				jsonObject.put("FilesystemType", "NTFS");
				break;
			case XmppConstant.System_DeviceCheck:
				jsonObject.put("Command", "DeviceCheck");
				break;
			case XmppConstant.System_SubmitInformation:
				jsonObject.put("Command", "SubmitInformation");
				jsonObject.put("Content", param[0]);
				break;
			case XmppConstant.System_GetRunningTime:
				jsonObject.put("Command", "GetRunningTime");
				break;
			case XmppConstant.System_SetCoordinate:
				// SetCoordinate sends the command "SubmitInformation" with the current user name.
				// The "SetCoordinate" command itself is sent by case 609 below.
				jsonObject.put("Command", "SubmitInformation");
				jsonObject.put("Content", param[0]);
				jsonObject.put("User", mAppliation.getUserName());
				break;
			case XmppConstant.System_RebuildDatabase:
				jsonObject.put("Command", "RebuildDatabase");
				// This re-puts JID with the same session value, so the common field is simply
				// overwritten.
				jsonObject.put("JID", mAppliation.getJid());
				jsonObject.put("MntDir", param[0]);
				break;
			case XmppConstant.System_Samba_Ip:
				jsonObject.put("Command", "GetIP");
				break;
			// A literal case label must differ from every other constant in this switch. The
			// compiler rejects duplicate case values.
			case 609:
				jsonObject.put("Command", "SetCoordinate");
				jsonObject.put("CityID", param[0]);
				break;

			case XmppConstant.System_Cloud_Info_First_Page:
				jsonObject.put("Command", "GetDeviceInfo");
				break;
			case XmppConstant.System_Cloud_Info_Prodc_Type:
				jsonObject.put("Command", "GetProductInfo");
				break;
			case XmppConstant.System_Cloud_Info_Prodc_Size:
				// The Command name itself comes from the caller, and the Disc case below does the
				// same.
				jsonObject.put("Command", param[0]);
				break;
			case XmppConstant.System_Cloud_Info_Prodc_Disc:
				jsonObject.put("Command", param[0]);
				break;
			case XmppConstant.System_Cloud_Info_Prodc_Net:
				jsonObject.put("Command", "GetNetworkInfo");
				break;

			// 上传崩溃日志
			case XmppConstant.System_Cloud_Info_Crash_Log:
				jsonObject.put("Command", "SendCrashLog");
				// DeviceID here is the phone model, not the MAC-based ID used by the
				// authentication commands.
				jsonObject.put("DeviceID", Build.MODEL);
				jsonObject.put("Path", param[0]);

				break;
			case XmppConstant.System_GetBackup_state:
				jsonObject.put("Command", "GetBackup");
				jsonObject.put("BackupStatus", "0");
				break;
			case XmppConstant.System_SetBackup_state:
				jsonObject.put("Command", "SetBackup");
				jsonObject.put("BackupStatus", param[0]);
				break;
            // docker 相关命令
			case XmppConstant.System_Docker_Add:
				// Needs four parameters, in the order repository, tag, storage and run_flag.
				jsonObject.put("Command", "docker_add");
				jsonObject.put("repository", param[0]);
				jsonObject.put("tag", param[1]);
				jsonObject.put("storage", param[2]);
				jsonObject.put("run_flag", param[3]);
				break;
			case XmppConstant.System_Docker_Del:
				jsonObject.put("Command", "docker_del");
				jsonObject.put("repository", param[0]);
				break;
				case XmppConstant.System_Docker_Ps:
				jsonObject.put("Command", "docker_ps");
				break;
			// eshell相关命令
			case XmppConstant.System_eshell_refreshdisk:
				jsonObject.put("Command", "eshell_refreshdisk");
				break;
			default:
				break;
			}

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

		return jsonObject.toString();
	}
	/**
	 * The only builder that adds the user name to every message. Only Visit_List adds a Command;
	 * any other code in range returns just the common fields.
	 */
	private String jsonVisit(int command, String... param) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("Action", "FunctionCall");
			jsonObject.put("FunctionType", "Visit");
			jsonObject.put("JID", mAppliation.getJid());
			jsonObject.put("User", mAppliation.getUserName());

			switch (command) {
			case XmppConstant.Visit_List:
				jsonObject.put("Command", "List");
				jsonObject.put("Path", param[0]);
				// Offset is sent as the caller's string, with no numeric parsing.
				jsonObject.put("Offset", param[1]);
				break;
			default:
				break;
			}

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

		return jsonObject.toString();
	}
}
