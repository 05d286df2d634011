/*
 * One list entry whose date, gold, remark and title fields are all strings.
 */
package com.selrenex.box.bean

data class ShareGoldDayDataList(
    var date: String,
    var gold: String,
    var remark: String,
    var title: String
)
