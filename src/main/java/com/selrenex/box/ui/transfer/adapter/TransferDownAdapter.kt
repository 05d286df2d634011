/*
 * Renders one row per download: the name, transferred and total size with a date, and a state
 * label, switch icon and progress bar chosen by transferState. Taps on img_switch and img_del are
 * registered as child clicks for the host to handle.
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

class TransferDownAdapter(data: MutableList<CloudUpAndDownloadData>) : BaseQuickAdapter
<CloudUpAndDownloadData, BaseViewHolder>(R.layout.item_transfer, data) {
    init {
        addChildClickViewIds(R.id.img_switch, R.id.img_del)
    }

    override fun convert(holder: BaseViewHolder, item: CloudUpAndDownloadData) {
        val imgSwitch = holder.getView<ImageView>(R.id.img_switch)
        val progress = holder.getView<ProgressBar>(R.id.progress)
        val tvState = holder.getView<TextView>(R.id.tv_speed)
        // progress is used as a percent of size; for example, size 2000 and progress 50 gives
        // 2000/100*50 = 1000 before formatting.
        val realSize = StringUtils.fileSizeFormat((item.size/100 * item.progress))//人性化显示
        val totalSize = StringUtils.fileSizeFormat(item.size)
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_info, realSize + "/" + totalSize  + " " + item.uploadDate)

        // Any other state falls to the empty branch and leaves the label, icon and progress bar as
        // they already were.
        when (item.transferState) {
            TransferState.Waiting -> {
                tvState.text = "等待中"
                imgSwitch.setImageResource(R.drawable.ic_transfer_stop)
                // A waiting row always shows an empty bar, whatever progress is stored.
                progress.progress =0
            }
            TransferState.Pause -> {
                tvState.text = "暂停"
                imgSwitch.setImageResource(R.drawable.ic_transfer_start)
                progress.progress = item.progress
            }
            TransferState.Transfering -> {
                val realSize = StringUtils.fileSizeFormat((item.size/100 * item.progress))//人性化显示
                // The rate is formatted through parseKB with "/s" added.
                val speed =  StringUtils.parseKB(item.rate)+ "/s"
                tvState.text = speed
                progress.progress = item.progress
                imgSwitch.setImageResource(R.drawable.ic_transfer_stop)
            }

            TransferState.Error -> {
                // An errorCode of -1 gets the "cannot read file" label, and any other code gets
                // the general transfer-failed label. Both reset the bar to 0.
                if (item.downEntity.errorCode== -1) {
                    tvState.text = "文件无法读取"
                }else{
                    tvState.text = "文件传输失败"
                }
                imgSwitch.setImageResource(R.drawable.ic_transfer_stop)
                progress.progress = 0
            }
            else -> {

            }
        }

    }
}
