package com.selrenex.box.ui.video.activity

import com.selrenex.box.data.CloudObjectData

/** Removes the item of a finished task from the adapter. */
internal fun VideoListActivity.onVideoTaskFinished(datum: CloudObjectData) {
    mAdapter.remove(datum)
}
