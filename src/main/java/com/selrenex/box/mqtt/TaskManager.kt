/*
 * Queues file operations for a box and sends them over HTTP, letting at most MAX_TASK_COUNT run at
 * once while the rest wait in insertion order. Both maps are keyed by the task's boxUrl. They
 * change only inside coroutines on Dispatchers.Default under the mOptTaskObj lock, so the add,
 * remove and finish calls return before the queues change. optTaskNext moves a task from the wait
 * map to the running map. taskSubmitToBox builds the request, and its subscriber updates the
 * database row and frees the running slot. init must run before any submission, because
 * taskSubmitToBox reads mApplication.
 */
package com.selrenex.box.mqtt

import asynctaskmanager.Asynctaskmanager
import com.google.gson.JsonObject
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object TaskManager {
    /**
     * With a cap of 1, a second task added while one runs goes to the wait map until optTaskFinish
     * or optTaskRemove frees the slot.
     */
    private const val MAX_TASK_COUNT=1

    /**
     * Set by init; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mApplication:HybroadApplication
    // 正在运行的任务
    private val mOptTaskQueue = LinkedHashMap<String, OptTaskEntity>()

    // 等待中的任务
    private val mOptTaskQueueWait = LinkedHashMap<String, OptTaskEntity>()
    /**
     * Lock held by every method that reads or changes the two maps, so the size checks and the
     * moves between maps are not interleaved.
     */
    private val mOptTaskObj = Object()

    fun init(application: HybroadApplication):TaskManager{
        mApplication=application
        return this
    }

    /**
     * 文件相关操作任务加入
     * 1：运行中的任务达到上限时，放入等待队列
     * 2：未达到上限，放入正在运行队列，并提交至盒子执行
     */
    fun optTaskAdd(cmd:String,optTaskEntity: OptTaskEntity){
        GlobalScope.launch(Dispatchers.Default) {
            synchronized(mOptTaskObj) {
                if (mOptTaskQueue.size < MAX_TASK_COUNT) {
                    // A task whose boxUrl is already running is dropped rather than queued.
                    if (!mOptTaskQueue.containsKey(optTaskEntity.boxUrl)) {
                        mOptTaskQueue.put(optTaskEntity.boxUrl, optTaskEntity)
                        // 发送至盒子
                        taskSubmitToBox(cmd,optTaskEntity)
                    }
                } else {
                    // A duplicate boxUrl in the wait map is also ignored, so the first entity
                    // keeps its place and its data.
                    if (!mOptTaskQueueWait.containsKey(optTaskEntity.boxUrl)) {
                        mOptTaskQueueWait.put(optTaskEntity.boxUrl, optTaskEntity)
                    }
                }
            }
        }
    }

    /**
     * 文件操作任务移除
     */
    fun optTaskRemove(boxUrl: String){
        GlobalScope.launch(Dispatchers.Default) {
            synchronized(mOptTaskObj) {
                mOptTaskQueue.remove(boxUrl)
                mOptTaskQueueWait.remove(boxUrl)
                // This launches its own coroutine, so promotion takes the lock separately and sees
                // the maps as they stand then.
                optTaskNext()
            }
        }
    }

    /**
     * 移除所有任务
     */
    fun optTaskRemoveAll(){
        GlobalScope.launch(Dispatchers.Default) {
            synchronized(mOptTaskObj) {
                // Clears only the local queues; requests already sent and their database rows are
                // left as they are, and nothing is promoted.
                mOptTaskQueue.clear()
                mOptTaskQueueWait.clear()
            }
        }
    }

    /**
     * 下一个待处理的任务
     */
    fun optTaskNext(){
        GlobalScope.launch(Dispatchers.Default) {
            synchronized(mOptTaskObj) {
                if (mOptTaskQueueWait.size != 0 && mOptTaskQueue.size < MAX_TASK_COUNT) {
                    // LinkedHashMap iterates in insertion order, so this picks the oldest waiting
                    // task; the size check above ensures next() and the !! succeed.
                    val taskWaitFirst = mOptTaskQueueWait.entries.iterator().next().key
                    val waitBean = mOptTaskQueueWait[taskWaitFirst]!!
                    mOptTaskQueue.put(taskWaitFirst, waitBean)
                    mOptTaskQueueWait.remove(taskWaitFirst)
                    // 提交至盒子执行
                    taskSubmitToBox(waitBean.cmd,waitBean)
                }
            }
        }
    }

    /**
     * 任务运行结束后操作
     */
    fun optTaskFinish(boxUrl: String){
        GlobalScope.launch(Dispatchers.Default) {
            synchronized(mOptTaskObj) {
                // Frees the running slot; unlike optTaskRemove it leaves the wait map alone, so a
                // waiting task with the same boxUrl can still be promoted.
                mOptTaskQueue.remove(boxUrl)
                // 执行下一个等待中的任务
                optTaskNext()
            }
        }
    }

    /**
     * 提交任务至盒子执行
     */
    fun taskSubmitToBox(cmd: String,optTaskEntity: OptTaskEntity){
        val boxPath = optTaskEntity.boxUrl
        // Starts from the application's common request params, and cmd and params are layered on
        // top.
        val map = mApplication.getParamsMap()

        map.put("cmd", cmd)
        // Commands not redirected below go to /asynctaskmanager with cmd unchanged; an unlisted
        // command also gets no params entry.
        var path="/asynctaskmanager"
        when (cmd) {
            "RENAME" -> {
                // RENAME is sent to /eshell as a MOVE, e.g. boxUrl "/a/x.txt" and appUrl
                // "/a/y.txt" give {"cmd":"MOVE","params":["/a/x.txt","/a/y.txt"]} plus the common
                // params.
                path="/eshell"
                map["cmd"]="MOVE"
                val appPath=optTaskEntity.appUrl
                map["params"] = arrayOf(boxPath,appPath)
            }
            "TRASHIN" -> {
                path="/eshell"
                map["params"] = arrayOf(boxPath)
            }
            "TRASHOUT" -> {
                path="/eshell"
                // Trash restore is identified by the entity name rather than its box path.
                map["params"] = arrayOf(optTaskEntity.name)
            }
            "REMOVE_RB" -> {
                // Sends the same request as REMOVE; only the local cmd value differs, which
                // decides the callback branches below.
                map["cmd"]="REMOVE"
                map["params"] = arrayOf(mApplication.userName, boxPath)
            }
            "REMOVE" -> {
                map["params"] = arrayOf(mApplication.userName, boxPath)
            }
            "COPY" -> {
                val appPath=optTaskEntity.appUrl
                map["params"] = arrayOf(mApplication.userName, boxPath,appPath)
            }
            "MOVE" -> {
                val appPath=optTaskEntity.appUrl
                map["params"] = arrayOf(mApplication.userName, boxPath,appPath)
            }
            "DMOVE" -> {
                map["cmd"]="DMOVE"
                val appPath=optTaskEntity.appUrl
                map["params"] = arrayOf(mApplication.userName, boxPath,appPath)
            }
            "EMOVE" -> {
                map["cmd"]="EMOVE"
                val appPath=optTaskEntity.appUrl
                map["params"] = arrayOf(mApplication.userName, boxPath,appPath)
            }
            "MKDIR" -> {
                val appPath=optTaskEntity.appUrl
                map["params"] = arrayOf(mApplication.userName, boxPath,appPath)
            }
        }
        // Serializes the whole map, including the command-specific params array, as the JSON body.
        var body: RequestBody = GsonUtils.toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val subscriber: MySubscriber<String> = object :
            MySubscriber<String>() {
            override fun _onNext(t: String) {
                when (cmd) {
                    "RENAME","TRASHIN","TRASHOUT"-> {
                        MqttManage.getMqttMsgCallback()?.taskCallback(MqttMsgCallback.CallbackState.SUCCESSED, optTaskEntity, "")
                        DatabaseManager.db.optTaskDao.updateStateFinish(optTaskEntity.id)
                        MqttManage.taskManager.optTaskFinish(optTaskEntity.boxUrl)
                        BoxAppManage.sendShareMsg(optTaskEntity.boxUrl,optTaskEntity.cmd,optTaskEntity.name)
                    }
                    else -> {
                        // Asynchronous commands only return a task id here; the row is marked
                        // running with it, and the slot stays occupied until optTaskFinish is
                        // called for this boxUrl.
                        val task=GsonUtils.fromJson(t,JsonObject::class.java)
                        val taskId=task.get("taskid").asString
                        DatabaseManager.db.optTaskDao.updateStateRunning(optTaskEntity.id,taskId)
                    }
                }
            }

            override fun _onError(code: String?, msg: String?) {
                // Removing the task on error also promotes a waiting task.
                DatabaseManager.db.optTaskDao.updateStateError(optTaskEntity.id, msg.toString())
                MqttManage.taskManager.optTaskRemove(optTaskEntity.boxUrl)
                when (cmd) {
                    "RENAME" -> {
                        MqttManage.getMqttMsgCallback()?.taskCallback(MqttMsgCallback.CallbackState.FAILED, optTaskEntity,"重命名失败,${HttpBoxErrorMsgUtils.getMsg(path,code,msg)}")
                    }
                    "TRASHIN" -> {
                        MqttManage.getMqttMsgCallback()?.taskCallback(MqttMsgCallback.CallbackState.FAILED,optTaskEntity,"移入回收站失败,${HttpBoxErrorMsgUtils.getMsg(path,code,msg)}")
                    }
                    "TRASHOUT" -> {
                        MqttManage.getMqttMsgCallback()?.taskCallback(MqttMsgCallback.CallbackState.FAILED,optTaskEntity,"移出回收站失败,${HttpBoxErrorMsgUtils.getMsg(path,code,msg)}")
                    }
                    else->{
                        // No task info comes back on failure, so an empty taskinfo is built to
                        // fill the callback's argument.
                        val task=Asynctaskmanager.taskinfo.newBuilder().build()
                        MqttManage.getMqttMsgCallback()?.mqttTaskCallback(MqttMsgCallback.CallbackState.FAILED,task,optTaskEntity,"任务操作失败,${HttpBoxErrorMsgUtils.getMsg(path,code,msg)}")
                    }
                }
            }

            override fun onComplete() {

            }
        }

        val httpHelper = HttpHelper.getDefault()

        // 任务加入
        val taskAdd = httpHelper.postBody(mApplication.getMftpHttpUrl(path), body)
        // Subscribing sends the request; the response passes through
        // RxHelper.handleResultMftpTaskHttp before reaching _onNext or _onError.
        taskAdd.compose<String>(RxHelper.handleResultMftpTaskHttp<String>()).subscribe(subscriber)
    }
}
