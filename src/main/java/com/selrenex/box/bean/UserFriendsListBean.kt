package com.selrenex.box.bean

import java.io.Serializable

/**
 * 用户好友列表数据
 */
data class UserFriendsListBean(
    var code: Int,
    var `data`: List<UserFriendsListDataBean>,
    var msg: String
) : Serializable
