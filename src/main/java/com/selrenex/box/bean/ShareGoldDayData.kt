/*
 * Holds the freeze, monthTotal and total figures as strings, plus a list of ShareGoldDayDataList
 * entries.
 */
package com.selrenex.box.bean

data class ShareGoldDayData(
    var freeze: String,
    var list: List<ShareGoldDayDataList>,

    var monthTotal: String,
    var total: String
)
