/*
 * Pairs a completed amount with a time; both default to zero for no-argument construction.
 */
package com.selrenex.box.bean

data class BaiduTaskSpeedBean(
    var complete: Long = 0,
    var time: Long = 0
)
