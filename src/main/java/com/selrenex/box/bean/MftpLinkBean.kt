/*
 * Carries the same file fields as MftpBean, plus boxJid and localPort, which default to empty and
 * zero.
 */
package com.selrenex.box.bean

data class MftpLinkBean(
    var appUrl:String,
    var boxUrl:String,
    var fileId:Long,
    var fileSize:Long,
    var fileType:String,
    var boxJid:String = "",
    var localPort:Int = 0,
)
