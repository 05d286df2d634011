/*
 * Binds search history entries into rows that show each entry's key and a delete icon. The
 * isShowDel flag decides on every bind whether that icon is visible or gone, and taps on the icon
 * are reported as child clicks.
 */
package com.selrenex.box.ui.cloud.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.entity.HistoryEntity

class SearchFileHistoryAdapter(list: ArrayList<HistoryEntity>) :
        BaseQuickAdapter<HistoryEntity, BaseViewHolder>(R.layout.item_search_history, list) {

    var isShowDel = false
    /**
     * Registers the delete icon so its taps reach the adapter's child-click listener.
     */
    init {
        addChildClickViewIds(R.id.img_del)
    }

    override fun convert(holder: BaseViewHolder, item: HistoryEntity) {

        if (isShowDel) {
            holder.getView<ImageView>(R.id.img_del).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.img_del).visibility = View.GONE
        }

        holder.setText(R.id.tv_name, item.key)
    }

    /**
     * Only sets the flag. Rows already on screen keep their icon state until they are bound again.
     */
    fun  setIsShowDel(isShow : Boolean){
        isShowDel = isShow
    }
}
