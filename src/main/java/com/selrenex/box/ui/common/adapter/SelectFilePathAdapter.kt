/*
 * Shows files, folders and discs as rows of a path-picking list, choosing the icon and info text
 * from each item's runtime type. convert hands every row to setList. The selection helpers read
 * and write each item's isSelected flag in mList, the list given to the constructor.
 * setPositionAll also asks the adapter to rebind its rows. OnCheckPos only holds a position
 * callback that callers register through setOnCheckPosition.
 */
package com.selrenex.box.ui.common.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.config.FileType
import com.selrenex.box.data.CloudDiscData
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudFolderData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.FileIconManager
import com.selrenex.box.tools.ImageLoad
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.tools.TimeUtils
import com.ruffian.library.widget.RTextView

class SelectFilePathAdapter(list: java.util.ArrayList<CloudObjectData>,mIp:String,curPath:String)  : BaseQuickAdapter<CloudObjectData, BaseViewHolder>(R.layout.item_select_file_path,list) {
    var mIp = mIp
    var curPath = curPath
    var mList = list
    var imgLoad: ImageLoad = ImageLoad()

    override fun convert(holder: BaseViewHolder, item: CloudObjectData) {
        setList(holder, item)

    }

    fun setList(
        holder: BaseViewHolder,
        item: CloudObjectData
    ) {
        val view = holder.getView<ImageView>(R.id.check)
        val tvName: TextView = holder
            .getView(R.id.tv_name)
        val tvInfo: RTextView = holder
            .getView(R.id.tv_info)
        val img: ImageView = holder
            .getView<ImageView>(R.id.img)
        val imgDown = holder.getView<ImageView>(R.id.img_down)
        // Cancels any Glide request still tied to this recycled image view, so an earlier row's
        // image can't land on this row after the new icon is set.
        Glide.with(context).clear(img)
        if (item is CloudFileData){
            // An empty result here decides how a type 3 file gets its picture, further down.
            val downPath=DownloadUtil.getDownloadPath(context,item)
            val fileSize: String = StringUtils.fileSizeFormat(item.size)
            // cTime is in seconds
            val ctime: String = TimeUtils.stampToDate(
                (item.cTime.toLong() * 1000).toString())
            // The size and creation time share one line, separated by a space.
            val info = "$fileSize $ctime"
            tvInfo.text = info
            tvInfo.visibility=View.VISIBLE
            tvName.text = item.name
            // Sets the type's generic icon first. Only type 3 then replaces it with a loaded
            // image; types 1 and 2 and every other type keep it.
            img.setImageResource(FileIconManager.getFileIcon(FileType.getType(item.type)))

            when (item.type) {
                1, 2 -> {
                }
                // With no download path, the image is fetched through imgLoad with mIp. Otherwise
                // Glide loads the path, using the placeholder both while it loads and when it
                // fails.
                3 -> if (TextUtils.isEmpty(downPath)) {
                    imgLoad.loadIconErrorOriginal(mIp, item, img)
                } else {
                    Glide.with(context).load(downPath)
                        .error(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder)
                        .into(holder.getView<ImageView>(R.id.img))
                }
                else -> {
                }
            }
        }else if (item is CloudFolderData){
            // Folders get a fixed folder icon through Glide rather than setImageResource, on the
            // same view cleared above.
            Glide.with(context).load(R.drawable.ic_new_folder)
                .into(holder.getView<ImageView>(R.id.img))
            // The seconds-to-milliseconds step matches files: for example, 60 becomes "60000"
            // before stampToDate formats it.
            val ctime: String = TimeUtils.stampToDate(
                (item.cTime.toLong() * 1000).toString())
            tvInfo.text = ctime
            tvInfo.visibility=View.VISIBLE
            tvName.text = item.name
            imgDown.visibility=View.GONE
        }else if (item is CloudDiscData){
            // Disc rows show only a name, so the info line is hidden.
            tvInfo.visibility=View.GONE
            tvName.text = item.name
            if (item.equals("sdc")){
                img.setImageResource(R.drawable.cloud_sdcard)
            }else{
                img.setImageResource(R.drawable.cloud_usb)
            }

        }
    }

    /**
     * Null until setOnCheckPosition is called.
     */
    var onCheckPos: OnCheckPos? = null

    interface OnCheckPos {
        fun checkPos(position: Int)
    }

    fun setOnCheckPosition(onCheckPos: OnCheckPos) {
        this.onCheckPos = onCheckPos
    }

    //选择数量
    fun getSelectCount(): Int {
        // Counts the items whose isSelected flag is set, so an empty list gives 0.
        var num = 0
        for (cloudObjectData in mList) {
            if (cloudObjectData.isSelected) num++
        }
        return num
    }

    //全选
    fun setPositionAll(isSelect: Boolean) {
        for (cloudObjectData in mList) {
            cloudObjectData.isSelected = isSelect
        }
        // The flags change without any per-item notification, so this full refresh is what makes
        // bound rows rebind against the new state.
        notifyDataSetChanged()
    }

    //勾选的数据项
    fun getSelectData(): List<CloudObjectData> {
        // Returns a new list in mList order that is empty when nothing is selected. Changing that
        // list does not change mList.
        val list: MutableList<CloudObjectData> = ArrayList()
        for (cloudObjectData in mList) {
            if (cloudObjectData.isSelected) {
                list.add(cloudObjectData)
            }
        }
        return list
    }
}
