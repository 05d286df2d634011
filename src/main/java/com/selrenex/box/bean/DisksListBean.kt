/*
 * Pairs an Int error value with a list of DisksPartition records.
 */
package com.selrenex.box.bean

data class DisksListBean(
    var error: Int,
    var partition_list: List<DisksPartition>,

)
