/*
 * Room entity for the file_down_path table, one row per record, keeping size and time as strings.
 */
package com.selrenex.box.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 makes Room assign a new Long key on insert.
 */
@Entity(tableName = "file_down_path")
data class FileDownPathEntity(
  @PrimaryKey(autoGenerate = true) var id: Long = 0,
  var appUrl: String = "",
  var boxUrl: String = "",
  var folderId: String = "",
  var fileId: String = "",
  var name: String = "",
  var size: String = "",
  var time: String = "",
  var fileType: Int = 0,
)
