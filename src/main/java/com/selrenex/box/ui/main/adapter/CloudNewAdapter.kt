/*
 * Shows one row per storage disk, with a label, used and total size text and a usage progress bar.
 * Every item is cast to CloudDiscData, so a list holding any other type throws when that row
 * binds. The bus value picks the label and icon: sdc and usb get fixed labels and hide the more
 * button, while other disks show their own name and the more button, whose clicks reach the host
 * as child clicks registered in init.
 */
package com.selrenex.box.ui.main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.CloudDiscData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.tools.StringUtils

class CloudNewAdapter(list: MutableList<CloudObjectData>) :
    BaseQuickAdapter<CloudObjectData, BaseViewHolder>(R.layout.item_cloud_usb, list) {
    init {
        addChildClickViewIds(R.id.img_more)
    }

    override fun convert(holder: BaseViewHolder, item: CloudObjectData) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        val img = holder.getView<ImageView>(R.id.img)
        val img_more = holder.getView<ImageView>(R.id.img_more)
        val pgs = holder.getView<ProgressBar>(R.id.pgr)

        val data = item as CloudDiscData

        // Total and used sizes come from block size, block count and free block count; the same
        // two values drive both the text and the progress bar, so they agree.
        val totalSize = StringUtils.getDiskTotalSize(data.f_bsize.toLong(),data.f_blocks.toLong())
        val disUtils = StringUtils.getDiskUseSize(data.f_blocks.toLong(), data.f_bsize.toLong(), data.f_bfree.toLong())
        val info = StringUtils.fileSizeFormat(disUtils) + "/" + StringUtils.fileSizeFormat(totalSize)
        tvInfo.text = info

        pgs.progress = StringUtils.getDiskPrgs(disUtils, totalSize)

        if (data.bus.equals("sdc")){
            tvName.text = "SD卡"
            img.setImageResource(R.drawable.ic_sdcard)
            img_more.visibility = View.GONE

        }else if (data.bus.equals("usb")){
            tvName.text = "USB"
            img.setImageResource(R.drawable.ic_usb)
            img_more.visibility = View.GONE
        }else{
            tvName.text = data.name
            img.setImageResource(R.drawable.ic_internal_disk)
            img_more.visibility = View.VISIBLE
        }


    }
}
