/*
 * Renders aria2 result entries with the first file's path as the name and the formatted total
 * length as the info text. It registers img_del as the only child click target and shows no
 * progress or speed.
 */
package com.selrenex.box.ui.air2.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.Aria2ResultBean
import com.selrenex.box.tools.StringUtils

class Aria2TransferFinishedAdapter(data: MutableList<Aria2ResultBean.ResultBean>) :
    BaseQuickAdapter<Aria2ResultBean.ResultBean, BaseViewHolder>(R.layout.item_aria2_transfer_finish, data) {

    init {
        addChildClickViewIds(R.id.img_del)
    }

    override fun convert(holder: BaseViewHolder, item: Aria2ResultBean.ResultBean) {
        val tvInfo: TextView = holder.getView(R.id.tv_info)
        val tvName: TextView = holder.getView(R.id.tv_name)

        tvName.isSelected = true
        val totalSize = StringUtils.fileSizeFormat(item.totalLength.toLong())
        holder.setText(R.id.tv_name, item.dir)
                .setText(R.id.tv_info, "$totalSize ")

        // The name stays empty when the entry lists no files or the first file has no path, so a
        // recycled row never keeps a previous binding's name.
        var name = ""
        if (item.files != null && item.files.size > 0) {
            val filesBean = item.files[0]
            if (filesBean.path != null) {
                name = filesBean.path

            }
        }
        tvName.text = name
        tvInfo.text = "${totalSize}"
    }
}
