/*
 * Shows album pictures as selectable thumbnails whose selection state is the isCheck flag on each
 * PicItemBean in mList, the same list the adapter was built on. A tap on a thumbnail flips that
 * flag and its check icon in place, then reports the row's position to the registered listener.
 * setSelectAll, getSelectCount and getSelectAll all work on those flags across the whole list.
 * getSelectAll turns the checked pictures into LocalFileData image records.
 */
package com.selrenex.box.ui.transfer.adapter

import android.widget.ImageView

import androidx.lifecycle.LifecycleCoroutineScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.PicItemBean
import com.selrenex.box.data.LocalFileData
import com.selrenex.box.db.DataType
import com.selrenex.box.tools.CenterCropRoundCornerTransform

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectAlbumPicDateAdapter(var mList: ArrayList<PicItemBean>,var lifecycleScope:LifecycleCoroutineScope) :
    BaseQuickAdapter<PicItemBean, BaseViewHolder>(R.layout.item_select_album_pic_data,mList) {

    var onCheckPos: OnCheckPos?=null

    override fun convert(holder: BaseViewHolder, item: PicItemBean) {
        val img = holder.getView<ImageView>(R.id.img)
        val options = RequestOptions.bitmapTransform(CenterCropRoundCornerTransform(10))
        Glide.with(context).load(item.path).apply(options).into(holder.getView<ImageView>(R.id.img))
        val check = holder.getView<ImageView>(R.id.check)
        if (item.isCheck){
            check.setImageResource(R.drawable.check)
        }else{
            check.setImageResource(R.drawable.uncheck)
        }

        // The listener is replaced on every bind, so a tap always toggles the item currently bound
        // to this holder. Only this row's icon is updated, with no notify call.
        img.setOnClickListener {
            if (item.isCheck){
                item.isCheck =false
                check.setImageResource(R.drawable.uncheck)
            }else{
                item.isCheck =true
                check.setImageResource(R.drawable.check)
            }
            // Reports layoutPosition, the position as currently laid out, to the listener.
            onCheckPos?.checkPos(holder.layoutPosition)
        }

    }


    fun setSelectAll(isCheckAll: Boolean){
        // The flags change on the main thread before this returns (lifecycleScope starts on
        // Main.immediate), so the caller's redraw, count and list see the new selection.
        lifecycleScope.launch {
            withContext(Dispatchers.Main.immediate){
                mList.forEach {
                    it.isCheck = isCheckAll
                }
            }
        }

    }

    /**
     * Builds a new LocalFileData for each checked picture, in mList order, and always marks it as
     * an image. The list is empty when nothing is checked.
     */
    fun getSelectAll(): ArrayList<LocalFileData> {
        val arrayList = ArrayList<LocalFileData>()
        mList.forEach {
            if (it.isCheck){
                val localFileData = LocalFileData().apply {
                    id = it.id
                    setTimeString(it.date)
                    time = it.dataAdded.toLong()
                    fileType = DataType.Image
                    path = it.path
                    name= it.name
                    size = it.size
                }
                arrayList.add(localFileData)
            }
        }
        return arrayList
    }

    fun setOnCheckPosition(onCheckPos: OnCheckPos){
        this.onCheckPos =onCheckPos
    }

    interface OnCheckPos {
        fun checkPos(position: Int)
    }

    /**
     * Counts checked items by scanning the whole list on every call.
     */
    fun getSelectCount(): Int {
        var count = 0
        mList.forEach {
            if (it.isCheck){
                count +=1
            }
        }
        return count
    }
}
