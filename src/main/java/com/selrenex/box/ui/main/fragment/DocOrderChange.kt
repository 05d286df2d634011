/*
 * A suspend block that switches the fragment's layout type and sort order, re-sorts its list on
 * the IO dispatcher, then rebuilds the adapter.
 */
package com.selrenex.box.ui.main.fragment

import com.selrenex.box.db.N2Database
import com.selrenex.box.tools.SortUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DocOrderChange(
    private val fragment: DocFragment,
    private val type: Int,
    private val order: N2Database.Order
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapterType = type
        // Type 0 means list layout, and any other value means the non-list layout.
        fragment.isList = type == 0
        // Only the enum's ordinal is stored, and that int is what SortUtils.orderList receives.
        fragment.mOrder = order.ordinal
        // Sort off the main thread, then rebuild the adapter
        withContext(Dispatchers.IO) {
            SortUtils.orderList(fragment.mOrder, fragment.mList)
        }
        // This runs only after withContext returns, so the adapter is built from the list after
        // sorting.
        fragment.setAdapter(fragment.isList)
    }

}
