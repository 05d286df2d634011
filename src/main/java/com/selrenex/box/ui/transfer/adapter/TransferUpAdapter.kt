/*
 * Binds each upload entity to an item_transfer row: the progress bar takes loadResult, the name
 * field shows appUrl, and the info field shows the pause value as raw text after a status label.
 */
package com.selrenex.box.ui.transfer.adapter

import android.widget.ProgressBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.entity.TransferUploadEntity

class TransferUpAdapter(data: MutableList<TransferUploadEntity>) :
    BaseQuickAdapter<TransferUploadEntity, BaseViewHolder>(R.layout.item_transfer, data) {


    override fun convert(holder: BaseViewHolder, item: TransferUploadEntity) {

        val progress = holder.getView<ProgressBar>(R.id.progress)
        progress.progress = item.loadResult
        holder.setText(R.id.tv_name, item.appUrl).setText(R.id.tv_info, "状态 = ${item.pause}")

    }
}
