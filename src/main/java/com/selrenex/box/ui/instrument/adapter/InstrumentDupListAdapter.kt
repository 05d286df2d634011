/*
 * Binds rows of cloud file entries. Each row has a selection checkbox, a divider shown only where
 * a header group starts, a download marker, size and modification time, the display path, and a
 * type icon or thumbnail. Selection state lives in each item's isSelected flag. Tapping the check
 * flips that flag and reports the row position to the optional OnCheckPos listener, while
 * selectCount, selectData and setPositionAll read or set the flag across mList. The constructor
 * casts the context to HybroadApplication, so it has to be given the application object.
 */
package com.selrenex.box.ui.instrument.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.FileType
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.data.CloudAudioData
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.CloudVideoData
import com.selrenex.box.db.N2Database
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.FileIconManager
import com.selrenex.box.tools.ImageLoad
import com.selrenex.box.tools.StringUtils
import com.ruffian.library.widget.RTextView

class InstrumentDupListAdapter(list: MutableList<CloudObjectData>, ctx: Context, ip: String) :
    BaseQuickAdapter<CloudObjectData, BaseViewHolder>(R.layout.item_instrument_dup, list) {
    var onCheckPos: OnCheckPos? = null
    var mList: MutableList<CloudObjectData>
    var mIp: String
    var imgLoad: ImageLoad = ImageLoad()
    var mAppliation: HybroadApplication

    init {
        mList = list
        mIp = ip
        mAppliation = ctx as HybroadApplication
    }


    override fun convert(holder: BaseViewHolder, item: CloudObjectData) {
        // Every item must be a CloudFileData or this cast throws; the divider check below casts
        // the previous item the same way.
        val data = item as CloudFileData
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val vLine = holder.getView<View>(R.id.v_line)
        val check = holder.getView<ImageView>(R.id.check)
        val tvInfo = holder.getView<RTextView>(R.id.tv_info)
        val img = holder.getView<ImageView>(R.id.img)
        val imgDown = holder.getView<ImageView>(R.id.img_down)
        tvName.isSelected = true
        // The divider shows on the first row and wherever the header differs from the previous
        // row's header; headers A, A, B give dividers on rows 0 and 2 only.
        if (holder.layoutPosition != 0) {
            if ((getItem(
                    holder.layoutPosition - 1
                ) as CloudFileData).getHeader() == item.getHeader()
            ) {
                vLine.visibility = View.GONE
            } else {
                vLine.visibility = View.VISIBLE
            }
        } else {
            vLine.visibility = View.VISIBLE
        }
        if (item.isSelected) {
            check.setImageResource(R.drawable.check)
        } else {
            check.setImageResource(R.drawable.uncheck)
        }
        // The click flips the flag and the image in place without rebinding the row, then passes
        // the current layout position to the listener, if one is set.
        check.setOnClickListener { v: View? ->
            if (item.isSelected) {
                item.isSelected = false
                check.setImageResource(R.drawable.uncheck)
            } else {
                item.isSelected = true
                check.setImageResource(R.drawable.check)
            }
            if (onCheckPos != null) onCheckPos!!.checkPos(holder.layoutPosition)
        }
        var info = ""
        val downPath = DownloadUtil.getDownloadPath(
            context,
            item
        )
        // A non-empty path from DownloadUtil marks the item as downloaded, which shows the down
        // icon and starts the info text with a downloaded label.
        if (!TextUtils.isEmpty(downPath)) {
            imgDown.visibility = View.VISIBLE
            info += "已下载 "
        } else {
            imgDown.visibility = View.GONE
        }

        // Info becomes the optional label, then the formatted size, a space, and the modification
        // time.
        info += (StringUtils.fileSizeFormat(item.getSize()).toString() + " "
                + item.getMtime())
        tvInfo.text = info

        val path = N2Database.getFileAbsolutePath(
            item.getpId(), item.getName()
        )
        // The user's mount directory is swapped for a built-in disk label in the shown path; if
        // this throws, the name text is left unchanged.
        try {
            val userMntDir = AppConfig.mntDir + "/" + mAppliation.getUserName()
            val name = path.replace(userMntDir, "内置硬盘(主分区)")
            tvName.text = name
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // The type icon is set first. Video always loads a thumbnail from mIp. Images load the
        // downloaded file through Glide when one exists, otherwise the remote thumbnail. Audio and
        // other files keep the type icon.
        img.setImageResource(
            FileIconManager.getFileIcon(
                FileType.getType(
                    item.getType()
                )
            )
        )
        if (item is CloudAudioData) {
        } else if (item is CloudVideoData) {
            imgLoad.loadIconErrorOriginal(mIp, item, img)

        } else if (item is CloudImageData) {
            if (TextUtils.isEmpty(downPath)) imgLoad.loadIconErrorOriginal(
                mIp,
                item,
                img
            )
            else Glide.with(context).load(downPath)
                .error(R.drawable.placeholder)
                .placeholder(R.drawable.placeholder)
                .into(img)
        } else if (item is CloudFileData) {
        }
    }

    fun setOnCheckPosition(onCheckPos: OnCheckPos) {
        this.onCheckPos = onCheckPos
    }

    /**
     * Counts selected items over all of mList, not only the rows on screen.
     */
    val selectCount: Int
        get() {
            var count = 0
            for (`object` in mList) {
                if (`object`.isSelected) count++
            }
            return count
        }

    /**
     * Sets every item's flag, then redraws all rows so the check images match.
     */
    fun setPositionAll(isSelect: Boolean) {
        for (`object` in mList) {
            `object`.setSelected(isSelect)
        }
        notifyDataSetChanged()
    }
    interface OnCheckPos {
        fun checkPos(position: Int)
    }

    /**
     * Returns a new list of the selected items, in mList order.
     */
    val selectData: List<CloudObjectData>
        get() {
            val list: MutableList<CloudObjectData> = ArrayList<CloudObjectData>()
            for (`object` in mList) {
                if (`object`.isSelected) list.add(`object`)
            }
            return list
        }
}
