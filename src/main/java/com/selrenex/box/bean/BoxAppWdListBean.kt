/*
 * Holds a response with an integer error field and a list of BoxAppWdListWd entries.
 */
package com.selrenex.box.bean

data class BoxAppWdListBean(
    var error: Int,
    var wd_list: List<BoxAppWdListWd>
)
