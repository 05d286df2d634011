/*
 * Room data access for up_transfer, the upload table, whose rows are keyed by id, app_url and
 * from_path. The update, pause, resume, error and listing queries read and set load_result and
 * is_pause, and speed or time is stored in server_time. Updates select by app_url while most
 * single-row lookups select by from_path, so the two keys are not interchangeable.
 */
package com.selrenex.box.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selrenex.box.data.entity.TransferUploadEntity

@Dao
interface TransferUploadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg upEntity: TransferUploadEntity): List<Long>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(upEntity: TransferUploadEntity)


    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: TransferUploadEntity)


    /**
     * Unlike the download table, no status column is written. Every row with this app_url changes.
     */
    @Query("update up_transfer set load_result=:loadResult,is_pause=:isPause,server_time=:speed where app_url=:appUrl")
    fun update(
        appUrl: String,
        loadResult: Int,
        isPause: Int,
        speed: Int,
    )

    @Query("update up_transfer set load_result=:loadResult,server_time=:speed where app_url=:appUrl")
    fun update(
        appUrl: String,
        loadResult: Int,
        speed: Int,
    )

    @Query("update up_transfer set load_result=:loadResult where app_url=:appUrl")
    fun update(appUrl: String, loadResult: Int)


    @Query("update up_transfer set is_pause=:isPause where id=:id")
    fun updateState(
        id: Int,
        isPause: Int,
    )

    @Query("update up_transfer set is_pause=:isPause where app_url=:appUrl")
    fun updateState(
        appUrl: String,
        isPause: Int,
    )

    /**
     * Sets the pause flag and stores errorCode in load_result in one statement.
     */
    @Query("update up_transfer set is_pause=:isPause,load_result=:errorCode where app_url=:appUrl")
    fun updateState(
        appUrl: String,
        isPause: Int,
        errorCode: Int,
    )

    /**
     * Only rows paused with load_result 2 resume, with both columns reset to 0, so (1,2) becomes
     * (0,0) while (1,0) stays paused.
     */
    @Query("update up_transfer set is_pause=0,load_result=0 where is_pause=1 and load_result=2")
    fun updateStartAll()

    @Query("update up_transfer set is_pause=1 where is_pause=0")
    fun updateStopAll()


    /**
     * getWaitTransfer here drops only is_pause 1, so a row marked 2 by this update still appears
     * in it.
     */
    @Query("update up_transfer set is_pause=2 where app_url=:appUrl")
    fun updateStateError(appUrl: String)

    @Query("update up_transfer set server_time = :time where app_url=:appUrl")
    fun updateTime(appUrl: String, time: String)

    @Query("delete from up_transfer where id=:id")
    fun delId(id: Int)

    /**
     * delUpFinish removes load_result 1 and delUp removes 2, so rows at 0 survive both.
     */
    @Query("delete from up_transfer where load_result=1")
    fun delUpFinish()

    @Query("delete from up_transfer where load_result=2")
    fun delUp()

    @Query("delete from up_transfer")
    fun deleteAll()

    @Query("select * from up_transfer")
    fun getAll(): List<TransferUploadEntity>?

    @Query("select * from up_transfer where from_path=:appUrl")
    fun getAppUrl(appUrl: String): TransferUploadEntity?

    @Query("select * from up_transfer where from_path=:appUrl order by timestemp")
    fun getAppUrlAndTransfer(appUrl: String): List<TransferUploadEntity>?

    @Query("select server_time from up_transfer where from_path=:appUrl")
    fun getAppUrlForTime(appUrl: String): String?

    @Query("select * from up_transfer where is_pause = 1 and load_result!=1 or load_result=2")
    fun getTransferOrPauseOrErrorState(): List<TransferUploadEntity>

    /**
     * Two overloads share this name. An Int selects rows by is_pause, newest first. A String
     * returns the newest row for that from_path, or null.
     */
    @Query("select * from up_transfer where is_pause =:transferState order by timestemp desc")
    fun getTransferState(transferState: Int): List<TransferUploadEntity>?

    @Query("select * from up_transfer where from_path=:appUrl order by timestemp desc limit 1")
    fun getTransferState(appUrl: String): TransferUploadEntity?

    @Query("select * from up_transfer where is_pause=:transferState order by case when load_result=0 then 0 else 1 end,timestemp desc")
    fun getTransferStateTimeDESC(transferState: Int): List<TransferUploadEntity>?

    @Query("select * from up_transfer where is_pause =:transferState  order by timestemp")
    fun getTransferStatePause(transferState: Int): List<TransferUploadEntity>?

    @Query("select * from up_transfer where load_result = 1 limit 1")
    fun getUploadData(): TransferUploadEntity?

    @Query("select * from up_transfer where is_pause!=1")
    fun getWaitTransfer(): @JvmSuppressWildcards List<TransferUploadEntity>

    /**
     * Counts load_result 0 with is_pause 0, while getUpLoadingData returns load_result 1 with
     * is_pause 0.
     */
    @Query("select count(id) from up_transfer where load_result = 0 and is_pause = 0")
    fun getUpLoadingCount(): Int

    @Query("select * from up_transfer where load_result =1 and is_pause =0")
    fun getUpLoadingData(): List<TransferUploadEntity>?

    @Query("select * from up_transfer where to_path=:boxUrl and name=:name")
    fun getTaskAndBoxUrl(name: String, boxUrl: String): List<TransferUploadEntity>
}
