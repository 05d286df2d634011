package com.selrenex.box.xmpp;

import android.util.Log;

import com.selrenex.box.db.N2Database;
import com.selrenex.box.inface.RefreshDataFromDB;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that read fields from JSON command messages. Every getter catches its own
 * exceptions and returns a default (-1, 0, "", false or fail) rather than throwing. The one
 * exception is getMntDir, which can return null.
 */
public class ParseAppCommand {
    private static final boolean BUG = true;
    private static final String TAG = "ParseAppCommand";

    /**
     * Maps "FunctionType" to the group code that getType switches on. Matching is exact and
     * case-sensitive. A missing key or an unlisted name gives -1.
     */
    public static int getFunctionType(JSONObject json_obj) {
        int type_id = -1;
        String function_type = "";
        try {
            function_type = json_obj.getString("FunctionType");
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        if ("Aria2".equals(function_type)) {
            type_id = 700;
        } else if ("Authentication".equals(function_type)) {
            type_id = 100;
        } else if ("Transfer".equals(function_type)) {
            type_id = 200;
        } else if ("DataBase".equals(function_type)) {
            type_id = 300;
        } else if ("Player".equals(function_type)) {
            type_id = 400;
        } else if ("Thunder".equals(function_type)) {
            type_id = 500;
        } else if ("System".equals(function_type)) {
            type_id = 600;
        } else if ("SystemNotify".equals(function_type)) {
            type_id = 1100;
        } else if ("DataBaseNotify".equals(function_type)) {
            type_id = 800;
        } else if ("ServiceNotify".equals(function_type)) {
            type_id = 900;
        } else if ("Visit".equals(function_type)) {
            // 1111 and 1104 sit outside the hundreds pattern of the other groups. getType relies
            // on these exact values in its case labels.
            type_id = 1111;
        }else if("AddUser".equals(function_type)){
        	type_id = 1104;
    	}
        else if ("VERSION2".equals(function_type)) {
        	type_id = 1010;
    }
        Log.i(TAG, "getFunctionType:" + type_id);
        return type_id;
    }

    /**
     * Returns true only when FragmentName equals the message's "where" value. A null FragmentName
     * always gives false.
     */
    public static boolean shouldThisFragHandle(JSONObject json_obj, String FragmentName) {
        String where = "";
        try {
            // The contains test looks at the whole serialized object, so the word in any key or
            // value passes. If no "where" key exists, getString throws and the method returns
            // false.
            if (json_obj.toString().contains("where")) {
                where = json_obj.getString("where");
            }
            // With no "where" text at all, where stays "", so a FragmentName of "" returns true.
            if (FragmentName != null && FragmentName.equals(where)) {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns -1 when the function type or the command is not listed.
     */
    public static int getType(JSONObject json_obj) {
        int type_id = -1;
        String command = "";
        String response = "";
        try {
            // Command is read before Response. If Command is missing, the exception skips the
            // Response read and every branch below returns -1.
            command = json_obj.getString("Command");
            if (json_obj.has("Response")) {
                response = json_obj.getString("Response");
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        // Each function type owns its own command table. The same command maps to different codes
        // under different types, for example "Pause" gives 705 under Aria2 and 405 under Player.
        // Function types without a case here, such as 1104 and -1, always give -1.
        switch (getFunctionType(json_obj)) {
            case 700:
                if ("Start".equals(command)) {
                    type_id = 702;
                    // A "Start" answered with "Failed" gets its own code, 713, in place of 702.
                    if ("Failed".equals(response)) {
                        type_id = 713;
                    }
                } else if ("Pause".equals(command)) {
                    type_id = 705;
                } else if ("Unpause".equals(command)) {
                    type_id = 706;
                } else if ("Delete".equals(command)) {
                    type_id = 707;
                } else if ("GetDownLoadContent".equals(command)) {
                    type_id = 708;
                } else if ("RealTimeInfo".equals(command)) {
                    type_id = 709;
                } else if ("DownLoadFinish".equals(command)) {
                    type_id = 710;
                } else if ("DownLoadFailed".equals(command)) {
                    type_id = 711;
                } else if ("SetPath".equals(command)) {
                    type_id = 701;
                } else if ("GetPath".equals(command)) {
                    type_id = 712;
                } else if ("Restart".equals(command)) {
                    type_id = 715;
                }
                break;
            case 100:
                if ("Register".equals(command)) {
                    type_id = 101;
                } else if ("RegisterBox".equals(command)) {
                    type_id = 102;
                } else if ("Login".equals(command)) {
                    type_id = 103;
                } else if ("LoginBox".equals(command)) {
                    type_id = 104;
                } else if ("AddUser".equals(command)) {
                    type_id = 105;
                } else if ("LogoutBox".equals(command)) {
                    type_id = 106;
                } else if ("Logout".equals(command)) {
                    type_id = 107;
                } else if ("ChangePassword".equals(command)) {
                    type_id = 108;
                } else if ("LostPassword".equals(command)) {
                    type_id = 109;
                } else if ("RecoveryPassword".equals(command)) {
                    type_id = 110;
                } else if ("QueryMobile".equals(command)) {
                    type_id = 111;
                } else if ("QueryUserName".equals(command)) {
                    type_id = 112;
                } else if ("Bind".equals(command)) {
                    type_id = 113;
                } else if ("GetRoster".equals(command)) {
                    type_id = 114;
                } else if ("ModifyMobile".equals(command)) {
                    type_id = 115;
                } else if ("ModifyPassword".equals(command)) {
                    type_id = 116;
                } else if ("ModifyNick".equals(command)) {
                    type_id = 117;
                } else if ("ModifyEmail".equals(command)) {
                    type_id = 136;
                } else if ("GetMobile".equals(command)) {
                    type_id = 118;
                } else if ("RosterChanged".equals(command)) {
                    type_id = 119;
                } else if ("GetAvatar".equals(command)) {
                    type_id = 120;
                } else if ("ModifyAvatar".equals(command)) {
                    type_id = 121;
                } else if ("GetUserName".equals(command)) {
                    type_id = 122;
                } else if ("ShowSafeKey".equals(command)) {
                    type_id = 123;
                } else if ("GetRosterAvatar".equals(command)) {
                    type_id = 124;
                } else if ("RemoveRoster".equals(command)) {
                    type_id = 125;
                } else if ("DownLoadCert".equals(command)) {
                    type_id = 126;
                } else if ("BoxStateChange".equals(command)) {
                    type_id = 127;
                } else if ("QuerySambaUser".equals(command)) {
                    type_id = 129;
                } else if ("AddSambaUser".equals(command)) {
                    type_id = 130;
                } else if ("DeleteSambaUser".equals(command)) {
                    type_id = 131;
                } else if ("GetUsrinfo".equals(command)) {
                    type_id = 134;
                } else if ("ModifyWechat".equals(command)) {
                    type_id = 133;
                } else if ("SendCaptcha".equals(command)) {
                    type_id = 137;
                } else if ("Setfriendship".equals(command)) {
                    type_id = 139;
                } else if ("Setadmin".equals(command)) {
                    type_id = 140;
                } else if ("Getadmin".equals(command)) {
                    type_id = 141;
                }
                break;
            case 200:
                if ("SendFile".equals(command)) {
                    type_id = 201;
                } else if ("GetFile".equals(command)) {
                    type_id = 202;
                } else if ("GetIcon".equals(command)) {
                    type_id = 203;
                } else if ("StopSendFile".equals(command)) {
                    type_id = 204;
                } else if ("StopRecvFile".equals(command)) {
                    type_id = 205;
                } else if ("ContinueSendFile".equals(command)) {
                    type_id = 206;
                } else if ("ContinueRecvFile".equals(command)) {
                    type_id = 207;
                } else if ("StartLoading".equals(command)) {
                    type_id = 208;
                } else if ("GetThumbnail".equals(command)) {
                    type_id = 209;
                } else if ("SuccessLoading".equals(command)) {
                    type_id = 210;
                } else if ("GetSpeed".equals(command)) {
                    type_id = 211;
                } else if ("RecvStart".equals(command)) {
                    type_id = 212;
                } else if ("SendStart".equals(command)) {
                    type_id = 213;
                } else if ("GetDecryptFile".equals(command)) {
                    type_id = 215;
                } else if ("StopTransfer".equals(command)) {
                    type_id = 216;
                } else if ("DeleteTransfer".equals(command)) {
                    type_id = 217;
                } else if ("SendCert".equals(command)) {
                    type_id = 218;
                }  else if ("GetCert".equals(command)) {
                    type_id = 219;
                }else if("Refresh".equals(command)){
                	type_id=317;
                }
                else if ("Sendhiddenfile".equals(command)){
                	// Transfer and VERSION2 both map "Sendhiddenfile" to 1012.
                	type_id = 1012;
                }

                break;
            case 300:
                if ("Share".equals(command)) {
                    type_id = 301;
                } else if ("Move".equals(command)) {
                    type_id = 302;
                } else if ("Copy".equals(command)) {
                    type_id = 303;
                } else if ("Delete".equals(command)) {
                    type_id = 304;
                } else if ("MakeDir".equals(command)) {
                    type_id = 305;
                } else if ("UnShare".equals(command)) {
                    type_id = 306;
                } else if ("SetLabel".equals(command)) {
                    type_id = 307;
                } else if ("Backup".equals(command)) {
                    type_id = 308;
                } else if ("UnBackup".equals(command)) {
                    type_id = 309;
                } else if ("Encrypt".equals(command)) {
                    type_id = 310;
                } else if ("Decrypt".equals(command)) {
                    type_id = 311;
                } else if ("Undelete".equals(command)) {
                    type_id = 312;
                } else if ("CleanTrash".equals(command)) {
                    type_id = 313;
                } else if ("ChangeOwner".equals(command)) {
                    type_id = 314;
                } else if ("ListUsers".equals(command)) {
                    type_id = 315;
                } else if ("Insert".equals(command)) {
                    type_id = 316;
                } else if ("Refresh".equals(command)) {
                    type_id = 317;
                } else if ("GetSafeKey".equals(command)) {
                    type_id = 318;
                } else if ("SetSafeKey".equals(command)) {
                    type_id = 319;
                } else if ("GetDiskSpaceInfo".equals(command)) {
                    type_id = 320;
                } else if ("SetEncryptionKey".equals(command)) {
                    type_id = 321;
                } else if ("GetPartitionSpaceInfo".equals(command)) {
                    type_id = 322;
                }
                break;
            case 400:
                if ("Create".equals(command)) {
                    type_id = 401;
                } else if ("Close".equals(command)) {
                    type_id = 402;
                } else if ("Play".equals(command)) {
                    type_id = 403;
                } else if ("Pause".equals(command)) {
                    type_id = 405;
                } else if ("ShowPicture".equals(command)) {
                    type_id = 404;
                } else if ("Resume".equals(command)) {
                    type_id = 406;
                } else if ("FastForward".equals(command)) {
                    type_id = 407;
                } else if ("FastRewind".equals(command)) {
                    type_id = 408;
                } else if ("GetTotalTime".equals(command)) {
                    type_id = 409;
                } else if ("GetCurrentTime".equals(command)) {
                    type_id = 410;
                } else if ("SetVolume".equals(command)) {
                    type_id = 411;
                } else if ("SetMute".equals(command)) {
                    type_id = 412;
                } else if ("Seek".equals(command)) {
                    type_id = 413;
                } else if ("SwitchAudioChannel".equals(command)) {
                    type_id = 414;
                } else if ("SwitchAudioTrack".equals(command)) {
                    type_id = 415;
                } else if ("SwitchSubtitle".equals(command)) {
                    type_id = 416;
                }
                break;
            case 500:
                if ("DeviceKey".equals(command)) {
                    type_id = 501;
                } else if ("GetUserName".equals(command)) {
                    type_id = 502;
                } else if ("Unbind".equals(command)) {
                    type_id = 503;
                }
                break;
            case 600:
                if ("ServerError".equals(command)) {
                    type_id = 601;
                } else if ("FormatDisk".equals(command)) {
                    type_id = 602;
                } else if ("DeviceCheck".equals(command)) {
                    type_id = 603;
                } else if ("SubmitInformation".equals(command)) {
                    type_id = 604;
                } else if ("GetRunningTime".equals(command)) {
                    type_id = 605;
                } else if ("SetCoordinate".equals(command)) {
                    type_id = 606;
                } else if ("RebuildDatabase".equals(command) && "Rebuilding".equals(response)) {
                    type_id = 617;
                } else if ("RebuildDatabase".equals(command) && "Success".equals(response)) {
                    type_id = 607;
                } else if ("docker_ps".equals(command)) {
                	type_id = 622;
				}else if("eshell_refreshdisk".equals(command)){
					type_id = 623;
				}
                break;
            case 800:
                if ("DiskScanCompleted".equals(command)) {
                    type_id = 801;
                } else if ("Share".equals(command)) {
                    type_id = 802;
                } else if ("DiskCopyCompleted".equals(command)) {
                    type_id = 803;
                }
                break;
            case 900:
                if ("ServerNotice".equals(command)) {
                    type_id = 901;
                }
                break;
            case 1100:
                if ("BackupFailure".equals(command)) {
                    type_id = 1105;
                } else if ("BoxUpgraded".equals(command)) {
                    type_id = 1101;
                } else if ("DiskChange".equals(command)) {
                    type_id = 1102;
                } else if ("TDScanFinish".equals(command)) {
                    type_id = 1103;
                } else if ("AddUser".equals(command)) {
                    // This code equals the one getFunctionType returns for the "AddUser" function
                    // type, so callers cannot tell the two apart by number.
                    type_id = 1104;
                } else if("BackupRecoverComplete".equals(command)){
                    type_id = 1106;
                }
                break;
            case 1111:
                if ("List".equals(command)) {
                    type_id = 1112;
                }
                break;
            // The last case, so the missing break does not fall into anything.
            case 1010:
                if("VERSION2".equals(command)){   
                	type_id = 1010;
                }else if("Gethisfriends".equals(command)){
              	   type_id = 1014;                  //获取好友列表
                 }else if("Filecollector".equals(command)){
              	   type_id = 1015;                  //收藏功能返回
                 }else if("Filecancelcollector".equals(command)){
              	   type_id = 1016;           //取消收藏
                 } else if("Sendhiddenfile".equals(command)){
                	 type_id = 1012;
                }
        }
        Log.i(TAG, "getType-> type:" + type_id);
        return type_id;
    }

    /**
     * Any Response not listed below, or none at all, gives fail.
     */
    public static RefreshDataFromDB.RefreshState getState(JSONObject json_obj) {
        RefreshDataFromDB.RefreshState state = RefreshDataFromDB.RefreshState.fail;
        String response = "";
        String function_type = "";
        try {
            // A missing FunctionType skips the Response read, so the state stays fail.
            function_type = json_obj.getString("FunctionType");
            if (json_obj.has("Response")) {
                response = json_obj.getString("Response");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Any Aria2 message counts as success whatever its Response, "Failed" included.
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
     * Unlisted types, -1 included, read "Destination". 104 always returns "". A missing key gives
     * "" after the stack trace.
     */
    public static String getData(int type, JSONObject json_obj) {
        String desPath = "";
        try {
            switch (type) {
                case 301:
                case 304:
                case 305:
                case 307:
                case 310:
                case 311:
                case 312:
                case 313:
                case 314:
                    desPath = json_obj.getString("Path");
                    break;
                case 315:
                    desPath = json_obj.getString("Users");
                    break;
                case 102:
                    desPath = json_obj.getString("IceBoxID");
                    break;
                case 901:
                    desPath = json_obj.getString("Content");
                    break;
                case 603:
                    desPath = json_obj.getString("Check");
                    break;
                case 108:
                    desPath = json_obj.getString("NewPassword");
                    break;
                case 319:
                case 318:
                    desPath = json_obj.getString("SafeKey");
                    break;
                case 501:
                    desPath = json_obj.getString("Key");
                    break;
                case 320:
                	desPath = json_obj.getString("UserSpace");
                	break;
                case 104:
                    break;
                default:
                    desPath = json_obj.getString("Destination");
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return desPath;
    }

    /**
     * For the send types (201, 204, 206, 213) the app-side path is "Path". For the other listed
     * types it is "Destination". getIcePath uses the opposite keys, so the two must change
     * together. Unlisted types return "".
     */
    public static String getAppPath(int type, JSONObject json_obj) {
        String desPath = "";
        try {
            switch (type) {
                case 213:
                case 206:
                case 204:
                case 201:
                	desPath = json_obj.getString("Path");
                	break;
                case 202:
                case 203:
                case 205:
                case 207:
                case 209:
                case 212:
                case 215:
                case 317:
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
     * The mirror of getAppPath: "Destination" for the send types, "Path" for the rest, ""
     * otherwise.
     */
    public static String getIcePath(int type, JSONObject json_obj) {
        String desPath = "";
        try {
            switch (type) {
                case 213:
                case 206:
                case 204:
                case 201:
                    desPath = json_obj.getString("Destination");
                    break;
                case 202:
                case 203:
                case 205:
                case 207:
                case 209:
                case 212:
                case 215:
                case 317:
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
     * Returns null for any path matching none of the branches, for example a /data/ path not
     * ending in ".db". jsonPath must not be null, because endsWith is called on it.
     */
    public static String getMntDir(String jsonPath) {
        String mntdir = null;
        Log.i(TAG, "path:" + jsonPath);
        // This test comes first, so a "disks.db" under /data/ or /storage/ maps to "/" rather than
        // to a disk-name lookup.
        if (jsonPath.endsWith("disks.db")) {
            mntdir = "/";
        } else if ((jsonPath.startsWith("/data/") || jsonPath.startsWith("/storage/")) && jsonPath.endsWith(".db")) {
            // Derive the disk name from the database file name, e.g. "xDisky" -> "x Disk y"
            String databaseName = jsonPath.substring(jsonPath.lastIndexOf("/") + 1);
            // "_diff" is checked before ".db", so "abDisk2_diff.db" and "abDisk2.db" both reduce
            // to "abDisk2".
            if(databaseName.contains("_diff")){
                databaseName = databaseName.substring(0, databaseName.indexOf("_diff"));
            }else{
                databaseName = databaseName.substring(0, databaseName.indexOf(".db"));
            }
            StringBuffer stringBuffer = new StringBuffer(databaseName);
            int index = databaseName.indexOf("Disk");
            // A name that starts with "Disk" (index 0) or has no "Disk" (index -1) is passed on
            // without added spaces.
            if(0 < index){
                stringBuffer.insert(index, " ");
                // The second insert is shifted by 1 to cover the space added by the first one. For
                // "abDisk2", index is 2, giving "ab Disk2" and then a space at 2 + 1 + 4 = 7, so
                // "ab Disk 2".
                stringBuffer.insert(index + 1 + "Disk".length(), " ");
            }
            mntdir = N2Database.getMountPoint(stringBuffer.toString());
        } else if (jsonPath.startsWith("/mnt/")) {
            int index = 0;
            if(jsonPath.contains("/.backup")){
                index = jsonPath.indexOf("/.backup");
                // This keeps exactly one segment after ".backup". For "/mnt/x/.backup/u/d/f" the
                // search starts at 15 and finds the "/" at 16, so the result is
                // "/mnt/x/.backup/u".
                index = jsonPath.indexOf("/", index + ("/.backup" + "/").length());
            }else{
                // With no "/usb" in the path, indexOf gives -1 and the search starts from 3. For
                // "/mnt/usb1/p/f" it starts at 8 and finds 9, so the result is "/mnt/usb1".
                index = jsonPath.indexOf("/", jsonPath.indexOf("/usb") + "/usb".length());
            }
            // index already points at a "/", so this indexOf returns index itself. If no "/"
            // followed, index is -1, the search runs from 0, and the result is "".
            mntdir = jsonPath.substring(0, jsonPath.indexOf("/", index));
        }
        Log.i(TAG, "getMntDir -> mntdir:" + mntdir);
        return mntdir;
    }

    public static int getPercent(JSONObject json_obj) {
        int percent = 0;
        try {
            if (json_obj.has("Percent")) {
                // The value is read as a string and then parsed. A missing key, or a value that is
                // not a whole number such as "50.5", gives 0, since Exception also catches
                // NumberFormatException.
                percent = Integer.parseInt(json_obj.getString("Percent"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return percent;
    }

    public static int getDevice(JSONObject json_obj) {
        int device = 0;
        try {
            if (json_obj.has("Device")) {
                // The same "Device" key can hold "cert" (see isCert). In that case parsing fails
                // and this returns 0.
                device = Integer.parseInt(json_obj.getString("Device"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i(TAG, "getDevice->device:" + device);
        return device;
    }
    
    /**
     * Matches "cert" exactly. A missing key or any other value gives false.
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

    public static int getErrorCode(JSONObject json_obj) {
        int errorCode = -1;
        try {
            if (json_obj.has("ErrorCode")) {
                // getInt from org.json also accepts a numeric string. A missing key or a
                // non-numeric value leaves -1.
                errorCode = json_obj.getInt("ErrorCode");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return errorCode;
    }

    /**
     * Returns "" when "BOXJID" is absent.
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

    public static boolean isOnline(JSONObject json_obj) {
        boolean isOnline = false;
        try {
            if (json_obj.has("State")) {
                // Only the exact, upper-case "ONLINE" counts. A missing "State" or any other value
                // gives false.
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
