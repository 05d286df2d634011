/*
 * Binds cloud video entries to either a list row or a grid cell, chosen once by isList at
 * construction and dispatched in convert. Selection lives on each item's isSelected flag rather
 * than in the holder, so it survives view recycling. Check-icon clicks flip that flag and report
 * the row's layout position through OnCheckPos. The bulk helpers (count, select all, collect) scan
 * mList. Thumbnails come from a local preview file when VideoPreviewUtils returns a path,
 * otherwise from ImageLoad using the address mIp.
 */
package com.selrenex.box.ui.video.adapter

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
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.ImageLoad
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.tools.VideoPreviewUtils
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SizeUtils
import com.ruffian.library.widget.RTextView
import java.io.File

/**
 * The layout resource must match the mode: list binding reads img_down, while grid binding reads
 * fl_down, tv_down and an RTextView for tv_info.
 */
class VideoListAdapter(list:MutableList<CloudObjectData>, ip:String, gridColumn:Int, layout:Int, isList:Boolean=true):BaseQuickAdapter<CloudObjectData, BaseViewHolder>(layout,list) {

    /**
     * The selection helpers scan mList, not the adapter's data property.
     */
    var mList = list
    var mIsList = isList
    var gridColumn = gridColumn
    /**
     * Change this through setIsShowCheck so that every visible row is rebound.
     */
    var isShowCheck = false
    var imgLoad = ImageLoad()
    var mIp = ip
    override fun convert(holder: BaseViewHolder, item: CloudObjectData) {
        if (mIsList){
            setList(holder, item)
        }else{
            setGrid(holder, item)
        }
    }

    interface OnCheckPos{
        fun checkPos(position:Int)
    }
    /**
     * Can be assigned directly or through setOnCheckPosition; a null listener just skips the
     * position callback.
     */
    var onCheckPos: OnCheckPos?=null

    fun setList(holder: BaseViewHolder, item: CloudObjectData) {
        val checkAll = holder.getView<ImageView>(R.id.check)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        val img = holder.getView<ImageView>(R.id.img)
        val imgDown = holder.getView<ImageView>(R.id.img_down)
        // The selected state lets a marquee-ellipsized name scroll.
        tvName.isSelected = true
        if (isShowCheck){
            checkAll.visibility = View.VISIBLE
        }else{
            checkAll.visibility = View.GONE
        }

        // The icon is reset from the item flag on every bind, because recycled holders keep the
        // previous row's icon.
        if (item.isSelected){
            checkAll.setImageResource(R.drawable.check)
        }else{
            checkAll.setImageResource(R.drawable.uncheck)
        }
        // The click updates the flag and icon in place without notifying the adapter, then reports
        // the position, for example so the caller can refresh getSelectCount.
        checkAll.setOnClickListener {
            if (item.isSelected){
                item.isSelected = false
                checkAll.setImageResource(R.drawable.uncheck)
            }else{
                item.isSelected = true
                checkAll.setImageResource(R.drawable.check)
            }
            onCheckPos?.checkPos(holder.layoutPosition)
        }

        // A non-empty local download path marks the file as downloaded; in that case info becomes
        // the downloaded label, then the formatted size, a space and mtime, otherwise just size
        // and mtime.
        var info = ""
        val file = (item as CloudFileData)
        if (!TextUtils.isEmpty(DownloadUtil.getDownloadPath(context, item))){
            imgDown.visibility = View.VISIBLE
            info = info+"已下载 "
        }else{
            imgDown.visibility = View.GONE
        }
        info = info+StringUtils.fileSizeFormat(item.getSize())+" "+file.mtime
        tvInfo.text = info

        val name = item.name
        // Strip the encryption suffix and the "<id>^" prefix from the stored name
        tvName.text = name.replace(".hyencrypt_v2","").replace("${item.id}^","")
        val mime = item.getName()
        // A non-null preview path is loaded by Glide as a local file; a null path falls back to
        // the icon loader.
        val videoPreview = VideoPreviewUtils.getVideoPreview(mime)
        LogUtil.logd("videoPreview---------------："+videoPreview)
        if (videoPreview != null) {
            Glide.with(context).load(File(videoPreview)).into(img)
        } else {
            imgLoad.loadIconErrorOriginal(mIp, item, img)
        }
    }

