/*
 * Turns an error code returned by one of the box's HTTP services into a display message. getMsg
 * picks a per-service table by request path, because the same code means different things in each
 * service. The chosen table maps the code string to a Chinese message. Unknown codes fall back to
 * the caller's info text. Every function is stateless and sits on the companion object.
 */
package com.selrenex.box.tools

class HttpBoxErrorMsgUtils {
    companion object{
        /**
         * method must equal a path exactly, leading slash included; any other path, such as
         * "/other", leaves msg empty and returns "" even when info is set.
         */
        fun getMsg(method:String,code:String?,info:String?):String{
            var msg = ""
            when (method){
                "/asynctaskmanager"-> msg = asyncTask(code,info)
                "/fsnotify" -> msg = fsNotify(code,info)
                "/oauth" -> msg = oauth(code,info)
                "/eshell" -> msg = eshell(code,info)
                else -> {

                }
            }
            return msg
        }

        /**
         * Example: fsNotify("8", x) gives the app-already-exists message, while asyncTask("8", x)
         * gives the task-pool-full one.
         */
        fun fsNotify(code: String?, info: String?):String{
            var msg = ""
            // Matching is on exact strings, so "08" or " 8" miss every branch, and a null code
            // also lands in else.
            when (code){
                "1" -> msg = "ERROR_OK_NOPRINT"
                "2" -> msg = "错误的指令"
                "3" -> msg = "错误的参数数量"
                "4" -> msg = "错误的json参数"
                "5" -> msg = "错误的protobuf参数"
                "6" -> msg = "请求失败"
                "7" -> msg = "错误的参数格式"
                "8" -> msg = "应用创建失败，应用已经存在"
                "9" -> msg = "应用创建失败"
                "10" -> msg = "参数不安全"
                "11" -> msg = "任务数过多超过服务支持的并发数"
                "12" -> msg = "应用忙"
                "13" -> msg = "应用未创建"
                "14" -> msg = "数值寄存器位置错误"
                else -> msg = info.toString()
            }

            return msg
        }

        fun asyncTask(code: String?, info: String?):String{
            var msg = ""
            // The else branch uses info.toString(), which for a null info yields the text "null",
            // not an empty string.
            when (code){
                "1" -> msg = "ERROR_OK_NOPRINT"
                "2" -> msg = "请求数超过服务的并发上限。"
                "3" -> msg = "指令错误"
                "4" -> msg = "参数错误"
                "5" -> msg = "uid参数错误"
                "6" -> msg = "任务创建失败"
                "7" -> msg = "uid不存在"
                "8" -> msg = "该uid的任务池满了"
                "9" -> msg = "失败"
                "10" -> msg = "用户名错误"
                "11" -> msg = "路径不安全"
                else -> msg = info.toString()
            }

            return msg
        }

        /**
         * This table runs to code 19; a code past it, such as "20" with info "disk full", returns
         * "disk full".
         */
        fun eshell(code: String?, info: String?):String{
            var msg = ""
            when (code){
                "1" -> msg = "ERROR_OK_NOPRINT"
                "2" -> msg = "请求数超过服务的并发上限"
                "3" -> msg = "失败"
                "4" -> msg = "参数错误"
                "5" -> msg = "参数不安全"
                "6" -> msg = "用户未认证"
                "7" -> msg = "盒子代码有bug"
                "8" -> msg = "用户名过长"
                "9" -> msg = "密码过长"
                "10" -> msg = "用户没找到"
                "11" -> msg = "参数值不对"
                "12" -> msg = "没用到"
                "13" -> msg = "指令操作的目录不属于该用户，权限错误"
                "14" -> msg = "文件类型不正确"
                "15" -> msg = "路径错误"
                "16" -> msg = "没用到"
                "17" -> msg = "没用到"
                "18" -> msg = "BOXTALK没创建"
                "19" -> msg = "指令版本不对，请更新app和云盘至最新版本"
                else -> msg = info.toString()
            }

            return msg
        }

        fun oauth(code: String?, info: String?):String{
            var msg = ""
            // Code "1" in every table maps to the literal "ERROR_OK_NOPRINT" rather than a
            // readable message, so callers receive that marker as msg.
            when (code){
                "1" -> msg = "ERROR_OK_NOPRINT"
                "2" -> msg = "请求数超过服务的并发上限"
                "3" -> msg = "失败"
                "4" -> msg = "参数错误"
                "5" -> msg = "参数不安全"
                "6" -> msg = "认证失败"
                "7" -> msg = "基础参数检测错误"
                "8" -> msg = "无该用户"
                "9" -> msg = "设备类型错误"
                else -> msg = info.toString()
            }
            return msg
        }
    }
}
