/*
 * Holds one shared set of three SQLiteOpenHelper databases for the logged-in user: recent
 * documents, local backup records and system notices. Paths are fixed when the instance is built.
 * Notices sit in a per-user directory, and the other two sit in a subdirectory named by the
 * application's getIceboxJid value. clear() closes all three and drops the instance, so the next
 * getIntance call rebuilds them from the current user values. The backup database keeps its
 * progress summary in row id 1 and per-file records in the other rows.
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
import com.selrenex.box.data.SystemData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HDatabase {

	/**
	 * Built once and reused; since its paths depend on the user at construction, a user change
	 * needs clear() before getIntance.
	 */
	private static HDatabase mHDatabase = null;
	public BackupDatabase BackupDatabase;
	public NoticeDatabase NoticeDatabase;
	public NearlyDatabase NearlyDatabase;
	private static HybroadApplication mApplication = null;
	private static final String TAG = "HDatabase";
	/**
	 * Switches on the detailed info logging used throughout the class and its helpers.
	 */
	private static final boolean BUG = true;
	private final String DB_PATH;

	/**
	 * The first caller's context fixes the paths; later contexts are ignored until clear() runs.
	 */
	public static HDatabase getIntance(Context context) {
		if (mHDatabase == null) {
			mHDatabase = new HDatabase(context);
		}
		return mHDatabase;
	}

	private HDatabase(Context context) {
		mApplication = (HybroadApplication) context.getApplicationContext();
		DB_PATH = context.getFilesDir().getParent() + "/database/";
		String dbPath = DB_PATH + mApplication.getUserName() + "/";
		String iboxPath = dbPath + mApplication.getIceboxJid() + "/";
		// The helpers receive full file paths, so this directory must exist before any of them
		// opens its file.
		File path = new File(iboxPath);
		if (!path.exists()) {
			path.mkdirs();
		}
		BackupDatabase = new BackupDatabase(context, iboxPath);
		NoticeDatabase = new NoticeDatabase(context, dbPath);
		NearlyDatabase = new NearlyDatabase(context, iboxPath);
	}
	
	/**
	 * Does nothing but reset the field when no instance exists.
	 */
	public static void clear(){
		if (mHDatabase != null) {
			mHDatabase.BackupDatabase.close();
			mHDatabase.NoticeDatabase.close();
			mHDatabase.NearlyDatabase.close();
		}
		mHDatabase = null;
	}

	/**
	 * 近期文档数据库
	 */
	public class NearlyDatabase extends SQLiteOpenHelper {
		private static final int DB_VERSION = 2;
		private static final String DB_NAME = "Nearly.db";// 近期文档数据库名称
		private static final String DB_TABLE_NAME = "nearly";// 近期文档表名称
		private static final String DB_KEY_ID = "id";// 近期文档id主键名
		private static final String DB_KEY_FILEID = "fileID";// 近期文档文件id
		private static final String DB_KEY_NAME = "name";// 近期文档名称
		private static final String DB_KEY_SIZE = "size";// 近期文档size名
		private static final String DB_KEY_TYPE = "type";// 近期文档类型
		private static final String DB_KEY_ALIAS = "alias";// 近期文档别名
		private static final String DB_KEY_PATH = "path";// 近期文档路径
		private static final String DB_KEY_TIME = "time";// 更新时间

		private NearlyDatabase(Context context, String iboxPath) {
			super(context, iboxPath + DB_NAME, null, DB_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			if (BUG) Log.i("NearlyDatabase", "onCreate");

			StringBuffer buffer = new StringBuffer();
			buffer.append("CREATE table ");
			buffer.append(DB_TABLE_NAME);
			buffer.append("( ");
			buffer.append(DB_KEY_ID);
			buffer.append(" integer primary key autoincrement, ");
			buffer.append(DB_KEY_FILEID);
			// fileID and type fall back to 0 when an insert leaves them out.
			buffer.append(" integer default 0, ");
			buffer.append(DB_KEY_NAME);
			buffer.append(" text not null, ");
			buffer.append(DB_KEY_SIZE);
			buffer.append(" text not null, ");
			buffer.append(DB_KEY_TYPE);
			buffer.append(" Integer default 0, ");
			buffer.append(DB_KEY_ALIAS);
			buffer.append(" text not null, ");
			buffer.append(DB_KEY_PATH);
			buffer.append(" text not null, ");
			buffer.append(DB_KEY_TIME);
			buffer.append(" text not null");
			buffer.append(");");
			try {
				db.execSQL(buffer.toString());
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.i(TAG, "Upgrading database from version " + oldVersion + "to "
					+ newVersion + ", which will destroy all old data");
			// An upgrade keeps no rows: the table is dropped and recreated empty.
			db.execSQL("DROP TABLE IF EXISTS " + DB_TABLE_NAME);
			onCreate(db);
		}
	}

	/**
	 * 本地备份数据库
	 */
	public class BackupDatabase extends SQLiteOpenHelper {
		private static final int DB_VERSION = 2;
		private static final String DB_NAME = "HybroadBackup.db";// 本地备份数据库名称
		/**
		 * The raw queries in baseInsert and backuped spell this table name out, so renaming it
		 * means changing those strings too.
		 */
		private static final String DB_TABLE_NAME = "ablum";// 备份表名称
		private static final String DB_KEY_ID = "id";// 备份id主键名
		private static final String DB_KEY_APP_URL = "appUrl";// 本地地址
		private static final String DB_KEY_ICEBOX_RUL = "iceboxUrl";// 备份地址
		private static final String DB_KEY_TIME = "time";// 更新时间

		private BackupDatabase(Context context, String iboxPath) {
			super(context, iboxPath + DB_NAME, null, DB_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			try {

				StringBuffer buffer = new StringBuffer();
				buffer.append("create table ");
				buffer.append(DB_TABLE_NAME);
				buffer.append(" ( ");
				buffer.append(DB_KEY_ID);
				buffer.append(" integer primary key autoincrement, ");
				buffer.append(DB_KEY_APP_URL);
				buffer.append(" text not null, ");
				buffer.append(DB_KEY_ICEBOX_RUL);
				buffer.append(" text not null, ");
				buffer.append(DB_KEY_TIME);
				buffer.append(" text not null");
				buffer.append(");");
				db.execSQL(buffer.toString());
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.i(TAG, "Upgrading database from version " + oldVersion + "to "
					+ newVersion + ", which will destroy all old data");
			db.execSQL("DROP TABLE IF EXISTS " + DB_TABLE_NAME);
			onCreate(db);
		}

		public synchronized boolean recordInit() {
			// State -1 sets the total to -1, which getProgress reports as no record (null).
			return Record(0, -1, 0);// 初始化总记录
		}

		public synchronized boolean recordTotalCount(int count) {
			return Record(count, 0, 0);// 添加总数量数据
		}

		public synchronized boolean recordPause(int isPause) {
			// Stores the pause flag in the time column of the summary row; both counts stay
			// unchanged.
			return Record(0, -3, isPause);// 记录暂停状态
		}

		public synchronized boolean recordDelNoExistData() {
			// Used when a counted file turns out not to exist, so the total drops by one.
			return Record(0, -2, 0);// 总数量减一
		}

		/**
		 * 记录备份数据的数量信息 前提：已给数据库添加了第一条总数据
		 *
		 * @param totalCount
		 *            总数量
		 * @param state
		 *            0：修改总数 -1:初始化 -2:总数量减一 -3:只记录暂停状态 others : 更新备份成功数量
		 * @param pauseState
		 *            暂停状态
		 */
		private boolean Record(int totalCount, int state, int pauseState) {
			if (BUG) Log.i(TAG, "Record -> count:" + totalCount + "  state:"
					+ state + " ispause:" + pauseState);

			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues cv = new ContentValues();
			// Summary row layout: appUrl holds the total count, iceboxUrl the completed count and
			// time the pause state, all stored as text.
			String sql = "SELECT * FROM " + DB_TABLE_NAME + " WHERE "
					+ DB_KEY_ID + "= 1;"; // 总数据
			Cursor cursor = db.rawQuery(sql, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {// 若第一条数据存在
					// State -3 takes priority: only the pause state changes and both counts stay as
					// they are.
					if (state == -3) {// 记录暂停状态
						cv.put(DB_KEY_TIME, String.valueOf(pauseState));
					} else {
						if (state == -1) {// 初始化数据库
							cv.put(DB_KEY_APP_URL, String.valueOf(-1));
							cv.put(DB_KEY_ICEBOX_RUL, String.valueOf(0));
							cv.put(DB_KEY_TIME, String.valueOf(0));
						} else if (state == 0) {// 更新总数量
							cv.put(DB_KEY_APP_URL, String.valueOf(totalCount));
						} else if (state == -2) {// 总数量减一
							// Example: a stored total of 10 becomes 9.
							int totalNum = cursor.getInt(cursor
									.getColumnIndex(DB_KEY_APP_URL));
							totalNum--;
							cv.put(DB_KEY_APP_URL, String.valueOf(totalNum));
						} else {
							// Any other state, such as the 1 passed by insert, adds one to the
							// completed count, e.g. 4 becomes 5.
							int completeNum = cursor.getInt(cursor
									.getColumnIndex(DB_KEY_ICEBOX_RUL));
							completeNum++;
							cv.put(DB_KEY_ICEBOX_RUL, String.valueOf(completeNum));
						}
					}
					db.update(DB_TABLE_NAME, cv, DB_KEY_ID + " = 1", null);
				} else {
					// With no summary row yet, the initial values are inserted whatever state was
					// asked for, so the requested change is not applied on this call.
					cv.put(DB_KEY_APP_URL, String.valueOf(-1));
					cv.put(DB_KEY_ICEBOX_RUL, String.valueOf(0));
					cv.put(DB_KEY_TIME, String.valueOf(0));
					db.insert(DB_TABLE_NAME, null, cv);
				}
				cursor.close();
			}

			// Returns true in every case; the outcome of the update or insert is not checked.
			return true;
		}

		/**
		 * 添加新数据并更新备份成功数量
		 *
		 * @param path
		 *            本地地址
		 * @param icebox
		 *            备份地址
		 * @return 是否添加成功
		 */
		public synchronized boolean insert(String path, String icebox) {
			if (BUG) Log.i(TAG, "insert -> appUrl:" + path + "  iceboxUrl:" + icebox);
			long result = baseInsert(path, icebox);
			// The completed count advances whether the record was new or replaced.
			Record(0, 1, 0);
			return result > 0;
		}

		/**
		 * 添加新数据
		 *
		 * @param path
		 *            本地地址
		 * @param icebox
		 *            备份地址
		 * @return 是否添加成功
		 */
		public synchronized int baseInsert(String path, String icebox) {
			if (BUG) Log.i(TAG, "insert -> appUrl:" + path + "  iceboxUrl:"
					+ icebox);
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues initialValues = new ContentValues();
			initialValues.put(DB_KEY_APP_URL, path);
			initialValues.put(DB_KEY_ICEBOX_RUL, icebox);
			initialValues.put(DB_KEY_TIME, System.currentTimeMillis());
			
			// Records are keyed by local path: an existing row for the same path is overwritten,
			// so a file backed up twice keeps one row and gets a fresh time.
			String query = "SELECT id FROM ablum WHERE appUrl = ?";
			Cursor cursor = db.rawQuery(query, new String[]{path});
			
			long result = -1;
			if (cursor.moveToFirst()) {
				int idx = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
				// update gives the number of affected rows (1 here) and insert gives the new row
				// id or -1, so any value above 0 counts as success in insert().
				result = db.update(DB_TABLE_NAME, initialValues, "id = " + idx, null);
			} else {
				result = db.insert(DB_TABLE_NAME, null, initialValues);
			}
			cursor.close();
			return (int)result;
		}
		
		/**
		 * Also removes the summary row, so the next Record call re-creates it with the initial
		 * values.
		 */
		public synchronized void recordDelAll() {
			SQLiteDatabase db = this.getReadableDatabase();
			String sql = "DELETE  FROM " + DB_TABLE_NAME;
			db.execSQL(sql);
		}

		public boolean backuped(String url) {

			SQLiteDatabase db = this.getReadableDatabase();
			String query = "SELECT id FROM ablum WHERE appUrl = ?";
			Cursor cursor = db.rawQuery(query, new String[] { url });
			int count = cursor.getCount();
			cursor.close();

			// True when any row, whatever its time, has this exact local path.
			return count > 0;
		}

		/**
		 * 获取进度
		 *
		 * @return 存放结构: { 总数量， 已完成数量， 状态 } , 当总数量 = -1 时，代表无记录, 返回值为 null
		 */
		public int[] getProgress() {
			if (BUG) Log.i(TAG, "getProgress");
			int[] progress = null;
			SQLiteDatabase db = this.getReadableDatabase();
			// 取出总数据
			String sql = "SELECT * FROM " + DB_TABLE_NAME + " WHERE "
					+ DB_KEY_ID + " = 1;";
			Cursor cursor = db.rawQuery(sql, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					int totalNum = cursor.getInt(cursor
							.getColumnIndex(DB_KEY_APP_URL));
					int completeNum = cursor.getInt(cursor
							.getColumnIndex(DB_KEY_ICEBOX_RUL));
					int state = cursor.getInt(cursor
							.getColumnIndex(DB_KEY_TIME));
					// A total of -1 means initialized but not yet counted, and the method returns
					// null; callers must handle null, which also comes back when no summary row
					// exists.
					if (totalNum != -1) {
						progress = new int[]{ totalNum, completeNum, state };
					}
				}
				cursor.close();
			}
			if (progress != null && BUG) {
				Log.i(TAG, "getProgress-> totalCount:" + progress[0]
						+ "  compliteCount:" + progress[1]);
			}
			return progress;
		}
	}

	/**
	 * 系统通知库
	 * 
	 */
	public class NoticeDatabase extends SQLiteOpenHelper {

		/**
		 * Raising this version triggers onUpgrade, which drops every stored notice.
		 */
		private static final int DB_VERSION = 5;
		private static final String DB_NAME = "HybroadNotice.db";// 通告数据库名称
		private static final String DB_TABLE_NAME = "notice";// 通告表名称
		private static final String DB_KEY_ID = "id";// 通告id主键名
		private static final String DB_KEY_NOTICE_TEXT = "noticeText";// 通告内容
		private static final String DB_KEY_TIME = "time";// 更新时间
		private static final String DB_KEY_TYPE = "type";// 通告风格
		private static final String DB_KEY_STATE = "state";// 通告状态
		private static final String DB_KEY_TITLE = "title";// 通告标题

		/**
		 * state defaults to 1, which getNewNoticeCount counts as unread; updateState and
		 * updataSystemNotice set it to 0 for read.
		 */
		private static final String DB_CREATE_TABLE = "create table "
				+ DB_TABLE_NAME
				+ "( "
				+ DB_KEY_ID
				+ " integer primary key autoincrement, "
				+ DB_KEY_NOTICE_TEXT
				+ " text , "
				+ DB_KEY_STATE
				+ " Integer default 1, "
				+ DB_KEY_TIME
				+ " text not null, "
				+ DB_KEY_TYPE
				+ " Integer default 0, "
				+ DB_KEY_TITLE + " text not null);";

		private NoticeDatabase(Context context, String dbPath) {
			super(context, dbPath + DB_NAME, null, DB_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			try {
				db.execSQL(DB_CREATE_TABLE);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.i(TAG, "Upgrading database from version " + oldVersion + "to "
					+ newVersion + ", which will destroy all old data");
			db.execSQL("DROP TABLE IF EXISTS " + DB_TABLE_NAME);
			onCreate(db);
		}

		public boolean insert(String title, String time, int type) {
			// Stores an empty text, so the notice keeps the default state 1.
			return insert(title, time, "", type);
		}

		public synchronized boolean insert(String title, String time,
				String notice_text, int type) {
			if (BUG) Log.i(TAG, "insert -> title:" + title + "  notice:"
					+ notice_text + "  time :" + time);
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues initialValues = new ContentValues();
			initialValues.put(DB_KEY_TITLE, title);
			initialValues.put(DB_KEY_TIME, time);
			initialValues.put(DB_KEY_TYPE, type);
			initialValues.put(DB_KEY_NOTICE_TEXT, notice_text);
			// Text beginning with "http" is stored with state 2, which updataSystemNotice leaves
			// untouched but updateState can still clear.
			if (notice_text != null && notice_text.startsWith("http"))
				initialValues.put(DB_KEY_STATE, 2);
			long rowId = db.insert(DB_TABLE_NAME, null, initialValues);
			// insert returns -1 on failure, so any positive row id means the notice was stored.
			return rowId > 0;
		}

		public int getNewNoticeCount() {
			int count = 0;
			SQLiteDatabase db = this.getReadableDatabase();
			// Counts every notice whose state is not 0, so both state 1 and state 2 are included.
			String query = "SELECT count(" + DB_KEY_ID + ") FROM "
					+ DB_TABLE_NAME + " WHERE " + DB_KEY_STATE + " != 0;";
			Cursor cursor = db.rawQuery(query, null);
			if (cursor != null && cursor.moveToFirst()) {
				count = cursor.getInt(0);
			}
			cursor.close();
			return count;
		}

		public List<SystemData> getNotice() {

			List<SystemData> result = new ArrayList<SystemData>();

			int id;
			String title;
			String time;
			String notice_text;
			int type;
			int state;

			SQLiteDatabase db = this.getReadableDatabase();
			// Newest first, since ids grow with each insert.
			String sql = "SELECT * FROM " + DB_TABLE_NAME + " ORDER BY " + DB_KEY_ID + " DESC";
			Cursor cursor = db.rawQuery(sql, null);

			if (cursor != null && cursor.moveToFirst()) {
				do {
					SystemData notice = null;
					id = cursor.getInt(cursor.getColumnIndex(DB_KEY_ID));
					title = cursor.getString(cursor
							.getColumnIndex(DB_KEY_TITLE));
					notice_text = cursor.getString(cursor
							.getColumnIndex(DB_KEY_NOTICE_TEXT));
					time = cursor.getString(cursor.getColumnIndex(DB_KEY_TIME));
					type = cursor.getInt(cursor.getColumnIndex(DB_KEY_TYPE));
					state = cursor.getInt(cursor.getColumnIndex(DB_KEY_STATE));
					notice = new SystemData(id, title, time, type, state,
							notice_text);
					result.add(notice);
				} while (cursor.moveToNext());
			}
			cursor.close();
			// Runs after the rows are read, so the returned list still shows the states from
			// before this call.
			updataSystemNotice();
			return result;
		}

		public SystemData getResponseUserNotice(int id) {
			SystemData notice = null;
			int type = -1;
			int state = -1;
			String title;
			String time;
			String notice_text;
			SQLiteDatabase db = this.getReadableDatabase();
			String sql = "SELECT * FROM " + DB_TABLE_NAME + " WHERE "
					+ DB_KEY_ID + "=" + id + ";";
			Cursor cursor = db.rawQuery(sql, null);
			// The id is the primary key, so at most one row matches; with none, null is returned.
			if (cursor != null && cursor.moveToFirst()) {
				do {
					title = cursor.getString(cursor
							.getColumnIndex(DB_KEY_TITLE));
					time = cursor.getString(cursor.getColumnIndex(DB_KEY_TIME));
					notice_text = cursor.getString(cursor
							.getColumnIndex(DB_KEY_NOTICE_TEXT));
					type = cursor.getInt(cursor.getColumnIndex(DB_KEY_TYPE));
					state = cursor.getInt(cursor.getColumnIndex(DB_KEY_STATE));
					notice = new SystemData(id, title, time, type, state, notice_text);
				} while (cursor.moveToNext());
			}
			cursor.close();
			// Fetching a single notice also marks the listed system types as read.
			updataSystemNotice();
			return notice;

		}

		public boolean deleteNotice(int id) {
			SQLiteDatabase db = this.getWritableDatabase();
			// False when no row has this id.
			int deletedRows = db.delete(DB_TABLE_NAME, DB_KEY_ID + " = " + id, null);
			return deletedRows > 0;
		}
		/**
		 * 将 type 901 1101 1104 1105 下状态为 1 的数据状态改为 0:已读
		 */
		public void updataSystemNotice() {
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues initialValues = new ContentValues();
			 initialValues.put(DB_KEY_STATE, 0);
			 // Only state 1 rows of these four types change to 0; state 2 rows and other types
			 // keep their state.
			 String whereClause = "(type = 901"
					 		+ " OR type = 1101"
					 		+ " OR type = 1104"
					 		+ " OR type = 1105"
					 		+ ")" + " AND " + DB_KEY_STATE + " = 1";
			 db.update(DB_TABLE_NAME, initialValues, whereClause, null);
		}
		public void updateState(){
			// -1 is the sentinel that selects the type-based update below instead of a single id.
			updateState(-1);
		}
		public void updateState(int id) {
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues initialValues = new ContentValues();
			initialValues.put(DB_KEY_STATE, 0);
			String whereClause = "";
			if(id!=-1){
				whereClause = DB_KEY_ID + " = " + id;
			}else{
				// Marks every type 802 and 803 notice as read, whatever its current state.
				whereClause = "type = 802 or type = 803";
			}
			
			db.update(DB_TABLE_NAME, initialValues, whereClause, null);
		}

		public String getNoticeText(int id){
			
			// An empty string is returned when no notice has this id.
			String noticeText = "";
			
			SQLiteDatabase db = this.getReadableDatabase();
			String sql = "SELECT " + DB_KEY_NOTICE_TEXT + " FROM " + DB_TABLE_NAME + " where " + DB_KEY_ID + " = " + id;
			Cursor cursor = db.rawQuery(sql, null);
			if(cursor != null && cursor.moveToFirst()){
				noticeText = cursor.getString(cursor.getColumnIndex(DB_KEY_NOTICE_TEXT));
			}
			cursor.close();
			return noticeText;
		}

	}

}
