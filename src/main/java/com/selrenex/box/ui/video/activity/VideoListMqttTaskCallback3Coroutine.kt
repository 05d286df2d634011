package com.selrenex.box.ui.video.activity

import com.selrenex.box.data.CloudObjectData

internal suspend fun VideoListActivity.videoListMqttTaskCallback3Coroutine(datum: CloudObjectData) {
    // Removes only this item from the adapter, with no list reload.
    mAdapter.remove(datum)
}
