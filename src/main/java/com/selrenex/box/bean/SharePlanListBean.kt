/*
 * Holds an integer error code alongside a list of Shareserver entries.
 */
package com.selrenex.box.bean

data class SharePlanListBean(var error:Int, var shareserver_list: List<Shareserver>) {
}
