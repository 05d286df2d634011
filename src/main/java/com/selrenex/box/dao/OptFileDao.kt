/*
 * Room data access for opt_file rows, each tied to a boxUrl and a cmdType and carrying a state.
 * State 1 is what deleteOptFinished, getFinishOptAll and getIsOpt select. State 0 is what
 * deleteInOpt and getUpLoadingCount select, and finishPathAndCmd moves rows from state 2 to 1.
 */
package com.selrenex.box.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selrenex.box.data.entity.OptFileEntity

@Dao
interface OptFileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg upEntity: OptFileEntity): List<Long>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(upEntity: OptFileEntity)


    /**
     * updateState sets state 1 whatever the current state. finishPathAndCmd only moves rows that
     * are at state 2.
     */
    @Query("update `opt_file` set state=1  where `boxUrl`=:boxUrl and `cmdType`= :cmdType")
    fun updateState(boxUrl: String, cmdType: Int)


    @Query("update `opt_file` set state=1  where `boxUrl`=:path and `cmdType`= :cmdType and state=2")
    fun finishPathAndCmd(path: String, cmdType: Int)


    @Query("delete from `opt_file`  where  id=:id")
    fun deleteId(id: Int)

    @Query("delete from `opt_file` where state = 1")
    fun deleteOptFinished()

    /**
     * Only rows still in state 0 are removed.
     */
    @Query("delete from `opt_file` where state = 0")
    fun deleteInOpt()

    @Query("delete from `opt_file`")
    fun deleteAll()

    /**
     * No state filter is applied, so every row is returned.
     */
    @Query("select * from `opt_file`")
    fun getInOptData(): List<OptFileEntity>

    @Query("select * from `opt_file` where state=1  order by id desc")
    fun getFinishOptAll(): List<OptFileEntity>

    @Query("select count(id) from `opt_file` where  state = 0")
    fun getUpLoadingCount(): Int


    /**
     * Counts state 1 rows for this boxUrl, and gives 0 when none.
     */
    @Query("select count(boxUrl) from `opt_file` where  state = 1 and boxUrl=:path")
    fun getIsOpt(path: String): Int


}
