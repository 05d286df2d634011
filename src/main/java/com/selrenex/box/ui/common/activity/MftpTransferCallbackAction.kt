/*
 * Reacts to one MQTT transfer callback state. On success, it opens the file only if it is the
 * document the activity is waiting for, then dismisses the dialog and clears the pending URL.
 * While loading, it posts a DOWNLOAD_DOC_PRG event carrying the progress and the file name.
 */
package com.selrenex.box.ui.common.activity

import com.selrenex.box.bean.EventBean
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.CallOtherOpenFile
import java.io.File
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class MftpTransferCallbackAction(
    private val state: MqttMsgCallback.CallbackState,
    private val activity: BrowseFileHttpActivity,
    private val appUrl: Ref.ObjectRef<String>,
    private val progress: Ref.IntRef
) {
    fun execute() {
        if (state == MqttMsgCallback.CallbackState.SUCCESSED) {
            // Completions for any other URL are ignored, so an earlier transfer finishing late
            // does not open a file.
            if (activity.appDocUrl == appUrl.element) {
                try {
                    val callOtherOpenFile = CallOtherOpenFile()
                    callOtherOpenFile.openFile(activity, File(appUrl.element!!))
                    activity.dialog.dismiss()
                    // Clearing the URL leaves CancelDownloadTask nothing to cancel for this
                    // finished download.
                    activity.appDocUrl = ""
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        else if (state ==MqttMsgCallback.CallbackState.LOADING) {
            EventBus.getDefault().post(
                EventBean(
                    "DOWNLOAD_DOC_PRG",
                    arrayOf(progress.element.toString(), activity.filename)
                )
            )
        }
    }
}
