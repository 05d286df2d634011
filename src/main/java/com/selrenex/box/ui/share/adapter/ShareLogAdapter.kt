/*
 * Binds share log messages to rows, showing the sender, the message text and a formatted time, all
 * taken from each item's msgStrBean.
 */
package com.selrenex.box.ui.share.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.ShareLogMsg
import com.selrenex.box.tools.TimeUtils

class ShareLogAdapter(list: MutableList<ShareLogMsg>) :
    BaseQuickAdapter<ShareLogMsg, BaseViewHolder>(R.layout.item_share_log, list) {

    override fun convert(holder: BaseViewHolder, item: ShareLogMsg) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        val tv_time = holder.getView<TextView>(R.id.tv_time)
        tvName.text = item.msgStrBean.user
        tvInfo.text = item.msgStrBean.content
        // Appending three zeros turns a seconds string into milliseconds as text, so "1600000000"
        // becomes "1600000000000". This matches the other share adapters, which multiply by 1000
        // instead.
        tv_time.text = TimeUtils.stampToDate(item.msgStrBean.time+"000")
    }
}
