/*
 * Reacts to MQTT transfer callbacks for the share-folder screen: a finished transfer opens the
 * file the activity is waiting for, and a progress update is broadcast on EventBus. Other states
 * do nothing.
 */
package com.selrenex.box.ui.share.activity

import com.selrenex.box.bean.EventBean
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.CallOtherOpenFile
import com.selrenex.common.tools.LogUtil
import org.greenrobot.eventbus.EventBus
import java.io.File

fun onMftpTransferState(state: MqttMsgCallback.CallbackState, activity: ShareFolderActivity, appUrl: String, progress: Int) {
    if (state == MqttMsgCallback.CallbackState.SUCCESSED) {
        // Only open the file that was requested from the app
        if (activity.appDocUrl == appUrl) {
            try {
                val callOtherOpenFile = CallOtherOpenFile()
                callOtherOpenFile.openFile(activity, File(appUrl))
                activity.dialog.dismiss()
                // Clearing appDocUrl means a later success for the same path no longer opens the
                // file again.
                activity.appDocUrl = ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    } else if (state == MqttMsgCallback.CallbackState.LOADING) {
        LogUtil.logd("XMPPCallback.CallbackState.LOADING")
        // Subscribers get the progress as a string first, then the activity's filename, under
        // DOWNLOAD_DOC_PRG.
        val param = arrayOf(progress.toString(), activity.filename)
        EventBus.getDefault().post(EventBean("DOWNLOAD_DOC_PRG", param))
    }
}
