/*
 * Builds SQL statements, each wrapped with its bind arguments in an N2SQL, that query or update
 * the local files, folders and shared tables. Most builders begin with the owner filter from
 * getOwnerSQL, whose two ? placeholders take the first two arguments, both the user name stored in
 * sUerName. They then add state, encryption, type and grouping conditions and often finish with an
 * ORDER BY from getOrder. Arguments bind by position, so each params array must follow the order
 * its ? marks appear. updateUserName must run before the builders, because they read the stored
 * name at call time.
 */
package com.selrenex.box.db;

import android.text.TextUtils;
import android.util.Log;

import com.selrenex.box.data.CloudFolderFileData;
import com.selrenex.box.data.CloudFolderFileData.GroupType;
import com.selrenex.box.data.CloudObjectData;
import com.selrenex.box.db.N2Database.Order;

import java.util.List;
import java.util.Locale;

public class SQLManager {
	/**
	 * Holds the last value given to updateVersion; nothing else in this class reads it.
	 */
	private static int sVersion = 0;
	/**
	 * User name bound to every owner placeholder; it is static, so all builders share whatever
	 * name was set last.
	 */
	private static String sUerName;
	/**
	 * Sets the user name the builders bind from now on; statements built earlier keep the
	 * arguments they already hold.
	 */
	public static void updateUserName(String name){
		Log.i("SQLManager", "updateUserName ->name:"+name);
		// Compares references, not contents, so an equal but distinct string is still assigned;
		// the result is the same either way.
		if(name != sUerName){
			sUerName = name;
		}
	}
	
	public static void updateVersion(int version){
		if(version != sVersion){
			sVersion = version;
		}
	}
	
	// Doubles single quotes so a value can be placed inside a '...' SQL literal
	private static String escapeSQL(String value){
		// A null value stays null, and string concatenation then writes the word null into the
		// statement; e.g. O'Neil becomes O''Neil.
		if(value == null){
			return null;
		}
		return value.replace("'", "''");
	}
	
	/**
	 * Row filter for the current user, with a leading space so it can follow WHERE directly: a row
	 * matches when owner or chown equals the user, or when both columns are 'public'. Its two ?
	 * marks must be the first two arguments.
	 */
	private static String getOwnerSQL(){
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append(" ((owner = ?");
		sBuffer.append(" OR chown = ?");
		sBuffer.append(") OR (owner = 'public' AND chown = 'public'))");
		return sBuffer.toString();
	}
	
	/**
	 * Same filter as getOwnerSQL with columns qualified by files., for joins where folders also
	 * has owner and chown columns and bare names would be ambiguous.
	 */
	private static String getOwnerFileSQL(){
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append(" ((files.owner = ?");
		sBuffer.append(" OR files.chown = ?");
		sBuffer.append(") OR (files.owner = 'public' AND files.chown = 'public'))");
		return sBuffer.toString();
	}
	
	/**
	 * Maps a sort choice to a clause with a leading space, e.g. Order.sizeASC gives " ORDER BY
	 * size ASC". Name sorts use the pinyin column and shoot-time sorts use stime; null gives "".
	 */
	public static String getOrder(Order order) {
		if (order == null) {
			return "";
		}
		StringBuffer sBuffer = new StringBuffer();
		sBuffer.append(" ORDER BY");
		if (Order.name == order) {
			sBuffer.append(" pinyin DESC");
		} else if (Order.nameAsc == order) {
			sBuffer.append(" pinyin ASC");
		} else if (Order.size == order) {
			sBuffer.append(" size DESC");
		} else if (Order.sizeASC == order) {
			sBuffer.append(" size ASC");
		} else if (Order.time == order) {
			sBuffer.append(" mtime DESC");
		} else if (Order.timeASC == order) {
			sBuffer.append(" mtime ASC");
		}else if (Order.shootTime == order) {
			sBuffer.append(" stime DESC");
		}else if (Order.shootTimeASC == order) {
			sBuffer.append(" stime ASC");
		}else {
			// Any Order value not listed above clears the buffer, so the method returns "" rather
			// than a bare ORDER BY.
			sBuffer.delete(0, sBuffer.length());
		}
		return sBuffer.toString();
	}
	/**
	 * Gives only the column and direction, without the ORDER BY prefix, e.g. Order.time gives "
	 * mtime DESC". It sorts names on name rather than pinyin and shoot time on ctime rather than
	 * stime.
	 */
	public static String getOrderParams(Order order) {
		if (order == null) {
			return "";
		}
		StringBuffer sBuffer = new StringBuffer();
		
		if (Order.name == order) {
			sBuffer.append(" name DESC");
		} else if (Order.nameAsc == order) {
			sBuffer.append(" name ASC");
		} else if (Order.size == order) {
			sBuffer.append(" size DESC");
		} else if (Order.sizeASC == order) {
			sBuffer.append(" size ASC");
		} else if (Order.time == order) {
			sBuffer.append(" mtime DESC");
		} else if (Order.timeASC == order) {
			sBuffer.append(" mtime ASC");
		}else if (Order.shootTime == order) {
			sBuffer.append(" ctime DESC");
		}else if (Order.shootTimeASC == order) {
			sBuffer.append(" ctime ASC");
		}else {
			sBuffer.delete(0, sBuffer.length());
		}
		return sBuffer.toString();
	}
	
	/**
	 * Encryption condition with a leading AND: true keeps rows whose encrypt value is nonzero,
	 * false keeps rows where it is 0.
	 */
	private static String getEncrypt(boolean encrypt) {
		StringBuffer sBuffer = new StringBuffer();
		if (encrypt) {
			sBuffer.append(" AND encrypt != 0");
		} else {
			sBuffer.append(" AND encrypt = 0");
		}
		return sBuffer.toString();
	}
	
