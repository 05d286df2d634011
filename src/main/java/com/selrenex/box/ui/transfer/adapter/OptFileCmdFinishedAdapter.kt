/*
 * Binds finished file operations, given directly as OptTaskEntity records, into the same
 * item_opt_file_cmd row layout used for running tasks. convert hides the percentage bar at once
 * and picks a result label from the command and state. It then sets the icon from fileType and the
 * path from boxUrl, and hides the other progress bar last, so a finished row never shows progress.
 */
package com.selrenex.box.ui.transfer.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.entity.OptTaskEntity

class OptFileCmdFinishedAdapter(data: MutableList<OptTaskEntity>) :
    BaseQuickAdapter<OptTaskEntity, BaseViewHolder>(R.layout.item_opt_file_cmd, data) {
    /**
     * There is no OptListBean wrapper here: cmd, state, errorMsg, fileType and boxUrl are all read
     * from the entity itself.
     */
    override fun convert(holder: BaseViewHolder, item: OptTaskEntity) {
        val img = holder.getView<ImageView>(R.id.img_icon)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvPath = holder.getView<TextView>(R.id.tv_path)
        val view = holder.getView<TextView>(R.id.tv_tips)
        val prg = holder.getView<ProgressBar>(R.id.prg)
        val prg_percent = holder.getView<ProgressBar>(R.id.prg_percent)
        prg_percent.setVisibility(View.GONE)


        // Each command has two labels. State 3 selects the failure text with errorMsg appended in
        // parentheses, and any other state selects the completed text; a COPY with state 3 and
        // errorMsg "disk full" reads 复制失败(disk full). A cmd outside these eight cases leaves
        // tvName unchanged.
        when (item.cmd) {
            "REMOVE" -> {
                if (item.state == 3) {
                    tvName.setText("彻底删除失败(" + item.errorMsg + ")")
                } else {
                    tvName.setText("彻底删除完成")
                }
            }

            "RENAME" -> {
                if (item.state == 3) {
                    tvName.setText("重名失败(" + item.errorMsg + ")")
                } else {
                    tvName.setText("重名完成")
                }
            }

            "TRASHIN" -> {
                if (item.state == 3) {
                    tvName.setText("删除失败(" + item.errorMsg + ")")
                } else {
                    tvName.setText("删除完成")
                }
            }

            "COPY" -> {
                if (item.state == 3) {
                    tvName.setText("复制失败(" + item.errorMsg + ")")
                } else {
                    tvName.setText("复制完成")
                }
            }

            "MOVE" -> {
                if (item.state == 3) {
                    tvName.setText("移动失败(" + item.errorMsg + ")")
                } else {
                    tvName.setText("移动完成")
                }
            }

            "DMOVE" -> {
                if (item.state == 3) {
                    tvName.setText("移出保险箱失败(" + item.errorMsg + ")")
                } else {
                    tvName.setText("移出保险箱完成")
                }
            }

            "EMOVE" -> {
                if (item.state == 3) {
                    tvName.setText("移入保险箱失败(" + item.errorMsg + ")")
                } else {
                    tvName.setText("移入保险箱完成")
                }
            }

            "TRASHOUT" -> {
                if (item.state == 3) {
                    tvName.setText("恢复失败(" + item.errorMsg + ")")
                } else {
                    tvName.setText("恢复完成")
                }
            }

            else -> {}
        }

//        0:文件夹 1音频 2视频 3图片 4文档
        when (item.fileType) {
            // A fileType outside 0 to 4 falls to the empty else, so the icon stays whatever the
            // recycled view last showed.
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

        // boxUrl is shown as it is, without the StringUtils.handlerFilePath formatting that the
        // offline adapter applies to its paths.
        tvPath.text = item.boxUrl
        prg.setVisibility(View.GONE)
    }
}
