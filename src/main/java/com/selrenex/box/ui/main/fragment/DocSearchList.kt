/*
 * A suspend block that returns a new list of the fragment's items whose name contains the search
 * text, case-sensitively and in their original order, and leaves mList unchanged.
 */
package com.selrenex.box.ui.main.fragment

import com.selrenex.box.data.CloudObjectData

import kotlinx.coroutines.CoroutineScope

internal class DocSearchList(
    private val fragment: DocFragment,
    private val search: String
) : suspend (CoroutineScope) -> ArrayList<CloudObjectData> {
    override suspend fun invoke(scope: CoroutineScope): ArrayList<CloudObjectData> {
        val list = ArrayList<CloudObjectData>()
        fragment.mList.forEach { data ->
            if (data.name.contains(search)) {
                list.add(data)
            }
        }
        return list
    }

}
