/*
 * Binds each thumbnail in a day card's nested grid by handing its image to imgLoad together with
 * the adapter's IP, the context and the row's JProgressView.
 */
package com.selrenex.box.ui.mapstorage.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.tools.ImageLoad
import com.selrenex.box.ui.view.JProgressView

/**
 * Day
 */
class TimelineDaySubAdapter(list: MutableList<CloudImageData>, ip: String) :
    BaseQuickAdapter<CloudImageData, BaseViewHolder>(R.layout.item_timeline_day_sub, list) {

    var mIp = ip

    val imgLoad = ImageLoad()

    override fun convert(holder: BaseViewHolder, item: CloudImageData) {
        val img = holder.getView<ImageView>(R.id.img)
        val pgs = holder.getView<JProgressView>(R.id.pgs)

        // Every item is cast to CloudFileData, so the list must hold only that type or binding
        // throws ClassCastException.
        imgLoad.loadThumbErrorOriginal(mIp, item as CloudFileData, img, context, pgs)
    }

}
