/*
 * Binds MineListBean rows: the title is always set, while the subtitle, right-hand text, right
 * image and divider line are each shown or hidden per item.
 */
package com.selrenex.box.ui.mine.adapter

import android.view.View
import android.widget.TextView
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.MineListBean

class MineListAdapter(list: MutableList<MineListBean>)
    : BaseQuickAdapter<MineListBean, BaseViewHolder>(R.layout.item_mine_list,list) {
    override fun convert(holder: BaseViewHolder, item: MineListBean) {
        val tvSub: TextView = holder.getView(R.id.tv_info_sub)
        val tvRight: TextView = holder.getView(R.id.tv_right)
        val imgRight: ImageView = holder.getView(R.id.img_right)
        val vLine: View = holder.getView(R.id.v_line)

        holder.setText(R.id.tv_info,item.title)
        // Visibility is set in both branches because holders are recycled; an empty string hides
        // the view rather than showing blank text.
        if (item.sub.isEmpty()){
            tvSub.visibility = View.GONE
        }else{
            tvSub.visibility = View.VISIBLE
            tvSub.setText(item.sub)
        }

        if (item.content.isEmpty()){
            tvRight.visibility = View.GONE
        }else{
            tvRight.visibility = View.VISIBLE
            tvRight.setText(item.content)
        }

        imgRight.visibility = if (item.isShowRightImg){
            View.VISIBLE
        }else{
            View.GONE
        }

        // The last row has no divider: with 5 items, layoutPosition 4 equals data.size-1 and hides
        // v_line, while rows 0 to 3 show it.
        vLine.visibility = if (holder.layoutPosition == data.size-1){
            View.GONE
        }else{
            View.VISIBLE
        }
    }
}
