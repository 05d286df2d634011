/*
 * Binds each CloudObjectData into an item_cloud_myfile_tab row that shows its name beside an icon.
 */
package com.selrenex.box.ui.main.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.CloudObjectData

class CloudTabAdapter(list: ArrayList<CloudObjectData>) :
    BaseQuickAdapter<CloudObjectData, BaseViewHolder>(R.layout.item_cloud_myfile_tab, list) {
    override fun convert(holder: BaseViewHolder, item: CloudObjectData) {
        holder.setText(R.id.tv_name, item.name)
        val img_icon = holder.getView<ImageView>(R.id.img_icon)
        // The icon is the folder drawable for every item, whatever kind of object it is, so file
        // entries look like folders here.
        Glide.with(context).load(R.drawable.ic_new_folder).into(img_icon)
    }
}
