/*
 * Room data access for the backup_pic table, whose rows are found by app_url or id. Two state
 * columns drive every query: load_result, whose values 0, 1 and 2 each have their own count query,
 * and is_pause, which the bulk start and stop queries flip between 0 and 1. Lists are ordered by
 * timestemp.
 */
package com.selrenex.box.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selrenex.box.data.entity.BackupPicEntity

@Dao
interface BackupPicDao {

    /**
     * With REPLACE, a row whose key already exists is overwritten. The returned list holds one row
     * id per entity passed in.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg upEntity: BackupPicEntity): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(upEntity: BackupPicEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: BackupPicEntity)

    @Query("update backup_pic set load_result=:loadResult where app_url=:appUrl")
    fun update(appUrl: String, loadResult: Int)

    @Query("update backup_pic set load_result=:loadResult,is_pause=:isPause where app_url=:appUrl")
    fun update(
        appUrl: String,
        loadResult: Int,
        isPause: Int,
    )

    @Query("update backup_pic set is_pause=:isPause where id=:id")
    fun updateState(
        id: Int,
        isPause: Int,
    )

    @Query("update backup_pic set is_pause=:isPause where app_url=:appUrl")
    fun updateState(
        appUrl: String,
        isPause: Int,
    )

    /**
     * updateStartAll and updateStopAll only switch between is_pause 1 and 0, so rows holding any
     * other is_pause value are left unchanged.
     */
    @Query("update backup_pic set is_pause=0 where is_pause=1")
    fun updateStartAll()

    @Query("update backup_pic set is_pause=1 where is_pause=0")
    fun updateStopAll()

    @Query("delete from backup_pic where app_url=:appUrl")
    fun delAppUrl(appUrl: String)

    @Query("delete from backup_pic where id=:id")
    fun delId(id: Int)

    /**
     * delUpFinish and delUp split the table on load_result 1. Together they remove every row whose
     * load_result is not null.
     */
    @Query("delete from backup_pic where load_result=1")
    fun delUpFinish()

    @Query("delete from backup_pic where load_result!=1")
    fun delUp()

    @Query("delete from backup_pic")
    fun deleteAll()

    @Query("select * from backup_pic order by timestemp desc")
    fun getAll(): List<BackupPicEntity>

    @Query("select * from backup_pic where app_url=:appUrl")
    fun getAppUrl(appUrl: String): BackupPicEntity?

    @Query("select * from backup_pic where is_pause =:transferState order by timestemp desc")
    fun getTransferState(transferState: Int): List<BackupPicEntity>

    /**
     * Rows with load_result 0 come first and all others after. Within each group the newest
     * timestemp leads, giving for example (0, t=5), (0, t=3), (2, t=9).
     */
    @Query("select * from backup_pic where is_pause=:transferState order by case when load_result=0 then 0 else 1 end,timestemp desc")
    fun getTransferStateTimeDESC(transferState: Int): List<BackupPicEntity>

    @Query("select * from backup_pic where is_pause =:transferState  order by timestemp")
    fun getTransferStatePause(transferState: Int): List<BackupPicEntity>

    @Query("select count(id) from backup_pic where load_result = 1")
    fun getUpFinishCount(): Int

    /**
     * No order is given, so which row with load_result 1 comes back is unspecified. The result is
     * null when there is none.
     */
    @Query("select * from backup_pic where load_result = 1 limit 1")
    fun getUploadData(): BackupPicEntity?

    @Query("select count(id) from backup_pic where load_result = 0")
    fun getUpLoadingCount(): Int

    @Query("select count(id) from backup_pic where load_result = 2")
    fun getErrorCount(): Int

    @Query("select count(id) from backup_pic where is_pause = 1")
    fun getPauseCount(): Int

    /**
     * getWaitTransfer and getCount cover the same rows: every non-null is_pause except 1, so both
     * 0 and 2 are included.
     */
    @Query("select * from backup_pic where is_pause!=1")
    fun getWaitTransfer(): List<BackupPicEntity>

    @Query("select count(id) from backup_pic where is_pause != 1")
    fun getCount(): Int
}
