package com.selrenex.box.data.entity

/**
 * The id is Long, unlike the Int id in BackupPicEntity; all fields have defaults.
 */
data class FileDownPathEntity(
  var id: Long = 0,
  var appUrl: String = "",
  var boxUrl: String = "",
  var folderId: String = "",
  var fileId: String = "",
  var name: String = "",
  var size: String = "",
  var time: String = "",
  var fileType: Int = 0,
)
