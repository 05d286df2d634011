/*
 * Binds cloud files and folders into list rows or grid cells, with a per-item check box for
 * multi-selection. convert picks setList or setGrid from mIsList; both read the same item fields
 * and differ only in layout and in how size, time and download state are shown. Selection lives on
 * each item's isSelected: a tap flips it, swaps the check icon and reports the position through
 * onCheckPos. getSelectCount, getSelectData and setPositionAll all scan or rewrite that flag
 * across mList. For files, a non-empty path from DownloadUtil.getDownloadPath marks the item as
 * downloaded and can also supply its local thumbnail.
 */
package com.selrenex.box.ui.common.adapter

import android.text.TextPaint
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
import com.selrenex.box.config.FileType
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudFolderData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.FileIconManager
import com.selrenex.box.tools.ImageLoad
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.tools.TimeUtils
import com.selrenex.box.tools.VideoPreviewUtils
import com.selrenex.common.tools.SizeUtils
import com.ruffian.library.widget.RTextView
import java.io.File

class SelectCloudFileAdapter(
    list: ArrayList<CloudObjectData>,
    var mIp:String,
    var mIsList:Boolean=true,
    var gridColumn:Int,
    var curPath:String,
    layout: Int
) :
BaseQuickAdapter<CloudObjectData, BaseViewHolder>(layout, list) {

    /**
     * Listener told after every check-box tap. It stays null until assigned directly or through
     * setOnCheckPosition, and taps still toggle selection while it is null.
     */
    var onCheckPos:OnCheckPos?=null
    /**
     * Holds the list reference given to the constructor. The selection helpers below iterate it,
     * so items added to or removed from that list change their results.
     */
    var mList: ArrayList<CloudObjectData>
    /**
     * One loader is shared by every bind, created in init; it is used for thumbnails that have no
     * local source.
     */
    var imgLoad:ImageLoad
    init {
        mList=list
        imgLoad= ImageLoad()
    }
    /**
     * Chooses the binder per bind, so setting mIsList only takes effect for rows bound after the
     * change (for example after notifyDataSetChanged).
     */
    override fun convert(holder: BaseViewHolder, item: CloudObjectData) {
        if (mIsList){
            setList(holder,item)
        }else{
            setGrid(holder,item)
        }
    }
    /**
     * List layout: a file row shows an optional downloaded marker, then size and time in one text;
     * a folder row shows only its time.
     */
    fun setList(holder: BaseViewHolder, item: CloudObjectData){
        val checkAll=holder.getView<ImageView>(R.id.check)
        val tvName=holder.getView<TextView>(R.id.tv_name)
        val tvInfo=holder.getView<RTextView>(R.id.tv_info)
        val img=holder.getView<ImageView>(R.id.img)
        val imgDown=holder.getView<ImageView>(R.id.img_down)
        //设置是否选中
        when(item.isSelected){
            true->checkAll.setImageResource(R.drawable.check)
            false->checkAll.setImageResource(R.drawable.uncheck)
        }
        //选中设置
        checkAll.setOnClickListener {
            // The listener is set again on every bind, so a recycled view always toggles the item
            // it currently shows, not an earlier one.
            when(item.isSelected){
                true->{
                    item.isSelected=false
                    checkAll.setImageResource(R.drawable.uncheck)
                }
                false->{
                    item.isSelected=true
                    checkAll.setImageResource(R.drawable.check)
                }
            }
            // Called after the flag has flipped, so the callback can read the new state.
            // layoutPosition is read at tap time, not captured at bind time.
            onCheckPos?.checkPos(holder.layoutPosition)
        }
        // Only files show a check box; folders hide it in the branch below.
        if (item is CloudFileData){
            checkAll.visibility= View.VISIBLE
            var infoString=""
            val path= DownloadUtil.getDownloadPath(
                context,
                item
            )
            if (!TextUtils.isEmpty(path)){
                imgDown.visibility=View.VISIBLE
                // A downloaded file's info starts with the downloaded marker and a trailing space;
                // otherwise infoString stays empty.
                infoString = "%s已下载 ".format(infoString)
            }else{
                imgDown.visibility=View.GONE
            }
            val time:String
            // mtime is preferred and cTime is the fallback. Both are parsed as whole seconds and
            // scaled to milliseconds, e.g. "60" becomes 60000 before stampToDate. A non-numeric
            // string makes toLong throw.
            time= if (item.mtime.isNullOrEmpty()){
                TimeUtils.stampToDate((item.cTime.toLong()*1000).toString())
            }else{
                TimeUtils.stampToDate((item.mtime.toLong()*1000).toString())
            }
            // Result is marker + size + space + time, e.g. "已下载 " followed by the formatted size,
            // a space and the date text; without a download it starts directly with the size.
            infoString = "%s%s %s".format(
                infoString,
                StringUtils.fileSizeFormat(
                    item.size
                ),
                time
            )
            tvInfo.text=infoString
            tvName.text=item.name
            var videoPreview= VideoPreviewUtils.getVideoPreview(item.name)
            // Clearing first cancels any Glide request still aimed at this recycled view, so a
            // late image from the previous item cannot replace this one. The type icon set next
            // stays as the fallback until a load succeeds.
            Glide.with(context).clear(img)
            img.setImageResource(FileIconManager.getFileIcon(FileType.getType(item.type)))
            // Type 1 and any type other than 2 or 3 keep the generic icon. Type 2 uses a local
            // preview file when VideoPreviewUtils finds one, and type 3 uses the downloaded file
            // when a path exists; in both cases the fallback is imgLoad with mIp.
            when(item.type){
                1->{

                }
                2->{
                    if (videoPreview!=null){
                        Glide.with(context)
                            .load(File(videoPreview))
                            .into(img)
                    }else{
                        imgLoad.loadIconErrorOriginal(mIp,item,img)
                    }
                }
                3 ->{
                    if (TextUtils.isEmpty(path)){
                        imgLoad.loadIconErrorOriginal(mIp,item,img)
                    }else{
                        Glide.with(context)
                            .load(path)
                            .error(R.drawable.placeholder)
                            .placeholder(R.drawable.placeholder)
                            .into(holder.getView<ImageView>(R.id.img))
                    }
                }
            }
        }else if(item is CloudFolderData){
            // Folders never get a check box or a download marker, but setPositionAll can still set
            // their isSelected flag.
            checkAll.visibility= View.GONE
            Glide.with(context)
                .load(R.drawable.ic_new_folder)
                .into(holder.getView<ImageView>(R.id.img))
            // 文件夹
            val time=if (item.mtime.isNullOrEmpty()){
                TimeUtils.stampToDate((item.cTime.toLong()*1000).toString())
            } else {
                TimeUtils.stampToDate((item.mtime.toLong()*1000).toString())
            }
            tvInfo.text=time.toString()
            tvName.text=item.name
            imgDown.visibility= View.GONE
        }
    }

    private fun ellipsizeString(textView: TextView, textLabel: String, textWidth: Int): String {
        val paint: TextPaint = textView.getPaint()
        if (paint.measureText(textLabel) < textWidth * 2) {
            return textLabel
        }
        var points = 0
        var end = 0
        var result = ""
        val out: MutableList<String>?
        out = ArrayList()
        // 按宽度逐行切分文本
        while (points < textLabel.length) {
            points += end
            val count = paint.breakText(textLabel, end, textLabel.length, true, textWidth.toFloat(), null)
            val start = end
            end += count
            out.add(textLabel.substring(start,end))
        }
        result=(out.get(0).substring(0,out.get(0).length-3) + "...")
        val lastText = out[out.size - 1]
        var pointWidth = paint.measureText(lastText).toInt()
        val endText = out[out.size - 2]
        var endIndex = paint.breakText(
            endText, 0, endText.length, true,
            pointWidth.toFloat(), null
        )
        result = result + (endText.substring(
            endIndex,
            endText.length
        ) + lastText)
        return result
    }


    /**
     * Grid layout: the cell shows only the formatted size for files, and a separate overlay with
     * fixed text marks downloaded files.
     */
    fun setGrid(holder: BaseViewHolder, item: CloudObjectData){
        val checkAll=holder.getView<ImageView>(R.id.check)
        val tvName=holder.getView<TextView>(R.id.tv_name)
        val tvInfo=holder.getView<RTextView>(R.id.tv_info)
        val img=holder.getView<ImageView>(R.id.img)
        val flDown=holder.getView<FrameLayout>(R.id.fl_down)
        val tvDown=holder.getView<TextView>(R.id.tv_down)

        // Thumbnail height shrinks as columns grow: 160, 120 or 80 dp for 2, 3 or 4 columns. Other
        // counts leave the image's layout params as they are.
        when(gridColumn){
            2->{
                var params=RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(160f))
                params.leftMargin=SizeUtils.dp2px(10f)
                params.rightMargin=SizeUtils.dp2px(10f)
                img.layoutParams=params
            }
            3->{
                var params=RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(120f))
                params.leftMargin=SizeUtils.dp2px(10f)
                params.rightMargin=SizeUtils.dp2px(10f)
                img.layoutParams=params
            }
            4->{
                var params=RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(80f))
                params.leftMargin=SizeUtils.dp2px(10f)
                params.rightMargin=SizeUtils.dp2px(10f)
                img.layoutParams=params
            }
        }
        //设置是否选中
        when(item.isSelected){
            true->checkAll.setImageResource(R.drawable.check)
            false->checkAll.setImageResource(R.drawable.uncheck)
        }
        //选中设置
        checkAll.setOnClickListener {
            when(item.isSelected){
                true->{
                    item.isSelected=false
                    checkAll.setImageResource(R.drawable.uncheck)
                }
                false->{
                    item.isSelected=true
                    checkAll.setImageResource(R.drawable.check)
                }
            }
            onCheckPos?.checkPos(holder.layoutPosition)
        }
        if (item is CloudFileData){
            checkAll.visibility= View.VISIBLE
            val path= DownloadUtil.getDownloadPath(
                context,
                item
            )
            // The overlay replaces the text prefix used by the list layout, so tvInfo here carries
            // the size alone.
            if (!TextUtils.isEmpty(path)){
                flDown.visibility=View.VISIBLE
                tvDown.text="已下载"
            }else{
                flDown.visibility=View.GONE
            }
            var infoString= StringUtils.fileSizeFormat(item.size)
            tvInfo.text=infoString
            tvName.text=item.name
            var videoPreview= VideoPreviewUtils.getVideoPreview(item.name)
            Glide.with(context).clear(img)
            img.setImageResource(FileIconManager.getFileIcon(FileType.getType(item.type)))
            when(item.type){
                1->{

                }
                2->{
                    if (videoPreview!=null){
                        Glide.with(context)
                            .load(File(videoPreview))
                            .into(img)
                    }else{
                        imgLoad.loadIconErrorOriginal(mIp,item,img)
                    }
                }
                3 ->{
                    if (TextUtils.isEmpty(path)){
                        imgLoad.loadIconErrorOriginal(mIp,item,img)
                    }else{
                        Glide.with(context)
                            .load(path)
                            .error(R.drawable.placeholder)
                            .placeholder(R.drawable.placeholder)
                            .into(holder.getView<ImageView>(R.id.img))
                    }
                }
            }
        }else if(item is CloudFolderData){
            checkAll.visibility= View.GONE
            // fitCenter keeps the whole folder icon visible inside the resized thumbnail area set
            // above.
            Glide.with(context)
                .load(R.drawable.ic_new_folder)
                .fitCenter()
                .into(holder.getView<ImageView>(R.id.img))
            // 文件夹
            val time=if (item.mtime.isNullOrEmpty()){
                TimeUtils.stampToDate((item.cTime.toLong()*1000).toString())
            } else {
                TimeUtils.stampToDate((item.mtime.toLong()*1000).toString())
            }
            tvInfo.text=time.toString()
            tvName.text=item.name
            flDown.visibility= View.GONE
        }
    }

    //接口方法
    interface OnCheckPos{
        /**
         * Receives the adapter position of the tapped item after its flag has already changed.
         */
        fun checkPos(position: Int)
    }
    /**
     * Same effect as assigning onCheckPos directly; calling it again replaces the previous
     * listener.
     */
    fun setOnCheckPosition(onCheckPos:OnCheckPos){
        this.onCheckPos=onCheckPos
    }

    /**
     * 获取当前选中数量
     */
    fun getSelectCount():Int{
        // Counts flags across the whole list, folders included, in one pass. An empty list gives
        // 0.
        var num=0
        for (cloudObjectData in mList){
            if (cloudObjectData.isSelected){
                num++
            }
        }
        return num
    }


    /**
     * 设置全选或全不选
     * @param isSelect
     */
    fun setPositionAll(isSelect:Boolean){
        // Writes the same flag to every item, folders included. It does not call onCheckPos, so a
        // listener keeping its own count must refresh itself, for example from getSelectCount.
        for (cloudObjectData in mList){
            cloudObjectData.isSelected=isSelect
        }
        // Rebinds every visible row so each check icon matches the new flag.
        notifyDataSetChanged()
    }


    fun getSelectData():List<CloudObjectData>{
        // Returns a new list in mList order that holds the same item objects, so changing one also
        // changes the adapter's item. An empty selection gives an empty list.
        var list= ArrayList<CloudObjectData>()
        for (cloudObjectData in mList){
            if (cloudObjectData.isSelected){
                list.add(cloudObjectData)
            }
        }
        return list
    }

}
