/*
 * Filters the adapter's items down to audio entries and moves the selected index so it points into
 * that filtered list.
 */
package com.selrenex.box.ui.share.activity

import com.selrenex.box.data.CloudAudioData
import com.selrenex.box.data.CloudObjectData

import java.util.ArrayList

import kotlin.jvm.internal.Ref

fun collectAudioList(activity: ShareFolderActivity, pos: Int, sel: Ref.IntRef): ArrayList<CloudObjectData> {
    val list = ArrayList<CloudObjectData>()
    for (i in 0 until activity.mAdapter.data.size) {
        // For example, with items [video, audio, audio] and pos 2, one non-audio item comes first,
        // so sel drops from 2 to 1.
        if (activity.mAdapter.data[i] is CloudAudioData) {
            list.add(activity.mAdapter.data[i])
        } else if (pos > i) sel.element -= 1
    }
    return list
}
