/*
 * Tracks tasks in opt_task by a numeric state split at 200: rows below 200 are counted and listed
 * as waiting or running, and rows at 200 or above as done. A row below 200 with taskId 0 is what
 * queryTaskWaiting returns, and updateStateRunning gives it a taskId. The updateStateFinish and
 * updateStateError calls move rows to 200, and the delete calls clear either side of the split or
 * every row. Binding goes through OptFileDao_Impl.bindArgs, so every argument list follows its
 * SQL's placeholder order.
 */
package com.selrenex.box.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrenex.box.data.entity.OptTaskEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the opt_task table, in the form Room 2.3.0 generates for OptTaskDao. Each
 * update and delete is one shared statement; getInOptDataCursor hands back an open cursor that
 * the caller closes, the other reads close theirs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OptTaskDao_Impl implements OptTaskDao {
  // Column names in the order of OptTaskEntity's constructor; query uses the same position in
  // _index and _tmp.
  private static final String[] COLUMNS = {"id", "taskId", "appUrl", "boxUrl", "cmdType", "cmd", "state", "params",
      "fileId", "name", "time", "fileType", "encrypt", "errorMsg", "flag", "shareDirUsername", "shareDirName"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OptTaskEntity> __insertionAdapterOfOptTaskEntity;

  private final SharedSQLiteStatement __preparedStmtOfFinishPathAndCmd;

  private final SharedSQLiteStatement __preparedStmtOfDeleteId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOptFinished;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInOpt;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStateError;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStateFinish;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStateFinish_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStateRunning;

  public OptTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOptTaskEntity = new EntityInsertionAdapter<OptTaskEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite can pick the row id, and OR REPLACE
        // overwrites any row the insert clashes with.
        return "INSERT OR REPLACE INTO `opt_task` (`id`,`taskId`,`appUrl`,`boxUrl`,`cmdType`,`cmd`,`state`,`params`,`fileId`,`name`,`time`,`fileType`,`encrypt`,`errorMsg`,`flag`,`shareDirUsername`,`shareDirName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptTaskEntity value) {
        OptFileDao_Impl.bindArgs(stmt, value.getId(), value.getTaskId(), value.getAppUrl(), value.getBoxUrl(),
            value.getCmdType(), value.getCmd(), value.getState(), value.getParams(), value.getFileId(), value.getName(),
            value.getTime(), value.getFileType(), value.getEncrypt(), value.getErrorMsg(), value.getFlag(),
            value.getShareDirUsername(), value.getShareDirName());
      }
    };
    // Rows already at 200 are left as they are, and rows at any other state for that path and
    // command type are set to 200.
    this.__preparedStmtOfFinishPathAndCmd = statement(__db, "update `opt_task` set state=200  where `boxUrl`=? and `cmdType`=? and state!=200");
    this.__preparedStmtOfDeleteId = statement(__db, "delete from `opt_task`  where  id=?");
    // Between this statement and the next, which takes every state below 200, each row with a
    // non-null state is matched by exactly one of the two.
    this.__preparedStmtOfDeleteOptFinished = statement(__db, "delete from `opt_task` where state >= 200 and state != -100");
    this.__preparedStmtOfDeleteInOpt = statement(__db, "delete from `opt_task` where state < 200");
    this.__preparedStmtOfDeleteAll = statement(__db, "delete from `opt_task`");
    // errorMsg is the first placeholder and id the second, so updateStateError passes them in that
    // order, the reverse of its parameters.
    this.__preparedStmtOfUpdateStateError = statement(__db, "update `opt_task` set state=200,errorMsg=? where id=?");
    // Finishing by taskId also resets taskId to 0, so the row no longer matches
    // queryTaskIdAndRunning for that id. It also drops out of queryTaskWaiting, because its state
    // is now 200.
    this.__preparedStmtOfUpdateStateFinish = statement(__db, "update `opt_task` set state=200,taskId=0 where taskId=?");
    this.__preparedStmtOfUpdateStateFinish_1 = statement(__db, "update `opt_task` set state=200,taskId=0 where id=?");
    this.__preparedStmtOfDeleteTaskId = statement(__db, "delete from `opt_task`  where taskId=?");
    // Only the taskId changes, so the state stays below 200, and the row leaves queryTaskWaiting
    // once its taskId is not 0.
    this.__preparedStmtOfUpdateStateRunning = statement(__db, "update `opt_task` set taskId=? where id=?");
  }

  private static SharedSQLiteStatement statement(RoomDatabase __db, final String _query) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return _query;
      }
    };
  }

  private void execute(SharedSQLiteStatement shared, Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = shared.acquire();
    OptFileDao_Impl.bindArgs(_stmt, args);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      shared.release(_stmt);
    }
  }

  @Override
  public List<Long> insert(final OptTaskEntity... upEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfOptTaskEntity.insertAndReturnIdsList(upEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final OptTaskEntity upEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single insert returns the new row id, which is the value SQLite chose when the
      // entity's id was 0.
      long _result = __insertionAdapterOfOptTaskEntity.insertAndReturnId(upEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void finishPathAndCmd(final String path, final int cmdType) {
    execute(__preparedStmtOfFinishPathAndCmd, path, cmdType);
  }

  @Override
  public void deleteId(final int id) {
    execute(__preparedStmtOfDeleteId, id);
  }

  @Override
  public void deleteOptFinished() {
    execute(__preparedStmtOfDeleteOptFinished);
  }

  @Override
  public void deleteInOpt() {
    execute(__preparedStmtOfDeleteInOpt);
  }

  @Override
  public void deleteAll() {
    execute(__preparedStmtOfDeleteAll);
  }

  @Override
  public void updateStateError(final long id, final String errorMsg) {
    execute(__preparedStmtOfUpdateStateError, errorMsg, id);
  }

  @Override
  public void updateStateFinish(final String taskId) {
    execute(__preparedStmtOfUpdateStateFinish, taskId);
  }

  @Override
  public void updateStateFinish(final long id) {
    execute(__preparedStmtOfUpdateStateFinish_1, id);
  }

  @Override
  public void deleteTaskId(final String taskId) {
    execute(__preparedStmtOfDeleteTaskId, taskId);
  }

  @Override
  public void updateStateRunning(final long id, final String taskId) {
    // taskId goes first and id second, following the placeholders rather than the parameter order.
    execute(__preparedStmtOfUpdateStateRunning, taskId, id);
  }

  @Override
  public List<OptTaskEntity> getInOptData() {
    return query("select * from `opt_task`");
  }

  @Override
  public Cursor getInOptDataCursor() {
    // The columns are in the table's order, and query finds them by the names in COLUMNS.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from `opt_task`", 0);
    return __db.query(_statement);
  }

  @Override
  public List<OptTaskEntity> getFinishOptAll() {
    return query("select * from `opt_task` where state >= 200  order by id desc");
  }

  @Override
  public int getTaskWaitOrRunningCount() {
    // Counts the rows below 200, the same rows deleteInOpt removes.
    return count("select count(id) from `opt_task` where state < 200");
  }

  @Override
  public int getIsOpt(final String path) {
    // count(name) skips rows whose name is NULL, so a matching row with no name is not counted; a
    // null path matches nothing and gives 0.
    return count("select count(name) from `opt_task` where  boxUrl=? and state < 200", path);
  }

  @Override
  public List<OptTaskEntity> queryTaskIdAndRunning(final long taskId) {
    // taskId binds as a long through bindArgs. Rows at 200 are excluded, and a row finished
    // through either updateStateFinish has had its taskId reset to 0.
    return query("select * from `opt_task` where taskId=? and state<200", taskId);
  }

  @Override
  public List<OptTaskEntity> queryBoxUrl(final String path) {
    return query("select * from `opt_task` where boxUrl=? and state<200", path);
  }

  @Override
  public List<OptTaskEntity> queryTaskWaiting() {
    // Returns the rows below 200 that have no taskId yet, that is, taskId 0; SQLite treats == the
    // same as =.
    return query("select * from `opt_task`  where state<200 and taskId==0");
  }

  private int count(final String _sql, Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    OptFileDao_Impl.bindArgs(_statement, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A count query gives one row; the 0 fallback covers a cursor without one.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<OptTaskEntity> query(final String _sql, Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    OptFileDao_Impl.bindArgs(_statement, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int[] _index = new int[COLUMNS.length];
      for (int _i = 0; _i < COLUMNS.length; _i++) {
        _index[_i] = CursorUtil.getColumnIndexOrThrow(_cursor, COLUMNS[_i]);
      }
      final List<OptTaskEntity> _result = new ArrayList<OptTaskEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String[] _tmp = new String[COLUMNS.length];
        for (int _i = 0; _i < COLUMNS.length; _i++) {
          // All columns are read as text first. id and taskId are then read with getLong, and
          // cmdType, state, fileType, encrypt and flag (positions 4, 6, 11, 12 and 14) with
          // getInt, while the rest go in as the texts.
          _tmp[_i] = _cursor.isNull(_index[_i]) ? null : _cursor.getString(_index[_i]);
        }
        _result.add(new OptTaskEntity(_cursor.getLong(_index[0]), _cursor.getLong(_index[1]), _tmp[2], _tmp[3],
            _cursor.getInt(_index[4]), _tmp[5], _cursor.getInt(_index[6]), _tmp[7], _tmp[8], _tmp[9], _tmp[10],
            _cursor.getInt(_index[11]), _cursor.getInt(_index[12]), _tmp[13], _cursor.getInt(_index[14]), _tmp[15],
            _tmp[16]));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are used, since every value binds as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
