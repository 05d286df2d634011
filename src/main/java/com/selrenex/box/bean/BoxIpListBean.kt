/*
 * Holds an integer error field alongside a mutable, in-place editable list of Ipinfo entries.
 */
package com.selrenex.box.bean

data class BoxIpListBean(
    var error: Int,
    var ipinfo_list: MutableList<Ipinfo>
)
