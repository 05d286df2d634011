/*
 * Shows each CloudImageData in ImageEyeActivity's pager. It prefers a downloaded local copy and
 * otherwise loads through ImageLoad. convert chooses between the local file, loadOriginal, and
 * ImageLoad.loadThumbErrorOriginal. loadOriginal gives HIGH priority to the row at the activity's
 * selPos and LOW to all others. The tv_load button, shown only on the loadThumbErrorOriginal
 * route, lets the user request the original afterwards.
 */
package com.selrenex.box.ui.common.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.db.N2Database
import com.selrenex.box.tools.BitMapReadUtil
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.ImageLoad
import com.selrenex.box.ui.common.activity.ImageEyeActivity
import com.selrenex.box.ui.view.JProgressView
import com.selrenex.common.tools.SPUtils
import com.ruffian.library.widget.RTextView
import java.io.File

class ImageEyeAdapter(list: MutableList<CloudImageData>, ip: String, act: ImageEyeActivity) : BaseQuickAdapter<CloudImageData, BaseViewHolder>(R.layout.item_image_eye, list) {
    var mIp: String
    var act: ImageEyeActivity
    val imageLoad: ImageLoad
    override fun convert(holder: BaseViewHolder, item: CloudImageData) {
        val img = holder.getView<ImageView>(R.id.img)
        val tvLoad = holder.getView<RTextView>(R.id.tv_load)
        val pgs = holder.getView<JProgressView>(R.id.pgs)
        val path = DownloadUtil.getDownloadPath(context, item)
        // Set on every bind. It loads the original without a Priority argument and then hides
        // itself.
        tvLoad.setOnClickListener {
            imageLoad.loadOriginal(mIp, item, img, pgs)
            tvLoad.visibility = View.GONE
        }

        // A local copy is used only when the path is non-null and the file still exists; a path
        // whose file is gone falls through to loading.
        if (path != null && File(path).exists()) {
            tvLoad.visibility = View.GONE
            Glide.with(context).load(BitMapReadUtil.getImageContentUri(context, path)).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(img)
        } else {
            // The button is hidden first and made visible again only in the "/mnt/usb1/" branch,
            // so a recycled view never keeps it showing.
            tvLoad.visibility = View.GONE
            // The original is loaded directly on LAN, or when the saved "FLOW_MASTER_MAP" flag is
            // true; the flag defaults to false.
            if (AppConfig.isLAN) {
                loadOriginal(holder, item, img, pgs)
            } else if (SPUtils.getBoolean("FLOW_MASTER_MAP", false)) {
                loadOriginal(holder, item, img, pgs)
            } else {
                var itemPath:String
                // USB items use their own path. Other items have their path built from the
                // database using the parent id and the name.
                if(item.cloudDiscType != null && item.cloudDiscType=="USB"){
                    itemPath = item.path
                }else{
                    itemPath = N2Database.getFileAbsolutePath(item.getpId(), item.name)
                }
                // For example, "/mnt/usb1/a.jpg" takes this route with tv_load visible, while
                // "/data/a.jpg" goes to loadOriginal.
                if(itemPath.startsWith("/mnt/usb1/")){
                    tvLoad.visibility = View.VISIBLE
                    if(act.selPos == holder.layoutPosition){
                        imageLoad.loadThumbErrorOriginal(mIp, item, img, context, pgs, Priority.HIGH)
                    }else{
                        imageLoad.loadThumbErrorOriginal(mIp, item, img, context, pgs, Priority.LOW)
                    }
                }else{
                    loadOriginal(holder, item, img, pgs)
                }
            }
        }
    }

    /**
     * The priority is chosen at bind time, so a later change to act.selPos does not reprioritize
     * rows that are already bound.
     */
    fun loadOriginal(holder: BaseViewHolder, item:CloudImageData, img: ImageView, pgs: JProgressView){
        if(act.selPos == holder.layoutPosition){
            imageLoad.loadOriginal(mIp, item, img, pgs, Priority.HIGH)
        }else{
            imageLoad.loadOriginal(mIp, item, img, pgs, Priority.LOW)
        }
    }

    init {
        this.act = act
        // Clicks on img are delivered through the adapter's child-click listener rather than a
        // listener set per view.
        addChildClickViewIds(R.id.img)
        mIp = ip
        imageLoad = ImageLoad()
    }
}
