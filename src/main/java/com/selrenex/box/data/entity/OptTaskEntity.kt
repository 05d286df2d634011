/*
 * Defines the Room entity for the opt_task table, one row per operation task, holding its URLs,
 * command, state, parameters, file details and error text, with every column defaulting to zero or
 * empty.
 */
package com.selrenex.box.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "opt_task")
data class OptTaskEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,

    var taskId: Long = 0,

    // 应用 Url
    var appUrl: String = "",

    // 设备盒子 Url
    var boxUrl: String = "",

    // 操作类型
    var cmdType: Int = 0,

    // 操作命令
    var cmd: String = "",

    // 操作状态
    var state: Int = 0,

    // 操作参数
    var params: String = "",

    // 文件ID
    var fileId: String = "",
    var name: String = "",

    // 操作时间
    var time: String = "",

    // 文件类型
    var fileType: Int = 0,

    var encrypt: Int = 0,

    // 错误描述
    var errorMsg: String = "",

    var flag: Int = 0,
    var shareDirUsername: String = "",
    var shareDirName: String = ""
)
