/*
 * Binds cloud file entries to a list row or a grid cell, chosen by mIsList, and keeps a
 * multi-select state on the items themselves. Each bind shows or hides the check icon by
 * isShowCheck and draws it from the item's isSelected flag. It also wires a click that flips that
 * flag and reports the row position through onCheckPos. The select-all, count and collect methods
 * all walk mList, the same list reference given to the constructor, so a selection survives
 * rebinding and scrolling. Both layouts strip a suffix and an id prefix from the shown name, and
 * mark items for which DownloadUtil returns a download path.
 */
package com.selrenex.box.ui.music.adapter

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.StringUtils
import com.selrenex.common.tools.SizeUtils
import com.ruffian.library.widget.RTextView

/**
 * The layout must hold the view ids the chosen binder reads: img_down for the list form, fl_down
 * and tv_down for the grid form; gridColumn is only used in the grid form.
 */
class MusicListAdapter(list: MutableList<CloudObjectData>, var gridColumn: Int, layout: Int, var mIsList: Boolean = true) :
    BaseQuickAdapter<CloudObjectData, BaseViewHolder>(layout, list) {
    var isShowCheck = false
    /**
     * Holds the list passed to the constructor; the selection helpers below read this reference.
     */
    lateinit var mList: List<CloudObjectData>
    var onCheckPos: OnCheckPos? = null

    init {
        mList = list
    }

    interface OnCheckPos {
        fun checkPos(position: Int)
    }
    override fun convert(holder: BaseViewHolder, item: CloudObjectData) {
        if(mIsList){
            setList(holder, item)
        }else{
            setGrid(holder, item)
        }
    }

    fun setList(holder: BaseViewHolder, item: CloudObjectData) {
        val checkAll = holder.getView<ImageView>(R.id.check)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        val imTag = holder.getView<ImageView>(R.id.img)
        val imgDown = holder.getView<ImageView>(R.id.img_down)
        if(isShowCheck){
            checkAll.visibility = View.VISIBLE
        }else{
            checkAll.visibility = View.GONE
        }
        if(item.isSelected){
            checkAll.setImageResource(R.drawable.check)
        }else{
            checkAll.setImageResource(R.drawable.uncheck)
        }
        // The icon is changed in place rather than by rebinding. The selection itself lives on the
        // item, and layoutPosition is passed on so the listener can recount or refresh.
        checkAll.setOnClickListener {
            if(item.isSelected){
                item.isSelected = false
                checkAll.setImageResource(R.drawable.uncheck)
            }else{
                item.isSelected = true
                checkAll.setImageResource(R.drawable.check)
            }
            onCheckPos?.checkPos(holder.layoutPosition)
        }
        var info = ""
        // The cast narrows item so the lines below can read CloudFileData members, so the list
        // form expects every item to be a CloudFileData.
        item as CloudFileData
        val path = DownloadUtil.getDownloadPath(context, item)
        // A non-empty path counts as downloaded, and a null or empty one hides the marker. A
        // downloaded item's text reads "已下载 " followed by the formatted size, a space and mtime.
        if(!TextUtils.isEmpty(path)){
            imgDown.visibility = View.VISIBLE
            info += "已下载 "
        }else{
            imgDown.visibility = View.GONE
        }
        info += StringUtils.fileSizeFormat(item.size) + " " + item.mtime
        tvInfo.text = info
        // Both replace calls act on any match in the name, for example with id 42 the name
        // "42^song.mp3.hyencrypt_v2" is shown as "song.mp3".
        tvName.text = item.name.replace(".hyencrypt_v2", "").replace("${item.id}^", "")

    }

    fun setGrid(holder: BaseViewHolder, item: CloudObjectData) {
        val checkAll = holder.getView<ImageView>(R.id.check)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvInfo = holder.getView<RTextView>(R.id.tv_info)
        val imTag = holder.getView<ImageView>(R.id.img)
        val flDown = holder.getView<FrameLayout>(R.id.fl_down)
        val tvDown = holder.getView<TextView>(R.id.tv_down)
        // Only 2, 3 and 4 columns resize the image. With 3 columns it fills the width less 10dp on
        // each side and is 120dp tall, while any other count leaves the layout params the view
        // already had.
        when(gridColumn){
            2 -> {
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(160f))
                params.leftMargin = SizeUtils.dp2px(10f)
                params.rightMargin = SizeUtils.dp2px(10f)
                imTag.layoutParams = params
            }
            3 -> {
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(120f))
                params.leftMargin = SizeUtils.dp2px(10f)
                params.rightMargin = SizeUtils.dp2px(10f)
                imTag.layoutParams = params
            }
            4 -> {
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(80f))
                params.leftMargin = SizeUtils.dp2px(10f)
                params.rightMargin = SizeUtils.dp2px(10f)
                imTag.layoutParams = params
            }
        }
        if(isShowCheck){
            checkAll.visibility = View.VISIBLE
        }else{
            checkAll.visibility = View.GONE
        }
        if(item.isSelected){
            checkAll.setImageResource(R.drawable.check)
        }else{
            checkAll.setImageResource(R.drawable.uncheck)
        }
        checkAll.setOnClickListener {
            if(item.isSelected){
                item.isSelected = false
                checkAll.setImageResource(R.drawable.uncheck)
            }else{
                item.isSelected = true
                checkAll.setImageResource(R.drawable.check)
            }
            onCheckPos?.checkPos(holder.layoutPosition)
        }
        val path = DownloadUtil.getDownloadPath(context, item)
        if(!TextUtils.isEmpty(path)){
            flDown.visibility = View.VISIBLE
            tvDown.text = "已下载"
        }else{
            flDown.visibility = View.GONE
        }
        val info = StringUtils.fileSizeFormat(item.size)
        tvInfo.text = info
        tvName.text = item.name.replace(".hyencrypt_v2", "").replace("${item.id}^", "")

    }

    fun setOnCheckPosition(onCheckPos: OnCheckPos) {
        this.onCheckPos = onCheckPos
    }

    /**
     * Counts the set flags in mList, so an empty list gives 0.
     */
    fun getSelectCount(): Int {
        var count = 0
        for (item in mList) {
            if (item.isSelected) count++
        }
        return count
    }
    /**
     * notifyDataSetChanged is needed because changing the flags alone does not redraw the check
     * icons already bound.
     */
    fun setPositionAll(isSelect: Boolean) {
        mList.run {
            forEach {
                it.isSelected = isSelect
            }
        }
        notifyDataSetChanged()
    }
    /**
     * Returns a new list in mList order, which is empty when nothing is selected.
     */
    fun getSelectData(): List<CloudObjectData> {
        val selectData: MutableList<CloudObjectData> = arrayListOf()
        for (item in mList) {
            if (item.isSelected) selectData.add(item)
        }
        return selectData
    }
    /**
     * Rebinds every row so that all check icons appear or hide together.
     */
    fun setIsShowCheck(isShowCheck: Boolean) {
        this.isShowCheck = isShowCheck
        notifyDataSetChanged()
    }
}
