/*
 * Binds roster entries to rows with a name and a round avatar, and marks at most one row as
 * checked. selPos holds the position of that row, and a row shows the check only when its adapter
 * position equals selPos at bind time. Moving the check takes a new selPos and a rebind of the old
 * and new rows.
 */
package com.selrenex.box.ui.common.adapter

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.BoxRosterList

class ShareFriendsAdapterAdapter(list: MutableList<BoxRosterList>)  : BaseQuickAdapter<BoxRosterList, BaseViewHolder>(R.layout.item_user_frien,list) {

    /**
     * A value of -1 means no row is checked.
     */
    var selPos = -1


    override fun convert(holder: BaseViewHolder, item: BoxRosterList) {
        var img=holder.getView<ImageView>(R.id.img)
        var imgCheck=holder.getView<ImageView>(R.id.img_check)

        holder.setText(R.id.tv_user,item.userName)
        if (item.avatar!=null){
            // Decodes the avatar the same way as the edit list: Base64 without line breaks to
            // bytes, then a bitmap that Glide crops to a circle.
            val decodedString = Base64.decode(item.avatar, Base64.NO_WRAP)
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            Glide.with(context)
                .asBitmap()
                .load(decodedByte)
                .circleCrop()
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(img)
        }else{
            img.setImageResource(R.drawable.ic_default_head)
        }
       // Both branches set the visibility, so a recycled row drops a check left over from its
       // earlier position.
       if (selPos==holder.adapterPosition){
           imgCheck.visibility=View.VISIBLE
       }else{
           imgCheck.visibility=View.GONE
       }

    }
}
