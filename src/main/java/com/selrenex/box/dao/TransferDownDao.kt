/*
 * Room data access for down_transfer rows, keyed by id and app_url. Pausing, resuming, error
 * marking and the listing queries all read or set the two state columns load_result and is_pause.
 * Several updates also write the speed into server_time and copy load_result into status. Lookups
 * match on app_url, local_path, from_path or folder_id depending on the method.
 */
package com.selrenex.box.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selrenex.box.data.entity.TransferDownEntity

@Dao
interface TransferDownDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg downEntity: TransferDownEntity): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(downEntity: TransferDownEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: TransferDownEntity)

    /**
     * Every row sharing app_url changes. This form also sets is_pause, while the next form leaves
     * it alone.
     */
    @Query("update down_transfer set load_result=:loadResult,is_pause=:isPause,server_time=:speed,status =:loadResult  where app_url=:appUrl")
    fun update(
        appUrl: String,
        loadResult: Int,
        isPause: Int,
        speed: Int,
    )

    @Query("update down_transfer set load_result=:loadResult,server_time=:speed,status =:loadResult where app_url=:appUrl")
    fun update(
        appUrl: String,
        loadResult: Int,
        speed: Int,
    )

    /**
     * This form leaves status and server_time unchanged, so status can differ from load_result
     * afterwards.
     */
    @Query("update down_transfer set load_result=:loadResult where app_url=:appUrl")
    fun update(appUrl: String, loadResult: Int)

    @Query("update down_transfer set is_pause=:isPause where id=:id")
    fun updateState(
        id: Int,
        isPause: Int,
    )

    @Query("update down_transfer set is_pause=:isPause where app_url=:appUrl")
    fun updateState(
        appUrl: String,
        isPause: Int,
    )

    @Query("update down_transfer set is_pause=:isPause,load_result=:errorCode where app_url=:appUrl")
    fun updateState(
        appUrl: String,
        isPause: Int,
        errorCode: Int,
    )

    /**
     * Only rows paused with load_result 2 resume, with both columns reset to 0, so (1,2) becomes
     * (0,0) while (1,0) stays paused. updateStopAll pauses every is_pause 0 row whatever its
     * load_result.
     */
    @Query("update down_transfer set is_pause=0,load_result=0 where is_pause=1 and load_result=2")
    fun updateStartAll()

    @Query("update down_transfer set is_pause=1 where is_pause=0")
    fun updateStopAll()


    /**
     * is_pause 2 is left out, along with 1, by getWaitTransfer and getDownloadingCount.
     */
    @Query("update down_transfer set is_pause=2 where app_url=:appUrl")
    fun updateStateError(appUrl: String)

    /**
     * Here time is stored as text, while update writes an Int speed into the same server_time
     * column. getAppUrlForTime reads it back as a String.
     */
    @Query("update down_transfer set server_time = :time where app_url=:appUrl")
    fun updateTime(appUrl: String, time: String)

    @Query("delete from down_transfer where id=:id")
    fun delId(id: Int)

    @Query("delete from down_transfer where app_url = :name")
    fun delAndName(name: String)

    @Query("delete from down_transfer where load_result=1")
    fun delDownFinish()

    @Query("delete from down_transfer where load_result=2")
    fun delDown()

    /**
     * All three of from_path, folder_id and local_path must match for a row to be deleted.
     */
    @Query("delete from down_transfer where from_path=:dir and folder_id=:folderID and local_path=:name")
    fun delFromPathAndName(dir: String, folderID: Int, name: String)

    @Query("delete from down_transfer")
    fun deleteAll()

    @Query("select * from down_transfer")
    fun getAll(): List<TransferDownEntity>

    /**
     * The parameter is compared with local_path, not app_url.
     */
    @Query("select * from down_transfer where local_path=:appUrl")
    fun getAppUrl(appUrl: String): TransferDownEntity?

    @Query("select * from down_transfer where app_url=:appUrl order by timestemp")
    fun getAppUrlAndTransfer(appUrl: String): TransferDownEntity?

    @Query("select * from down_transfer where from_path=:httpUrl and load_result!=1")
    fun getAppUrlForPause(httpUrl: String): TransferDownEntity?

    @Query("select server_time from down_transfer where app_url=:appUrl")
    fun getAppUrlForTime(appUrl: String): String?

    @Query("select * from down_transfer where is_pause = 1 and load_result!=1 or load_result=2")
    fun getTransferOrPauseOrErrorState(): List<TransferDownEntity>

    /**
     * A row is returned only when local_path, folder_id and from_path all match.
     */
    @Query("select * from down_transfer where local_path=:name and folder_id=:folderID and from_path=:mntDir")
    fun getTransferAppUrlFolderIDMntDir(name: String,folderID:String,mntDir:String): TransferDownEntity?

    @Query("select * from down_transfer where is_pause =:transferState order by timestemp desc")
    fun getTransferState(transferState: Int): List<TransferDownEntity>?

    @Query("select * from down_transfer where is_pause=:transferState order by case when load_result=0 then 0 else 1 end,timestemp desc")
    fun getTransferStateTimeDESC(transferState: Int): List<TransferDownEntity>?

    @Query("select * from down_transfer where is_pause =:transferState  order by timestemp")
    fun getTransferStatePause(transferState: Int): List<TransferDownEntity>?

    @Query("select * from down_transfer where is_pause!=1 and is_pause!=2")
    fun getWaitTransfer(): List<TransferDownEntity>?

    @Query("select count(id) from down_transfer where is_pause!=1 and is_pause!=2")
    fun getDownloadingCount(): Int

    /**
     * Returns rows with load_result 1 and is_pause 0. getDownLoadingCount counts load_result 0
     * with is_pause 0, so the two cover different rows.
     */
    @Query("select * from down_transfer where load_result =1 and is_pause =0")
    fun getDownLoadingData(): List<TransferDownEntity>?

    @Query("select count(id) from down_transfer where load_result = 0 and is_pause = 0")
    fun getDownLoadingCount(): Int

    /**
     * Uses the same local_path filter as getAppUrl but returns every match instead of one.
     */
    @Query("select * from down_transfer where local_path=:appUrl")
    fun getTransferName(appUrl: String): List<TransferDownEntity>?
}
