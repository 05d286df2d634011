/*
 * Holds a response with an integer error field and a list of Partition entries.
 */
package com.selrenex.box.bean

data class BoxAppBypathBean(
    var error: Int,
    var partition_list: List<Partition>
)
