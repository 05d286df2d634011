/*
 * Keeps upload-transfer rows in the transfer_upload table and hands them out as
 * TransferUploadEntity objects through Room. Writes go through an insertion adapter, an update
 * adapter or one of fourteen reusable SQL statements. Each write runs inside its own transaction,
 * which commits only when execution returns normally. Reads acquire a pooled query, walk a cursor
 * and map all nineteen columns into new entities. Every appUrl-keyed write skips rows whose
 * isPause is 3, while the bulk calls move isPause between values across the whole table.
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

import com.selrenex.box.data.entity.TransferUploadEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements TransferUploadDao on top of one RoomDatabase. Every adapter and statement is created
 * once in the constructor and then reused by all later calls, so each call only binds values and
 * runs the SQL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransferUploadDao_Impl implements TransferUploadDao {
  // Database handed in at construction. It supplies the transactions around every write and the
  // query path for every read, and every adapter and statement below is bound to it.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE. Both insert overloads go through it; one drops
  // the new row id and the other returns the ids as a list.
  private final EntityInsertionAdapter<TransferUploadEntity> __insertionAdapterOfTransferUploadEntity;

  // Rewrites all nineteen columns of the row whose id equals the entity's id. Only
  // update(TransferUploadEntity) uses it, and a call that matches no row changes nothing.
  private final EntityDeletionOrUpdateAdapter<TransferUploadEntity> __updateAdapterOfTransferUploadEntity;

  // Each SharedSQLiteStatement field below holds one fixed SQL write and serves exactly one
  // method. It caches one compiled statement and compiles a fresh one only when the cached one is
  // still checked out by another call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLoadResult;

  // Writes loadResult, state and isPause together for one appUrl; used by the four-argument
  // update.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLoadResultAndState;

  // Writes loadResult and state only and leaves isPause as it was, where the field above also
  // writes isPause; used by the three-argument update.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLoadResultAndState_1;

  // Sets only isPause for one appUrl; the next field does the same and also records an error code.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePause;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePauseAndErrorCode;

  // Writes the fixed isPause value 5 and needs only an appUrl to bind.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePauseError;

  // The one isPause write keyed by row id instead of appUrl, and the only one of the state
  // statements with no isPause guard in its WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePauseById;

  // Bulk state changes over the whole table with no appUrl or id filter. This field and the next
  // differ in the value they write and in which current values they accept.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStopAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStartAll;

  // Updates time and resets isPause in one statement; used by updateTime.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTime;

  // The four delete statements, in field order, remove rows by id, rows whose isPause is 3, rows
  // whose isPause is not 3, and every row.
  private final SharedSQLiteStatement __preparedStmtOfDelId;

  private final SharedSQLiteStatement __preparedStmtOfDelUpFinish;

  private final SharedSQLiteStatement __preparedStmtOfDelUp;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds each adapter and statement against __db. The SQL text comes from createQuery and is
  // compiled when a statement is first acquired, not here, so an error in one of these strings
  // shows up at the first call that uses it.
  public TransferUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransferUploadEntity = new EntityInsertionAdapter<TransferUploadEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the 1-based indexes used in bind below: id is 1, appUrl 2
        // and so on up to errorCode at 19. nullif(?, 0) stores NULL when the bound id is 0; if id
        // is the table's integer primary key, SQLite then assigns a fresh rowid. A non-zero id
        // that is already present makes OR REPLACE remove the old row and write this one in its
        // place.
        return "INSERT OR REPLACE INTO `transfer_upload` (`id`,`appUrl`,`boxUrl`,`folderID`,`fileId`,`mntdir`,`cmdType`,`loadResult`,`name`,`size`,`time`,`isPause`,`fileType`,`songId`,`albumId`,`state`,`encrypt`,`mtime`,`errorCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferUploadEntity value) {
        // id is bound as a plain long. The zero case is handled by nullif in the SQL, not on this
        // line.
        stmt.bindLong(1, value.getId());
        // Each String column binds NULL when its getter returns null, because
        // SupportSQLiteStatement.bindString does not accept a null value. The same pattern repeats
        // for boxUrl, folderID, fileId, mntdir, name, size, time and mtime.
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
        // The numeric getters are bound with no null check, so each must yield a number; cmdType
        // goes to placeholder 7 and loadResult to 8.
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
        // getPause fills the isPause column at 12. The getter and column names differ, so only
        // this index ties them together.
        stmt.bindLong(12, value.getPause());
        stmt.bindLong(13, value.getFileType());
        stmt.bindLong(14, value.getSongId());
        stmt.bindLong(15, value.getAlbumId());
        stmt.bindLong(16, value.getState());
        stmt.bindLong(17, value.getEncrypt());
        if (value.getMtime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMtime());
        }
        // errorCode is the nineteenth and last placeholder. A new column needs a matching entry in
        // both createQuery and this method, at the same index.
        stmt.bindLong(19, value.getErrorCode());
      }
    };
    // Its bind fills the same nineteen values as the insertion adapter, then binds the id once
    // more for the WHERE clause.
    this.__updateAdapterOfTransferUploadEntity = new EntityDeletionOrUpdateAdapter<TransferUploadEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and throw. The calling
        // transaction then ends without being marked successful and rolls back. id appears twice:
        // it is written back at placeholder 1 and matched at 20, so the row keeps its key.
        return "UPDATE OR ABORT `transfer_upload` SET `id` = ?,`appUrl` = ?,`boxUrl` = ?,`folderID` = ?,`fileId` = ?,`mntdir` = ?,`cmdType` = ?,`loadResult` = ?,`name` = ?,`size` = ?,`time` = ?,`isPause` = ?,`fileType` = ?,`songId` = ?,`albumId` = ?,`state` = ?,`encrypt` = ?,`mtime` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferUploadEntity value) {
        // Indexes 1 to 19 mirror the insertion adapter's bind exactly. Only placeholder 20 is new.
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
        stmt.bindLong(14, value.getSongId());
        stmt.bindLong(15, value.getAlbumId());
        stmt.bindLong(16, value.getState());
        stmt.bindLong(17, value.getEncrypt());
        if (value.getMtime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMtime());
        }
        stmt.bindLong(19, value.getErrorCode());
        // The same id bound here as at index 1 is what picks the row. If the entity's id changes
        // before update is called, the row with the new id is targeted, and the old row stays as
        // it was.
        stmt.bindLong(20, value.getId());
      }
    };
    this.__preparedStmtOfUpdateLoadResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets loadResult for every row with this appUrl except those whose isPause is 3.
        // Placeholder 1 takes the value and placeholder 2 the appUrl.
        final String _query = "update transfer_upload set loadResult = ? where appUrl = ? and isPause != 3";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLoadResultAndState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is loadResult, state, isPause, appUrl. Rows already at isPause 3 are
        // skipped even though this statement itself writes isPause.
        final String _query = "update transfer_upload set loadResult = ?,state = ?, isPause = ? where appUrl = ? and isPause != 3";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLoadResultAndState_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same guard as above with three placeholders: loadResult, state, appUrl.
        final String _query = "update transfer_upload set loadResult = ?,state = ? where appUrl = ? and isPause != 3";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePause = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Once a row's isPause is 3, no call through this statement can move it, because the WHERE
        // clause excludes that value.
        final String _query = "update transfer_upload set  isPause = ? where appUrl = ? and isPause != 3";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePauseAndErrorCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets isPause and errorCode together under the same guard, so a row at 3 keeps both its
        // old isPause and its old errorCode.
        final String _query = "update transfer_upload set  isPause = ?,errorCode = ? where appUrl = ? and isPause != 3";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePauseError = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The target value 5 is fixed in the SQL, and rows at 3 or 1 are skipped. Example: for one
        // appUrl with rows at 0, 1, 2 and 3, the result is 5, 1, 5, 3.
        final String _query = "update transfer_upload set  isPause = 5 where appUrl = ? and isPause != 3 and isPause != 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePauseById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by id with no isPause guard, so unlike the appUrl-keyed statements it can also
        // change a row whose isPause is 3.
        final String _query = "update transfer_upload set  isPause = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStopAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Applies to the whole table: rows at 2 or 0 become 1, and rows at 1, 3, 5 or any other
        // value are left alone. Example: values 0, 1, 2, 3, 5 become 1, 1, 1, 3, 5.
        final String _query = "update transfer_upload set  isPause = 1 where isPause = 2 or isPause = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStartAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The counterpart of the statement above: rows at 1 or 0 become 2. Example: values 0, 1,
        // 2, 3, 5 become 2, 2, 2, 3, 5.
        final String _query = "update transfer_upload set  isPause = 2 where isPause = 1 or isPause = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the new time string and forces isPause to 0 in the same step, for every row of
        // the appUrl that is not at 3.
        final String _query = "update transfer_upload set time = ?,isPause = 0  where appUrl = ? and isPause != 3";
        return _query;
      }
    };
    this.__preparedStmtOfDelId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows whose id equals the argument. When none match, nothing happens and no
        // error is raised.
        final String _query = "delete from transfer_upload where id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDelUpFinish = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose isPause equals the literal '3' and keeps all others.
        final String _query = "delete from transfer_upload where isPause = '3'";
        return _query;
      }
    };
    this.__preparedStmtOfDelUp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose isPause is not 3, whatever its appUrl.
        final String _query = "delete from transfer_upload where isPause != 3";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in transfer_upload is removed.
        final String _query = "delete from transfer_upload";
        return _query;
      }
    };
  }

  // Runs the insertion adapter inside a transaction. If insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the write back. The row id the insert produces is discarded
  // by this overload.
  @Override
  public void insert(final TransferUploadEntity upEntity) {
    // Room check that throws when this blocking call is made from inside a suspending
    // transaction's context. Every DAO method here begins with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransferUploadEntity.insert(upEntity);
      // Marking success before endTransaction is what commits. Reaching the finally block without
      // this call rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all given entities in one transaction, so either every row is written or, if one
  // insert throws, none is. The list holds one row id per argument, in argument order, and an
  // empty array gives an empty list.
  @Override
  public List<Long> insert(final TransferUploadEntity... upEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfTransferUploadEntity.insertAndReturnIdsList(upEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the update adapter in a transaction. handle returns the changed-row count, which is
  // dropped here, so an entity whose id matches no row leaves the table unchanged and raises no
  // exception.
  @Override
  public void update(final TransferUploadEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTransferUploadEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the arguments before the transaction opens, then executes. In the finally block the
  // transaction ends before the statement is released, so the cached statement goes back for reuse
  // even when execution throws.
  @Override
  public void update(final String appUrl, final int loadResult) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoadResult.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, loadResult);
    _argIndex = 2;
    // A null appUrl binds SQL NULL, and appUrl = NULL is never true in SQL, so the call then
    // changes no rows.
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
      // Without this release the cached statement stays marked as in use, and every later call
      // would compile a fresh statement instead of reusing it.
      __preparedStmtOfUpdateLoadResult.release(_stmt);
    }
  }

  // The fourth argument, speed, is bound to the state column. isPause is written exactly as given,
  // with no check of its value. Example: update("u", 40, 2, 7) sets loadResult 40, state 7 and
  // isPause 2 on the rows with appUrl "u" that are not at 3.
  @Override
  public void update(final String appUrl, final int loadResult, final int isPause, final int speed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoadResultAndState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, loadResult);
    _argIndex = 2;
    // Placeholder 2 is the state column in the SQL, so speed lands in state.
    _stmt.bindLong(_argIndex, speed);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, isPause);
    _argIndex = 4;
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
      __preparedStmtOfUpdateLoadResultAndState.release(_stmt);
    }
  }

  // Works like the four-argument form without isPause: loadResult at 1, speed into state at 2,
  // appUrl at 3. The two forms share a name, so the argument count alone picks which statement
  // runs.
  @Override
  public void update(final String appUrl, final int loadResult, final int speed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoadResultAndState_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, loadResult);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, speed);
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
      __preparedStmtOfUpdateLoadResultAndState_1.release(_stmt);
    }
  }

  // Moves isPause for one appUrl, except rows already at 3. Example: updateState("u", 1) turns a
  // row at 2 into 1 and leaves a row at 3 as 3.
  @Override
  public void updateState(final String appUrl, final int isPause) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePause.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfUpdatePause.release(_stmt);
    }
  }

  // Same guard as updateState(String, int). isPause binds at 1 and errorCode at 2, before appUrl
  // at 3, matching the order of the SET list.
  @Override
  public void updateState(final String appUrl, final int isPause, final int errorCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePauseAndErrorCode.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isPause);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, errorCode);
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
      __preparedStmtOfUpdatePauseAndErrorCode.release(_stmt);
    }
  }

  // Takes only appUrl because the target value 5 is fixed in the SQL. A row at 1 or 3 keeps its
  // value, so calling this twice leaves the same result as calling it once.
  @Override
  public void updateStateError(final String appUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePauseError.acquire();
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
      __preparedStmtOfUpdatePauseError.release(_stmt);
    }
  }

  // The parameters arrive as (id, isPause) but bind as isPause at 1 and id at 2, following the
  // SQL's SET-then-WHERE order.
  @Override
  public void updateState(final int id, final int isPause) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePauseById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isPause);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePauseById.release(_stmt);
    }
  }

  // Nothing to bind: acquire, run in a transaction, release. The change reaches every matching row
  // in the table, whatever its appUrl.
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

  // Same shape as updateStopAll. Because 0 is accepted by both bulk calls, a row at 0 ends at 1 or
  // 2 depending on which call runs.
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

  // time binds before appUrl to match the SQL. A null time writes NULL into the column while
  // isPause is still set to 0.
  @Override
  public void updateTime(final String appUrl, final String time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTime.acquire();
    int _argIndex = 1;
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, time);
    }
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
      __preparedStmtOfUpdateTime.release(_stmt);
    }
  }

  // id binds as a long at placeholder 1. There is no isPause guard, so a row is removed whatever
  // its state.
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

  // Runs the isPause-equals-3 delete in its own transaction. Together with delUp it splits the
  // table by that single value.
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

  // Removes every row whose isPause is not 3. Running it after delUpFinish leaves only rows whose
  // isPause is NULL, which neither condition matches.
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

  // executeUpdateDelete returns the number of deleted rows, but that count is discarded here, as
  // in the other write methods.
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

  // Reads without a transaction. It acquires a pooled query with no arguments, runs it, then maps
  // rows. The finally block closes the cursor and returns the query object to the pool even if
  // mapping throws.
  @Override
  public List<TransferUploadEntity> getAll() {
    final String _sql = "select * from transfer_upload";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false skips copying the result into memory first, and null means the query takes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, not once per row. A missing column
      // throws here before any row is read, so dropping or renaming one of these nineteen columns
      // fails at this point.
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
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // Pre-sizes the list to the row count. A table with no rows gives an empty list, never null.
      final List<TransferUploadEntity> _result = new ArrayList<TransferUploadEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // ends at once when there are none.
      while(_cursor.moveToNext()) {
        final TransferUploadEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAppUrl;
        // Each String column checks isNull first, so a stored NULL maps to a Java null explicitly.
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
        // The int columns are read with getInt and have no isNull branch.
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
        final int _tmpSongId;
        _tmpSongId = _cursor.getInt(_cursorIndexOfSongId);
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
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
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        // The arguments follow the same positional order as the insert column list, from id to
        // errorCode. If the constructor's parameters move, this call and every copy of it in the
        // read methods must move with them.
        _item = new TransferUploadEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpMtime,_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The parameters arrive as (name, boxUrl), but boxUrl binds at 1 and name at 2 to match the SQL
  // text. Only rows whose isPause is 2 or 0 are returned, and here those values are written as
  // quoted literals.
  @Override
  public List<TransferUploadEntity> getTaskAndBoxUrl(final String name, final String boxUrl) {
    final String _sql = "select * from transfer_upload where boxUrl=? and name=? and (isPause = '2' or isPause='0')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null boxUrl or name binds NULL, which no comparison with = matches, so the result is then
    // an empty list.
    if (boxUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, boxUrl);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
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
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<TransferUploadEntity> _result = new ArrayList<TransferUploadEntity>(_cursor.getCount());
      // Same per-row mapping as getAll. The rows differ only through the WHERE clause above.
      while(_cursor.moveToNext()) {
        final TransferUploadEntity _item;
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
        final int _tmpSongId;
        _tmpSongId = _cursor.getInt(_cursorIndexOfSongId);
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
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
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item = new TransferUploadEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpMtime,_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose isPause equals the argument, capped by limit 2000. Example: 2500 matching
  // rows yield a list of 2000. With no ORDER BY, the SQL does not fix which 2000 rows come back.
  @Override
  public List<TransferUploadEntity> getTransferState(final int transferState) {
    final String _sql = "select * from transfer_upload where isPause = ? limit 2000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int state binds as a long at the single placeholder.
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
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // The list size is at most 2000 here because of the LIMIT, whatever the table holds.
      final List<TransferUploadEntity> _result = new ArrayList<TransferUploadEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferUploadEntity _item;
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
        final int _tmpSongId;
        _tmpSongId = _cursor.getInt(_cursorIndexOfSongId);
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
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
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item = new TransferUploadEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpMtime,_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row for appUrl, or null when there is none. If several rows share the
  // appUrl, only the first the cursor yields is mapped. It runs the same SQL as getAppUrl.
  @Override
  public TransferUploadEntity getTransferState(final String appUrl) {
    final String _sql = "select * from transfer_upload where appUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appUrl);
    }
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
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final TransferUploadEntity _result;
      // moveToFirst returns false when nothing matched. _result is then null instead of an
      // exception.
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
        final int _tmpSongId;
        _tmpSongId = _cursor.getInt(_cursorIndexOfSongId);
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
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
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _result = new TransferUploadEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpMtime,_tmpErrorCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose isPause is 1 or 5, with no appUrl filter and no ordering.
  @Override
  public List<TransferUploadEntity> getTransferOrPauseOrErrorState() {
    final String _sql = "select * from transfer_upload where isPause = 1 or isPause = 5";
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
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // Both values 1 and 5 end up in one list; tell them apart by reading the entity's pause
      // value.
      final List<TransferUploadEntity> _result = new ArrayList<TransferUploadEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferUploadEntity _item;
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
        final int _tmpSongId;
        _tmpSongId = _cursor.getInt(_cursorIndexOfSongId);
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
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
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item = new TransferUploadEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpMtime,_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on isPause equal to the argument and on encrypt equal to the literal '0', then sorts
  // by time, newest first. time is always bound as a string, so unless the column's affinity turns
  // it into a number, the sort compares text; for example "9" then sorts above "10".
  @Override
  public List<TransferUploadEntity> getTransferStateTimeDESC(final int transferState) {
    final String _sql = "select * from transfer_upload where isPause = ?  and encrypt = '0' order by time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only isPause is a parameter; the encrypt filter is fixed in the SQL.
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
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // Rows arrive already ordered by the query, and the list keeps that order because it is
      // filled in cursor order.
      final List<TransferUploadEntity> _result = new ArrayList<TransferUploadEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferUploadEntity _item;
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
        final int _tmpSongId;
        _tmpSongId = _cursor.getInt(_cursorIndexOfSongId);
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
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
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item = new TransferUploadEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpMtime,_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows at isPause 1 or 2. These are the two values the bulk stop and start calls move
  // rows between.
  @Override
  public List<TransferUploadEntity> getWaitTransfer() {
    final String _sql = "select * from transfer_upload where isPause = 1 or isPause = 2";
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
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // The list may be empty; rows at 0, 3 or 5 never appear in it.
      final List<TransferUploadEntity> _result = new ArrayList<TransferUploadEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferUploadEntity _item;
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
        final int _tmpSongId;
        _tmpSongId = _cursor.getInt(_cursorIndexOfSongId);
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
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
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item = new TransferUploadEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpMtime,_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose isPause equals the argument, except those whose loadResult is exactly 100.
  // Example: with the argument 1, a row at isPause 1 and loadResult 99 is returned, and one at 1
  // and 100 is not.
  @Override
  public List<TransferUploadEntity> getTransferStatePause(final int transferState) {
    final String _sql = "select * from transfer_upload where isPause = ? and loadResult != 100";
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
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // The list size equals the number of rows passing both conditions, or zero.
      final List<TransferUploadEntity> _result = new ArrayList<TransferUploadEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferUploadEntity _item;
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
        final int _tmpSongId;
        _tmpSongId = _cursor.getInt(_cursorIndexOfSongId);
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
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
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item = new TransferUploadEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpMtime,_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row for appUrl that is neither at isPause 3 nor at loadResult 100. The same two
  // conditions decide the time read by getAppUrlForTime.
  @Override
  public List<TransferUploadEntity> getAppUrlAndTransfer(final String appUrl) {
    final String _sql = "select * from transfer_upload where appUrl = ? and isPause != 3 and loadResult != 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null appUrl binds NULL, so the list comes back empty instead of holding rows with a NULL
    // appUrl.
    if (appUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appUrl);
    }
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
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<TransferUploadEntity> _result = new ArrayList<TransferUploadEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferUploadEntity _item;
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
        final int _tmpSongId;
        _tmpSongId = _cursor.getInt(_cursorIndexOfSongId);
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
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
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item = new TransferUploadEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpMtime,_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows with a non-null id whose isPause is 0, 1 or 2. getUpLoadingData lists only rows at
  // 0 or 2, so the count can exceed that list's size. Example: rows at 0, 1, 1 and 2 give a count
  // of 4 and a list of 2.
  @Override
  public int getUpLoadingCount() {
    final String _sql = "select count(id) from transfer_upload where isPause = 0 or isPause = 1 or isPause = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A count query yields one row even on an empty table, holding 0. The else branch is a
      // fallback that gives the same 0.
      if(_cursor.moveToFirst()) {
        // The column is read by position 0 because the query selects a single unnamed aggregate.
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

  // Returns rows at isPause 0 or 2. Rows at 1 are counted by getUpLoadingCount but left out here.
  @Override
  public List<TransferUploadEntity> getUpLoadingData() {
    final String _sql = "select * from transfer_upload where isPause = 0 or isPause = 2";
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
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // One entity per matching row; no ordering is applied.
      final List<TransferUploadEntity> _result = new ArrayList<TransferUploadEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferUploadEntity _item;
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
        final int _tmpSongId;
        _tmpSongId = _cursor.getInt(_cursorIndexOfSongId);
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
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
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item = new TransferUploadEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpMtime,_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same SQL and mapping as getTransferState(String). It returns the first matching row or null,
  // whatever that row's isPause or loadResult.
  @Override
  public TransferUploadEntity getAppUrl(final String appUrl) {
    final String _sql = "select * from transfer_upload where appUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appUrl);
    }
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
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final TransferUploadEntity _result;
      // Only the first row is mapped; any further rows with the same appUrl are not read.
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
        final int _tmpSongId;
        _tmpSongId = _cursor.getInt(_cursorIndexOfSongId);
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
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
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _result = new TransferUploadEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpMtime,_tmpErrorCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose isPause is neither 3 nor -1, or null when there is none. With no
  // ORDER BY, the SQL does not fix which qualifying row comes first.
  @Override
  public TransferUploadEntity getUploadData() {
    // Both excluded values are written as quoted literals in this SQL.
    final String _sql = "select * from transfer_upload where isPause != '3' AND isPause != '-1'";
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
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final TransferUploadEntity _result;
      // Rows after the first are never read, so callers get at most one pending entity per call.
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
        final int _tmpSongId;
        _tmpSongId = _cursor.getInt(_cursorIndexOfSongId);
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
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
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _result = new TransferUploadEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpMtime,_tmpErrorCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Selects only the time column, so the cursor is read by position 0 instead of through a named
  // index. The same filters as getAppUrlAndTransfer apply, and with several matches only the first
  // row's time is returned.
  @Override
  public String getAppUrlForTime(final String appUrl) {
    final String _sql = "select transfer_upload.time from transfer_upload where appUrl = ? and isPause != 3 and loadResult != 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // A null return means either that no row matched or that the matching row's time is NULL.
        // The caller cannot tell these apart from the return value.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because all nineteen columns are bound and read as strings or integers
  // directly, so no type converter class is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
