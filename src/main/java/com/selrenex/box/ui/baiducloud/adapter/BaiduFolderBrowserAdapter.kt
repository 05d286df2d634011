/*
 * Shows folder entries by the last segment of their path, each with the folder icon, in
 * item_baidu_folder_browser rows.
 */
package com.selrenex.box.ui.baiducloud.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.BaiduCloudListBean

class BaiduFolderBrowserAdapter(list: MutableList<BaiduCloudListBean.ListDTO>) :
    BaseQuickAdapter<BaiduCloudListBean.ListDTO, BaseViewHolder>(
        R.layout.item_baidu_folder_browser, list
    ) {
    override fun convert(holder: BaseViewHolder, item: BaiduCloudListBean.ListDTO) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val img = holder.getView<ImageView>(R.id.img)
        try {
            // Keeps the text after the last slash, so "/a/b" gives "b". With no slash, lastIndexOf
            // is -1, so the index becomes 0 and the whole path stays.
            val path =
                item.path.substring(item.path.lastIndexOf("/") + 1)
            tvName.text = path
        } catch (e: Exception) {
            e.printStackTrace()
            tvName.text = item.path
        }
        img.setImageResource(R.drawable.ic_new_folder)
    }
}
