/*
 * Describes a mounted partition: its device, bus, mount directory, type, uuid, and block and file
 * counts.
 */
package com.selrenex.box.bean

data class Partition(var bus:String,var dev:String,var f_bavail:Long,var f_blocks:Long,var f_bsize:Long,var f_favail:Long,var f_files:Long,var f_bfree:Long,var mntdir:String,var type:String,var uuid:String)
