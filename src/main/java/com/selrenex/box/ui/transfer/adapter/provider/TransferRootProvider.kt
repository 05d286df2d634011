/*
 * Renders the root header rows, view type 0, of a node-based list: it shows a TransferUpRootBean
 * title and reports taps on the tips and delete-all views.
 */
package com.selrenex.box.ui.transfer.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.TransferUpRootBean

class TransferRootProvider(
    override val itemViewType: Int = 0,
    override val layoutId: Int = R.layout.item_transfer_up_root
) : BaseNodeProvider() {
    init {
        addChildClickViewIds(R.id.tv_tips,R.id.tv_del_all)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Any node sent to this provider must be a TransferUpRootBean, or the cast throws
        // ClassCastException.
        item as TransferUpRootBean
        helper.setText(R.id.tv_tips,item.title)
    }

}
