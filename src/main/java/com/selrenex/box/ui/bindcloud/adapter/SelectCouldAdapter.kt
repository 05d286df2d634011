/*
 * Binds each UserData to the same item_select_cloud1 row and styles the name, online tag, default
 * tag and connect button from the item's online and upgrade flags. Three blocks run in a fixed
 * order: online state, then upgrade, then the current-connection check. Each later block
 * overwrites colors and text set by an earlier one, so changing that order changes what rows show.
 * The default jid comes from preferences and the current jid from the application object, and both
 * are read on every bind.
 */
package com.selrenex.box.ui.bindcloud.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.data.UserData
import com.selrenex.common.tools.SPUtils
import com.ruffian.library.widget.RTextView

/**
 * entry adapter
 */
class SelectCouldAdapter(list: ArrayList<UserData>,isChange:Boolean) :
    BaseQuickAdapter<UserData, BaseViewHolder>(
        R.layout.item_select_cloud1, list
    ){

    /**
     * The host may change this after construction. Rows pick up the new value only when they are
     * bound again.
     */
    var  isChange:Boolean=isChange
    override fun convert(holder: BaseViewHolder, item: UserData) {
       val tvCloudConn= holder.getView<RTextView>(R.id.tv_cloud_connect)
       val tvOnline= holder.getView<RTextView>(R.id.tv_tag_line_state)
       val tvDefault= holder.getView<RTextView>(R.id.tv_tag_default)
      val  tvCloudName=  holder.getView<TextView>(R.id.tv_cloud_name)
        tvCloudName.text = item.nickName


        //   设置默认标签
        val defaultCloudJid =
            SPUtils.getString("n2_cloud_default_cloud", "")
        // This uses plain ==, so case must match exactly.
        if (item.jid == defaultCloudJid) {
            tvDefault.visibility = View.VISIBLE
        } else {
            tvDefault.visibility = View.GONE
        }

        // 是否显示在线
        if (item.onlineState) {
            tvOnline.text = "在线"
            tvOnline.helper.setBackgroundColorNormal(
                context.resources.getColor(
                    R.color.color_5ED6AF
                )
            )
            tvCloudConn.helper.setBackgroundColorNormal(
                context.resources.getColor(
                    R.color.main_color
                )
            )
            tvDefault.helper.setBackgroundColorNormal(
                context.resources.getColor(
                    R.color.main_color
                )
            )
            tvCloudName.setTextColor(context.resources.getColor(R.color.base_text))
        } else {
            tvOnline.text = "离线"
            tvOnline.helper.setBackgroundColorNormal(
                context.resources.getColor(
                    R.color.base_red
                )
            )
            tvCloudConn.helper.setBackgroundColorNormal(
                context.resources.getColor(
                    R.color.color_CCCCCC
                )
            )
            tvDefault.helper.setBackgroundColorNormal(
                context.resources.getColor(
                    R.color.color_CCCCCC
                )
            )
            tvCloudName.setTextColor(context.resources.getColor(R.color.color_CCCCCC))
            // An offline row turns the connect button into a red refresh prompt only when isChange
            // is false. When isChange is true, the button stays grey and shows the connect label.
            if (!isChange) {
                tvCloudConn.text = "状态刷新"
                tvCloudConn.helper.setBackgroundColorNormal(
                    context.resources.getColor(
                        R.color.base_red
                    )
                )
            } else {
                tvCloudConn.text = "连接设备"
            }
        }

        // 是否显示升级
        if (item.isUpgrade) {
            tvOnline.text = "升级中"
            tvOnline.helper.setBackgroundColorNormal(
                context.resources.getColor(
                    R.color.color_FFCC60
                )
            )
            tvCloudConn.helper.setBackgroundColorNormal(
                context.resources.getColor(
                    R.color.main_color
                )
            )
            tvDefault.helper.setBackgroundColorNormal(
                context.resources.getColor(
                    R.color.main_color
                )
            )
            tvCloudName.setTextColor(context.resources.getColor(R.color.base_text))
        }

        // 连接状态
        var  curJid =(HybroadApplication.getContext() as HybroadApplication).iceboxJid
        // Only online rows are changed here, so an offline row keeps the text and color chosen
        // above even when it is the current device. An online current row becomes grey and shows
        // "已连接", which also replaces the main color the upgrade block gave it.
        if (item.jid == curJid) {
            if (item.onlineState) {
                tvCloudConn.text = "已连接"
                tvCloudConn.helper.setBackgroundColorNormal(
                    context.resources.getColor(
                        R.color.color_CCCCCC
                    )
                )
            }
        } else {
            if (item.onlineState) {
                tvCloudConn.text = "连接设备"
                tvCloudConn.helper.setBackgroundColorNormal(
                    context.resources.getColor(
                        R.color.main_color
                    )
                )
            }
        }

    }


}
