package com.selrenex.box.dao

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selrenex.box.data.entity.OptTaskEntity

/**
 * state below 200 means waiting or running, and 200 means finished. A waiting row has an empty
 * task_id. updateStateRunning fills task_id, and updateStateFinish clears it again.
 */
@Dao
interface OptTaskDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg upEntity: OptTaskEntity): List<Long>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(upEntity: OptTaskEntity): Long


    @Query("update `opt_task` set state=200  where `old_path`=:path and `opt_cmd`=:cmdType and state!=200")
    fun finishPathAndCmd(path: String, cmdType: Int)


    /**
     * Matches state, not id.
     */
    @Query("delete from `opt_task`  where  state=:id")
    fun deleteId(id: Int)

    /**
     * Removes rows with state 200 or more.
     */
    @Query("delete from `opt_task` where state >= 200 and state != -100")
    fun deleteOptFinished()

    @Query("delete from `opt_task` where opt_from = 1 and state < 200")
    fun deleteInOpt()

    /**
     * Despite the name, only rows with opt_from 1 are removed.
     */
    @Query("delete from `opt_task` where opt_from = 1")
    fun deleteAll()

    @Query("select * from `opt_task`")
    fun getInOptData(): List<OptTaskEntity>

    @Query("select * from `opt_task`")
    fun getInOptDataCursor(): Cursor

    @Query("select * from `opt_task` where state=1  order by id desc")
    fun getFinishOptAll(): List<OptTaskEntity>

    @Query("select count(id) from `opt_task` where state < 200")
    fun getTaskWaitOrRunningCount(): Int


    @Query("select count(name) from `opt_task` where  old_path=:path and state < 200")
    fun getIsOpt(path: String): Int


    @Query("select * from `opt_task` where task_id=:taskId and state<200")
    fun queryTaskIdAndRunning(taskId: Long): List<OptTaskEntity>

    @Query("select * from `opt_task` where old_path=:path and state<200")
    fun queryBoxUrl(path: String): List<OptTaskEntity>

    @Query("update `opt_task` set state=:errorMsg where id=:id")
    fun updateStateError(id: Long, errorMsg: String)

    /**
     * Clearing task_id stops later taskId queries from matching the finished row.
     */
    @Query("update `opt_task` set state=200,task_id='' where task_id=:taskId")
    fun updateStateFinish(taskId: String)

    @Query("update `opt_task` set state=200,task_id='' where id=:id")
    fun updateStateFinish(id: Long)


    @Query("delete from `opt_task`  where task_id=:taskId")
    fun deleteTaskId(taskId: String)

    @Query("update `opt_task` set task_id=:taskId where id=:id")
    fun updateStateRunning(id: Long, taskId: String)

    /**
     * Waiting means state below 200 with no task_id yet.
     */
    @Query("select * from `opt_task`  where state<200 and task_id==''")
    fun queryTaskWaiting(): List<OptTaskEntity>

}
