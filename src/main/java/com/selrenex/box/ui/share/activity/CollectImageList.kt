package com.selrenex.box.ui.share.activity

import com.selrenex.box.data.CloudImageData

import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * Collects images in adapter order. sel starts at pos and ends as its index among the images, e.g.
 * [folder, img, img] with pos 2 gives sel 1.
 */
fun collectImageList(activity: ShareFolderActivity, pos: Int, sel: Ref.IntRef): ArrayList<CloudImageData> {
    val list = ArrayList<CloudImageData>()
    for (i in 0 until activity.mAdapter.data.size) {
        if (activity.mAdapter.data[i] is CloudImageData) {
            list.add(activity.mAdapter.data[i] as CloudImageData)
        } else if (pos > i) {
            // skipped items before the tapped one shift its index in the filtered list
            sel.element -= 1
        }
    }
    return list
}
