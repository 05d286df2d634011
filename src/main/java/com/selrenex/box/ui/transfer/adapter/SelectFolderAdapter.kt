/*
 * Shows each video album as a row with its name, its item count as text, and a center-cropped
 * cover taken from the album's first entry. An OnCheckPos listener can be stored, but convert sets
 * up no click handling.
 */
package com.selrenex.box.ui.transfer.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.VideoAlbumItemBean
import com.selrenex.box.data.LocalFileData

class SelectFolderAdapter(list: MutableList<VideoAlbumItemBean>) : BaseQuickAdapter<VideoAlbumItemBean, BaseViewHolder>(R.layout.item_select_folder, list) {

    var mList: MutableList<VideoAlbumItemBean> = list

    override fun convert(holder: BaseViewHolder, item: VideoAlbumItemBean) {

        holder.setText(R.id.tv_name, item.fileName)
            .setText(R.id.tv_info, item.item.size.toString())
        // Needs at least one entry in item, and the first must be a LocalFileData, because its
        // cover becomes the album image.
        Glide.with(context).load((item.item[0] as LocalFileData).cover)
            .centerCrop()
            .into(holder.getView<ImageView>(R.id.img))

    }

    var onCheckPos: OnCheckPos? = null

    fun setOnCheckPosition(onCheckPos: OnCheckPos) {
        this.onCheckPos = onCheckPos
    }


    interface OnCheckPos {
        fun checkPos(position: Int)
    }

}
