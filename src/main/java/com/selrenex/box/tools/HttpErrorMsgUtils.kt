/*
 * Maps account-service error codes 1000 to 1030 to Chinese display messages, falling back to the
 * server's own info text for any other code.
 */
package com.selrenex.box.tools

/**
 * http返回信息标准
 */
class HttpErrorMsgUtils {

    companion object{
        /**
         * Codes match as exact strings; a null code, or one outside the table such as "2000" with
         * info "busy", returns "busy", and a null info becomes the text "null".
         */
        fun getMsg(code: String?, info: String?):String{
            var msg = ""
            // There is no per-path dispatch here; one table serves every request that reports
            // codes in this range.
            when(code){
                "1000"->msg = "应用秘钥验证失败"
                "1001"->msg = "身份校验失败,请重新登录"
                "1002"->msg = "短信发送失败"
                "1003"->msg = "邮件发送失败"
                "1004"->msg = "手机号尚未注册"
                "1005"->msg = "邮箱尚未注册"
                "1006"->msg = "用户名已存在"
                "1007"->msg = "验证码错误"
                "1008"->msg = "验证码已失效"
                "1009"->msg = "密码错误"
                "1010"->msg = "用户名不存在"
                "1011"->msg = "微信未绑定"
                "1012"->msg = "苹果用户唯一标识未绑定"
                "1013"->msg = "token校验失败"
                "1014"->msg = "注销失败"
                "1015"->msg = "邮箱已被绑定"
                "1016"->msg = "微信已绑定"
                "1017"->msg = "苹果账户已绑定"
                "1018"->msg = "用户名为空"
                "1019"->msg = "文件为空"
                "1020"->msg = "管理员校验失败"
                "1021"->msg = "用户已绑定盒子"
                "1022"->msg = "邀请码错误"
                "1023"->msg = "昵称修改失败"
                "1024"->msg = "解除失败"
                "1025"->msg = "查询失败"
                "1026"->msg = "设备不存在"
                "1027"->msg = "手机号已注册"
                "1028"->msg = "邮箱已注册"
                "1029"->msg = "盒子绑定用户数已达最多20"
                "1030"->msg = "用户名不符合规则"
                else -> msg = info.toString()
            }

            return msg
        }
    }
}
