/*
 * Holds date, gold and remark as strings; it matches ShareGoldDayDataList but has no title.
 */
package com.selrenex.box.bean

data class ShareGoldDayDetailBean(
    var date: String,
    var gold: String,
    var remark: String
)
