package com.selrenex.box.ui.video.activity

import com.selrenex.box.db.N2Database
import com.selrenex.box.tools.SortUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sets the adapter type, sorts the list per [order] on the IO dispatcher, and rebinds the adapter. */
internal suspend fun VideoListActivity.applyOrder(type: Int, order: N2Database.Order) {
    adapterType = type
    isList = type == 0

    mOrder = order.ordinal
    // withContext suspends until sorting ends, so setAdapter below always sees the sorted mList.
    withContext(Dispatchers.IO) {
        SortUtils.orderList(mOrder, mList)
    }

    setAdapter(isList)
}
