/*
 * Holds one page of user message entries together with page number, page size and total counts.
 */
package com.selrenex.box.bean

data class UserMsgData(
    var list: List<UserMsgList>,
    var pageNo: Int,
    var pageSize: Int,
    var total: Int,
    var totalPage: Int
)
