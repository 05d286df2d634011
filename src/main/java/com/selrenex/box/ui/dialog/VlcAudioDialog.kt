/*
 * Shows the media player's audio tracks in a full-width dialog at the bottom of the screen, and
 * switches the player to the track the user taps. setData copies the tracks and finds the one now
 * playing. setAdapter then builds the list from that copy. A tap moves the highlight, passes the
 * chosen track id to the player and closes the dialog. selPos is an Int that is read once when the
 * adapter is built, so setData has to run before setAdapter.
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
import com.selrenex.box.databinding.DialogVlcAudioBinding
import com.selrenex.box.ui.common.adapter.VlcSubtitleAdapter
import java.util.ArrayList
import org.videolan.libvlc.MediaPlayer

class VlcAudioDialog : BaseDialogFragment<DialogVlcAudioBinding>() {

    var mMediaPlayer: MediaPlayer? = null
    /**
     * Index in mList of the player's current audio track. It stays 0 when no track id matches.
     */
    var selPos = 0
    var mList = ArrayList<MediaPlayer.TrackDescription>()
    lateinit var mAdapter: VlcSubtitleAdapter

    fun setAdapter() {
        mAdapter = VlcSubtitleAdapter(mList, selPos)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(context)
        // With no player set, the tap still closes the dialog but the track does not change.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.selPos = position
            mAdapter.notifyDataSetChanged()
            mMediaPlayer?.setAudioTrack((mAdapter.data[position] as MediaPlayer.TrackDescription).id)
            dismiss()
        }
    }

    override fun setWindow() {
        val window = dialog!!.window
        val metrics = requireActivity().resources.displayMetrics
        if (window != null) {
            val width = window.decorView.width
            // Padding is zeroed so the content can use the full width set below.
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

    override fun getLayoutId() = R.layout.dialog_vlc_audio

    override fun initView() {
        setAdapter()
    }

    override fun initClick() {

    }

    override fun handlerData() {

    }

    fun setData(mediaPlayer: MediaPlayer) {
        mMediaPlayer = mediaPlayer
        // Tracks are appended without clearing mList, so a second call adds them again. Example:
        // ids 3, 5 and 7 with current track 7 give selPos 2. With duplicate ids, the last match
        // wins.
        if (mMediaPlayer!!.audioTracks != null) {
            val mAudioTracks = mMediaPlayer!!.audioTracks
            val mSubtitle = mMediaPlayer!!.audioTrack
            for (i in mAudioTracks.indices) {
                mList.add(mAudioTracks[i])
                if (mAudioTracks[i].id == mSubtitle) {
                    selPos = i
                }
            }
        }
    }


    companion object {
        fun newInstance(): VlcAudioDialog {
            val args = Bundle()
            val fragment = VlcAudioDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
