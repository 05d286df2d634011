/*
 * Shows recycle-bin files and folders as item_recycle_bin rows with a name, an info line, an icon
 * and an optional check mark. Selection is stored in each item's isSelected flag, so it survives
 * row recycling. convert reads the flag on every bind and a tap toggles it. getSelectCount,
 * getSelectData and setPositionAll walk mList to count, collect or overwrite the flags.
 */
package com.selrenex.box.ui.main.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudFolderData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.db.DataType
import com.selrenex.box.tools.FileIconManager
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.tools.TimeUtils
import com.ruffian.library.widget.RTextView

class RecycleBinAdapter(list: MutableList<CloudObjectData>, ctx: Context) :
    BaseQuickAdapter<CloudObjectData, BaseViewHolder>(R.layout.item_recycle_bin, list) {
    /**
     * Same list reference as the one given to the base adapter at construction; the selection
     * methods read it.
     */
    var mList: List<CloudObjectData> = list
    var isEdit = false
    var isShowCheck = false
    override fun convert(holder: BaseViewHolder, item: CloudObjectData) {
        val checkAll =
            holder.getView<ImageView>(R.id.check)
        val tvName =
            holder.getView<TextView>(R.id.tv_name)
        val tvInfo =
            holder.getView<RTextView>(R.id.tv_info)
        val img =
            holder.getView<ImageView>(R.id.img)
        val imgDown =
            holder.getView<ImageView>(R.id.img_down)

        // Both branches set visibility and image because a recycled view keeps whatever its
        // previous row left.
        if (isShowCheck) {
            checkAll.visibility = View.VISIBLE
        } else {
            checkAll.visibility = View.GONE
        }

        if (item.isSelected) {
            checkAll.setImageResource(R.drawable.check)
        } else {
            checkAll.setImageResource(R.drawable.uncheck)
        }
        // A tap flips the flag and the image in place without a rebind. It then passes the row's
        // current layout position to the listener, if one is set.
        checkAll.setOnClickListener {

            if (item.isSelected) {
                item.isSelected = false
                checkAll.setImageResource(R.drawable.uncheck)
            } else {
                item.isSelected = true
                checkAll.setImageResource(R.drawable.check)
            }
            if (onCheckPos != null) {
                onCheckPos!!.checkPos(holder.layoutPosition)
            }
        }


        // Only CloudFileData and CloudFolderData set the name, info and icon; any other subtype
        // keeps the views' previous contents.
        if (item is CloudFileData) {

            var time = ""
            // mtime is preferred and cTime is the fallback. Both are read as seconds and
            // multiplied by 1000, so an mtime of "1000" passes "1000000" to stampToDate.
            if (item.mtime.isNullOrEmpty()) {
                time = TimeUtils.stampToDate((item.cTime.toLong() * 1000).toString())
            } else {
                time = TimeUtils.stampToDate((item.mtime.toLong() * 1000).toString())
            }
            tvInfo.setText(StringUtils.fileSizeFormat(item.size) + " " + time)


            // The suffix is dropped for display, e.g. "a.txt.hyencrypt_v2" shows as "a.txt".
            var name = item.name.replace(".hyencrypt_v2", "")

            tvName.text = name

            // Clearing cancels any Glide load still aimed at this view, such as a folder icon from
            // its previous row, so that load cannot overwrite the file icon set below.
            Glide.with(context).clear(img)
            // Types 1, 2 and 3 pick Audio, Video and Image icons; any other value falls to
            // Document. FileIconManager gets the name without the suffix.
            if (item.type == 1) {
                img.setImageResource(
                    FileIconManager.getFileIcon(
                        DataType.Audio,
                        item.name.replace(".hyencrypt_v2", "")
                    )
                )
            } else if (item.type == 2) {
                img.setImageResource(
                    FileIconManager.getFileIcon(
                        DataType.Video,
                        item.name.replace(".hyencrypt_v2", "")
                    )
                )
            } else if (item.type == 3) {
                img.setImageResource(
                    FileIconManager.getFileIcon(
                        DataType.Image,
                        item.name.replace(".hyencrypt_v2", "")
                    )
                )
            } else {
                img.setImageResource(
                    FileIconManager.getFileIcon(
                        DataType.Document,
                        item.name.replace(".hyencrypt_v2", "")
                    )
                )
            }
        } else if (item is CloudFolderData) {

            Glide.with(context).load(R.drawable.ic_new_folder)
                .into(holder.getView<ImageView>(R.id.img))

            tvInfo.setText(item.cTime)

            // Folders drop ".hyencrypt", e.g. "docs.hyencrypt" shows as "docs".
            var name = item.name.replace(".hyencrypt", "")
            tvName.text = name

            imgDown.visibility = View.GONE
        }
    }

    var onCheckPos: OnCheckPos? = null

    fun setOnCheckPosition(onCheckPos: OnCheckPos) {
        this.onCheckPos = onCheckPos
    }

    interface OnCheckPos {
        fun checkPos(position: Int)
    }

    /**
     * Counts flags over all of mList, including rows off screen.
     */
    fun getSelectCount(): Int {
        var selectPos = 0
        for (datum in mList) {
            if (datum.isSelected) {
                selectPos++
            }
        }
        return selectPos
    }

    /**
     * Overwrites every flag, then refreshes all rows so each check image is redrawn from the new
     * flags.
     */
    fun setPositionAll(isSelect: Boolean) {

        for (datum in mList) {
            datum.isSelected = isSelect
        }

        notifyDataSetChanged()
    }

    /**
     * Returns a new list in mList order holding the same item objects, so changing their flags
     * changes the adapter's state.
     */
    fun getSelectData(): List<CloudObjectData> {
        var mListSelect = arrayListOf<CloudObjectData>()
        for (datum in mList) {
            if (datum.isSelected) {
                mListSelect.add(datum)
            }
        }
        return mListSelect
    }

    /**
     * The full refresh makes every bound row apply the new check visibility.
     */
    fun setIsShowCheck(isShowCheck: Boolean) {
        this.isShowCheck = isShowCheck
        notifyDataSetChanged()
    }
}
