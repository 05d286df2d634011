/*
 * Opens and holds two Room databases of type TransferDatabase, each in a file named transfer.db
 * under the app's data folder: one per user and box, and one shared for link downloads.
 * saveApplication must run before either init method. Each init method creates the folder and
 * file, closes any database already held in its slot, and opens a fresh one. Both builders share
 * one ordered chain of SQL migrations that raises an older schema step by step to version 16.
 */
package com.selrenex.box.db

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.selrenex.box.config.HybroadApplication
import com.selrenex.common.tools.LogUtil
import java.io.File

/**
 * 数据库管理类
 */
object DatabaseManager {

    /**
     * Set only by saveApplication; reading it before that throws, because the lateinit property is
     * still unset.
     */
    private lateinit var application: Application

    /**
     * The same file name is used in both folders, so the two databases differ only by their path.
     */
    private const val DB_NAME = "transfer.db"

    /**
     * Per-user database, replaced each time initDb runs; reading it before the first call throws,
     * and a reference kept from an earlier call points at a closed database.
     */
    lateinit var db: TransferDatabase

    /**
     * Database under the linkDownDb folder, independent of user name and box, with the same
     * lifetime rules as db.
     */
    lateinit var linkDb: TransferDatabase

    /**
     * Must stay ordered and gapless from 1 to the version declared on TransferDatabase. Room picks
     * the steps from the version stored in the file, so a version-13 file runs 13_14, 14_15 and
     * 15_16 in turn. A stored version with no path here falls back to dropping and recreating all
     * tables.
     */
    private val MIGRATIONS = arrayOf(
        Migration1_2,
        Migration2_3,
        Migration3_4,
        Migration4_5,
        Migration5_6,
        Migration6_7,
        Migration7_8,
        Migration8_9,
        Migration9_10,
        Migration10_11,
        Migration11_12,
        Migration12_13,
        Migration13_14,
        Migration14_15,
        Migration15_16
    )

    /**
     * 保存全局上下文
     */
    fun saveApplication(application: Application) {
        // Both init methods read this context and cast it to HybroadApplication, so any other
        // Application type fails with a ClassCastException.
        this.application = application
    }

    /**
     * 初始化数据库
     */
    fun initDb() {
        val app = application.applicationContext as  HybroadApplication
        // filesDir's parent is the app's data root, so with files at /data/user/0/pkg/files this
        // yields /data/user/0/pkg/database/.
        val dbPath = "${app.filesDir.parent}/database/"
        // One folder per user name and box jid, e.g. database/alice/box1/, so calling initDb again
        // after either value changes opens a different file.
        val userDbPath = dbPath + app.userName + "/" + app.iceboxJid + "/"
        val dbFolder = File(userDbPath)
        if (!dbFolder.exists()) {
            dbFolder.mkdirs()
        }
        val file = File(userDbPath + "/" + DB_NAME)
        if (!file.exists()) {
            // SQLite opens an empty file as a fresh database, so Room creates the version-16
            // tables directly instead of running migrations.
            file.createNewFile()
        }
        // Closes the previous instance before replacing it, so repeated calls on a user or box
        // switch leave no old connection open.
        if (::db.isInitialized) {
            db.close()
        }
        // Main-thread queries are allowed, so DAO calls from the UI thread do not throw;
        // migrations are tried first, and the destructive fallback applies only when no chain
        // covers the stored version.
        db = Room.databaseBuilder(
            application.applicationContext,
            TransferDatabase::class.java, file.path
        ).fallbackToDestructiveMigration().addMigrations(*MIGRATIONS).allowMainThreadQueries().build()
    }

    fun initLinkDownDb() {
        val app = application.applicationContext as  HybroadApplication
        // Unlike initDb, this path has no user or box part, so every account shares this file.
        val linkDbPath = "${app.filesDir.parent}/database/" + "/" + "linkDownDb/"
        val dbFolder = File(linkDbPath)
        if (!dbFolder.exists()) {
            dbFolder.mkdirs()
        }
        val file = File(linkDbPath + "/" + DB_NAME)
        if (!file.exists()) {
            file.createNewFile()
        }
        // Same close-then-replace order as initDb, applied to the link database.
        if (::linkDb.isInitialized) {
            linkDb.close()
        }
        linkDb = Room.databaseBuilder(
            application.applicationContext,
            TransferDatabase::class.java, file.path
        ).fallbackToDestructiveMigration().addMigrations(*MIGRATIONS).allowMainThreadQueries().build()
    }



