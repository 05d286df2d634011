/*
 * Opens the video player at the tapped row's index within a video-only list of the adapter's
 * entries, shared beforehand through the data holder.
 */
package com.selrenex.box.ui.common.activity

import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.CloudVideoData
import com.selrenex.box.ui.video.activity.VLCPlayActivity
import com.selrenex.common.netlisterner.utils.DataHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//视频
suspend fun BrowseFileHttpActivity.updateVideoItem(
    pos: Int,
    path: String,
    data: CloudObjectData,
) {
    val tappedPos = pos
    var pos = pos
    val videoList = withContext(Dispatchers.IO) {
        var mList = ArrayList<CloudObjectData>()
        for (i in 0 until mAdapter.data.size) {
            if (mAdapter.data[i] is CloudVideoData) {
                mList.add(mAdapter.data[i])
            } else {
                // Rows [video, folder, video] with pos 2 skip one non-video row and give index 1.
                if (tappedPos > i) {
                    pos--
                }
            }
        }
        mList
    }
    DataHolder.getInstance().setData("VIDEOS_TO_DATA", videoList)

    // data must be a CloudVideoData, otherwise the cast throws ClassCastException before the
    // player starts.
    VLCPlayActivity.startAction(
        this,
        path,
        (data as CloudVideoData).name,
        pos)
}
