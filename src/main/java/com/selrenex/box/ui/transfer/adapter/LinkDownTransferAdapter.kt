/*
 * Binds each in-progress link download row: the name, the downloaded size out of the total with
 * its date, and a status label, progress bar and pause or resume icon chosen by the row's state.
 * Taps on the switch and delete icons are not handled here but are passed on through the library's
 * child click mechanism.
 */
package com.selrenex.box.ui.transfer.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.CloudUpAndDownloadData
import com.selrenex.box.state.TransferState
import com.selrenex.box.tools.StringUtils

class LinkDownTransferAdapter(data: MutableList<CloudUpAndDownloadData>) :
    BaseQuickAdapter<CloudUpAndDownloadData, BaseViewHolder>(R.layout.item_link_down_transfer, data) {
    init {
        // Registering these ids makes the adapter forward their clicks to the child click listener
        // the owner sets.
        addChildClickViewIds(R.id.img_switch,R.id.img_del)
    }
    override fun convert(holder: BaseViewHolder, item: CloudUpAndDownloadData) {
        val imgSwitch = holder.getView<ImageView>(R.id.img_switch)
        val progress = holder.getView<ProgressBar>(R.id.progress)
        val tvState = holder.getView<TextView>(R.id.tv_speed)
        // progress is a percentage, so the done size is size / 100 * progress: size 1000 at
        // progress 37 gives 370.
        val size = StringUtils.fileSizeFormat(item.size /100* item.progress)
        val totalSize = StringUtils.fileSizeFormat(item.size)
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_info, "$size/$totalSize ${item.uploadDate}")

        // Waiting and Error reset the bar to 0, while Pause and transferring show item.progress,
        // and only Pause shows the start icon. Any other state changes none of these three views.
        when (item.transferState) {
            TransferState.Waiting -> {
                tvState.text="等待中"
                imgSwitch.setImageResource(R.drawable.ic_transfer_stop)
                progress.progress=0

            }
            TransferState.Pause -> {
                tvState.text="暂停"
                imgSwitch.setImageResource(R.drawable.ic_transfer_start)
                progress.progress=item.progress

            }
            TransferState.Transfering -> {
                val size1 = StringUtils.fileSizeFormat(item.size / 100*item.progress)
                val speed = "${StringUtils.parseKB(item.rate)}/s"
                tvState.text=speed
                progress.progress=item.progress
                imgSwitch.setImageResource(R.drawable.ic_transfer_stop)
            }
            TransferState.Error -> {
                tvState.text="任务创建失败"
                imgSwitch.setImageResource(R.drawable.ic_transfer_stop)
                progress.progress=0
            }
            else -> {}
        }

    }
}
