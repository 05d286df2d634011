/*
 * Builds a new list of the items in mList whose names contain the search text, ignoring case.
 */
package com.selrenex.box.ui.common.activity

import com.selrenex.box.data.CloudObjectData

fun BrowseFileHttpActivity.searchList(search: String): ArrayList<CloudObjectData> {
    val list: ArrayList<CloudObjectData> = ArrayList<CloudObjectData>()
    for (cloudObjectData: CloudObjectData in mList) {
        val name = cloudObjectData.name
        // An empty search matches every item.
        if (name.contains(search, ignoreCase = true)) {
            list.add(cloudObjectData)
        }
    }
    return list
}
