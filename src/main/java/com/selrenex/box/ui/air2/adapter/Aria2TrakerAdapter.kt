/*
 * Binds each tracker string to the tv_name text of an item_btserver row and registers img_clear as
 * a child click target, so the owner's child click listener receives clear taps.
 */
package com.selrenex.box.ui.air2.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R

class Aria2TrakerAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_btserver, data) {

    init {
        addChildClickViewIds(R.id.img_clear)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        tvName.text=item;
    }
}
