/*
 * Tracks file operations in opt_file, where each row carries a numeric state that the writes and
 * reads filter on. Updates move rows to state 1, deletes clear the rows at state 1, the rows at
 * state 0 or every row, and counts and lists read them back. Every update and delete goes through
 * execute, which binds its arguments with bindArgs in the order of the SQL's placeholders. Counts
 * go through count and list reads through query, and bindArgs is also called from OptTaskDao_Impl.
 */
package com.selrenex.box.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrenex.box.data.entity.OptFileEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the opt_file table, in the form Room 2.3.0 generates for OptFileDao. Each
 * update and delete is one shared statement; each read closes its cursor before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OptFileDao_Impl implements OptFileDao {
  // Column names in the order of OptFileEntity's constructor, so in query a position in this array
  // is the same position in _index and _tmp.
  private static final String[] COLUMNS = {"id", "appUrl", "boxUrl", "cmdType", "cmd", "state", "params",
      "folderID", "fileId", "mntdir", "name", "time", "fileType", "encrypt"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OptFileEntity> __insertionAdapterOfOptFileEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  private final SharedSQLiteStatement __preparedStmtOfFinishPathAndCmd;

  private final SharedSQLiteStatement __preparedStmtOfDeleteId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOptFinished;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInOpt;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OptFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOptFileEntity = new EntityInsertionAdapter<OptFileEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite can pick the row id. The fourteen values are
        // bound by bindArgs in the order of the column list.
        return "INSERT OR REPLACE INTO `opt_file` (`id`,`appUrl`,`boxUrl`,`cmdType`,`cmd`,`state`,`params`,`folderID`,`fileId`,`mntdir`,`name`,`time`,`fileType`,`encrypt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptFileEntity value) {
        bindArgs(stmt, value.getId(), value.getAppUrl(), value.getBoxUrl(), value.getCmdType(), value.getCmd(),
            value.getState(), value.getParams(), value.getFolderID(), value.getFileId(), value.getMntdir(),
            value.getName(), value.getTime(), value.getFileType(), value.getEncrypt());
      }
    };
    // Sets state 1 on every row for the box path and command type, whatever its state;
    // finishPathAndCmd below touches only the rows at state 2.
    this.__preparedStmtOfUpdateState = statement(__db, "update `opt_file` set state=1  where `boxUrl`=? and `cmdType`= ?");
    this.__preparedStmtOfFinishPathAndCmd = statement(__db, "update `opt_file` set state=1  where `boxUrl`=? and `cmdType`= ? and state=2");
    this.__preparedStmtOfDeleteId = statement(__db, "delete from `opt_file`  where  id=?");
    this.__preparedStmtOfDeleteOptFinished = statement(__db, "delete from `opt_file` where state = 1");
    this.__preparedStmtOfDeleteInOpt = statement(__db, "delete from `opt_file` where state = 0");
    this.__preparedStmtOfDeleteAll = statement(__db, "delete from `opt_file`");
  }

  // A SharedSQLiteStatement compiles its SQL once and hands the statement out through acquire and
  // release, so calls reuse it when it is free instead of recompiling.
  private static SharedSQLiteStatement statement(RoomDatabase __db, final String _query) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return _query;
      }
    };
  }

  /** Binds the arguments in order: null as NULL, numbers as integers, the rest as text. */
  static void bindArgs(SupportSQLiteProgram stmt, Object... args) {
    // Slots count from 1, so args[0] goes to slot 1. For example, updateState("a", 3) binds "a" as
    // text to slot 1 and 3 as a long to slot 2. Integer and Long values both bind through
    // longValue.
    for (int _i = 0; _i < args.length; _i++) {
      if (args[_i] == null) {
        stmt.bindNull(_i + 1);
      } else if (args[_i] instanceof Number) {
        stmt.bindLong(_i + 1, ((Number) args[_i]).longValue());
      } else {
        stmt.bindString(_i + 1, args[_i].toString());
      }
    }
  }

  private void execute(SharedSQLiteStatement shared, Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = shared.acquire();
    // Arguments must come in placeholder order and match the placeholder count. Binding happens
    // before the transaction; the finally block ends the transaction and then releases the
    // statement, and a throwing statement rolls its change back.
    bindArgs(_stmt, args);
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
  public List<Long> insert(final OptFileEntity... upEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in argument order, and one failing insert rolls back all of them.
      List<Long> _result = __insertionAdapterOfOptFileEntity.insertAndReturnIdsList(upEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final OptFileEntity upEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOptFileEntity.insert(upEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateState(final String boxUrl, final int cmdType) {
    execute(__preparedStmtOfUpdateState, boxUrl, cmdType);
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
  public List<OptFileEntity> getInOptData() {
    // Reads every row, whatever its state.
    return query("select * from `opt_file`");
  }

  @Override
  public List<OptFileEntity> getFinishOptAll() {
    return query("select * from `opt_file` where state=1  order by id desc");
  }

  @Override
  public int getUpLoadingCount() {
    // Counts the rows at state 0, the same rows deleteInOpt removes.
    return count("select count(id) from `opt_file` where  state = 0");
  }

  @Override
  public int getIsOpt(final String path) {
    // Counts the rows at state 1 for one box path; a null path matches nothing and gives 0.
    return count("select count(boxUrl) from `opt_file` where  state = 1 and boxUrl=?", path);
  }

  private int count(final String _sql, Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    bindArgs(_statement, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A count query gives one row; the 0 fallback covers a cursor that has none.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<OptFileEntity> query(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int[] _index = new int[COLUMNS.length];
      for (int _i = 0; _i < COLUMNS.length; _i++) {
        _index[_i] = CursorUtil.getColumnIndexOrThrow(_cursor, COLUMNS[_i]);
      }
      final List<OptFileEntity> _result = new ArrayList<OptFileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String[] _tmp = new String[COLUMNS.length];
        for (int _i = 0; _i < COLUMNS.length; _i++) {
          // Every column is first read as text, with NULL kept as null. The integer columns id,
          // cmdType, state, fileType and encrypt (positions 0, 3, 5, 12 and 13) are read again
          // with getInt below, and the rest go in as the texts.
          _tmp[_i] = _cursor.isNull(_index[_i]) ? null : _cursor.getString(_index[_i]);
        }
        _result.add(new OptFileEntity(_cursor.getInt(_index[0]), _tmp[1], _tmp[2], _cursor.getInt(_index[3]), _tmp[4],
            _cursor.getInt(_index[5]), _tmp[6], _tmp[7], _tmp[8], _tmp[9], _tmp[10], _tmp[11],
            _cursor.getInt(_index[12]), _cursor.getInt(_index[13])));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are used, since every column binds as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
