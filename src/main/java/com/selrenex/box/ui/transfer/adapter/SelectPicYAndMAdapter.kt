/*
 * Lists photos grouped by year and month. Each row shows the date, a count label, a horizontal
 * strip backed by a new SelectPicYAndMSubAdapter over that group's itemList, and a select-all
 * toggle. The toggle stores isCheckAll on the group and pushes it into the strip adapter, which
 * rewrites every photo's isCheck. getSelectAll then gathers the checked photos of all groups into
 * LocalFileData.
 */
package com.selrenex.box.ui.transfer.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.PicItemBean
import com.selrenex.box.bean.SelectPicDateBean
import com.selrenex.box.data.LocalFileData
import com.selrenex.box.db.DataType
import com.ruffian.library.widget.RTextView

/**
 * 选择图片	按照月份和年份
 */

class SelectPicYAndMAdapter(list: ArrayList<SelectPicDateBean>) :
    BaseQuickAdapter<SelectPicDateBean, BaseViewHolder>(R.layout.item_select_pic_y_m, list) {
    init {
        // Registering tv_more makes taps on it reach the child-click listener set on this adapter.
        addChildClickViewIds(R.id.tv_more)
    }
    var mList = list
    var onCheckPos: OnCheckPos? = null
    fun setOnCheckPosition(onCheckPos: OnCheckPos) {
        this.onCheckPos = onCheckPos
    }

    interface OnCheckPos {
        fun checkPos(position: Int)
    }

    override fun convert(holder: BaseViewHolder, item: SelectPicDateBean) {
        holder.setText(R.id.tv_date, item.date)
        val rcv = holder.getView<RecyclerView>(R.id.rcv)
        val tvMore = holder.getView<TextView>(R.id.tv_more)
        // The count is the whole group size; for example, 12 photos gives "更多(12) >".
        tvMore.text ="更多(" + item.itemList.size+") >"
        rcv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A new strip adapter is built on each bind over the same itemList object, so checks made
        // in the strip land on the beans that getSelectAll reads. No listener is set on it, so
        // single-tile taps are not reported through onCheckPos.
        val adapter = SelectPicYAndMSubAdapter(item.itemList as ArrayList<PicItemBean>)
        rcv.adapter = adapter

        val checkAll = holder.getView<View>(R.id.check_all)
        if (item.isCheckAll) {
            (checkAll as RTextView).text = "全不选"
        } else {
            (checkAll as RTextView).text = "全选"
        }
        (checkAll as RTextView).setOnClickListener {
            if (item.isCheckAll) {
                item.isCheckAll=false
                (checkAll as RTextView).text = "全选"
                // isCheckAll rewrites every flag in the group and redraws the whole strip.
                adapter.isCheckAll(item.isCheckAll)

            } else {
                item.isCheckAll=true
                (checkAll as RTextView).text = "全不选"
                adapter.isCheckAll(item.isCheckAll)
            }

            // The group row's position is reported after its flags have changed.
            onCheckPos?.checkPos(holder.layoutPosition)
        }

    }
    /**
     * Walks the groups and then each group's items, so the output keeps group order and item
     * order.
     */
    fun getSelectAll(): ArrayList<LocalFileData> {
        val dataList = arrayListOf<LocalFileData>()
        mList.forEach{
            it.itemList.forEach{
                if (it.isCheck) {
                    val data = LocalFileData()
                    data.id = it.id
                    data.timeString = it.date
                    data.time = it.dataAdded.toLong()
                    data.fileType = DataType.Image
                    data.path = it.path
                    data.name = it.name
                    data.size = it.size
                    dataList.add(data)
                }
            }
        }
        return dataList
    }
}
