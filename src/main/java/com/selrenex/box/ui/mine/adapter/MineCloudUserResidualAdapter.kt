/*
 * Shows leftover directories with the same item_mine_cloud_user layout as the member list. Every
 * row gets the fixed residual-directory role label, colours chosen by isVisible, space text and a
 * Base64 avatar. isShowManger toggles fl_manager on each bind, and fl_manager clicks go to the
 * child-click listener. Unlike the member list, no admin name is involved and the name text never
 * carries a suffix.
 */
package com.selrenex.box.ui.mine.adapter

import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.UserFriendsBean
import com.selrenex.box.tools.StringUtils

class MineCloudUserResidualAdapter(list: MutableList<UserFriendsBean>) :
    BaseQuickAdapter<UserFriendsBean, BaseViewHolder>(
        R.layout.item_mine_cloud_user, list
    ) {
    var isShowManger: Boolean =
        false

    init {
        addChildClickViewIds(R.id.fl_manager)
    }

    override fun convert(holder: BaseViewHolder, item: UserFriendsBean) {
        val img: ImageView = holder.getView(R.id.img)
        val tvUser: TextView = holder.getView(R.id.tv_user)
        val tvSize: TextView = holder.getView(R.id.tv_size)
        val tvRole: TextView = holder.getView(R.id.tv_role)

        // The role text is the same for every row, since no item state decides it.
        tvRole.text = "残留目录"

        //设置自动聚焦
        tvUser.isSelected = true

        // Only the colour differs between the branches; the name text is set the same way in both.
        if (item.isVisible()) {
            tvUser.setTextColor(context.resources.getColor(R.color.base_black_text))
            tvSize.setTextColor(context.resources.getColor(R.color.base_black_text))
            tvRole.setTextColor(context.resources.getColor(R.color.base_black_text))
            tvUser.setText(item.getName())
        } else {
            tvUser.setTextColor(context.resources.getColor(R.color.base_gray_text))
            tvSize.setTextColor(context.resources.getColor(R.color.base_gray_text))
            tvRole.setTextColor(context.resources.getColor(R.color.base_gray_text))
            tvUser.setText(item.getName())
        }

        if (item.getSpace() != null) {
            // space.toInt() throws NumberFormatException on non-numeric text; a null space shows
            // the fixed 0MB text instead.
            val space: String = item.getSpace()!!
            tvSize.setText(StringUtils.discContianer(space.toInt()))
        } else {
            tvSize.setText("0MB")
        }

        holder.setGone(R.id.fl_manager, !isShowManger)

        if (item.getAvatar() != null) {
            val decodedString: ByteArray = Base64.decode(item.getAvatar(), Base64.NO_WRAP)
            val decodedByte =
                BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

            //Glide加载图片
            Glide.with(context).asBitmap().load(decodedByte)
                .circleCrop().placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(img)

        } else {
            // Setting the default head clears any avatar that a recycled holder still showed.
            img.setImageResource(R.drawable.ic_default_head)
        }
    }
}
