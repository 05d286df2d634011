/*
 * Opens the image viewer at the tapped image. It collects all image items on the IO dispatcher,
 * stores them in DataHolder and starts the viewer with the adjusted index.
 */
package com.selrenex.box.ui.share.activity

import com.selrenex.box.ui.common.activity.ImageEyeActivity
import com.selrenex.common.netlisterner.utils.DataHolder

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun openImage(activity: ShareFolderActivity, pos: Int) {
    val sel = Ref.IntRef()
    sel.element = pos
    val list = withContext(Dispatchers.IO) {
        collectImageList(activity, pos, sel)
    }
    // If the adjusted index is larger than the adapter's item count, the viewer opens at the first
    // image.
    if (sel.element > activity.mAdapter.data.size)
        sel.element = 0
    // The viewer gets only the index and an empty list here; the images themselves are held under
    // this key.
    DataHolder.getInstance().setData("PIC_TO_DATA", list)
    ImageEyeActivity.startAction(
        activity,
        sel.element,
        ArrayList()
    )
}
