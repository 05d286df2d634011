package com.selrenex.box.state

/**
 * UNKNOW covers anything outside the five listed login states.
 */
enum class XmppLoginState {
    LOGIN, //正在登录
    LOGINED, //登录完成
    LOGIN_ERROR, //登录失败
    LOGOUT, //注销中
    LOGOUTED, //注销完成
    UNKNOW
}
