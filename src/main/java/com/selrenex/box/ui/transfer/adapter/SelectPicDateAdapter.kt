/*
 * Shows photos as a sectioned list. Each header row holds a date and a select-all toggle, and the
 * rows after it, up to the next header, are photo tiles with a check mark. Both the toggle and a
 * tile tap change the isCheck flags kept on the mList entries, then pass the tapped adapter
 * position to onCheckPos so the host can react. getSelectCount and getSelectAll read those flags
 * back. getSelectAll turns each checked PicItemBean into an image-typed LocalFileData.
 */
package com.selrenex.box.ui.transfer.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.PicDataItemBean
import com.selrenex.box.bean.PicItemBean
import com.selrenex.box.data.LocalFileData
import com.selrenex.box.db.DataType
import com.selrenex.box.tools.CenterCropRoundCornerTransform
import com.ruffian.library.widget.RTextView

/**
 * 选择图片列表
 */
class SelectPicDateAdapter(list: ArrayList<PicDataItemBean>) :
    BaseSectionQuickAdapter<PicDataItemBean, BaseViewHolder>(
        R.layout.item_select_pic_head,
        R.layout.item_select_pic,
        list
    ) {
    /**
     * mList is the same list object given to the base adapter, so flags changed through it are
     * what the rows render.
     */
    var mList = list

    /**
     *头部
     */
    override fun convertHeader(helper: BaseViewHolder, item: PicDataItemBean) {
        // For header rows, item.item holds the section's date label, and its toString becomes the
        // title.
        if (item.isHeader) {
            helper.setText(R.id.tv_date, item.item.toString())
            val checkAll = helper.getView<View>(R.id.check_all)
            // The label comes from the stored isCheckAll, so a recycled header view shows the
            // state of its own section.
            if (item.isCheckAll) {
                (checkAll as RTextView).text = "全不选"
            } else {
                (checkAll as RTextView).text = "全选"
            }
            (checkAll as RTextView).setOnClickListener {
                if (item.isCheckAll) {
                    item.isCheckAll=false
                    (checkAll as RTextView).text = "全选"
                    // The header's layout position is passed so the section loop starts at the row
                    // right after it.
                    setUncheckAllItem(helper.layoutPosition)

                } else {
                    item.isCheckAll=true
                    (checkAll as RTextView).text = "全不选"
                    setCheckAllItem(helper.layoutPosition)
                }

                // This is called after the flags change, so a listener that calls getSelectCount
                // sees the new total.
                onCheckPos?.checkPos(helper.layoutPosition)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: PicDataItemBean) {
        // The bean is read from mList by layout position, not from item; the cast expects a
        // non-header entry at that index.
        val data = mList[holder.layoutPosition].item as PicItemBean
        val img = holder.getView<ImageView>(R.id.img)
        // Glide draws the picture centre-cropped with a corner radius of 10.
        val options: RequestOptions = RequestOptions.bitmapTransform(CenterCropRoundCornerTransform(10))
        Glide.with(context).load(data.path).apply(options).into(holder.getView(R.id.img))
        val check = holder.getView<View>(R.id.check)
        if (data.isCheck) {
            (check as ImageView).setImageResource(com.selrenex.box.R.drawable.check)
        } else {
            (check as ImageView).setImageResource(com.selrenex.box.R.drawable.uncheck)
        }
        // The flag is stored on the bean and the icon is updated in place with no notify, so a
        // later rebind shows the same state.
        img.setOnClickListener {
            if (data.isCheck) {
                data.isCheck = false
                (check as ImageView).setImageResource(com.selrenex.box.R.drawable.uncheck)
            } else {
                data.isCheck = true
                (check as ImageView).setImageResource(com.selrenex.box.R.drawable.check)
            }
            onCheckPos?.checkPos(holder.layoutPosition)
        }
    }

    /**
     * Walks every entry and skips headers, whose item is not a PicItemBean. It copies the fields
     * of each checked tile in list order, with dataAdded converted to Long for time.
     */
    fun getSelectAll(): ArrayList<LocalFileData> {
        val dataList = arrayListOf<LocalFileData>()

        mList.forEach {
            if (it.item is PicItemBean) {
                val item = it.item as PicItemBean
                if (item.isCheck) {
                    val data = LocalFileData()
                    data.id = item.id
                    data.timeString = item.date
                    data.time = item.dataAdded.toLong()
                    data.fileType = DataType.Image
                    data.path = item.path
                    data.name = item.name
                    data.size = item.size
                    dataList.add(data)
                }
            }
        }
        return dataList
    }

    /**
     * Only one listener is kept, and each setOnCheckPosition call replaces it; while it is null,
     * taps only change flags.
     */
    var onCheckPos: OnCheckPos? = null
    fun setOnCheckPosition(onCheckPos: OnCheckPos) {
        this.onCheckPos = onCheckPos
    }

    interface OnCheckPos {
        fun checkPos(position: Int)
    }

    /**
     * Counts checked tiles across all sections with a full pass on each call.
     */
    fun getSelectCount(): Int {
        var selectCount = 0
        mList.forEach {
            if (it.item is PicItemBean) {
                val item = it.item as PicItemBean
                if (item.isCheck) {
                    selectCount++
                }
            }
        }
        return selectCount
    }

    /**
     * 设置日期全选
     */
    fun setCheckAllItem(headPosition: Int) {
        // Does nothing when the header is the last entry. Example: with size 5, a header at 4
        // gives 5 > 5, which is false, so it is skipped; a header at 2 visits 3 and 4.
        if (mList.size > headPosition + 1) {
            val firstIndex = headPosition + 1
            // The range includes mList.size, so the i >= size test ends the loop at the list's
            // end, and the next header ends it earlier.
            for (i in firstIndex..mList.size) {
                if (i >= mList.size || mList[i].isHeader) {
                    break
                }
                // Every non-header entry is expected to hold a PicItemBean, or the cast throws.
                val item = (mList[i]. item) as PicItemBean

                item.isCheck = true
                // Each tile is notified on its own, so only that section's rows are redrawn.
                notifyItemChanged(i)
            }
        }
    }

    /**
     * 设置日期全不选
     */
    fun setUncheckAllItem(headPosition: Int) {
        // Same walk as setCheckAllItem, but it clears the flags of the section's tiles.
        if (mList.size > headPosition + 1) {
            val firstIndex = headPosition + 1
            for (i in firstIndex..mList.size) {
                if (i >= mList.size || mList[i].isHeader) {
                    break
                }
                val item = (mList [i]. item) as PicItemBean
                item.isCheck = false
                notifyItemChanged(i)
            }
        }
    }
}
