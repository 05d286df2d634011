/*
 * Binds a grid of timeline images split into date header rows and image rows, and tracks which
 * images the user has picked. Header rows carry an ImageGroupData whose time is shown, and image
 * rows carry a CloudFileData that is handed to imgLoad and gets a check icon. Selection is stored
 * in each data object's isSelected flag. Toggling a row, selecting all, counting and collecting
 * all read or write those same flags in the constructor's list. setOpt shows or hides every check
 * icon, and each tap is reported through OnCheckPos so the host can react, for example by updating
 * a count.
 */
package com.selrenex.box.ui.mapstorage.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudImageMapData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.ImageGroupData
import com.selrenex.box.tools.ImageLoad

class TimelineAllSectionAdapter(list: MutableList<CloudImageMapData>, ip: String) :
    BaseSectionQuickAdapter<CloudImageMapData, BaseViewHolder>(
        R.layout.item_timeline_all_section_head, R.layout.item_timeline_all_section,
        list) {

    private val imgLoad = ImageLoad()

    /**
     * 是否显示选中的opt
     */
    var isShowSelected = false

    /**
     * Kept so the selection helpers can walk every row, headers included, and tell them apart by
     * isHead.
     */
    private var mList = list
    var mIp = ip

    override fun convertHeader(helper: BaseViewHolder, item: CloudImageMapData) {
        if (item.isHead) {
            val data: ImageGroupData = item.`object` as ImageGroupData
            helper.setText(R.id.tv_date, data.time)
            val vLIne = helper.getView<View>(R.id.v_line)
            // Only the first row hides the divider, so the list does not open with a line; every
            // later header shows it.
            if (helper.layoutPosition == 0) {
                vLIne.visibility = View.GONE
            } else {
                vLIne.visibility = View.VISIBLE
            }
        }
    }

    override fun convert(holder: BaseViewHolder, data: CloudImageMapData) {
        val item: CloudFileData = data.`object` as CloudFileData
        val img = holder.getView<ImageView>(R.id.img)
        // mIp is read at bind time, so changing it affects only rows bound afterwards.
        imgLoad.loadIconErrorOriginal(mIp, item, img)

        val checkAll: ImageView = holder.getView(R.id.check_all)

        // Visibility follows the adapter-wide flag, while the icon below follows this row's own
        // flag. Both are set again on every bind because views are recycled.
        if (isShowSelected) {
            checkAll.visibility = View.VISIBLE
        } else {
            checkAll.visibility = View.GONE
        }

        if (item.isSelected) {
            checkAll.setImageResource(R.drawable.check)
        } else {
            checkAll.setImageResource(R.drawable.uncheck)
        }
        // The tap flips the flag and swaps the icon directly without notifying the adapter, so
        // only this view changes. It then reports the adapter position.
        checkAll.setOnClickListener {
            if (item.isSelected) {
                checkAll.setImageResource(R.drawable.uncheck)
                item.isSelected = false
            } else {
                checkAll.setImageResource(R.drawable.check)
                item.isSelected = true
            }
            onCheckPos?.checkPos(holder.layoutPosition)
        }
    }

    /**
     * 设置显示选中按钮
     */
    fun setOpt(isShowOpt: Boolean) {
        isShowSelected = isShowOpt
        // Rebinds every row so all check icons appear or disappear together.
        notifyDataSetChanged()
    }

    var onCheckPos: OnCheckPos? = null

    interface OnCheckPos {
        fun checkPos(position: Int)
    }

    fun setOnCheckPosition(onCheckPos: OnCheckPos) {
        this.onCheckPos = onCheckPos
    }

    /**
     * 获取选中的数量
     */
    fun getSelectCount(): Int {
        var count = 0
        for (row in mList) {
            // Header rows hold ImageGroupData, so they are skipped before the cast.
            if (!row.isHead) {
                val item = row.`object` as CloudObjectData
                if (item.isSelected) {
                    count++
                }
            }
        }
        return count
    }

    /**
     * 全选或全不选
     */
    fun setPositionAll(isSelect: Boolean) {
        // Writes the flag on every image row; the full notify then lets each visible icon pick up
        // the new state.
        for (row in mList) {
            if (!row.isHead) {
                val item = row.`object` as CloudObjectData
                item.isSelected = isSelect
            }
        }
        notifyDataSetChanged()
    }

    /**
     *  获取选中的数据项
     */
    fun getSelectData(): MutableList<CloudObjectData> {
        val list = mutableListOf<CloudObjectData>()
        for (row in mList) {
            if (!row.isHead) {
                val item = row.`object` as CloudObjectData
                if (item.isSelected) {
                    list.add(item)
                }
            }
        }
        return list
    }
}
