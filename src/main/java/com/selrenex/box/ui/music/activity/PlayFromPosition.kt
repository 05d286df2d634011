package com.selrenex.box.ui.music.activity

import com.selrenex.common.netlisterner.utils.DataHolder

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MusicListActivity.playFromPosition(position: Int, path: String) {
    val sel = Ref.IntRef()
    sel.element = position
    // Collected off the main thread; sel is read only after withContext returns with every
    // adjustment applied.
    val videoList = withContext(Dispatchers.IO) {
        collectAudioList(position, sel)
    }
    DataHolder.getInstance().setData("AUDIO_TO_DATA", videoList)
    MusicPlayerActivity.startAction(this, path, "", sel.element)
}
