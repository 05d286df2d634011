/*
 * Binds a list of cloud files and folders either as list rows or as grid cells, chosen once by the
 * isList constructor flag, and keeps selection state on the items themselves through isSelected.
 * convert sends each item to setList or setGrid. Both show or hide the check box from isShowCheck,
 * flip isSelected on click, and report the clicked position through onCheckPos. getSelectCount,
 * getSelectData and setPositionAll read or write isSelected across mList, the list passed to the
 * constructor. setIsShowCheck and setPositionAll call notifyDataSetChanged so that every visible
 * row is bound again with the new state.
 */
package com.selrenex.box.ui.common.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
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
import com.selrenex.common.tools.SizeUtils
import com.ruffian.library.widget.RTextView

class DocAdapter(list: MutableList<CloudObjectData>, ctx: Context, ip: String, layout: Int, isList: Boolean = true, gridColumn: Int) : BaseQuickAdapter<CloudObjectData, BaseViewHolder>(layout, list) {
    /**
     * When this is null, a click on the check box only updates the item and its icon.
     */
    var onCheckPos: OnCheckPos? = null
    /**
     * Change this through setIsShowCheck so that rows already on screen are bound again.
     */
    var isShowCheck = false
    var gridColumn: Int
    var mList: MutableList<CloudObjectData>
    var mIp: String
    var imgLoad: ImageLoad
    /**
     * Fixed at construction, so the layout resource must match the mode: list mode looks up
     * img_down, and grid mode looks up fl_down and tv_down.
     */
    var mIsList: Boolean

    override fun convert(holder: BaseViewHolder, item: CloudObjectData) {
        if (mIsList) {
            setList(holder, item)
        } else {
            setGrid(holder, item)
        }
    }

