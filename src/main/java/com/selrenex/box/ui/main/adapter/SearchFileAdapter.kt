/*
 * Shows search results, both files and folders, as item_search_file rows with a check mark, a
 * name, an info line and an icon. Selection lives in each item's isSelected flag. convert reads
 * the flag, a tap toggles it and reports the row through OnCheckPos, and getSelectCount,
 * getSelectData and setPositionAll walk mList. Image files also hand their view to imgLoad
 * together with the ip string.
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
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.FileIconManager
import com.selrenex.box.tools.ImageLoad
import com.selrenex.box.tools.StringUtils
import com.ruffian.library.widget.RTextView

class SearchFileAdapter(list: MutableList<CloudObjectData>, ctx: Context, ip: String) :
    BaseQuickAdapter<CloudObjectData, BaseViewHolder>(R.layout.item_search_file, list) {
    /**
     * Same list reference as the constructor's; the selection methods read it.
     */
    var mList: List<CloudObjectData> = list
    var imgLoad: ImageLoad = ImageLoad()
    var mIp: String = ip

    /**
     * Check marks show unless the owner sets this to false before rows are bound.
     */
    var isShowCheck = true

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
        // The tap updates the flag and the image in place. It reports the row's current layout
        // position, not the position at bind time.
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


        if (item is CloudFileData) {
            var sub = ""
            // DownloadUtil decides both the marker's visibility and the label prefix. Both
            // branches set visibility because views are recycled.
            if (DownloadUtil.isDownloaded(context, item)) {
                imgDown.visibility = View.VISIBLE
                sub = sub + "已下载 "
            } else {
                imgDown.visibility = View.GONE
            }
            // The info line is any download label, then the formatted size followed by cTime as it stands.
            sub = sub + StringUtils.fileSizeFormat(item.size) + " " + item.cTime
            tvInfo.setText(sub)
            // The display name drops the suffix and the "<id>^" prefix: with id 42,
            // "42^a.txt.hyencrypt_v2" shows as "a.txt".
            var name = item.name.replace(".hyencrypt_v2", "")
            name = name.replace("${item.id}^", "")
            tvName.text = name

            // Types 1, 2 and 3 choose Audio, Video and Image icons, and any other type gets
            // Document. The lookup gets the name with the suffix removed but any id prefix kept.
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
                // The type icon is set first. imgLoad then receives mIp, the item and the same
                // view.
                imgLoad.loadIconErrorOriginal(mIp, item, img)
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

            // Folder info is cTime alone, with no size or download label.
            tvInfo.setText(item.cTime)

            // Folders drop only ".hyencrypt" and never show the download marker.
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
     * Sets every flag and refreshes all rows so their check images match.
     */
    fun setPositionAll(isSelect: Boolean) {
        for (datum in mList) {
            datum.isSelected = isSelect
        }
        notifyDataSetChanged()
    }

    /**
     * Returns a fresh list in mList order holding the same item objects.
     */
    fun getSelectData(): List<CloudObjectData> {
        val mListSelect: MutableList<CloudObjectData> = ArrayList()
        for (datum in mList) {
            if (datum.isSelected) {
                mListSelect.add(datum)
            }
        }
        return mListSelect
    }
}
