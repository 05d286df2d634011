package com.selrenex.box.ui.video.activity

import com.selrenex.box.data.CloudObjectData

/** Returns a case-insensitive name-contains filter over the loaded video list. */
internal fun VideoListActivity.searchFileList(search: String): ArrayList<CloudObjectData> {
    val value = ArrayList<CloudObjectData>()
    for (s in mList) {
        // The search ignores case, and an empty search matches every item.
        if (s.name.contains(search, true)) {
            value.add(s)
        }
    }
    return value
}
