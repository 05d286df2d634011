/*
 * Holds one task's id, command, parameters, status, cancel flag and two size counters.
 */
package com.selrenex.box.bean

 data class TaskBaseInfoBeanTask (
    var cancel_flag: Boolean,
    var cmd: String,
    var completed_sz: Long,
    var id: String,
    var params: List<String>,
    var status: Int,
    var total_sz: Long
)
