/*
 * Binds CloudObjectData rows and chooses the icon and texts by the item's concrete subtype. Folder
 * rows show the creation time and the name with ".hyencrypt_v2" removed. Disc rows hide the info
 * line and show an SD card or USB icon based on the name. Items of any other subtype leave the
 * recycled row views as they were.
 */
package com.selrenex.box.ui.common.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.CloudDiscData
import com.selrenex.box.data.CloudFolderData
import com.selrenex.box.data.CloudObjectData
import com.ruffian.library.widget.RTextView

class CloudOptToAdapter (
   list: MutableList<CloudObjectData>,
) :
    BaseQuickAdapter<CloudObjectData, BaseViewHolder>(R.layout.item_cloud_opt_to, list) {

    /**
     * Holds the same list object that was passed to the constructor.
     */
    var mList: List<CloudObjectData> = list

    var onCheckPos: OnCheckPos? = null

    override fun convert(holder: BaseViewHolder, item: CloudObjectData) {
        val tvName=holder.getView<TextView>(R.id.tv_name)
        val tvInfo=holder.getView<RTextView>(R.id.tv_info)
        //左边图标
        val img=holder.getView<ImageView>(R.id.img)

        if (item is CloudFolderData) {
            Glide.with(context).load(R.drawable.ic_new_folder).into(img)
            tvInfo.text=item.cTime
            // Every occurrence of the suffix is removed, so "notes.hyencrypt_v2" is shown as
            // "notes".
            tvName.text=item.name.replace(".hyencrypt_v2","")
            tvInfo.visibility= View.VISIBLE
        } else if (item is CloudDiscData) {
            // Hidden here because recycled rows may still show a folder's info text.
            tvInfo.visibility=View.GONE
            // The match is case-sensitive, so "Sdcard1" shows the SD label and "sdcard1" keeps its
            // own name.
            if (item.name.contains("Sdcard")){
                tvName.text= "SD卡"
                img.setImageResource(R.drawable.cloud_sdcard)
            }else{
                tvName.text= item.name
                img.setImageResource(R.drawable.cloud_usb)
            }

        }
    }

    /**
     * Callback that receives a row position from whoever invokes it.
     */
    public interface OnCheckPos {
        public fun checkPos(position: Int)
    }

}
