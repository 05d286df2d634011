/*
 * Binds each gold reward record to a row showing its title, date and remark, plus its gold amount
 * with a leading plus sign.
 */
package com.selrenex.box.ui.instrument.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.ShareGoldDayDataList

class ShareGoldDayAdapter(list: MutableList<ShareGoldDayDataList>) :
    BaseQuickAdapter<ShareGoldDayDataList, BaseViewHolder>(R.layout.item_share_gold, list) {
    override fun convert(holder: BaseViewHolder, item: ShareGoldDayDataList) {
        holder.setText(R.id.tv_tips, item.title)
            .setText(R.id.tv_date, item.date)
            .setText(R.id.tv_gold, "+" + item.gold)
            .setText(R.id.tv_remarks, item.remark)
    }
}
