/*
 * Mutable data holder for one downloadable file entry; only mntDir may be null, every other field
 * is required.
 */
package com.selrenex.box.bean

data class HttpDownFileBean(
    var appUrl: String,
    var iceboxUrl: String,
    var name: String,
    var folderID: Int,
    var fileId: Int,
    var mntDir: String?,
    var size: Long,
    var time: String,
    var cmdtype: Int,
    var fileType:Int,
    var songId:Int,
    var albumId :Int,
    var encrypt :Int
)
