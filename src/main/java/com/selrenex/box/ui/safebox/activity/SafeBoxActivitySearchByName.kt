/*
 * Filters the activity's mList by name in a suspend call that returns a new list and leaves mList
 * untouched.
 */
package com.selrenex.box.ui.safebox.activity

import com.selrenex.box.data.CloudObjectData

import kotlinx.coroutines.CoroutineScope

//搜索文件
class SafeBoxActivitySearchByName(private val activity: SafeBoxActivity, private val search: String):
    suspend (CoroutineScope) -> ArrayList<CloudObjectData> {

    /**
     * Case-insensitive substring match that keeps mList order; an empty search returns every item.
     */
    override suspend fun invoke(scope: CoroutineScope): ArrayList<CloudObjectData> {
        val list = ArrayList<CloudObjectData>()
        for (cloudObjectData in activity.mList) {
            val name: String = cloudObjectData.name
            // With search "doc", names "Doc1" and "mydocs" both match, while "dc" does not.
            if (name.contains(search, true)) {
                list.add(cloudObjectData)
            }
        }
        return list
    }
}
