/*
 * Binds each share server plan to a row named by its 1-based position. The row shows an install or
 * uninstall button and a switch icon. Clicks on the button text and the switch are registered as
 * child clicks, so the handler is whatever child click listener is set on this adapter.
 */
package com.selrenex.box.ui.instrument.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.Shareserver
import com.selrenex.box.config.HybroadApplication

class SharePlanAdapter(app: HybroadApplication, list: MutableList<Shareserver>) :
    BaseQuickAdapter<Shareserver, BaseViewHolder>(R.layout.item_share_plan, list) {
    var mApplication: HybroadApplication
    var isAdmin: Boolean = false

    init {
        mApplication = app
        addChildClickViewIds(R.id.tv_switch, R.id.tb)
    }

    override fun convert(holder: BaseViewHolder, item: Shareserver) {
        // Plans are numbered from the layout position, so position 0 is shown as plan 1.
        holder.setText(R.id.tv_name, "计划" + (holder.layoutPosition + 1))
        val tvSwitch = holder.getView<TextView>(R.id.tv_switch)
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        val tb = holder.getView<ImageView>(R.id.tb)
        // A created plan shows its shared storage size and the visible switch; otherwise the row
        // shows the not-installed text and hides the switch.
        if (item.created) {
            tvSwitch.text = "卸载"
            tvInfo.text = "共享的磁盘" + item.storage_gb + "GB"
            tb.visibility = View.VISIBLE
        } else {
            tvSwitch.text = "安装"
            tvInfo.text = "未安装服务"
            tb.visibility = View.GONE
        }

        // The switch image follows the running flag even when the switch is hidden.
        if (item.running) tb.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.icon_switch_on
            )
        )
        else tb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_switch_off))
    }
}