	/**
	 * Same as getEncrypt but qualified with files. for joined queries.
	 */
	private static String getFileEncrypt(boolean encrypt) {
		StringBuffer sBuffer = new StringBuffer();
		if (encrypt) {
			sBuffer.append(" AND files.encrypt != 0");
		} else {
			sBuffer.append(" AND files.encrypt = 0");
		}
		return sBuffer.toString();
	}
	
	
	/**
	 * Visible, undeleted folders of the user whose parent is folderID, or also homeFolder when
	 * that is positive. Folder ids go into the text as numbers, so only the two owner placeholders
	 * need arguments.
	 */
	public static N2SQL getDataByFolderSQL(int folderID, int homeFolder, Order order){
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT * FROM folders WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(" AND stat = 0 AND invisible = 0");
		String[] params;
		params = new String[2];
		params[0] = String.valueOf(folderID);
		params[1] = sUerName;
		if (homeFolder > 0) {
			String sID = String.valueOf(folderID);
			String shomeID = String.valueOf(homeFolder);
			// Example: folderID 5 and homeFolder 2 add " AND (folder = 5 OR folder =2)", listing
			// children of both parents together.
			sBuffer.append(" AND (folder = " + sID + " OR folder =" + shomeID + ")");
			params = new String[2];
			params[0] = sUerName;
			params[1] = sUerName;
		} else {
			sBuffer.append(" AND folder = " + folderID);
			params = new String[2];
			params[0] = sUerName;
			params[1] = sUerName;
		}
		sBuffer.append(getOrder(order));
		return new N2SQL(sBuffer.toString(), params);
	}
	
	/**
	 * Lists the folders under two parents: the folder named after the user directly under
	 * folderID, and any folder whose parent is 0. The user's own folder is left out of the result,
	 * and the two name = ? subqueries bind the user name as the third and fourth arguments.
	 */
	public static N2SQL getRootByFolderSQL(int folderID, int folder, Order order){
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT * FROM folders WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(" AND stat = 0 AND invisible = 0");
		sBuffer.append(" and folderID != (SELECT folderID FROM folders WHERE name = ? and folder = " + folderID + ") ");
		sBuffer.append(" and folder IN (SELECT folderID from folders WHERE (name = ? and folder = " + folderID + ") or folder = 0)");
		String[] params = new String[4];
		params[0] = sUerName;
		params[1] = sUerName;
		params[2] = sUerName;
		params[3] = sUerName;
		sBuffer.append(getOrder(order));
		return new N2SQL(sBuffer.toString(), params);
	}

	
	/**
	 * Unencrypted, visible, undeleted files held directly in folderID, and also in folder when
	 * that is positive; the order follows getOrder.
	 */
	public static N2SQL getDataByFileSQL(int folderID, int folder, Order order){
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT * FROM files WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND invisible = 0 AND stat = 0");
		String[] params;
		if (folder > 0) {
			sBuffer.append(" AND (folderID = " + folderID);
			sBuffer.append(" OR folderID = " + folder + ")");
		} else {
			sBuffer.append(" AND folderID = " + folderID);
		}
		sBuffer.append(getOrder(order));
		params = new String[2];
		params[0] = sUerName;
		params[1] = sUerName;
		return new N2SQL(sBuffer.toString(), params);
	}
	
	/**
	 * Encrypted files in a folder with a positive id, excluding public ones, filtered by the first
	 * character of pinyin. ch must not be null unless it is "#", because ch.toLowerCase is called
	 * on it.
	 */
	public static N2SQL getSafetyFileSQL(String ch) {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT * FROM files WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(" AND stat = 0 AND invisible = 0 AND folderID > 0 AND owner != 'public'");
		sBuffer.append(getEncrypt(true));
		// "#" selects names whose first pinyin character is not an ASCII letter: the list holds
		// the 26 lowercase letters and their 26 uppercase forms, 52 quoted values in all.
		if ("#".equals(ch)) {
			StringBuffer charater = new StringBuffer();
			charater.append("'a','b','c','d','e','f','g','h','i','j','k','l','m','n'");
			charater.append(",'o','p','q','r','s','t','u','v','w','x','y','z'");
			StringBuffer gather = new StringBuffer();
			gather.append("(");
			gather.append(charater);
			gather.append(",");
			gather.append(charater.toString().toUpperCase(Locale.CHINESE));
			gather.append(")");
			sBuffer.append(" AND substr(pinyin,1,1) NOT IN ");
			sBuffer.append(gather);
		} else {
			// Any other ch matches either its own case or its lowercase form, e.g. "B" gives IN
			// ('B','b').
			String gather = "('" + escapeSQL(ch) + "','" + escapeSQL(ch.toLowerCase(Locale.CHINESE)) + "')";
			sBuffer.append(" AND substr(pinyin,1,1) IN " + gather);
		}
		return new N2SQL(sBuffer.toString(), new String[] { sUerName, sUerName });
	}
	
	/**
	 * Every files row with the first pinyin character as an extra leading column, without owner,
	 * state or visibility filters, so no bind arguments are needed.
	 */
	public static N2SQL getDiffFileSQL() {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT substr(pinyin,1,1),* FROM files");
		return new N2SQL(sBuffer.toString(), null);
	}
	
