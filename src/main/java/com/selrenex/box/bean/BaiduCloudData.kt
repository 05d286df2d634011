/*
 * Holds one cloud file entry: Int flags, Long timestamps and size, and its path and name.
 */
package com.selrenex.box.bean

data class BaiduCloudData(
    val category: Int,
    val dir_empty: Int,
    val empty: Int,
    val fs_id: Long,
    val isdir: Int,
    val local_ctime: Long,
    val local_mtime: Long,
    val oper_id: Long,
    val path: String,
    val privacy: Long,
    val server_atime: Long,
    val server_ctime: Long,
    val server_filename: String,
    val server_mtime: Long,
    val share: Int,
    val size: Long,
    val unlist: Int,
    var isSelected: Boolean
)
