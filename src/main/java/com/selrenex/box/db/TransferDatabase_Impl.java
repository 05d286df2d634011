/*
 * Implements the TransferDatabase abstraction as a Room SQLite schema of eight tables, with one
 * lazily built DAO per table group. createOpenHelper wraps a RoomOpenHelper delegate that creates,
 * drops and validates those tables and records the schema identity hash, then passes that callback
 * to the configured open helper factory. When the database opens, the delegate stores the handle
 * and starts the invalidation tracker, whose table list comes from createInvalidationTracker. The
 * create...Dao getters give each DAO this instance as its database, and clearAllTables empties all
 * eight tables in one transaction.
 */
package com.selrenex.box.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selrenex.box.dao.BackupPicDao;
import com.selrenex.box.dao.BackupPicDao_Impl;
import com.selrenex.box.dao.FileDownPathDao;
import com.selrenex.box.dao.FileDownPathDao_Impl;
import com.selrenex.box.dao.FsDiffDao;
import com.selrenex.box.dao.FsDiffDao_Impl;
import com.selrenex.box.dao.HistoryDao;
import com.selrenex.box.dao.HistoryDao_Impl;
import com.selrenex.box.dao.OptFileDao;
import com.selrenex.box.dao.OptFileDao_Impl;
import com.selrenex.box.dao.OptTaskDao;
import com.selrenex.box.dao.OptTaskDao_Impl;
import com.selrenex.box.dao.TransferDownDao;
import com.selrenex.box.dao.TransferDownDao_Impl;
import com.selrenex.box.dao.TransferUploadDao;
import com.selrenex.box.dao.TransferUploadDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The eight table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables. A table or column change has to be made in every
 * one of those places, and the version and hashes passed to RoomOpenHelper must change with it.
 * Otherwise validation fails on open, or a table is left out of invalidation or clearing.
 */
public final class TransferDatabase_Impl extends TransferDatabase {
  /**
   * Each DAO field starts null and is assigned once by its create...Dao getter, inside a block
   * synchronized on this instance. The fields are volatile so that the unsynchronized fast-path
   * read in the getter sees either null or a fully constructed DAO, never a half-built one.
   */
  private volatile TransferDownDao _transferDownDao;

  private volatile TransferUploadDao _transferUploadDao;

  private volatile HistoryDao _historyDao;

  private volatile OptFileDao _optFileDao;

  private volatile BackupPicDao _backupPicDao;

  private volatile FsDiffDao _fsDiffDao;

  private volatile OptTaskDao _optTaskDao;

  private volatile FileDownPathDao _fileDownPathDao;

