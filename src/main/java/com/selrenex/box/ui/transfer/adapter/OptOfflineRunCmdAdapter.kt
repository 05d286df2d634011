/*
 * Binds each offline task record to a row with a command-specific label, a progress bar and source
 * and destination path lines. The completed-to-total byte ratio becomes a whole percent that sets
 * the bar, and the label then reads the percent back from the bar. So if the percent step throws,
 * the bar is hidden and the label shows 0%. Copy, move and REMOVE rows show formatted byte counts
 * and paths. Trash, restore and rename rows show only a status word with empty path lines.
 */
package com.selrenex.box.ui.transfer.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.TaskBaseInfoBeanTask
import com.selrenex.box.tools.StringUtils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class OptOfflineRunCmdAdapter(data: MutableList<TaskBaseInfoBeanTask>) :
    BaseQuickAdapter<TaskBaseInfoBeanTask, BaseViewHolder>(
        R.layout.item_opt_offline_run_cmd,
        data
    ) {
    init {
        // Registers the delete icon as a child-click view, so taps on it go to the adapter's
        // item-child click listener and not the row click.
        addChildClickViewIds(R.id.img_del)
    }

    override fun convert(holder: BaseViewHolder, item: TaskBaseInfoBeanTask) {
        val img_icon = holder.getView<ImageView>(R.id.img_icon)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val tv_path = holder.getView<TextView>(R.id.tv_path)
        val tv_destination_path = holder.getView<TextView>(R.id.tv_destination_path)
        val img_del = holder.getView<ImageView>(R.id.img_del)
        val prg_percent = holder.getView<ProgressBar>(R.id.prg_percent)
        tv_name.isSelected = true
        tv_path.isSelected = true
        tv_destination_path.isSelected = true
        try {
            // Visibility is restored on every bind because a recycled row may have been hidden by
            // the catch block during an earlier bind.
            prg_percent.visibility = View.VISIBLE
            // Ratio is floored to two decimals, then shown as a whole percent
            val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.ROOT))
            val percent = item.completed_sz.toDouble()/item.total_sz
            // The rounding mode must be set before format is called. With the default half-even
            // rounding, 0.996 would print "1.00" and the bar would show 100% before the task has
            // finished.
            df.roundingMode = RoundingMode.FLOOR
            val percentString = df.format(percent)
            // Math.round absorbs floating-point error when scaling up. For example, "0.29" gives
            // 28.999999999999996 after multiplying by 100, which toInt alone would cut to 28,
            // while round gives 29. For 1,234 of 5,000 bytes, 0.2468 floors to "0.24" and the bar
            // shows 24.
            val wholePercent = Math.round(percentString.toDouble()*100).toInt()
            prg_percent.progress=wholePercent
        }catch (e : java.lang.Exception){
            // The progress is zeroed here because the labels below take their percent from the
            // bar.
            prg_percent.visibility = View.GONE
            prg_percent.progress = 0
            e.printStackTrace()
        }

        // Built once and shared by every command branch that shows byte counts, whether or not the
        // percent step succeeded.
        val moveProgressText = "${StringUtils.fileSizeFormat(item.completed_sz)}/${StringUtils.fileSizeFormat(item.total_sz)}"
        when (item.cmd) {
            "DMOVE" -> {
                tv_name.text = "移出保险箱 $moveProgressText (${prg_percent.progress}%)"
                // Paths are read only when exactly two params are present, with the source first
                // and the destination second. Each param is cast to String.
                if (item.params.size == 2) {
                    val boxPath = item.params[0] as String
                    val destinationPath = item.params[1] as String
                    tv_path.text = "【源路径】${StringUtils.handlerFilePath(boxPath)}"
                    tv_destination_path.text = "【目标路径】${StringUtils.handlerFilePath(destinationPath)}"
                }
            }
            "EMOVE" -> {
                tv_name.text = "移入保险箱 $moveProgressText (${prg_percent.progress}%)"
                if (item.params.size == 2) {
                    val boxPath = item.params[0] as String
                    val destinationPath = item.params[1] as String
                    tv_path.text = "【源路径】${StringUtils.handlerFilePath(boxPath)}"
                    tv_destination_path.text = "【目标路径】${StringUtils.handlerFilePath(destinationPath)}"
                }
            }
            "MOVE" -> {
                tv_name.text = "移动中 $moveProgressText (${prg_percent.progress}%)"
                if (item.params.size == 2) {
                    val boxPath = item.params[0] as String
                    val destinationPath = item.params[1] as String
                    tv_path.text = "【源路径】${StringUtils.handlerFilePath(boxPath)}"
                    tv_destination_path.text = "【目标路径】${StringUtils.handlerFilePath(destinationPath)}"
                }
            }
            "COPY" -> {
                tv_name.text = "复制中 $moveProgressText (${prg_percent.progress}%)"
                if (item.params.size == 2) {
                    val boxPath = item.params[0] as String
                    val destinationPath = item.params[1] as String
                    tv_path.text = "【源路径】${StringUtils.handlerFilePath(boxPath)}"
                    tv_destination_path.text = "【目标路径】${StringUtils.handlerFilePath(destinationPath)}"
                }
            }
            "TRASHIN" -> {
                tv_name.text = "删除中"
                tv_path.text = ""
                tv_destination_path.text = ""
            }
            "TRASHOUT" -> {
                tv_name.text = "恢复中"
                tv_path.text = ""
                tv_destination_path.text = ""
            }
            "RENAME" -> {
                tv_name.text = "重命名中"
                tv_path.text = ""
                tv_destination_path.text = ""
            }
            "REMOVE" -> {
                tv_name.text = "彻底删除中 $moveProgressText (${prg_percent.progress}%)"
                if (item.params.size == 2) {
                    val boxPath = item.params[0] as String
                    val destinationPath = item.params[1] as String
                    tv_path.text = "【源路径】${StringUtils.handlerFilePath(boxPath)}"
                    tv_destination_path.text = "【目标路径】${StringUtils.handlerFilePath(destinationPath)}"
                } else if (item.params.size == 1) {
                    val boxPath = item.params[0] as String
                    tv_path.text = "【源路径】${StringUtils.handlerFilePath(boxPath)}"
                    tv_destination_path.text = ""
                }
            }
        }

    }
}
