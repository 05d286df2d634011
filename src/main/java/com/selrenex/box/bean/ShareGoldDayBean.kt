/*
 * Pairs a date with a points value, both kept as strings.
 */
package com.selrenex.box.bean

data class ShareGoldDayBean(
    var date: String,
    var points: String
)
