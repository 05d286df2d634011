/*
 * Lists picture albums with a rounded-corner preview, the album name and its picture count, plus a
 * check image that toggles the album's isCheck flag in place. Selection is kept per album rather
 * than per picture. getSelectAll later expands every checked album into one LocalFileData per
 * picture, each marked as an image, for the caller to use.
 */
package com.selrenex.box.ui.transfer.adapter

import android.widget.ImageView

import androidx.lifecycle.LifecycleCoroutineScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.PicAlbumItemBean
import com.selrenex.box.bean.PicItemBean
import com.selrenex.box.data.LocalFileData
import com.selrenex.box.db.DataType
import com.selrenex.box.tools.CenterCropRoundCornerTransform

class SelectPicAlbumAdapter(
    list: ArrayList<PicAlbumItemBean>,
    lifecycleCoroutineScope: LifecycleCoroutineScope
) : BaseQuickAdapter<PicAlbumItemBean, BaseViewHolder>(R.layout.item_select_album, list) {

    var mList: ArrayList<PicAlbumItemBean> = list
    var lifecycleScope: LifecycleCoroutineScope = lifecycleCoroutineScope

    override fun convert(holder: BaseViewHolder, item: PicAlbumItemBean) {
        holder.setText(R.id.tv_name, item.fileName)
            .setText(R.id.tv_info, item.item.size.toString())
        // Glide applies a center crop with rounded corners through CenterCropRoundCornerTransform.
        val options =
            RequestOptions.bitmapTransform(CenterCropRoundCornerTransform(10))
        // The preview is the first picture's path, so an album must have at least one PicItemBean.
        Glide.with(context).load((item.item[0] as PicItemBean).path)
            .apply(options)
            .into(holder.getView<ImageView>(R.id.img))

        val check = holder.getView<ImageView>(R.id.check)
        if (item.isCheck){
            check.setImageResource(R.drawable.check)
        }else{
            check.setImageResource(R.drawable.uncheck)
        }
        // Only the check image reacts to taps, and no listener is told of the change; callers read
        // the state later through getSelectAll.
        check.setOnClickListener {
            if (item.isCheck){
                item.isCheck =false
                check.setImageResource(R.drawable.uncheck)
            }else{
                item.isCheck =true
                check.setImageResource(R.drawable.check)
            }
        }

    }

    /**
     * For example, two checked albums of 3 and 5 pictures give 8 entries, in album order and then
     * picture order; unchecked albums add nothing.
     */
    fun getSelectAll(): ArrayList<LocalFileData> {
        val selectData = arrayListOf<LocalFileData>()
        mList.forEach {
            if (it.isCheck){
                it.item.forEach { picItemChild ->
                    selectData.add(LocalFileData().apply {
                        id = picItemChild.id
                        timeString = picItemChild.date
                        time = picItemChild.dataAdded.toLong()
                        fileType = DataType.Image
                        path = picItemChild.path
                        name = picItemChild.name
                        size = picItemChild.size
                    })
                }
            }
        }
        return selectData
    }

}
