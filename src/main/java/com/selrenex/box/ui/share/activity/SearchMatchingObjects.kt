/*
 * Builds a new list, in mList order, of items whose name contains the search text, ignoring case;
 * an empty search keeps every item.
 */
package com.selrenex.box.ui.share.activity

import com.selrenex.box.data.CloudObjectData

//查询名称包含搜索词的数据（忽略大小写）
fun searchMatchingObjects(activity: ShareFolderActivity, search: String): ArrayList<CloudObjectData> {
    return ArrayList<CloudObjectData>().apply {
        for (cloudObjectData in activity.mList) {
            val name = cloudObjectData.name
            if (name.contains(search, true)) {
                add(cloudObjectData)
            }
        }
    }
}
