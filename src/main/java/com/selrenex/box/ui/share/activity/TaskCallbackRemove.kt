package com.selrenex.box.ui.share.activity

import com.selrenex.box.data.CloudObjectData

fun TaskCallbackRemove(activity: ShareFolderActivity, datum: CloudObjectData) {
    // The item itself is removed, not the item at a position.
    activity.mAdapter.remove(datum)
}
