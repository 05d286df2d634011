/*
 * Removes the given item from the adapter, so the list drops that entry.
 */
package com.selrenex.box.ui.video.activity

import com.selrenex.box.data.CloudObjectData

internal suspend fun VideoListActivity.onTaskSafeboxMoveFinished(datum: CloudObjectData) {
    mAdapter.remove(datum)
}
