/*
 * Lists files and folders for selection. File rows show a checkbox, a type icon and size plus
 * time, and folder rows show a folder icon and their count with the checkbox hidden. The checkbox
 * mirrors each item's isSelector flag, and a check change writes the flag back and reports the
 * position to the listener. setPositionAll sets the flag on every file and redraws, while
 * getSelectAll and getSelectCount read the flags across the whole list.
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
import com.selrenex.box.data.LocalFileData
import com.selrenex.box.data.LocalFolderData
import com.selrenex.box.data.LocalObjectData
import com.selrenex.box.db.DataType
import com.selrenex.box.tools.FileIconManager
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.tools.TimeFormat

class SelectAllFileAdapter(var mList: MutableList<LocalObjectData>) :
    BaseQuickAdapter<LocalObjectData, BaseViewHolder>(R.layout.item_select_all_file,mList) {

    var onCheckPos: OnCheckPos?=null

    override fun convert(holder: BaseViewHolder, item: LocalObjectData) {

        val check_all = holder.getView<CheckBox>(R.id.check_all)
        val img = holder.getView<ImageView>(R.id.img)
        val tv_info = holder.getView<TextView>(R.id.tv_info)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        if (item is LocalFileData) {
            check_all.visibility = View.VISIBLE
            // A missing name is replaced on the item itself, so later calls to getName on it see
            // "--".
            if (null == item.name) item.name = "--"
            // A time of zero is shown as "--" and is not formatted as a date.
            val fileTime = if (item.time.toInt()!=0){
                TimeFormat.timestampToDate(item.time)
            }else{
                "--"
            }
            tv_info.text= StringUtils.fileSize(item.size)+"  "+fileTime

            // Icons are looked up by the name without the encryption suffix
            when(item.fileType){
                DataType.Image -> {
                    img.setImageResource(
                        FileIconManager.getFileIcon(DataType.Image,item.getName().replace(".hyencrypt_v2","")))
                }
                DataType.Video -> {
                    // Videos show their cover image, loaded with Glide, in place of a type icon.
                    Glide.with(context).load(item.getCover()).into(img)
                }
                DataType.Audio -> {
                   img.setImageResource(
                       FileIconManager.getFileIcon(DataType.Audio,item.getName().replace(".hyencrypt_v2","")))
                }
                else ->{
                    // Any type other than image, video or audio gets a document icon.
                    img.setImageResource(
                        FileIconManager.getFileIcon(DataType.Document,item.getName().replace(".hyencrypt_v2","")))
                }
            }

        } else if (item is LocalFolderData) {
            // Folders get no visible checkbox, so the user cannot select them from the row.
            check_all.visibility = View.GONE
            img.setImageResource(R.drawable.ic_new_folder)
            tv_info.text = item.count.toString()
        }

        tv_name.setText(item.getName())

        // The old listener is removed before isChecked is set. Otherwise the listener from an
        // earlier bind would fire on a recycled view, write the flag into that earlier item and
        // call checkPos.
        check_all.setOnCheckedChangeListener(null)
        check_all.isChecked = item.isSelector
        check_all.setOnCheckedChangeListener { buttonView, isChecked ->
            getItem(holder.layoutPosition).isSelector =isChecked
            onCheckPos?.checkPos(holder.layoutPosition)

        }

    }

    /**
     * Only file items change, so folders keep their flag, and notifyDataSetChanged rebinds every
     * row so the checkboxes match.
     */
    fun setPositionAll(isSelect: Boolean){
        mList.forEach {
            if (it is LocalFileData){
                it.isSelector = isSelect
            }
        }
        notifyDataSetChanged()
    }

    fun getSelectAll(): ArrayList<LocalFileData> {
        val arrayList = ArrayList<LocalFileData>()
        mList.forEach {
            if (it.isSelector){
                // The cast expects every selected item to be a LocalFileData. The UI gives folders
                // no checkbox, and setPositionAll skips them.
                arrayList.add(it as LocalFileData)
            }
        }
        return arrayList
    }

    fun setOnCheckPosition(onCheckPos: OnCheckPos){
        this.onCheckPos =onCheckPos
    }

    interface OnCheckPos {
        fun checkPos(position: Int)
    }

    fun getSelectCount(): Int {
        var count = 0
        mList.forEach {
            // Counts every item with isSelector set, files and folders alike.
            if (it.isSelector){
                count +=1
            }
        }
        return count
    }
}