    fun setList(holder: BaseViewHolder, item: CloudObjectData) {
        val checkAll = holder.getView<ImageView>(R.id.check)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvInfo = holder.getView<RTextView>(R.id.tv_info)
        val img = holder.getView<ImageView>(R.id.img)
        val imgDown = holder.getView<ImageView>(R.id.img_down)
        if (isShowCheck) {
            checkAll.visibility = View.VISIBLE
        } else {
            checkAll.visibility = View.GONE
        }
        // The icon is set from the item's state on every bind, so a recycled row never keeps the
        // previous item's check mark.
        if (item.isSelected) { // 被选中
            checkAll.setImageResource(R.drawable.check)
        } else {
            checkAll.setImageResource(R.drawable.uncheck)
        }
        // The listener is replaced on each bind and captures this item. It updates the item and
        // the icon in place without notifying the adapter. It then reports holder.layoutPosition,
        // which is read at click time rather than bind time.
        checkAll.setOnClickListener {
            if (item.isSelected) { // 被选中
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
        // An item that is neither a file nor a folder leaves the name, info, image and download
        // views as the recycled view last had them.
        if (item is CloudFileData) {
            var info = ""
            val downPath = DownloadUtil.getDownloadPath(context, item)
            // TextUtils.isEmpty treats both null and "" as true, so either one means the file is
            // not marked as downloaded.
            if (!TextUtils.isEmpty(downPath)) {
                imgDown.visibility = View.VISIBLE
                info += "已下载 "
            } else {
                imgDown.visibility = View.GONE
            }
            // For a downloaded file, info becomes "已下载 " followed by the formatted size, a space
            // and mtime; otherwise it is only the size, a space and mtime.
            info += StringUtils.fileSizeFormat(item.size) + " " + item.mtime
            tvInfo.setText(info)
            // Every occurrence of both substrings is removed, not only a prefix or suffix. For
            // example, with id 42, the name "42^report.pdf.hyencrypt_v2" is shown as "report.pdf".
            tvName.setText(item.name.replace(".hyencrypt_v2", "").replace("${item.id}^", ""))
            // Only ".hyencrypt_v2" is stripped before the icon is chosen; the "id^" text stays in
            // the name passed to getFileIcon.
            img.setImageResource(FileIconManager.getFileIcon(DataType.Document, item.name.replace(".hyencrypt_v2", "")))
        } else if (item is CloudFolderData) {
            Glide.with(context).load(R.drawable.ic_new_folder).into(holder.getView<ImageView>(R.id.img))
            // A folder's info line shows only mtime, with no size or download marker.
            tvInfo.setText(item.mtime)
            tvName.setText(item.name.replace(".hyencrypt_v2", ""))
            imgDown.visibility = View.GONE
        }
    }

    fun setGrid(holder: BaseViewHolder, item: CloudObjectData) {
        val checkAll = holder.getView<ImageView>(R.id.check)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvInfo = holder.getView<RTextView>(R.id.tv_info)
        val img = holder.getView<ImageView>(R.id.img)
        val flDown = holder.getView<FrameLayout>(R.id.fl_down)
        val tvDown = holder.getView<TextView>(R.id.tv_down)
        // The image height follows the column count: 160dp for 2 columns, 120dp for 3 and 80dp for
        // 4, each with 10dp side margins. Any other gridColumn leaves img's layout params
        // unchanged.
        when(gridColumn){
            2->{
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(160f))
                params.leftMargin = SizeUtils.dp2px(10f)
                params.rightMargin = SizeUtils.dp2px(10f)
                img.layoutParams = params
            }
            3->{
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(120f))
                params.leftMargin = SizeUtils.dp2px(10f)
                params.rightMargin = SizeUtils.dp2px(10f)
                img.layoutParams = params
            }
            4->{
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(80f))
                params.leftMargin = SizeUtils.dp2px(10f)
                params.rightMargin = SizeUtils.dp2px(10f)
                img.layoutParams = params
            }
        }
        if (isShowCheck) {
            checkAll.visibility = View.VISIBLE
        } else {
            checkAll.visibility = View.GONE
        }
        if (item.isSelected) { // 被选中
            checkAll.setImageResource(R.drawable.check)
        } else {
            checkAll.setImageResource(R.drawable.uncheck)
        }
        checkAll.setOnClickListener {
            if (item.isSelected) { // 被选中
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
            // In grid mode a downloaded file shows a frame holding the "已下载" text in place of the
            // list icon, and the info line shows only the size.
            val downPath = DownloadUtil.getDownloadPath(context, item)
            if (!TextUtils.isEmpty(downPath)) {
                flDown.visibility = View.VISIBLE
                tvDown.setText("已下载")
            } else {
                flDown.visibility = View.GONE
            }
            val info = StringUtils.fileSizeFormat(item.size)
            tvInfo.setText(info)
            tvName.setText(item.name.replace(".hyencrypt_v2", "").replace("${item.id}^", ""))
            img.setImageResource(FileIconManager.getFileIcon(DataType.Document, item.name.replace(".hyencrypt_v2", "")))
        } else if (item is CloudFolderData) {
            Glide.with(context).load(R.drawable.ic_new_folder).fitCenter().into(holder.getView<ImageView>(R.id.img))
            tvInfo.setText(item.mtime)
            tvName.setText(item.name.replace(".hyencrypt_v2", ""))
            flDown.visibility = View.GONE
        }
    }

    fun setOnCheckPosition(onCheckPos: OnCheckPos) {
        this.onCheckPos = onCheckPos
    }

    /**
     * Counts by scanning all of mList, so the cost grows linearly with the list size.
     */
    fun getSelectCount(): Int {
        var count = 0
        for (data in mList) {
            if (data.isSelected) {
                count++
            }
        }
        return count
    }

    /**
     * All items are updated first and the adapter is then refreshed once; onCheckPos is not called
     * here.
     */
    fun setPositionAll(isSelect: Boolean) {
        for (data in mList) {
            data.isSelected = isSelect
        }
        notifyDataSetChanged()
    }

    /**
     * Returns a new list in mList order that holds the same item objects, so changing them changes
     * what the adapter shows.
     */
    fun getSelectData(): MutableList<CloudObjectData> {
        val list: MutableList<CloudObjectData> = ArrayList()
        for (data in mList) {
            if (data.isSelected) {
                list.add(data)
            }
        }
        return list
    }

    fun setIsShowCheck(isShowCheck: Boolean) {
        this.isShowCheck = isShowCheck
        notifyDataSetChanged()
    }

    /**
     * Called after a check-box click, when the item's isSelected has already been flipped.
     */
    interface OnCheckPos {
        fun checkPos(position: Int)
    }

    init {
        mList = list
        mIp = ip
        mIsList = isList
        this.gridColumn = gridColumn
        imgLoad = ImageLoad()
    }
}
