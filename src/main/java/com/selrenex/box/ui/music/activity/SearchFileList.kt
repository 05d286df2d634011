/*
 * Returns a new list of the items in mList whose names contain the search text, case-sensitively,
 * in mList order.
 */
package com.selrenex.box.ui.music.activity

import com.selrenex.box.data.CloudObjectData

fun MusicListActivity.searchFileList(search: String): ArrayList<CloudObjectData> {
    val list = ArrayList<CloudObjectData>()
    for (datum in mList) {
        // An empty search string matches every item.
        if (datum.name.contains(search)) {
            list.add(datum)
        }
    }
    return list
}
