/*
 * Binds each MainItemBean into an item_main row, putting its name in tv_name and loading its icon
 * into img_icon through Glide.
 */
package com.selrenex.box.ui.main.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.MainItemBean

class MainAdapter(list: ArrayList<MainItemBean>) :
    BaseQuickAdapter<MainItemBean, BaseViewHolder>(R.layout.item_main, list) {
    override fun convert(holder: BaseViewHolder, item: MainItemBean) {
        holder.setText(R.id.tv_name, item.name)
        // Glide receives item.icon as it stands, and each bind starts a new load into the recycled
        // view.
        Glide.with(context).load(item.icon)
            .into(holder.getView<ImageView>(R.id.img_icon))
    }

}
