/*
 * Binds each UserMsgList in the shared list to an item_my_msg row. The row's colors and label come
 * from the read state, and its title comes from the message type. State 0 is drawn as unread in
 * the main color and state 1 as read in gray; types 1 to 4 each pick a fixed category title.
 */
package com.selrenex.box.ui.mymsg.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.UserMsgList

class NoticeAdapter(list: ArrayList<UserMsgList>) :
    BaseQuickAdapter<UserMsgList, BaseViewHolder>(R.layout.item_my_msg, list) {
    override fun convert(holder: BaseViewHolder, item: UserMsgList) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvState = holder.getView<TextView>(R.id.tv_state)
        tvContent.text = item.content
        tvTime.text = item.dateTime
        // A state other than 0 or 1 sets no color or label, so a recycled row keeps what the
        // previous item left on it.
        when (item.state) {
            0 -> {
                tvTitle.setTextColor(context.resources.getColor(R.color.main_color))
                tvState.setTextColor(context.resources.getColor(R.color.main_color))
                tvContent.setTextColor(context.resources.getColor(R.color.base_black_text))
                tvTime.setTextColor(context.resources.getColor(R.color.base_black_text))
                tvState.text = "未读"
            }
            1 -> {
                tvTitle.setTextColor(context.resources.getColor(R.color.base_gray_text))
                tvState.setTextColor(context.resources.getColor(R.color.base_gray_text))
                tvContent.setTextColor(context.resources.getColor(R.color.base_gray_text))
                tvTime.setTextColor(context.resources.getColor(R.color.base_gray_text))
                tvState.text = "已读"
            }
        }
        // The title shows the category, not a per-message title. MsgFragment's click handler
        // repeats this type-to-title table, so the two must be changed together.
        when (item.type) {
            0 -> tvTitle.text = ""
            1 -> tvTitle.text = "亲友消息"
            2 -> tvTitle.text = "反馈消息"
            3 -> tvTitle.text = "系统公告"
            4 -> tvTitle.text = "拾光坞消息"
        }
    }
}
