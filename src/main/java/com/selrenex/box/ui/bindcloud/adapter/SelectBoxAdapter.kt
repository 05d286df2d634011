/*
 * Binds each UserFriendsListDataBean to one item_select_cloud1 row, filling in the nickname, a
 * default tag, a model picture and a connect button. The default tag depends on a stored
 * preference, and the connect state depends on the application's current jid. Both are read again
 * on every bind, so a row only reflects a change to them after it is bound again. Taps on img_more
 * go to the adapter's child-click listener, not to the row click.
 */
package com.selrenex.box.ui.bindcloud.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.bean.UserFriendsListDataBean
import com.selrenex.box.config.HybroadApplication
import com.selrenex.common.tools.SPUtils
import com.ruffian.library.widget.RTextView
import java.util.Locale

/**
 * entry adapter
 */
class SelectBoxAdapter(list: ArrayList<UserFriendsListDataBean>,isChange:Boolean) :
    BaseQuickAdapter<UserFriendsListDataBean, BaseViewHolder>(
        R.layout.item_select_cloud1, list
    ) {

    var  isChange:Boolean=isChange

    init {
        // Registering img_more here is what makes its taps reach the listener set with
        // setOnItemChildClickListener.
        addChildClickViewIds(R.id.img_more)
    }

    /**
     * Every branch below sets both outcomes (visible or gone, each image, each text and color)
     * because recycled holders keep whatever the previous row set.
     */
    override fun convert(holder: BaseViewHolder, item: UserFriendsListDataBean) {
      val  imgBox= holder.getView<ImageView>(R.id.img_box)
       val tvCloudConn= holder.getView<RTextView>(R.id.tv_cloud_connect)
       val tvOnline= holder.getView<RTextView>(R.id.tv_tag_line_state)
       val tvDefault= holder.getView<RTextView>(R.id.tv_tag_default)
      val  tvCloudName=  holder.getView<TextView>(R.id.tv_cloud_name)
        tvCloudName.text = item.nick


        //   设置默认标签
        val defaultCloudJid = SPUtils.getString("n2_cloud_default_cloud", "")
        // The match ignores case, so a stored "Box-A" marks an item whose jid is "box-a" as the
        // default.
        if (item.jid.equals(defaultCloudJid, ignoreCase = true)) {
            tvDefault.visibility = View.VISIBLE
        } else {
            tvDefault.visibility = View.GONE
        }

        // 是否显示云盘的型号
        when (item.boxType) {
            "N2" -> {
                imgBox.setImageResource(R.drawable.n2)
            }
            "N3" -> {
                imgBox.setImageResource(R.drawable.n3)
            }
            else -> {
                imgBox.setImageResource(R.drawable.n2)
            }
        }

        // 连接状态
        var  curJid =(HybroadApplication.getContext() as HybroadApplication).iceboxJid
        // Only the item jid is lowercased with Locale.ROOT before comparing, so an item "Box1"
        // counts as connected when the current jid is "box1".
        if (item.jid.lowercase(Locale.ROOT) == curJid) {
            tvCloudConn.text = "已连接"
            // A connected row gets a grey button, and every other row gets the main color.
            tvCloudConn.helper.setBackgroundColorNormal(
                context.resources.getColor(
                    R.color.color_CCCCCC
                )
            )
        } else {
            tvCloudConn.text = "连接云盘"
            tvCloudConn.helper.setBackgroundColorNormal(
                context.resources.getColor(
                    R.color.main_color
                )
            )
        }

    }


}
