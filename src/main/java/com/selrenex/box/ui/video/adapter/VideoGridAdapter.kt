/*
 * Shows one item_video_grid cell per string in the list, and every cell gets the same cloud-video
 * drawable, so the strings only set the cell count.
 */
package com.selrenex.box.ui.video.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.tools.CenterCropRoundCornerTransform

class VideoGridAdapter (list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_video_grid, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // These options are built again for each bound cell rather than shared.
        val requestOptions = RequestOptions.bitmapTransform(CenterCropRoundCornerTransform(10))
        Glide.with(context).load(R.drawable.ic_cloud_video).apply(requestOptions).into(holder.getView<ImageView>(R.id.img))
    }
}
