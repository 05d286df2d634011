/*
 * Binds directories shared with the user to rows that show the name, a time and one round avatar.
 * convert formats the time the same way as the other share adapters and passes the item's name to
 * setHead, which searches the application's roster for a matching user and loads the decoded
 * avatar with Glide.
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

class ShareToMeAdapter(
    list: MutableList<CloudObjectData>,
    var mApplication: HybroadApplication
) :
    BaseQuickAdapter<CloudObjectData, BaseViewHolder>(R.layout.item_share_to_me, list) {

    override fun convert(holder: BaseViewHolder, item: CloudObjectData) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        val img_head = holder.getView<ImageView>(R.id.img_head)
        tvName.text = item.name
        // Falls back on cTime when mtime is null or empty, and the seconds value is multiplied by
        // 1000 before formatting.
        val time = if (item.mtime.isNullOrEmpty()) {
            TimeUtils.stampToDate((item.cTime.toLong() * 1000).toString())
        } else {
            TimeUtils.stampToDate((item.mtime.toLong() * 1000).toString())
        }
        tvInfo.text = "分享目录创建时间：" + time
        // The item name is the roster lookup key, so a roster picture is used only when the name
        // equals some roster userName.
        setHead(item.name, img_head)
    }

    fun setHead(username: String, img: ImageView) {
        var headBase64 = ""
        for (boxRosterList in mApplication.boxRosterList) {
            if (username == boxRosterList.userName) {
                headBase64 = boxRosterList.avatar
                break
            }
        }
        // Base64.decode throws IllegalArgumentException if the stored avatar is not valid Base64.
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
