/*
 * Binds in-progress upload rows: a name, a done/total size line with the date, a state label, a
 * progress bar, a start or stop switch icon, and a type icon. Each state sets the label, switch
 * icon and progress together in convert. The switch and delete images are registered as child
 * click views, so taps on them reach the adapter's child click listener with the row position.
 */
package com.selrenex.box.ui.transfer.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.CloudUpAndDownloadData
import com.selrenex.box.db.DataType
import com.selrenex.box.state.TransferState
import com.selrenex.box.tools.StringUtils

class TransferUploadAdapter(data: MutableList<CloudUpAndDownloadData>) : BaseQuickAdapter<CloudUpAndDownloadData, BaseViewHolder>(
    R.layout.item_transfer, data) {

    init {
        addChildClickViewIds(R.id.img_switch)
        addChildClickViewIds(R.id.img_del)
    }

    override fun convert(holder: BaseViewHolder, item: CloudUpAndDownloadData) {
        val imgSwitch = holder.getView<ImageView>(R.id.img_switch)
        val progress = holder.getView<ProgressBar>(R.id.progress)
        val tvState = holder.getView<TextView>(R.id.tv_speed)
        val imgIcon = holder.getView<ImageView>(R.id.img_icon)

        // progress is a percentage of size: size 2000 and progress 40 give 2000 / 100 * 40 = 800
        // done.
        val doneSize = StringUtils.fileSizeFormat(item.size / 100 * item.progress)
        val fileSize = StringUtils.fileSizeFormat(item.size)
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_info, "$doneSize/${fileSize} ${item.uploadDate}")
        // Among the handled states only Pause shows ic_transfer_start; Waiting and Error reset the
        // bar to 0.
        when(item.transferState){
            TransferState.Waiting -> {
                tvState.text = "等待中"
                imgSwitch.setImageResource(R.drawable.ic_transfer_stop)
                progress.progress = 0
            }
            TransferState.Pause -> {
                tvState.text = "暂停"
                progress.progress = item.progress
                imgSwitch.setImageResource(R.drawable.ic_transfer_start)
            }
            TransferState.Transfering -> {
                val fileSize2 = StringUtils.fileSizeFormat(item.size / 100 * item.progress)
                // The speed comes from rate via StringUtils.parseKB with a per-second suffix.
                val speed = StringUtils.parseKB(item.rate) + "/s";
                tvState.text = speed
                progress.progress = item.progress
                imgSwitch.setImageResource(R.drawable.ic_transfer_stop)
            }
            TransferState.Error -> {
                // Error codes -1 and -2 on upEntity get specific messages; any other code gets the
                // generic failure text.
                if (item.upEntity.errorCode == -1) {
                    tvState.text = "磁盘无法写入"
                } else if (item.upEntity.errorCode == -2) {
                    tvState.text = "文件名过长，请重命名后重试"
                } else {
                    tvState.text = "文件传输失败"
                }
                imgSwitch.setImageResource(R.drawable.ic_transfer_stop)
                progress.progress = 0
            }
            else ->{

            }
        }

        // Only images load a real thumbnail from appPath; video uses a fixed drawable and every
        // other type uses the document drawable.
        when(DataType.getType(item.fileType)){
            DataType.Image -> {
                Glide.with(context).load(item.appPath).into(imgIcon)
            }
            DataType.Video -> {
                Glide.with(context).load(R.drawable.ic_cloud_video).into(imgIcon)
            }
            else -> {
                Glide.with(context).load(R.drawable.ic_cloud_doc).into(imgIcon)
            }
        }
        
    }
}
