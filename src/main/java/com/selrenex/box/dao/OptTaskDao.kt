/*
 * Room data access for opt_task, which tracks operations on a boxUrl by cmdType, state and taskId.
 * A row is inserted waiting and is found by queryTaskWaiting. updateStateRunning binds it to a
 * task id. finishPathAndCmd, updateStateFinish or updateStateError close it later. The counting
 * and query methods look for unfinished work with state below 200.
 */
package com.selrenex.box.dao

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selrenex.box.data.entity.OptTaskEntity

/**
 * state below 200 means waiting or running, and 200 means finished. A waiting row has taskId 0.
 * updateStateRunning fills taskId, and updateStateFinish clears it again.
 */
@Dao
interface OptTaskDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg upEntity: OptTaskEntity): List<Long>


    /**
     * Returns the inserted row's id, the same id column that the id-based updates and deletes
     * match.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(upEntity: OptTaskEntity): Long


    @Query("update `opt_task` set state=200  where `boxUrl`=:path and `cmdType`=:cmdType and state!=200")
    fun finishPathAndCmd(path: String, cmdType: Int)


    @Query("delete from `opt_task`  where  id=:id")
    fun deleteId(id: Int)

    /**
     * Removes rows with state 200 or above. deleteInOpt removes those below, so the pair clears
     * every row with a non-null state.
     */
    @Query("delete from `opt_task` where state >= 200 and state != -100")
    fun deleteOptFinished()

    @Query("delete from `opt_task` where state < 200")
    fun deleteInOpt()

    @Query("delete from `opt_task`")
    fun deleteAll()

    @Query("select * from `opt_task`")
    fun getInOptData(): List<OptTaskEntity>

    @Query("select * from `opt_task`")
    fun getInOptDataCursor(): Cursor

    @Query("select * from `opt_task` where state >= 200  order by id desc")
    fun getFinishOptAll(): List<OptTaskEntity>

    @Query("select count(id) from `opt_task` where state < 200")
    fun getTaskWaitOrRunningCount(): Int


    /**
     * count(name) skips rows whose name is null, so those rows do not add to this count.
     */
    @Query("select count(name) from `opt_task` where  boxUrl=:path and state < 200")
    fun getIsOpt(path: String): Int


    @Query("select * from `opt_task` where taskId=:taskId and state<200")
    fun queryTaskIdAndRunning(taskId: Long): List<OptTaskEntity>

    @Query("select * from `opt_task` where boxUrl=:path and state<200")
    fun queryBoxUrl(path: String): List<OptTaskEntity>

    /**
     * Marks the row finished and stores the message, but keeps its taskId, unlike
     * updateStateFinish.
     */
    @Query("update `opt_task` set state=200,errorMsg=:errorMsg where id=:id")
    fun updateStateError(id: Long, errorMsg: String)

    /**
     * Clearing taskId stops later taskId queries from matching the finished row.
     */
    @Query("update `opt_task` set state=200,taskId=0 where taskId=:taskId")
    fun updateStateFinish(taskId: String)

    /**
     * Finishes one row by id and clears taskId to 0, like the taskId form.
     */
    @Query("update `opt_task` set state=200,taskId=0 where id=:id")
    fun updateStateFinish(id: Long)


    @Query("delete from `opt_task`  where taskId=:taskId")
    fun deleteTaskId(taskId: String)

    /**
     * Only taskId changes and state stays below 200. Once taskId is nonzero, the row drops out of
     * queryTaskWaiting but still counts in getTaskWaitOrRunningCount.
     */
    @Query("update `opt_task` set taskId=:taskId where id=:id")
    fun updateStateRunning(id: Long, taskId: String)

    /**
     * Waiting means state below 200 with no taskId yet.
     */
    @Query("select * from `opt_task`  where state<200 and taskId==0")
    fun queryTaskWaiting(): List<OptTaskEntity>

}
