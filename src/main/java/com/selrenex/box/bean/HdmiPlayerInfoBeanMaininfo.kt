/*
 * Holds playback fields as Int values, except subtitle index and total as Long and url as String.
 */
package com.selrenex.box.bean

data class HdmiPlayerInfoBeanMaininfo(
    var audio_track_idx: Int,
    var audio_track_total: Int,
    var ch: Int,
    var cur_time: Int,
    var mute: Int,
    var subtitle_idx: Long,
    var subtitle_total: Long,
    var total_time: Int,
    var url: String,
    var volume: Int
)
