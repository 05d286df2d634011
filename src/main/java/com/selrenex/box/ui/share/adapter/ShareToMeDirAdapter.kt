/*
 * Binds the entries inside a directory shared with the user, each row showing the entry name, a
 * time and two avatars: the current user's and the sharer's. fromUser is fixed when the adapter is
 * built, so every row shows the same pair. setHead resolves both names against the application's
 * roster and loads the images through Glide as circles.
 */
package com.selrenex.box.ui.share.adapter

import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.tools.TimeUtils
import com.ruffian.library.widget.RFrameLayout

class ShareToMeDirAdapter(
    list: MutableList<CloudObjectData>,
    var mApplication: HybroadApplication, var fromUser: String
) :
    BaseQuickAdapter<CloudObjectData, BaseViewHolder>(R.layout.item_share_to_me_dir, list) {

    override fun convert(holder: BaseViewHolder, item: CloudObjectData) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        val img_head_one = holder.getView<ImageView>(R.id.img_head_one)
        val img_head_two = holder.getView<ImageView>(R.id.img_head_two)
        val fl_head_one = holder.getView<RFrameLayout>(R.id.fl_head_one)
        val fl_head_two = holder.getView<RFrameLayout>(R.id.fl_head_two)
        tvName.text = item.name
        // Same rule as the other share adapters: mtime if present, otherwise cTime, in seconds
        // multiplied by 1000.
        val time = if (item.mtime.isNullOrEmpty()) {
            TimeUtils.stampToDate((item.cTime.toLong() * 1000).toString())
        } else {
            TimeUtils.stampToDate((item.mtime.toLong() * 1000).toString())
        }
        tvInfo.text = "分享目录创建时间：" + time
        // The first slot always shows the logged-in user from mApplication.userName and the second
        // shows the sharer, so both images repeat on every row.
        setHead(mApplication.userName, img_head_one)
        setHead(fromUser, img_head_two)
    }

    fun setHead(username: String, img: ImageView) {
        var headBase64 = ""
        // Scans the roster linearly on every bind, and each row triggers this twice.
        for (boxRosterList in mApplication.boxRosterList) {
            if (username == boxRosterList.userName) {
                headBase64 = boxRosterList.avatar
                break
            }
        }
        val decodedString = Base64.decode(headBase64, Base64.NO_WRAP)
        val decodedByte =
                BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        // circleCrop makes Glide draw the avatar as a circle. The default head is shown while
        // loading and again if loading fails.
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
