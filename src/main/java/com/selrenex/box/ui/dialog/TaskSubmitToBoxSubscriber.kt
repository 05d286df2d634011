/*
 * Handles the box's reply to a submitted operation task and reports it through the MQTT message
 * callback. RENAME, TRASHIN and TRASHOUT are finished on the reply itself and reported with
 * taskCallback. Other commands, on success, store the entity in the application's task cache under
 * the task id the box returns. On failure they are reported through mqttTaskCallback. If no
 * callback is registered, results are not reported.
 */
package com.selrenex.box.ui.dialog

import asynctaskmanager.Asynctaskmanager

import com.google.gson.JsonObject
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.mqtt.MqttManage
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.tools.LogUtil

import io.reactivex.disposables.CompositeDisposable

class TaskSubmitToBoxSubscriber (private val cmd: String, private val optTaskEntity: OptTaskEntity, private val dialog: OptOfflineTaskDialog, compositeDisposable: CompositeDisposable?) :
    MySubscriber<String>(compositeDisposable) {
    override fun onComplete() {

    }

    override fun _onError(code: String?, msg: String?) {
        LogUtil.logd("taskSubmitToBox_onError code =$code ")
        when(cmd){
            "RENAME"->{
                // Each failure message joins a command-specific prefix with the text
                // HttpBoxErrorMsgUtils gives for "/eshell" and the returned code and message.
                MqttManage.getMqttMsgCallback()?.taskCallback(MqttMsgCallback.CallbackState.FAILED,optTaskEntity,"重命名失败,"+ HttpBoxErrorMsgUtils.getMsg("/eshell",code, msg))
                return
            }
            "TRASHIN"->{
                MqttManage.getMqttMsgCallback()?.taskCallback(MqttMsgCallback.CallbackState.FAILED,optTaskEntity,"移入回收站失败,"+ HttpBoxErrorMsgUtils.getMsg("/eshell",code, msg))
                return
            }
            "TRASHOUT"->{
                MqttManage.getMqttMsgCallback()?.taskCallback(MqttMsgCallback.CallbackState.FAILED,optTaskEntity,"移出回收站失败,"+ HttpBoxErrorMsgUtils.getMsg("/eshell",code, msg))
                return
            }
        }



        // The failure callback needs a taskinfo, and a failed submission provides none, so an
        // empty one is built.
        val taskinfo = Asynctaskmanager.taskinfo.newBuilder().build()
        MqttManage.getMqttMsgCallback()?.mqttTaskCallback(MqttMsgCallback.CallbackState.FAILED, taskinfo, optTaskEntity,"任务操作失败,"+  HttpBoxErrorMsgUtils.getMsg("/eshell",code, msg))
    }

    override fun _onNext(t: String) {
        when(cmd){
            "RENAME","TRASHIN","TRASHOUT"->{
                MqttManage.getMqttMsgCallback()?.taskCallback(MqttMsgCallback.CallbackState.SUCCESSED,optTaskEntity,"")
                // On success for these three commands, a share message with the source path,
                // command and name is sent as well.
                BoxAppManage.sendShareMsg(optTaskEntity.boxUrl, optTaskEntity.cmd, optTaskEntity.name)
                return
            }
        }

        val taskId = GsonUtils.fromJson(t, JsonObject::class.java)["taskid"].asString
        // The entity is stored under the box's task id so it can be found again by that id.
        dialog.mAppliation.taskCacheMap[taskId] = optTaskEntity
    }
}
