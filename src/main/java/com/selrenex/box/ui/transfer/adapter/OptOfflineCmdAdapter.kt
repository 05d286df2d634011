/*
 * Binds offline operation tasks (TaskBaseInfoBeanTask) into item_opt_offline_cmd rows, in one of
 * two modes set by the public type field: 0 for operations in progress and 2 for completed ones.
 * convert picks a label from cmd, and in mode 2 from status as well. It then fills the source and
 * destination path lines from the task's params list, passed through StringUtils.handlerFilePath.
 * The delete icon is registered as a child click view at construction, so the host handles its
 * taps through the adapter's child click listener. Because type is a var that convert reads at
 * bind time, changing it affects only rows bound afterwards unless the list is refreshed.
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

/**
 * type selects the binding branch in convert. Any value other than 0 or 2 binds nothing, so the
 * row keeps whatever the recycled view last showed.
 */
class OptOfflineCmdAdapter(data: MutableList<TaskBaseInfoBeanTask>, public var type: Int) :
    BaseQuickAdapter<TaskBaseInfoBeanTask, BaseViewHolder>(R.layout.item_opt_offline_cmd, data) {

    init {
        // Within this class only img_del is registered, so child click callbacks from this adapter
        // come from the delete icon.
        addChildClickViewIds(R.id.img_del)//需要点击的id
    }

    /**
     * Every handled case sets tvName, but the path lines are written only in some cases. The
     * resets and clears in each case are what keep recycled rows from showing stale paths.
     */
    override fun convert(holder: BaseViewHolder, item: TaskBaseInfoBeanTask) {
        val v = holder.getView<ImageView>(R.id.img_icon)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvPath = holder.getView<TextView>(R.id.tv_path)
        val tv_destination_path = holder.getView<TextView>(R.id.tv_destination_path)
        val view = holder.getView<ImageView>(R.id.img_del)
        val prg_percent = holder.getView<ProgressBar>(R.id.prg_percent)

        // Selecting the text views is what lets a TextView scroll its text when its ellipsize is
        // set to marquee.
        tvName.setSelected(true)
        tvPath.setSelected(true)
        tv_destination_path.setSelected(true)
        when (type) {
            0 -> {//正在操作
                prg_percent.setVisibility(View.GONE)
                // Visibility is reset here because the REMOVE case hides the destination line.
                // Without the reset, a recycled row would keep that line hidden for a later COPY
                // or MOVE.
                tv_destination_path.visibility = View.VISIBLE
                when (item.cmd) {
                    "REMOVE" -> {
                        tvName.text = "彻底删除等待中"
                        // REMOVE needs only a source: params[0] must be a String or the cast
                        // throws ClassCastException, and the destination line is hidden.
                        if (item.params.isNotEmpty()) {//原路径
                            val boxPath = item.params[0] as String
                            tvPath.text = "【源路径】" + StringUtils.handlerFilePath(boxPath)
                            tv_destination_path.visibility = View.GONE
                        }
                    }

                    "RENAME" -> {
                        // RENAME, TRASHIN and TRASHOUT show no paths, so both lines are cleared
                        // and text from a previous row does not linger.
                        tvName.text = "重命名等待中"
                        tvPath.text = ""
                        tv_destination_path.text = ""
                    }

                    "TRASHIN" -> {
                        tvName.text = "删除等待中"
                        tvPath.text = ""
                        tv_destination_path.text = ""
                    }

                    "COPY" -> {
                        tvName.text = "复制等待中"
                        // Paths are filled only when params holds exactly two entries, source then
                        // destination; with any other size both lines keep their previous text.
                        // Two strings yield a 【源路径】 line from the first and a 【目标路径】 line from the
                        // second.
                        if (item.params.size == 2) {
                            val boxPath = item.params[0] as String
                            val destinationPath =
                                item.params[1] as String
                            tvPath.text = "【源路径】" + StringUtils.handlerFilePath(boxPath)
                            tv_destination_path.text =
                                "【目标路径】" + StringUtils.handlerFilePath(destinationPath)
                        }
                    }

                    "MOVE" -> {
                        tvName.text = "移动等待中"
                        if (item.params.size == 2) {
                            val boxPath = item.params[0] as String
                            val destinationPath =
                                item.params[1] as String
                            tvPath.text = "【源路径】" + StringUtils.handlerFilePath(boxPath)
                            tv_destination_path.text =
                                "【目标路径】" + StringUtils.handlerFilePath(destinationPath)
                        }
                    }

                    "DMOVE" -> {
                        tvName.text = "移出保险箱等待中"
                        // DMOVE and EMOVE read params the same way as COPY and MOVE; only the
                        // label differs.
                        if (item.params.size == 2) {
                            val boxPath = item.params[0] as String
                            val destinationPath =
                                item.params[1] as String
                            tvPath.text = "【源路径】" + StringUtils.handlerFilePath(boxPath)
                            tv_destination_path.text =
                                "【目标路径】" + StringUtils.handlerFilePath(destinationPath)
                        }
                    }

                    "EMOVE" -> {
                        tvName.text = "移入保险箱等待中"
                        if (item.params.size == 2) {
                            val boxPath = item.params[0] as String
                            val destinationPath =
                                item.params[1] as String
                            tvPath.text = "【源路径】" + StringUtils.handlerFilePath(boxPath)
                            tv_destination_path.text =
                                "【目标路径】" + StringUtils.handlerFilePath(destinationPath)
                        }
                    }

                    "TRASHOUT" -> {
                        tvName.text = "恢复等待中"
                        tvPath.text = ""
                        tv_destination_path.text = ""
                    }

                    else -> {}
                }
            }

            //已完成
            2 -> {
                // This branch makes the same visibility resets as type 0, for the same reason: the
                // REMOVE case below may hide the destination line.
                prg_percent.setVisibility(View.GONE)
                tv_destination_path.visibility = View.VISIBLE
                when (item.cmd) {
                    "REMOVE" -> {
                        // Status 3 selects the failure label, and any other status counts as
                        // completed. Unlike OptFileCmdFinishedAdapter, no error message is
                        // appended.
                        if (item.status==3) {
                            tvName.setText("彻底删除失败")
                        } else {
                            tvName.setText("彻底删除完成")
                        }
                        // As in the pending branch, REMOVE shows only the source from params[0]
                        // and hides the destination line.
                        if (item.params.isNotEmpty()) {//原路径
                            val boxPath = item.params[0] as String
                            tvPath.text = "【源路径】" + StringUtils.handlerFilePath(boxPath)
                            tv_destination_path.visibility = View.GONE
                        }
                    }

                    "RENAME" -> {
                        if (item.status==3) {
                            tvName.setText("重名失败")
                        } else {
                            tvName.setText("重名完成")
                        }
                        tvPath.text = ""
                        tv_destination_path.text = ""
                    }

                    "TRASHIN" -> {
                        if (item.status==3) {
                            tvName.setText("删除失败")
                        } else {
                            tvName.setText("删除完成")
                        }
                        tvPath.text = ""
                        tv_destination_path.text = ""
                    }

                    "COPY" -> {
                        if (item.status==3) {
                            tvName.setText("复制失败")
                        } else {
                            tvName.setText("复制完成")
                        }
                        // Same two-entry rule as in type 0: the source and destination lines are
                        // written only when params.size is 2.
                        if (item.params.size == 2) {
                            val boxPath = item.params[0] as String
                            val destinationPath =
                                item.params[1] as String
                            tvPath.text = "【源路径】" + StringUtils.handlerFilePath(boxPath)
                            tv_destination_path.text =
                                "【目标路径】" + StringUtils.handlerFilePath(destinationPath)
                        }
                    }

                    "MOVE" -> {
                        if (item.status==3) {
                            tvName.setText("移动失败")
                        } else {
                            tvName.setText("移动完成")
                        }
                        if (item.params.size == 2) {
                            val boxPath = item.params[0] as String
                            val destinationPath =
                                item.params[1] as String
                            tvPath.text = "【源路径】" + StringUtils.handlerFilePath(boxPath)
                            tv_destination_path.text =
                                "【目标路径】" + StringUtils.handlerFilePath(destinationPath)
                        }
                    }

                    "DMOVE" -> {
                        if (item.status==3) {
                            tvName.setText("移出保险箱失败")
                        } else {
                            tvName.setText("移出保险箱完成")
                        }
                        if (item.params.size == 2) {
                            val boxPath = item.params[0] as String
                            val destinationPath =
                                item.params[1] as String
                            tvPath.text = "【源路径】" + StringUtils.handlerFilePath(boxPath)
                            tv_destination_path.text =
                                "【目标路径】" + StringUtils.handlerFilePath(destinationPath)
                        }
                    }

                    "EMOVE" -> {
                        if (item.status==3) {
                            tvName.setText("移入保险箱失败")
                        } else {
                            tvName.setText("移入保险箱完成")
                        }
                        if (item.params.size == 2) {
                            val boxPath = item.params[0] as String
                            val destinationPath =
                                item.params[1] as String
                            tvPath.text = "【源路径】" + StringUtils.handlerFilePath(boxPath)
                            tv_destination_path.text =
                                "【目标路径】" + StringUtils.handlerFilePath(destinationPath)
                        }
                    }

                    "TRASHOUT" -> {
                        // TRASHOUT, like RENAME and TRASHIN, has no path display; only its label
                        // depends on status.
                        if (item.status==3) {
                            tvName.setText("恢复失败")
                        } else {
                            tvName.setText("恢复完成")
                        }
                        tvPath.text = ""
                        tv_destination_path.text = ""
                    }

                    else -> {}
                }
            }

            else -> {

            }
        }
    }
}
