/*
 * Binds active transfer tasks: the name from yunpanPath, a folder or document icon, a percent bar,
 * completed and total sizes, and a speed. The speed is worked out from how far complete and the
 * clock have moved since lastComplete and lastTime. The init block registers img_del so delete
 * taps reach the host's child click listener.
 */
package com.selrenex.box.ui.baiducloud.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.BaiduTaskBean
import com.selrenex.box.tools.StringUtils

class BaiduTransferAdapter(data: MutableList<BaiduTaskBean.TaskListDTO>) :
    BaseQuickAdapter<BaiduTaskBean.TaskListDTO, BaseViewHolder>(
        R.layout.item_baidu_transfer,
        data
    ) {
    init {
        // Taps on img_del go to the child click listener that the host sets on the adapter, not to
        // convert.
        addChildClickViewIds(R.id.img_del);
    }

    override fun convert(holder: BaseViewHolder, item: BaiduTaskBean.TaskListDTO) {
        val progress = holder.getView<ProgressBar>(R.id.progress)
        val tvState = holder.getView<TextView>(R.id.tv_speed)
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val imgIcon = holder.getView<ImageView>(R.id.img_icon)

        val completedLength: String = StringUtils.fileSizeFormat(item.complete)
        val totalLength: String = StringUtils.fileSizeFormat(item.size)
        tvName.setSelected(true)
        tvName.text = item.yunpanPath
        if (item.isdir==1L){
            imgIcon.setImageResource(R.drawable.ic_new_folder)
        }else{
            imgIcon.setImageResource(R.drawable.ic_cloud_doc)
        }

        // A size of 0 hides the progress, the sizes and the speed, and skips the ratio below,
        // which would divide by zero.
        if (item.size == 0L) {
            tvInfo.visibility = View.INVISIBLE
            tvState.visibility = View.INVISIBLE
            progress.visibility = View.INVISIBLE
        } else {
            tvInfo.visibility = View.VISIBLE
            tvState.visibility = View.VISIBLE
            progress.visibility = View.VISIBLE
            // Percent of bytes done: complete 250 of size 1000 gives 25.
            val pro = ((1.0f * item!!.complete.toFloat() / item.size.toFloat()) * 100).toInt()
            progress.progress = pro
            tvInfo.text = "$completedLength/$totalLength"
            try {
                // Speed is the bytes gained since lastComplete over the whole seconds since
                // lastTime: 4096 bytes over 2000 ms gives 2048 per second.
                val speed: Long =
                    (System.currentTimeMillis() - item.lastTime!!)
                val timeSecond = speed / 1000
                val downloadSpeed =
                    (item.complete - item.lastComplete!!) / timeSecond
                tvState.text = StringUtils.fileSizeFormat(downloadSpeed) + "/s"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
