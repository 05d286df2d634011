/*
 * Tree adapter for upload sections: root nodes are drawn by TransferRootProvider across the full
 * span, child nodes by TransferUpSectionProvider.
 */
package com.selrenex.box.ui.transfer.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selrenex.box.bean.TransferUpItemBean
import com.selrenex.box.bean.TransferUpRootBean
import com.selrenex.box.ui.transfer.adapter.provider.TransferRootProvider
import com.selrenex.box.ui.transfer.adapter.provider.TransferUpSectionProvider

class TransferUpSectionAdapter: BaseNodeAdapter() {
    init {
        addFullSpanNodeProvider(TransferRootProvider())
        addNodeProvider(TransferUpSectionProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        // BaseNodeAdapter picks a provider by this type, so 0 and 1 must match the providers' item
        // types; any other node class gets -1.
        return when(node) {
            is TransferUpRootBean -> 0
            is TransferUpItemBean -> 1
            else -> -1
        }
    }
}
