/*
 * One log message that holds the msgstr text, rid, topic and a separate ShareLogMsgStr object.
 */
package com.selrenex.box.bean

data class ShareLogMsg(
    var msgstr: String,
    var rid: Int,
    var topic: String,
    var msgStrBean: ShareLogMsgStr
)
