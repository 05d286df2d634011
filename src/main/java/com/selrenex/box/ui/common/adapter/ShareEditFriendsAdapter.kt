/*
 * Binds roster entries to rows that show a user name, a round avatar and a selected or unselected
 * style. The style follows each item's isSelect flag at bind time, so a change to the flag shows
 * only once the row is bound again. Avatars arrive as Base64 text and are decoded to a bitmap
 * before Glide draws them.
 */
package com.selrenex.box.ui.common.adapter

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.BoxRosterList

class ShareEditFriendsAdapter(list: MutableList<BoxRosterList>)  : BaseQuickAdapter<BoxRosterList, BaseViewHolder>(R.layout.item_share_edit_frien,list) {
    override fun convert(holder: BaseViewHolder, item: BoxRosterList) {
         var img=holder.getView<ImageView>(R.id.img)
         var imgCheck=holder.getView<ImageView>(R.id.img_check)
         var tvUser=holder.getView<TextView>(R.id.tv_user)

        holder.setText(R.id.tv_user,item.userName)
        if (item.avatar!=null){
            // The avatar text is Base64 without line breaks. It is decoded to raw image bytes, and
            // BitmapFactory turns those bytes into a Bitmap that Glide crops to a circle.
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
            // Setting the default head here also replaces an avatar left over from the row's
            // previous item.
            img.setImageResource(R.drawable.ic_default_head)
        }
        // A selected row shows the check mark with main_text colour. Any other row hides it and
        // uses gray text. Both branches set both views, so recycled rows keep no stale state.
        if (item.isSelect){
            imgCheck.visibility=View.VISIBLE
            tvUser.setTextColor(ContextCompat.getColor(context,
                com.selrenex.box.R.color.main_text
            ))
        }else{
            imgCheck.visibility=View.GONE
            tvUser.setTextColor(ContextCompat.getColor(context,
                com.selrenex.box.R.color.base_gray_text
            ))
        }


    }
}
