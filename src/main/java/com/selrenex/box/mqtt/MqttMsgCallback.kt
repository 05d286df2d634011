/*
 * Callback contract that reports the result of general tasks, async-manager tasks, offline tasks
 * and mftp transfers. Each result is one of three CallbackState values plus a message string.
 */
package com.selrenex.box.mqtt

import asynctaskmanager.Asynctaskmanager
import com.selrenex.box.data.entity.OptTaskEntity
import offlinetask.Offlinetask

interface MqttMsgCallback {

    enum class CallbackState { SUCCESSED, LOADING, FAILED }

    fun taskCallback(state: CallbackState, optTask: OptTaskEntity, msg: String)

    /**
     * optTask may be null in the offline variant, but never here or in taskCallback.
     */
    fun mqttTaskCallback(state: CallbackState, taskInfo: Asynctaskmanager.taskinfo, optTask: OptTaskEntity, msg: String)

    /**
     * Only this variant accepts a null optTask.
     */
    fun mqttOfflineTaskCallback(
        state: CallbackState,
        taskInfo: Offlinetask.taskinfo,
        optTask: OptTaskEntity?,
        msg: String
    )

    /**
     * tag and param are nullable, so implementations must handle null.
     */
    fun mftpTransferCallback(state: CallbackState, transferType: Int, tag: String?, param: String?)

}
