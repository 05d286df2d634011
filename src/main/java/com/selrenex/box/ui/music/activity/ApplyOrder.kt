/*
 * Stores the chosen layout type and sort order, sorts the list on the IO dispatcher, then rebuilds
 * the adapter.
 */
package com.selrenex.box.ui.music.activity

import com.selrenex.box.db.N2Database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MusicListActivity.applyOrder(type: Int, order: N2Database.Order) {
    adapterType = type
    isList = type == 0
    mOrder = order.ordinal
    withContext(Dispatchers.IO) {
        sortList()
    }
    // Runs only after sorting finishes, back on the caller's context.
    setAdapter(isList)
}