    fun setGrid(holder: BaseViewHolder, item: CloudObjectData) {
        val checkAll = holder.getView<ImageView>(R.id.check)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvInfo = holder.getView<RTextView>(R.id.tv_info)
        val img = holder.getView<ImageView>(R.id.img)
        val flDown = holder.getView<FrameLayout>(R.id.fl_down)
        val tvDown = holder.getView<TextView>(R.id.tv_down)
        // Image height follows the column count: 2 gives 160dp, 3 gives 120dp, 4 gives 80dp, each
        // with 10dp side margins; any other count keeps whatever params the view already has.
        when(gridColumn){
            2->{
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(160f))
                params.leftMargin = SizeUtils.dp2px(10f)
                params.rightMargin = SizeUtils.dp2px(10f)
                img.layoutParams = params
            }
            3->{
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(120f))
                params.leftMargin = SizeUtils.dp2px(10f)
                params.rightMargin = SizeUtils.dp2px(10f)
                img.layoutParams = params
            }
            4->{
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(80f))
                params.leftMargin = SizeUtils.dp2px(10f)
                params.rightMargin = SizeUtils.dp2px(10f)
                img.layoutParams = params
            }
        }
        if (isShowCheck){
            checkAll.visibility = View.VISIBLE
        }else{
            checkAll.visibility = View.GONE
        }

        if (item.isSelected){
            checkAll.setImageResource(R.drawable.check)
        }else{
            checkAll.setImageResource(R.drawable.uncheck)
        }
        checkAll.setOnClickListener {
            if (item.isSelected){
                item.isSelected = false
                checkAll.setImageResource(R.drawable.uncheck)
            }else{
                item.isSelected = true
                checkAll.setImageResource(R.drawable.check)
            }
            onCheckPos?.checkPos(holder.layoutPosition)
        }

        // Unlike list mode, the downloaded state shows as a separate badge, and the info text
        // holds only the size.
        if (!TextUtils.isEmpty(DownloadUtil.getDownloadPath(context, item))){
            flDown.visibility = View.VISIBLE
            tvDown.text = "已下载"
        }else{
            flDown.visibility = View.GONE
        }
        val info = StringUtils.fileSizeFormat(item.getSize())

        tvInfo.text = info

        val name = item.name
        // Strip the encryption suffix and the "<id>^" prefix from the stored name
        tvName.text = name.replace(".hyencrypt_v2","").replace("${item.id}^","")
        val mime = (item as CloudFileData).getName()
        val videoPreview = VideoPreviewUtils.getVideoPreview(mime)
        if (videoPreview != null) {
            Glide.with(context).load(File(videoPreview)).into(img)
        } else {
            imgLoad.loadIconErrorOriginal(mIp, item, img)
        }
    }

    fun setOnCheckPosition(onCheckPos: OnCheckPos){
        this.onCheckPos=onCheckPos
    }

    /**
     * Counts flagged items across mList on each call; it is zero for an empty list.
     */
    fun getSelectCount():Int{
        var count = 0
        mList.forEach {
            if (it.isSelected){
                count++
            }
        }
        return count
    }

    /**
     * Sets every item's flag to the same value, then rebinds all rows so the icons match.
     */
    fun setPositionAll(isSelect:Boolean){
        mList.forEach { it.isSelected = isSelect }
        notifyDataSetChanged()
    }

    /**
     * Returns a new list holding the same item objects in mList order; it is empty when nothing is
     * selected.
     */
    fun getSelectData():MutableList<CloudObjectData>{
        val selectData = mutableListOf<CloudObjectData>()
        mList.forEach {
            if (it.isSelected){
                selectData.add(it)
            }
        }
        return selectData
    }

    fun setIsShowCheck(isShowCheck:Boolean){
        this.isShowCheck = isShowCheck
        notifyDataSetChanged()
    }
}
