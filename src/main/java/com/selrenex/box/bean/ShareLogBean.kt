/*
 * Holds an error code, the first_tid and last_tid values, and a list of ShareLogMsg entries.
 */
package com.selrenex.box.bean

data class ShareLogBean(
    var error: Int,
    var first_tid: Long,
    var last_tid: Int,
    var msgs: List<ShareLogMsg>
)
