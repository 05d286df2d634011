/*
 * Shows finished transfer records as rows with size and date, a name greyed when the local file at
 * appPath is gone, and an icon chosen by fileType. Checkbox mode is switched on by setIsShowCheck;
 * each toggle is written to the item's isCheck flag, so the selection lives in the data, not in
 * the views. Select-all, selected items, first selected index and count all read that flag from
 * mList, and OnCheckPos hears each toggle the user makes.
 */
package com.selrenex.box.ui.transfer.adapter

import android.view.View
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
import java.util.ArrayList

class TransferDownAndUpFinishAdapter(data: MutableList<CloudUpAndDownFinishData>) :
    BaseQuickAdapter<CloudUpAndDownFinishData, BaseViewHolder>(
        R.layout.item_transfer_finish,
        data
    ) {

    var isDownFinish = false
    var isShowCheck = false
    var onCheckPos: OnCheckPos? = null
    var mList: List<CloudUpAndDownFinishData> = data


    override fun convert(holder: BaseViewHolder, item: CloudUpAndDownFinishData) {
        val check = holder.getView<CheckBox>(R.id.check)
        val imgIcon = holder.getView<ImageView>(R.id.img_icon)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val size = StringUtils.fileSizeFormat(item.size)

        holder.setText(R.id.tv_info, "$size ${item.uploadDate}");

        if (isShowCheck) {
            check.visibility = View.VISIBLE
        } else {
            check.visibility = View.GONE
        }
        // A recycled holder still has the listener from its last bind; setting isChecked with it
        // attached would report a toggle the user never made.
        check.setOnCheckedChangeListener(null)
        check.isChecked = item.isCheck
        check.setOnCheckedChangeListener { _, isChecked ->
            getItem(holder.layoutPosition).isCheck = isChecked
            if (onCheckPos != null) {
                onCheckPos!!.checkPos(holder.layoutPosition)
            }
        }

        tvName.setTextColor(context.resources.getColor(R.color.base_black_text));
        tvName.text = item.name
        // 判断文件是否还存在
        val filePath = File(item.appPath)
        // The same File is reused below as the thumbnail source for type 3.
        if (filePath.exists()) {
            tvName.setTextColor(context.resources.getColor(R.color.base_black_text));
            tvName.text = item.name
        } else {
            tvName.setTextColor(context.resources.getColor(R.color.base_gray_text));
            tvName.text = item.name + "(本地已删除)"
        }

        val type = item.fileType
        // Types 1 and 2 get audio and video icons; 4 and any unknown value share the document
        // icon.
        when (type) {
            1 -> imgIcon.setImageResource(
                FileIconManager.getFileIcon(DataType.Audio, item.name)
            )

            2 -> imgIcon.setImageResource(
                FileIconManager.getFileIcon(DataType.Video, item.name)
            )

            // If Glide cannot load the local file, for example after it was deleted, ic_cloud_pic
            // is shown.
            3 -> {
                Glide.with(context)
                    .load(filePath)
                    .error(R.drawable.ic_cloud_pic)
                    .into(imgIcon)
            }

            4 -> {
                imgIcon.setImageResource(
                    FileIconManager.getFileIcon(DataType.Document, item.name)
                )
            }

            else ->
                imgIcon.setImageResource(
                    FileIconManager.getFileIcon(DataType.Document, item.name)
                )
        }
    }

    // 是否显示多选框
    fun setIsShowCheck(isShowCheck: Boolean) {
        this.isShowCheck = isShowCheck
        // Needed because convert reads isShowCheck for every row.
        notifyDataSetChanged()
    }

    // 给定多选框是否全选或取消
    fun setPositionAll(isSelect: Boolean) {
        // Only the flags change here; the rebind sets each box with its listener detached, so
        // onCheckPos is not called.
        for (cloudObjectData in mList) {
            cloudObjectData.isCheck = isSelect
        }
        notifyDataSetChanged()
    }

    // 获取被选中的数据
    fun getSelectData():  ArrayList<CloudUpAndDownFinishData> {
        val list = ArrayList<CloudUpAndDownFinishData>()
        for (cloudUpAndDownFinishData in mList) {
            if (cloudUpAndDownFinishData.isCheck) {
                list.add(cloudUpAndDownFinishData)
            }
        }
        return list
    }

    // 获取第一个被选中的数据的位置
    fun getSelectDataIndex(): Int {
        // Starts at 0, so a result of 0 means either that the first row is checked or that none
        // is.
        var index = 0
        for (i in mList.indices) {
            if (mList[i].isCheck) {
               index = i
                break
            }
        }
        return index
    }

    // 获取被选中的数据个数
    fun getSelectCount(): Int {
        var count = 0
        for (cloudObjectData in mList) {
            if (cloudObjectData.isCheck) count++
        }
        return count
    }

    // 多选框回调
    interface OnCheckPos {
        fun checkPos(position: Int)
    }

    fun setOnCheckPosition(onCheckPos: OnCheckPos) {
        this.onCheckPos = onCheckPos
    }

}
