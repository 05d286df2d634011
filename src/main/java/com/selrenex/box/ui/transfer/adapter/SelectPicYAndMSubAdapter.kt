/*
 * Shows one group's photos as a strip of tiles. Tapping a tile's image flips its bean's isCheck,
 * updates the check icon in place and reports the position if a listener is set. isCheckAll sets
 * every bean to one value and redraws the strip.
 */
package com.selrenex.box.ui.transfer.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.PicItemBean
import com.selrenex.box.tools.CenterCropRoundCornerTransform

/**
 * 选择图片	按照月份和年份
 */

class SelectPicYAndMSubAdapter(list: ArrayList<PicItemBean>) : BaseQuickAdapter<PicItemBean, BaseViewHolder>(R.layout.item_select_pic_sub, list) {
    /**
     * mList is the list object the base adapter renders, so changes made here show on the next
     * redraw.
     */
    var mList = list

    /**
     * Only one listener is kept; while it is null, taps only toggle flags.
     */
    var onCheckPos: OnCheckPos ?= null
    fun setOnCheckPosition(onCheckPos:OnCheckPos ){
        this.onCheckPos = onCheckPos
    }
    interface OnCheckPos{
        fun checkPos(position:Int)
    }
    override fun convert(holder: BaseViewHolder, item: PicItemBean) {

        val img = holder.getView<ImageView>(R.id.img)
        val options: RequestOptions = RequestOptions.bitmapTransform(CenterCropRoundCornerTransform(10))
        Glide.with(context).load(item.path).apply(options).into(holder.getView(R.id.img))
        val check = holder.getView<View>(R.id.check)
        if(item.isCheck){
            (check as ImageView).setImageResource(R.drawable.check)
        }else{
            (check as ImageView).setImageResource(R.drawable.uncheck)
        }
        // The flag lives on the bean, so a rebind after a scroll shows the same state without a
        // notify call here.
        img.setOnClickListener {
            if(item.isCheck){
                item.isCheck = false
                (check as ImageView).setImageResource(R.drawable.uncheck)
            }else{
                item.isCheck = true
                (check as ImageView).setImageResource(R.drawable.check)
            }

            onCheckPos?.checkPos(holder.layoutPosition)
        }

    }
    /**
     * notifyDataSetChanged is used because every item's flag may have changed.
     */
    fun isCheckAll(isChekAll:Boolean){
        mList.forEach{
            it.isCheck = isChekAll
        }
        notifyDataSetChanged()
    }
}
