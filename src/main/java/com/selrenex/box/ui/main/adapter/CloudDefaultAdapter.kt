/*
 * Binds each cloud entry to an item_cloud row, showing its name and an icon picked by matching
 * that name against a fixed set of labels. Names that match none of them get the new-folder icon,
 * and the "ARDOWNLOAD" entry is shown under a different label.
 */
package com.selrenex.box.ui.main.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.CloudObjectData

class CloudDefaultAdapter(list: ArrayList<CloudObjectData>) :
    BaseQuickAdapter<CloudObjectData, BaseViewHolder>(R.layout.item_cloud, list) {
    override fun convert(holder: BaseViewHolder, item: CloudObjectData) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val imgIcon = holder.getView<ImageView>(R.id.img_icon)
        tvName.text = item.name
        // Matching is exact and case-sensitive, so "ardownload" falls to the else branch. Every
        // branch loads an icon, so a recycled row never keeps the previous item's icon.
        when (item.name) {
            "文档" -> {
                Glide.with(context).load(R.drawable.ic_cloud_doc).into(imgIcon)
            }

            "图片" -> {
                Glide.with(context).load(R.drawable.ic_cloud_pic).into(imgIcon)
            }

            "视频" -> {
                Glide.with(context).load(R.drawable.ic_cloud_video).into(imgIcon)
            }

            "音乐" -> {
                Glide.with(context).load(R.drawable.ic_cloud_audio).into(imgIcon)
            }

            "iCloud" -> {
                Glide.with(context).load(R.drawable.ic_cloud_icloud).into(imgIcon)
            }

            "ARDOWNLOAD" -> {
                // Only the shown text changes; item.name keeps its raw value.
                tvName.text = "下载"
                Glide.with(context).load(R.drawable.ic_cloud_down).into(imgIcon)
            }

            "一键拷贝" -> {
                Glide.with(context).load(R.drawable.ic_cloud_copy).into(imgIcon)
            }

            "公共文件" -> {
                Glide.with(context).load(R.drawable.ic_cloud_public).into(imgIcon)
            }

            else -> {
                Glide.with(context).load(R.drawable.ic_new_folder).into(imgIcon)
            }
        }
    }
}
