/*
 * Binds the directories the user has shared to rows. Each row shows the directory name, a creation
 * or modification time, up to three avatars of the users it is shared with, and a trailing icon.
 * When flag is 1 the icon acts as a single-choice check mark driven by selPos, and any other flag
 * shows a plain arrow. Avatars come from setHead, which looks each name up in the application's
 * roster and loads the decoded image through Glide.
 */
package com.selrenex.box.ui.share.adapter

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.ShareMeToBean
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.tools.TimeUtils
import com.ruffian.library.widget.RFrameLayout

class ShareMeToAdapter(
    list: MutableList<ShareMeToBean>,
    var mApplication: HybroadApplication, var flag: Int
) :
    BaseQuickAdapter<ShareMeToBean, BaseViewHolder>(R.layout.item_share_me_to, list) {

    /**
     * This is the row position shown as checked when flag is 1. The value -1 matches no row, so
     * nothing starts checked, and a new value shows only once rows are rebound.
     */
    var selPos = -1

    init {
        // Registers tv_edit so that taps on it are reported to the adapter's child click listener.
        addChildClickViewIds(R.id.tv_edit)
    }

    override fun convert(holder: BaseViewHolder, item: ShareMeToBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        val tvEdit = holder.getView<TextView>(R.id.tv_edit)
        val img_right = holder.getView<ImageView>(R.id.img_right)
        val img_head_one = holder.getView<ImageView>(R.id.img_head_one)
        val img_head_two = holder.getView<ImageView>(R.id.img_head_two)
        val img_head_thr = holder.getView<ImageView>(R.id.img_head_thr)
        val fl_head_one = holder.getView<RFrameLayout>(R.id.fl_head_one)
        val fl_head_two = holder.getView<RFrameLayout>(R.id.fl_head_two)
        val fl_head_thr = holder.getView<RFrameLayout>(R.id.fl_head_thr)
        tvName.text = item.cloudObjectData.name
        // mtime is used when present, otherwise cTime. Both hold seconds as text, so 1600000000
        // becomes 1600000000000 ms, and a non-numeric value makes toLong throw.
        val time = if (item.cloudObjectData.mtime.isNullOrEmpty()) {
            TimeUtils.stampToDate((item.cloudObjectData.cTime.toLong() * 1000).toString())
        } else {
            TimeUtils.stampToDate((item.cloudObjectData.mtime.toLong() * 1000).toString())
        }
        tvInfo.text = "分享目录创建时间：" + time
        // Every branch sets all three slots because a recycled row keeps the previous row's
        // visibility. With more than three users only the first three are shown, and an empty list
        // hides every slot.
        if (item.userlist.user_list.size == 1) {
            fl_head_one.visibility = View.VISIBLE
            fl_head_two.visibility = View.GONE
            fl_head_thr.visibility = View.GONE
            setHead(item.userlist.user_list[0], img_head_one)
        } else if (item.userlist.user_list.size == 2) {
            fl_head_one.visibility = View.VISIBLE
            fl_head_two.visibility = View.VISIBLE
            fl_head_thr.visibility = View.GONE
            setHead(item.userlist.user_list[0], img_head_one)
            setHead(item.userlist.user_list[1], img_head_two)
        } else if (item.userlist.user_list.size >= 3) {
            fl_head_one.visibility = View.VISIBLE
            fl_head_two.visibility = View.VISIBLE
            fl_head_thr.visibility = View.VISIBLE
            setHead(item.userlist.user_list[0], img_head_one)
            setHead(item.userlist.user_list[1], img_head_two)
            setHead(item.userlist.user_list[2], img_head_thr)
        } else {
            fl_head_one.visibility = View.GONE
            fl_head_two.visibility = View.GONE
            fl_head_thr.visibility = View.GONE
        }

        if (flag == 1) {
            if (holder.layoutPosition == selPos) {
                img_right.setImageResource(R.drawable.check)
            } else {
                img_right.setImageResource(R.drawable.uncheck)
            }
        } else {
            img_right.setImageResource(R.drawable.ic_gray_right)
        }
    }

    fun setHead(username: String, img: ImageView) {
        var headBase64 = ""
        // The first roster entry whose userName equals username supplies the avatar. With no
        // match, headBase64 keeps its initial value.
        for (boxRosterList in mApplication.boxRosterList) {
            if (username == boxRosterList.userName) {
                headBase64 = boxRosterList.avatar
                break
            }
        }
        // Decoding runs synchronously during binding. decodeByteArray returns null for bytes that
        // are not an image, and Glide then shows the error drawable.
        val decodedString = Base64.decode(headBase64, Base64.NO_WRAP)
        val decodedByte =
            BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        val options = RequestOptions().circleCrop()
        Glide.with(context)
            .asBitmap()
            .load(decodedByte)
            .placeholder(R.drawable.ic_default_head)
            .error(R.drawable.ic_default_head)
            .apply(options)
            .into(img)
    }

}
