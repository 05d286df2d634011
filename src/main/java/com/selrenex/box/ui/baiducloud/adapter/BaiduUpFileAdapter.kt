/*
 * Binds cloud file and folder entries into selectable list rows, each with a check icon, a display
 * name, an info line and an icon or thumbnail. convert draws a row from an item's fields and wires
 * the check icon to flip that item's isSelected flag, then reports the row position through
 * OnCheckPos. getSelectCount, setPositionAll and getSelectData read or write the same isSelected
 * flags on mList, the list given to the constructor, so selection state lives in the data objects
 * rather than in the views.
 */
package com.selrenex.box.ui.baiducloud.adapter

import android.text.TextUtils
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
import com.selrenex.box.tools.TimeUtils
import com.ruffian.library.widget.RTextView

class BaiduUpFileAdapter(list: MutableList<CloudObjectData>, ip: String, curPath: String) :
    BaseQuickAdapter<CloudObjectData, BaseViewHolder>(R.layout.item_baidu_up_file, list) {

    var mList: List<CloudObjectData>
    var mIp: String
    var curPath: String
    var imgLoad = ImageLoad()

    init {
        mList = list
        this.curPath = curPath
        mIp = ip
    }

    var onCheckPos: OnCheckPos? = null


    override fun convert(holder: BaseViewHolder, item: CloudObjectData) {
        val tvCheck = holder.getView<ImageView>(R.id.check)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvInfo = holder.getView<RTextView>(R.id.tv_info)
        val img = holder.getView<ImageView>(R.id.img)

        // The icon is set from the flag on every bind, because a recycled row view still shows the
        // previous item's check state.
        if (item.isSelected) {
            tvCheck.setImageResource(R.drawable.check)
        } else {
            tvCheck.setImageResource(R.drawable.uncheck)
        }

        // A tap changes the model flag and the icon directly, without a rebind; layoutPosition is
        // read at tap time, so it reflects where the row is now.
        tvCheck.setOnClickListener {
            if (item.isSelected) {
                item.isSelected = false
                tvCheck.setImageResource(R.drawable.uncheck)
            } else {
                item.isSelected = true
                tvCheck.setImageResource(R.drawable.check)
            }
            onCheckPos?.checkPos(holder.layoutPosition)
        }

        if (item is CloudFileData) {
            val path = DownloadUtil.getDownloadPath(context, item)
            // mtime is preferred and cTime is the fallback when mtime is null or empty; both hold
            // seconds, so "1700000000" becomes 1700000000000 ms before formatting, and either
            // string must parse as a Long.
            val timeText: String = if (item.mtime == null || item.mtime.isEmpty()) {
                TimeUtils.stampToDate((item.cTime.toLong() * 1000).toString())
            } else {
                TimeUtils.stampToDate((item.mtime.toLong() * 1000).toString())
            }

            var sizeText = StringUtils.fileSizeFormat(item.size)
            val info = "$sizeText $timeText"

            tvInfo.text = info
            // Removes every ".hyencrypt_v2" and "<id>^" occurrence, so with id 42 the name
            // "42^a.jpg.hyencrypt_v2" shows as "a.jpg".
            tvName.text = item.name.replace(".hyencrypt_v2", "")
                .replace("${item.id}^", "")
            // Types 1, 2 and 3 pick audio, video and image icons, and any other value falls to the
            // document icon; each icon is chosen from the name without the ".hyencrypt_v2" part.
            if (item.type == 1) {
                //音频
                img.setImageResource(FileIconManager.getFileIcon(DataType.Audio,item.name.replace(".hyencrypt_v2", "")))

            } else if (item.type == 2) {
                img.setImageResource(FileIconManager.getFileIcon(DataType.Video,item.name.replace(".hyencrypt_v2", "")))
            } else if (item.type == 3) {

                // With no local download path, the generic image icon is shown first and imgLoad
                // then tries a load using mIp; a local path is loaded by Glide, with the
                // placeholder shown while loading and on error.
                if (TextUtils.isEmpty(path)) {
                    img.setImageResource(FileIconManager.getFileIcon(DataType.Image,item.name.replace(".hyencrypt_v2", "")))
                    imgLoad.loadIconErrorOriginal(mIp, item, img)
                } else {
                    Glide.with(context)
                        .load(path)
                        .error(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder)
                        .into(holder.getView(R.id.img))
                }
            } else {
                img.setImageResource(FileIconManager.getFileIcon(DataType.Document,item.name.replace(".hyencrypt_v2", "")))
            }


        } else if (item is CloudFolderData) {
            //文件夹
            Glide.with(context).load(R.drawable.ic_new_folder)
                .into(holder.getView(R.id.img))
            // Folders use the same mtime-then-cTime rule, but their info line is the time alone,
            // with no size.
            val timeText: String = if (item.mtime == null || item.mtime.isEmpty()) {
                TimeUtils.stampToDate((item.cTime.toLong() * 1000).toString())
            } else {
                TimeUtils.stampToDate((item.mtime.toLong() * 1000).toString())
            }
            tvInfo.text = timeText
            tvName.text = item.name.replace(".hyencrypt_v2", "")
        }
    }

    fun setOnCheckPosition(onCheckPos: OnCheckPos) {
        this.onCheckPos = onCheckPos
    }

    /**
     * Counts every selected entry in mList, folders included.
     */
    fun getSelectCount(): Int {
        var count = 0
        mList.forEach { item ->
            if (item.isSelected) {
                count += 1
            }
        }
        return count
    }


    /**
     * Only file entries are changed, so a folder keeps whatever flag it had; the full redraw then
     * refreshes every check icon.
     */
    fun setPositionAll(isSelect: Boolean) {
        mList.forEach { item ->
            if (item is CloudFileData) {
                item.isSelected = isSelect
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Returns a new list in mList order that holds the same item objects, so changing them also
     * changes the adapter's data.
     */
    fun getSelectData(): MutableList<CloudObjectData> {
        //  返回选择的项目
        val selectedList: MutableList<CloudObjectData> = ArrayList()
        mList.forEach { item ->
            if (item.isSelected) {
                selectedList.add(item)
            }
        }
        return selectedList
    }

    /**
     * Receives the adapter position of each row whose check icon was tapped.
     */
    interface OnCheckPos {

        fun checkPos(position: Int)
    }

}
