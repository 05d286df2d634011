/*
 * Holds an error code together with a list of task entries.
 */
package com.selrenex.box.bean

 data class TaskBaseInfoBean (
    var error: Int,
    var task_list: List<TaskBaseInfoBeanTask>
)
