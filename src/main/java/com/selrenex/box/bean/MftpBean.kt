/*
 * Mutable data holder for a file's two URLs, id, size, type and mtime, which defaults to zero.
 */
package com.selrenex.box.bean

data class MftpBean(
    var appUrl:String,
    var boxUrl:String,
    var fileId:Long,
    var fileSize:Long,
    var fileType:String,
    var mtime: Long = 0L,
)
