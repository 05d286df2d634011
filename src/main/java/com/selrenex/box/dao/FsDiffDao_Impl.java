/*
 * Maps the fs_diff table to FsDiffEntity objects through Room and back, using the same fifteen
 * columns in the same order for writing and reading. Each write (single insert, bulk insert,
 * delete all) runs in its own transaction on the shared RoomDatabase. Reads take one of two paths.
 * Some build entities, a list, a count or a number from a cursor and close it before returning.
 * Others hand the open Cursor to the caller, who must close it. Every read except getAll and
 * getMaxOpId leaves out rows whose stat equals 2, and most list reads sort by exifTime descending.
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

import com.selrenex.box.data.entity.FsDiffEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FsDiffDao_Impl implements FsDiffDao {
  // Database every statement and query here runs against. It also supplies the transaction calls
  // used by the write methods.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the code that binds one FsDiffEntity into it. Both
  // insert overloads share it.
  private final EntityInsertionAdapter<FsDiffEntity> __insertionAdapterOfFsDiffEntity;

  // Pooled statement used by deleteAll. It must be acquired before use and released afterwards so
  // the same statement can be reused on later calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the insertion adapter and the shared delete statement around the given database. It
  // runs no SQL itself.
  public FsDiffDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFsDiffEntity = new EntityInsertionAdapter<FsDiffEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list follows bind indices 1 to 15 in bind, and the argument order of the
        // FsDiffEntity constructor the readers call. Adding or moving a column means changing all
        // three together. OR REPLACE means a row that hits a unique or primary-key conflict
        // replaces the stored row instead of aborting the insert.
        return "INSERT OR REPLACE INTO `fs_diff` (`id`,`isfolder`,`fileType`,`name`,`mntid`,`pid`,`opid`,`inode`,`ctime`,`mtime`,`exifTime`,`size`,`stat`,`mdstr`,`labels`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FsDiffEntity value) {
        // id and fileType are primitives and are bound straight. Every other field is a String
        // that may be null, so each is checked and bound as SQL NULL, because bindString does not
        // accept null.
        stmt.bindLong(1, value.getId());
        if (value.getIsfolder() == null) {
          stmt.bindNull(2);
        } else {
          // isfolder is stored as text, and the readers compare it with the string 'false' rather
          // than a boolean.
          stmt.bindString(2, value.getIsfolder());
        }
        stmt.bindLong(3, value.getFileType());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getMntid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMntid());
        }
        if (value.getPid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPid());
        }
        if (value.getOpid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOpid());
        }
        if (value.getInode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInode());
        }
        if (value.getCtime() == null) {
          stmt.bindNull(9);
        } else {
          // Times are bound as text. The year and month queries pass exifTime to SQLite's
          // strftime, which gives NULL for text it cannot parse as a time.
          stmt.bindString(9, value.getCtime());
        }
        if (value.getMtime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMtime());
        }
        if (value.getExifTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExifTime());
        }
        if (value.getSize() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSize());
        }
        if (value.getStat() == null) {
          stmt.bindNull(13);
        } else {
          // stat is bound as text, while almost every reader filters with stat != 2. A NULL stat
          // also fails that filter, because a comparison with NULL is never true.
          stmt.bindString(13, value.getStat());
        }
        if (value.getMdstr() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMdstr());
        }
        if (value.getLabels() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLabels());
        }
      }
    };
    // Unconditional delete that clears every row of fs_diff.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from fs_diff";
        return _query;
      }
    };
  }

  // Writes one entity inside its own transaction. If the adapter throws, setTransactionSuccessful
  // is skipped and endTransaction rolls the write back.
  @Override
  public void insert(final FsDiffEntity upEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFsDiffEntity.insert(upEntity);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path and commits only if setTransactionSuccessful was reached first.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final FsDiffEntity... upEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfFsDiffEntity.insertAndReturnIdsList(upEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is acquired before the transaction opens and released in finally after
    // it ends. That way it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Loads every row, with no stat filter, into a new list. An empty table gives an empty list,
  // never null.
  @Override
  public List<FsDiffEntity> getAll() {
    final String _sql = "select * from fs_diff";
    // Pooled query object with zero argument slots. It is released in finally together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no in-memory copy of the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the select * result lacks any expected column, so a schema mismatch fails here instead
      // of reading wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsfolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isfolder");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMntid = CursorUtil.getColumnIndexOrThrow(_cursor, "mntid");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfOpid = CursorUtil.getColumnIndexOrThrow(_cursor, "opid");
      final int _cursorIndexOfInode = CursorUtil.getColumnIndexOrThrow(_cursor, "inode");
      final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final int _cursorIndexOfExifTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exifTime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfStat = CursorUtil.getColumnIndexOrThrow(_cursor, "stat");
      final int _cursorIndexOfMdstr = CursorUtil.getColumnIndexOrThrow(_cursor, "mdstr");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      // Sized from the row count, so the list does not have to grow while rows are added.
      final List<FsDiffEntity> _result = new ArrayList<FsDiffEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FsDiffEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsfolder;
        // isNull is checked before getString so SQL NULL becomes Java null in the entity. Every
        // String column below repeats this pattern.
        if (_cursor.isNull(_cursorIndexOfIsfolder)) {
          _tmpIsfolder = null;
        } else {
          _tmpIsfolder = _cursor.getString(_cursorIndexOfIsfolder);
        }
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMntid;
        if (_cursor.isNull(_cursorIndexOfMntid)) {
          _tmpMntid = null;
        } else {
          _tmpMntid = _cursor.getString(_cursorIndexOfMntid);
        }
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        final String _tmpOpid;
        if (_cursor.isNull(_cursorIndexOfOpid)) {
          _tmpOpid = null;
        } else {
          _tmpOpid = _cursor.getString(_cursorIndexOfOpid);
        }
        final String _tmpInode;
        if (_cursor.isNull(_cursorIndexOfInode)) {
          _tmpInode = null;
        } else {
          _tmpInode = _cursor.getString(_cursorIndexOfInode);
        }
        final String _tmpCtime;
        if (_cursor.isNull(_cursorIndexOfCtime)) {
          _tmpCtime = null;
        } else {
          _tmpCtime = _cursor.getString(_cursorIndexOfCtime);
        }
        final String _tmpMtime;
        if (_cursor.isNull(_cursorIndexOfMtime)) {
          _tmpMtime = null;
        } else {
          _tmpMtime = _cursor.getString(_cursorIndexOfMtime);
        }
        final String _tmpExifTime;
        if (_cursor.isNull(_cursorIndexOfExifTime)) {
          _tmpExifTime = null;
        } else {
          _tmpExifTime = _cursor.getString(_cursorIndexOfExifTime);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpStat;
        if (_cursor.isNull(_cursorIndexOfStat)) {
          _tmpStat = null;
        } else {
          _tmpStat = _cursor.getString(_cursorIndexOfStat);
        }
        final String _tmpMdstr;
        if (_cursor.isNull(_cursorIndexOfMdstr)) {
          _tmpMdstr = null;
        } else {
          _tmpMdstr = _cursor.getString(_cursorIndexOfMdstr);
        }
        final String _tmpLabels;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmpLabels = null;
        } else {
          _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
        }
        // Argument order must match the FsDiffEntity constructor and the column order of the
        // insert statement.
        _item = new FsDiffEntity(_tmpId,_tmpIsfolder,_tmpFileType,_tmpName,_tmpMntid,_tmpPid,_tmpOpid,_tmpInode,_tmpCtime,_tmpMtime,_tmpExifTime,_tmpSize,_tmpStat,_tmpMdstr,_tmpLabels);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getMaxOpId() {
    // Finds the largest opid in numeric rather than text order. Casting to long gives the value
    // numeric affinity in SQLite, so "10" ranks above "9", whereas comparing the stored text would
    // put "9" first.
    final String _sql = "select opid from fs_diff order by cast(opid as long) desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // The winning opid is read as a long. An empty table falls back to 0, which the caller
      // cannot tell apart from a stored 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getFileTypeCursor(final int fileType) {
    // Rows of the given fileType, stat 2 excluded, newest exifTime first. The open cursor goes to
    // the caller, who owns it, must close it, and reads its columns by the names from select *.
    final String _sql = "select * from fs_diff where fileType = ? and stat != 2 order by exifTime desc";
    // One argument slot; Room argument indices start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor getImgYearOrMonthCursor(final String dataKey) {
    // The argument is the strftime format, not a value to match. With "%Y" each row yields the
    // year of its exifTime, with "%Y-%m" its year and month, and DISTINCT keeps one row per key.
    // Only fileType 3 rows without stat 2 take part. An unparsable exifTime or a null format gives
    // a NULL key.
    final String _sql = "SELECT DISTINCT strftime(?, exifTime) as dataKey FROM fs_diff where fileType = 3 and stat != 2 order by exifTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dataKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataKey);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor getImgYearOrMonthListCursor(final String dataKey, final String date,
      final int limit) {
    // The first argument is the strftime format and the second is the key to match against it. In
    // WHERE, dataKey resolves to the computed strftime value unless fs_diff itself has a column of
    // that name. For example, with format "%Y-%m", only rows whose exifTime falls in the month
    // named by the key match. Rows are further limited to isfolder text 'false' and fileType 3,
    // newest first, capped at limit.
    final String _sql = "SELECT *, strftime(?, exifTime) as dataKey FROM fs_diff WHERE dataKey = ? and isfolder = 'false' and fileType = 3 and stat != 2 order by exifTime desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (dataKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataKey);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    // SQLite treats a negative limit as no cap.
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public FsDiffEntity getFileAndPidAndName(final String pid, final String name) {
    // Matches pid and name exactly, leaving out stat 2. Passing null for either makes that
    // equality unknown, so nothing matches and null is returned.
    final String _sql = "select * from fs_diff where pid = ? and name =?  and stat != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pid);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // Blocking read. The cursor is consumed and closed here, unlike the Cursor-returning methods.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsfolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isfolder");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMntid = CursorUtil.getColumnIndexOrThrow(_cursor, "mntid");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfOpid = CursorUtil.getColumnIndexOrThrow(_cursor, "opid");
      final int _cursorIndexOfInode = CursorUtil.getColumnIndexOrThrow(_cursor, "inode");
      final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final int _cursorIndexOfExifTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exifTime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfStat = CursorUtil.getColumnIndexOrThrow(_cursor, "stat");
      final int _cursorIndexOfMdstr = CursorUtil.getColumnIndexOrThrow(_cursor, "mdstr");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final FsDiffEntity _result;
      // Only the first row is mapped and any further matches are ignored. With no ORDER BY, SQLite
      // decides which of several matches comes first.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsfolder;
        if (_cursor.isNull(_cursorIndexOfIsfolder)) {
          _tmpIsfolder = null;
        } else {
          _tmpIsfolder = _cursor.getString(_cursorIndexOfIsfolder);
        }
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMntid;
        if (_cursor.isNull(_cursorIndexOfMntid)) {
          _tmpMntid = null;
        } else {
          _tmpMntid = _cursor.getString(_cursorIndexOfMntid);
        }
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        final String _tmpOpid;
        if (_cursor.isNull(_cursorIndexOfOpid)) {
          _tmpOpid = null;
        } else {
          // opid is read as text here, even though getMaxOpId reads it as a number.
          _tmpOpid = _cursor.getString(_cursorIndexOfOpid);
        }
        final String _tmpInode;
        if (_cursor.isNull(_cursorIndexOfInode)) {
          _tmpInode = null;
        } else {
          _tmpInode = _cursor.getString(_cursorIndexOfInode);
        }
        final String _tmpCtime;
        if (_cursor.isNull(_cursorIndexOfCtime)) {
          _tmpCtime = null;
        } else {
          _tmpCtime = _cursor.getString(_cursorIndexOfCtime);
        }
        final String _tmpMtime;
        if (_cursor.isNull(_cursorIndexOfMtime)) {
          _tmpMtime = null;
        } else {
          _tmpMtime = _cursor.getString(_cursorIndexOfMtime);
        }
        final String _tmpExifTime;
        if (_cursor.isNull(_cursorIndexOfExifTime)) {
          _tmpExifTime = null;
        } else {
          _tmpExifTime = _cursor.getString(_cursorIndexOfExifTime);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpStat;
        if (_cursor.isNull(_cursorIndexOfStat)) {
          _tmpStat = null;
        } else {
          _tmpStat = _cursor.getString(_cursorIndexOfStat);
        }
        final String _tmpMdstr;
        if (_cursor.isNull(_cursorIndexOfMdstr)) {
          _tmpMdstr = null;
        } else {
          _tmpMdstr = _cursor.getString(_cursorIndexOfMdstr);
        }
        final String _tmpLabels;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmpLabels = null;
        } else {
          _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
        }
        _result = new FsDiffEntity(_tmpId,_tmpIsfolder,_tmpFileType,_tmpName,_tmpMntid,_tmpPid,_tmpOpid,_tmpInode,_tmpCtime,_tmpMtime,_tmpExifTime,_tmpSize,_tmpStat,_tmpMdstr,_tmpLabels);
      } else {
        // No matching row gives null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FsDiffEntity getFolderAndPid(final String pid) {
    // The argument is compared with the id column, not pid, so this returns the row whose id
    // equals the given value. It is bound as text, leaving any conversion to the id column's
    // affinity.
    final String _sql = "select * from fs_diff where id = ?  and stat != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pid);
    }
    __db.assertNotSuspendingTransaction();
    // Same read path as the other single-row lookups. A missing row yields null, and the cursor
    // and query are released in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsfolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isfolder");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMntid = CursorUtil.getColumnIndexOrThrow(_cursor, "mntid");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfOpid = CursorUtil.getColumnIndexOrThrow(_cursor, "opid");
      final int _cursorIndexOfInode = CursorUtil.getColumnIndexOrThrow(_cursor, "inode");
      final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final int _cursorIndexOfExifTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exifTime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfStat = CursorUtil.getColumnIndexOrThrow(_cursor, "stat");
      final int _cursorIndexOfMdstr = CursorUtil.getColumnIndexOrThrow(_cursor, "mdstr");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final FsDiffEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsfolder;
        if (_cursor.isNull(_cursorIndexOfIsfolder)) {
          _tmpIsfolder = null;
        } else {
          _tmpIsfolder = _cursor.getString(_cursorIndexOfIsfolder);
        }
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMntid;
        if (_cursor.isNull(_cursorIndexOfMntid)) {
          _tmpMntid = null;
        } else {
          _tmpMntid = _cursor.getString(_cursorIndexOfMntid);
        }
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        final String _tmpOpid;
        if (_cursor.isNull(_cursorIndexOfOpid)) {
          _tmpOpid = null;
        } else {
          _tmpOpid = _cursor.getString(_cursorIndexOfOpid);
        }
        final String _tmpInode;
        if (_cursor.isNull(_cursorIndexOfInode)) {
          _tmpInode = null;
        } else {
          _tmpInode = _cursor.getString(_cursorIndexOfInode);
        }
        final String _tmpCtime;
        if (_cursor.isNull(_cursorIndexOfCtime)) {
          _tmpCtime = null;
        } else {
          _tmpCtime = _cursor.getString(_cursorIndexOfCtime);
        }
        final String _tmpMtime;
        if (_cursor.isNull(_cursorIndexOfMtime)) {
          _tmpMtime = null;
        } else {
          _tmpMtime = _cursor.getString(_cursorIndexOfMtime);
        }
        final String _tmpExifTime;
        if (_cursor.isNull(_cursorIndexOfExifTime)) {
          _tmpExifTime = null;
        } else {
          _tmpExifTime = _cursor.getString(_cursorIndexOfExifTime);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpStat;
        if (_cursor.isNull(_cursorIndexOfStat)) {
          _tmpStat = null;
        } else {
          _tmpStat = _cursor.getString(_cursorIndexOfStat);
        }
        final String _tmpMdstr;
        if (_cursor.isNull(_cursorIndexOfMdstr)) {
          _tmpMdstr = null;
        } else {
          _tmpMdstr = _cursor.getString(_cursorIndexOfMdstr);
        }
        final String _tmpLabels;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmpLabels = null;
        } else {
          _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
        }
        _result = new FsDiffEntity(_tmpId,_tmpIsfolder,_tmpFileType,_tmpName,_tmpMntid,_tmpPid,_tmpOpid,_tmpInode,_tmpCtime,_tmpMtime,_tmpExifTime,_tmpSize,_tmpStat,_tmpMdstr,_tmpLabels);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FsDiffEntity getMntFileIdAndName(final String name) {
    // Looks up by name alone across every parent. Equal names under different pids all match, and
    // only the first one found is returned.
    final String _sql = "select * from fs_diff where name = ?  and stat != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsfolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isfolder");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMntid = CursorUtil.getColumnIndexOrThrow(_cursor, "mntid");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfOpid = CursorUtil.getColumnIndexOrThrow(_cursor, "opid");
      final int _cursorIndexOfInode = CursorUtil.getColumnIndexOrThrow(_cursor, "inode");
      final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final int _cursorIndexOfExifTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exifTime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfStat = CursorUtil.getColumnIndexOrThrow(_cursor, "stat");
      final int _cursorIndexOfMdstr = CursorUtil.getColumnIndexOrThrow(_cursor, "mdstr");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final FsDiffEntity _result;
      // With no ORDER BY, duplicate names resolve to whichever row SQLite returns first.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsfolder;
        if (_cursor.isNull(_cursorIndexOfIsfolder)) {
          _tmpIsfolder = null;
        } else {
          _tmpIsfolder = _cursor.getString(_cursorIndexOfIsfolder);
        }
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMntid;
        if (_cursor.isNull(_cursorIndexOfMntid)) {
          _tmpMntid = null;
        } else {
          _tmpMntid = _cursor.getString(_cursorIndexOfMntid);
        }
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        final String _tmpOpid;
        if (_cursor.isNull(_cursorIndexOfOpid)) {
          _tmpOpid = null;
        } else {
          _tmpOpid = _cursor.getString(_cursorIndexOfOpid);
        }
        final String _tmpInode;
        if (_cursor.isNull(_cursorIndexOfInode)) {
          _tmpInode = null;
        } else {
          _tmpInode = _cursor.getString(_cursorIndexOfInode);
        }
        final String _tmpCtime;
        if (_cursor.isNull(_cursorIndexOfCtime)) {
          _tmpCtime = null;
        } else {
          _tmpCtime = _cursor.getString(_cursorIndexOfCtime);
        }
        final String _tmpMtime;
        if (_cursor.isNull(_cursorIndexOfMtime)) {
          _tmpMtime = null;
        } else {
          _tmpMtime = _cursor.getString(_cursorIndexOfMtime);
        }
        final String _tmpExifTime;
        if (_cursor.isNull(_cursorIndexOfExifTime)) {
          _tmpExifTime = null;
        } else {
          _tmpExifTime = _cursor.getString(_cursorIndexOfExifTime);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpStat;
        if (_cursor.isNull(_cursorIndexOfStat)) {
          _tmpStat = null;
        } else {
          _tmpStat = _cursor.getString(_cursorIndexOfStat);
        }
        final String _tmpMdstr;
        if (_cursor.isNull(_cursorIndexOfMdstr)) {
          _tmpMdstr = null;
        } else {
          _tmpMdstr = _cursor.getString(_cursorIndexOfMdstr);
        }
        final String _tmpLabels;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmpLabels = null;
        } else {
          _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
        }
        _result = new FsDiffEntity(_tmpId,_tmpIsfolder,_tmpFileType,_tmpName,_tmpMntid,_tmpPid,_tmpOpid,_tmpInode,_tmpCtime,_tmpMtime,_tmpExifTime,_tmpSize,_tmpStat,_tmpMdstr,_tmpLabels);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getContainPicFolder() {
    // The inner query collects the distinct pid values of fileType 3 rows that are not stat 2 and
    // whose pid is not 0. The outer query returns the fileType 5 rows whose id is in that set. For
    // example, fileType 3 rows with pid 7, 7 and 9 select the fileType 5 rows with id 7 and 9,
    // ordered by their own exifTime.
    final String _sql = "select * from fs_diff where fileType = 5 and stat != 2 and id in(select DISTINCT pid from fs_diff where fileType = 3 and pid != 0 and stat != 2 order by exifTime desc) order by exifTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The open cursor is handed to the caller, who must close it.
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor getContainPicFolderOnePic(final long id) {
    // Newest fileType 3 row under the given pid by exifTime, as an open cursor the caller closes.
    // The cursor is empty when there is none.
    final String _sql = "select * from fs_diff where pid = ? and fileType = 3 and stat != 2 order by exifTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public int getContainPicFolderPicCount(final long id) {
    // count(id) skips rows whose id is NULL. An aggregate without GROUP BY returns exactly one
    // row, so a pid with no matching rows gives 0.
    final String _sql = "select count(id) from fs_diff where pid = ? and fileType = 3 and stat != 2 order by exifTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getContainPicFolderPic(final long id) {
    // Same filter as the count and single-row queries for that pid, returning every match newest
    // first. The three WHERE clauses must stay aligned so the count agrees with the rows listed.
    final String _sql = "select * from fs_diff where pid = ? and fileType = 3 and stat != 2 order by exifTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public FsDiffEntity getLabel(final int pid, final String name, final String label) {
    // pid, name and labels must all match exactly. labels is compared as one whole string, so a
    // row whose labels holds several values matches only when the argument equals the entire
    // stored text. pid is bound as an integer here, while the other pid lookups bind text.
    final String _sql = "select * from fs_diff where pid = ? and name = ? and labels = ? and stat != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsfolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isfolder");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMntid = CursorUtil.getColumnIndexOrThrow(_cursor, "mntid");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfOpid = CursorUtil.getColumnIndexOrThrow(_cursor, "opid");
      final int _cursorIndexOfInode = CursorUtil.getColumnIndexOrThrow(_cursor, "inode");
      final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final int _cursorIndexOfExifTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exifTime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfStat = CursorUtil.getColumnIndexOrThrow(_cursor, "stat");
      final int _cursorIndexOfMdstr = CursorUtil.getColumnIndexOrThrow(_cursor, "mdstr");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final FsDiffEntity _result;
      // First matching row only, or null when none matches or when name or label is null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsfolder;
        if (_cursor.isNull(_cursorIndexOfIsfolder)) {
          _tmpIsfolder = null;
        } else {
          _tmpIsfolder = _cursor.getString(_cursorIndexOfIsfolder);
        }
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMntid;
        if (_cursor.isNull(_cursorIndexOfMntid)) {
          _tmpMntid = null;
        } else {
          _tmpMntid = _cursor.getString(_cursorIndexOfMntid);
        }
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        final String _tmpOpid;
        if (_cursor.isNull(_cursorIndexOfOpid)) {
          _tmpOpid = null;
        } else {
          _tmpOpid = _cursor.getString(_cursorIndexOfOpid);
        }
        final String _tmpInode;
        if (_cursor.isNull(_cursorIndexOfInode)) {
          _tmpInode = null;
        } else {
          _tmpInode = _cursor.getString(_cursorIndexOfInode);
        }
        final String _tmpCtime;
        if (_cursor.isNull(_cursorIndexOfCtime)) {
          _tmpCtime = null;
        } else {
          _tmpCtime = _cursor.getString(_cursorIndexOfCtime);
        }
        final String _tmpMtime;
        if (_cursor.isNull(_cursorIndexOfMtime)) {
          _tmpMtime = null;
        } else {
          _tmpMtime = _cursor.getString(_cursorIndexOfMtime);
        }
        final String _tmpExifTime;
        if (_cursor.isNull(_cursorIndexOfExifTime)) {
          _tmpExifTime = null;
        } else {
          _tmpExifTime = _cursor.getString(_cursorIndexOfExifTime);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpStat;
        if (_cursor.isNull(_cursorIndexOfStat)) {
          _tmpStat = null;
        } else {
          _tmpStat = _cursor.getString(_cursorIndexOfStat);
        }
        final String _tmpMdstr;
        if (_cursor.isNull(_cursorIndexOfMdstr)) {
          _tmpMdstr = null;
        } else {
          _tmpMdstr = _cursor.getString(_cursorIndexOfMdstr);
        }
        final String _tmpLabels;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmpLabels = null;
        } else {
          _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
        }
        _result = new FsDiffEntity(_tmpId,_tmpIsfolder,_tmpFileType,_tmpName,_tmpMntid,_tmpPid,_tmpOpid,_tmpInode,_tmpCtime,_tmpMtime,_tmpExifTime,_tmpSize,_tmpStat,_tmpMdstr,_tmpLabels);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getLabelList(final String label) {
    // Exact match on the whole labels text, newest first. A null label matches nothing, and the
    // caller closes the cursor.
    final String _sql = "select * from fs_diff where labels = ? and stat != 2 order by exifTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor getDupList() {
    // Groups non-folder rows with a non-null mdstr by that value and keeps groups of two or more.
    // Each result row has one column, list, holding the group's inode values joined by commas. For
    // example, three rows sharing one mdstr with inodes a, b and c give one row "a,b,c", in an
    // order SQLite chooses. Rows with pid 0 or stat 2 are dropped before grouping, and
    // group_concat skips NULL inodes.
    final String _sql = "select group_concat(inode) as list from fs_diff where isfolder = 'false' and pid != 0 and stat != 2 and mdstr is not null group by mdstr having COUNT(mdstr)>1 order by exifTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The caller must close the cursor and split each list value on commas.
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public FsDiffEntity getFileAndInode(final String inode) {
    // Exact inode match, leaving out stat 2. A null inode matches nothing, and only the first row
    // is returned.
    final String _sql = "select * from fs_diff where inode = ?  and stat != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (inode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsfolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isfolder");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMntid = CursorUtil.getColumnIndexOrThrow(_cursor, "mntid");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfOpid = CursorUtil.getColumnIndexOrThrow(_cursor, "opid");
      final int _cursorIndexOfInode = CursorUtil.getColumnIndexOrThrow(_cursor, "inode");
      final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final int _cursorIndexOfExifTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exifTime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfStat = CursorUtil.getColumnIndexOrThrow(_cursor, "stat");
      final int _cursorIndexOfMdstr = CursorUtil.getColumnIndexOrThrow(_cursor, "mdstr");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final FsDiffEntity _result;
      // Same mapping as the other lookups; null when no row has this inode.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsfolder;
        if (_cursor.isNull(_cursorIndexOfIsfolder)) {
          _tmpIsfolder = null;
        } else {
          _tmpIsfolder = _cursor.getString(_cursorIndexOfIsfolder);
        }
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMntid;
        if (_cursor.isNull(_cursorIndexOfMntid)) {
          _tmpMntid = null;
        } else {
          _tmpMntid = _cursor.getString(_cursorIndexOfMntid);
        }
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        final String _tmpOpid;
        if (_cursor.isNull(_cursorIndexOfOpid)) {
          _tmpOpid = null;
        } else {
          _tmpOpid = _cursor.getString(_cursorIndexOfOpid);
        }
        final String _tmpInode;
        if (_cursor.isNull(_cursorIndexOfInode)) {
          _tmpInode = null;
        } else {
          _tmpInode = _cursor.getString(_cursorIndexOfInode);
        }
        final String _tmpCtime;
        if (_cursor.isNull(_cursorIndexOfCtime)) {
          _tmpCtime = null;
        } else {
          _tmpCtime = _cursor.getString(_cursorIndexOfCtime);
        }
        final String _tmpMtime;
        if (_cursor.isNull(_cursorIndexOfMtime)) {
          _tmpMtime = null;
        } else {
          _tmpMtime = _cursor.getString(_cursorIndexOfMtime);
        }
        final String _tmpExifTime;
        if (_cursor.isNull(_cursorIndexOfExifTime)) {
          _tmpExifTime = null;
        } else {
          _tmpExifTime = _cursor.getString(_cursorIndexOfExifTime);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpStat;
        if (_cursor.isNull(_cursorIndexOfStat)) {
          _tmpStat = null;
        } else {
          _tmpStat = _cursor.getString(_cursorIndexOfStat);
        }
        final String _tmpMdstr;
        if (_cursor.isNull(_cursorIndexOfMdstr)) {
          _tmpMdstr = null;
        } else {
          _tmpMdstr = _cursor.getString(_cursorIndexOfMdstr);
        }
        final String _tmpLabels;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmpLabels = null;
        } else {
          _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
        }
        _result = new FsDiffEntity(_tmpId,_tmpIsfolder,_tmpFileType,_tmpName,_tmpMntid,_tmpPid,_tmpOpid,_tmpInode,_tmpCtime,_tmpMtime,_tmpExifTime,_tmpSize,_tmpStat,_tmpMdstr,_tmpLabels);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor searchPic(final String name) {
    // The argument is wrapped in % on both sides, so it matches anywhere in the name; for example,
    // "ab" matches "xaby". A % or _ inside the argument also acts as a wildcard, and SQLite's LIKE
    // ignores ASCII case by default. A null argument makes the whole pattern NULL, so no row
    // matches. Only fileType 3 rows are searched.
    final String _sql = "select * from fs_diff where name LIKE '%' || ? || '%' and fileType = 3 and stat != 2 order by exifTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Returned open, so the caller must close it.
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor searchFile(final String name) {
    // Same substring match as searchPic but across every fileType, folders included, still leaving
    // out stat 2.
    final String _sql = "select * from fs_diff where name LIKE '%' || ? || '%' and stat != 2 order by exifTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  // Empty because every column maps to a long, int or String that SQLite stores directly, so no
  // type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
