/*
 * Deletes the given item from the adapter, so the list no longer shows it.
 */
package com.selrenex.box.ui.video.activity

import com.selrenex.box.data.CloudObjectData

internal suspend fun VideoListActivity.onTaskRemoveFinished(datum: CloudObjectData) {
    mAdapter.remove(datum)
}
