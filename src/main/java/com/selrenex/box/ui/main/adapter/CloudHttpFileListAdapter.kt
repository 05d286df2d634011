/*
 * Binds cloud directory entries to list rows or grid cells, and keeps a multi-select state in each
 * item's isSelected flag. convert picks setList or setGrid from mIsList. Both paths show the
 * checkbox when isShowCheck is set, toggle isSelected on click and report the holder position
 * through onCheckPos. Files get a type icon, then a local video preview, a downloaded image or a
 * remote load through ImageLoad using mIp; folders get a folder icon and a timestamp. The
 * selection helpers scan mList, and helpers that change what every row shows end with
 * notifyDataSetChanged.
 */
package com.selrenex.box.ui.main.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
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
import com.selrenex.box.tools.VideoPreviewUtils
import com.selrenex.common.tools.SizeUtils
import com.ruffian.library.widget.RTextView

import java.io.File

/**
 * mIsList chooses the binding path for every item, and gridColumn sizes the grid image. The layout
 * resource must contain each view id the chosen path looks up: check, tv_name, tv_info and img,
 * plus img_down for the list path or fl_down and tv_down for the grid path.
 */
class CloudHttpFileListAdapter(
    list: ArrayList<CloudObjectData>,
    var mIp: String,
    var mIsList: Boolean = true,
    var gridColumn: Int,
    var curPath: String,
    layout: Int
) : BaseQuickAdapter<CloudObjectData, BaseViewHolder>(layout, list) {
    /**
     * Holds the list passed to the constructor; the selection helpers below iterate this
     * reference.
     */
    var mList = list
    var imgLoad = ImageLoad()

    /**
     * Views are recycled between items, so each path sets visibility, image and text on every view
     * it touches, or a previous item's state would show through.
     */
    override fun convert(holder: BaseViewHolder, item: CloudObjectData) {
        if (mIsList) {
            setList(holder,item)
        }
        else {
            setGrid(holder,item)
        }
    }

    fun setList(holder: BaseViewHolder, item: CloudObjectData){
        val checkAll = holder.getView<ImageView>(R.id.check)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvInfo = holder.getView<RTextView>(R.id.tv_info)
        val img = holder.getView<ImageView>(R.id.img)
        val imgDown = holder.getView<ImageView>(R.id.img_down)

        // isShowCheck applies to the whole adapter; changing it through setIsShowCheck rebinds all
        // rows.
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

        // The listener is reassigned on each bind so it captures the current item. It flips the
        // flag and the icon in place without rebinding the row, then reports layoutPosition so the
        // host can react, for example by reading getSelectCount.
        checkAll.setOnClickListener {
            if (item.isSelected) {
                item.isSelected = false
                checkAll.setImageResource(R.drawable.uncheck)
            } else {
                item.isSelected = true
                checkAll.setImageResource(R.drawable.check)
            }
            onCheckPos?.checkPos(holder.layoutPosition)
        }


        if (item is CloudFileData) {
            var str = ""

            // A non-empty path means the file exists locally. It adds the 已下载 prefix to the info
            // text, and for images it lets the preview load from disk instead of the server.
            val downPath = DownloadUtil.getDownloadPath(context,item)
            if (downPath.isNullOrEmpty()) {
                imgDown.visibility = View.GONE
            }else{
                imgDown.visibility = View.VISIBLE
                str  = "已下载 "
            }

            var time =""
            // mtime is preferred and cTime is used when mtime is null or empty. Both are read as
            // seconds and multiplied by 1000 before stampToDate, so 60 becomes 60000; a
            // non-numeric value throws on toLong.
            if (item.mtime.isNullOrEmpty()){
                time = TimeUtils.stampToDate((item.cTime.toLong() * 1000).toString())
            }else{
                time = TimeUtils.stampToDate((item.mtime.toLong() * 1000).toString())
            }
            // The info text is the optional prefix, the formatted size, a space, then the
            // formatted time.
            str += StringUtils.fileSizeFormat(item.size) + " " + time


            tvInfo.text = str
            tvName.text = item.name

            val videoPreview = VideoPreviewUtils.getVideoPreview(item.name)
            // Clearing the pending Glide request stops an earlier load for this recycled view from
            // landing on the row. The type icon then stays as the image for audio and other files.
            Glide.with(context).clear(img)
            img.setImageResource(FileIconManager.getFileIcon(FileType.getType(item.type)))
            if (item is CloudAudioData) {

            } else if (item is CloudVideoData) {
                // A non-null preview path is loaded as a local file; otherwise the thumbnail is
                // fetched remotely through mIp.
                if (videoPreview != null) {
                    Glide.with(context).load(File(videoPreview)).into(img)
                } else {
                    imgLoad.loadIconErrorOriginal(mIp, item, img)
                }
            } else if (item is CloudImageData) {
                // A downloaded image loads from its local path, with the placeholder shown while
                // loading and on error; any other image is fetched remotely.
                if (downPath.isNullOrEmpty()){
                    imgLoad.loadIconErrorOriginal(mIp, item, img)
                }else{
                    Glide.with(context).load(downPath).error(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder).into(img)
                }

            } else if (item is CloudFileData) {

            }

        } else if (item is CloudFolderData) {
            Glide.with(context).load(R.drawable.ic_new_folder)
                .into(holder.getView(R.id.img))
            var time =""
            if (item.mtime.isNullOrEmpty()){
                time = TimeUtils.stampToDate((item.cTime.toLong() * 1000).toString())
            }else{
                time = TimeUtils.stampToDate((item.mtime.toLong() * 1000).toString())
            }

            // Folder rows show only the time, with no size, and always hide the download marker.
            tvInfo.text = time
            tvName.text = item.name
            imgDown.visibility = View.GONE
        }

    }



    private fun ellipsizeString(textView: TextView, str: String, width: Int): String {
        val paint = textView.getPaint()
        //如果总长度小于所限制的长度那么就直接显示
        if (paint.measureText(str) < width * 2) {
            return str
        }
        val list = ArrayList<String>()
        //确定文字需要几行翻译
        var total = 0
        var start = 0
        // the loop condition runs on the running sum of line start offsets
        while (total < str.length) {
            total += start
            //逐个测量文字出现的行并取出文字
            val count = paint.breakText(str, start, str.length, true, width.toFloat(), null)
            list.add(str.substring(start, start + count))
            start += count
        }
        //第一行文字
        var result = list[0]
        // The first line loses its last three characters to make room for the ellipsis.
        result = result.substring(0, result.length - 3)
        result += "..."
        //获取最后一行的文字,以及宽度
        var end = list[list.size - 1]
        val endWidth = paint.measureText(end).toInt()
        //不要最后一行
        var secondLastLine = list[list.size - 2]
        //根据最后一行的宽度重新测量文字,获取文字出现的长度
        start = paint.breakText(secondLastLine, 0, secondLastLine.length, true, endWidth.toFloat(), null)
        secondLastLine = secondLastLine.substring(start, secondLastLine.length)
        result += secondLastLine + end
        return result
    }


    fun setGrid(holder: BaseViewHolder, item: CloudObjectData){
        val checkAll = holder.getView<ImageView>(R.id.check)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvInfo = holder.getView<RTextView>(R.id.tv_info)
        val img = holder.getView<ImageView>(R.id.img)
        val flDown = holder.getView<FrameLayout>(R.id.fl_down)
        val tvDown = holder.getView<TextView>(R.id.tv_down)

        // Only 2, 3 and 4 columns replace the image params, with heights of 160, 120 and 80 dp and
        // 10 dp side margins. A count of 1 or any other value keeps the params the view already
        // has.
        when(gridColumn){
            1->{}
            2->{
                val sumParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(160F)
                )
                sumParams.leftMargin = SizeUtils.dp2px(10F)
                sumParams.rightMargin = SizeUtils.dp2px(10F)
                img.layoutParams = sumParams
            }
            3->{
                val sumParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(120F)
                )
                sumParams.leftMargin = SizeUtils.dp2px(10F)
                sumParams.rightMargin = SizeUtils.dp2px(10F)
                img.layoutParams = sumParams
            }
            4->{
                val sumParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(80F)
                )
                sumParams.leftMargin = SizeUtils.dp2px(10F)
                sumParams.rightMargin = SizeUtils.dp2px(10F)
                img.layoutParams = sumParams
            }
            else->{

            }
        }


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

        checkAll.setOnClickListener {
            if (item.isSelected) {
                item.isSelected = false
                checkAll.setImageResource(R.drawable.uncheck)
            } else {
                item.isSelected = true
                checkAll.setImageResource(R.drawable.check)
            }
            onCheckPos?.checkPos(holder.layoutPosition)
        }


        // Grid cells show only the size, with no time, and mark downloads with a separate badge
        // instead of a text prefix.
        if (item is CloudFileData) {

            val downPath = DownloadUtil.getDownloadPath(context,item)
            if (downPath.isNullOrEmpty()) {
                flDown.visibility = View.GONE
            }else{
                flDown.visibility = View.VISIBLE
                tvDown.text  = "已下载"
            }

            val str = StringUtils.fileSizeFormat(item.size)
            tvInfo.text = str
            tvName.text = item.name

            val videoPreview = VideoPreviewUtils.getVideoPreview(item.name)
            Glide.with(context).clear(img)
            img.setImageResource(FileIconManager.getFileIcon(FileType.getType(item.type)))
            if (item is CloudAudioData) {

            } else if (item is CloudVideoData) {
                if (videoPreview != null) {
                    Glide.with(context).load(File(videoPreview)).into(img)
                } else {
                    imgLoad.loadIconErrorOriginal(mIp, item, img)
                }
            } else if (item is CloudImageData) {
                if (downPath.isNullOrEmpty()){
                    imgLoad.loadIconErrorOriginal(mIp, item, img)
                }else{
                    // Same local-or-remote choice as the list path; the target view is fetched
                    // again by id, which is the same img view.
                    Glide.with(context).load(downPath).error(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder).into(holder.getView(R.id.img))
                }
            } else if (item is CloudFileData) {

            }

        } else if (item is CloudFolderData) {
            // Folders use fitCenter here, and their info text is the mtime or cTime timestamp as
            // in the list path.
            Glide.with(context).load(R.drawable.ic_new_folder).fitCenter().into(holder.getView(R.id.img))
            var time: String
            if (item.mtime.isNullOrEmpty()){
                time = TimeUtils.stampToDate((item.cTime.toLong() * 1000).toString())
            }else{
                time = TimeUtils.stampToDate((item.mtime.toLong() * 1000).toString())
            }

            tvInfo.text = time
            tvName.text = item.name
            flDown.visibility = View.GONE
        }

    }


    /**
     * Read on every bind; set it through setIsShowCheck so that rows already on screen rebind.
     */
    var isShowCheck = false

    fun setIsShowCheck(isShowCheck: Boolean) {
        this.isShowCheck = isShowCheck
        notifyDataSetChanged()
    }



    /**
     * Optional callback; when it is null, checkbox clicks still update the item and icon but
     * notify no one.
     */
    var onCheckPos: OnCheckPos? = null
    interface OnCheckPos {
        fun checkPos(position: Int)
    }

    //回调设置方法
    fun setOnCheckPosition(onCheckPos: OnCheckPos) {
        this.onCheckPos = onCheckPos
    }

    /**
     * Counts items whose isSelected is true; returns 0 for an empty list.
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
     * True when any selected item is a folder; false when nothing is selected or the list is
     * empty.
     */
    fun getIsExistFolder(): Boolean {
        var hasFolder = false
        mList.forEach {
            if (it.isSelected) {
                if (it is CloudFolderData) {
                    hasFolder = true
                    // return@forEach only skips to the next item; the loop still runs to the end,
                    // but hasFolder stays true once set.
                    return@forEach
                }
            }
        }
        return hasFolder
    }

    /**
     * Sets the flag on every item, then rebinds all rows so the check icons match the new state.
     */
    fun setPositionAll(isSelect: Boolean) {
        mList.forEach {
            it.isSelected = isSelect
        }
        notifyDataSetChanged()
    }


    /**
     * Returns a new list of the selected items in list order; it holds the same item objects, so
     * changing their flags affects the adapter.
     */
    fun getSelectData() : List<CloudObjectData>{
        val list = mutableListOf<CloudObjectData>()
        mList.forEach {
            if (it.isSelected) {
                list.add(it)
            }
        }
        return list
    }

    var tvNameWidth = 0

}
