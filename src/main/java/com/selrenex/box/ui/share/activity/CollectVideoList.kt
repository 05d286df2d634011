/*
 * Filters the adapter's items down to video entries and moves the selected index so it points into
 * that filtered list.
 */
package com.selrenex.box.ui.share.activity

import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.CloudVideoData

import java.util.ArrayList

import kotlin.jvm.internal.Ref

fun collectVideoList(activity: ShareFolderActivity, pos: Int, sel: Ref.IntRef): ArrayList<CloudObjectData> {
    val list = ArrayList<CloudObjectData>()
    for (i in 0 until activity.mAdapter.data.size) {
        // For example, with items [image, video, video] and pos 2, one earlier item is skipped, so
        // sel goes from 2 to 1.
        if (activity.mAdapter.data[i] is CloudVideoData) {
            list.add(activity.mAdapter.data[i])
        } else if (pos > i) sel.element -= 1
    }
    return list
}
