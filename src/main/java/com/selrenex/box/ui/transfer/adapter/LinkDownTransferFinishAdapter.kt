/*
 * Binds finished transfer rows with a selection checkbox, an icon that depends on the file type,
 * and a name that turns grey and gets a suffix when the local copy at appPath is gone. Checkbox
 * changes write isCheck straight into the item and report the position through OnCheckPos.
 * getSelectData and getSelectCount read those flags back from mList.
 */
package com.selrenex.box.ui.transfer.adapter

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.CloudUpAndDownFinishData
import com.selrenex.box.db.DataType
import com.selrenex.box.tools.FileIconManager
import com.selrenex.box.tools.StringUtils
import java.io.File

class LinkDownTransferFinishAdapter(data: MutableList<CloudUpAndDownFinishData>) :
    BaseQuickAdapter<CloudUpAndDownFinishData, BaseViewHolder>(
        R.layout.item_link_down_transfer_finish,
        data
    ) {
    /**
     * Holds the list passed to the constructor, and both selection queries read isCheck from it.
     */
    var mList: List<CloudUpAndDownFinishData> = data
    var onCheckPos: OnCheckPos?=null

    override fun convert(holder: BaseViewHolder, item: CloudUpAndDownFinishData) {
        val check = holder.getView<CheckBox>(R.id.check)
        val imgIcon = holder.getView<ImageView>(R.id.img_icon)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val size = StringUtils.fileSizeFormat(item.size / 100 * item.progress)


        holder.setText(R.id.tv_info, "$size ${item.uploadDate}")

        // The old listener is removed before isChecked is restored, so rebinding a recycled row
        // does not fire it and rewrite another item's flag.
        check.setOnCheckedChangeListener(null)
        check.isChecked = item.isCheck
        // The listener reads layoutPosition when it is clicked, so the flag goes to whichever item
        // the row shows at that moment.
        check.setOnCheckedChangeListener { buttonView, isChecked ->
            getItem(holder.layoutPosition).isCheck = isChecked
            onCheckPos?.checkPos(holder.layoutPosition)
        }

        tvName.setTextColor(context.resources.getColor(R.color.base_black_text))
        tvName.text = item.name

        // Overrides the defaults above: a missing file greys the name and adds a suffix, and an
        // existing file keeps it black.
        val appFile = File(item.appPath)
        if (appFile.exists()) {
            tvName.setTextColor(context.resources.getColor(R.color.base_black_text))
            tvName.text = item.name
        } else {
            tvName.setTextColor(context.resources.getColor(R.color.base_gray_text))
            tvName.text = item.name + "(本地已删除)"


        }

        // Type 1 gets the audio icon, 2 the video icon, and 4 or any other value the document
        // icon. Type 3 loads the local file as a thumbnail and falls back to the picture icon if
        // loading fails.
        when (item.fileType) {
            1 -> {
                imgIcon.setImageResource(FileIconManager.getFileIcon(DataType.Audio,item.name))
            }
            2 -> {
                imgIcon.setImageResource(FileIconManager.getFileIcon(DataType.Video,item.name))
            }
            3 -> {
                Glide.with(context).load(appFile).error(R.drawable.ic_cloud_pic).into(imgIcon)
            }
            4 -> {
                imgIcon.setImageResource(FileIconManager.getFileIcon(DataType.Document,item.name))
            }
            else -> {
                imgIcon.setImageResource(FileIconManager.getFileIcon(DataType.Document,item.name))
            }
        }

    }

    /**
     * Returns the checked items in list order, and returns an empty list when nothing is checked.
     */
    fun getSelectData(): ArrayList<CloudUpAndDownFinishData> {
        val list: ArrayList<CloudUpAndDownFinishData> = ArrayList()
        for (i in mList.indices) {
            if (mList[i].isCheck) {
                list.add(mList[i])
            }
        }
        return list
    }

    fun getSelectCount():Int{
        var i=0
        mList.forEach {
            if (it.isCheck){
                i++
            }
        }
        return i
    }


    fun setOnCheckPosition(onCheckPos: OnCheckPos) {
        this.onCheckPos=onCheckPos
    }
    /**
     * Called with the row's layout position after each checkbox change.
     */
    interface OnCheckPos {
        fun checkPos(position: Int)
    }
}
