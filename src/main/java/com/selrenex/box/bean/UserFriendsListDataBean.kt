package com.selrenex.box.bean

import java.io.Serializable

/**
 * 用户好友列表
 */
 data class UserFriendsListDataBean (
    var jid: String,
    var nick: String,
    var topic: String,
    var isUpgrade: Boolean,
    var online: Boolean,
    var boxType: String,
    var onlineState: Boolean
) : Serializable
