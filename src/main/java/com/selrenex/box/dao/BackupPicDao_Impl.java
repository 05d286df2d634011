/*
 * Stores, changes and reads rows of the transfer_backup_pic table for BackupPicDao on top of a
 * RoomDatabase. The constructor prepares one insert adapter, one update adapter and eleven shared
 * statements. Each write method acquires its statement, binds arguments by position, runs it in a
 * transaction that commits only on success, and releases the statement in a finally block. Each
 * read method binds into a pooled RoomSQLiteQuery, finds column positions by name, and copies each
 * row into a new BackupPicEntity, keeping SQL NULL as null in the String columns. The integer
 * isPause column drives most filters: bulk calls switch it between 1 and 2, deletes and counts
 * select by it, and the appUrl updates leave rows at 3 unchanged.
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

import com.selrenex.box.data.entity.BackupPicEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps BackupPicEntity objects to and from the transfer_backup_pic table. Every write commits only
 * if its statement finishes without throwing. Every read closes its cursor and returns its query
 * object in a finally block, so an exception partway through mapping leaves no open cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BackupPicDao_Impl implements BackupPicDao {
  // Database that every adapter and statement below is bound to, and on which every method begins
  // and ends its transactions. When a caller already holds a transaction, these calls nest inside
  // it, and a nested transaction that is not marked successful makes the outer one roll back too.
  private final RoomDatabase __db;

  // Insert adapter. Its SQL uses INSERT OR REPLACE, so inserting an entity whose key already
  // exists removes the old row and writes the new one instead of failing.
  private final EntityInsertionAdapter<BackupPicEntity> __insertionAdapterOfBackupPicEntity;

  // Update adapter keyed on id. It rewrites every column of the matching row, and an entity whose
  // id matches no row changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<BackupPicEntity> __updateAdapterOfBackupPicEntity;

  // Sets loadResult for the rows with a given appUrl, skipping rows whose isPause is 3; used by
  // update(String, int).
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Also writes isPause, for the three-argument update, with the same appUrl match and the same
  // isPause 3 exclusion.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_1;

  // Writes isPause by appUrl for updateState(String, int).
  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  // Writes isPause for one row chosen by id; used by updateState(int, int).
  private final SharedSQLiteStatement __preparedStmtOfUpdateState_1;

  // Parameterless bulk switch of isPause from 2 to 1, for updateStopAll.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStopAll;

  // Reverse bulk switch of isPause from 1 to 2, for updateStartAll. Rows holding any other isPause
  // value are touched by neither switch.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStartAll;

  // Deletes by id for delId.
  private final SharedSQLiteStatement __preparedStmtOfDelId;

  // Deletes every row with a given appUrl for delAppUrl. More than one row goes if several rows
  // share the value.
  private final SharedSQLiteStatement __preparedStmtOfDelAppUrl;

  // Removes the rows whose isPause is 3, the same rows that getUpFinishCount counts.
  private final SharedSQLiteStatement __preparedStmtOfDelUpFinish;

  // Removes every row whose isPause is not 3, the complement of the previous statement.
  private final SharedSQLiteStatement __preparedStmtOfDelUp;

  // Clears the whole table in one statement, for deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // SQL text is supplied through each createQuery and compiled only when a statement is first
  // acquired. Building this object therefore stores the database and the anonymous adapters but
  // does not touch the database.
  public BackupPicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one entity per execution. The varargs insert reuses this one compiled statement for
    // each entity in turn.
    this.__insertionAdapterOfBackupPicEntity = new EntityInsertionAdapter<BackupPicEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below: id is 1 and mtime is 16. nullif(?,
        // 0) turns an id of 0 into NULL, so when id is the integer primary key SQLite chooses a
        // fresh key. For example, binding 0 stores the row under the next free rowid, while
        // binding 7 writes row 7 or replaces it.
        return "INSERT OR REPLACE INTO `transfer_backup_pic` (`id`,`appUrl`,`boxUrl`,`folderID`,`fileId`,`mntdir`,`cmdType`,`loadResult`,`name`,`size`,`time`,`isPause`,`fileType`,`state`,`encrypt`,`mtime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackupPicEntity value) {
        // id is always bound, even when it is 0, because the nullif in the SQL decides between a
        // fresh key and an explicit one.
        stmt.bindLong(1, value.getId());
        // Each nullable String field is checked first because bindString does not accept null. A
        // null field is stored as SQL NULL and read back as null by the query methods.
        if (value.getAppUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppUrl());
        }
        if (value.getBoxUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBoxUrl());
        }
        if (value.getFolderID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFolderID());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileId());
        }
        if (value.getMntdir() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMntdir());
        }
        // int fields need no null check. cmdType and loadResult go to positions 7 and 8 as
        // integers.
        stmt.bindLong(7, value.getCmdType());
        stmt.bindLong(8, value.getLoadResult());
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getSize() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSize());
        }
        if (value.getTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTime());
        }
        // getPause supplies the isPause column, the value that the state queries, counts and bulk
        // switches filter on.
        stmt.bindLong(12, value.getPause());
        stmt.bindLong(13, value.getFileType());
        stmt.bindLong(14, value.getState());
        stmt.bindLong(15, value.getEncrypt());
        // mtime is the last of the sixteen columns. Adding a column means extending both the SQL
        // column list and these indices, in the same order.
        if (value.getMtime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMtime());
        }
      }
    };
    // handle binds an entity, executes this UPDATE and returns how many rows changed.
    this.__updateAdapterOfBackupPicEntity = new EntityDeletionOrUpdateAdapter<BackupPicEntity>(__db) {
      @Override
      public String createQuery() {
        // SET lists all sixteen columns again, so positions 1 to 16 mirror the insert binding and
        // position 17 is the WHERE id. OR ABORT means a constraint violation stops this statement,
        // undoes its changes, and throws out of update.
        return "UPDATE OR ABORT `transfer_backup_pic` SET `id` = ?,`appUrl` = ?,`boxUrl` = ?,`folderID` = ?,`fileId` = ?,`mntdir` = ?,`cmdType` = ?,`loadResult` = ?,`name` = ?,`size` = ?,`time` = ?,`isPause` = ?,`fileType` = ?,`state` = ?,`encrypt` = ?,`mtime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackupPicEntity value) {
        // Positions 1 and 17 both take getId, so the row keeps its key and the SET of id leaves it
        // unchanged.
        stmt.bindLong(1, value.getId());
        if (value.getAppUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppUrl());
        }
        if (value.getBoxUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBoxUrl());
        }
        if (value.getFolderID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFolderID());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileId());
        }
        if (value.getMntdir() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMntdir());
        }
        stmt.bindLong(7, value.getCmdType());
        stmt.bindLong(8, value.getLoadResult());
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getSize() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSize());
        }
        if (value.getTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTime());
        }
        stmt.bindLong(12, value.getPause());
        stmt.bindLong(13, value.getFileType());
        stmt.bindLong(14, value.getState());
        stmt.bindLong(15, value.getEncrypt());
        if (value.getMtime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMtime());
        }
        // Position 17 feeds WHERE id = ?, which selects the one row to rewrite. With id 0 and no
        // such row, nothing is updated.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first ? is loadResult and the second is appUrl, matching the bind order in
        // update(String, int). isPause != 3 stops rows at that value from having loadResult
        // overwritten.
        final String _query = "update transfer_backup_pic set loadResult = ? where appUrl = ? and isPause != 3";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders, in the order loadResult, isPause, appUrl. The bind code in
        // update(String, int, int) must keep that order.
        final String _query = "update transfer_backup_pic set loadResult = ?, isPause = ? where appUrl = ? and isPause != 3";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The isPause 3 filter tests the old value. A row already at 3 stays at 3, and a row at 2
        // given value 3 moves to 3 and is skipped by later calls.
        final String _query = "update transfer_backup_pic set isPause = ? where appUrl = ? and isPause != 3";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No isPause filter here. Passing id 10 and isPause 2 sets row 10 to 2 whatever its
        // current value, including 3.
        final String _query = "update transfer_backup_pic set isPause = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStopAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: rows with isPause 1, 2, 2 and 3 become 1, 1, 1 and 3; only the value 2 changes.
        final String _query = "update transfer_backup_pic set isPause = 1 where isPause = 2";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStartAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: rows with isPause 1, 1, 2 and 5 become 2, 2, 2 and 5. Running this after
        // updateStopAll does not restore the earlier split between 1 and 2, because both groups
        // end at 2.
        final String _query = "update transfer_backup_pic set  isPause = 2 where isPause = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDelId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An id that matches no row deletes nothing and raises no error.
        final String _query = "delete from transfer_backup_pic where id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDelAppUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null appUrl is bound as NULL, and appUrl = NULL is never true in SQL, so
        // delAppUrl(null) removes no rows.
        final String _query = "delete from transfer_backup_pic where appUrl = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDelUpFinish = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value is a quoted string. Against a column with integer affinity, SQLite converts
        // '3' to 3 before comparing, so this matches the rows that delUp keeps.
        final String _query = "delete from transfer_backup_pic where isPause = '3'";
        return _query;
      }
    };
    this.__preparedStmtOfDelUp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The unquoted 3 selects the same value as the quoted form in the previous statement when
        // the column holds integers.
        final String _query = "delete from transfer_backup_pic where isPause != 3";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes, including the isPause 3 rows that delUp keeps.
        final String _query = "delete from transfer_backup_pic";
        return _query;
      }
    };
  }

  // Runs the insert in its own transaction. setTransactionSuccessful is reached only when insert
  // does not throw, so a failure rolls back, and endTransaction still runs from finally.
  @Override
  public void insert(final BackupPicEntity upEntity) {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // throws instead of running there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id is discarded here; the varargs overload is the one that returns ids.
      __insertionAdapterOfBackupPicEntity.insert(upEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All entities go in one transaction, so an exception on any of them rolls back the ones
  // inserted before it.
  @Override
  public List<Long> insert(final BackupPicEntity... upEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsList binds each entity with the shared insert statement and collects one
      // row id per entity, in argument order. An empty varargs call returns an empty list.
      List<Long> _result = __insertionAdapterOfBackupPicEntity.insertAndReturnIdsList(upEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row whose id equals entity.getId(). The affected-row count from handle is
  // dropped, so callers cannot tell whether any row matched.
  @Override
  public void update(final BackupPicEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBackupPicEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Arguments are bound before the transaction opens, and only the execute step runs inside it.
  @Override
  public void update(final String appUrl, final int loadResult) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement when it is free. While another call holds
    // it, this call gets a newly compiled statement instead of waiting.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // Placeholder 1 is loadResult and placeholder 2 is appUrl, following the SQL text rather than
    // the parameter order of this method.
    _stmt.bindLong(_argIndex, loadResult);
    _argIndex = 2;
    // A null appUrl binds NULL, which matches no rows, so the call then changes nothing.
    if (appUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appUrl);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which is ignored; zero matches is
      // not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes last in finally, so the shared statement becomes reusable even if execution
      // throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Sets loadResult and isPause in a single statement, so both columns change for exactly the same
  // set of rows.
  @Override
  public void update(final String appUrl, final int loadResult, final int isPause) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_1.acquire();
    int _argIndex = 1;
    // Bind order is loadResult, then isPause, then appUrl at 3, as in the SQL. For example,
    // update("u", 100, 3) writes loadResult 100 and isPause 3 to the rows with appUrl u that were
    // not already at 3.
    _stmt.bindLong(_argIndex, loadResult);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, isPause);
    _argIndex = 3;
    if (appUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appUrl);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_1.release(_stmt);
    }
  }

  // Changes isPause for every row with this appUrl whose isPause is not 3; rows already at 3 keep
  // their value.
  @Override
  public void updateState(final String appUrl, final int isPause) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
    int _argIndex = 1;
    // isPause fills placeholder 1, ahead of appUrl at 2.
    _stmt.bindLong(_argIndex, isPause);
    _argIndex = 2;
    if (appUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appUrl);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateState.release(_stmt);
    }
  }

  // This int-id overload targets a single row by key and, unlike the appUrl overload, has no
  // isPause 3 guard.
  @Override
  public void updateState(final int id, final int isPause) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isPause);
    _argIndex = 2;
    // id binds second because the SQL puts isPause first. Swapping these two binds would write the
    // id into isPause.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateState_1.release(_stmt);
    }
  }

  // The whole switch from 2 to 1 is one UPDATE in one transaction, so it applies to all matching
  // rows or to none.
  @Override
  public void updateStopAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStopAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStopAll.release(_stmt);
    }
  }

  // Mirror of updateStopAll with the values swapped. Calling one right after the other leaves
  // every row that was at 1 or 2 at the value the second call writes.
  @Override
  public void updateStartAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStartAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStartAll.release(_stmt);
    }
  }

  // Deletes at most one row when id is the primary key; a missing id is a silent no-op.
  @Override
  public void delId(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelId.release(_stmt);
    }
  }

  // Removes all rows sharing the given appUrl whatever their isPause, including the rows at 3 that
  // the appUrl updates skip.
  @Override
  public void delAppUrl(final String appUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAppUrl.acquire();
    int _argIndex = 1;
    if (appUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appUrl);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAppUrl.release(_stmt);
    }
  }

  // Bulk delete of the rows at isPause 3. Afterwards getUpFinishCount returns 0 until rows reach 3
  // again.
  @Override
  public void delUpFinish() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelUpFinish.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelUpFinish.release(_stmt);
    }
  }

  // Deletes everything except the rows at isPause 3. After it, getWaitTransfer returns an empty
  // list and getErrorCount returns 0.
  @Override
  public void delUp() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelUp.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelUp.release(_stmt);
    }
  }

  // Empties the table. Afterwards every count method returns 0, the list queries return empty
  // lists, and the single-row queries return null.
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

  // Reads every row into a new list. There is no ORDER BY, so the query does not fix the order of
  // the rows.
  @Override
  public List<BackupPicEntity> getAll() {
    final String _sql = "select * from transfer_backup_pic";
    // Zero bind arguments. The pooled query object goes back to its pool through release in the
    // finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, without copying its rows into memory first; null
    // means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if any of the sixteen columns is missing, so a schema change shows up at the first read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appUrl");
      final int _cursorIndexOfBoxUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "boxUrl");
      final int _cursorIndexOfFolderID = CursorUtil.getColumnIndexOrThrow(_cursor, "folderID");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfMntdir = CursorUtil.getColumnIndexOrThrow(_cursor, "mntdir");
      final int _cursorIndexOfCmdType = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdType");
      final int _cursorIndexOfLoadResult = CursorUtil.getColumnIndexOrThrow(_cursor, "loadResult");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPause = CursorUtil.getColumnIndexOrThrow(_cursor, "isPause");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      // getCount sizes the list up front. With no rows the loop never runs and an empty list, not
      // null, is returned.
      final List<BackupPicEntity> _result = new ArrayList<BackupPicEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BackupPicEntity _item;
        final int _tmpId;
        // id is read with getInt, matching the int that the entity constructor takes.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAppUrl;
        // isNull is checked before getString, so a SQL NULL comes back as Java null rather than
        // depending on the cursor's own handling of nulls.
        if (_cursor.isNull(_cursorIndexOfAppUrl)) {
          _tmpAppUrl = null;
        } else {
          _tmpAppUrl = _cursor.getString(_cursorIndexOfAppUrl);
        }
        final String _tmpBoxUrl;
        if (_cursor.isNull(_cursorIndexOfBoxUrl)) {
          _tmpBoxUrl = null;
        } else {
          _tmpBoxUrl = _cursor.getString(_cursorIndexOfBoxUrl);
        }
        final String _tmpFolderID;
        if (_cursor.isNull(_cursorIndexOfFolderID)) {
          _tmpFolderID = null;
        } else {
          _tmpFolderID = _cursor.getString(_cursorIndexOfFolderID);
        }
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpMntdir;
        if (_cursor.isNull(_cursorIndexOfMntdir)) {
          _tmpMntdir = null;
        } else {
          _tmpMntdir = _cursor.getString(_cursorIndexOfMntdir);
        }
        final int _tmpCmdType;
        // Integer columns are read without an isNull check. The insert and update adapters always
        // bind a number to them.
        _tmpCmdType = _cursor.getInt(_cursorIndexOfCmdType);
        final int _tmpLoadResult;
        _tmpLoadResult = _cursor.getInt(_cursorIndexOfLoadResult);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final int _tmpPause;
        _tmpPause = _cursor.getInt(_cursorIndexOfPause);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpEncrypt;
        _tmpEncrypt = _cursor.getInt(_cursorIndexOfEncrypt);
        final String _tmpMtime;
        if (_cursor.isNull(_cursorIndexOfMtime)) {
          _tmpMtime = null;
        } else {
          _tmpMtime = _cursor.getString(_cursorIndexOfMtime);
        }
        // Constructor arguments follow the table's column order, id first and mtime last.
        // Reordering them could shift values into the wrong fields without any error wherever the
        // types line up.
        _item = new BackupPicEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpState,_tmpEncrypt,_tmpMtime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, so both resources are returned even if
      // mapping throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as getAll, limited to rows whose isPause equals transferState. For example,
  // transferState 2 returns the rows that updateStartAll produces.
  @Override
  public List<BackupPicEntity> getTransferState(final int transferState) {
    final String _sql = "select * from transfer_backup_pic where isPause = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // transferState fills the single placeholder that RoomSQLiteQuery.acquire was told to expect.
    _statement.bindLong(_argIndex, transferState);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same sixteen lookups as getAll. Each read method repeats them instead of sharing a helper,
      // so a column rename must be made in every one of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appUrl");
      final int _cursorIndexOfBoxUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "boxUrl");
      final int _cursorIndexOfFolderID = CursorUtil.getColumnIndexOrThrow(_cursor, "folderID");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfMntdir = CursorUtil.getColumnIndexOrThrow(_cursor, "mntdir");
      final int _cursorIndexOfCmdType = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdType");
      final int _cursorIndexOfLoadResult = CursorUtil.getColumnIndexOrThrow(_cursor, "loadResult");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPause = CursorUtil.getColumnIndexOrThrow(_cursor, "isPause");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final List<BackupPicEntity> _result = new ArrayList<BackupPicEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BackupPicEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAppUrl;
        if (_cursor.isNull(_cursorIndexOfAppUrl)) {
          _tmpAppUrl = null;
        } else {
          _tmpAppUrl = _cursor.getString(_cursorIndexOfAppUrl);
        }
        final String _tmpBoxUrl;
        if (_cursor.isNull(_cursorIndexOfBoxUrl)) {
          _tmpBoxUrl = null;
        } else {
          _tmpBoxUrl = _cursor.getString(_cursorIndexOfBoxUrl);
        }
        final String _tmpFolderID;
        if (_cursor.isNull(_cursorIndexOfFolderID)) {
          _tmpFolderID = null;
        } else {
          _tmpFolderID = _cursor.getString(_cursorIndexOfFolderID);
        }
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpMntdir;
        if (_cursor.isNull(_cursorIndexOfMntdir)) {
          _tmpMntdir = null;
        } else {
          _tmpMntdir = _cursor.getString(_cursorIndexOfMntdir);
        }
        final int _tmpCmdType;
        _tmpCmdType = _cursor.getInt(_cursorIndexOfCmdType);
        final int _tmpLoadResult;
        // loadResult is copied as stored; getTransferStatePause is the variant that filters on it.
        _tmpLoadResult = _cursor.getInt(_cursorIndexOfLoadResult);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final int _tmpPause;
        _tmpPause = _cursor.getInt(_cursorIndexOfPause);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpEncrypt;
        _tmpEncrypt = _cursor.getInt(_cursorIndexOfEncrypt);
        final String _tmpMtime;
        if (_cursor.isNull(_cursorIndexOfMtime)) {
          _tmpMtime = null;
        } else {
          _tmpMtime = _cursor.getString(_cursorIndexOfMtime);
        }
        _item = new BackupPicEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpState,_tmpEncrypt,_tmpMtime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on isPause and on encrypt '0', with the largest time value first.
  @Override
  public List<BackupPicEntity> getTransferStateTimeDESC(final int transferState) {
    // time is written with bindString, so unless the column affinity converts it, the sort
    // compares text, and descending text order puts "9" before "10". encrypt is compared to the
    // quoted '0', which matches the integer 0 when the column has integer affinity.
    final String _sql = "select * from transfer_backup_pic where isPause = ?  and encrypt = '0' order by time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only isPause is a parameter; the encrypt value is fixed in the SQL.
    _statement.bindLong(_argIndex, transferState);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appUrl");
      final int _cursorIndexOfBoxUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "boxUrl");
      final int _cursorIndexOfFolderID = CursorUtil.getColumnIndexOrThrow(_cursor, "folderID");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfMntdir = CursorUtil.getColumnIndexOrThrow(_cursor, "mntdir");
      final int _cursorIndexOfCmdType = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdType");
      final int _cursorIndexOfLoadResult = CursorUtil.getColumnIndexOrThrow(_cursor, "loadResult");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPause = CursorUtil.getColumnIndexOrThrow(_cursor, "isPause");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final List<BackupPicEntity> _result = new ArrayList<BackupPicEntity>(_cursor.getCount());
      // Rows arrive already sorted by the query, and the loop appends them in cursor order, so the
      // list keeps that order.
      while(_cursor.moveToNext()) {
        final BackupPicEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAppUrl;
        if (_cursor.isNull(_cursorIndexOfAppUrl)) {
          _tmpAppUrl = null;
        } else {
          _tmpAppUrl = _cursor.getString(_cursorIndexOfAppUrl);
        }
        final String _tmpBoxUrl;
        if (_cursor.isNull(_cursorIndexOfBoxUrl)) {
          _tmpBoxUrl = null;
        } else {
          _tmpBoxUrl = _cursor.getString(_cursorIndexOfBoxUrl);
        }
        final String _tmpFolderID;
        if (_cursor.isNull(_cursorIndexOfFolderID)) {
          _tmpFolderID = null;
        } else {
          _tmpFolderID = _cursor.getString(_cursorIndexOfFolderID);
        }
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpMntdir;
        if (_cursor.isNull(_cursorIndexOfMntdir)) {
          _tmpMntdir = null;
        } else {
          _tmpMntdir = _cursor.getString(_cursorIndexOfMntdir);
        }
        final int _tmpCmdType;
        _tmpCmdType = _cursor.getInt(_cursorIndexOfCmdType);
        final int _tmpLoadResult;
        _tmpLoadResult = _cursor.getInt(_cursorIndexOfLoadResult);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final int _tmpPause;
        _tmpPause = _cursor.getInt(_cursorIndexOfPause);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpEncrypt;
        _tmpEncrypt = _cursor.getInt(_cursorIndexOfEncrypt);
        final String _tmpMtime;
        if (_cursor.isNull(_cursorIndexOfMtime)) {
          _tmpMtime = null;
        } else {
          _tmpMtime = _cursor.getString(_cursorIndexOfMtime);
        }
        _item = new BackupPicEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpState,_tmpEncrypt,_tmpMtime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose isPause is 1 or 2, the two values that updateStopAll and updateStartAll
  // switch between, in a single query.
  @Override
  public List<BackupPicEntity> getWaitTransfer() {
    // No parameters. With both values fixed in the SQL, the list size equals getPauseCount plus
    // getUpLoadingCount taken at the same moment.
    final String _sql = "select * from transfer_backup_pic where isPause = 1 or isPause = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appUrl");
      final int _cursorIndexOfBoxUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "boxUrl");
      final int _cursorIndexOfFolderID = CursorUtil.getColumnIndexOrThrow(_cursor, "folderID");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfMntdir = CursorUtil.getColumnIndexOrThrow(_cursor, "mntdir");
      final int _cursorIndexOfCmdType = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdType");
      final int _cursorIndexOfLoadResult = CursorUtil.getColumnIndexOrThrow(_cursor, "loadResult");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPause = CursorUtil.getColumnIndexOrThrow(_cursor, "isPause");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final List<BackupPicEntity> _result = new ArrayList<BackupPicEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BackupPicEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAppUrl;
        if (_cursor.isNull(_cursorIndexOfAppUrl)) {
          _tmpAppUrl = null;
        } else {
          _tmpAppUrl = _cursor.getString(_cursorIndexOfAppUrl);
        }
        final String _tmpBoxUrl;
        if (_cursor.isNull(_cursorIndexOfBoxUrl)) {
          _tmpBoxUrl = null;
        } else {
          _tmpBoxUrl = _cursor.getString(_cursorIndexOfBoxUrl);
        }
        final String _tmpFolderID;
        if (_cursor.isNull(_cursorIndexOfFolderID)) {
          _tmpFolderID = null;
        } else {
          _tmpFolderID = _cursor.getString(_cursorIndexOfFolderID);
        }
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpMntdir;
        if (_cursor.isNull(_cursorIndexOfMntdir)) {
          _tmpMntdir = null;
        } else {
          _tmpMntdir = _cursor.getString(_cursorIndexOfMntdir);
        }
        final int _tmpCmdType;
        _tmpCmdType = _cursor.getInt(_cursorIndexOfCmdType);
        final int _tmpLoadResult;
        _tmpLoadResult = _cursor.getInt(_cursorIndexOfLoadResult);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final int _tmpPause;
        _tmpPause = _cursor.getInt(_cursorIndexOfPause);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpEncrypt;
        _tmpEncrypt = _cursor.getInt(_cursorIndexOfEncrypt);
        final String _tmpMtime;
        if (_cursor.isNull(_cursorIndexOfMtime)) {
          _tmpMtime = null;
        } else {
          _tmpMtime = _cursor.getString(_cursorIndexOfMtime);
        }
        _item = new BackupPicEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpState,_tmpEncrypt,_tmpMtime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like getTransferState, but it drops rows whose loadResult is 100.
  @Override
  public List<BackupPicEntity> getTransferStatePause(final int transferState) {
    // Example: with transferState 1, a row at isPause 1 with loadResult 40 is returned, while a
    // row at isPause 1 with loadResult 100 is not.
    final String _sql = "select * from transfer_backup_pic where isPause = ? and loadResult != 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, transferState);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appUrl");
      final int _cursorIndexOfBoxUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "boxUrl");
      final int _cursorIndexOfFolderID = CursorUtil.getColumnIndexOrThrow(_cursor, "folderID");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfMntdir = CursorUtil.getColumnIndexOrThrow(_cursor, "mntdir");
      final int _cursorIndexOfCmdType = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdType");
      final int _cursorIndexOfLoadResult = CursorUtil.getColumnIndexOrThrow(_cursor, "loadResult");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPause = CursorUtil.getColumnIndexOrThrow(_cursor, "isPause");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final List<BackupPicEntity> _result = new ArrayList<BackupPicEntity>(_cursor.getCount());
      // The loop ends when moveToNext returns false, after the last row or at once on an empty
      // cursor.
      while(_cursor.moveToNext()) {
        final BackupPicEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAppUrl;
        if (_cursor.isNull(_cursorIndexOfAppUrl)) {
          _tmpAppUrl = null;
        } else {
          _tmpAppUrl = _cursor.getString(_cursorIndexOfAppUrl);
        }
        final String _tmpBoxUrl;
        if (_cursor.isNull(_cursorIndexOfBoxUrl)) {
          _tmpBoxUrl = null;
        } else {
          _tmpBoxUrl = _cursor.getString(_cursorIndexOfBoxUrl);
        }
        final String _tmpFolderID;
        if (_cursor.isNull(_cursorIndexOfFolderID)) {
          _tmpFolderID = null;
        } else {
          _tmpFolderID = _cursor.getString(_cursorIndexOfFolderID);
        }
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpMntdir;
        if (_cursor.isNull(_cursorIndexOfMntdir)) {
          _tmpMntdir = null;
        } else {
          _tmpMntdir = _cursor.getString(_cursorIndexOfMntdir);
        }
        final int _tmpCmdType;
        _tmpCmdType = _cursor.getInt(_cursorIndexOfCmdType);
        final int _tmpLoadResult;
        // Because of the WHERE clause, loadResult is never 100 here.
        _tmpLoadResult = _cursor.getInt(_cursorIndexOfLoadResult);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final int _tmpPause;
        _tmpPause = _cursor.getInt(_cursorIndexOfPause);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpEncrypt;
        _tmpEncrypt = _cursor.getInt(_cursorIndexOfEncrypt);
        final String _tmpMtime;
        if (_cursor.isNull(_cursorIndexOfMtime)) {
          _tmpMtime = null;
        } else {
          _tmpMtime = _cursor.getString(_cursorIndexOfMtime);
        }
        _item = new BackupPicEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpState,_tmpEncrypt,_tmpMtime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows at isPause 3 with count(id), which skips null ids. When no id is null, the
  // result equals the number of rows delUpFinish would delete.
  @Override
  public int getUpFinishCount() {
    final String _sql = "select count(id) from transfer_backup_pic where  isPause = '3'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY yields one row even for an empty table, so the first branch
      // reads the count. The 0 in the else branch covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        // getInt(0) reads the single count column by position, since the query selects nothing
        // else.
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

  // Counts the rows at isPause 2, the value that updateStartAll writes and updateStopAll clears.
  @Override
  public int getUpLoadingCount() {
    // The quoted '2' compares like the integer 2 under integer affinity, as in the other counts.
    final String _sql = "select count(id) from transfer_backup_pic where  isPause = '2'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  // Counts the rows at isPause 1, the value that updateStopAll writes and updateStartAll clears.
  @Override
  public int getPauseCount() {
    final String _sql = "select count(id) from transfer_backup_pic where  isPause = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  // Counts the rows at isPause 5. No fixed-value statement here writes 5, so such rows come from
  // insert, update or updateState called with that value.
  @Override
  public int getErrorCount() {
    final String _sql = "select count(id) from transfer_backup_pic where  isPause = '5'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  // Counts all rows with a non-null id, across every isPause value.
  @Override
  public int getCount() {
    // No filter, so the result covers every isPause value at once; after deleteAll it is 0.
    final String _sql = "select count(id) from transfer_backup_pic";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  // Returns the first row with this appUrl, or null when none matches. If several rows share the
  // appUrl, the query does not fix which one comes first.
  @Override
  public BackupPicEntity getAppUrl(final String appUrl) {
    final String _sql = "select * from transfer_backup_pic where appUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and appUrl = NULL is never true, so getAppUrl(null) returns null
    // even when rows store a null appUrl.
    if (appUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved even when no row matches, so a missing column throws before
      // any null result is returned.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appUrl");
      final int _cursorIndexOfBoxUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "boxUrl");
      final int _cursorIndexOfFolderID = CursorUtil.getColumnIndexOrThrow(_cursor, "folderID");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfMntdir = CursorUtil.getColumnIndexOrThrow(_cursor, "mntdir");
      final int _cursorIndexOfCmdType = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdType");
      final int _cursorIndexOfLoadResult = CursorUtil.getColumnIndexOrThrow(_cursor, "loadResult");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPause = CursorUtil.getColumnIndexOrThrow(_cursor, "isPause");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final BackupPicEntity _result;
      // Only the first cursor row is mapped; any later matches are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAppUrl;
        if (_cursor.isNull(_cursorIndexOfAppUrl)) {
          _tmpAppUrl = null;
        } else {
          _tmpAppUrl = _cursor.getString(_cursorIndexOfAppUrl);
        }
        final String _tmpBoxUrl;
        if (_cursor.isNull(_cursorIndexOfBoxUrl)) {
          _tmpBoxUrl = null;
        } else {
          _tmpBoxUrl = _cursor.getString(_cursorIndexOfBoxUrl);
        }
        final String _tmpFolderID;
        if (_cursor.isNull(_cursorIndexOfFolderID)) {
          _tmpFolderID = null;
        } else {
          _tmpFolderID = _cursor.getString(_cursorIndexOfFolderID);
        }
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpMntdir;
        if (_cursor.isNull(_cursorIndexOfMntdir)) {
          _tmpMntdir = null;
        } else {
          _tmpMntdir = _cursor.getString(_cursorIndexOfMntdir);
        }
        final int _tmpCmdType;
        _tmpCmdType = _cursor.getInt(_cursorIndexOfCmdType);
        final int _tmpLoadResult;
        _tmpLoadResult = _cursor.getInt(_cursorIndexOfLoadResult);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final int _tmpPause;
        _tmpPause = _cursor.getInt(_cursorIndexOfPause);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpEncrypt;
        _tmpEncrypt = _cursor.getInt(_cursorIndexOfEncrypt);
        final String _tmpMtime;
        if (_cursor.isNull(_cursorIndexOfMtime)) {
          _tmpMtime = null;
        } else {
          _tmpMtime = _cursor.getString(_cursorIndexOfMtime);
        }
        _result = new BackupPicEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpState,_tmpEncrypt,_tmpMtime);
      } else {
        // An empty result yields null instead of throwing, so callers must check it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Picks one row whose isPause is neither 3 nor -1.
  @Override
  public BackupPicEntity getUploadData() {
    // Example: rows at isPause 3, -1 and 2 give the row at 2. With no ORDER BY and several
    // candidates, the row returned is whichever one SQLite yields first.
    final String _sql = "select * from transfer_backup_pic where isPause != '3' AND isPause != '-1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name rather than by fixed position, so this mapping does not
      // depend on the order in which select * returns the table's columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appUrl");
      final int _cursorIndexOfBoxUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "boxUrl");
      final int _cursorIndexOfFolderID = CursorUtil.getColumnIndexOrThrow(_cursor, "folderID");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfMntdir = CursorUtil.getColumnIndexOrThrow(_cursor, "mntdir");
      final int _cursorIndexOfCmdType = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdType");
      final int _cursorIndexOfLoadResult = CursorUtil.getColumnIndexOrThrow(_cursor, "loadResult");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPause = CursorUtil.getColumnIndexOrThrow(_cursor, "isPause");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final BackupPicEntity _result;
      // A null result means no row passes the filter, for example when every row is at 3 or -1, or
      // when the table is empty.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAppUrl;
        if (_cursor.isNull(_cursorIndexOfAppUrl)) {
          _tmpAppUrl = null;
        } else {
          _tmpAppUrl = _cursor.getString(_cursorIndexOfAppUrl);
        }
        final String _tmpBoxUrl;
        if (_cursor.isNull(_cursorIndexOfBoxUrl)) {
          _tmpBoxUrl = null;
        } else {
          _tmpBoxUrl = _cursor.getString(_cursorIndexOfBoxUrl);
        }
        final String _tmpFolderID;
        if (_cursor.isNull(_cursorIndexOfFolderID)) {
          _tmpFolderID = null;
        } else {
          _tmpFolderID = _cursor.getString(_cursorIndexOfFolderID);
        }
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpMntdir;
        if (_cursor.isNull(_cursorIndexOfMntdir)) {
          _tmpMntdir = null;
        } else {
          _tmpMntdir = _cursor.getString(_cursorIndexOfMntdir);
        }
        final int _tmpCmdType;
        _tmpCmdType = _cursor.getInt(_cursorIndexOfCmdType);
        final int _tmpLoadResult;
        _tmpLoadResult = _cursor.getInt(_cursorIndexOfLoadResult);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final int _tmpPause;
        _tmpPause = _cursor.getInt(_cursorIndexOfPause);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpEncrypt;
        _tmpEncrypt = _cursor.getInt(_cursorIndexOfEncrypt);
        final String _tmpMtime;
        if (_cursor.isNull(_cursorIndexOfMtime)) {
          _tmpMtime = null;
        } else {
          _tmpMtime = _cursor.getString(_cursorIndexOfMtime);
        }
        _result = new BackupPicEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpState,_tmpEncrypt,_tmpMtime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to an int or a String, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
