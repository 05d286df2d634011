/*
 * Describes one user message with its content, dateTime, mid, userName and integer state and type
 * codes.
 */
package com.selrenex.box.bean

data class UserMsgList(
    var content: String,
    var dateTime: String,
    var mid: String,
    var state: Int,
    var type: Int,
    var userName: String
)
