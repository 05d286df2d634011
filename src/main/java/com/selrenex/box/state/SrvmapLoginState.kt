package com.selrenex.box.state

/**
 * Each action has an in-progress constant and a completed constant.
 */
enum class SrvmapLoginState {
    LOGIN, //正在登录
    LOGINED, //登录完成
    LOGIN_ERROR, //登录失败
    LOGOUT, //注销中
    LOGOUTED, //注销完成
    UNKNOW
}
