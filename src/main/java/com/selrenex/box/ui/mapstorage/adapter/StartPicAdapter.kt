/*
 * Shows CloudFileData thumbnails in item_start_pic rows, each with a check icon that toggles the
 * item's isSelected flag. After each toggle, onCheckPos is called with the row position so the
 * host can update its selection UI. getSelectCount, setPositionAll and getSelectData act on mList,
 * the list shared with the base adapter, and use the same flags.
 */
package com.selrenex.box.ui.mapstorage.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.tools.ImageLoad

class StartPicAdapter(
    list: ArrayList<CloudFileData>,ip: String
) : BaseQuickAdapter<CloudFileData, BaseViewHolder>(R.layout.item_start_pic, list) {
    private var mList = list
    var mIp = ip
    var imgLoad = ImageLoad()
    var onCheckPos: OnCheckPos? = null
    override fun convert(holder: BaseViewHolder, item: CloudFileData) {
        val imgPic = holder.getView<ImageView>(R.id.img)
        imgLoad.loadIconErrorOriginal(mIp,item,imgPic)

        var check = holder.getView<ImageView>(R.id.check)
        // The icon is set on every bind, because recycled views may still show an earlier item's
        // state.
        if(item.isSelected){
            check.setImageResource(R.drawable.check)
        }else{
            check.setImageResource(R.drawable.uncheck)
        }

        // A tap flips the flag of the item at holder.layoutPosition and swaps the icon right away,
        // with no notify call. The listener is told only after the flag has changed.
        check.setOnClickListener {
            if(item.isSelected){
                getItem(holder.layoutPosition).isSelected = false
                check.setImageResource(R.drawable.uncheck)
            }else{
                getItem(holder.layoutPosition).isSelected = true
                check.setImageResource(R.drawable.check)
            }
            onCheckPos?.checkPos(holder.layoutPosition)
        }

    }

    fun setOnCheckPosition(onCheckPos: OnCheckPos){
        this.onCheckPos = onCheckPos
    }

    /**
     * Counts the flagged items. Example: with 5 items of which 3 are flagged, it returns 3.
     */
    fun getSelectCount(): Int{
        if (mList.isEmpty()){
            return 0
        }
        return mList.filter {
            return@filter it.isSelected
        }.size
    }

    /**
     * An empty list returns early, so no rebind happens. Otherwise every flag is set and all rows
     * are redrawn.
     */
    fun setPositionAll(isSelect: Boolean){
        if (mList.isEmpty()){
            return
        }
        mList.forEach{
            it.isSelected = isSelect
        }
        notifyDataSetChanged()
    }

    /**
     * Collects the flagged items in list order into a new list typed as CloudObjectData. An empty
     * list yields an empty result.
     */
    fun getSelectData(): List<CloudObjectData>{
        val selectArray = ArrayList<CloudObjectData>()
        if (mList.isEmpty()){

        }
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