    private object CreatedCallBack : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            MIGRATIONS.map {
                it.migrate(db)
            }

        }
    }

    /**
     * First step of the chain. Later steps alter transfer_down and transfer_upload, which no step
     * creates, so those tables must already exist in any version-1 file.
     */
    private object Migration1_2: Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val sql =
                "create table opt_file(id integer primary key autoincrement not null, appUrl text not null," +
                        "boxUrl text not null,cmdType integer not null,cmd text not null,state integer not null,params text not null" +
                        ",folderID text not null,fileId text not null,mntdir text not null,name text not null,time text not null," +
                        "fileType integer not null,encrypt integer not null)"

            LogUtil.logd("Migration1_2 sql = " + sql)
            database.execSQL(sql)
        }
    }

    private object Migration2_3: Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Backup picture transfers; fileId and mtime are added later by Migration6_7 and
            // Migration8_9.
            val sql = "create table transfer_backup_pic(id integer primary key autoincrement not null, appUrl text not null," +
                    "boxUrl text not null,folderID text not null,mntdir text not null,cmdType integer not null,loadResult integer not null," +
                    "name text not null,size text not null,time text not null,isPause integer not null,fileType integer not null,state integer not null," +
                    "encrypt integer not null)"

            LogUtil.logd("Migration2_3 sql = " + sql)
            database.execSQL(sql)
        }
    }

    private object Migration3_4: Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The column is nullable, so existing rows get NULL and no default is needed.
            val sql = "alter table transfer_down add column httpUrl text"

            LogUtil.logd("Migration3_4 sql = " + sql)
            database.execSQL(sql)
        }
    }

    private object Migration4_5: Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val sql = "alter table transfer_down add column fileId text"

            LogUtil.logd("Migration4_5 sql = " + sql)
            database.execSQL(sql)
        }
    }

    private object Migration5_6: Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val sql = "alter table transfer_upload add column fileId text"

            LogUtil.logd("Migration5_6 sql = " + sql)
            database.execSQL(sql)
        }
    }

    private object Migration6_7: Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val sql = "alter table transfer_backup_pic add column fileId text"

            LogUtil.logd("Migration6_7 sql = " + sql)
            database.execSQL(sql)
        }
    }

    private object Migration7_8: Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val sql = "alter table transfer_down add column boxJid text"
            val sql1 = "alter table transfer_down add column localPort text"

            // Only the first statement is logged; both run in order, so localPort is added after
            // boxJid.
            LogUtil.logd("Migration7_8 sql = " + sql)
            database.execSQL(sql)
            database.execSQL(sql1)
        }
    }


    private object Migration8_9: Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite allows adding a NOT NULL column only when a default is given, so existing
            // rows get an empty string.
            val sql = "alter table transfer_upload add column mtime text not null default ''"
            val sql1 = "alter table transfer_backup_pic add column mtime text not null default ''"

            database.execSQL(sql)
            database.execSQL(sql1)
        }
    }

    private object Migration9_10: Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The primary key is the pair (pid, name), so two rows with the same name under the
            // same pid cannot coexist, while id alone need not be unique.
            val sql2 = "create table fs_diff(id integer not null,isfolder text not null,name text not null,mntid text not null,pid text not null," +
                    "opid text not null,inode text not null,ctime text not null,mtime text not null,size text not null,stat text not null," +
                    "mdstr text not null,labels text not null,primary key(pid,name))"
            database.execSQL(sql2)
        }
    }

    private object Migration10_11: Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Same layout as opt_file without folderID and mntdir, plus taskId and errorMsg.
            val sql = "create table opt_task(id integer primary key autoincrement not null, taskId integer not null," +
                    "appUrl text not null,boxUrl text not null,cmdType integer not null,cmd text not null,state integer not null,params text not null" +
                    ",fileId text not null,name text not null,time text not null," +
                    "fileType integer not null,errorMsg text not null,encrypt integer not null)"
            database.execSQL(sql)
        }
    }

    private object Migration11_12: Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing fs_diff rows get fileType 0.
            val sql = "alter table fs_diff add column fileType integer not null default 0"
            database.execSQL(sql)
        }
    }

    private object Migration12_13: Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing tasks get flag 0 and empty shareDirUsername and shareDirName values.
            val sql1 = "alter table opt_task add column flag integer not null default 0"
            val sql2 = "alter table opt_task add column shareDirUsername text not null default ''"
            val sql3 = "alter table opt_task add column shareDirName text not null default ''"
            database.execSQL(sql1)
            database.execSQL(sql2)
            database.execSQL(sql3)
        }
    }

    private object Migration13_14: Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing fs_diff rows get an empty exifTime.
            val sql4 = "alter table fs_diff add column exifTime text not null default ''"
            database.execSQL(sql4)
        }
    }

    private object Migration14_15: Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Both transfer tables gain errorCode, and existing rows start at 0.
            val sql1 = "alter table transfer_down add column errorCode integer not null default 0"
            val sql2 = "alter table transfer_upload add column errorCode integer not null default 0"

            database.execSQL(sql1)
            database.execSQL(sql2)
        }
    }

    private object Migration15_16: Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Last step of the chain. Its end version 16 must match the version on
            // TransferDatabase, and raising that version needs a new step appended to MIGRATIONS.
            val sql = "create table file_down_path(id integer primary key autoincrement not null," +
                    "appUrl text not null,boxUrl text not null,folderId text not null,fileId text not null," +
                    "name text not null,time text not null,size text not null,fileType integer not null)"
            database.execSQL(sql)
        }
    }


}
