/*
 * Single-choice member list: each row shows the member name and a circular avatar decoded from
 * Base64. selPos marks which adapter position shows the img_check tick. The caller sets selPos and
 * rebinds, and only the row whose adapterPosition equals it shows the tick.
 */
package com.selrenex.box.ui.mine.adapter

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.UserFriendsBean
import com.selrenex.box.config.HybroadApplication

/**
 * 成员选择列表的适配器
 */
class MineCloudUserAdapterAdapter(list: ArrayList<UserFriendsBean>, app: HybroadApplication)
    : BaseQuickAdapter<UserFriendsBean, BaseViewHolder>(R.layout.item_user_frien,list) {

    var mAppliation: HybroadApplication
    /**
     * -1 matches no position, so no row is ticked until a caller sets a value.
     */
    var selPos = -1
    //初始化
    init {
        mAppliation = app
    }
    override fun convert(holder: BaseViewHolder, item: UserFriendsBean) {
        val img: ImageView = holder.getView(R.id.img)
        val imgCheck: ImageView = holder.getView(R.id.img_check)
        holder.setText(R.id.tv_user,item.getName())

        if (item.getAvatar() != null){
            val decodedString: ByteArray = Base64.decode(item.getAvatar(), Base64.NO_WRAP)
            val decodedByte =
                BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

            //Glide加载图片
            Glide.with(context).asBitmap().load(decodedByte)
                .circleCrop().placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(img)
        }else{
            img.setImageResource(R.drawable.ic_default_head)
        }

        // Both branches set visibility so a recycled holder does not keep an old tick; e.g. selPos
        // 2 ticks only the third row.
        if (selPos == holder.adapterPosition){
            imgCheck.visibility = View.VISIBLE
        }else{
            imgCheck.visibility = View.GONE
        }
    }
}
