/*
 * Keeps a list of text keys in the history table. Inserts replace rows they clash with, deletes
 * remove every row or the rows with one key, and two reads return every row: one in table order,
 * one with a fixed key prefix first. Each write runs in its own transaction, and the shared query
 * helper closes its cursor and releases its statement on every path.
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

import com.selrenex.box.data.entity.HistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the history table (id, key), in the form Room 2.3.0 generates for HistoryDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryEntity> __insertionAdapterOfHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteKey;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryEntity = new EntityInsertionAdapter<HistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is written as NULL so SQLite can choose the row id. OR REPLACE lets an insert
        // overwrite a row it clashes with rather than fail.
        return "INSERT OR REPLACE INTO `history` (`id`,`key`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from history";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from history where `key`=?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final HistoryEntity... upEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in argument order. A throw in any insert rolls back the batch, because
      // setTransactionSuccessful is then never reached.
      List<Long> _result = __insertionAdapterOfHistoryEntity.insertAndReturnIdsList(upEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final HistoryEntity upEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryEntity.insert(upEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteKey(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKey.acquire();
    int _argIndex = 1;
    // A null key binds NULL, and `key`=NULL matches no row, so deleteKey(null) removes nothing.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteKey.release(_stmt);
    }
  }

  @Override
  public List<HistoryEntity> getAll() {
    return query("select * from history");
  }

  @Override
  public List<HistoryEntity> getData() {
    // The CASE gives 0 to keys that start with the fixed prefix and 1 to the rest, so prefixed
    // rows come first, with the newest id first within each group. For example, ids 1 (prefixed),
    // 2 (other) and 3 (prefixed) come out as 3, 1, 2.
    return query("select * from history ORDER BY CASE WHEN `key` LIKE '连续四次' || '%' THEN 0  ELSE 1 END, id desc");
  }

  private List<HistoryEntity> query(final String _sql) {
    // Both SQL strings passed here have no placeholders, so the query is acquired with 0 arguments
    // and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey);
        // Columns are found by name, and a NULL key stays null in the entity.
        _result.add(new HistoryEntity(_cursor.getInt(_cursorIndexOfId), _tmpKey));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are used, since both columns bind as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
