/*
 * Classifies JSON messages carried over XMPP and reads individual fields from them, using static
 * methods and no state beyond constants. getFunctionType maps the "FunctionType" text to a
 * category code, and getType switches on that category to turn "Command" (and sometimes
 * "Response") into a finer command code. getData, getAppPath and getIcePath take that command code
 * and use it to choose which JSON key to read, so a caller first calls getType on a message and
 * then passes the result back with the same object. The remaining helpers each read one optional
 * key and fall back to a default. Parse failures are printed and swallowed, so callers only ever
 * see the default values.
 */
package com.selrenex.box.xmpp;

import android.util.Log;

import com.selrenex.box.db.N2Database;
import com.selrenex.box.inface.RefreshDataFromDB;

import org.json.JSONException;
import org.json.JSONObject;

public class ParseAppCommand {
    private static final boolean BUG = true;
    private static final String TAG = "ParseAppCommand";

    /**
     * Returns -1 when "FunctionType" is missing: getString throws, the catch leaves function_type
     * as "", and no branch matches. Any text not listed also yields -1. Matching is exact and
     * case-sensitive, so "aria2" does not match "Aria2". getType calls this again on the same
     * object, so the key is read and logged twice per getType call.
     */
    public static int getFunctionType(JSONObject json_obj) {
        int type_id = -1;
        String function_type = "";
        try {
            function_type = json_obj.getString("FunctionType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if ("Aria2".equals(function_type)) {
            type_id = XmppConstant.ARIA2;
        } else if ("Authentication".equals(function_type)) {
            type_id = XmppConstant.Message_Authentication;
        } else if ("Transfer".equals(function_type)) {
            type_id = XmppConstant.Message_Transfer;
        } else if ("DataBase".equals(function_type)) {
            // The literal 300 is paired with the "case 300" branch in getType, so the two values
            // have to change together.
            type_id = 300;
        } else if ("Player".equals(function_type)) {
            type_id = XmppConstant.Message_Player;
        } else if ("Thunder".equals(function_type)) {
            type_id = XmppConstant.Message_Thunder;
        } else if ("System".equals(function_type)) {
            type_id = XmppConstant.Message_System;
        } else if ("SystemNotify".equals(function_type)) {
            type_id = XmppConstant.Message_SystemNotify;
        } else if ("DataBaseNotify".equals(function_type)) {
            type_id = XmppConstant.Message_DataBaseNotify;
        } else if ("ServiceNotify".equals(function_type)) {
            type_id = XmppConstant.Message_ServiceNotify;
        } else if ("Visit".equals(function_type)) {
            type_id = XmppConstant.Message_Visit;
        }else if("AddUser".equals(function_type)){
        	type_id = 1104;
    	}
        else if ("VERSION2".equals(function_type)) {
        	type_id = XmppConstant.VERSION2;
    }
        Log.i(TAG, "getFunctionType:" + type_id);
        return type_id;
    }

    /**
     * Returns true only when the "where" value equals FragmentName exactly; a null FragmentName
     * always gives false. When the message has no "where" key, where stays "", so an empty
     * FragmentName matches such a message.
     */
    public static boolean shouldThisFragHandle(JSONObject json_obj, String FragmentName) {
        String where = "";
        try {
            // The contains test runs on the whole serialized text, so it is also true when "where"
            // occurs inside another key or a value. In that case getString throws, the catch skips
            // the comparison, and the method returns false.
            if (json_obj.toString().contains("where")) {
                where = json_obj.getString("where");
            }
            if (FragmentName != null && FragmentName.equals(where)) {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads "Command" first and "Response" only if it is present. If "Command" is missing, the
     * exception skips the Response read as well, both stay "", and no command branch can match, so
     * -1 comes back. The same command text gives different codes under different categories:
     * "Pause" becomes ARIA2_Pause under "Aria2" and Player_Pause under "Player". An unknown
     * category or an unknown command also returns -1.
     */
    public static int getType(JSONObject json_obj) {
        int type_id = -1;
        String command = "";
        String response = "";
        try {
            command = json_obj.getString("Command");
            if (json_obj.has("Response")) {
                response = json_obj.getString("Response");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each case ends in break except the VERSION2 case, which is last and has nothing after it
        // to fall into.
        switch (getFunctionType(json_obj)) {
            case XmppConstant.ARIA2:
                if ("Start".equals(command)) {
                    // "Start" first sets the literal 702, and a "Failed" Response then overwrites
                    // it. For example,
                    // {"FunctionType":"Aria2","Command":"Start","Response":"Failed"} gives
                    // ARIA2_Start_Fail, while any other Response, or none, leaves 702.
                    type_id = 702;
                    if ("Failed".equals(response)) {
                        type_id = XmppConstant.ARIA2_Start_Fail;
                    }
                } else if ("Pause".equals(command)) {
                    type_id = XmppConstant.ARIA2_Pause;
                } else if ("Unpause".equals(command)) {
                    type_id = XmppConstant.ARIA2_Restart;
                } else if ("Delete".equals(command)) {
                    type_id = XmppConstant.ARIA2_Delete;
                } else if ("GetDownLoadContent".equals(command)) {
                    type_id = XmppConstant.ARIA2_GetDownLoadContent;
                } else if ("RealTimeInfo".equals(command)) {
                    type_id = XmppConstant.ARIA2_downLoadInfo;
                } else if ("DownLoadFinish".equals(command)) {
                    type_id = XmppConstant.ARIA2_downLoadInfo_Finish;
                } else if ("DownLoadFailed".equals(command)) {
                    type_id = XmppConstant.ARIA2_downLoadInfo_Fail;
                } else if ("SetPath".equals(command)) {
                    type_id = XmppConstant.ARIA2_Set_Path;
                } else if ("GetPath".equals(command)) {
                    type_id = XmppConstant.ARIA2_Get_Path;
                } else if ("Restart".equals(command)) {
                    type_id = XmppConstant.ARIA2_Failed_Restart;
                }
                break;
            // "AddUser" as a Command under "Authentication" gives Authentication_AddUser.
            // "AddUser" as a FunctionType goes through getFunctionType's own branch instead.
            case XmppConstant.Message_Authentication:
                if ("Register".equals(command)) {
                    type_id = XmppConstant.Authentication_Register;
                } else if ("RegisterBox".equals(command)) {
                    type_id = XmppConstant.Authentication_RegisterBox;
                } else if ("Login".equals(command)) {
                    type_id = XmppConstant.Authentication_Login;
                } else if ("LoginBox".equals(command)) {
                    type_id = XmppConstant.Authentication_LoginBox;
                } else if ("AddUser".equals(command)) {
                    type_id = XmppConstant.Authentication_AddUser;
                } else if ("LogoutBox".equals(command)) {
                    type_id = XmppConstant.Authentication_LogoutBox;
                } else if ("Logout".equals(command)) {
                    type_id = XmppConstant.Authentication_Logout;
                } else if ("ChangePassword".equals(command)) {
                    type_id = XmppConstant.Authentication_ChangePassword;
                } else if ("LostPassword".equals(command)) {
                    type_id = XmppConstant.Authentication_LostPassword;
                } else if ("RecoveryPassword".equals(command)) {
                    type_id = XmppConstant.Authentication_RecoveryPassword;
                } else if ("QueryMobile".equals(command)) {
                    type_id = XmppConstant.Authentication_QueryMobile;
                } else if ("QueryUserName".equals(command)) {
                    type_id = XmppConstant.Authentication_QueryUserName;
                } else if ("Bind".equals(command)) {
                    type_id = XmppConstant.Authentication_Bind;
                } else if ("GetRoster".equals(command)) {
                    type_id = XmppConstant.Authentication_GetRoster;
                } else if ("ModifyMobile".equals(command)) {
                    type_id = XmppConstant.Authentication_ModifyMobile;
                } else if ("ModifyPassword".equals(command)) {
                    type_id = XmppConstant.Authentication_ModifyPassword;
                } else if ("ModifyNick".equals(command)) {
                    type_id = XmppConstant.Authentication_ModifyNick;
                } else if ("ModifyEmail".equals(command)) {
                    type_id = XmppConstant.Authentication_ModifyEmail;
                } else if ("GetMobile".equals(command)) {
                    type_id = XmppConstant.Authentication_GetMobile;
                } else if ("RosterChanged".equals(command)) {
                    type_id = XmppConstant.Authentication_RosterChanged;
                } else if ("GetAvatar".equals(command)) {
                    type_id = XmppConstant.Authentication_GetAvatar;
                } else if ("ModifyAvatar".equals(command)) {
                    type_id = XmppConstant.Authentication_ModifyAvatar;
                } else if ("GetUserName".equals(command)) {
                    type_id = XmppConstant.Authentication_GetUserName;
                } else if ("ShowSafeKey".equals(command)) {
                    type_id = XmppConstant.Authentication_ShowSafeKey;
                } else if ("GetRosterAvatar".equals(command)) {
                    type_id = XmppConstant.Authentication_GetRosterAvatar;
                } else if ("RemoveRoster".equals(command)) {
                    type_id = XmppConstant.Authentication_RemoveRoster;
                } else if ("DownLoadCert".equals(command)) {
                    type_id = XmppConstant.Authentication_DownLoadCert;
                } else if ("BoxStateChange".equals(command)) {
                    type_id = XmppConstant.Authentication_BoxStateChange;
                } else if ("QuerySambaUser".equals(command)) {
                    type_id = XmppConstant.Authentication_QuerySambaUser;
                } else if ("AddSambaUser".equals(command)) {
                    type_id = XmppConstant.Authentication_AddSambaUser;
                } else if ("DeleteSambaUser".equals(command)) {
                    type_id = XmppConstant.Authentication_DeleteSambaUser;
                } else if ("GetUsrinfo".equals(command)) {
                    type_id = XmppConstant.Authentication_GetUsrinfo;
                } else if ("ModifyWechat".equals(command)) {
                    type_id = XmppConstant.Authentication_ModifyWechat;
                } else if ("SendCaptcha".equals(command)) {
                    type_id = XmppConstant.Authentication_SendCaptcha;
                } else if ("Setfriendship".equals(command)) {
                    type_id = XmppConstant.Authentication_Setfriendship;
                } else if ("Setadmin".equals(command)) {
                    type_id = XmppConstant.Authentication_Setadmin;
                } else if ("Getadmin".equals(command)) {
                    type_id = XmppConstant.Authentication_Getadmin;
                }
                break;
            // "Refresh" here returns DataBase_Refresh, the same code the DataBase category gives,
            // and "Sendhiddenfile" returns the same code as under VERSION2. A caller therefore
            // cannot tell the category apart from the result for these two commands.
            case XmppConstant.Message_Transfer:
                if ("SendFile".equals(command)) {
                    type_id = XmppConstant.Transfer_SendFile;
                } else if ("GetFile".equals(command)) {
                    type_id = XmppConstant.Transfer_GetFile;
                } else if ("GetIcon".equals(command)) {
                    type_id = XmppConstant.Transfer_GetIcon;
                } else if ("StopSendFile".equals(command)) {
                    type_id = XmppConstant.Transfer_StopSendFile;
                } else if ("StopRecvFile".equals(command)) {
                    type_id = XmppConstant.Transfer_StopRecvFile;
                } else if ("ContinueSendFile".equals(command)) {
                    type_id = XmppConstant.Transfer_ContinueSendFile;
                } else if ("ContinueRecvFile".equals(command)) {
                    type_id = XmppConstant.Transfer_ContinueRecvFile;
                } else if ("StartLoading".equals(command)) {
                    type_id = XmppConstant.Transfer_StartLoading;
                } else if ("GetThumbnail".equals(command)) {
                    type_id = XmppConstant.Transfer_GetThumbnail;
                } else if ("SuccessLoading".equals(command)) {
                    type_id = XmppConstant.Transfer_SuccessLoading;
                } else if ("GetSpeed".equals(command)) {
                    type_id = XmppConstant.Transfer_GetSpeed;
                } else if ("RecvStart".equals(command)) {
                    type_id = XmppConstant.Transfer_RecvStart;
                } else if ("SendStart".equals(command)) {
                    type_id = XmppConstant.Transfer_SendStart;
                } else if ("GetDecryptFile".equals(command)) {
                    type_id = XmppConstant.Transfer_GetDecryptFile;
                } else if ("StopTransfer".equals(command)) {
                    type_id = XmppConstant.Transfer_StopTransfer;
                } else if ("DeleteTransfer".equals(command)) {
                    type_id = XmppConstant.Transfer_DeleteTransfer;
                } else if ("SendCert".equals(command)) {
                    type_id = XmppConstant.Transfer_SendCert;
                }  else if ("GetCert".equals(command)) {
                    type_id = XmppConstant.Transfer_GetCert;
                }else if("Refresh".equals(command)){
                	type_id=XmppConstant.DataBase_Refresh;
                }
                else if ("Sendhiddenfile".equals(command)){
                	type_id = XmppConstant.VERSION2_Sendhiddenfile;
                }

                break;
            // Matches the 300 that getFunctionType returns for "DataBase". "ListUsers" maps to
            // DataBase_GetUsers, which getData reads from "Users" rather than "Path".
            case 300:
                if ("Share".equals(command)) {
                    type_id = XmppConstant.DataBase_Share;
                } else if ("Move".equals(command)) {
                    type_id = XmppConstant.DataBase_Move;
                } else if ("Copy".equals(command)) {
                    type_id = XmppConstant.DataBase_Copy;
                } else if ("Delete".equals(command)) {
                    type_id = XmppConstant.DataBase_Delete;
                } else if ("MakeDir".equals(command)) {
                    type_id = XmppConstant.DataBase_MakeDir;
                } else if ("UnShare".equals(command)) {
                    type_id = XmppConstant.DataBase_UnShare;
                } else if ("SetLabel".equals(command)) {
                    type_id = XmppConstant.DataBase_SetLabel;
                } else if ("Backup".equals(command)) {
                    type_id = XmppConstant.DataBase_Backup;
                } else if ("UnBackup".equals(command)) {
                    type_id = XmppConstant.DataBase_UnBackup;
                } else if ("Encrypt".equals(command)) {
                    type_id = XmppConstant.DataBase_Encrypt;
                } else if ("Decrypt".equals(command)) {
                    type_id = XmppConstant.DataBase_Decrypt;
                } else if ("Undelete".equals(command)) {
                    type_id = XmppConstant.DataBase_UnDelete;
                } else if ("CleanTrash".equals(command)) {
                    type_id = XmppConstant.DataBase_CleanTrash;
                } else if ("ChangeOwner".equals(command)) {
                    type_id = XmppConstant.DataBase_ChangeOwner;
                } else if ("ListUsers".equals(command)) {
                    type_id = XmppConstant.DataBase_GetUsers;
                } else if ("Insert".equals(command)) {
                    type_id = XmppConstant.DataBase_Insert;
                } else if ("Refresh".equals(command)) {
                    type_id = XmppConstant.DataBase_Refresh;
                } else if ("GetSafeKey".equals(command)) {
                    type_id = XmppConstant.DataBase_GetSafeKey;
                } else if ("SetSafeKey".equals(command)) {
                    type_id = XmppConstant.DataBase_SetSafeKey;
                } else if ("GetDiskSpaceInfo".equals(command)) {
                    type_id = XmppConstant.DataBase_GetDiskSpaceInfo;
                } else if ("SetEncryptionKey".equals(command)) {
                    type_id = XmppConstant.DataBase_SetEncryptionKey;
                } else if ("GetPartitionSpaceInfo".equals(command)) {
                    type_id = XmppConstant.DataBase_GetPartitionSpaceInfo;
                }
                break;
            case XmppConstant.Message_Player:
                if ("Create".equals(command)) {
                    type_id = XmppConstant.Player_CreatePlayerID;
                } else if ("Close".equals(command)) {
                    type_id = XmppConstant.Player_ClosePlayerID;
                } else if ("Play".equals(command)) {
                    type_id = XmppConstant.Player_Play;
                } else if ("Pause".equals(command)) {
                    type_id = XmppConstant.Player_Pause;
                } else if ("ShowPicture".equals(command)) {
                    type_id = XmppConstant.Player_ShowPicture;
                } else if ("Resume".equals(command)) {
                    type_id = XmppConstant.Player_Resume;
                } else if ("FastForward".equals(command)) {
                    type_id = XmppConstant.Player_FastForward;
                } else if ("FastRewind".equals(command)) {
                    type_id = XmppConstant.Player_FastRewind;
                } else if ("GetTotalTime".equals(command)) {
                    type_id = XmppConstant.Player_GetTotalTime;
                } else if ("GetCurrentTime".equals(command)) {
                    type_id = XmppConstant.Player_GetCurrentTime;
                } else if ("SetVolume".equals(command)) {
                    type_id = XmppConstant.Player_SetVolume;
                } else if ("SetMute".equals(command)) {
                    type_id = XmppConstant.Player_SetMute;
                } else if ("Seek".equals(command)) {
                    type_id = XmppConstant.Player_Seek;
                } else if ("SwitchAudioChannel".equals(command)) {
                    type_id = XmppConstant.Player_SwitchAudioChannel;
                } else if ("SwitchAudioTrack".equals(command)) {
                    type_id = XmppConstant.Player_SwitchAudioTrack;
                } else if ("SwitchSubtitle".equals(command)) {
                    type_id = XmppConstant.Player_SwitchSubtitle;
                }
                break;
            case XmppConstant.Message_Thunder:
                if ("DeviceKey".equals(command)) {
                    type_id = XmppConstant.Thunder_DeviceKey;
                } else if ("GetUserName".equals(command)) {
                    type_id = XmppConstant.Thunder_GetUserName;
                } else if ("Unbind".equals(command)) {
                    type_id = XmppConstant.Thunder_Unbind;
                }
                break;
            case XmppConstant.Message_System:
                if ("ServerError".equals(command)) {
                    type_id = XmppConstant.System_ServerError;
                } else if ("FormatDisk".equals(command)) {
                    type_id = XmppConstant.System_FormatDisk;
                } else if ("DeviceCheck".equals(command)) {
                    type_id = XmppConstant.System_DeviceCheck;
                } else if ("SubmitInformation".equals(command)) {
                    type_id = XmppConstant.System_SubmitInformation;
                } else if ("GetRunningTime".equals(command)) {
                    type_id = XmppConstant.System_GetRunningTime;
                } else if ("SetCoordinate".equals(command)) {
                    type_id = XmppConstant.System_SetCoordinate;
                } else if ("RebuildDatabase".equals(command) && "Rebuilding".equals(response)) {
                    type_id = XmppConstant.System_Rebuilding;
                } else if ("RebuildDatabase".equals(command) && "Success".equals(response)) {
                    type_id = XmppConstant.System_RebuildDatabase;
                } else if ("docker_ps".equals(command)) {
                	type_id = XmppConstant.System_Docker_Ps;
				}else if("eshell_refreshdisk".equals(command)){
					type_id = XmppConstant.System_eshell_refreshdisk;
				}
                break;
            // "Share" here gives DataBaseNotify_Share, a different code from the DataBase_Share
            // that the DataBase category gives.
            case XmppConstant.Message_DataBaseNotify:
                if ("DiskScanCompleted".equals(command)) {
                    type_id = XmppConstant.DataBaseNotify_DiskScanCompleted;
                } else if ("Share".equals(command)) {
                    type_id = XmppConstant.DataBaseNotify_Share;
                } else if ("DiskCopyCompleted".equals(command)) {
                    type_id = XmppConstant.DataBaseNotify_DiskCopyCompleted;
                }
                break;
            case XmppConstant.Message_ServiceNotify:
                if ("ServerNotice".equals(command)) {
                    type_id = XmppConstant.ServiceNotify_ServerNotice;
                }
                break;
            case XmppConstant.Message_SystemNotify:
                if ("BackupFailure".equals(command)) {
                    type_id = XmppConstant.SystemNotify_BackupFailure;
                } else if ("BoxUpgraded".equals(command)) {
                    type_id = XmppConstant.SystemNotify_BoxUpgraded;
                } else if ("DiskChange".equals(command)) {
                    type_id = XmppConstant.SystemNotify_DiskChange;
                } else if ("TDScanFinish".equals(command)) {
                    type_id = XmppConstant.SystemNotify_TDScanFinish;
                } else if ("AddUser".equals(command)) {
                    type_id = XmppConstant.SystemNotify_AddUser;
                } else if("BackupRecoverComplete".equals(command)){
                    type_id = XmppConstant.SystemNotify_BackupComplete;
                }
                break;
            case XmppConstant.Message_Visit:
                if ("List".equals(command)) {
                    type_id = XmppConstant.Visit_List;
                }
                break;
            case XmppConstant.VERSION2:
                // A "VERSION2" command returns the same code as the VERSION2 category itself, so
                // the category code and this command code are equal.
                if("VERSION2".equals(command)){   
                	type_id = XmppConstant.VERSION2;
                }else if("Gethisfriends".equals(command)){
              	   type_id = XmppConstant.VERSION2_Gethisfriends;                  //获取好友列表
                 }else if("Filecollector".equals(command)){
              	   type_id = XmppConstant.VERSION2_Filecollector;                  //收藏功能返回
                 }else if("Filecancelcollector".equals(command)){
              	   type_id = XmppConstant.VERSION2_Filecancelcollector;           //取消收藏
                 } else if("Sendhiddenfile".equals(command)){
                	 type_id = XmppConstant.VERSION2_Sendhiddenfile;
                }
        }
        Log.i(TAG, "getType-> type:" + type_id);
        return type_id;
    }

    /**
     * Defaults to fail. If "FunctionType" is missing, the exception skips the Response read and
     * fail is returned. An "Aria2" message counts as success whatever its Response, including
     * "Failed". Otherwise "Success" or "Rebuilding" gives success, "Loading" gives loading, "Same"
     * gives same, and any other or absent Response stays fail.
     */
    public static RefreshDataFromDB.RefreshState getState(JSONObject json_obj) {
        RefreshDataFromDB.RefreshState state = RefreshDataFromDB.RefreshState.fail;
        String response = "";
        String function_type = "";
        try {
            function_type = json_obj.getString("FunctionType");
            if (json_obj.has("Response")) {
                response = json_obj.getString("Response");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if ("Aria2".equals(function_type)) {
            state = RefreshDataFromDB.RefreshState.success;
        } else if ("Success".equals(response) || "Rebuilding".equals(response)) {
            state = RefreshDataFromDB.RefreshState.success;
        } else if ("Loading".equals(response)) {
            state = RefreshDataFromDB.RefreshState.loading;
        }else if("Same".equals(response)) {
        	state = RefreshDataFromDB.RefreshState.same;
        }
        return state;
    }

    /**
     * type is expected to be a getType result for the same json_obj; it selects the key to read. A
     * missing key makes getString throw, the catch runs, and "" is returned, so an empty result
     * can mean either an absent key or an empty value.
     */
    public static String getData(int type, JSONObject json_obj) {
        String desPath = "";
        try {
            switch (type) {
                case XmppConstant.DataBase_Share:
                case XmppConstant.DataBase_Delete:
                case XmppConstant.DataBase_MakeDir:
                case XmppConstant.DataBase_SetLabel:
                case XmppConstant.DataBase_Encrypt:
                case XmppConstant.DataBase_Decrypt:
                case XmppConstant.DataBase_UnDelete:
                case XmppConstant.DataBase_CleanTrash:
                case XmppConstant.DataBase_ChangeOwner:
                    // All of these DataBase operations carry their target under "Path" instead of
                    // "Destination".
                    desPath = json_obj.getString("Path");
                    break;
                case XmppConstant.DataBase_GetUsers:
                    desPath = json_obj.getString("Users");
                    break;
                case XmppConstant.Authentication_RegisterBox:
                    desPath = json_obj.getString("IceBoxID");
                    break;
                case XmppConstant.ServiceNotify_ServerNotice:
                    desPath = json_obj.getString("Content");
                    break;
                case XmppConstant.System_DeviceCheck:
                    desPath = json_obj.getString("Check");
                    break;
                case XmppConstant.Authentication_ChangePassword:
                    desPath = json_obj.getString("NewPassword");
                    break;
                case XmppConstant.DataBase_SetSafeKey:
                case XmppConstant.DataBase_GetSafeKey:
                    desPath = json_obj.getString("SafeKey");
                    break;
                case XmppConstant.Thunder_DeviceKey:
                    desPath = json_obj.getString("Key");
                    break;
                case XmppConstant.DataBase_GetDiskSpaceInfo:
                	desPath = json_obj.getString("UserSpace");
                	break;
                // LoginBox has its own empty case, so it returns "" without reading anything.
                // Without this case it would fall into the default and read "Destination".
                case XmppConstant.Authentication_LoginBox:
                    break;
                default:
                    // Every other code, including -1 from an unrecognised message, reads
                    // "Destination".
                    desPath = json_obj.getString("Destination");
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return desPath;
    }

    /**
     * getAppPath and getIcePath read the same two keys with the roles swapped. Send commands take
     * their app path from "Path", while receive commands and DataBase_Refresh take it from
     * "Destination". For {"Path":"A","Destination":"B"}, SendFile gives "A" here and "B" from
     * getIcePath, and GetFile gives the reverse. Other codes, or a missing key, give "".
     */
    public static String getAppPath(int type, JSONObject json_obj) {
        String desPath = "";
        try {
            switch (type) {
                case XmppConstant.Transfer_SendStart:
                case XmppConstant.Transfer_ContinueSendFile:
                case XmppConstant.Transfer_StopSendFile:
                case XmppConstant.Transfer_SendFile:
                	desPath = json_obj.getString("Path");
                	break;
                case XmppConstant.Transfer_GetFile:
                case XmppConstant.Transfer_GetIcon:
                case XmppConstant.Transfer_StopRecvFile:
                case XmppConstant.Transfer_ContinueRecvFile:
                case XmppConstant.Transfer_GetThumbnail:
                case XmppConstant.Transfer_RecvStart:
                case XmppConstant.Transfer_GetDecryptFile:
                case XmppConstant.DataBase_Refresh:
                    desPath = json_obj.getString("Destination");
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return desPath;
    }

    /**
     * Mirror of getAppPath: the same case groups read the opposite key. Keep the two lists
     * identical so that every command gets both of its paths.
     */
    public static String getIcePath(int type, JSONObject json_obj) {
        String desPath = "";
        try {
            switch (type) {
                case XmppConstant.Transfer_SendStart:
                case XmppConstant.Transfer_ContinueSendFile:
                case XmppConstant.Transfer_StopSendFile:
                case XmppConstant.Transfer_SendFile:
                    desPath = json_obj.getString("Destination");
                    break;
                case XmppConstant.Transfer_GetFile:
                case XmppConstant.Transfer_GetIcon:
                case XmppConstant.Transfer_StopRecvFile:
                case XmppConstant.Transfer_ContinueRecvFile:
                case XmppConstant.Transfer_GetThumbnail:
                case XmppConstant.Transfer_RecvStart:
                case XmppConstant.Transfer_GetDecryptFile:
                case XmppConstant.DataBase_Refresh:
                    desPath = json_obj.getString("Path");
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return desPath;
    }

    /**
     * Maps a database or file path to its mount directory. A path ending in "disks.db" gives "/"
     * whatever its prefix, because that test comes first. A .db under /data/ or /storage/ goes
     * through N2Database.getMountPoint, and a /mnt/ path is cut after its mount segment. Any other
     * path returns null. A null jsonPath throws at endsWith.
     */
    public static String getMntDir(String jsonPath) {
        String mntdir = null;
        Log.i(TAG, "path:" + jsonPath);
        if (jsonPath.endsWith("disks.db")) {
            mntdir = "/";
        } else if ((jsonPath.startsWith("/data/") || jsonPath.startsWith("/storage/")) && jsonPath.endsWith(".db")) {
            // Derive the disk name from the database file name, e.g. "xDisky" -> "x Disk y"
            String databaseName = jsonPath.substring(jsonPath.lastIndexOf("/") + 1);
            // The name is cut at "_diff" if present, otherwise at ".db", so "abcDisk1_diff.db" and
            // "abcDisk1.db" both give "abcDisk1".
            if(databaseName.contains("_diff")){
                databaseName = databaseName.substring(0, databaseName.indexOf("_diff"));
            }else{
                databaseName = databaseName.substring(0, databaseName.indexOf(".db"));
            }
            StringBuffer stringBuffer = new StringBuffer(databaseName);
            int index = databaseName.indexOf("Disk");
            // A space goes only before a "Disk" found past position 0; a name that starts with
            // "Disk" or lacks it is passed on unchanged. For "abcDisk1", index is 3: the first
            // insert gives "abc Disk1", and the second insert at 3+1+4=8 gives "abc Disk 1". The
            // +1 skips the space just inserted.
            if(0 < index){
                stringBuffer.insert(index, " ");
                stringBuffer.insert(index + 1 + "Disk".length(), " ");
            }
            // The spaced name is passed to N2Database.getMountPoint, and its result is returned as
            // the mount directory.
            mntdir = N2Database.getMountPoint(stringBuffer.toString());
        } else if (jsonPath.startsWith("/mnt/")) {
            int index = 0;
            // index must land on a slash, because the substring below ends at the next slash at or
            // after index, which is index itself.
            if(jsonPath.contains("/.backup")){
                index = jsonPath.indexOf("/.backup");
                // The search starts after "/.backup/", so one segment after it is kept. For
                // "/mnt/x/.backup/y/z", "/.backup" is at 6, the search starts at 15, and the slash
                // at 16 gives "/mnt/x/.backup/y".
                index = jsonPath.indexOf("/", index + ("/.backup" + "/").length());
            }else{
                // The mount segment is the part that starts with "usb", up to the next slash.
                // "/mnt/usb_sda1/a.mkv" finds "/usb" at 4, searches from 8, and stops at 13,
                // giving "/mnt/usb_sda1". Without "/usb", indexOf gives -1, the search starts at
                // 3, and "/mnt/foo/bar" gives "/mnt".
                index = jsonPath.indexOf("/", jsonPath.indexOf("/usb") + "/usb".length());
            }
            // When no slash follows, index is -1, indexOf with -1 searches from 0 and finds 0, and
            // the result is "". For example, "/mnt/usb_sda1" with no trailing slash returns "".
            mntdir = jsonPath.substring(0, jsonPath.indexOf("/", index));
        }
        Log.i(TAG, "getMntDir -> mntdir:" + mntdir);
        return mntdir;
    }

    /**
     * "Percent" is read as text and parsed. Because the catch takes any Exception, text that is
     * not an integer, such as "12.5", leaves 0, the same value as an absent key.
     */
    public static int getPercent(JSONObject json_obj) {
        int percent = 0;
        try {
            if (json_obj.has("Percent")) {
                percent = Integer.parseInt(json_obj.getString("Percent"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return percent;
    }

    /**
     * Returns 0 when "Device" is absent or does not parse as an integer. A "cert" value, which
     * isCert checks for, therefore gives 0 here.
     */
    public static int getDevice(JSONObject json_obj) {
        int device = 0;
        try {
            if (json_obj.has("Device")) {
                device = Integer.parseInt(json_obj.getString("Device"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i(TAG, "getDevice->device:" + device);
        return device;
    }
    
    /**
     * True only for the exact lower-case text "cert" under "Device". An absent key, a read
     * failure, or any other value gives false.
     */
    public static boolean isCert(JSONObject json_obj){
    	  if (json_obj.has("Device")) {
    		  try {
    			  String device = json_obj.getString("Device");
    			  if("cert".equals(device)){
    				return true; 
    			  }
    		  } catch (JSONException e) {
    			  e.printStackTrace();
    		  }
          }
    	  return false;
    }

    /**
     * -1 is returned both when "ErrorCode" is absent and when getInt cannot read it as an int, so
     * a real ErrorCode of -1 looks the same as either case.
     */
    public static int getErrorCode(JSONObject json_obj) {
        int errorCode = -1;
        try {
            if (json_obj.has("ErrorCode")) {
                errorCode = json_obj.getInt("ErrorCode");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return errorCode;
    }

    /**
     * Returns "" when "BOXJID" is absent. The value is logged before it is returned.
     */
    public static String getBoxJid(JSONObject json_obj) {
        String boxjid = "";
        try {
            if (json_obj.has("BOXJID")) {
                boxjid = json_obj.getString("BOXJID");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "getBoxJid->boxjid:" + boxjid);
        return boxjid;
    }

    /**
     * True only when "State" is exactly "ONLINE". An absent key, a lower-case "online" or any
     * other text gives false.
     */
    public static boolean isOnline(JSONObject json_obj) {
        boolean isOnline = false;
        try {
            if (json_obj.has("State")) {
                if ("ONLINE".equals(json_obj.getString("State"))) {
                    isOnline = true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "isOnline->online:" + isOnline);
        return isOnline;
    }
}
