package com.selrenex.box.ui.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R

/**
 * The encryption types a Wi-Fi network may use (WPA-PSK, WEP, ...), for picking the one the box
 * joins with.
 */
class WifiTypeAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_wifi, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
    }
}