	/**
	 * Lists distinct shoot-time buckets of images (type 3): type 1 gives year-month, type 2 gives
	 * year, any other value gives the full day. folderID, then label, then device picks at most
	 * one extra filter; label or device adds a third argument.
	 */
	public static N2SQL getImageGroupSQL(int type, int folderID, String label, String device, String startTime, int count,boolean islevel) {
		StringBuffer sBuffer=new StringBuffer();
		String[] params = new String[2];
		params[0] = sUerName;
		params[1] = sUerName;
		sBuffer.append("SELECT DISTINCT");
		if (type == 1) {// month
			sBuffer.append(" strftime('%Y-%m',stime) FROM files");
		} else if (type == 2) {// year
			sBuffer.append(" strftime('%Y',stime) FROM files");
		}else{
			sBuffer.append(" strftime('%Y-%m-%d',stime) FROM files");
		}
		sBuffer.append(" WHERE ");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND invisible = 0 AND stat = 0 AND type = 3");
		// folderID -1 means no folder filter, and the label and device checks run only then.
		if (folderID != -1) {
			sBuffer.append(" AND folderID = " + folderID);
		} else if (label != null) {
			sBuffer.append(" AND labels LiKE ?");
			params = new String[3];
			params[0] = sUerName;
			params[1] = sUerName;
			// The label is matched as a substring of the labels column; % or _ in it act as LIKE
			// wildcards.
			params[2] = "%" + label + "%";
		}else if(device != null){
			sBuffer.append(" AND shootDevice = ?");
			params = new String[3];
			params[0] = sUerName;
			params[1] = sUerName;
			params[2] = device;
		}
		// count is only compared with -1. With -1 every bucket is returned newest first and
		// startTime is ignored.
		if(count != -1){
			if(startTime != null){
				sBuffer.append(" AND ");
				if (type == 1) {// month
					sBuffer.append("strftime('%Y-%m',stime)");
				} else if (type == 2) {// year
					sBuffer.append("strftime('%Y',stime)");
				}else{
					sBuffer.append("strftime('%Y-%m-%d',stime)");
				}
				// islevel true returns buckets after startTime, oldest first, and false returns
				// buckets before it, newest first. Keys in the same format compare correctly as
				// strings, since year, month and day are zero-padded and fixed in width.
				if(islevel){
					sBuffer.append(" > ");
				}else{
					sBuffer.append(" < ");
				}
				sBuffer.append("'" + escapeSQL(startTime) + "'");
			
			}
			if(islevel){
				sBuffer.append(getOrder(Order.shootTimeASC));
			}else{
				sBuffer.append(getOrder(Order.shootTime));
			}
		}else{
			sBuffer.append(getOrder(Order.shootTime));
		}
		return new N2SQL(sBuffer.toString(), params);
	}
	
	
	public static N2SQL getImageTimelineAll() {
		StringBuffer sBuffer=new StringBuffer();
		String[] params = new String[2];
		params[0] = sUerName;
		params[1] = sUerName;
		sBuffer.append("SELECT * FROM files");
		sBuffer.append(" WHERE ");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND invisible = 0 AND stat = 0 AND type = 3" );
		sBuffer.append(getOrder(Order.time));
		return new N2SQL(sBuffer.toString(), params);
	}
	
	/**
	 * Produces exactly the same statement and arguments as getImageGroupSQL for the same inputs,
	 * with the same folder, label and device precedence and the same startTime paging.
	 */
	public static N2SQL getImageGroupSQL_(int type, int folderID, String label, String device, String startTime, int count,boolean islevel) {
		StringBuffer sBuffer=new StringBuffer();
		String[] params = new String[2];
		params[0] = sUerName;
		params[1] = sUerName;
		sBuffer.append("SELECT DISTINCT");
		if (type == 1) {// month
			sBuffer.append(" strftime('%Y-%m',stime) FROM files");
		} else if (type == 2) {// year
			sBuffer.append(" strftime('%Y',stime) FROM files");
		}else{
			sBuffer.append(" strftime('%Y-%m-%d',stime) FROM files");
		}
		sBuffer.append(" WHERE ");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND invisible = 0 AND stat = 0 AND type = 3");
		if (folderID != -1) {
			sBuffer.append(" AND folderID = " + folderID);
		} else if (label != null) {
			sBuffer.append(" AND labels LiKE ?");
			params = new String[3];
			params[0] = sUerName;
			params[1] = sUerName;
			params[2] = "%" + label + "%";
		}else if(device != null){
			sBuffer.append(" AND shootDevice = ?");
			params = new String[3];
			params[0] = sUerName;
			params[1] = sUerName;
			params[2] = device;
		}
		if(count != -1){
			if(startTime != null){
				sBuffer.append(" AND ");
				if (type == 1) {// month
					sBuffer.append("strftime('%Y-%m',stime)");
				} else if (type == 2) {// year
					sBuffer.append("strftime('%Y',stime)");
				}else{
					sBuffer.append("strftime('%Y-%m-%d',stime)");
				}
				if(islevel){
					sBuffer.append(" > ");
				}else{
					sBuffer.append(" < ");
				}
				sBuffer.append("'" + escapeSQL(startTime) + "'");
			
			}
			if(islevel){
				sBuffer.append(getOrder(Order.shootTimeASC));
			}else{
				sBuffer.append(getOrder(Order.shootTime));
			}
		}else{
			sBuffer.append(getOrder(Order.shootTime));
		}
		return new N2SQL(sBuffer.toString(), params);
	}

	/**
	 * Returns the single most recently shot image in one time bucket: time is bound as the third
	 * argument and must use the format chosen by type, e.g. year-month for type 1. Unlike the
	 * group queries, it adds type = 3 after the folder, label or device filter.
	 */
	public static N2SQL getImageDataForClassifactionSQL(int type, String time, int folderID, String label,String device, boolean all, List<CloudObjectData>  mCurrentDatas) {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT * FROM files WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND stat = 0 AND invisible = 0");
		if (type == 1) {// month
			sBuffer.append(" AND strftime('%Y-%m',stime) = ?");
		} else if (type == 2) {// year
			sBuffer.append(" AND strftime('%Y',stime) = ?");
		}else{
			sBuffer.append(" AND strftime('%Y-%m-%d',stime) = ?");
		}
		
		// The fourth argument, label or device, follows time because its ? is appended after the
		// strftime placeholder.
		String[] params = new String[3];
		params[0] = sUerName;
		params[1] = sUerName;
		params[2] = time;
		if(folderID != -1){
			sBuffer.append(" AND folderID = " + folderID);
		}else if(label != null){
			sBuffer.append(" AND labels LiKE ?");
			params = new String[4];
			params[0] = sUerName;
			params[1] = sUerName;
			params[2] = time;
			params[3] = "%" + label + "%";
		}else if(device != null){
			sBuffer.append(" AND shootDevice = ?");
			params = new String[4];
			params[0] = sUerName;
			params[1] = sUerName;
			params[2] = time;
			params[3] = device;
		}
		sBuffer.append(" AND type = 3");
		sBuffer.append(getOrder(Order.shootTime));
		sBuffer.append(" LIMIT 1");
		return new N2SQL(sBuffer.toString(), params);
	}
	
