/*
 * Mutable record for one partition: string device, mount, type and label fields plus Long block
 * and file counters.
 */
package com.selrenex.box.bean

data class DisksPartition(
    var bus:String,
    var dev:String,
    var f_bavail:Long,
    var f_bfree:Long,
    var f_blocks:Long,
    var f_bsize:Long,
    var f_favail:Long,
    var f_files:Long,
    var mntdir:String,
    var type:String,
    var uuid:String,
    var label:String,
)
