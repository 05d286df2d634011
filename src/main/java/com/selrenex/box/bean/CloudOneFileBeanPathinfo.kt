/*
 * Holds one path entry's fields. Every field except type is a String, so size must be parsed
 * before doing arithmetic on it.
 */
package com.selrenex.box.bean

data class CloudOneFileBeanPathinfo (
    var ctime: String,
    var dtime: String,
    var id: String,
    var md512kb: String,
    var md512kb_ori: String,
    var mtime: String,
    var name: String,
    var rpath: String,
    var size: String,
    var type: Int
)
