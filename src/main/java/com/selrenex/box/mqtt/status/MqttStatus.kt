/*
 * Turns a numeric task status into a Chinese message for display. Codes 0 to 6 mean the same thing
 * for every command, so `taskCommon` handles them. Higher codes mean different things per command,
 * so a dispatcher sends them to that command's own table. `taskStatusMsg` and
 * `taskOfflineTaskStatusMsg` do the same dispatch, one for each task enum, and share the same
 * tables. Nothing is stored between calls, and any code with no matching entry gives an empty
 * string.
 */
package com.selrenex.box.mqtt.status

import asynctaskmanager.Asynctaskmanager
import offlinetask.Offlinetask

/**
 * The class itself has no members, so callers use the companion functions, for example
 * `MqttStatus.taskStatusMsg(cmd, status)`.
 */
class MqttStatus {
    companion object {
        //异步任务状态转换
        fun taskStatusMsg(cmd: Asynctaskmanager.taskinfo.cmd_e, status: Int): String {
            var msg: String = "";
            // The shared range is checked first, so a command table is never asked about 0 to 6.
            // For example, status 5 with COPY gives the common "completed successfully" text, not
            // a copy-specific one. A negative status skips this branch and matches nothing below,
            // so it returns "".
            if (status in 0..6) {
                msg = this.taskCommon(status)
            } else {
                // The same number can mean different things per command. Status 16 with MOVE gives
                // the mount-directory message, but status 16 with COPY returns "" because
                // `taskCopy` stops at 13.
                when (cmd) {
                    Asynctaskmanager.taskinfo.cmd_e.COPY -> {
                        msg = this.taskCopy(status)
                    }
                    Asynctaskmanager.taskinfo.cmd_e.MOVE -> {
                        msg = this.taskMove(status)
                    }
                    Asynctaskmanager.taskinfo.cmd_e.REMOVE -> {
                        msg = this.taskRemove(status)
                    }
                    Asynctaskmanager.taskinfo.cmd_e.UPGRADE -> {
                        msg = this.taskUpgrade(status)
                    }
                    // DMOVE goes to the safebox decryption table and EMOVE to the encryption
                    // table. The two tables differ only at code 11.
                    Asynctaskmanager.taskinfo.cmd_e.DMOVE -> {
                        msg = this.taskSafeboxDMove(status)
                    }
                    Asynctaskmanager.taskinfo.cmd_e.EMOVE -> {
                        msg = this.taskSafeboxEMove(status)
                    }
                    else -> {}
                }
            }
            return msg
        }
        //离线任务状态转换
        fun taskOfflineTaskStatusMsg(cmd: Offlinetask.taskinfo.cmd_e, status: Int):String {
            var msg: String = ""
            // This has the same range split and per-command routing as `taskStatusMsg`, but for
            // the offline task enum. If a table changes, both dispatchers pick it up, because they
            // call the same functions.
            if (status in 0..6) {
                msg = this.taskCommon(status)
            } else {
                when (cmd) {
                    Offlinetask.taskinfo.cmd_e.COPY -> {
                        msg = this.taskCopy(status)
                    }
                    Offlinetask.taskinfo.cmd_e.MOVE -> {
                        msg = this.taskMove(status)
                    }
                    Offlinetask.taskinfo.cmd_e.REMOVE -> {
                        msg = this.taskRemove(status)
                    }
                    Offlinetask.taskinfo.cmd_e.UPGRADE -> {
                        msg = this.taskUpgrade(status)
                    }
                    Offlinetask.taskinfo.cmd_e.DMOVE -> {
                        msg = this.taskSafeboxDMove(status)
                    }
                    Offlinetask.taskinfo.cmd_e.EMOVE -> {
                        msg = this.taskSafeboxEMove(status)
                    }
                    else -> {}
                }
            }
            return msg
        }
        //0到6通用状态
        fun taskCommon(status: Int):String {
            var msg: String = ""
            // Only 0 to 6 are matched, and any other value returns "". The dispatchers only call
            // this inside that range.
            when (status) {
                0 -> {
                    msg = "未知错误"
                }
                1 -> {
                    msg = "总量统计中"
                }
                2 -> {
                    msg = "执行中"
                }
                3 -> {
                    msg = "取消中"
                }
                4 -> {
                    msg = "取消完成"
                }
                5 -> {
                    msg = "成功执行完成"
                }
                6 -> {
                    msg = "执行失败"
                }
            }
            return msg
        }
        //拷贝任务的状态转换
        fun taskCopy(status: Int):String {
            var msg: String = ""
            // Copy codes run from 7 to 13. Codes 11 and 12 return identical text, so the message
            // alone cannot tell them apart.
            when (status) {
                7 -> {
                    msg = "源打开失败"
                }
                8 -> {
                    msg = "目标创建失败"
                }
                9 -> {
                    msg = "目标已经存在"
                }
                10 -> {
                    msg = "路径不安全"
                }
                11 -> {
                    msg = "源路径文件路径非法"
                }
                12 -> {
                    msg = "源路径文件路径非法"
                }
                13 -> {
                    msg = "拷贝失败"
                }
            }
            return msg
        }
        //删除任务状态转换
        fun taskRemove(status: Int):String {
            var msg: String = ""
            // Remove codes stop at 9. Here 8 means "path unsafe", while in copy it means "target
            // creation failed", so callers must pass the right command.
            when (status) {
                7 -> {
                    msg = "源打开失败"
                }
                8 -> {
                    msg = "路径不安全"
                }
                9 -> {
                    msg = "源路径文件路径非法"
                }
            }
            return msg
        }
        //move任务状态转换
        fun taskMove(status: Int):String {
            var msg: String = ""
            // Codes 7 to 13 match the copy table, and 14 to 16 are move-only. Code 14 is a step
            // still in progress, not a failure.
            when (status) {
                7 -> {
                    msg = "源打开失败"
                }
                8 -> {
                    msg = "目标创建失败"
                }
                9 -> {
                    msg = "目标已经存在"
                }
                10 -> {
                    msg = "路径不安全"
                }
                11 -> {
                    msg = "源路径文件路径非法"
                }
                12 -> {
                    msg = "源路径文件路径非法"
                }
                13 -> {
                    msg = "拷贝失败"
                }
                14 -> {
                    msg = "源路径删除中"
                }
                15 -> {
                    msg = "重命名失败"
                }
                16 -> {
                    msg = "路径的设备和挂载目录没发现"
                }
            }
            return msg
        }
        //固件升级任务状态转换
        fun taskUpgrade(status: Int):String {
            var msg: String = ""
            // Upgrade codes mix in-progress stages (9, 11, 13, 15) with their failures (10, 12,
            // 14). The text alone shows which is which, not the number range.
            when (status) {
                7 -> {
                    msg = "盒子代码或系统bug"
                }
                8 -> {
                    msg = "本地文件创建失败"
                }
                9 -> {
                    msg = "固件下载中"
                }
                10 -> {
                    msg = "下载固件失败"
                }
                11 -> {
                    msg = "固件检查中"
                }
                12 -> {
                    msg = "固件检查错误"
                }
                13 -> {
                    msg = "烧录中"
                }
                14 -> {
                    msg = "烧录失败"
                }
                15 -> {
                    msg = "重启中，3秒"
                }
            }
            return msg
        }
        //安全箱加密任务状态转换
        fun taskSafeboxEMove(status: Int):String {
            var msg: String = ""
            // Unlike copy, 9 here is "path unsafe" and there is no "target already exists" code.
            // Code 13 is a step still in progress.
            when (status) {
                7 -> {
                    msg = "源打开失败"
                }
                8 -> {
                    msg = "目标创建失败"
                }
                9 -> {
                    msg = "路径不安全"
                }
                10 -> {
                    msg = "源路径文件路径非法"
                }
                11 -> {
                    msg = "加密阶段失败"
                }
                12 -> {
                    msg = "重命名阶段失败"
                }
                13 -> {
                    msg = "源删除中"
                }
            }
            return msg
        }
        //安全箱解密任务状态转换
        fun taskSafeboxDMove(status: Int):String {
            var msg: String = ""
            // The numbering matches `taskSafeboxEMove`, except that 11 reports decryption failure
            // instead of encryption failure.
            when (status) {
                7 -> {
                    msg = "源打开失败"
                }
                8 -> {
                    msg = "目标创建失败"
                }
                9 -> {
                    msg = "路径不安全"
                }
                10 -> {
                    msg = "源路径文件路径非法"
                }
                11 -> {
                    msg = "解密阶段失败"
                }
                12 -> {
                    msg = "重命名阶段失败"
                }
                13 -> {
                    msg = "源删除中"
                }
            }
            return msg
        }
    }
}
