/*
 * Shows each ClingDevice in the list as one item_dlna row, with the device's friendly name in
 * tv_name.
 */
package com.selrenex.box.ui.video.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.yanbo.lib_screen.entity.ClingDevice

class VideoDlnaAdapter(list: ArrayList<ClingDevice>): BaseQuickAdapter<ClingDevice, BaseViewHolder>(
    R.layout.item_dlna, list) {
    override fun convert(holder: BaseViewHolder, item: ClingDevice) {
        val tv = holder.getView<TextView>(R.id.tv_name)
        // The name is read from the device details each time a row is bound.
        tv.text = item.device.details.friendlyName
    }

}
