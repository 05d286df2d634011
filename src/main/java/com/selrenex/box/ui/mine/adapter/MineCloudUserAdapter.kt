/*
 * Binds UserFriendsBean members into item_mine_cloud_user rows. Each row gets a role label from
 * comparing the name with adminUsername, text colours and a name suffix from isVisible, space text
 * from StringUtils.discContianer, and a circular avatar decoded from Base64. isShowManger and
 * adminUsername are plain fields read on each bind, so a caller that changes them must rebind rows
 * to see the change. Clicks on fl_manager are reported through the adapter's child-click listener.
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

/**
 * @param adminUsername 管理员用户名，用于标记成员角色
 */
class MineCloudUserAdapter(
    list: MutableList<UserFriendsBean>,
    adminUsername: String
) :
    BaseQuickAdapter<UserFriendsBean, BaseViewHolder>(
        R.layout.item_mine_cloud_user, list
    ) {
    var isShowManger: Boolean =
        false
    var adminUsername: String

    init {
        this.adminUsername = adminUsername
        addChildClickViewIds(R.id.fl_manager)
    }

    override fun convert(holder: BaseViewHolder, item: UserFriendsBean) {
        val img: ImageView = holder.getView(R.id.img)
        val tvUser: TextView = holder.getView(R.id.tv_user)
        val tvSize: TextView = holder.getView(R.id.tv_size)
        val tvRole: TextView = holder.getView(R.id.tv_role)

        // This is an exact, case-sensitive string match: only a member whose name equals
        // adminUsername gets the admin label, and every other row gets the ordinary-member label.
        if (adminUsername == item.getName()){
            tvRole.text = "管理员"
        }else{
            tvRole.text = "普通成员"
        }

        //设置自动聚焦
        tvUser.isSelected = true

        // Both branches set all three colours so a recycled holder never keeps the previous
        // member's colours; hidden members also get a suffix after their name.
        if (item.isVisible()) {
            tvUser.setTextColor(context.resources.getColor(R.color.base_black_text))
            tvSize.setTextColor(context.resources.getColor(R.color.base_black_text))
            tvRole.setTextColor(context.resources.getColor(R.color.base_black_text))

            tvUser.setText(item.getName())
        } else {
            tvUser.setTextColor(context.resources.getColor(R.color.base_gray_text))
            tvSize.setTextColor(context.resources.getColor(R.color.base_gray_text))
            tvRole.setTextColor(context.resources.getColor(R.color.base_gray_text))

            tvUser.setText(item.getName() + "(历史用户)")
        }

        if (item.getSpace() != null) {
            // The space string must parse as an Int, e.g. "512" becomes 512 before formatting; any
            // other text throws NumberFormatException.
            val space: String = item.getSpace()!!
            tvSize.setText(StringUtils.discContianer(space.toInt()))
        } else {
            tvSize.setText("0MB")
        }

        holder.setGone(R.id.fl_manager, !isShowManger)

        if (item.getAvatar() != null) {
            // The avatar is read as Base64 without line breaks; decodeByteArray returns null for
            // bytes that are not an image.
            val decodedString: ByteArray = Base64.decode(item.getAvatar(), Base64.NO_WRAP)
            val decodedByte =
                BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

            //Glide加载图片
            Glide.with(context).asBitmap().load(decodedByte)
                .circleCrop().placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(img)
        } else {
            // Setting the default head here clears any avatar that a recycled holder was still
            // showing.
            img.setImageResource(R.drawable.ic_default_head)
        }
    }
}