	/**
	 * Images in one time bucket, newest shot first, with the same filters as
	 * getImageDataForClassifactionSQL. Unless all is true a LIMIT grows each page by a fixed step.
	 */
	public static N2SQL getImageGroupDataSQL(int type, String time, int folderID, String label,String device, boolean all, List<CloudObjectData>  mCurrentDatas) {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT * FROM files WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND stat = 0 AND invisible = 0");
		// Page step: a null list gives LIMIT 9; a list of 18 already loaded gives LIMIT 27, so
		// each call re-reads the earlier rows plus nine more.
		final int GAEP = 9;
		if (type == 1) {// month
			sBuffer.append(" AND strftime('%Y-%m',stime) = ?");
		} else if (type == 2) {// year
			sBuffer.append(" AND strftime('%Y',stime) = ?");
		}else{
			sBuffer.append(" AND strftime('%Y-%m-%d',stime) = ?");
		}
		
		String[] params = new String[3];
		params[0] = sUerName;
		params[1] = sUerName;
		params[2] = time;
		if(folderID != -1){
			sBuffer.append(" AND folderID = " + folderID);
		}else if(label != null){
			sBuffer.append(" AND labels LiKE ?");
			params = new String[4];
			params[0] = sUerName;
			params[1] = sUerName;
			params[2] = time;
			params[3] = "%" + label + "%";
		}else if(device != null){
			sBuffer.append(" AND shootDevice = ?");
			params = new String[4];
			params[0] = sUerName;
			params[1] = sUerName;
			params[2] = time;
			params[3] = device;
		}
		sBuffer.append(" AND type = 3");
		sBuffer.append(getOrder(Order.shootTime));
		if(!all){
			if(mCurrentDatas == null){
				sBuffer.append(" LIMIT " + GAEP);
			}else{
				sBuffer.append(" LIMIT " + (mCurrentDatas.size() + GAEP));
			}
		}
		return new N2SQL(sBuffer.toString(), params);
	}

	/**
	 * Counts the images in a time bucket with the same filters and argument order as
	 * getImageGroupDataSQL; the ORDER BY does not change a count.
	 */
	public static N2SQL getImageGroupCountSQL(int type, String time, int folderID, String label, String device) {
		StringBuffer sBuffer = new StringBuffer();
		sBuffer.append("SELECT count(fileID) FROM files WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND stat = 0 AND invisible = 0");
		if (type == 1) {// month
			sBuffer.append(" AND strftime('%Y-%m',stime) = ?");
		} else if (type == 2) {// year
			sBuffer.append(" AND strftime('%Y',stime) = ?");
		}else{
			sBuffer.append(" AND strftime('%Y-%m-%d',stime) = ?");
		}
		
		String[] params = new String[3];
		params[0] = sUerName;
		params[1] = sUerName;
		params[2] = time;
		if(folderID != -1){
			sBuffer.append(" AND folderID = " + folderID);
		}else if(label != null){
			sBuffer.append(" AND labels LiKE ?");
			params = new String[4];
			params[0] = sUerName;
			params[1] = sUerName;
			params[2] = time;
			params[3] = "%" + label + "%";
		}else if(device != null){
			sBuffer.append(" AND shootDevice = ?");
			params = new String[4];
			params[0] = sUerName;
			params[1] = sUerName;
			params[2] = time;
			params[3] = device;
		}
		sBuffer.append(" AND type = 3");
		sBuffer.append(getOrder(Order.shootTime));
		return new N2SQL(sBuffer.toString(), params);
	}
	
	
	/**
	 * Visible images matching one filter, taken in order: folderID, label, device, then album; the
	 * results sort by pinyin descending through Order.name.
	 */
	public static N2SQL getImageDataSQL(int folderID,String album, String label,String device) {
		StringBuffer sBuffer=new StringBuffer();
		String[] params = new String[2];
		params[0] = sUerName;
		params[1] = sUerName;
		sBuffer.append("SELECT * FROM files WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND stat = 0 AND invisible = 0");
		sBuffer.append(" AND type = 3 ");
		if (folderID != -1) {
			sBuffer.append(" AND folderID = " +folderID);
		} else if (label != null) {
			sBuffer.append(" AND labels LiKE ?");
			params = new String[3];
			params[0] = sUerName;
			params[1] = sUerName;
			params[2] = "%" + label + "%";
		}else if (device != null) {
			sBuffer.append(" AND shootDevice = ?");
			params = new String[3];
			params[0] = sUerName;
			params[1] = sUerName;
			params[2] = device;
		}else if(album != null){
			// When album equals this fixed literal, rows with an empty album also match. The
			// literal goes into the statement unescaped, while other names pass through escapeSQL.
			if("未知".equals(album)){
				sBuffer.append(" AND( album = '"+album+"' OR album = '')");
			}else{
				sBuffer.append(" AND album = '"+escapeSQL(album)+"'");
			}
		}
		sBuffer.append(getOrder(Order.name));
		return new N2SQL(sBuffer.toString(), params);
	}
	
	/**
	 * Files of one numeric type matching the first filter given, in this order: folderID, label,
	 * device (the deviceName column), shootDevice, album, artist. Only label, device and
	 * shootDevice add a bound third argument; album and artist are written inline.
	 */
	public static N2SQL getDataSQL(int type,int folderID,String album, String artist, String label,String device, String shootDevice, Order order) {
		StringBuffer sBuffer=new StringBuffer();
		String[] params = new String[2];
		params[0] = sUerName;
		params[1] = sUerName;
		sBuffer.append("SELECT * FROM files where");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND stat = 0 AND invisible = 0");
		sBuffer.append(" AND type = "+type);
		if (folderID != -1) {
			sBuffer.append(" AND folderID = " + folderID);
		} else if (label != null) {
			sBuffer.append(" AND labels LiKE ?");
			params = new String[3];
			params[0] = sUerName;
			params[1] = sUerName;
			params[2] = "%" + label + "%";
		}else if(device != null){
			sBuffer.append(" AND deviceName = ?");
			params = new String[3];
			params[0] = sUerName;
			params[1] = sUerName;
			params[2] = device;
		}else if(shootDevice != null){
			sBuffer.append(" AND shootDevice = ?");
			params = new String[3];
			params[0] = sUerName;
			params[1] = sUerName;
			params[2] = shootDevice;
		}else if(album != null){
			if("未知".equals(album)){
				sBuffer.append(" AND( album = '"+album+"' OR album = '')");
			}else{
				sBuffer.append(" AND album = '"+escapeSQL(album)+"'");
			}
		}else if(artist != null){
			if("未知".equals(artist)){
				sBuffer.append(" AND (artist = '"+artist+"' OR artist = '')");
			}else{
				sBuffer.append(" AND artist = '"+escapeSQL(artist)+"'");
			}
		}
		sBuffer.append(getOrder(order));
		return new N2SQL(sBuffer.toString(), params);
	}
	
