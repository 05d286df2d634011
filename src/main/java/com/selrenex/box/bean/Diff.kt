/*
 * Mutable data class for one entry record: mostly string fields, a Long id, and a nested Ieinfo
 * list.
 */
package com.selrenex.box.bean

data class Diff(
    var ctime: String,
    var id: Long,
    var inode: String,
    var isfolder: String,
    var labels: String,
    var ieinfos: List<Ieinfo>,
    var mdstr: String,
    var mntid: String,
    var mtime: String,
    var name: String,
    var opid: String,
    var pid: String,
    var size: String,
    var stat: String
)
