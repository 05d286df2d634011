package com.selrenex.box.state

/**
 * Same constants as XmppLoginState, but a distinct type with no implicit conversion.
 */
enum class XmppLoginBoxState {
    LOGIN, //正在登录
    LOGINED, //登录完成
    LOGIN_ERROR, //登录失败
    LOGOUT, //注销中
    LOGOUTED, //注销完成
    UNKNOW
}