	/**
	 * Files of data's type in the group data describes, with invisible equal to visable and no
	 * stat condition. The Devcie and ShootDevice branches keep the three-argument array whose
	 * third entry is the display name, bound to their single ? mark.
	 */
	public static N2SQL getDataSQL(CloudFolderFileData data, int visable) {
		StringBuffer sBuffer=new StringBuffer();
		String[] params = new String[3];
		params[0] = sUerName;
		params[1] = sUerName;
		params[2] = data.getDisplayName();
		sBuffer.append("SELECT * FROM files");
		sBuffer.append(" WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND type = ");
		sBuffer.append(data.getType());
		sBuffer.append(" AND invisible = ");
		sBuffer.append(visable);
		// The Folder, Singer and Album branches write their values inline, so each one shrinks the
		// array to the two owner arguments to match the placeholder count.
		if (data.getGroupType() == GroupType.Folder) {
			sBuffer.append(" AND folderID = " + data.getFolderID());
			params = new String[2];
			params[0] = sUerName;
			params[1] = sUerName;
		} else if (data.getGroupType() == GroupType.Singer) {
			if("未知".equals(data.getDisplayName())){
				sBuffer.append(" AND (artist = '"+data.getDisplayName()+"' OR artist = '')");
			}else{
				sBuffer.append(" AND artist = '"+escapeSQL(data.getDisplayName())+"'");
			}
			params = new String[2];
			params[0] = sUerName;
			params[1] = sUerName;
		} else if (data.getGroupType() == GroupType.Album) {
			if("未知".equals(data.getDisplayName())){
				sBuffer.append(" AND (album = '"+data.getDisplayName()+"' OR album = '')");
			}else{
				sBuffer.append(" AND album = '"+escapeSQL(data.getDisplayName())+"'");
			}
			params = new String[2];
			params[0] = sUerName;
			params[1] = sUerName;
		} else if (data.getGroupType() == GroupType.Devcie) {
			if("未知".equals(data.getDisplayName())){
				// Both Devcie forms have exactly one ?, so the display name binds to it, and the
				// fixed literal name also matches an empty deviceName.
				sBuffer.append(" AND (deviceName = ? OR deviceName = '')");
			}else{
				sBuffer.append(" AND deviceName = ?");
			}
		} else if (data.getGroupType() == GroupType.ShootDevice) {
			sBuffer.append(" AND shootDevice = ?");
		}else if (data.getGroupType() == GroupType.Label) {
			// The Label branch rebuilds the third argument as a %...% pattern, so the display name
			// matches anywhere in labels.
			sBuffer.append(" AND labels LIKE ?");
			params = new String[3];
			params[0] = sUerName;
			params[1] = sUerName;
			params[2] = "%" + data.getDisplayName() + "%";
		}
		return new N2SQL(sBuffer.toString(), params);
	}
	
	/**
	 * One row per distinct value of the column chosen by gType, with one fileID and name from that
	 * group, for files of the given type. Only Singer, Album, Devcie and ShootDevice choose a
	 * column. For device groupings, rows with an empty value are left out.
	 */
	public static N2SQL getGroupDataSQL(int type, GroupType gType, Order order) {
		StringBuffer sBuffer=new StringBuffer();
		String group = "";
		if(gType == GroupType.Singer){
			group = "artist";
		}else if(gType == GroupType.Album){
			group = "album";
		}else if(gType == GroupType.Devcie){
			group = "deviceName";
		}else if(gType == GroupType.ShootDevice){
			group = "shootDevice";
		}
		sBuffer.append("SELECT DISTINCT ");
		sBuffer.append(group);
		sBuffer.append(" ,fileID,name FROM files where");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND stat = 0 AND invisible = 0");
		if(gType == GroupType.Devcie){
			sBuffer.append(" AND deviceName != ''");
		}else if(gType == GroupType.ShootDevice){
			sBuffer.append(" AND shootDevice != ''");
		}
		sBuffer.append(" AND type = "+type);
		sBuffer.append(" GROUP BY "+group);
		sBuffer.append(getOrder(order));
		String[] params = new String[] { sUerName, sUerName };
		return new N2SQL(sBuffer.toString(), params);
	}

	/**
	 * Joins files to their folders and returns one row per folder holding visible, unencrypted
	 * files of the type, with the folder name and one file from each. Every owner and encryption
	 * condition is qualified with files., and the sort is fixed to files.pinyin descending.
	 */
	public static N2SQL getGroupDataSQL(int type) {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT DISTINCT files.folderID, folders.name, files.fileID, files.name");
		sBuffer.append(" FROM files, folders WHERE");
		sBuffer.append(" folders.folderID = files.folderID AND");
		sBuffer.append(getOwnerFileSQL());
		sBuffer.append(getFileEncrypt(false));
		sBuffer.append(" AND files.stat = 0 AND files.invisible = 0");
		sBuffer.append(" AND type =" + type);
		sBuffer.append(" GROUP BY files.folderID");
		sBuffer.append(" ORDER BY files.pinyin DESC");
		return new N2SQL(sBuffer.toString(), new String[] { sUerName, sUerName });
	}
	
