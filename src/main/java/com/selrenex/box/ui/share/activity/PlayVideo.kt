/*
 * Starts the VLC player on the tapped video. It gathers the video items on the IO dispatcher,
 * stores them under a DataHolder key and passes the video's name and its filtered index.
 */
package com.selrenex.box.ui.share.activity

import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.CloudVideoData
import com.selrenex.box.ui.video.activity.VLCPlayActivity
import com.selrenex.common.netlisterner.utils.DataHolder

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun playVideo(activity: ShareFolderActivity, pos: Int, path: String, data: CloudObjectData) {
    val sel = Ref.IntRef()
    // sel starts at the adapter position and ends up as the video's index within the filtered
    // list.
    sel.element = pos
    val list = withContext(Dispatchers.IO) {
        collectVideoList(activity, pos, sel)
    }

    DataHolder.getInstance().setData("VIDEOS_TO_DATA", list)
    // data must be a CloudVideoData; any other type makes this cast throw ClassCastException.
    VLCPlayActivity.startAction(
        activity,
        path,
        (data as CloudVideoData).name,
        sel.element
    )
}
