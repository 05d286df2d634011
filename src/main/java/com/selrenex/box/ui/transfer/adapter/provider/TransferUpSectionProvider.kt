/*
 * Renders upload item rows, view type 1, in a node list: it shows each TransferUpItemBean's name,
 * transferred size and state, and reports taps on its switch and delete icons.
 */
package com.selrenex.box.ui.transfer.adapter.provider

import android.annotation.SuppressLint
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.TransferUpItemBean
import com.selrenex.box.state.TransferState
import com.selrenex.box.tools.StringUtils

class TransferUpSectionProvider(
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.item_transfer_up
) : BaseNodeProvider() {
    init {
        addChildClickViewIds(R.id.img_switch,R.id.img_del)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        item as TransferUpItemBean
        val pg: ProgressBar =holder.getView(R.id.progress)
        val tvState: TextView =holder.getView(R.id.tv_speed)
        // Progress is treated as a percentage: size is divided by 100 and then scaled by progress
        // before formatting.
        val fileSizeOutput = StringUtils.fileSizeFormat(item.size/100*item.progress)
        holder.setText(R.id.tv_name,item.name)
            .setText(R.id.tv_info,fileSizeOutput)
        // Only the waiting and transferring states change the state text and the bar; any other
        // state leaves those views untouched.
        when(item.transferState){
            TransferState.Waiting ->{ tvState.text = "等待中"}
            TransferState.Transfering ->{
                val fileSize: String = StringUtils.fileSizeFormat(item.size/100*item.progress)
                tvState.text ="${StringUtils.parseKB(item.rate)}/s"
                // progress is converted with toInt for the bar, which drops any fractional part.
                pg.progress = item.progress.toInt()
            }
            else -> {}
        }

    }

}
