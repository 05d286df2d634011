/*
 * Binds each CloudObjectData row of the safe-box list: file rows show size, time, a type icon and,
 * for images, a preview from a local download or from the remote host `mIp`. Folder rows show a
 * folder icon and their raw `mtime`. Selection lives on each item's `isSelected` flag. The
 * checkbox writes that flag back and reports the row through `onCheckPos`. The bulk helpers count,
 * collect or set selection over `mList` and rebind when the list's look changes.
 */
package com.selrenex.box.ui.safebox.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.config.FileType
import com.selrenex.box.data.CloudAudioData
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudFolderData
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.CloudVideoData
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.FileIconManager
import com.selrenex.box.tools.ImageLoad
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.tools.TimeUtils
import com.ruffian.library.widget.RTextView

class SafeBoxAdapter(var mList: MutableList<CloudObjectData>, var mIp: String) :
    BaseQuickAdapter<CloudObjectData, BaseViewHolder>(
        R.layout.item_safebox, mList
    ) {

    var imgLoad = ImageLoad()
    override fun convert(holder: BaseViewHolder, item: CloudObjectData) {
        val checkAll = holder.getView<CheckBox>(R.id.check)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvInfo = holder.getView<RTextView>(R.id.tv_info)
        val img = holder.getView<ImageView>(R.id.img)
        val imgDown = holder.getView<ImageView>(R.id.img_down)
        if (isShowCheck) {
            checkAll.visibility = View.VISIBLE
        } else {
            checkAll.visibility = View.GONE
        }
        // The listener is removed before `isChecked` is restored because recycled holders still
        // carry the previous row's listener. Without this, binding would write the old state into
        // the wrong item and fire `checkPos`.
        checkAll.setOnCheckedChangeListener(null)
        checkAll.isChecked = item.isSelected
        checkAll.setOnCheckedChangeListener { _, isChecked ->
            getItem(holder.layoutPosition).isSelected = isChecked
            onCheckPos?.checkPos(holder.layoutPosition)
        }
        if (item is CloudFileData) {
            var info: String = ""
            // A non-empty path means a local copy exists. That choice drives the download marker
            // and, for images, where the preview is loaded from.
            val downPath = DownloadUtil.getSafeBoxDownloadPath(context, item)
            if (downPath.isNullOrEmpty()) {
                imgDown.visibility = View.GONE
            } else {
                imgDown.visibility = View.VISIBLE
                info += "已加载"
            }

            // The stamps are seconds and are scaled to milliseconds, e.g. 1700000000 becomes
            // 1700000000000. When `mtime` is empty, `cTime` must parse as a Long.
            var time = if (item.mtime.isNullOrEmpty()) {
                TimeUtils.stampToDate((item.cTime.toLong() * 1000).toString())
            } else {
                TimeUtils.stampToDate((item.mtime.toLong() * 1000).toString())
            }
            info = StringUtils.fileSizeFormat(item.size) + " " + time
            tvInfo.setText(info)
            tvName.text = DownloadUtil.handlerSafeBoxName(item.name)
            // Clearing any pending Glide request stops a recycled view from later receiving an
            // earlier row's image over the icon set next.
            Glide.with(context).clear(img)
            // The type icon is the default for every file, and image rows replace it below.
            img.setImageResource(
                FileIconManager.getFileIcon(
                    FileType.getType(StringUtils.getFsDiffSafeBoxFileType(item.name))
                )
            )
            if (item is CloudVideoData) {

            } else if (item is CloudAudioData) {


            } else if (item is CloudImageData) {
                // A missing local copy falls back to a remote load from `mIp`. Otherwise Glide
                // loads the downloaded file, with a placeholder for both loading and error.
                if (downPath.isNullOrEmpty()) {
                    imgLoad.loadSafeBoxIcon(mIp, item, img)
                } else {
                    Glide.with(context)
                        .load(downPath)
                        .error(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder)
                        .into(holder.getView(R.id.img))
                }
            }
        } else if (item is CloudFolderData) {
            Glide.with(context)
                .load(R.drawable.ic_new_folder)
                .into(holder.getView(R.id.img))
            tvInfo.setText(item.mtime)
            tvName.text = item.name
            imgDown.visibility = View.GONE
        }
    }

    /**
     * `convert` reads this field. Change it through `setIsShowCheck` so visible rows are rebound.
     */
    var isShowCheck = false
    var onCheckPos: OnCheckPos? = null

    fun setOnCheckPosition(onCheckPos: OnCheckPos) {
        this.onCheckPos = onCheckPos
    }

    /**
     * The count covers all of `mList`, not only the rows on screen.
     */
    fun getSelectCount(): Int {
        var count = 0
        mList.forEach {
            if (it.isSelected) {
                count++
            }
        }
        return count
    }

    /**
     * Rebinding shows the new states. Since `convert` detaches the listener before setting
     * `isChecked`, no `checkPos` calls fire per row.
     */
    fun setPositionAll(isSelect: Boolean) {
        mList.forEach {
            it.isSelected = isSelect
        }
        notifyDataSetChanged()
    }

    /**
     * The result is a new list in `mList` order that holds the same item objects.
     */
    fun getSelectData(): MutableList<CloudObjectData> {
        val list = mutableListOf<CloudObjectData>()
        mList.forEach {
            if (it.isSelected) {
                list.add(it)
            }
        }
        return list
    }

    fun setIsShowCheck(isShowCheck: Boolean) {
        this.isShowCheck = isShowCheck
        notifyDataSetChanged()
    }

    /**
     * `position` is the holder's layout position at the time of the toggle.
     */
    interface OnCheckPos {
        fun checkPos(position: Int)
    }
}
