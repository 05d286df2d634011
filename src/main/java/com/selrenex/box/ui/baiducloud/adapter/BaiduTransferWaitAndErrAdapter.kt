/*
 * Binds waiting or failed transfer tasks with only their yunpanPath name and a folder or document
 * icon, with no progress or sizes. The init block registers img_del so delete taps reach the
 * host's child click listener.
 */
package com.selrenex.box.ui.baiducloud.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.BaiduTaskBean

class BaiduTransferWaitAndErrAdapter(data: MutableList<BaiduTaskBean.TaskListDTO>) :
    BaseQuickAdapter<BaiduTaskBean.TaskListDTO, BaseViewHolder>(
        R.layout.item_baidu_transfer_wait_and_err,
        data
    ) {
    init {
        // Delete taps go to the host's child click listener rather than to convert.
        addChildClickViewIds(R.id.img_del);
    }

    override fun convert(holder: BaseViewHolder, item: BaiduTaskBean.TaskListDTO) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val imgIcon = holder.getView<ImageView>(R.id.img_icon)

        tvName.setSelected(true)
        tvName.text = item.yunpanPath
        // An isdir of 1 shows the folder icon; any other value shows the document icon.
        if (item.isdir==1L){
            imgIcon.setImageResource(R.drawable.ic_new_folder)
        }else{
            imgIcon.setImageResource(R.drawable.ic_cloud_doc)
        }
    }
}
