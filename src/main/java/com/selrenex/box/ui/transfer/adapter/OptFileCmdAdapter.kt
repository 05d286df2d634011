/*
 * Binds each running file operation, wrapped in an OptListBean, into a row of the
 * item_opt_file_cmd layout for a BaseQuickAdapter list. convert fills the row in one fixed pass.
 * It first sets a whole-number percentage from the task's completed and total sizes. It then sets
 * a label chosen by the command string, an icon chosen by fileType and the boxUrl path. Last, it
 * decides from state whether the tip text or the two progress bars are visible.
 */
package com.selrenex.box.ui.transfer.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.OptListBean

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class OptFileCmdAdapter(data: MutableList<OptListBean>) :
    BaseQuickAdapter<OptListBean, BaseViewHolder>(R.layout.item_opt_file_cmd, data) {
    override fun convert(holder: BaseViewHolder, item: OptListBean) {
        val img = holder.getView<ImageView>(R.id.img_icon)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvPath = holder.getView<TextView>(R.id.tv_path)
        val tvTips = holder.getView<TextView>(R.id.tv_tips)
        val prg = holder.getView<ProgressBar>(R.id.prg)
        val prg_percent = holder.getView<ProgressBar>(R.id.prg_percent)
        if (item.taskInfo != null) {
            try {
                val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.ROOT))
                val prgs: Double =
                    item.taskInfo?.completed_sz!!.toDouble() / item.taskInfo?.total_sz!!.toDouble()
                df.roundingMode = RoundingMode.FLOOR
                // The ratio is cut to two decimals with FLOOR, parsed back and scaled to a whole
                // percent: 2 of 3 gives 0.6667, formatted as 0.66, so the bar shows 66.
                val ret = Math.round((df.format(prgs).toDouble()) * 100).toInt()
                prg_percent.setProgress(ret)
            } catch (e: Exception) {
                // Null sizes fail at the !! and land here. The exception is only logged, and
                // setProgress is skipped for this bind.
                e.printStackTrace()
            }
        }


        // A cmd outside these eight cases falls to the empty else and leaves tvName as it was.
        when (item.optTaskEntity.cmd) {
            "REMOVE" -> {
                tvName.setText("彻底删除中")
            }

            "RENAME" -> {
                tvName.setText("重命名中")
            }

            "TRASHIN" -> {
                tvName.setText("删除中")
            }

            "COPY" -> {
                tvName.setText("复制中")
            }

            "MOVE" -> {
                tvName.setText("移动中")
            }

            "DMOVE" -> {
                tvName.setText("移出保险箱中")
            }

            "EMOVE" -> {
                tvName.setText("移入保险箱中")
            }

            "TRASHOUT" -> {
                tvName.setText("恢复中")
            }

            else -> {}
        }

//        0:文件夹 1音频 2视频 3图片 4文档
        when (item.optTaskEntity.fileType) {
            0 -> {
                img.setImageResource(R.drawable.ic_new_folder)
            }

            1 -> {
                img.setImageResource(R.drawable.ic_cloud_audio)
            }

            2 -> {
                img.setImageResource(R.drawable.ic_cloud_video)
            }

            3 -> {
                img.setImageResource(R.drawable.ic_cloud_pic)
            }

            4 -> {
                img.setImageResource(R.drawable.ic_cloud_doc)
            }

            else -> {}
        }

        tvPath.text = item.optTaskEntity.boxUrl

        // Both branches set all three views, so a recycled row never keeps the visibility it had
        // for an earlier item; state 0 shows the tip instead of progress.
        if (item.optTaskEntity.state == 0) {
            tvTips.setVisibility(View.VISIBLE)
            prg.setVisibility(View.GONE)
            prg_percent.setVisibility(View.GONE)
        } else {
            tvTips.setVisibility(View.GONE)
            prg.setVisibility(View.VISIBLE)
            prg_percent.setVisibility(View.VISIBLE)
        }
    }
}
