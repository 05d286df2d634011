/*
 * Binds a mixed list of local files and folders into rows with a checkbox, icon, name and
 * size/time line, and tracks which rows are selected through each item's isSelector flag. convert
 * shows the checkbox only for files and picks the icon by file type. When the box is toggled, it
 * writes the new state back to the item at the holder's current position, then reports that
 * position to onCheckPos. setPositionAll, getSelectCount and getSelectAll each walk mList, the
 * list given to the constructor, so they see the flags that convert writes.
 */
package com.selrenex.box.ui.transfer.adapter

import android.annotation.SuppressLint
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

class SelectDownLinkFileAdapter(list: MutableList<LocalObjectData>) : BaseQuickAdapter<LocalObjectData, BaseViewHolder>(R.layout.item_select_down_link_file, list) {

    var mList: MutableList<LocalObjectData> = list

    override fun convert(
        holder: BaseViewHolder,
        item: LocalObjectData
    ) {

        val checkAll = holder.getView<CheckBox>(R.id.check_all)
        val img = holder.getView<ImageView>(R.id.img)
        val info = holder.getView<TextView>(R.id.tv_info)
        val name = holder.getView<TextView>(R.id.tv_name)

        if (item is LocalFileData) {
            checkAll.visibility = View.VISIBLE

            // A null name becomes "--" on the item itself, which also keeps the name!! calls in
            // the icon branches below from failing.
            if (item.name == null){
                item.name = "--"
            }
            // A zero timestamp shows "--" instead of a date; any non-zero value goes through
            // TimeFormat.timestampToDate.
            val time: String = if (item.time.toInt() != 0) {
                TimeFormat.timestampToDate(item.time)
            } else {
                "--"
            }

            // The formatted size and the time text are joined with two spaces.
            info.text =
                StringUtils.fileSize(item.size) + "  " + time

            when (item.fileType) {
                DataType.Image -> {
                    // Images, audio and every other non-video type get a bundled icon chosen from
                    // the name with each ".hyencrypt_v2" removed; types not listed here are looked
                    // up as Document.
                    img.setImageResource(
                        FileIconManager.getFileIcon(
                            DataType.Image,
                            item.name!!.replace(".hyencrypt_v2", "")
                        )
                    )
                }

                DataType.Video -> {
                    // Videos load their cover through Glide instead of a fixed icon.
                    Glide.with(context).load(item.cover)
                        .into(img)
                }

                DataType.Audio -> {
                    img.setImageResource(
                        FileIconManager.getFileIcon(
                            DataType.Audio,
                            item.name!!.replace(".hyencrypt_v2", "")
                        )
                    )
                }

                else -> {
                    img.setImageResource(
                        FileIconManager.getFileIcon(
                            DataType.Document,
                            item.name!!.replace(".hyencrypt_v2", "")
                        )
                    )
                }
            }

        } else if (item is LocalFolderData) {
            // Folders hide the checkbox and use the folder icon; their isSelector is still bound
            // to the hidden box below.
            checkAll.visibility = View.GONE
            img.setImageResource(R.drawable.ic_new_folder)
        }
        name.text = item.name
        checkAll.isChecked = item.isSelector

        // The listener looks the item up through holder.layoutPosition at click time rather than
        // capturing item, so it follows the row's current position; onCheckPos is called only
        // after the flag is updated.
        checkAll.setOnCheckedChangeListener { buttonView, isChecked ->
            getItem(holder.layoutPosition).setIsSelector(isChecked)
            onCheckPos?.checkPos(holder.layoutPosition)
        }
    }

    var onCheckPos: OnCheckPos? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setPositionAll(isSelect: Boolean) {
        mList.forEach {
            it.setIsSelector(isSelect)
        }
        notifyDataSetChanged()
    }

    /**
     * Collects selected items in list order, casting each one to LocalFileData.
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

    fun setOnCheckPosition(onCheckPos: OnCheckPos) {
        this.onCheckPos = onCheckPos
    }

    /**
     * Counts items with isSelector set; because setPositionAll also marks folders, a count after
     * select-all includes them.
     */
    fun getSelectCount(): Int {
        var count = 0
        mList.forEach {
            if (it.isSelector) {
                count += 1
            }
        }
        return count
    }

    interface OnCheckPos {
        fun checkPos(position: Int)
    }

}
