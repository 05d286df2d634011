/*
 * Shows one card per year or month group: a date caption built from the group's time string and a
 * cover thumbnail from its first image. The type field chooses the caption format and is read
 * again on every bind.
 */
package com.selrenex.box.ui.mapstorage.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.ImageGroupData
import com.selrenex.box.tools.ImageLoad
import com.selrenex.box.ui.view.JProgressView

class TimelineYearAndMonthAdapter(list: MutableList<ImageGroupData>, type: Int, ip: String) :
    BaseQuickAdapter<ImageGroupData, BaseViewHolder>(R.layout.item_timeline_year, list) {

    val imgLoad = ImageLoad()

    var type = type

    var mIp = ip

    override fun convert(holder: BaseViewHolder, item: ImageGroupData) {
        val img = holder.getView<ImageView>(R.id.img)
        val pgs = holder.getView<JProgressView>(R.id.pgs)

        // Type 2 treats time as a bare year and appends 年. Any other type expects a year-month
        // string, so yyyy-MM becomes yyyy年MM月.
        if (type == 2) {
            holder.setText(R.id.tv_date, item.time + "年")
        } else {
            holder.setText(R.id.tv_date, item.time.replace("-", "年") + "月")
        }

        // Only the first element is used as the cover; an empty group starts no load.
        if (item.list.isNotEmpty()) {
            val cover = item.list[0] as CloudFileData
            imgLoad.loadThumbErrorOriginal(mIp, cover, img, context, pgs)
        }
    }
}
