/*
 * Maps one fs_diff row for Room; every column is mutable and defaults to an empty string or zero.
 */
package com.selrenex.box.data.entity

import androidx.room.Entity

/**
 * Keyed by the pid and name pair, so id is a plain column that Room does not generate.
 */
@Entity(tableName = "fs_diff", primaryKeys = ["pid", "name"])
data class FsDiffEntity (
    var id: Long = 0,
    var isfolder: String = "",
    var fileType: Int = 0,
    var name: String = "",
    var mntid: String = "",
    var pid: String = "",
    var opid: String = "",
    var inode: String = "",
    var ctime: String = "",
    var mtime: String = "",
    var exifTime: String = "",
    var size: String = "",
    var stat: String = "",
    var mdstr: String = "",
    var labels: String = ""
)
