/*
 * Binds local files into selectable rows whose state is shown as a check or uncheck image, and a
 * tap anywhere on the row toggles it. The click handler flips the item's isSelector flag and swaps
 * the image in place without a rebind, then reports the holder's position to onCheckPos.
 * getSelectCount, getSelectAll and setPositionAll read or write the same isSelector flags across
 * mList, so counts and results reflect the taps made so far.
 */
package com.selrenex.box.ui.transfer.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.LocalFileData
import com.selrenex.box.data.LocalObjectData
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.tools.TimeFormat

class SelectFileAdapter(list: MutableList<LocalObjectData>) : BaseQuickAdapter<LocalObjectData, BaseViewHolder>(R.layout.item_select_file, list) {

    var mList: MutableList<LocalObjectData> = list

    override fun convert(holder: BaseViewHolder, item: LocalObjectData) {

        val checkAll = holder.getView<ImageView>(R.id.check)
        val itemRoot = holder.getView<RelativeLayout>(R.id.item_root)

        if (item is LocalFileData) {
            checkAll.visibility = View.VISIBLE

            val time: String = if (item.time.toInt() != 0) {
                TimeFormat.timestampToDate(item.time)
            } else {
                "--"
            }

            // The info line uses the item's stored timeString, joined to the formatted size with
            // two spaces.
            holder.setText(R.id.tv_name, item.name)
                .setText(
                    R.id.tv_info,
                    StringUtils.fileSize(item.size) + "  " + item.timeString
                )
            // The thumbnail is the item's cover, loaded through Glide.
            Glide.with(context).load(item.cover)
                .into(holder.getView<ImageView>(R.id.img))
        }

        // The image is set for every item on each bind, because a recycled view may still show
        // another row's state.
        if (item.isSelector){
            checkAll.setImageResource(R.drawable.check)
        }else{
            checkAll.setImageResource(R.drawable.uncheck)
        }


        // The handler captures this bound item, so it toggles that object's flag and keeps the
        // image in step with it.
        itemRoot.setOnClickListener {
            if (item.isSelector){
                item.setIsSelector(false)
                checkAll.setImageResource(R.drawable.uncheck)
            }else{
                item.setIsSelector(true)
                checkAll.setImageResource(R.drawable.check)
            }
            onCheckPos?.checkPos(holder.layoutPosition)
        }

    }

    /**
     * Returns selected items in list order, each cast to LocalFileData.
     */
    fun getSelectAll(): ArrayList<LocalFileData> {
        val selectData = arrayListOf<LocalFileData>()
        mList.forEach {
            if (it.isSelector) {
                selectData.add(it as LocalFileData)
            }
        }
        return selectData
    }

    var onCheckPos: OnCheckPos? = null

    fun setOnCheckPosition(onCheckPos: OnCheckPos) {
        this.onCheckPos = onCheckPos
    }

    fun getSelectCount(): Int {
        var count = 0
        mList.forEach {
            if (it.isSelector) {
                count += 1
            }
        }
        return count
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPositionAll(isSelect: Boolean) {
        mList.forEach {
            it.setIsSelector(isSelect)
        }
        notifyDataSetChanged()
    }

    interface OnCheckPos {
        fun checkPos(position: Int)
    }

}
