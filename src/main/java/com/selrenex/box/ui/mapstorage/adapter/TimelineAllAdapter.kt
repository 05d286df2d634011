/*
 * Shows CloudImageData thumbnails in item_select_pic rows, each with a check icon bound to the
 * item's isSelected flag. Tapping the icon flips the flag, redraws the icon and reports the row
 * position through onCheckPos. The bulk helpers count, set and collect the flags over mList, the
 * same list the base adapter displays.
 */
package com.selrenex.box.ui.mapstorage.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.tools.ImageLoad

class TimelineAllAdapter(
    list: ArrayList<CloudImageData>,ip: String
) : BaseQuickAdapter<CloudImageData, BaseViewHolder>(R.layout.item_select_pic, list) {
    private var mList = list
    var mIp = ip
    var imgLoad = ImageLoad()
    var onCheckPos: OnCheckPos? = null
    override fun convert(holder: BaseViewHolder, item: CloudImageData) {
        val imgPic = holder.getView<ImageView>(R.id.img)
        imgLoad.loadIconErrorOriginal(mIp,item,imgPic)
        var check = holder.getView<ImageView>(R.id.check)
        // The icon is set on every bind so that a recycled row shows this item's state, not the
        // previous one's.
        if(item.isSelected){
            check.setImageResource(R.drawable.check)
        }else{
            check.setImageResource(R.drawable.uncheck)
        }

        // The flag is written through getItem(holder.layoutPosition) and the icon is changed
        // directly, without notify. onCheckPos is called after the new state is in place.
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
     * Returns the number of flagged items. Example: 2 flagged out of 10 gives 2, and an empty list
     * gives 0.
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
     * With items present, every flag is set to isSelect and the whole list is rebound. An empty
     * list is left untouched.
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
     * Returns a new list of the flagged items, in list order, typed as CloudObjectData.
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
