/*
 * Takes the given item out of the adapter and the visible list.
 */
package com.selrenex.box.ui.video.activity

import com.selrenex.box.data.CloudObjectData

internal suspend fun VideoListActivity.onOfflineSafeboxMoveFinished(datum: CloudObjectData) {
    mAdapter.remove(datum)
}
