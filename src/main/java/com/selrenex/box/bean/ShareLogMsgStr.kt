/*
 * Mutable data class holding six string fields of one share log entry.
 */
package com.selrenex.box.bean

data class ShareLogMsgStr(var time: String, var user: String, var dirName: String, var rpath: String, var content: String,var device:String){
}
