package com.selrenex.box.ui.video.activity

import com.selrenex.box.data.CloudObjectData

internal suspend fun VideoListActivity.videoListMqttTaskCallback4Coroutine(datum: CloudObjectData) {
    // Drops just this item from the adapter; nothing else is refreshed.
    mAdapter.remove(datum)
}
