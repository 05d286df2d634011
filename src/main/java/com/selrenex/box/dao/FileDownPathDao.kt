/*
 * Room data access for the file_down_path table. It inserts or replaces entries, updates whole
 * rows, deletes by id or clears the table, and reads all rows or those matching a boxUrl.
 */
package com.selrenex.box.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selrenex.box.data.entity.FileDownPathEntity

@Dao
interface FileDownPathDao {

    /**
     * With REPLACE, a conflicting key overwrites the stored row. The list gives the row id of each
     * inserted entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg downEntity: FileDownPathEntity): List<Long>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(downEntity: FileDownPathEntity)


    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: FileDownPathEntity)


    @Query("delete from file_down_path  where id=:id")
    fun deleteId(id: Long)

    @Query("delete from file_down_path")
    fun deleteAll()

    @Query("select * from file_down_path")
    fun getAll(): List<FileDownPathEntity>


    /**
     * Matches boxUrl. Returns every match, or an empty list.
     */
    @Query("select * from file_down_path  where  boxUrl=:boxUrl")
    fun getPathAndBoxUrl(boxUrl: String): List<FileDownPathEntity>

}
