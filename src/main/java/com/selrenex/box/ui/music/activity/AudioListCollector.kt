package com.selrenex.box.ui.music.activity

import com.selrenex.box.data.CloudAudioData
import com.selrenex.box.data.CloudObjectData

import kotlin.jvm.internal.Ref

/**
 * Caller sets sel to the clicked adapter position; e.g. position 3 with two non-audio items before
 * it ends as 1.
 */
fun MusicListActivity.collectAudioList(position: Int, sel: Ref.IntRef): ArrayList<CloudObjectData> {
    val list = ArrayList<CloudObjectData>()
    for (index in 0 until mAdapter.data.size) {
        if (mAdapter.data[index] is CloudAudioData) {
            list.add(mAdapter.data[index])
        } else {
            // Non-audio items before the clicked one shift the selected index in the audio-only list
            if (position > index) {
                sel.element--
            }
        }
    }
    return list
}
