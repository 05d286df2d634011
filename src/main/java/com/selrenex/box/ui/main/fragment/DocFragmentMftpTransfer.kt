/*
 * Reacts to MFTP transfer callbacks: on success for the awaited file, it opens the file and closes
 * the dialog; while loading, it posts progress and filename on EventBus.
 */
package com.selrenex.box.ui.main.fragment

import com.selrenex.box.bean.EventBean
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.CallOtherOpenFile
import com.selrenex.common.tools.LogUtil
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * 处理 MFTP 传输回调
 */
internal fun DocFragment.handleMftpTransfer(state: MqttMsgCallback.CallbackState, appUrl: String) {
    if (state == MqttMsgCallback.CallbackState.SUCCESSED) {
        // Only the file requested in appDocUrl is opened; completions for other files are ignored.
        if (appDocUrl == appUrl) {
            try {
                val file = File(appUrl)
                val callOtherOpenFile = CallOtherOpenFile()
                callOtherOpenFile.openFile(requireActivity(), file)
                dialog.dismiss()
                // Clearing appDocUrl marks that no download is pending, so cancelDownload then
                // does nothing.
                appDocUrl = ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    } else if (state == MqttMsgCallback.CallbackState.LOADING) {
        LogUtil.logd("XMPPCallback.CallbackState.LOADING")
        EventBus.getDefault().post(EventBean("DOWNLOAD_DOC_PRG", arrayOf(progress.toString(), filename)))
    }
}
