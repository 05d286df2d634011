/*
 * Renders aria2 task entries as rows with a name, a progress bar, a percentage with speed, and a
 * line with file count and sizes. The state passed to the constructor picks one icon for every
 * row's img_switch, so all rows in one adapter share the same switch icon. img_switch and img_del
 * are registered as child click targets, and the owner's listener handles the taps. Each bind
 * converts lengths and speed with toLong before formatting them through StringUtils.
 */
package com.selrenex.box.ui.air2.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.Aria2ResultBean
import com.selrenex.box.tools.StringUtils

class Aria2TransferAdapter(data: MutableList<Aria2ResultBean.ResultBean>, state: Int) :
    BaseQuickAdapter<Aria2ResultBean.ResultBean, BaseViewHolder>(R.layout.item_aria2_transfer, data) {

    /**
     * This is read on every bind, so a change shows only on rows that are bound again, for example
     * after notifyDataSetChanged.
     */
    var state = 0

    init {
        this.state = state
        addChildClickViewIds(R.id.img_switch, R.id.img_del)
    }

    override fun convert(holder: BaseViewHolder, item: Aria2ResultBean.ResultBean) {

        val imgSwitch: ImageView = holder.getView(R.id.img_switch)
        val progressBar: ProgressBar = holder.getView(R.id.progress)
        val tvState: TextView = holder.getView(R.id.tv_speed)
        val tvInfo: TextView = holder.getView(R.id.tv_info)
        val tvName: TextView = holder.getView(R.id.tv_name)
        val downSize = StringUtils.fileSizeFormat(item.completedLength.toLong())
        val totalSize = StringUtils.fileSizeFormat(item.totalLength.toLong())
        // Selecting the view is what lets a marquee-ellipsized TextView scroll a long name.
        tvName.isSelected = true
        // Values other than 0 and 1 leave whatever icon the recycled view last showed.
        when (state) {
            0 -> imgSwitch.setImageResource(R.drawable.ic_transfer_start)
            1 -> imgSwitch.setImageResource(R.drawable.ic_transfer_stop)
        }

        // An unknown or zero total would make the percentage divide by zero, so the row shows 0%
        // and a fixed zero speed instead of the live speed.
        if (item.totalLength == null || item.totalLength.toLong() == 0L) {
            tvState.text = "(0%)" + "0kb/s"
            progressBar.progress = 0
            tvInfo.text = "共有" + item.files.size + "个文件 " + downSize + "/" + totalSize
        } else {
            // Multiplying by 1f makes the division floating point: 250 of 1000 bytes gives 0.25 *
            // 100 = 25, where integer division would stay at 0 until completion.
            val progress = (item.completedLength.toLong() * 1f / item.totalLength.toLong() * 100).toInt()
            progressBar.progress = progress
            tvInfo.text = "共有" + item.files.size + "个文件 " + downSize + "/" + totalSize
            tvState.text = "(" + progress + "%)" + StringUtils.fileSizeFormat(item.downloadSpeed.toLong()) + "/s"
        }

        // Torrent tasks show the torrent name instead of the first file path
        var name = item?.let { it.files[0].path }
        // Each link is null-checked, so a torrent without info metadata keeps the file path.
        if (item.bittorrent != null && item.bittorrent.info != null && item.bittorrent.info.name != null) {
            name = item.bittorrent.info.name
        }
        tvName.text = name
    }
}
