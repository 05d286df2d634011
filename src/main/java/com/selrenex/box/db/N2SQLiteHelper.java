/*
 * Keeps a per-account record of file transfers in one SQLite table. Each row holds a local path
 * (appUrl), a box path (boxUrl), a command type, a transfer-state column (isPause), progress
 * (loadResult) and an encrypt flag. getIntance creates one shared instance, builds the database
 * file path from the application's user name and box JID, and opens a writable handle that the
 * instance keeps. Writers insert or upsert a row when a transfer starts, update progress and state
 * while it runs, then mark or delete it; most reads filter out rows whose isPause is 3 or -1.
 * clear closes the database and drops the instance so the next getIntance reopens under the
 * current account.
 */
package com.selrenex.box.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.data.CloudUpAndDownloadData;
import com.selrenex.box.state.TransferState;
import com.selrenex.box.xmpp.XmppConstant;
import com.selrenex.common.tools.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class N2SQLiteHelper {
	private static final String TAG = "N2SQLiteHelper";
	public static final String KEY_NAME = "name";
	public static final String KEY_FOLDER = "folderID";
	public static final String KEY_TIME = "time";
	public static final String KEY_MNTDIR = "mntdir";
	private static final String KEY_ROWID = "_id";
	private static final String KEY_SIZE = "size";
	private static final String KEY_APPURL = "appUrl";
	private static final String KEY_BOXURL = "boxUrl";
	private static final String KEY_CMDTYPE = "cmdType";
	private static final String KEY_RESULT = "loadResult";
	private static final String KEY_SONGID = "songId";
	private static final String KEY_ALBUMID = "albumId";
	private static final String KEY_STATE = "state";
	private static final String KEY_FILETYPE = "fileType";
	private static final String KEY_ISPAUSE = "isPause";
	private static final String KEY_ENCRYPT = "encrypt";
	private static final String DATABASE_TABLE = "hybroad";
	private static final int DATABASE_VERSION = 8;
	private static final String DATABASE_NAME = "Hybroad.db";
	/**
	 * Static so the nested static DatabaseHelper can read it; once the constructor appends the
	 * database name it holds the full file path.
	 */
	private static String mDataBasePath = "";
	private final String DB_PATH;

	private static N2SQLiteHelper mHybroadSQLiteHelper = null;

	private Context mContext;

	private HybroadApplication mApplication;
	private SQLiteDatabase mSqLiteDatabase = null;
	private DatabaseHelper mDBHelper;
	
	/**
	 * Creates the shared instance on first call only; later calls ignore their context, so the
	 * path stays tied to the account active at creation until clear is called.
	 */
	public static N2SQLiteHelper getIntance(Context context) {
		if(mHybroadSQLiteHelper == null) {
			mHybroadSQLiteHelper = new N2SQLiteHelper(context);
		}
		return mHybroadSQLiteHelper;
	}
	
	/**
	 * Closes the helper's database and forgets the instance, so the next getIntance builds a fresh
	 * path from the current user name and JID.
	 */
	public static void clear() {
		if (mHybroadSQLiteHelper != null) {
			mHybroadSQLiteHelper.mDBHelper.close();
		}
		mHybroadSQLiteHelper = null;
	}
	
	private N2SQLiteHelper(Context cxt) {
		Log.i(TAG, "HybroadSQLiteHelper...");
		mContext = cxt;
		mApplication = (HybroadApplication) mContext.getApplicationContext();
		// Builds a directory under the app's data parent, per user name and JID, so each account
		// gets its own database file; missing directories are created below.
		DB_PATH = mContext.getFilesDir().getParent() + "/database/";
		mDataBasePath = DB_PATH + "/" + mApplication.getUserName()
				+ "/" + mApplication.getIceboxJid() + "/";
		File file = new File(mDataBasePath);
		if (!file.exists()) {
			file.mkdirs();
		}
		// Must happen before DatabaseHelper is constructed, because its constructor reads this
		// static field as the database name.
		mDataBasePath = mDataBasePath + DATABASE_NAME;
		
		mDBHelper = new DatabaseHelper(mContext);
		// Opens, creating or upgrading as needed, the one handle used by most methods; the null
		// checks elsewhere only reopen it if it was never set.
		mSqLiteDatabase = mDBHelper.getWritableDatabase();
	}

	/**
	 * Passes the full path built by the outer constructor as the database name, at version
	 * DATABASE_VERSION.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {

		public DatabaseHelper(Context context) {
			super(context, mDataBasePath, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			Log.i(TAG, "DatabaseHelper...onCreate");
			try {
				// A failure here is only printed, not rethrown, so the helper carries on without
				// the table.
				db.execSQL(DATABASE_CREATE);
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.i(TAG, "Upgrading database from version " + oldVersion + "to "
					+ newVersion + ", which will destroy all old data");
			// Any version change, for example 7 to 8, drops the table and recreates it empty, so
			// stored transfer history is lost rather than migrated.
			db.execSQL("DROP TABLE IF EXISTS hybroad");
			onCreate(db);
		}
	}

	/**
	 * time, songId and albumId have no declared type, so SQLite keeps values as given; isPause
	 * defaults to 2 and is the transfer-state column read throughout.
	 */
	static final String DATABASE_CREATE = "create table hybroad( _id integer primary key autoincrement, "
			+ "name text not null, "
			+ "size text not null, "
			+ "time not null, "
			+ "appUrl text not null, "
			+ "boxUrl text not null, "
			+ "folderID integer not null, "
			+ "cmdType integer default 0, "
			+ "mntdir text not null, "
			+ "loadResult integer default 0, "
			+ "isPause integer default 2, "
			+ "fileType integer not null default 0, "
			+ "songId default 0, "
			+ "albumId default 0, "
			+ "state integer default 0, "
			+ "encrypt integer default 0"
			+ ");";
	
	public String getDBPath() {
		return mDataBasePath;
	}
	
	public long insertLocalData(String appUrl, String boxUrl,
			String name, int folderID, String mntdir, long size, String time,
			int cmdType, int fileType, int songId, int albumId) {
		
		// Delegates with encrypt 0, a plain transfer.
		return insertLocalData(appUrl, boxUrl, name, folderID, 
				mntdir, size, time, cmdType, fileType, songId, albumId, 0);
	}
	
	/**
	 * Upserts one transfer row; returns the new row id after an insert, the number of changed rows
	 * after an update, or -1 if the insert fails or the cursor is null.
	 */
	public synchronized long insertLocalData(String appUrl, String boxUrl,
			String name, int folderID, String mntdir, long size, String time,
			int cmdType, int fileType, int songId, int albumId, int encrypt) {
		Log.i(TAG, "HybroadSQLiteHelper...insertLocalData encrypt:" + encrypt);
		long id = -1;
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_APPURL, appUrl);
		initialValues.put(KEY_BOXURL, boxUrl);
		initialValues.put(KEY_RESULT, 0);
		initialValues.put(KEY_NAME, name);
		initialValues.put(KEY_FOLDER, folderID);
		initialValues.put(KEY_MNTDIR, mntdir);
		initialValues.put(KEY_SIZE, size);
		initialValues.put(KEY_TIME, time);
		initialValues.put(KEY_FILETYPE, fileType);
		initialValues.put(KEY_SONGID, songId);
		initialValues.put(KEY_ALBUMID, albumId);
		initialValues.put(KEY_ENCRYPT, encrypt);
		// A new or restarted transfer begins as Waiting; on an existing row this overwrites its
		// state.
		initialValues.put(KEY_ISPAUSE, TransferState.Waiting.ordinal());
		// Variant command types are stored under the base types 202 / 201
		if (cmdType == XmppConstant.Transfer_ContinueRecvFile) {
			cmdType = XmppConstant.Transfer_GetFile;
			// Dropping loadResult makes an update keep the row's stored progress, so a resumed
			// transfer keeps it; a fresh insert gets the schema default 0.
			initialValues.remove(KEY_RESULT);
		}
		else if (cmdType == XmppConstant.Transfer_ContinueSendFile) {
			cmdType = XmppConstant.Transfer_SendFile;
			initialValues.remove(KEY_RESULT);
		}
		else if(cmdType == XmppConstant.Transfer_GetDecryptFile) {
			// Decrypting downloads are stored as plain downloads but, unlike the continue
			// variants, reset progress to 0.
			cmdType = XmppConstant.Transfer_GetFile;
		}
		
		initialValues.put(KEY_CMDTYPE, cmdType);
		Cursor cursor = null;
		// A download is matched by box path in any state, so even a finished row is reused; other
		// types are matched by local path skipping rows with isPause 3, so such a row is left and
		// a new one inserted.
		if (cmdType == XmppConstant.Transfer_GetFile) {
			cursor = mSqLiteDatabase.rawQuery("Select _id from hybroad where boxUrl = ?", new String[]{boxUrl});
		}
		else {
			cursor = mSqLiteDatabase.rawQuery("Select _id from hybroad where appUrl = ? AND isPause != 3", new String[]{appUrl});
		}
		
		if(cursor != null) {
			if (cursor.moveToFirst()) {
				id = cursor.getInt(cursor.getColumnIndex(KEY_ROWID));
				// update returns the affected-row count, so id becomes 1 here, not the row id.
				id = mSqLiteDatabase.update(DATABASE_TABLE, initialValues, KEY_ROWID + " = " + id, null);
			}
			else {
				id = mSqLiteDatabase.insert(DATABASE_TABLE, null, initialValues);
			}
			cursor.close();
		}
		Log.i(TAG, "insertLocalData:" + id);
		return id;
	}

	/**
	 * Removes rows matching mount directory, name and folder id; true if at least one row was
	 * deleted.
	 */
	public synchronized boolean delete(String mntDir, int folderId, String name) {
		return (mSqLiteDatabase.delete(DATABASE_TABLE, KEY_MNTDIR
				+ "= ? AND " + KEY_NAME + "=? AND " + KEY_FOLDER + " = "
				+ folderId, new String[] { mntDir, name }) > 0);
	}

	/**
	 * Deletes every row for the local path, whatever its type or state.
	 */
	public synchronized boolean delete(String appPath) {
		return (mSqLiteDatabase.delete(DATABASE_TABLE, KEY_APPURL
				+ "= ?", new String[] { appPath }) > 0);
	}

	public synchronized boolean deleteLocalDate(long rowId) {
		return mSqLiteDatabase.delete(DATABASE_TABLE, KEY_ROWID + "="
				+ rowId, null) > 0;
	}

	/**
	 * Removes all rows of the given command type whose isPause is 3.
	 */
	public synchronized boolean deleteFinishedData(int cmdType) {
		int deletedRows = mSqLiteDatabase.delete(DATABASE_TABLE, KEY_ISPAUSE + " == 3"
				+ " AND " + KEY_CMDTYPE
				+ " = ?", new String[] { "" + cmdType });
		return deletedRows > 0;
	}

	public synchronized boolean deleteUploadingData(int rowId) {
		int deletedRows = mSqLiteDatabase.delete(DATABASE_TABLE, KEY_ROWID + "="
				+ rowId, null);
		return deletedRows > 0;
	}

	/**
	 * Marks rather than removes: isPause becomes -1, the text "-1" being stored as integer -1
	 * because the column has integer affinity, and reads that exclude -1 then hide the row.
	 */
	public synchronized boolean deleteUploadingSatefyData(int _id) {
		ContentValues args = new ContentValues();
		args.put(KEY_ISPAUSE, "-1");
		boolean state = mSqLiteDatabase.update(DATABASE_TABLE, args, KEY_ROWID
				+ "=? ", new String[] { _id + "" }) > 0;
		Log.i(TAG, "--->tang----deleteUploadingSatefyData---state:" + state);
		return state;
	}

	/**
	 * True when any row for the local path has a non-zero encrypt value, in any type or state.
	 */
	public boolean getEncryptState(String  appPath) {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT ");
		sql.append(KEY_ROWID);
		sql.append(" FROM ");
		sql.append(DATABASE_TABLE);
		sql.append(" WHERE ");
		sql.append(KEY_APPURL);
		sql.append(" = ?");
		sql.append(" AND ");
		sql.append(KEY_ENCRYPT);
		sql.append(" != 0");
		
		String[] selectionArgs = {appPath};	
		Cursor cursor = mSqLiteDatabase.rawQuery(sql.toString(), selectionArgs);
		
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				cursor.close();
				return true;
			}

			cursor.close();
		}	
		return false;
	}

	/**
	 * Rows of one command type except those with isPause 3 or -1; the caller owns the cursor and
	 * must close it.
	 */
	public Cursor getAllLocalData(int cmdType) {
		if (mSqLiteDatabase == null) {
			mSqLiteDatabase = mDBHelper.getWritableDatabase();
		}

		return mSqLiteDatabase.rawQuery("Select * from hybroad where "
				+ KEY_CMDTYPE + " = " + cmdType  + " "
				+ " AND " + KEY_ISPAUSE + " != 3"
				+ " AND " + KEY_ISPAUSE + " != -1 ", null);
	}

	/**
	 * Unlike getAllLocalData, returns every row of the type, including those with isPause 3 or -1.
	 */
	public Cursor getAllLocaldata(int cmdType) {
		if (mSqLiteDatabase == null) {
			mSqLiteDatabase = mDBHelper.getWritableDatabase();
		}

		return mSqLiteDatabase.rawQuery("Select * from hybroad where "
				+ KEY_CMDTYPE + " = " + cmdType, null);
	}

	/**
	 * Only rows of the type whose isPause is 3; caller closes the cursor.
	 */
	public Cursor getFinishData(int cmdType) {
		if (mSqLiteDatabase == null) {
			mSqLiteDatabase = mDBHelper.getWritableDatabase();
		}
		return mSqLiteDatabase.rawQuery(
				"Select * from hybroad where " + KEY_CMDTYPE + " = ? "
						+ " AND " + KEY_ISPAUSE + " = 3",
				new String[] { "" + cmdType });
	}
	
	/**
	 * Yields the row only if its isPause is 3, otherwise an empty cursor.
	 */
	public Cursor getFinishDataById(int id) {
		if (mSqLiteDatabase == null) {
			mSqLiteDatabase = mDBHelper.getWritableDatabase();
		}
		return mSqLiteDatabase.rawQuery("Select * from hybroad where "
				+ KEY_ROWID + " = ? " + " AND " + KEY_ISPAUSE + " = 3",
				new String[] { "" + id });
	}

	/**
	 * Searches rows of command type 202 with isPause 3 and the given box path, returning the first
	 * row's local path or null when none matches.
	 */
	public String getFinishData(String boxPath) {
		String data = null;
		Cursor cursor = mSqLiteDatabase.rawQuery("Select * from hybroad where "
				+ KEY_CMDTYPE + " = ? " + " AND " + KEY_ISPAUSE
				+ " = 3" + " AND " 
				+ " " + KEY_BOXURL + " == ?", 
				new String[] { "202", boxPath });

		if (cursor != null) {
			if (cursor.moveToFirst()) {
				data = cursor.getString(cursor.getColumnIndex(KEY_APPURL));
			}
			cursor.close();
		}

		return data;
	}

	/**
	 * Returns the local path of a download with isPause 3 identified by folder, mount directory
	 * and name, or null.
	 */
	public synchronized String getDownloadFinish(int folderID, String name,
			String mntdir) {
		Cursor cursor = mSqLiteDatabase.rawQuery("Select " + KEY_APPURL
				+ " from hybroad where " + KEY_CMDTYPE + " =  "
				+ XmppConstant.Transfer_GetFile + " AND " + KEY_FOLDER + " = "
				+ folderID + " AND " + KEY_MNTDIR + " = ? AND " + KEY_NAME
				+ " = ? AND " + KEY_ISPAUSE + " = 3",
				new String[] { mntdir, name });
		if (cursor.moveToFirst()) {
			String appurl = cursor.getString(cursor.getColumnIndexOrThrow(KEY_APPURL));
			cursor.close();
			return appurl;
		}
		cursor.close();
		return null;
	}
	
	/**
	 * Same lookup as getDownloadFinish but for rows whose isPause is 1.
	 */
	public synchronized String getDownTransfer(int folderID, String name,
			String mntdir) {
		
		Cursor cursor = mSqLiteDatabase.rawQuery("Select " + KEY_APPURL
				+ " from hybroad where " + KEY_CMDTYPE + " =  "
				+ XmppConstant.Transfer_GetFile + " AND " + KEY_FOLDER + " = "
				+ folderID + " AND " + KEY_MNTDIR + " = ? AND " + KEY_NAME
				+ " = ? AND " + KEY_ISPAUSE + " = 1",
				new String[] { mntdir, name });
		if (cursor.moveToFirst()) {
			String appurl = cursor.getString(cursor.getColumnIndexOrThrow(KEY_APPURL));
			cursor.close();
			return appurl;
		}
		cursor.close();
		return null;
	}

	/**
	 * Returns loadResult of the first type-202 row for the local path, or -1 when none exists;
	 * updateLocalData sets it to 100 on Finished.
	 */
	public int getdownloadingProgress(String appPath) {
		int progress = -1;
		Cursor cursor = mSqLiteDatabase.rawQuery("Select * from hybroad where "
				+ KEY_CMDTYPE + " = ?" + " AND " + KEY_APPURL + " == ?",
				new String[] { "202", appPath });

		if (cursor != null) {
			if (cursor.moveToFirst()) {
				progress = cursor.getInt(cursor.getColumnIndex(KEY_RESULT));
			}
			cursor.close();
		}
		return progress;
	}

	/**
	 * Uses a separate readable handle; returns the local path of the first upload to this box path
	 * that is neither Finished nor marked -1, else null.
	 */
	public String getSendingData(String boxPath) {
		SQLiteDatabase sqLiteDatabase = mDBHelper.getReadableDatabase();
		StringBuffer sBuffer = new StringBuffer();
		sBuffer.append("SELECT ");
		sBuffer.append(KEY_APPURL);
		sBuffer.append(" FROM  ");
		sBuffer.append(DATABASE_TABLE);
		sBuffer.append(" WHERE ");
		sBuffer.append(KEY_CMDTYPE);
		sBuffer.append(" = ");
		sBuffer.append(XmppConstant.Transfer_SendFile);
		sBuffer.append(" AND ");
		sBuffer.append(KEY_BOXURL);
		sBuffer.append(" = ?");
		sBuffer.append(" AND ");
		sBuffer.append(KEY_ISPAUSE);
		sBuffer.append(" != " + TransferState.Finished.ordinal() +" AND "
				+" " + KEY_ISPAUSE + " != -1"
				);

		Cursor cursor = sqLiteDatabase.rawQuery(sBuffer.toString(),
				new String[] { boxPath });
		String path = null;
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				path = cursor.getString(0);
				cursor.close();
				return path;
			}
			cursor.close();
		}
		return null;
	}

	/**
	 * Mirror of getSendingData for downloads: maps a local path to the box path of an unfinished
	 * download not marked -1.
	 */
	public String getDownlaodingData(String mobilePath) {
		SQLiteDatabase sqLiteDatabase = mDBHelper.getReadableDatabase();
		String path = null;
		StringBuffer sBuffer = new StringBuffer();
		sBuffer.append("SELECT ");
		sBuffer.append(KEY_BOXURL);
		sBuffer.append(" FROM  ");
		sBuffer.append(DATABASE_TABLE);
		sBuffer.append(" WHERE ");
		sBuffer.append(KEY_CMDTYPE);
		sBuffer.append(" = ");
		sBuffer.append(XmppConstant.Transfer_GetFile);
		sBuffer.append(" AND ");
		sBuffer.append(KEY_APPURL);
		sBuffer.append(" = ?");
		sBuffer.append(" AND ");
		sBuffer.append(KEY_ISPAUSE);
		sBuffer.append(" != " + TransferState.Finished.ordinal() + " AND "
				+KEY_ISPAUSE + " !=-1 ");

		Cursor cursor = sqLiteDatabase.rawQuery(sBuffer.toString(),
				new String[] { mobilePath });

		if (cursor != null) {
			if (cursor.moveToFirst()) {
				path = cursor.getString(0);
				cursor.close();
				return path;
			}
			cursor.close();
		}
		return null;
	}

	/**
	 * Collects every row, of any command type, that is neither Finished nor marked -1 into data
	 * objects holding both paths, type, state and encrypt flag; returns an empty list when none
	 * match.
	 */
	public synchronized List<CloudUpAndDownloadData> getPausedata() {
		List<CloudUpAndDownloadData> list = new ArrayList<CloudUpAndDownloadData>();
		StringBuffer sBuffer = new StringBuffer();
		sBuffer.append("SELECT * FROM ");
		sBuffer.append(DATABASE_TABLE);
		sBuffer.append(" WHERE ");
		sBuffer.append(KEY_ISPAUSE);
		sBuffer.append(" != ");
		sBuffer.append(TransferState.Finished.ordinal() + " AND "+ ""
					+ KEY_ISPAUSE + " !=-1 ");
		if (mSqLiteDatabase == null) {
			mSqLiteDatabase = mDBHelper.getWritableDatabase();
		}
		Cursor cursor = mSqLiteDatabase.rawQuery(sBuffer.toString(), null);

		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					String appPath = cursor.getString(cursor
							.getColumnIndex(KEY_APPURL));
					String BoxPath = cursor.getString(cursor
							.getColumnIndex(KEY_BOXURL));
					int type = cursor.getInt(cursor.getColumnIndex(KEY_CMDTYPE));
					int encrypt = cursor.getInt(cursor.getColumnIndex(KEY_ENCRYPT));
					int thansferState = cursor.getInt(cursor.getColumnIndex(KEY_ISPAUSE));
					CloudUpAndDownloadData data = new CloudUpAndDownloadData();
					data.setAppPath(appPath);
					data.setStbPaht(BoxPath);
					data.setType(type);
					data.setTransferState(thansferState);
					data.setEncrypt(encrypt);
					list.add(data);
					Log.i(TAG, data.toString());
				} while (cursor.moveToNext());
			}

			cursor.close();
		}
		Log.i(TAG, "getPausedata: size:" + list.size());
		return list;
	}

	/**
	 * All rows of the given type for the local path; the caller closes the cursor.
	 */
	public Cursor getDataByAppPath(String appPath, int CmdType) {
		if (mSqLiteDatabase == null) {
			mSqLiteDatabase = mDBHelper.getWritableDatabase();
		}
		return mSqLiteDatabase.rawQuery("Select * from hybroad where "
				+ KEY_CMDTYPE + " = " + CmdType + "  AND  " + KEY_APPURL
				+ " = ?", new String[] { appPath });
	}

	/**
	 * Returns a distinct query of five columns for the row id, already moved to its first row;
	 * with no match the cursor is empty, so callers must check getCount before reading.
	 */
	public Cursor getLocalDataByID(long rowId) throws SQLException {
		if (mSqLiteDatabase == null) {
			mSqLiteDatabase = mDBHelper.getWritableDatabase();
		}

		Cursor mCursor = mSqLiteDatabase.query(true, DATABASE_TABLE,
				new String[] { KEY_ROWID, KEY_APPURL, KEY_BOXURL, KEY_CMDTYPE,
						KEY_RESULT}, KEY_ROWID + "=" + rowId, null, null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}

		return mCursor;
	}

	/**
	 * Finished rows of one file type, newest first; the DataType ordinal must equal the fileType
	 * stored at insert, and text times sort character by character.
	 */
	public Cursor getNearlyByType(DataType type) {
		
		if (mSqLiteDatabase == null) {
			mSqLiteDatabase = mDBHelper.getWritableDatabase();
		}
		
		String sqlString = "SELECT * FROM " + DATABASE_TABLE + " WHERE "
				+ KEY_FILETYPE + " = " + type.ordinal() + " AND "
				+ KEY_ISPAUSE + " = " + TransferState.Finished.ordinal()
				+ " ORDER BY " + KEY_TIME + " DESC";
		
		return mSqLiteDatabase.rawQuery(sqlString, null);
	}
	
	private void addNewNearlyData(String appUrl) {
	}

	/**
	 * loadresult -1 is not stored as progress: it switches isPause to Transfering instead,
	 * otherwise only loadResult changes; rows are matched by local path and type, with decrypt
	 * mapped to GetFile as in insertLocalData.
	 */
	public synchronized boolean updateLocalData(String appUrl, int loadresult, int cmdType) {
		ContentValues args = new ContentValues();
		if(cmdType == XmppConstant.Transfer_GetDecryptFile){
			cmdType = XmppConstant.Transfer_GetFile;
		}
		if(loadresult != -1)
		{
			args.put(KEY_RESULT, loadresult);
		}
		else{
			args.put(KEY_ISPAUSE, TransferState.Transfering.ordinal());
		}
		boolean state = mSqLiteDatabase.update(DATABASE_TABLE, args, KEY_APPURL
				+ "=? AND " + KEY_CMDTYPE + " = " + cmdType, new String[] { appUrl }) > 0;
		
		Log.i(TAG, "state:" + state);
		return state;
	}
	/**
	 * Same as the three-argument updateLocalData but skips rows with isPause 3, so a late progress
	 * report cannot change a row already at 3.
	 */
	public synchronized boolean updateLocalDataAndTransfer(String appUrl, int loadresult, int cmdType){
		ContentValues args = new ContentValues();
		if(cmdType == XmppConstant.Transfer_GetDecryptFile){
			cmdType = XmppConstant.Transfer_GetFile;
		}
		if(loadresult != -1)
		{
			args.put(KEY_RESULT, loadresult);
		}
		else{
			args.put(KEY_ISPAUSE, TransferState.Transfering.ordinal());
		}
		boolean state = mSqLiteDatabase.update(DATABASE_TABLE, args, KEY_APPURL
				+ "=? AND " + KEY_CMDTYPE + " = " + cmdType+ " AND "+KEY_ISPAUSE + " !=3", new String[] { appUrl }) > 0;
		
		Log.i(TAG, "state:" + state);
		return state;
		
	}

	/**
	 * Moves download rows from oldPath to newPath and sets their state column to 1; other types
	 * with the same box path are untouched.
	 */
	public synchronized boolean updataSTBPath(String oldPath, String newPath) {
		ContentValues args = new ContentValues();
		args.put(KEY_STATE, 1);
		args.put(KEY_BOXURL, newPath);
		return mSqLiteDatabase.update(DATABASE_TABLE, args, KEY_BOXURL
				+ " = ? AND " + KEY_CMDTYPE + " = " + XmppConstant.Transfer_GetFile,
				new String[] { oldPath }) > 0;
	}

	/**
	 * Sets the transfer state on every row for the local path, whatever its type; reaching
	 * Finished also forces loadResult to 100.
	 */
	public synchronized boolean updateLocalData(String appUrl, int isPause) {
		Log.i(TAG, "appUrl" + appUrl + "   isPause:" + isPause);
		ContentValues args = new ContentValues();
		args.put(KEY_ISPAUSE, isPause);
		if (isPause == TransferState.Finished.ordinal()) {
			args.put(KEY_RESULT, 100);
			addNewNearlyData(appUrl);
		}

		boolean state =  mSqLiteDatabase.update(DATABASE_TABLE, args, KEY_APPURL
				+ "=?", new String[] { appUrl }) > 0;
		LogUtil.logd("appUrl:" + appUrl + "   state:" + state);
		return state;
	}
	
	/**
	 * Counts unencrypted uploads that are Transfering or Waiting; the parentheses keep the OR from
	 * binding with the later AND terms; 0 when none match.
	 */
	public int getUploadingCount() {
		int count = 0;
		StringBuffer sBuffer = new StringBuffer();
		sBuffer.append("SELECT count(").append(KEY_ROWID).append(")");
		sBuffer.append(" FROM ").append(DATABASE_TABLE);
		sBuffer.append(" WHERE (");
		sBuffer.append(KEY_ISPAUSE);
		sBuffer.append(" = " + TransferState.Transfering.ordinal());
		sBuffer.append(" OR ");
		sBuffer.append(KEY_ISPAUSE);
		sBuffer.append(" = " + TransferState.Waiting.ordinal());
		sBuffer.append(") AND " + KEY_ENCRYPT + " = 0");
		sBuffer.append(" AND ");
		sBuffer.append(KEY_CMDTYPE);
		sBuffer.append(" = ");
		sBuffer.append(XmppConstant.Transfer_SendFile);
		
		Cursor cursor = mSqLiteDatabase.rawQuery(sBuffer.toString(), null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				count = cursor.getInt(0);
			}
			
			cursor.close();
		}
		
		return count;
	}
	
	/**
	 * Same count as getUploadingCount but for uploads with a non-zero encrypt flag.
	 */
	public int getUploadingSafetyCount() {
		int count = 0;
		StringBuffer sBuffer = new StringBuffer();
		sBuffer.append("SELECT count(").append(KEY_ROWID).append(")");
		sBuffer.append(" FROM ").append(DATABASE_TABLE);
		sBuffer.append(" WHERE (");
		sBuffer.append(KEY_ISPAUSE);
		sBuffer.append(" = " + TransferState.Transfering.ordinal());
		sBuffer.append(" OR ");
		sBuffer.append(KEY_ISPAUSE);
		sBuffer.append(" = " + TransferState.Waiting.ordinal());
		sBuffer.append(") AND " + KEY_ENCRYPT + " != 0");
		sBuffer.append(" AND ");
		sBuffer.append(KEY_CMDTYPE);
		sBuffer.append(" = ");
		sBuffer.append(XmppConstant.Transfer_SendFile);
		
		Cursor cursor = mSqLiteDatabase.rawQuery(sBuffer.toString(), null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				count = cursor.getInt(0);
			}
			
			cursor.close();
		}
		
		return count;
	}
}
