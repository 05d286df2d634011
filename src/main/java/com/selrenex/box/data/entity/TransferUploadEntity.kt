/*
 * Defines the Room table transfer_upload, whose rows map to one mutable data class that is read
 * and written as a whole.
 */
package com.selrenex.box.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room assign a key on insert; pause is stored in column isPause with default
 * 2, and fileId is the only nullable field.
 */
@Entity(tableName = "transfer_upload")
data class TransferUploadEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var appUrl: String = "",
    var boxUrl: String = "",
    var folderID: String = "",
    var fileId: String? = null,
    var mntdir: String = "",
    var cmdType: Int = 0,
    var loadResult: Int = 0,
    var name: String = "",
    var size: String = "",
    var time: String = "",
    @ColumnInfo(name = "isPause") var pause: Int = 2,
    var fileType: Int = 0,
    var songId: Int = 0,
    var albumId: Int = 0,
    var state: Int = 0,
    var encrypt: Int = 0,
    var mtime: String = "",
    var errorCode: Int = 0
)
