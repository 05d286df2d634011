/*
 * Lists libVLC track descriptions by name, with a check icon on the row at position selPos and an
 * uncheck icon on every other row. selPos starts with the value passed to the constructor and can
 * be reassigned. A new value shows only after rows are rebound.
 */
package com.selrenex.box.ui.common.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import org.videolan.libvlc.MediaPlayer

class VlcSubtitleAdapter(list: ArrayList<MediaPlayer.TrackDescription>, selPos: Int)  :
    BaseQuickAdapter<MediaPlayer.TrackDescription, BaseViewHolder>(R.layout.item_vlc_subtitle,list) {

    var selPos=selPos

    override fun convert(holder: BaseViewHolder, item: MediaPlayer.TrackDescription) {
        var imgCheck=holder.getView<ImageView>(R.id.img_check)
        var tvTitle=holder.getView<TextView>(R.id.tv_title)

        tvTitle.text=item.name

        // Compares against the layout position, so the check follows the row's current place in
        // the list.
        if (selPos==holder.layoutPosition){
            imgCheck.setImageResource(R.drawable.check)
        }else{
            imgCheck.setImageResource(R.drawable.uncheck)
        }

    }
}