  /**
   * Builds the SQLite open helper for this database. RoomOpenHelper is the callback that SQLite
   * invokes on create, upgrade and open, and it uses the delegate below to run the schema work for
   * this version.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 16 passed to the Delegate is the schema version. The first string passed to
    // RoomOpenHelper is the identity hash that createAllTables stores in room_master_table; on
    // open, RoomOpenHelper compares the stored value with this one. The second string is the
    // legacy hash, which is checked when the stored value does not match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      // Runs only when the database file has no schema yet, or after dropAllTables during a
      // destructive migration. IF NOT EXISTS lets a repeated call leave existing tables and their
      // rows in place.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // fileId, httpUrl, boxJid and localPort are the only transfer_down columns without NOT
        // NULL. Their notNull flag in onValidateSchema is false to match. Changing nullability
        // here without changing the validation map makes every open fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transfer_down` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appUrl` TEXT NOT NULL, `boxUrl` TEXT NOT NULL, `folderID` TEXT NOT NULL, `fileId` TEXT, `mntdir` TEXT NOT NULL, `cmdType` INTEGER NOT NULL, `loadResult` INTEGER NOT NULL, `name` TEXT NOT NULL, `size` TEXT NOT NULL, `time` TEXT NOT NULL, `isPause` INTEGER NOT NULL, `fileType` INTEGER NOT NULL, `songId` INTEGER NOT NULL, `albumId` INTEGER NOT NULL, `state` INTEGER NOT NULL, `encrypt` INTEGER NOT NULL, `httpUrl` TEXT, `boxJid` TEXT, `localPort` TEXT, `errorCode` INTEGER NOT NULL)");
        // transfer_upload has the same first seventeen columns as transfer_down, then mtime and
        // errorCode in place of httpUrl, boxJid, localPort and errorCode. Here fileId is the only
        // nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transfer_upload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appUrl` TEXT NOT NULL, `boxUrl` TEXT NOT NULL, `folderID` TEXT NOT NULL, `fileId` TEXT, `mntdir` TEXT NOT NULL, `cmdType` INTEGER NOT NULL, `loadResult` INTEGER NOT NULL, `name` TEXT NOT NULL, `size` TEXT NOT NULL, `time` TEXT NOT NULL, `isPause` INTEGER NOT NULL, `fileType` INTEGER NOT NULL, `songId` INTEGER NOT NULL, `albumId` INTEGER NOT NULL, `state` INTEGER NOT NULL, `encrypt` INTEGER NOT NULL, `mtime` TEXT NOT NULL, `errorCode` INTEGER NOT NULL)");
        // history holds a single NOT NULL text column next to its autoincrement id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL)");
        // Unlike the transfer tables, opt_file declares fileId NOT NULL, so inserting a row with a
        // null fileId is rejected by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `opt_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appUrl` TEXT NOT NULL, `boxUrl` TEXT NOT NULL, `cmdType` INTEGER NOT NULL, `cmd` TEXT NOT NULL, `state` INTEGER NOT NULL, `params` TEXT NOT NULL, `folderID` TEXT NOT NULL, `fileId` TEXT NOT NULL, `mntdir` TEXT NOT NULL, `name` TEXT NOT NULL, `time` TEXT NOT NULL, `fileType` INTEGER NOT NULL, `encrypt` INTEGER NOT NULL)");
        // transfer_backup_pic matches transfer_upload except that it has no songId, albumId or
        // errorCode columns. fileId is again the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transfer_backup_pic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appUrl` TEXT NOT NULL, `boxUrl` TEXT NOT NULL, `folderID` TEXT NOT NULL, `fileId` TEXT, `mntdir` TEXT NOT NULL, `cmdType` INTEGER NOT NULL, `loadResult` INTEGER NOT NULL, `name` TEXT NOT NULL, `size` TEXT NOT NULL, `time` TEXT NOT NULL, `isPause` INTEGER NOT NULL, `fileType` INTEGER NOT NULL, `state` INTEGER NOT NULL, `encrypt` INTEGER NOT NULL, `mtime` TEXT NOT NULL)");
        // fs_diff is keyed by the pair (pid, name), in that order, not by id. A second insert with
        // the same pid and name conflicts with the first row, while two rows may share an id
        // because id is only NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fs_diff` (`id` INTEGER NOT NULL, `isfolder` TEXT NOT NULL, `fileType` INTEGER NOT NULL, `name` TEXT NOT NULL, `mntid` TEXT NOT NULL, `pid` TEXT NOT NULL, `opid` TEXT NOT NULL, `inode` TEXT NOT NULL, `ctime` TEXT NOT NULL, `mtime` TEXT NOT NULL, `exifTime` TEXT NOT NULL, `size` TEXT NOT NULL, `stat` TEXT NOT NULL, `mdstr` TEXT NOT NULL, `labels` TEXT NOT NULL, PRIMARY KEY(`pid`, `name`))");
        // opt_task keeps its own autoincrement id alongside a separate NOT NULL taskId column. All
        // seventeen columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `opt_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` INTEGER NOT NULL, `appUrl` TEXT NOT NULL, `boxUrl` TEXT NOT NULL, `cmdType` INTEGER NOT NULL, `cmd` TEXT NOT NULL, `state` INTEGER NOT NULL, `params` TEXT NOT NULL, `fileId` TEXT NOT NULL, `name` TEXT NOT NULL, `time` TEXT NOT NULL, `fileType` INTEGER NOT NULL, `encrypt` INTEGER NOT NULL, `errorMsg` TEXT NOT NULL, `flag` INTEGER NOT NULL, `shareDirUsername` TEXT NOT NULL, `shareDirName` TEXT NOT NULL)");
        // In file_down_path the folder column is spelled folderId, while the other tables use
        // folderID. The validation map must use the same spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `file_down_path` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appUrl` TEXT NOT NULL, `boxUrl` TEXT NOT NULL, `folderId` TEXT NOT NULL, `fileId` TEXT NOT NULL, `name` TEXT NOT NULL, `size` TEXT NOT NULL, `time` TEXT NOT NULL, `fileType` INTEGER NOT NULL)");
        // room_master_table is created with the other tables so that the identity hash can be
        // stored in it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row uses a fixed id, so INSERT OR REPLACE overwrites the single stored hash instead
        // of adding a row. The hash literal must equal the first hash passed to RoomOpenHelper
        // below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '235fc8833eb6e3df9e195497919d26a3')");
      }

      // Invoked for destructive migration. The tables are dropped first, and then every registered
      // callback is told, with the same handle, that the data was discarded.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drop from throwing when a table was never created, for example when
        // an older schema lacked it.
        _db.execSQL("DROP TABLE IF EXISTS `transfer_down`");
        _db.execSQL("DROP TABLE IF EXISTS `transfer_upload`");
        _db.execSQL("DROP TABLE IF EXISTS `history`");
        _db.execSQL("DROP TABLE IF EXISTS `opt_file`");
        _db.execSQL("DROP TABLE IF EXISTS `transfer_backup_pic`");
        _db.execSQL("DROP TABLE IF EXISTS `fs_diff`");
        _db.execSQL("DROP TABLE IF EXISTS `opt_task`");
        _db.execSQL("DROP TABLE IF EXISTS `file_down_path`");
        // mCallbacks may be null when no callbacks were registered, so the loops here and in
        // onCreate and onOpen test for null before iterating.
        if (mCallbacks != null) {
          // The loop reads the list size once and indexes the list, so callbacks run in the order
          // they were registered.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a newly created database and only forwards the event to
      // registered callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the database is opened, after any create or migrate step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised and before callbacks run,
        // because both may issue work through this handle.
        mDatabase = _db;
        // Sets up the invalidation tracker on the open connection, so that writes to the tables
        // listed in createInvalidationTracker notify observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. It removes full-text-search sync triggers so that migration
      // steps can alter tables without those triggers firing. This schema declares no FTS tables,
      // so there may be none to remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is needed after migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called after create or migration to compare the live schema with the expected one. It
      // checks the tables in a fixed order and returns at the first mismatch, so a failure names
      // only one table even if several differ.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, 21 for transfer_down. Each Column takes the
        // name, the declared type, notNull, the position in the primary key (0 when the column is
        // not part of it) and a default value, which is null for every column here.
        final HashMap<String, TableInfo.Column> _columnsTransferDown = new HashMap<String, TableInfo.Column>(21);
        // Primary key position 1 marks id as the only key column, matching PRIMARY KEY
        // AUTOINCREMENT in createAllTables.
        _columnsTransferDown.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDown.put("appUrl", new TableInfo.Column("appUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDown.put("boxUrl", new TableInfo.Column("boxUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDown.put("folderID", new TableInfo.Column("folderID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false here because fileId has no NOT NULL in the CREATE TABLE statement. The
        // two must agree, or equals below reports a mismatch.
        _columnsTransferDown.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDown.put("mntdir", new TableInfo.Column("mntdir", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDown.put("cmdType", new TableInfo.Column("cmdType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDown.put("loadResult", new TableInfo.Column("loadResult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDown.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDown.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDown.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDown.put("isPause", new TableInfo.Column("isPause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDown.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDown.put("songId", new TableInfo.Column("songId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDown.put("albumId", new TableInfo.Column("albumId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDown.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDown.put("encrypt", new TableInfo.Column("encrypt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDown.put("httpUrl", new TableInfo.Column("httpUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDown.put("boxJid", new TableInfo.Column("boxJid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDown.put("localPort", new TableInfo.Column("localPort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferDown.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so empty sets are expected. An index added to
        // the live table without adding it here makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransferDown = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransferDown = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransferDown = new TableInfo("transfer_down", _columnsTransferDown, _foreignKeysTransferDown, _indicesTransferDown);
        // Reads the table as it exists on disk, including its columns, keys and indices, so that
        // it can be compared with the expected definition.
        final TableInfo _existingTransferDown = TableInfo.read(_db, "transfer_down");
        // TableInfo equality compares the table name, columns, foreign keys and indices. If the
        // table is missing, the read result has no columns and the comparison fails.
        if (! _infoTransferDown.equals(_existingTransferDown)) {
          // The failure message names the table and its entity class and prints the expected
          // definition followed by the found one, so that the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "transfer_down(com.selrenex.box.data.entity.TransferDownEntity).\n"
                  + " Expected:\n" + _infoTransferDown + "\n"
                  + " Found:\n" + _existingTransferDown);
        }
        // transfer_upload expects 19 columns, and fileId is the only one with notNull false.
        final HashMap<String, TableInfo.Column> _columnsTransferUpload = new HashMap<String, TableInfo.Column>(19);
        _columnsTransferUpload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferUpload.put("appUrl", new TableInfo.Column("appUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferUpload.put("boxUrl", new TableInfo.Column("boxUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferUpload.put("folderID", new TableInfo.Column("folderID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferUpload.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferUpload.put("mntdir", new TableInfo.Column("mntdir", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferUpload.put("cmdType", new TableInfo.Column("cmdType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferUpload.put("loadResult", new TableInfo.Column("loadResult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferUpload.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferUpload.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferUpload.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferUpload.put("isPause", new TableInfo.Column("isPause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferUpload.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferUpload.put("songId", new TableInfo.Column("songId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferUpload.put("albumId", new TableInfo.Column("albumId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferUpload.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferUpload.put("encrypt", new TableInfo.Column("encrypt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferUpload.put("mtime", new TableInfo.Column("mtime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferUpload.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransferUpload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransferUpload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransferUpload = new TableInfo("transfer_upload", _columnsTransferUpload, _foreignKeysTransferUpload, _indicesTransferUpload);
        final TableInfo _existingTransferUpload = TableInfo.read(_db, "transfer_upload");
        if (! _infoTransferUpload.equals(_existingTransferUpload)) {
          return new RoomOpenHelper.ValidationResult(false, "transfer_upload(com.selrenex.box.data.entity.TransferUploadEntity).\n"
                  + " Expected:\n" + _infoTransferUpload + "\n"
                  + " Found:\n" + _existingTransferUpload);
        }
        // history expects only id as key and the NOT NULL key column. The capacity of 2 matches
        // that count.
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(_db, "history");
        if (! _infoHistory.equals(_existingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "history(com.selrenex.box.data.entity.HistoryEntity).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        // opt_file expects 14 columns, all with notNull true, including fileId.
        final HashMap<String, TableInfo.Column> _columnsOptFile = new HashMap<String, TableInfo.Column>(14);
        _columnsOptFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptFile.put("appUrl", new TableInfo.Column("appUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptFile.put("boxUrl", new TableInfo.Column("boxUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptFile.put("cmdType", new TableInfo.Column("cmdType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptFile.put("cmd", new TableInfo.Column("cmd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptFile.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptFile.put("params", new TableInfo.Column("params", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptFile.put("folderID", new TableInfo.Column("folderID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptFile.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptFile.put("mntdir", new TableInfo.Column("mntdir", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptFile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptFile.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptFile.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptFile.put("encrypt", new TableInfo.Column("encrypt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOptFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOptFile = new TableInfo("opt_file", _columnsOptFile, _foreignKeysOptFile, _indicesOptFile);
        final TableInfo _existingOptFile = TableInfo.read(_db, "opt_file");
        if (! _infoOptFile.equals(_existingOptFile)) {
          return new RoomOpenHelper.ValidationResult(false, "opt_file(com.selrenex.box.data.entity.OptFileEntity).\n"
                  + " Expected:\n" + _infoOptFile + "\n"
                  + " Found:\n" + _existingOptFile);
        }
        // transfer_backup_pic expects 16 columns; fileId is nullable here, as in the other
        // transfer tables.
        final HashMap<String, TableInfo.Column> _columnsTransferBackupPic = new HashMap<String, TableInfo.Column>(16);
        _columnsTransferBackupPic.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBackupPic.put("appUrl", new TableInfo.Column("appUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBackupPic.put("boxUrl", new TableInfo.Column("boxUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBackupPic.put("folderID", new TableInfo.Column("folderID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBackupPic.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBackupPic.put("mntdir", new TableInfo.Column("mntdir", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBackupPic.put("cmdType", new TableInfo.Column("cmdType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBackupPic.put("loadResult", new TableInfo.Column("loadResult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBackupPic.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBackupPic.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBackupPic.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBackupPic.put("isPause", new TableInfo.Column("isPause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBackupPic.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBackupPic.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBackupPic.put("encrypt", new TableInfo.Column("encrypt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferBackupPic.put("mtime", new TableInfo.Column("mtime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransferBackupPic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransferBackupPic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransferBackupPic = new TableInfo("transfer_backup_pic", _columnsTransferBackupPic, _foreignKeysTransferBackupPic, _indicesTransferBackupPic);
        final TableInfo _existingTransferBackupPic = TableInfo.read(_db, "transfer_backup_pic");
        if (! _infoTransferBackupPic.equals(_existingTransferBackupPic)) {
          return new RoomOpenHelper.ValidationResult(false, "transfer_backup_pic(com.selrenex.box.data.entity.BackupPicEntity).\n"
                  + " Expected:\n" + _infoTransferBackupPic + "\n"
                  + " Found:\n" + _existingTransferBackupPic);
        }
        // fs_diff is the only table with a composite key. Primary key positions give the order of
        // PRIMARY KEY(pid, name).
        final HashMap<String, TableInfo.Column> _columnsFsDiff = new HashMap<String, TableInfo.Column>(15);
        // id has key position 0 here, so it is an ordinary NOT NULL column and not the key.
        _columnsFsDiff.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFsDiff.put("isfolder", new TableInfo.Column("isfolder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFsDiff.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // name has key position 2: it is the second column of the composite key.
        _columnsFsDiff.put("name", new TableInfo.Column("name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFsDiff.put("mntid", new TableInfo.Column("mntid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // pid has key position 1: it is the first column of the composite key. Swapping the
        // positions of pid and name would no longer match the table on disk.
        _columnsFsDiff.put("pid", new TableInfo.Column("pid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFsDiff.put("opid", new TableInfo.Column("opid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFsDiff.put("inode", new TableInfo.Column("inode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFsDiff.put("ctime", new TableInfo.Column("ctime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFsDiff.put("mtime", new TableInfo.Column("mtime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFsDiff.put("exifTime", new TableInfo.Column("exifTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFsDiff.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFsDiff.put("stat", new TableInfo.Column("stat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFsDiff.put("mdstr", new TableInfo.Column("mdstr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFsDiff.put("labels", new TableInfo.Column("labels", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFsDiff = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFsDiff = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFsDiff = new TableInfo("fs_diff", _columnsFsDiff, _foreignKeysFsDiff, _indicesFsDiff);
        final TableInfo _existingFsDiff = TableInfo.read(_db, "fs_diff");
        if (! _infoFsDiff.equals(_existingFsDiff)) {
          return new RoomOpenHelper.ValidationResult(false, "fs_diff(com.selrenex.box.data.entity.FsDiffEntity).\n"
                  + " Expected:\n" + _infoFsDiff + "\n"
                  + " Found:\n" + _existingFsDiff);
        }
        // opt_task expects 17 columns, all NOT NULL, with id alone as the primary key.
        final HashMap<String, TableInfo.Column> _columnsOptTask = new HashMap<String, TableInfo.Column>(17);
        _columnsOptTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptTask.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptTask.put("appUrl", new TableInfo.Column("appUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptTask.put("boxUrl", new TableInfo.Column("boxUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptTask.put("cmdType", new TableInfo.Column("cmdType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptTask.put("cmd", new TableInfo.Column("cmd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptTask.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptTask.put("params", new TableInfo.Column("params", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptTask.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptTask.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptTask.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptTask.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptTask.put("encrypt", new TableInfo.Column("encrypt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptTask.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptTask.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptTask.put("shareDirUsername", new TableInfo.Column("shareDirUsername", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptTask.put("shareDirName", new TableInfo.Column("shareDirName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOptTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOptTask = new TableInfo("opt_task", _columnsOptTask, _foreignKeysOptTask, _indicesOptTask);
        final TableInfo _existingOptTask = TableInfo.read(_db, "opt_task");
        if (! _infoOptTask.equals(_existingOptTask)) {
          return new RoomOpenHelper.ValidationResult(false, "opt_task(com.selrenex.box.data.entity.OptTaskEntity).\n"
                  + " Expected:\n" + _infoOptTask + "\n"
                  + " Found:\n" + _existingOptTask);
        }
        // file_down_path expects 9 columns. The key must be folderId, with the lowercase d used in
        // its CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsFileDownPath = new HashMap<String, TableInfo.Column>(9);
        _columnsFileDownPath.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownPath.put("appUrl", new TableInfo.Column("appUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownPath.put("boxUrl", new TableInfo.Column("boxUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownPath.put("folderId", new TableInfo.Column("folderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownPath.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownPath.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownPath.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownPath.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownPath.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileDownPath = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileDownPath = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileDownPath = new TableInfo("file_down_path", _columnsFileDownPath, _foreignKeysFileDownPath, _indicesFileDownPath);
        final TableInfo _existingFileDownPath = TableInfo.read(_db, "file_down_path");
        if (! _infoFileDownPath.equals(_existingFileDownPath)) {
          return new RoomOpenHelper.ValidationResult(false, "file_down_path(com.selrenex.box.data.entity.FileDownPathEntity).\n"
                  + " Expected:\n" + _infoFileDownPath + "\n"
                  + " Found:\n" + _existingFileDownPath);
        }
        // Reached only when all eight tables matched, so the open continues without an error
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "235fc8833eb6e3df9e195497919d26a3", "17ed712cf99a3f2d2b2762389df8fe3f");
    // The database file name and the callback come from the Room configuration. A null name gives
    // a database held in memory rather than in a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the configuration builds the actual helper, so the SQLite
    // implementation can be swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Declares which tables the tracker watches. Every table that observed queries read must be
   * listed, or writes to it will not notify those queries.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The eight names match the tables created in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "transfer_down","transfer_upload","history","opt_file","transfer_backup_pic","fs_diff","opt_task","file_down_path");
  }

  /**
   * Deletes every row from every table while keeping the schema. It must not be called on the main
   * thread.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and the VACUUM below are blocking
    // disk work.
    super.assertNotMainThread();
    // Getting the writable database opens it first if needed, which runs create, migration and
    // validation.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the deletes run in one transaction, so if any DELETE throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every table back.
      super.beginTransaction();
      // The tables have no foreign keys, so the order of the deletes does not matter.
      _db.execSQL("DELETE FROM `transfer_down`");
      _db.execSQL("DELETE FROM `transfer_upload`");
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `opt_file`");
      _db.execSQL("DELETE FROM `transfer_backup_pic`");
      _db.execSQL("DELETE FROM `fs_diff`");
      _db.execSQL("DELETE FROM `opt_task`");
      _db.execSQL("DELETE FROM `file_down_path`");
      // Marks the transaction to be committed; the commit happens in endTransaction.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs whether or not the deletes succeeded, so the transaction is always
      // closed.
      super.endTransaction();
      // A FULL write-ahead-log checkpoint copies logged changes into the main database file. The
      // returned cursor is closed immediately because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If a caller had an outer transaction open, the
      // file is left unshrunk instead of throwing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lists, for each DAO interface, the type converter classes its implementation needs, so that
   * Room can check that they were supplied to the database.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each entry is keyed by the DAO interface, while the converter list comes from the matching
    // implementation class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TransferDownDao.class, TransferDownDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransferUploadDao.class, TransferUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OptFileDao.class, OptFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BackupPicDao.class, BackupPicDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FsDiffDao.class, FsDiffDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OptTaskDao.class, OptTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileDownPathDao.class, FileDownPathDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns the single TransferDownDao for this database, creating it on first use. The other
   * seven getters follow the same double-checked pattern for their own DAO.
   */
  @Override
  public TransferDownDao createTransferDownDao() {
    // Fast path without locking: once the volatile field is set, later calls return it directly.
    if (_transferDownDao != null) {
      return _transferDownDao;
    } else {
      // Locking on this instance serialises first-time creation across all eight getters, because
      // they share the same lock.
      synchronized(this) {
        // The field is checked again inside the lock, because another thread may have created the
        // DAO between the first check and taking the lock.
        if(_transferDownDao == null) {
          // The DAO receives this database instance, which gives it access to the open helper and
          // the invalidation tracker.
          _transferDownDao = new TransferDownDao_Impl(this);
        }
        return _transferDownDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, for the upload DAO.
   */
  @Override
  public TransferUploadDao createTransferUploadDao() {
    if (_transferUploadDao != null) {
      return _transferUploadDao;
    } else {
      synchronized(this) {
        if(_transferUploadDao == null) {
          _transferUploadDao = new TransferUploadDao_Impl(this);
        }
        return _transferUploadDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, for the history DAO.
   */
  @Override
  public HistoryDao createHistoryDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, for the opt_file DAO.
   */
  @Override
  public OptFileDao createOptFileDao() {
    if (_optFileDao != null) {
      return _optFileDao;
    } else {
      synchronized(this) {
        if(_optFileDao == null) {
          _optFileDao = new OptFileDao_Impl(this);
        }
        return _optFileDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, for the backup picture DAO.
   */
  @Override
  public BackupPicDao createBackupPicDao() {
    if (_backupPicDao != null) {
      return _backupPicDao;
    } else {
      synchronized(this) {
        if(_backupPicDao == null) {
          _backupPicDao = new BackupPicDao_Impl(this);
        }
        return _backupPicDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, for the fs_diff DAO.
   */
  @Override
  public FsDiffDao createFsDiffDao() {
    if (_fsDiffDao != null) {
      return _fsDiffDao;
    } else {
      synchronized(this) {
        if(_fsDiffDao == null) {
          _fsDiffDao = new FsDiffDao_Impl(this);
        }
        return _fsDiffDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, for the opt_task DAO.
   */
  @Override
  public OptTaskDao createOptTaskDao() {
    if (_optTaskDao != null) {
      return _optTaskDao;
    } else {
      synchronized(this) {
        if(_optTaskDao == null) {
          _optTaskDao = new OptTaskDao_Impl(this);
        }
        return _optTaskDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, for the file_down_path DAO.
   */
  @Override
  public FileDownPathDao createFileDownPathDao() {
    if (_fileDownPathDao != null) {
      return _fileDownPathDao;
    } else {
      synchronized(this) {
        if(_fileDownPathDao == null) {
          _fileDownPathDao = new FileDownPathDao_Impl(this);
        }
        return _fileDownPathDao;
      }
    }
  }
}
