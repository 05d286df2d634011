/*
 * Lists the media player's subtitle (spu) tracks in a full-width dialog at the bottom of the
 * screen, and switches the player to the track the user taps. setData copies the tracks and
 * records the position of the active one. setAdapter builds the list from that copy and that
 * position. selPos is passed as a plain Int when the adapter is built, so setData must come first.
 * The cancel icon closes the dialog. The add-subtitle entry starts SelecFilePathActivity and then
 * closes the dialog.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogVlcSubtitleBinding
import com.selrenex.box.ui.common.activity.SelecFilePathActivity
import com.selrenex.box.ui.common.adapter.VlcSubtitleAdapter
import java.util.ArrayList
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.MediaPlayer.TrackDescription

class VlcSubtitleDialog : BaseDialogFragment<DialogVlcSubtitleBinding>() {

    var mMediaPlayer: MediaPlayer? = null
    /**
     * Index in mList of the subtitle track now active. It stays 0 if no id matches.
     */
    var selPos = 0
    var mList = ArrayList<TrackDescription>()
    lateinit var mAdapter: VlcSubtitleAdapter

    fun setAdapter() {
        mBinding.rcv.layoutManager = LinearLayoutManager(context)
        mAdapter = VlcSubtitleAdapter(mList, selPos)
        mBinding.rcv.adapter = mAdapter
        // The handler moves the highlight, redraws it, applies the track id and closes the dialog,
        // in that order. With no player set, only the dialog changes.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.selPos = position
            mAdapter.notifyDataSetChanged()
            mMediaPlayer?.setSpuTrack((mAdapter.data[position] as TrackDescription).id)
            dismiss()
        }
    }

    override fun setWindow() {
        val window = dialog!!.window
        val metrics = requireActivity().resources.displayMetrics
        if (window != null) {
            val width = window.decorView.width
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM or Gravity.CENTER
            lp.windowAnimations = R.style.bottomSheet_animation
            lp.width = (metrics.widthPixels * 1)
            lp.height = (ViewGroup.LayoutParams.WRAP_CONTENT)
            window.attributes = lp
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

    override fun getLayoutId() = R.layout.dialog_vlc_subtitle

    override fun initView() {
        setAdapter()
    }

    override fun initClick() {
        mBinding.imgCancel.setOnClickListener { dismiss() }
        mBinding.tvAddSubtitle.setOnClickListener {
            // The dialog is dismissed right after the activity starts, so nothing in this dialog
            // receives what the user picks there.
            SelecFilePathActivity.startAction(requireActivity(), 0, "", true, "")
            dismiss()
        }
    }

    override fun handlerData() {


    }

    fun setData(mediaPlayer: MediaPlayer) {
        mMediaPlayer = mediaPlayer
        if (mMediaPlayer!!.spuTracks != null) {
            val mSpuTracks = mMediaPlayer!!.spuTracks
            val mSubtitle = mMediaPlayer!!.spuTrack
            // Each call appends to mList without clearing it. Example: ids 2, 4 and 6 with active
            // track 4 give selPos 1. If ids repeat, the last match wins.
            for (i in mSpuTracks.indices) {
                mList.add(mSpuTracks[i])
                if (mSpuTracks[i].id == mSubtitle) {
                    selPos = i
                }
            }
        }
    }


    companion object {
        fun newInstance(): VlcSubtitleDialog {
            // The arguments are empty; the player and its tracks reach the dialog only through
            // setData.
            val args = Bundle()
            val fragment = VlcSubtitleDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
