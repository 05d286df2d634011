/*
 * Room data access for the history table of keyed entries. It inserts or replaces entries, deletes
 * all of them or one key, and reads all rows or the ordered list given by getData.
 */
package com.selrenex.box.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selrenex.box.data.entity.HistoryEntity

@Dao
interface HistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg upEntity: HistoryEntity): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(upEntity: HistoryEntity)


    @Query("delete from history")
    fun deleteAll()

    /**
     * key is quoted with backticks because KEY is an SQL keyword.
     */
    @Query("delete from history where `key`=:key")
    fun deleteKey(key: String)

    @Query("select * from history")
    fun getAll(): List<HistoryEntity>

    /**
     * Keywords starting with the fixed prefix come first. The rest follow by id, newest first.
     */
    @Query("select * from history ORDER BY CASE WHEN `key` LIKE '连续四次' || '%' THEN 0  ELSE 1 END, id desc")
    fun getData(): List<HistoryEntity>

}
