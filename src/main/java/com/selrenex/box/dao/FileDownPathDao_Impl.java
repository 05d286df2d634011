/*
 * Stores and reads download-path rows through Room. Each write runs in its own transaction, which
 * rolls back if the statement throws, and each read maps cursor columns by name into
 * FileDownPathEntity. Inserting and updating share bindEntity, so both bind the nine columns in
 * the same slot order. The two list reads share query, which closes its cursor and hands back the
 * query object on every path. Each delete reuses one compiled statement, acquired for the call and
 * released afterwards.
 */
package com.selrenex.box.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrenex.box.data.entity.FileDownPathEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the file_down_path table, in the form Room 2.3.0 generates for FileDownPathDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FileDownPathDao_Impl implements FileDownPathDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FileDownPathEntity> __insertionAdapterOfFileDownPathEntity;

  private final EntityDeletionOrUpdateAdapter<FileDownPathEntity> __updateAdapterOfFileDownPathEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FileDownPathDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileDownPathEntity = new EntityInsertionAdapter<FileDownPathEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite can choose the row id for an entity whose
        // id is still 0. With OR REPLACE, a row that clashes with the new one on a key is dropped
        // and the new one is written in its place.
        return "INSERT OR REPLACE INTO `file_down_path` (`id`,`appUrl`,`boxUrl`,`folderId`,`fileId`,`name`,`size`,`time`,`fileType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileDownPathEntity value) {
        bindEntity(stmt, value);
      }
    };
    this.__updateAdapterOfFileDownPathEntity = new EntityDeletionOrUpdateAdapter<FileDownPathEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `file_down_path` SET `id` = ?,`appUrl` = ?,`boxUrl` = ?,`folderId` = ?,`fileId` = ?,`name` = ?,`size` = ?,`time` = ?,`fileType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileDownPathEntity value) {
        bindEntity(stmt, value);
        // Slot 10 is the WHERE id, while slots 1 to 9 come from bindEntity, so an entity keeps its
        // own id and only its other columns change.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from file_down_path  where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from file_down_path";
        return _query;
      }
    };
  }

  // The slot order must match the column lists of both the insert and update queries: slot 1 is
  // id, slots 2 to 8 are the seven texts in the order listed, and slot 9 is fileType.
  private static void bindEntity(SupportSQLiteStatement stmt, FileDownPathEntity value) {
    stmt.bindLong(1, value.getId());
    final String[] _texts = {value.getAppUrl(), value.getBoxUrl(), value.getFolderId(), value.getFileId(),
        value.getName(), value.getSize(), value.getTime()};
    for (int _i = 0; _i < _texts.length; _i++) {
      if (_texts[_i] == null) {
        // _i counts from 0, slots count from 1 and slot 1 is id, so text _i goes to slot _i + 2:
        // appUrl (_i 0) lands in slot 2 and time (_i 6) in slot 8. A null is bound as NULL because
        // bindString does not take null.
        stmt.bindNull(_i + 2);
      } else {
        stmt.bindString(_i + 2, _texts[_i]);
      }
    }
    stmt.bindLong(9, value.getFileType());
  }

  @Override
  public List<Long> insert(final FileDownPathEntity... downEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the order of the arguments. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
      List<Long> _result = __insertionAdapterOfFileDownPathEntity.insertAndReturnIdsList(downEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FileDownPathEntity downEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFileDownPathEntity.insert(downEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FileDownPathEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFileDownPathEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteId(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteId.acquire();
    // The argument is bound before the transaction opens. The finally block ends the transaction
    // first and then releases the statement, so the next call can acquire it again.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteId.release(_stmt);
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
  public List<FileDownPathEntity> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from file_down_path", 0);
    return query(_statement);
  }

  @Override
  public List<FileDownPathEntity> getPathAndBoxUrl(final String boxUrl) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from file_down_path  where  boxUrl=?", 1);
    // A null boxUrl binds NULL, and boxUrl=NULL is true for no row in SQL, so the result is then
    // an empty list.
    if (boxUrl == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, boxUrl);
    }
    return query(_statement);
  }

  private List<FileDownPathEntity> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so the order of the table's columns does not matter; a
      // missing column throws.
      final int[] _index = new int[9];
      final String[] _names = {"id", "appUrl", "boxUrl", "folderId", "fileId", "name", "size", "time", "fileType"};
      for (int _i = 0; _i < _names.length; _i++) {
        _index[_i] = CursorUtil.getColumnIndexOrThrow(_cursor, _names[_i]);
      }
      final List<FileDownPathEntity> _result = new ArrayList<FileDownPathEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String[] _tmp = new String[7];
        for (int _i = 0; _i < 7; _i++) {
          // _tmp[k] holds column _names[k + 1], skipping id: _tmp[0] is appUrl and _tmp[6] is
          // time, which matches the constructor order that follows.
          _tmp[_i] = _cursor.isNull(_index[_i + 1]) ? null : _cursor.getString(_index[_i + 1]);
        }
        _result.add(new FileDownPathEntity(_cursor.getLong(_index[0]), _tmp[0], _tmp[1], _tmp[2], _tmp[3],
            _tmp[4], _tmp[5], _tmp[6], _cursor.getInt(_index[8])));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column binds as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
