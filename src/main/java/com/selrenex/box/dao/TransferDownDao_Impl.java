/*
 * Stores and reads rows of the transfer_down table for Room, mapping each row to a
 * TransferDownEntity with 21 columns. The constructor builds one insertion adapter, one update
 * adapter and sixteen shared SQL statements, all tied to the same RoomDatabase. Each write method
 * that uses a shared statement acquires it, binds its arguments, runs it inside a transaction and
 * releases it again. Read methods take a pooled RoomSQLiteQuery, walk the cursor and rebuild
 * entities column by column, closing the cursor and releasing the query in finally. Most filters
 * test the integer isPause column, and every update or delete keyed by appUrl or name leaves rows
 * whose isPause is 3 untouched.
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

import com.selrenex.box.data.entity.TransferDownEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements TransferDownDao by holding one compiled-statement wrapper per write query for the
 * life of the instance, so repeated calls reuse prepared SQL instead of compiling it again. Read
 * queries are not cached here; they borrow RoomSQLiteQuery objects from Room's pool for each call.
 * The warning suppression covers the raw generic adapters and the deprecated Room calls used
 * below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransferDownDao_Impl implements TransferDownDao {
  // The database every adapter, statement and query in this class is bound to; writes open and
  // close transactions on it, and reads go through it via DBUtil.query, so all work here shares
  // this one connection handle.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE, used by both insert overloads; inserting an
  // entity whose id matches an existing row replaces that row instead of throwing a constraint
  // error.
  private final EntityInsertionAdapter<TransferDownEntity> __insertionAdapterOfTransferDownEntity;

  // Rewrites all 21 columns of the row whose id equals the entity's id; used only by
  // update(TransferDownEntity), and a missing id simply changes no row.
  private final EntityDeletionOrUpdateAdapter<TransferDownEntity> __updateAdapterOfTransferDownEntity;

  // Sets loadResult for the rows with a given appUrl, skipping rows whose isPause is 3; backs
  // update(String, int).
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Sets loadResult, state and isPause together by appUrl, again skipping isPause 3; backs the
  // four-argument update.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_1;

  // Sets loadResult and state by appUrl without touching isPause; backs the three-argument update.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_2;

  // Sets only isPause by appUrl, skipping rows already at 3; backs updateState(String, int).
  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  // Sets isPause and errorCode together by appUrl, skipping isPause 3; backs updateState(String,
  // int, int).
  private final SharedSQLiteStatement __preparedStmtOfUpdateState_1;

  // Moves rows with a given appUrl to isPause 5 unless they are at 3 or 1; takes only the appUrl
  // as an argument.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStateError;

  // Sets isPause by row id with no guard on the current value, so unlike the appUrl variants it
  // can also change a row at 3.
  private final SharedSQLiteStatement __preparedStmtOfUpdateState_2;

  // Moves every row at isPause 0 or 2 to 1 in one statement; takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStopAll;

  // Moves every row at isPause 1 or 0 to 2 in one statement; takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStartAll;

  // Writes a new time string by appUrl and also resets isPause to 0 in the same statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTime;

  // Deletes the one row whose id matches; no isPause guard.
  private final SharedSQLiteStatement __preparedStmtOfDelId;

  // Deletes rows matching mntdir, folderID and name together, except those at isPause 3.
  private final SharedSQLiteStatement __preparedStmtOfDelFromPathAndName;

  // Deletes every row with a given name, except those at isPause 3.
  private final SharedSQLiteStatement __preparedStmtOfDelAndName;

  // Deletes only rows at isPause 3, the set that the name and appUrl writes all leave alone.
  private final SharedSQLiteStatement __preparedStmtOfDelDownFinish;

  // Deletes every row whose isPause is not 3, the complement of the statement above.
  private final SharedSQLiteStatement __preparedStmtOfDelDown;

  // Empties the table regardless of any column value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds each adapter and shared statement once against the given database. The SQL is supplied
  // through createQuery callbacks that the Room classes call when they need a compiled statement,
  // so the text in each callback must keep its placeholder count in step with the binding code in
  // the matching method.
  public TransferDownDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter binds an entity's fields into the 21 placeholders of the INSERT below,
    // in the same order as the column list.
    this.__insertionAdapterOfTransferDownEntity = new EntityInsertionAdapter<TransferDownEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL; when id is the table's integer primary
        // key, SQLite then picks a fresh rowid. For example an entity built with id 0 gets a new
        // id, while one with id 7 replaces the row whose id is 7, because of OR REPLACE.
        return "INSERT OR REPLACE INTO `transfer_down` (`id`,`appUrl`,`boxUrl`,`folderID`,`fileId`,`mntdir`,`cmdType`,`loadResult`,`name`,`size`,`time`,`isPause`,`fileType`,`songId`,`albumId`,`state`,`encrypt`,`httpUrl`,`boxJid`,`localPort`,`errorCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferDownEntity value) {
        // The id goes to placeholder 1, which is the argument of nullif, so 0 here means "assign a
        // new id" rather than a real key.
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so each String field is checked and a null one is bound
        // as SQL NULL instead; the same pattern repeats for every nullable text column below.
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
        // cmdType and loadResult are bound with bindLong and have no null branch, unlike the text
        // columns around them.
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
        // The getter is getPause while the column is isPause; placeholder 12 must stay aligned
        // with the twelfth name in the column list or the pause state would be written into the
        // wrong column.
        stmt.bindLong(12, value.getPause());
        stmt.bindLong(13, value.getFileType());
        stmt.bindLong(14, value.getSongId());
        stmt.bindLong(15, value.getAlbumId());
        // state and encrypt are separate columns from isPause; placeholders 16 and 17 follow the
        // column list order of state then encrypt.
        stmt.bindLong(16, value.getState());
        stmt.bindLong(17, value.getEncrypt());
        if (value.getHttpUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHttpUrl());
        }
        if (value.getBoxJid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBoxJid());
        }
        if (value.getLocalPort() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLocalPort());
        }
        // errorCode fills placeholder 21, the last one; adding a column means extending both the
        // column list and this bind sequence, or SQLite reports a bind index out of range.
        stmt.bindLong(21, value.getErrorCode());
      }
    };
    // The update adapter reuses the same field-to-column mapping as the insert, plus one extra
    // binding for the WHERE clause.
    this.__updateAdapterOfTransferDownEntity = new EntityDeletionOrUpdateAdapter<TransferDownEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement with an exception; since
        // update() only marks success after the call returns, the surrounding transaction then
        // rolls back.
        return "UPDATE OR ABORT `transfer_down` SET `id` = ?,`appUrl` = ?,`boxUrl` = ?,`folderID` = ?,`fileId` = ?,`mntdir` = ?,`cmdType` = ?,`loadResult` = ?,`name` = ?,`size` = ?,`time` = ?,`isPause` = ?,`fileType` = ?,`songId` = ?,`albumId` = ?,`state` = ?,`encrypt` = ?,`httpUrl` = ?,`boxJid` = ?,`localPort` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferDownEntity value) {
        // Placeholder 1 writes id back into the id column; it receives the same value as the WHERE
        // key at 22, so the row keeps its key.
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
        // isPause again comes from getPause; its position 12 must match the SET list in the same
        // way as in the insert.
        stmt.bindLong(12, value.getPause());
        stmt.bindLong(13, value.getFileType());
        stmt.bindLong(14, value.getSongId());
        stmt.bindLong(15, value.getAlbumId());
        stmt.bindLong(16, value.getState());
        stmt.bindLong(17, value.getEncrypt());
        if (value.getHttpUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHttpUrl());
        }
        if (value.getBoxJid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBoxJid());
        }
        if (value.getLocalPort() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLocalPort());
        }
        stmt.bindLong(21, value.getErrorCode());
        // Placeholder 22 is the WHERE id = ? key; an entity whose id matches no row updates
        // nothing and raises no error.
        stmt.bindLong(22, value.getId());
      }
    };
    // Each SharedSQLiteStatement keeps a compiled copy of its SQL for reuse; acquire hands it out
    // and release makes it available again.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // loadResult is placeholder 1 and appUrl placeholder 2; the isPause != 3 filter means rows
        // at 3 keep their loadResult even when the appUrl matches.
        final String _query = "update transfer_down set loadResult = ?  where appUrl = ? and isPause != 3";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run loadResult, state, isPause, appUrl; the calling method takes isPause
        // before state, so it binds them in swapped order to fit this text.
        final String _query = "update transfer_down set loadResult = ?,state = ?,isPause = ?  where appUrl = ? and isPause != 3";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same guard as the other appUrl updates; isPause is not changed, so a paused or stopped
        // row keeps its isPause value.
        final String _query = "update transfer_down set loadResult = ?,state = ?  where appUrl = ? and isPause != 3";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Setting isPause to 3 through this statement is possible, but once a row is at 3 no
        // appUrl-based statement here can change it again.
        final String _query = "update transfer_down set  isPause = ? where appUrl = ? and isPause != 3";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isPause is placeholder 1 and errorCode placeholder 2, before appUrl at 3.
        final String _query = "update transfer_down set  isPause = ?,errorCode = ? where appUrl = ? and isPause != 3";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStateError = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value 5 is fixed in the SQL; for example rows for one appUrl at 0, 2 and 1 end up at
        // 5, 5 and 1.
        final String _query = "update transfer_down set  isPause = 5 where appUrl = ? and isPause != 3 and isPause != 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed by id with no isPause filter, this is the only shown way to change isPause on a
        // row that is already at 3.
        final String _query = "update transfer_down set  isPause = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStopAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row at 0 or 2 becomes 1; rows at 1, 3 or 5 are left as they are.
        final String _query = "update transfer_down set  isPause = 1 where isPause = 2 or isPause = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStartAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row at 1 or 0 becomes 2; rows at 3 or 5 are left as they are, so for example a row at
        // 5 stays out of getWaitTransfer after this runs.
        final String _query = "update transfer_down set  isPause = 2 where isPause = 1 or isPause = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One statement updates time and forces isPause to 0, so callers that only mean to refresh
        // the time also change the row's isPause.
        final String _query = "update transfer_down set time = ?,isPause = 0  where appUrl = ? and isPause != 3";
        return _query;
      }
    };
    this.__preparedStmtOfDelId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone; an id that matches no row deletes nothing.
        final String _query = "delete from transfer_down where id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDelFromPathAndName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three values must match; the folderID placeholder is later bound as an integer, so
        // the match relies on SQLite comparing that number with the stored value under the
        // column's affinity rules.
        final String _query = "delete from transfer_down where mntdir = ? and folderID = ? and name = ? and isPause != 3";
        return _query;
      }
    };
    this.__preparedStmtOfDelAndName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Name alone is the key, so every non-3 row sharing that name is removed, whatever its
        // folder or path.
        final String _query = "delete from transfer_down where  name = ? and isPause != 3";
        return _query;
      }
    };
    this.__preparedStmtOfDelDownFinish = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value is written as the text '3'; with INTEGER affinity on isPause SQLite converts
        // it to 3, so it selects the same rows as isPause = 3.
        final String _query = "delete from transfer_down where isPause = '3'";
        return _query;
      }
    };
    this.__preparedStmtOfDelDown = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Leaves exactly the rows that delDownFinish would delete, so calling both empties the
        // table, as deleteAll does.
        final String _query = "delete from transfer_down where isPause != 3";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes.
        final String _query = "delete from transfer_down";
        return _query;
      }
    };
  }

  // Inserts a single entity inside its own transaction and discards the new row id.
  @Override
  public void insert(final TransferDownEntity downEntity) {
    // Room's check that this blocking call is not made from inside a coroutine-based transaction;
    // each method here begins with it before touching the database.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the write so that a failure inside the adapter leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransferDownEntity.insert(downEntity);
      // Success is marked only after the insert returns; if it throws, this line is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on both paths and either commits or rolls back depending on whether
      // success was marked.
      __db.endTransaction();
    }
  }

  // Inserts any number of entities in one transaction and returns their row ids in argument order;
  // if one insert throws, all of them are rolled back.
  @Override
  public List<Long> insert(final TransferDownEntity... downEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list holds one row id per entity in input order; an empty array yields an empty list
      // and inserts nothing.
      List<Long> _result = __insertionAdapterOfTransferDownEntity.insertAndReturnIdsList(downEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites one row, found by the entity's id, inside a transaction.
  @Override
  public void update(final TransferDownEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this entity and returns the number of changed rows, which is
      // dropped here, so a caller cannot tell whether any row matched.
      __updateAdapterOfTransferDownEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets loadResult for the rows with this appUrl, unless their isPause is 3.
  @Override
  public void update(final String appUrl, final int loadResult) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement when it is free and a new one when another
    // caller holds it, so concurrent calls do not share bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // Placeholder order follows the SQL text, not the parameter list: loadResult first, then
    // appUrl.
    _stmt.bindLong(_argIndex, loadResult);
    _argIndex = 2;
    // A null appUrl is bound as SQL NULL, and appUrl = NULL is never true in SQL, so a null
    // argument updates no row rather than every row.
    if (appUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appUrl);
    }
    // Arguments are bound before the transaction begins; only the execution itself needs to be
    // inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the changed-row count, which this void method ignores.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction, inside finally, returns the statement to the shared slot
      // even if execution threw, so the next acquire can reuse it.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Sets loadResult, state and isPause for one appUrl in a single statement, skipping rows already
  // at isPause 3.
  @Override
  public void update(final String appUrl, final int loadResult, final int isPause, final int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_1.acquire();
    int _argIndex = 1;
    // Binding order loadResult, state, isPause matches the SQL text; state is bound before isPause
    // although the parameters list isPause first.
    _stmt.bindLong(_argIndex, loadResult);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, state);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, isPause);
    _argIndex = 4;
    // Placeholder 4 holds the appUrl; null matches no rows, as in the other appUrl writes.
    if (appUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appUrl);
    }
    __db.beginTransaction();
    try {
      // The three columns change together; either all of them are written for each matching row
      // or, on failure, none are.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_1.release(_stmt);
    }
  }

  // Sets loadResult and state for one appUrl, leaving isPause as it is; rows at isPause 3 are
  // skipped.
  @Override
  public void update(final String appUrl, final int loadResult, final int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_2.acquire();
    int _argIndex = 1;
    // loadResult at 1, state at 2, appUrl at 3.
    _stmt.bindLong(_argIndex, loadResult);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, state);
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
      __preparedStmtOfUpdate_2.release(_stmt);
    }
  }

  // Sets isPause for the rows with this appUrl, except rows already at 3.
  @Override
  public void updateState(final String appUrl, final int isPause) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
    int _argIndex = 1;
    // The new isPause is placeholder 1 and the appUrl placeholder 2.
    _stmt.bindLong(_argIndex, isPause);
    _argIndex = 2;
    if (appUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appUrl);
    }
    __db.beginTransaction();
    try {
      // For example, rows for the appUrl at isPause 1 and 3, called with 2, end up at 2 and 3.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateState.release(_stmt);
    }
  }

  // Like the two-argument updateState but also records an error code on the same rows in the same
  // statement.
  @Override
  public void updateState(final String appUrl, final int isPause, final int code) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState_1.acquire();
    int _argIndex = 1;
    // isPause at 1, code at 2, appUrl at 3, following the SQL text.
    _stmt.bindLong(_argIndex, isPause);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, code);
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
      __preparedStmtOfUpdateState_1.release(_stmt);
    }
  }

  // Moves the rows for this appUrl to isPause 5 unless they are at 3 or 1; only the appUrl is
  // bound because 5 is fixed in the SQL.
  @Override
  public void updateStateError(final String appUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateError.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the only argument; a null appUrl changes nothing.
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
      __preparedStmtOfUpdateStateError.release(_stmt);
    }
  }

  // Sets isPause on the row with this id, with no guard, so it can move a row out of 3 or into it.
  @Override
  public void updateState(final int id, final int isPause) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState_2.acquire();
    int _argIndex = 1;
    // isPause is bound before id because the SQL reads set isPause = ? where id = ?; swapping them
    // would write the id into isPause and look up the wrong row.
    _stmt.bindLong(_argIndex, isPause);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateState_2.release(_stmt);
    }
  }

  // Moves every row at isPause 0 or 2 to 1; nothing to bind, so the statement runs straight after
  // acquire.
  @Override
  public void updateStopAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStopAll.acquire();
    __db.beginTransaction();
    try {
      // For example rows at 0, 1, 2, 3 and 5 become 1, 1, 1, 3 and 5.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStopAll.release(_stmt);
    }
  }

  // Moves every row at isPause 1 or 0 to 2, the reverse direction of updateStopAll for rows at 1.
  @Override
  public void updateStartAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStartAll.acquire();
    __db.beginTransaction();
    try {
      // For example rows at 0, 1, 2, 3 and 5 become 2, 2, 2, 3 and 5.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStartAll.release(_stmt);
    }
  }

  // Writes a time string for this appUrl and in the same statement resets isPause to 0, skipping
  // rows at 3.
  @Override
  public void updateTime(final String appUrl, final String time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTime.acquire();
    int _argIndex = 1;
    // time comes first in the SQL, so it takes placeholder 1; a null time is stored as SQL NULL.
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, time);
    }
    _argIndex = 2;
    // appUrl takes placeholder 2; null matches no rows.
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

  // Deletes the row with this id, whatever its isPause value.
  @Override
  public void delId(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelId.acquire();
    int _argIndex = 1;
    // The int id widens to the long that bindLong takes, with no change in value.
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

  // Deletes rows matching path, folder number and name together, except those at isPause 3.
  @Override
  public void delFromPathAndName(final String path, final int location, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelFromPathAndName.acquire();
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // path is matched against the mntdir column as text.
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    // location is bound as an integer into the folderID comparison, although folderID is written
    // as a string on insert; if folderID has TEXT affinity, SQLite turns 5 into '5' before
    // comparing, so a stored '05' would not match.
    _stmt.bindLong(_argIndex, location);
    _argIndex = 3;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // name is placeholder 3; a null name or path matches no rows.
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelFromPathAndName.release(_stmt);
    }
  }

  // Deletes every row with this name except those at isPause 3; a null name deletes nothing.
  @Override
  public void delAndName(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAndName.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAndName.release(_stmt);
    }
  }

  // Deletes only rows at isPause 3, taking no arguments.
  @Override
  public void delDownFinish() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelDownFinish.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelDownFinish.release(_stmt);
    }
  }

  // Deletes every row whose isPause is not 3; rows at 0, 1, 2 and 5 all go.
  @Override
  public void delDown() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelDown.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelDown.release(_stmt);
    }
  }

  // Empties the table inside a transaction, so on failure the rows remain.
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

  // Reads every row in no declared order into a new list; an empty table yields an empty list,
  // never null.
  @Override
  public List<TransferDownEntity> getAll() {
    final String _sql = "select * from transfer_down";
    // The second argument is the number of placeholders; the query object comes from Room's pool
    // and must be released afterwards, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory and null means no cancellation signal;
    // the cursor reads rows lazily as the loop advances.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, once, before the loop, so the code does not depend
      // on the order in which select * returns columns; a missing column makes this throw.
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
      final int _cursorIndexOfHttpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "httpUrl");
      final int _cursorIndexOfBoxJid = CursorUtil.getColumnIndexOrThrow(_cursor, "boxJid");
      final int _cursorIndexOfLocalPort = CursorUtil.getColumnIndexOrThrow(_cursor, "localPort");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // getCount sizes the list up front so adding each row does not grow the array.
      final List<TransferDownEntity> _result = new ArrayList<TransferDownEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row one and an empty
      // result skips the loop entirely.
      while(_cursor.moveToNext()) {
        final TransferDownEntity _item;
        final int _tmpId;
        // Integer columns are read with getInt and have no null check, unlike the text columns.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAppUrl;
        // Text columns are checked with isNull first so a stored NULL becomes a Java null rather
        // than whatever getString would return for it.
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
        final String _tmpHttpUrl;
        if (_cursor.isNull(_cursorIndexOfHttpUrl)) {
          _tmpHttpUrl = null;
        } else {
          _tmpHttpUrl = _cursor.getString(_cursorIndexOfHttpUrl);
        }
        final String _tmpBoxJid;
        if (_cursor.isNull(_cursorIndexOfBoxJid)) {
          _tmpBoxJid = null;
        } else {
          _tmpBoxJid = _cursor.getString(_cursorIndexOfBoxJid);
        }
        final String _tmpLocalPort;
        if (_cursor.isNull(_cursorIndexOfLocalPort)) {
          _tmpLocalPort = null;
        } else {
          _tmpLocalPort = _cursor.getString(_cursorIndexOfLocalPort);
        }
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        // Arguments go to the entity constructor in the same column order as the insert's column
        // list; a change to the entity constructor must keep this order.
        _item = new TransferDownEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpHttpUrl,_tmpBoxJid,_tmpLocalPort,_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen in finally, so a failure
      // while mapping a row still returns the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows at isPause 0 or 2; compare getDownLoadingCount, which also counts 1.
  @Override
  public int getDownloadingCount() {
    // count(id) counts rows with a non-null id; with rows at isPause 0, 1, 2 and 5 the result is
    // 2.
    final String _sql = "select count(id) from transfer_down where isPause = 0 or isPause = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate always yields one row, but the code still falls back to 0 if the cursor is
      // empty.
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

  // Returns up to 2000 rows whose isPause equals status.
  @Override
  public List<TransferDownEntity> getTransferState(final int status) {
    // No ORDER BY accompanies the limit, so when more than 2000 rows match, which ones are
    // returned is not fixed by this query.
    final String _sql = "select * from transfer_down where isPause = ? limit 2000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // status is bound as an integer straight into the isPause comparison.
    _statement.bindLong(_argIndex, status);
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
      final int _cursorIndexOfHttpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "httpUrl");
      final int _cursorIndexOfBoxJid = CursorUtil.getColumnIndexOrThrow(_cursor, "boxJid");
      final int _cursorIndexOfLocalPort = CursorUtil.getColumnIndexOrThrow(_cursor, "localPort");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // The list is sized from getCount, which is at most 2000 because of the limit.
      final List<TransferDownEntity> _result = new ArrayList<TransferDownEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferDownEntity _item;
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
        final String _tmpHttpUrl;
        if (_cursor.isNull(_cursorIndexOfHttpUrl)) {
          _tmpHttpUrl = null;
        } else {
          _tmpHttpUrl = _cursor.getString(_cursorIndexOfHttpUrl);
        }
        final String _tmpBoxJid;
        if (_cursor.isNull(_cursorIndexOfBoxJid)) {
          _tmpBoxJid = null;
        } else {
          _tmpBoxJid = _cursor.getString(_cursorIndexOfBoxJid);
        }
        final String _tmpLocalPort;
        if (_cursor.isNull(_cursorIndexOfLocalPort)) {
          _tmpLocalPort = null;
        } else {
          _tmpLocalPort = _cursor.getString(_cursorIndexOfLocalPort);
        }
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        // Each row becomes a new entity; the list holds them in cursor order.
        _item = new TransferDownEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpHttpUrl,_tmpBoxJid,_tmpLocalPort,_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row at isPause 1 or 5, the values set by updateStopAll and updateStateError, in
  // no declared order.
  @Override
  public List<TransferDownEntity> getTransferOrPauseOrErrorState() {
    // Both values are written as numbers here, unlike the quoted '0', '1', '2' forms used in other
    // queries in this class.
    final String _sql = "select * from transfer_down where isPause = 1 or isPause = 5";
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
      final int _cursorIndexOfHttpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "httpUrl");
      final int _cursorIndexOfBoxJid = CursorUtil.getColumnIndexOrThrow(_cursor, "boxJid");
      final int _cursorIndexOfLocalPort = CursorUtil.getColumnIndexOrThrow(_cursor, "localPort");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // An empty match gives an empty list, never null.
      final List<TransferDownEntity> _result = new ArrayList<TransferDownEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferDownEntity _item;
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
        final String _tmpHttpUrl;
        if (_cursor.isNull(_cursorIndexOfHttpUrl)) {
          _tmpHttpUrl = null;
        } else {
          _tmpHttpUrl = _cursor.getString(_cursorIndexOfHttpUrl);
        }
        final String _tmpBoxJid;
        if (_cursor.isNull(_cursorIndexOfBoxJid)) {
          _tmpBoxJid = null;
        } else {
          _tmpBoxJid = _cursor.getString(_cursorIndexOfBoxJid);
        }
        final String _tmpLocalPort;
        if (_cursor.isNull(_cursorIndexOfLocalPort)) {
          _tmpLocalPort = null;
        } else {
          _tmpLocalPort = _cursor.getString(_cursorIndexOfLocalPort);
        }
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item = new TransferDownEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpHttpUrl,_tmpBoxJid,_tmpLocalPort,_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows at the given isPause whose encrypt value is 0, newest time first by the column's
  // sort order.
  @Override
  public List<TransferDownEntity> getTransferStateTimeDESC(final int status) {
    // time is written as a string everywhere in this class, so unless the column's affinity
    // converts it the DESC order is text order: '9' comes before '10'. encrypt = '0' matches the
    // integer 0 when encrypt has INTEGER affinity.
    final String _sql = "select * from transfer_down where isPause = ?  and encrypt = '0' order by time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status parameter fills the isPause placeholder; the encrypt value is fixed in the SQL.
    _statement.bindLong(_argIndex, status);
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
      final int _cursorIndexOfHttpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "httpUrl");
      final int _cursorIndexOfBoxJid = CursorUtil.getColumnIndexOrThrow(_cursor, "boxJid");
      final int _cursorIndexOfLocalPort = CursorUtil.getColumnIndexOrThrow(_cursor, "localPort");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // The cursor already carries the DESC order, and the loop keeps that order in the list.
      final List<TransferDownEntity> _result = new ArrayList<TransferDownEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferDownEntity _item;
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
        final String _tmpHttpUrl;
        if (_cursor.isNull(_cursorIndexOfHttpUrl)) {
          _tmpHttpUrl = null;
        } else {
          _tmpHttpUrl = _cursor.getString(_cursorIndexOfHttpUrl);
        }
        final String _tmpBoxJid;
        if (_cursor.isNull(_cursorIndexOfBoxJid)) {
          _tmpBoxJid = null;
        } else {
          _tmpBoxJid = _cursor.getString(_cursorIndexOfBoxJid);
        }
        final String _tmpLocalPort;
        if (_cursor.isNull(_cursorIndexOfLocalPort)) {
          _tmpLocalPort = null;
        } else {
          _tmpLocalPort = _cursor.getString(_cursorIndexOfLocalPort);
        }
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item = new TransferDownEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpHttpUrl,_tmpBoxJid,_tmpLocalPort,_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row at isPause 2, the value that updateStartAll writes and the one updateStopAll
  // moves back to 1.
  @Override
  public List<TransferDownEntity> getWaitTransfer() {
    final String _sql = "select * from transfer_down where isPause = 2";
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
      final int _cursorIndexOfHttpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "httpUrl");
      final int _cursorIndexOfBoxJid = CursorUtil.getColumnIndexOrThrow(_cursor, "boxJid");
      final int _cursorIndexOfLocalPort = CursorUtil.getColumnIndexOrThrow(_cursor, "localPort");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // With no rows at 2 the list is empty, never null.
      final List<TransferDownEntity> _result = new ArrayList<TransferDownEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferDownEntity _item;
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
        final String _tmpHttpUrl;
        if (_cursor.isNull(_cursorIndexOfHttpUrl)) {
          _tmpHttpUrl = null;
        } else {
          _tmpHttpUrl = _cursor.getString(_cursorIndexOfHttpUrl);
        }
        final String _tmpBoxJid;
        if (_cursor.isNull(_cursorIndexOfBoxJid)) {
          _tmpBoxJid = null;
        } else {
          _tmpBoxJid = _cursor.getString(_cursorIndexOfBoxJid);
        }
        final String _tmpLocalPort;
        if (_cursor.isNull(_cursorIndexOfLocalPort)) {
          _tmpLocalPort = null;
        } else {
          _tmpLocalPort = _cursor.getString(_cursorIndexOfLocalPort);
        }
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item = new TransferDownEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpHttpUrl,_tmpBoxJid,_tmpLocalPort,_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows at the given isPause whose loadResult is not 100.
  @Override
  public List<TransferDownEntity> getTransferStatePause(final int transferState) {
    // loadResult != 100 is evaluated per row; a row with a NULL loadResult would fail this test as
    // well, since NULL compared with anything is not true.
    final String _sql = "select * from transfer_down where isPause = ? and loadResult != 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // transferState fills the only placeholder, the isPause value.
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
      final int _cursorIndexOfHttpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "httpUrl");
      final int _cursorIndexOfBoxJid = CursorUtil.getColumnIndexOrThrow(_cursor, "boxJid");
      final int _cursorIndexOfLocalPort = CursorUtil.getColumnIndexOrThrow(_cursor, "localPort");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<TransferDownEntity> _result = new ArrayList<TransferDownEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferDownEntity _item;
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
        final String _tmpHttpUrl;
        if (_cursor.isNull(_cursorIndexOfHttpUrl)) {
          _tmpHttpUrl = null;
        } else {
          _tmpHttpUrl = _cursor.getString(_cursorIndexOfHttpUrl);
        }
        final String _tmpBoxJid;
        if (_cursor.isNull(_cursorIndexOfBoxJid)) {
          _tmpBoxJid = null;
        } else {
          _tmpBoxJid = _cursor.getString(_cursorIndexOfBoxJid);
        }
        final String _tmpLocalPort;
        if (_cursor.isNull(_cursorIndexOfLocalPort)) {
          _tmpLocalPort = null;
        } else {
          _tmpLocalPort = _cursor.getString(_cursorIndexOfLocalPort);
        }
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item = new TransferDownEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpHttpUrl,_tmpBoxJid,_tmpLocalPort,_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose appUrl equals the argument, as a list, so duplicates sharing one
  // appUrl all come back.
  @Override
  public List<TransferDownEntity> getTransferName(final String appUrl) {
    final String _sql = "select * from transfer_down where appUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null appUrl is bound as NULL and matches no rows, so the result is an empty list.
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
      final int _cursorIndexOfHttpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "httpUrl");
      final int _cursorIndexOfBoxJid = CursorUtil.getColumnIndexOrThrow(_cursor, "boxJid");
      final int _cursorIndexOfLocalPort = CursorUtil.getColumnIndexOrThrow(_cursor, "localPort");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<TransferDownEntity> _result = new ArrayList<TransferDownEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferDownEntity _item;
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
        final String _tmpHttpUrl;
        if (_cursor.isNull(_cursorIndexOfHttpUrl)) {
          _tmpHttpUrl = null;
        } else {
          _tmpHttpUrl = _cursor.getString(_cursorIndexOfHttpUrl);
        }
        final String _tmpBoxJid;
        if (_cursor.isNull(_cursorIndexOfBoxJid)) {
          _tmpBoxJid = null;
        } else {
          _tmpBoxJid = _cursor.getString(_cursorIndexOfBoxJid);
        }
        final String _tmpLocalPort;
        if (_cursor.isNull(_cursorIndexOfLocalPort)) {
          _tmpLocalPort = null;
        } else {
          _tmpLocalPort = _cursor.getString(_cursorIndexOfLocalPort);
        }
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item = new TransferDownEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpHttpUrl,_tmpBoxJid,_tmpLocalPort,_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row at isPause 3 that matches name, folderID and mntdir, or null if there is
  // none.
  @Override
  public TransferDownEntity getTransferAppUrlFolderIDMntDir(final String name, final String folderId,
      final String mntDir) {
    // folderID is compared to a string here, while delFromPathAndName compares it to an integer;
    // the same folder must be passed as text to this method.
    final String _sql = "select * from transfer_down where name = ? and folderID =? and mntdir =? and isPause = '3'";
    // Three placeholders: name, folderId and mntDir, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (folderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderId);
    }
    _argIndex = 3;
    if (mntDir == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mntDir);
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
      final int _cursorIndexOfHttpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "httpUrl");
      final int _cursorIndexOfBoxJid = CursorUtil.getColumnIndexOrThrow(_cursor, "boxJid");
      final int _cursorIndexOfLocalPort = CursorUtil.getColumnIndexOrThrow(_cursor, "localPort");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // Only one entity is built; extra matching rows are ignored.
      final TransferDownEntity _result;
      // moveToFirst fails on an empty result, which sends control to the null branch instead of
      // reading columns.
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
        final String _tmpHttpUrl;
        if (_cursor.isNull(_cursorIndexOfHttpUrl)) {
          _tmpHttpUrl = null;
        } else {
          _tmpHttpUrl = _cursor.getString(_cursorIndexOfHttpUrl);
        }
        final String _tmpBoxJid;
        if (_cursor.isNull(_cursorIndexOfBoxJid)) {
          _tmpBoxJid = null;
        } else {
          _tmpBoxJid = _cursor.getString(_cursorIndexOfBoxJid);
        }
        final String _tmpLocalPort;
        if (_cursor.isNull(_cursorIndexOfLocalPort)) {
          _tmpLocalPort = null;
        } else {
          _tmpLocalPort = _cursor.getString(_cursorIndexOfLocalPort);
        }
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _result = new TransferDownEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpHttpUrl,_tmpBoxJid,_tmpLocalPort,_tmpErrorCode);
      } else {
        // No matching row gives null rather than an empty entity, so callers must check before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows at isPause 0, 1 or 2; with rows at 0, 1, 2, 3 and 5 the result is 3.
  @Override
  public int getDownLoadingCount() {
    // The quoted values compare equal to integers 0, 1 and 2 when isPause has INTEGER affinity.
    final String _sql = "select count(id) from transfer_down where isPause = '0' or isPause = '1' or isPause = '2'";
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

  // Returns every row at isPause 0 or 2, the same set that getDownloadingCount counts, so the list
  // size equals that count when nothing changes in between.
  @Override
  public List<TransferDownEntity> getDownLoadingData() {
    final String _sql = "select * from transfer_down where isPause = '0' or isPause = '2'";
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
      final int _cursorIndexOfHttpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "httpUrl");
      final int _cursorIndexOfBoxJid = CursorUtil.getColumnIndexOrThrow(_cursor, "boxJid");
      final int _cursorIndexOfLocalPort = CursorUtil.getColumnIndexOrThrow(_cursor, "localPort");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // An empty match gives an empty list, never null.
      final List<TransferDownEntity> _result = new ArrayList<TransferDownEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferDownEntity _item;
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
        final String _tmpHttpUrl;
        if (_cursor.isNull(_cursorIndexOfHttpUrl)) {
          _tmpHttpUrl = null;
        } else {
          _tmpHttpUrl = _cursor.getString(_cursorIndexOfHttpUrl);
        }
        final String _tmpBoxJid;
        if (_cursor.isNull(_cursorIndexOfBoxJid)) {
          _tmpBoxJid = null;
        } else {
          _tmpBoxJid = _cursor.getString(_cursorIndexOfBoxJid);
        }
        final String _tmpLocalPort;
        if (_cursor.isNull(_cursorIndexOfLocalPort)) {
          _tmpLocalPort = null;
        } else {
          _tmpLocalPort = _cursor.getString(_cursorIndexOfLocalPort);
        }
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item = new TransferDownEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpHttpUrl,_tmpBoxJid,_tmpLocalPort,_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row with this appUrl, whatever its isPause, or null if none.
  @Override
  public TransferDownEntity getAppUrl(final String appUrl) {
    final String _sql = "select * from transfer_down where appUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null appUrl matches nothing, so the method then returns null.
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
      final int _cursorIndexOfHttpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "httpUrl");
      final int _cursorIndexOfBoxJid = CursorUtil.getColumnIndexOrThrow(_cursor, "boxJid");
      final int _cursorIndexOfLocalPort = CursorUtil.getColumnIndexOrThrow(_cursor, "localPort");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final TransferDownEntity _result;
      // When several rows share the appUrl, only whichever the cursor yields first is returned;
      // the query has no ORDER BY.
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
        final String _tmpHttpUrl;
        if (_cursor.isNull(_cursorIndexOfHttpUrl)) {
          _tmpHttpUrl = null;
        } else {
          _tmpHttpUrl = _cursor.getString(_cursorIndexOfHttpUrl);
        }
        final String _tmpBoxJid;
        if (_cursor.isNull(_cursorIndexOfBoxJid)) {
          _tmpBoxJid = null;
        } else {
          _tmpBoxJid = _cursor.getString(_cursorIndexOfBoxJid);
        }
        final String _tmpLocalPort;
        if (_cursor.isNull(_cursorIndexOfLocalPort)) {
          _tmpLocalPort = null;
        } else {
          _tmpLocalPort = _cursor.getString(_cursorIndexOfLocalPort);
        }
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _result = new TransferDownEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpHttpUrl,_tmpBoxJid,_tmpLocalPort,_tmpErrorCode);
      } else {
        // Null here means no row has that appUrl.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row with this appUrl that is not at isPause 3 and whose loadResult is not
  // 100, or null.
  @Override
  public TransferDownEntity getAppUrlAndTransfer(final String appUrl) {
    // These are the same isPause and loadResult filters that getAppUrlForTime uses, so both see
    // the same candidate rows.
    final String _sql = "select * from transfer_down where appUrl = ? and isPause != 3 and loadResult != 100";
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
      final int _cursorIndexOfHttpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "httpUrl");
      final int _cursorIndexOfBoxJid = CursorUtil.getColumnIndexOrThrow(_cursor, "boxJid");
      final int _cursorIndexOfLocalPort = CursorUtil.getColumnIndexOrThrow(_cursor, "localPort");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final TransferDownEntity _result;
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
        final String _tmpHttpUrl;
        if (_cursor.isNull(_cursorIndexOfHttpUrl)) {
          _tmpHttpUrl = null;
        } else {
          _tmpHttpUrl = _cursor.getString(_cursorIndexOfHttpUrl);
        }
        final String _tmpBoxJid;
        if (_cursor.isNull(_cursorIndexOfBoxJid)) {
          _tmpBoxJid = null;
        } else {
          _tmpBoxJid = _cursor.getString(_cursorIndexOfBoxJid);
        }
        final String _tmpLocalPort;
        if (_cursor.isNull(_cursorIndexOfLocalPort)) {
          _tmpLocalPort = null;
        } else {
          _tmpLocalPort = _cursor.getString(_cursorIndexOfLocalPort);
        }
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _result = new TransferDownEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpHttpUrl,_tmpBoxJid,_tmpLocalPort,_tmpErrorCode);
      } else {
        // Null means either no row has the appUrl or every such row is excluded by the filters.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by httpUrl rather than appUrl: returns the first row at isPause 2 whose loadResult is
  // not 100, or null.
  @Override
  public TransferDownEntity getAppUrlForPause(final String httpUrl) {
    // Only rows at isPause 2 can match, so a row moved to 1 by updateStopAll is not returned.
    final String _sql = "select * from transfer_down where httpUrl = ? and isPause = 2 and loadResult != 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null httpUrl matches no rows, so the method returns null.
    if (httpUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, httpUrl);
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
      final int _cursorIndexOfHttpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "httpUrl");
      final int _cursorIndexOfBoxJid = CursorUtil.getColumnIndexOrThrow(_cursor, "boxJid");
      final int _cursorIndexOfLocalPort = CursorUtil.getColumnIndexOrThrow(_cursor, "localPort");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final TransferDownEntity _result;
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
        final String _tmpHttpUrl;
        if (_cursor.isNull(_cursorIndexOfHttpUrl)) {
          _tmpHttpUrl = null;
        } else {
          _tmpHttpUrl = _cursor.getString(_cursorIndexOfHttpUrl);
        }
        final String _tmpBoxJid;
        if (_cursor.isNull(_cursorIndexOfBoxJid)) {
          _tmpBoxJid = null;
        } else {
          _tmpBoxJid = _cursor.getString(_cursorIndexOfBoxJid);
        }
        final String _tmpLocalPort;
        if (_cursor.isNull(_cursorIndexOfLocalPort)) {
          _tmpLocalPort = null;
        } else {
          _tmpLocalPort = _cursor.getString(_cursorIndexOfLocalPort);
        }
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _result = new TransferDownEntity(_tmpId,_tmpAppUrl,_tmpBoxUrl,_tmpFolderID,_tmpFileId,_tmpMntdir,_tmpCmdType,_tmpLoadResult,_tmpName,_tmpSize,_tmpTime,_tmpPause,_tmpFileType,_tmpSongId,_tmpAlbumId,_tmpState,_tmpEncrypt,_tmpHttpUrl,_tmpBoxJid,_tmpLocalPort,_tmpErrorCode);
      } else {
        // Null when no row at isPause 2 has this httpUrl.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the time text of the first row with this appUrl that is not at 3 and whose
  // loadResult is not 100.
  @Override
  public String getAppUrlForTime(final String appUrl) {
    // Selecting a single column means the value is read by position 0 instead of by name.
    final String _sql = "select transfer_down.time from transfer_down where appUrl = ? and isPause != 3 and loadResult != 100";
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
        // Two cases give null: a matching row whose time is NULL and no matching row at all;
        // callers cannot tell them apart from the result.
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

  // Room calls this to learn which type converters the DAO needs; every column here is an int or a
  // String, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
