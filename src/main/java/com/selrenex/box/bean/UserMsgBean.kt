/*
 * Pairs a code and a message with one UserMsgData payload.
 */
package com.selrenex.box.bean

data class UserMsgBean(
    var code: Int,
    var `data`: UserMsgData,
    var msg: String
)
