/*
 * Binds each safe-box image into a zoomable PhotoView. A downloaded copy that still exists on disk
 * is loaded through its content URI with Glide. Otherwise a thumbnail is fetched from `mIp`
 * through ImageLoad. The image view is registered for child clicks, so taps reach the adapter's
 * child-click listener.
 */
package com.selrenex.box.ui.safebox.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.chrisbanes.photoview.PhotoView
import com.selrenex.box.R
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.tools.BitMapReadUtil
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.ImageLoad
import com.selrenex.common.netlisterner.core.NetType
import com.selrenex.common.netlisterner.utils.NetworkUtils
import java.io.File

class SafeboxImageAdapter(
    list: MutableList<CloudImageData>,
    var mIp: String
) : BaseQuickAdapter<CloudImageData, BaseViewHolder>(R.layout.item_safebox_image, list) {
    init {
        // Only ids registered here are delivered to the adapter's child-click callback.
        addChildClickViewIds(R.id.img)
    }

    var imageLoad = ImageLoad()

    override fun convert(holder: BaseViewHolder, item: CloudImageData) {
        val img = holder.getView<PhotoView>(R.id.img)
        var path = DownloadUtil.getSafeBoxDownloadPath(context, item)
        // A recorded path can outlive its file, so existence is checked before loading locally.
        if (path != null && File(path).exists()) {
            Glide.with(context)
                .load(BitMapReadUtil.getImageContentUri(context, path))
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(img)
        } else {
            // Whatever the LAN or network state, a missing local file falls back to
            // `loadSafeThumb` with the same arguments.
            var isLAN = AppConfig.isLAN
            if (isLAN) {
                imageLoad.loadSafeThumb(mIp, item, img)
            } else {
                if (NetworkUtils.getNetType() == NetType.WIFI) {
                    imageLoad.loadSafeThumb(mIp, item, img)
                } else {
                    imageLoad.loadSafeThumb(mIp, item, img)
                }
            }
        }

    }
}
