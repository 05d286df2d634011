/*
 * Builds an audio-only list from the adapter, shares it via the data holder, then opens the music
 * player at the tapped row's index in that list.
 */
package com.selrenex.box.ui.common.activity

import com.selrenex.box.data.CloudAudioData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.ui.music.activity.MusicPlayerActivity
import com.selrenex.common.netlisterner.utils.DataHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//音频
suspend fun BrowseFileHttpActivity.updateAudioItem(pos: Int, path: String) {
    var pos = pos
    val row = pos
    val audioList = withContext(Dispatchers.IO) {
        val mList = ArrayList<CloudObjectData>()
        for (i in 0 until mAdapter.data.size) {
            if (mAdapter.data[i] is CloudAudioData) {

                mList.add(mAdapter.data[i])
            } else {
                // Non-audio rows above the tapped one shift its index down, e.g. rows [folder,
                // audio, audio] with pos 2 become index 1.
                if (row > i) {
                    pos--
                }
            }
        }
        mList
    }
    DataHolder.getInstance().setData("AUDIO_TO_DATA", audioList)
    MusicPlayerActivity.startAction(this, path, "", pos)
}
