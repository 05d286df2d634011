/*
 * Binds album folder items to item_album rows, showing the name, the item count and a thumbnail
 * that ImageLoad loads from mIp. The selection state lives on each item's isSelected flag. The
 * helpers read and write that flag across mList, which is the same list handed to the base
 * adapter.
 */
package com.selrenex.box.ui.mapstorage.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.CloudFolderFileData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.tools.ImageLoad

class AlbumAdapter(
   list: ArrayList<CloudObjectData>,
   ip:String
) : BaseQuickAdapter<CloudObjectData, BaseViewHolder>(R.layout.item_album, list) {
    private var mList = list
    var mIp = ip
    var imgLoad = ImageLoad()
    var onCheckPos: OnCheckPos? = null

    override fun convert(holder: BaseViewHolder, item: CloudObjectData) {
        // Every item is cast to CloudFolderFileData, so the list must hold only that subtype or
        // binding throws ClassCastException.
        holder.setText(R.id.tv_name,(item as CloudFolderFileData).name)
            .setText(R.id.tv_info,item.count.toString())
        val img = holder.getView<ImageView>(R.id.img)
        imgLoad.loadThumbErrorOriginal(mIp,(item as CloudFolderFileData).cloudFileData,img,context)

        val checkAll = holder.getView<ImageView>(R.id.check_all)

    }

    fun setOnCheckPosition(onCheckPos: OnCheckPos){
        this.onCheckPos = onCheckPos
    }

    fun getSelectCount(): Int{
        return mList.filter {
            return@filter it.isSelected
        }.size
    }

    /**
     * Sets the same flag on every item, then rebinds all rows so the change is drawn.
     */
    fun setPositionAll(isSelect: Boolean){
        mList.forEach{
            it.isSelected = isSelect
        }
        notifyDataSetChanged()
    }

    /**
     * Returns a new list of the flagged items in list order, or an empty list when none are
     * flagged.
     */
    fun getSelectData(): List<CloudObjectData>{
        val selectArray = ArrayList<CloudObjectData>()
        mList.forEach {
            if (it.isSelected){
                selectArray.add(it)
            }
        }
        return selectArray
    }

    interface OnCheckPos{
        fun checkPos(position: Int)
    }

}
