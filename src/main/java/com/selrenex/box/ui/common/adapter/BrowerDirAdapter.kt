/*
 * Shows each entry's dir as one text row. The row at layout position 0 ends with ">" and every
 * later row ends with "/", so entries "root" and "a" show as "root>" and "a/".
 */
package com.selrenex.box.ui.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.BrowserDirBean
import com.ruffian.library.widget.RTextView

class BrowerDirAdapter (list: MutableList<BrowserDirBean>) : BaseQuickAdapter<BrowserDirBean, BaseViewHolder>(R.layout.item_browser_dir,list){


    override fun convert(holder: BaseViewHolder, item: BrowserDirBean) {
        val tv=holder.getView<RTextView>(R.id.tv)
        if (holder.layoutPosition==0){
            tv.text=item.dir+">"
        }else{
            tv.text=item.dir+"/"
        }



    }
}
