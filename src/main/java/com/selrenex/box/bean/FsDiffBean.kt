/*
 * Groups a cur_opversion string, a Long cur_opid, a list of Diff entries and an integer error.
 */
package com.selrenex.box.bean

data class FsDiffBean(
    var cur_opversion: String,
    var cur_opid: Long,
    var diff_list: List<Diff>,
    var error: Int
)
