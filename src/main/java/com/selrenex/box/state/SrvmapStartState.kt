package com.selrenex.box.state

/**
 * valueOf needs the exact spellings, such as STOPED and UNKNOW.
 */
enum class SrvmapStartState {
    START, //开启中
    STARTED, //开启完成
    START_ERROR, //开启失败
    STOP, //关闭中
    STOPED, //关闭完成
    UNKNOW
}
