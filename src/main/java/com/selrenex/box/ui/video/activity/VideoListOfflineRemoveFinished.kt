/*
 * Removes the given item from the adapter, so it leaves the displayed list.
 */
package com.selrenex.box.ui.video.activity

import com.selrenex.box.data.CloudObjectData

internal suspend fun VideoListActivity.onOfflineRemoveFinished(datum: CloudObjectData) {
    mAdapter.remove(datum)
}
