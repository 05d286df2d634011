/*
 * Drops the given item from the adapter, so the list stops showing it.
 */
package com.selrenex.box.ui.video.activity

import com.selrenex.box.data.CloudObjectData

internal suspend fun VideoListActivity.onOfflineMoveFinished(datum: CloudObjectData) {
    mAdapter.remove(datum)
}
