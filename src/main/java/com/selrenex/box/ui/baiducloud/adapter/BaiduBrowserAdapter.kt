/*
 * Lists cloud-drive entries in either a row or a grid layout, chosen once by the constructor flag,
 * and keeps a checked state on each entry. convert picks setList or setGrid. Both draw the check
 * icon and wire a toggle, then share bindNameInfoIcon for the text and type icon. Checking an item
 * reports its position through onCheckPos. The selection helpers at the bottom scan mList for
 * isSelected to count, collect or reset entries.
 */
package com.selrenex.box.ui.baiducloud.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.BaiduCloudListBean
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.tools.TimeUtils
import com.ruffian.library.widget.RTextView

class BaiduBrowserAdapter(list: MutableList<BaiduCloudListBean.ListDTO>, layout: Int,isList :Boolean = true) :
    BaseQuickAdapter<BaiduCloudListBean.ListDTO, BaseViewHolder>(layout, list) {
    /**
     * The constructor list, which getSelectCount, setPositionAll and getSelectData scan for the
     * isSelected flag.
     */
    var mList = list
    /**
     * True binds with setList and false with setGrid, so the layout passed in must hold the view
     * ids that the chosen method looks up.
     */
    var mIsList = isList
    override fun convert(holder: BaseViewHolder, item: BaiduCloudListBean.ListDTO) {
        if (mIsList){
            setList(holder, item)
        }else{
            setGrid(holder, item)
        }
    }

    fun setList(holder: BaseViewHolder, item: BaiduCloudListBean.ListDTO){
        val checkAll = holder.getView<ImageView>(R.id.check)
        val imgDown = holder.getView<ImageView>(R.id.img_down)

        if (item.isSelected) {
            checkAll.setImageResource(R.drawable.check)
        } else {
            checkAll.setImageResource(R.drawable.uncheck)
        }

        // The listener is replaced on each bind, so it acts on the item now in this holder. It
        // flips the flag and the icon in place without a rebind, then reports the position.
        checkAll.setOnClickListener {
            if (item.isSelected) {
                item.isSelected = false
                checkAll.setImageResource(R.drawable.uncheck)
            } else {
                item.isSelected = true
                checkAll.setImageResource(R.drawable.check)
            }
            // layoutPosition is read at click time, so it reflects the holder's current place in
            // the list.
            onCheckPos?.checkPos(holder.layoutPosition)

        }

        bindNameInfoIcon(holder, item)
    }

    fun setGrid(holder: BaseViewHolder, item: BaiduCloudListBean.ListDTO){
        val checkAll = holder.getView<ImageView>(R.id.check)
        val flDown = holder.getView<FrameLayout>(R.id.fl_down)
        val tvDown = holder.getView<TextView>(R.id.tv_down)

        if (item.isSelected) {
            checkAll.setImageResource(R.drawable.check)
        } else {
            checkAll.setImageResource(R.drawable.uncheck)
        }

        // The same toggle as the row layout: the flag and icon change in place, then the position
        // goes to onCheckPos.
        checkAll.setOnClickListener {
            if (item.isSelected) {
                item.isSelected = false
                checkAll.setImageResource(R.drawable.uncheck)
            } else {
                item.isSelected = true
                checkAll.setImageResource(R.drawable.check)
            }
            onCheckPos?.checkPos(holder.layoutPosition)

        }

        bindNameInfoIcon(holder, item)
    }

    /** The name, the info line and the type icon, the same in both layouts. */
    private fun bindNameInfoIcon(holder: BaseViewHolder, item: BaiduCloudListBean.ListDTO) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvInfo = holder.getView<RTextView>(R.id.tv_info)
        val img = holder.getView<ImageView>(R.id.img)
        tvName.text = item.serverFilename
        var infoFormat: String = ""
        // An isdir of 1 is shown as a folder with only its modified time; any other value is shown
        // as a file with size and time.
        if (item.isdir == 1L) {
            // Appending "000" multiplies serverMtime by 1000 before stampToDate, so 1700 becomes
            // "1700000".
            infoFormat = TimeUtils.stampToDate(item.serverMtime.toString() + "000")
            img.setImageResource(R.drawable.ic_new_folder)
        } else {
            val size = item.size.toLong()
            var fileSize: String = StringUtils.fileSizeFormat(size)
            val modifiedTime: String = TimeUtils.stampToDate(item.serverMtime.toString() + "000")
            infoFormat = "$fileSize $modifiedTime"
            // Categories 1 to 3 get the video, audio and picture icons, and 4 to 7 share the
            // document icon; any other category sets no icon in this method.
            when (item.category) {
                1L -> img.setImageResource(R.drawable.ic_cloud_video)
                2L -> img.setImageResource(R.drawable.ic_cloud_audio)
                3L -> img.setImageResource(R.drawable.ic_cloud_pic)
                4L -> img.setImageResource(R.drawable.ic_cloud_doc)
                5L -> img.setImageResource(R.drawable.ic_cloud_doc)
                6L -> img.setImageResource(R.drawable.ic_cloud_doc)
                7L -> img.setImageResource(R.drawable.ic_cloud_doc)
            }
        }
        tvInfo.text = infoFormat
    }

    /**
     * Set through setOnCheckPosition; while it is null, check taps only change the item and its
     * icon.
     */
    var onCheckPos: OnCheckPos? = null


    //当点击时调用的接口
    interface OnCheckPos {
        fun checkPos(position: Int)
    }

    fun setOnCheckPosition(onCheckPos: OnCheckPos) {
        this.onCheckPos = onCheckPos
    }

    /**
     * Counts entries whose flag is set: three entries with two selected return 2.
     */
    fun getSelectCount(): Int {
        var count = 0
        for (i in mList.indices) {
            val task = mList[i]
            if (task.isSelected) {
                count++
            }
        }
        return count
    }

    /**
     * notifyDataSetChanged rebinds the visible rows so their check icons match the new flags.
     */
    fun setPositionAll(isSelect: Boolean) {
        for (i in mList.indices) {
            val baiduTask = mList[i]
            baiduTask.isSelected = isSelect
        }
        notifyDataSetChanged()
    }

    /**
     * Returns a new list, in list order, holding the selected entries themselves.
     */
    fun getSelectData(): ArrayList<BaiduCloudListBean.ListDTO> {
        val list = ArrayList<BaiduCloudListBean.ListDTO>()
        for (i in mList.indices) {
            val remoteTask = mList[i]
            if (remoteTask.isSelected) {
                list.add(remoteTask)
            }
        }
        return list
    }

}