	/**
	 * Counts the files in a group with the same branch and argument rules as
	 * getDataSQL(CloudFolderFileData, int). Here the type comes from the argument rather than from
	 * data, and only visible, undeleted rows are counted.
	 */
	public static N2SQL getGroupFileCountSQL(int type, CloudFolderFileData data) {
		StringBuffer sBuffer=new StringBuffer();
		String[] params = new String[3];
		params[0] = sUerName;
		params[1] = sUerName;
		params[2] = data.getDisplayName();
		sBuffer.append("SELECT count(fileID) FROM files where");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND stat = 0 AND invisible = 0");
		sBuffer.append(" AND type = "+type);
		if (data.getGroupType() == GroupType.Folder) {
			sBuffer.append(" AND folderID = " + data.getFolderID());
			params = new String[2];
			params[0] = sUerName;
			params[1] = sUerName;
		} else if (data.getGroupType() == GroupType.Singer) {
			if("未知".equals(data.getDisplayName())){
				sBuffer.append(" AND (artist = '"+data.getDisplayName()+"' OR artist = '')");
			}else{
				sBuffer.append(" AND artist = '"+escapeSQL(data.getDisplayName())+"'");
			}
			params = new String[2];
			params[0] = sUerName;
			params[1] = sUerName;
		} else if (data.getGroupType() == GroupType.Album) {
			// Album reads the display name once into name; the behavior matches the Singer branch,
			// including the match on an empty album for the fixed literal.
			String name = data.getDisplayName();
			if("未知".equals(data.getDisplayName())){
				sBuffer.append(" AND (album = '"+name+"' OR album = '')");
			}else{
				sBuffer.append(" AND album = '"+escapeSQL(name)+"'");
			}
			params = new String[2];
			params[0] = sUerName;
			params[1] = sUerName;
		} else if (data.getGroupType() == GroupType.Devcie) {
			if("未知".equals(data.getDisplayName())){
				sBuffer.append(" AND (deviceName = ? OR deviceName = '')");
			}else{
				sBuffer.append(" AND deviceName = ?");
			}
		} else if (data.getGroupType() == GroupType.ShootDevice) {
			sBuffer.append(" AND shootDevice = ?");
		}else if (data.getGroupType() == GroupType.Label) {
			sBuffer.append(" AND labels LIKE ?");
			params = new String[3];
			params[0] = sUerName;
			params[1] = sUerName;
			params[2] = "%" + data.getDisplayName() + "%";
		}
		return new N2SQL(sBuffer.toString(), params);
	}
	
	
	/**
	 * Every visible row of the type that has a non-empty labels value; the labels text comes back
	 * unsplit with fileID and name.
	 */
	public static N2SQL getGroupLabelSQL(int type) {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT labels, fileID, name FROM files WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND stat = 0 AND invisible = 0");
		sBuffer.append(" AND labels != ''");
		sBuffer.append(" AND type = " + type);
		return new N2SQL(sBuffer.toString(), new String[] { sUerName, sUerName });
	}
	
	
	/**
	 * Audio files, by the ordinal of DataType.Audio, filtered by the first pinyin character and
	 * then by singer, or by album only when singer is null. ch follows the same rules as
	 * getSafetyFileSQL and must not be null unless it is "#".
	 */
	public static N2SQL getAudioFileSQL(String singer, String album, String ch) {
		StringBuffer sBuffer=new StringBuffer();
		String[] params = new String[2];
		params[0] = sUerName;
		params[1] = sUerName;
		sBuffer.append("SELECT * FROM files WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(" AND stat = 0 AND invisible = 0");
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND type =" + DataType.Audio.ordinal());
		if ("#".equals(ch)) {
			StringBuffer charater = new StringBuffer();
			charater.append("'a','b','c','d','e','f','g','h','i','j','k','l','m','n'");
			charater.append(",'o','p','q','r','s','t','u','v','w','x','y','z'");
			StringBuffer gather = new StringBuffer();
			gather.append("(");
			gather.append(charater);
			gather.append(",");
			gather.append(charater.toString().toUpperCase(Locale.CHINESE));
			gather.append(")");
			sBuffer.append(" AND substr(pinyin,1,1) NOT IN ");
			sBuffer.append(gather);
		} else {
			String gather = "('" + escapeSQL(ch) + "','" + escapeSQL(ch.toLowerCase(Locale.CHINESE)) + "')";
			sBuffer.append(" AND substr(pinyin,1,1) IN " + gather);
		}
		// singer takes precedence; when both are null there is no artist or album filter, only the
		// letter filter.
		if (singer != null) {
			if("未知".equals(singer)){
				sBuffer.append(" AND (artist = '"+singer+"' OR artist = '')");
			}else{
				sBuffer.append(" AND artist = '" + escapeSQL(singer) +"'");
			}
		} else if (album != null) {
			if("未知".equals(album)){
				sBuffer.append(" AND (album = '"+album+"' OR album = '')");
			}else{
				sBuffer.append(" AND album = '" + escapeSQL(album) +"'");
			}
		}
		return new N2SQL(sBuffer.toString(), params);
	}
	
	/**
	 * Document files whose name ends with any of the given suffixes, since the % wildcard is only
	 * on the left. For example, {".pdf", ".doc"} gives " AND ( name LIKE '%.pdf' OR name LIKE
	 * '%.doc')". A null or empty array adds no name condition.
	 */
	public static N2SQL getDocumnetDataSQL(String[] exName, Order order) {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT * FROM files WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND stat = 0 AND invisible = 0");
		sBuffer.append(" AND type =" + DataType.Document.ordinal());
		if (exName != null && exName.length > 0) {
			sBuffer.append(" AND (");
			for (int i = 0; i < exName.length; i++) {
				sBuffer.append(" name LIKE '%" + escapeSQL(exName[i]) + "'");
				// OR goes between terms but not after the last, so the parenthesised group stays
				// valid for any length of one or more.
				if (i < exName.length - 1) {
					sBuffer.append(" OR");
				}
			}
			sBuffer.append(")");
		}
		sBuffer.append(getOrder(order));
		return new N2SQL(sBuffer.toString(), new String[] { sUerName, sUerName });
	}

	/**
	 * Visible, undeleted folders whose parent id is folder, sorted by getOrder.
	 */
	public static N2SQL getDevicesDataSQL(int folder, Order order) {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT * FROM folders WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(" AND folder = ");
		sBuffer.append(folder);
		sBuffer.append(" AND stat = 0 AND invisible = 0");
		sBuffer.append(getOrder(order));
		return new N2SQL(sBuffer.toString(), new String[] { sUerName, sUerName });
	}
	/**
	 * Looks up the id of the folder named after the user directly under parent 1. The third
	 * argument binds name = ?, so it is the user name again.
	 */
	public static N2SQL getUserFolderSQL() {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT folderID from folders where");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(" AND stat = 0 AND invisible = 0");
		sBuffer.append(" AND name = ?");
		sBuffer.append(" AND folder = 1");
		return new N2SQL(sBuffer.toString(), new String[] { sUerName, sUerName, sUerName });
	}

	/**
	 * Visible, unencrypted files of any type whose name contains key. A null key is concatenated
	 * as the text null, and % or _ in key act as wildcards.
	 */
	public static N2SQL getSearchFileSQL(String key) {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT * FROM files WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND stat = 0 AND invisible = 0");
		sBuffer.append(" AND name LIKE ?");
		return new N2SQL(sBuffer.toString(), new String[] { sUerName, sUerName, "%" + key + "%" });
	}
	
	/**
	 * The optional type placeholder is appended before the name placeholder, so type must come
	 * before the pattern in the array; an empty or null type leaves it out.
	 */
	public static N2SQL getSearchFileSQL(String key, String type) {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT * FROM files WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND stat = 0 AND invisible = 0");
		String[] params;
		if (!TextUtils.isEmpty(type)) {
			sBuffer.append(" AND type = ?");
			params = new String[] { sUerName, sUerName, type, "%" + key + "%" };
		} else {
			params = new String[] { sUerName, sUerName, "%" + key + "%" };
		}
		sBuffer.append(" AND name LIKE ?");
		return new N2SQL(sBuffer.toString(), params);
	}
	/**
	 * Same substring search as getSearchFileSQL(String) but only for images, type 3.
	 */
	public static N2SQL getSearchImageFileSQL(String key) {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT * FROM files WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND stat = 0 AND invisible = 0 AND type = 3");
		sBuffer.append(" AND name LIKE ?");
		return new N2SQL(sBuffer.toString(), new String[] { sUerName, sUerName, "%" + key + "%" });
	}
	/**
	 * Files whose type equals the bound string type, sorted by getOrder; SQLite compares the text
	 * argument with the column's stored type.
	 */
	public static N2SQL getFileTypeSQL(String type, Order order) {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT * FROM files WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND stat = 0 AND invisible = 0 AND type = ?");
		sBuffer.append(getOrder(order));
		return new N2SQL(sBuffer.toString(), new String[] { sUerName, sUerName, type });
	}
	/**
	 * Finds groups of files that share size, type and mtime, with at least two members per group.
	 * Each row's list column holds the group's fileIDs joined by commas, newest mtime first. It
	 * skips the .safebox and .Trash folders, encrypted and hidden rows, and rows whose shareWith
	 * matches the user name; the user name is bound three times.
	 */
	public static N2SQL getDupFileSQL() {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT group_concat(fileID) as list FROM files ");
		sBuffer.append("inner join folders on files.folderID = folders.folderID ");
		sBuffer.append("where folders.name != '.safebox' and files.folderID != 0 ");
		sBuffer.append("and files.fileID != 0 and (files.owner = ? or files.owner = 'public') ");
		sBuffer.append("and files.encrypt = 0 and folders.invisible = 0 and files.invisible = 0 ");
		sBuffer.append("and (files.chown = 'public' or files.chown = ?) ");
		sBuffer.append("and files.shareWith not like ? and folders.name != '.Trash' ");
		sBuffer.append("and files.stat = 0 group by files.size,files.type,files.mtime ");
		sBuffer.append("having COUNT(files.fileID)>1 order by files.mtime desc");
		return new N2SQL(sBuffer.toString(), new String[] { sUerName, sUerName, sUerName });
	}
	
	/**
	 * One visible, undeleted file by its id, restricted to rows the current user can see.
	 */
	public static N2SQL getFileSQL(String fileId) {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT * FROM files WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(" AND fileID = ?");
		sBuffer.append(" AND invisible = 0 AND stat = 0");
		return new N2SQL(sBuffer.toString(), new String[] { sUerName, sUerName, fileId });
	}

	/**
	 * Finds a visible, undeleted file with the given name in a folder. The folder id is bound as
	 * text, after the two owner arguments.
	 */
	public static N2SQL getBackupFileSQL(String folderId,String filename) {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT * FROM files WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(" AND folderID = ?");
		sBuffer.append(" AND name = ?");
		sBuffer.append(" AND invisible = 0 AND stat = 0");
		return new N2SQL(sBuffer.toString(), new String[] { sUerName, sUerName, folderId, filename });
	}

	/**
	 * Deleted folders (stat 1) for which no folder row with the same id has any other state. This
	 * keeps a folder out of the list when it also has a row in another state.
	 */
	public static N2SQL getDeleteFolderSQL(Order order) {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT * FROM folders WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(" AND folderID NOT IN (SELECT folderID FROM folders  WHERE stat != 1)");
		sBuffer.append(" AND invisible = 0 AND stat = 1");
		sBuffer.append(getOrder(order));
		return new N2SQL(sBuffer.toString(), new String[] { sUerName, sUerName });
	}
	
	/**
	 * Number and total size of the folders getDeleteFolderSQL lists; with no match, SQLite returns
	 * 0 for the count and NULL for the sum.
	 */
	public static N2SQL getDeleteFolderCountSQL() {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT count(stat),sum(size) FROM folders WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(" AND folderID NOT IN (SELECT folderID FROM folders  WHERE stat != 1)");
		sBuffer.append(" AND invisible = 0 AND stat = 1");
		return new N2SQL(sBuffer.toString(), new String[] { sUerName, sUerName });
	}
	
	/**
	 * Deleted files (stat 1) whose folder has no row with a nonzero state. Files inside a deleted
	 * folder are therefore left out, and the folder is listed on its own. An empty or null type
	 * means any type.
	 */
	public static N2SQL getDeleteFileSQL(Order order, String type) {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT * FROM files WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(" AND folderID NOT IN (SELECT folderID FROM folders WHERE stat != 0)");
		sBuffer.append(" AND invisible = 0 AND stat = 1");
		String[] params;
		if (!TextUtils.isEmpty(type)) {
			sBuffer.append(" AND type = ?");
			params = new String[] { sUerName, sUerName, type };
		} else {
			params = new String[] { sUerName, sUerName };
		}
		sBuffer.append(getOrder(order));
		return new N2SQL(sBuffer.toString(), params);
	}
	
	/**
	 * Count and total size over the same rows as getDeleteFileSQL with no type filter; the sum is
	 * NULL when nothing matches.
	 */
	public static N2SQL getDeleteFileCountSQL() {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT count(stat),sum(size) FROM files WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(" AND folderID NOT IN (SELECT folderID FROM folders WHERE stat != 0)");
		sBuffer.append(" AND invisible = 0 AND stat = 1");
		return new N2SQL(sBuffer.toString(), new String[] { sUerName, sUerName });
	}

	/**
	 * Shares sent to the user in state 1 or 2, with share details first and then the file's
	 * columns. The LEFT JOIN keeps shares whose file has no row, with those file columns NULL.
	 */
	public static N2SQL getShareToMeSql() {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT shared.state, shared.owner, shared.time, shared.path, files.*");
		sBuffer.append(" FROM shared LEFT JOIN files");
		sBuffer.append(" ON shared.fileID = files.fileID where");
		sBuffer.append(" (shared.state = 1 OR shared.state = 2) AND shared.touser == ?;");
		return new N2SQL(sBuffer.toString(), new String[] { sUerName });
	}
	
	/**
	 * Shares in state 1 addressed to the user by someone else; both arguments are the user name.
	 */
	public static N2SQL getShareToMeSql1() {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT * FROM shared WHERE state = 1 and owner != ? and touser = ?");
		return new N2SQL(sBuffer.toString(), new String[] { sUerName, sUerName });
	}
	/**
	 * The reverse of getShareToMeSql1: state 1 shares the user made to someone else.
	 */
	public static N2SQL getShareMeToSql1() {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT * FROM shared WHERE state = 1 and owner = ? and touser != ?");
		return new N2SQL(sBuffer.toString(), new String[] { sUerName, sUerName });
	}
	
	/**
	 * Looks up a visible file by id with no owner or state filter, so a file shared by another
	 * user is still found.
	 */
	public static N2SQL getFileToMeSql(String fileId) {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT * FROM files WHERE invisible = 0 and fileID = ?");
		return new N2SQL(sBuffer.toString(), new String[] { fileId });
	}
	
	/**
	 * Shares the user made in state 1 or 2, with recipient, time, path and the joined file
	 * columns, NULL when the file row is absent.
	 */
	public static N2SQL getShareFromMeSql() {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT shared.state, shared.touser, shared.time, shared.path, files.* FROM");
		sBuffer.append(" shared LEFT JOIN files ON");
		sBuffer.append(" shared.fileID = files.fileID where");
		sBuffer.append(" (shared.state = 1 OR shared.state = 2)AND shared.owner == ?;");
		return new N2SQL(sBuffer.toString(), new String[] { sUerName });
	}

	/**
	 * Counts visible, undeleted, unencrypted files held directly in folderID; files in subfolders
	 * are not counted.
	 */
	public static N2SQL getFolderChildCount(int folderID) {
		StringBuffer sBuffer=new StringBuffer();
		sBuffer.append("SELECT count(fileID) FROM files WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append("  AND stat = 0 AND invisible = 0");
		sBuffer.append(" AND folderID = ");
		sBuffer.append(folderID);
		return new N2SQL(sBuffer.toString(), new String[] { sUerName, sUerName });
	}

	/**
	 * Sets invisible to visable on every unencrypted file of data's type in the group data
	 * describes. The WHERE clause and arguments follow the same branches as
	 * getDataSQL(CloudFolderFileData, int), but deleted rows are updated too, since there is no
	 * stat condition.
	 */
	public static N2SQL updateFolderFileVisibleSQL(CloudFolderFileData data, int visable) {
		StringBuffer sBuffer=new StringBuffer();
		String[] params = new String[3];
		params[0] = sUerName;
		params[1] = sUerName;
		params[2] = data.getDisplayName();
		sBuffer.append("UPDATE files SET invisible = ");
		sBuffer.append(visable);
		sBuffer.append(" WHERE");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND type = ");
		sBuffer.append(data.getType());
		if (data.getGroupType() == GroupType.Folder) {
			sBuffer.append(" AND folderID = " + data.getFolderID());
			params = new String[2];
			params[0] = sUerName;
			params[1] = sUerName;
		} else if (data.getGroupType() == GroupType.Singer) {
			if("未知".equals(data.getDisplayName())){
				sBuffer.append(" AND (artist = '"+data.getDisplayName()+"' OR artist = '')");
			}else{
				sBuffer.append(" AND artist = '"+escapeSQL(data.getDisplayName())+"'");
			}
			params = new String[2];
			params[0] = sUerName;
			params[1] = sUerName;
		} else if (data.getGroupType() == GroupType.Album) {
			if("未知".equals(data.getDisplayName())){
				sBuffer.append(" AND (album = '"+data.getDisplayName()+"' OR album = '')");
			}else{
				sBuffer.append(" AND album = '"+escapeSQL(data.getDisplayName())+"'");
			}
			params = new String[2];
			params[0] = sUerName;
			params[1] = sUerName;
		} else if (data.getGroupType() == GroupType.Devcie) {
			if("未知".equals(data.getDisplayName())){
				sBuffer.append(" AND (deviceName = ? OR deviceName = '')");
			}else{
				sBuffer.append(" AND deviceName = ?");
			}
		} else if (data.getGroupType() == GroupType.ShootDevice) {
			sBuffer.append(" AND shootDevice = ?");
		}else if (data.getGroupType() == GroupType.Label) {
			sBuffer.append(" AND labels LIKE ?");
			params = new String[3];
			params[0] = sUerName;
			params[1] = sUerName;
			params[2] = "%" + data.getDisplayName() + "%";
		}
		return new N2SQL(sBuffer.toString(), params);
	}
	
	
	/**
	 * Visible, unencrypted images whose name contains name; the value is escaped and written
	 * inline, so only the two owner arguments are bound.
	 */
	public static N2SQL getSearchDataSQL(String name) {
		StringBuffer sBuffer=new StringBuffer();
		String[] params = new String[2];
		params[0] = sUerName;
		params[1] = sUerName;
		sBuffer.append("SELECT * FROM files where");
		sBuffer.append(getOwnerSQL());
		sBuffer.append(getEncrypt(false));
		sBuffer.append(" AND stat = 0 AND invisible = 0");
		sBuffer.append(" AND name LiKE '%"+escapeSQL(name)+"%'");
		sBuffer.append(" AND type = 3");
		return new N2SQL(sBuffer.toString(), params);
	}
}
