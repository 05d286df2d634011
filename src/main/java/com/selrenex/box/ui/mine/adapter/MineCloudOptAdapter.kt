/*
 * Lists strings in item_mine_cloud_opt rows; tv_clear taps reach the adapter's child-click
 * listener, and isShowManger decides whether tv_clear is shown.
 */
package com.selrenex.box.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R

class MineCloudOptAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mine_cloud_opt, list) {

    init {
        addChildClickViewIds(R.id.tv_clear)
    }

    /**
     * Read on every bind, so a change only shows after the caller rebinds the rows.
     */
    var isShowManger: Boolean =
        false

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_user, item)
        holder.setGone(R.id.tv_clear, !isShowManger)
    }
}
