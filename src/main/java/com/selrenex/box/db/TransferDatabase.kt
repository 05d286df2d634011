/*
 * Declares the Room database class that both of DatabaseManager's databases instantiate, listing
 * eight entity tables at schema version 16. Room generates the abstract create methods, and each
 * DAO is exposed through a lazy property, so it is built once per database instance.
 */
package com.selrenex.box.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.selrenex.box.dao.BackupPicDao
import com.selrenex.box.dao.FileDownPathDao
import com.selrenex.box.dao.FsDiffDao
import com.selrenex.box.dao.HistoryDao
import com.selrenex.box.dao.OptFileDao
import com.selrenex.box.dao.OptTaskDao
import com.selrenex.box.dao.TransferDownDao
import com.selrenex.box.dao.TransferUploadDao
import com.selrenex.box.data.entity.*

@Database(entities = [TransferDownEntity::class, TransferUploadEntity::class, HistoryEntity::class, OptFileEntity::class, BackupPicEntity::class, FsDiffEntity::class,
                            OptTaskEntity::class, FileDownPathEntity::class], version = 16, exportSchema = false)
/**
 * Version 16 must equal the end of DatabaseManager's migration chain; with exportSchema off, Room
 * writes no schema file.
 */
abstract class TransferDatabase : RoomDatabase() {

    // Room generates these bodies, and the lazy properties below call each one at most once.
    abstract fun createTransferDownDao(): TransferDownDao

    abstract fun createTransferUploadDao(): TransferUploadDao

    abstract fun createHistoryDao(): HistoryDao

    abstract fun createOptFileDao(): OptFileDao

    abstract fun createBackupPicDao(): BackupPicDao

    abstract fun createFsDiffDao(): FsDiffDao

    abstract fun createOptTaskDao(): OptTaskDao

    abstract fun createFileDownPathDao(): FileDownPathDao

    // 为了延迟初始化用Kotlin by lazy 委托
    val transferDownDao by lazy {
        // Runs on the first read of transferDownDao; the default lazy mode is synchronized, so
        // concurrent first reads still call the create method only once.
        createTransferDownDao()
    }

    // Each property belongs to this instance, so after DatabaseManager rebuilds db, the new
    // instance hands out fresh DAOs.
    val transferUploadDao by lazy {
        createTransferUploadDao()
    }

    val historyDao by lazy {
        createHistoryDao()
    }

    val optFileDao by lazy {
        createOptFileDao()
    }

    val backupPicDao by lazy {
        createBackupPicDao()
    }

    val fsDiffDao by lazy {
        createFsDiffDao()
    }

    val optTaskDao by lazy {
        createOptTaskDao()
    }

    val fileDownPathDao by lazy {
        createFileDownPathDao()
    }

}
