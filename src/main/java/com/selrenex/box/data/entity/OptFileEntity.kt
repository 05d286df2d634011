/*
 * Maps one opt_file row for Room; a zero id lets Room generate the key on insert, and other
 * columns default to empty or zero.
 */
package com.selrenex.box.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "opt_file")
data class OptFileEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var appUrl: String = "",
    var boxUrl: String = "",
    var cmdType: Int = 0,
    var cmd: String = "",
    var state: Int = 0,
    var params: String = "",
    var folderID: String = "",
    var fileId: String = "",
    var mntdir: String = "",
    var name: String = "",
    var time: String = "",
    var fileType: Int = 0,
    var encrypt: Int = 0
)
