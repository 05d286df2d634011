/*
 * Handler that applies VLCView changes chosen by the message code. It can refresh the stored
 * video-area size and reapply the scale, reapply the scale alone, hide the control panels, or
 * start the repeating screenshot timer.
 */
package com.selrenex.box.ui.video.view

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import java.util.Timer

/**
 * The looper!! call throws if a null Looper is passed.
 */
class VLCViewHandler(private val vlcView: VLCView,looper: Looper?): Handler(looper!!) {
    override fun handleMessage(msg: Message) {

        if (msg.what == vlcView.UPDATE_SCREEN) {
            vlcView.screen_width = vlcView.fl_video.width
            vlcView.screen_height = vlcView.fl_video.height
            // The scale comes from videoScaleArr at index curScalePos, so curScalePos must stay
            // within that array.
            vlcView.mMediaPlayer.setVideoScale(vlcView.videoScaleArr[vlcView.curScalePos])
        } else if (msg.what == vlcView.UPDATE_FULL_SCREEN) {
            vlcView.mMediaPlayer.setVideoScale(vlcView.videoScaleArr[vlcView.curScalePos])
        } else if (msg.what == vlcView.AUTO_HIDE) {
            vlcView.rl_play.visibility = View.GONE
            vlcView.rl_title.visibility = View.GONE
            vlcView.rl_control.visibility = View.GONE
            // isShowControl is cleared so that it matches the three panels that were just hidden.
            vlcView.isShowControl = false
        } else if (msg.what == vlcView.SURFACE_VIEW) {
            // Each SURFACE_VIEW message assigns a new Timer to vlcView.timer.
            vlcView.timer = Timer()
            vlcView.timer.schedule(ScreenshotTimerTask(vlcView), 1000, 10000)//1s后执行定时器操作,每10s执行一次定时操作
        }
    }
}
