/*
 * Lists disk partitions as item_set_main_partition rows, each with a name, a used/total size line,
 * a usage bar and a check mark. The owner sets selPos to choose one row, and each row compares
 * selPos with its layout position when bound.
 */
package com.selrenex.box.ui.main.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.CloudDiscData
import com.selrenex.box.tools.StringUtils

class SetMainPartitionAdapter(list: MutableList<CloudDiscData>) :
    BaseQuickAdapter<CloudDiscData, BaseViewHolder>(R.layout.item_set_main_partition, list) {
    /**
     * -1 matches no position, so no row is checked. The owner must refresh rows after changing it
     * before they redraw.
     */
    var selPos = -1
    override fun convert(holder: BaseViewHolder, item: CloudDiscData) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        val img = holder.getView<ImageView>(R.id.img)
        val pgr = holder.getView<ProgressBar>(R.id.pgr)
        val img_check = holder.getView<ImageView>(R.id.img_check)

        // Sizes come from the block size, block count and free-block count through StringUtils;
        // the line reads used, a slash, then total.
        var totalSize = StringUtils.getDiskTotalSize(item.f_bsize, item.f_blocks)
        var diskUseSize = StringUtils.getDiskUseSize(item.f_blocks, item.f_bsize, item.f_bfree)
        var sub = StringUtils.fileSizeFormat(diskUseSize) + "/" + StringUtils.fileSizeFormat(
            totalSize
        )
        tvInfo.text = sub
        pgr.progress = StringUtils.getDiskPrgs(diskUseSize, totalSize)
        tvName.text = item.name
        img.setImageResource(R.drawable.ic_internal_disk)

        if (holder.layoutPosition == selPos) {
            img_check.setImageResource(R.drawable.check)
        } else {
            img_check.setImageResource(R.drawable.uncheck)
        }
    }
}
