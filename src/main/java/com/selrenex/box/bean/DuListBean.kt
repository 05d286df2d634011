/*
 * Wraps a list of DuList entries together with one integer error value.
 */
package com.selrenex.box.bean

data class DuListBean(
    var du_list: List<DuList>,
    var error: Int
)
