/*
 * Binds each cloud file to an item_vlc_list row showing the cleaned name and an icon, with no
 * selection or preview handling.
 */
package com.selrenex.box.ui.video.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.tools.ImageLoad

class VlcListAdapter(list: MutableList<CloudObjectData>,mIp:String): BaseQuickAdapter<CloudObjectData, BaseViewHolder>(
    R.layout.item_vlc_list,list) {
    var imgLoad = ImageLoad()
    var mIp = mIp
    override fun convert(holder: BaseViewHolder, item: CloudObjectData) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val img = holder.getView<ImageView>(R.id.img)
        val name = item.name
        // Strip the encryption suffix and the "<id>^" prefix from the stored name
        tvName.text = name.replace(".hyencrypt_v2","").replace("${item.id}^","")
        // The icon always comes from ImageLoad with the server address, never from a local preview
        // file.
        imgLoad.loadIconErrorOriginal(mIp, item as CloudFileData, img)
    }
}
