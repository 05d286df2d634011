/*
 * Binds each String item, used as a Glide image source, into the img view of an item_feedback_pic
 * row.
 */
package com.selrenex.box.ui.mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R

class FeedbackAdapter(list: MutableList<String>)
    : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback_pic,list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // An empty item starts no Glide request, so nothing is loaded into that row.
        if (item.isNotEmpty())
            //Glide加载图片
            Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.img))
    }
}
