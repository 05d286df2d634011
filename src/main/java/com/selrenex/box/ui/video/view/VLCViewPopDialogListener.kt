/*
 * Handles picks from VideoPopDialog for the VLC player by dispatching on an integer flag. Flag 0
 * moves playback to DLNA, and flag 2 opens a floating SuspendView for the current item. Flags 3
 * and 4 show the audio and subtitle dialogs, flags 5 to 9 set the playback rate, and flags 10 to
 * 15 set the libVLC scale type. Any flag not listed, such as 1, does nothing.
 */
package com.selrenex.box.ui.video.view

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import com.selrenex.box.R
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.ImgShareDialog
import com.selrenex.box.ui.dialog.VideoPopDialog
import com.selrenex.box.ui.dialog.VlcAudioDialog
import com.selrenex.box.ui.dialog.VlcSubtitleDialog
import com.selrenex.box.ui.video.activity.DLNAActivity
import com.selrenex.box.ui.view.SuspendView

import org.videolan.libvlc.MediaPlayer

class VLCViewPopDialogListener(private val vlcView: VLCView): VideoPopDialog.OnBtnClick  {
    override fun OnIntent(flag: Int) {
        when (flag) {
            0 -> {
                // Starts DLNAActivity with the host activity's dlnaUrl and videoName, then
                // finishes the host so the VLC screen closes.
                DLNAActivity.startAction(vlcView.act,vlcView.act.dlnaUrl,vlcView.act.videoName)
                vlcView.act.finish()
            }
            2 -> {
                // Playback is paused first and stays paused even when checkData rejects the item
                // or the overlay permission is missing.
                vlcView.mMediaPlayer.pause()
                val tvData = vlcView.act.curData
                if(vlcView.checkData(tvData)) {
                    // A floating view is created only when the application holds none, so picking
                    // this again does not add a second one.
                    if (vlcView.mAppliation.suspendView == null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // On API 23 and up, drawing over other apps needs the user's grant.
                            // Without it, a toast is shown, the settings page for this package
                            // opens, and nothing is created.
                            if (!Settings.canDrawOverlays(vlcView.context)) {
                                ReminderToast.show(
                                    vlcView.context,
                                    R.string.security_exception_tip
                                )
                                val intent = Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.fromParts("package", vlcView.context.packageName, null)
                                )
                                vlcView.context.startActivity(intent)
                                return
                            }
                        }
                        val suspendView =
                            SuspendView(vlcView.mAppliation, vlcView.onBtnClick as ImgShareDialog.OnBtnClick)
                        val list = ArrayList<CloudObjectData>()
                        list.add(tvData)
                        suspendView.setData(list)
                        // Storing the view on the application is what the null check above relies
                        // on.
                        vlcView.mAppliation.suspendView = suspendView
                    }
                }
            }
            3 -> {
                val vlcAudioDialog = VlcAudioDialog.newInstance()
                // The dialog is given the live MediaPlayer and shown with an empty fragment tag.
                vlcAudioDialog.setData(vlcView.mMediaPlayer)
                vlcAudioDialog.show(vlcView.act.supportFragmentManager, "")
            }
            4 -> {
                val vlcSubtitleDialog = VlcSubtitleDialog.newInstance()
                vlcSubtitleDialog.setData(vlcView.mMediaPlayer)
                vlcSubtitleDialog.show(vlcView.act.supportFragmentManager, "")
            }
            // Flags 5 to 9 set the speed to 0.5x, 1x, 1.25x, 1.5x and 2x.
            5 -> vlcView.setRate(0.5f)
            6 -> vlcView.setRate(1.0f)
            7 -> vlcView.setRate(1.25f)
            8 -> vlcView.setRate(1.5f)
            9 -> vlcView.setRate(2.0f)
            // Flags 10 to 15 set the scale directly without changing curScalePos. A later
            // UPDATE_SCREEN or UPDATE_FULL_SCREEN message in VLCViewHandler therefore reapplies
            // videoScaleArr[curScalePos].
            10 -> vlcView.mMediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_BEST_FIT)
            11 -> vlcView.mMediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_FIT_SCREEN)
            12 -> vlcView.mMediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_FILL)
            13 -> vlcView.mMediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_16_9)
            14 -> vlcView.mMediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_4_3)
            15 -> vlcView.mMediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_ORIGINAL)

        }
    }

}
