/*
 * Starts the music player on the tapped track. It gathers the audio items off the main thread,
 * stores them in DataHolder and passes the index within that filtered list.
 */
package com.selrenex.box.ui.share.activity

import com.selrenex.box.ui.music.activity.MusicPlayerActivity
import com.selrenex.common.netlisterner.utils.DataHolder

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun playAudio(activity: ShareFolderActivity, pos: Int, path: String) {
    val sel = Ref.IntRef()
    // sel starts at the adapter position, and collectAudioList lowers it by one for each non-audio
    // item before pos.
    sel.element = pos

    val list = withContext(Dispatchers.IO) {
        collectAudioList(activity, pos, sel)
    }
    DataHolder.getInstance().setData("AUDIO_TO_DATA", list)
    MusicPlayerActivity.startAction(
        activity,
        path,
        "",
        sel.element
    )
}
