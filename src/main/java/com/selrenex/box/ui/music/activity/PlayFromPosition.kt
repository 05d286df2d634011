package com.selrenex.box.ui.music.activity

import com.selrenex.common.netlisterner.utils.DataHolder

import kotlin.jvm.internal.Ref

suspend fun MusicListActivity.playFromPosition(position: Int, path: String) {
    val sel = Ref.IntRef()
    sel.element = position
    // Collected on the main thread, where the adapter's list is changed.
    val audioList = collectAudioList(position, sel)
    DataHolder.getInstance().setData("AUDIO_TO_DATA", audioList)
    MusicPlayerActivity.startAction(this, path, "", sel.element)
}
