/*
 * Timer task that, on each run, screenshots the VLCView's surfaceView through VLCView.screenshot.
 */
package com.selrenex.box.ui.video.view

import java.util.TimerTask

//播放器截图定时器
class ScreenshotTimerTask(private val vlcView: VLCView) : TimerTask() {
    override fun run() {
        vlcView.screenshot(vlcView.surfaceView)
    }
}
