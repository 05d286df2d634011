/*
 * Stores transfer records as rows of the Room table transfer_down, each holding source URLs,
 * target folder, file details, state and error code.
 */
package com.selrenex.box.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each property becomes a column of the same name except pause, which is stored as isPause; an id
 * of 0 lets Room assign a new key on insert.
 */
@Entity(tableName = "transfer_down")
data class TransferDownEntity(
    @PrimaryKey(autoGenerate = true) var id:Int =0,
    var appUrl:String="",
    var boxUrl:String="",
    var folderID:String="",
    var fileId:String?=null,
    var mntdir:String="",
    var cmdType:Int=0,
    var loadResult:Int=0,
    var name:String="",
    var size:String="",
    var time:String="",
    @ColumnInfo(name = "isPause") var pause:Int=2,
    var fileType:Int=0,
    var songId:Int=0,
    var albumId:Int=0,
    var state:Int=0,
    var encrypt:Int=0,
    var httpUrl:String?=null,
    var boxJid:String? = null,
    var localPort:String? = null,
    var errorCode:Int= 0,
)
