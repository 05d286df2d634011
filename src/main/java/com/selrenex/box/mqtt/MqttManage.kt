/*
 * Keeps two MQTT links for the app: a public broker link that publishes the app's own online flag
 * and tracks each box's online flag, and a box link whose password comes from an HTTP token
 * request. init must run first, because mApplication and taskManager are lateinit. For the box
 * link, mqttToken posts GETTOKEN to the box's /oauth endpoint, stores the token and calls
 * boxMqttConn. On success boxMqttConn calls taskAndRecordSubscribe, which sends task-release
 * messages to taskCallbackHandler or taskOfflineCallbackHandler, and these report results through
 * mqttMsgCallback. Each client lives in a singleton field that is reset to null on failure or
 * loss, so the next connect call builds a fresh client; some of these paths call userinfo, which
 * can force a new login.
 */
package com.selrenex.box.mqtt

import android.content.Intent

import asynctaskmanager.Asynctaskmanager

import com.itfitness.mqttlibrary.MqttAndroidClient
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.selrenex.box.bean.ResultBean
import com.selrenex.box.bean.ServiceUserinfoBean
import com.selrenex.box.bean.UserFriendsListDataBean
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.FileType
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.mftp.MftpInstrument
import com.selrenex.box.mqtt.status.MqttStatus
import com.selrenex.box.tools.AppManager
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HexUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.TimeUtils
import com.selrenex.box.ui.login.activity.LoginActivity
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SPUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import offlinetask.Offlinetask

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage

object MqttManage {

    /**
     * lateinit, so any method that reads it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mApplication: HybroadApplication

    //n2 mqtt
    lateinit var taskManager: TaskManager

    /**
     * Holds the box-link client; boxMqttConn only builds a new one while this is null.
     */
    @JvmField
    var mqttClient: MqttAndroidClient? = null
    /**
     * Set true on box connect success and false on failure or connection loss;
     * getBxoMqttIsConnected asks the live client instead.
     */
    private var boxMqttConnState = false

    /**
     * Receives task results from both task handlers; when null, the results are dropped because
     * every call uses ?.
     */
    private var mqttMsgCallback: MqttMsgCallback? = null
    /**
     * Told about every message that arrives on the public client, before the matching box's
     * onlineState is updated.
     */
    private var boxMqttListener: BoxMqttListener? = null

    //box 公用 mqtt
    @JvmField
    var mqttPublicClient: MqttAndroidClient? = null
    /**
     * Nothing in this object sets this except setMqttPublicConnState; the public connect callbacks
     * leave it unchanged.
     */
    private var mqttPublicConnState = false

    /**
     * Must be called before any other member, since it fills both lateinit fields.
     */
    fun init(application: HybroadApplication) {
        mApplication = application
        taskManager = TaskManager.init(mApplication)
    }

    interface BoxMqttListener {
        fun onMqttOnlineState(topic: String, state: String)
    }

    fun getBoxMqttListener(): BoxMqttListener? {
        return boxMqttListener
    }

    fun setBoxMqttListener(boxMqttListener: BoxMqttListener?) {
        MqttManage.boxMqttListener = boxMqttListener
    }

    fun getMqttMsgCallback(): MqttMsgCallback? {
        return mqttMsgCallback
    }

    fun setMqttMsgCallback(mqttMsgCallback: MqttMsgCallback?) {
        MqttManage.mqttMsgCallback = mqttMsgCallback
    }

    fun getMqttPublicClient(): MqttAndroidClient? {
        return mqttPublicClient
    }

    fun setMqttPublicClient(mqttPublicClient: MqttAndroidClient?) {
        MqttManage.mqttPublicClient = mqttPublicClient
    }

    fun getMqttPublicConnState(): Boolean {
        return mqttPublicConnState
    }

    fun setMqttPublicConnState(mqttPublicConnState: Boolean) {
        MqttManage.mqttPublicConnState = mqttPublicConnState
    }

    /**
     * False when no public client exists or when it exists but is not connected.
     */
    fun getPublicBoxMqttIsConnected(): Boolean {
        return mqttPublicClient != null && mqttPublicClient?.isConnected == true
    }

    /*-----------------------------------------  box 公用 mqtt  -----------------------------------------*/
    /*-----------------------------------------  box 公用 mqtt  -----------------------------------------*/
    /*-----------------------------------------  box 公用 mqtt  -----------------------------------------*/
    fun boxMqttPublicConn(boxList: ArrayList<UserFriendsListDataBean>, isSubscriberList: Boolean) {
        // A client is built only when none exists, so a call while one exists does nothing, and
        // its boxList is not subscribed either.
        if (mqttPublicClient == null) {
            val boxMqttServer = AppConfig.PUBLIC_MQTT
            val boxMqttUser = mApplication.userName + "@3"
            val boxMqttPassword = mApplication.token
            // Client id is the hex form of userName plus "@3", the same formula the box link uses
            // at its own broker.
            val boxMqttClientId = HexUtils.str2HexStr(mApplication.userName) + "@3"
            mqttPublicClient = MqttAndroidClient(mApplication, boxMqttServer, boxMqttClientId)
            val options = MqttConnectOptions()
            // A clean session keeps no subscriptions across connects, so mqttPublicSubscriber has
            // to run again after every new connection.
            options.isCleanSession = true
            options.connectionTimeout = 30
            options.keepAliveInterval = 10
            options.userName = boxMqttUser
            options.password = boxMqttPassword.toCharArray()
            // The will makes the broker publish a retained "0" at QoS 2 on the app's online topic
            // if the link drops without a disconnect; sendBoxState("1") on connect writes the
            // retained "1" to the same topic.
            options.setWill("remote/app/$boxMqttUser/online", "0".toByteArray(), 2, true)

            mqttPublicClient?.connect(options, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    LogUtil.logd("boxMqttPublicConn MQTT连接 连接成功 --")
                    mApplication.mqttManage.sendBoxState("1")
                    //公用Mqtt订阅盒子对应的在线状态
                    if (isSubscriberList) {
                        // The box list is stored and subscribed only when isSubscriberList is
                        // true.
                        mqttPublicSubscriber(boxList)
                    }
                }

                // The client is closed and nulled so a later boxMqttPublicConn call can retry; no
                // retry is scheduled here.
                override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                    LogUtil.logd("boxMqttPublicConn MQTT连接 连接失败 --")
                    mqttPublicClient?.close()
                    mqttPublicClient?.unregisterResources()
                    mqttPublicClient = null
                }
            })

            // The callback is attached after the asynchronous connect call has been started.
            mqttPublicClient?.setCallback(object : MqttCallback {
                // On loss the client is torn down and nulled, then userinfo checks whether the
                // login is still accepted; no reconnect is started here.
                override fun connectionLost(cause: Throwable?) {
                    LogUtil.logd("boxMqttPublicConn", cause?.message)
                    mqttPublicClient?.disconnect()
                    mqttPublicClient?.close()
                    mqttPublicClient?.unregisterResources()
                    mqttPublicClient = null
                    userinfo()
                }

                override fun messageArrived(topic: String, message: MqttMessage?) {
                    val payloadMsg = String(message?.payload!!)
                    boxMqttListener?.onMqttOnlineState(topic, payloadMsg)
                    // Only the first box whose stored topic matches is updated; payload "1" sets
                    // onlineState true, and any other payload, such as "0", sets it false.
                    for (i in 0 until mApplication.boxList.size) {
                        if (mApplication.boxList[i].topic == topic) {
                            mApplication.boxList[i].onlineState = payloadMsg == "1"
                            break
                        }
                    }
                }

                override fun deliveryComplete(token: IMqttDeliveryToken?) {
                    LogUtil.logd("publicSubscribe deliveryComplete")
                }
            })
        }
    }

    //公用Mqtt订阅盒子对应的在线状态
    fun mqttPublicSubscriber(boxList: ArrayList<UserFriendsListDataBean>) {
        // Stored on the application so messageArrived can match incoming topics against each
        // bean's topic.
        mApplication.boxList = boxList
        for (i in 0 until boxList.size) {
            // The id is the jid up to the first "@", lowercased, so "AbC12@x" gives topic
            // "remote/box/abc12/online"; a jid without "@" makes substring(0, -1) throw.
            val id = boxList[i].jid.substring(0, boxList[i].jid.indexOf("@")).lowercase()
            val topic = "remote/box/${id}/online"
            boxList[i].topic = topic
            LogUtil.logd("mqttPublicClient 订阅 --$topic")
            mqttPublicClient?.subscribe(topic, 2)
        }
    }

    /**
     * Retained QoS 2 publish on the same topic as the will; nothing is sent while the public
     * client is null.
     */
    fun sendBoxState(state: String) {
        val boxMqttUser = mApplication.userName + "@3"
        val topic = "remote/app/$boxMqttUser/online"
        val message = MqttMessage()
        message.isRetained = true
        message.payload = state.toByteArray()
        message.qos = 2
        mqttPublicClient?.publish(topic, message)
    }

    /*-----------------------------------------  box 私有 mqtt  -----------------------------------------*/
    /*-----------------------------------------  box 私有 mqtt  -----------------------------------------*/
    /*-----------------------------------------  box 私有 mqtt  -----------------------------------------*/
    fun userinfo() {
        // userName and token travel as query parameters of a GET request.
        val api = "${AppConfig.userinfo}?userName=${mApplication.userName}&devtype=android&token=${mApplication.token}"
        HttpHelper.getDefault()
            .get(api)
            .compose(RxHelper.handleResultNew())
            .subscribe(object :
                MySubscriber<String>() {
                override fun _onNext(info: String) {
                    // A successful reply is only parsed; the as cast on data throws if data is
                    // null.
                    val output = GsonUtils.fromJson<ResultBean<ServiceUserinfoBean>>(
                        info, object :
                            TypeToken<ResultBean<ServiceUserinfoBean>>() {}.type
                    ) as ResultBean<ServiceUserinfoBean>
                    val output2 = output.data as ServiceUserinfoBean
                }

                override fun _onError(code: String?, msg: String?) {
                    // Only the exact code "1001" turns off auto login, stops the timer and leaves
                    // the session; a null or other code is only logged.
                    if (code.equals("1001", false)) {
                        SPUtils.put("n2_auto_login", false)
                        mApplication.stopTimer()
                        toLoginAct()
                    }
                    LogUtil.logd("userinfo ------$msg")
                }

                override fun onComplete() {
                }
            })
    }

    private fun toLoginAct() {
        // From the background, LoginActivity is started with FLAG_ACTIVITY_NEW_TASK, which Android
        // requires when starting an activity from an application context; in the foreground the
        // app exits through AppManager instead.
        if (mApplication.isBackground()) {
            val intent = Intent(mApplication, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mApplication.startActivity(intent)
        } else {
            AppManager.getAppManager().AppExit(mApplication, false)
        }
    }

    fun mqttToken() {
        // Defaults to localhost on the port AppConfig maps from "9001"; on LAN it switches to the
        // box's current IP on port 7000.
        var ip = "127.0.0.1"
        var apiPort = AppConfig.mappedPort("9001")

        val isLAN = AppConfig.isLAN
        if (isLAN) {
            ip = MftpInstrument.mApplication.currentIp
            apiPort = "7000"
        }
        val url = "http://${ip}:${apiPort}/oauth"
        LogUtil.logd("mqtttoken url = $url")

        // The JSON body carries username, version 1, the p2p session as code, cmd GETTOKEN and
        // params ["3"].
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["username"] = BoxAppManage.mApplication.userName
        paramsMap["version"] = 1
        paramsMap["code"] = mApplication.p2pSession.toString()
        paramsMap["cmd"] = "GETTOKEN"
        paramsMap["params"] = arrayOf("3")
        val json = GsonUtils.toJson(paramsMap)

        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(url, requestBody)
            .compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String>() {
                override fun onComplete() {
                }

                override fun _onError(status: String?, errorMessage: String?) {
                    // Errors are shown as a toast, with the text looked up under the "/board" key.
                    ReminderToast.show(mApplication, HttpBoxErrorMsgUtils.getMsg("/board", status, errorMessage))
                }

                override fun _onNext(string: String) {
                    LogUtil.logd("mqtttoken _onNext")
                    // Only a substring test on the raw body. If "token" appears but no token field
                    // does, jsonObject["token"] is null and asString throws; without it,
                    // boxMqttToken is cleared and no connection is attempted.
                    if (string.contains("token")) {
                        val jsonObject = GsonUtils.fromJson(string, JsonObject::class.java)
                        mApplication.boxMqttToken = jsonObject["token"].asString
                        boxMqttConn(mApplication.boxMqttToken)
                    } else {
                        mApplication.boxMqttToken = ""
                    }
                }
            })
    }

    fun getMqttClient(): MqttAndroidClient? {
        return mqttClient
    }

    fun setMqttClient(mqttClient: MqttAndroidClient?) {
        MqttManage.mqttClient = mqttClient
    }
    fun getBoxMqttConnState(): Boolean {
        return boxMqttConnState
    }

    fun setBoxMqttConnState(boxMqttConnState: Boolean) {
        MqttManage.boxMqttConnState = boxMqttConnState
    }

    /**
     * Checks the live client, so it can differ from boxMqttConnState.
     */
    fun getBxoMqttIsConnected(): Boolean {
        return mqttClient != null && mqttClient?.isConnected == true
    }

    /**
     * Like the public link, a client is built only while mqttClient is null; a second call with a
     * new token does nothing until the old client is cleared.
     */
    fun boxMqttConn(mqttToken: String) {
        if (mqttClient == null) {
            // Remote access uses localhost with the port mapped from "9002"; LAN uses the box's
            // current IP on port 1883; both use plain tcp.
            var ip = "127.0.0.1"
            var mqttPort = AppConfig.mappedPort("9002")
            var mqtttcp = "tcp"

            val isLAN = AppConfig.isLAN
            if (isLAN) {
                ip = MftpInstrument.mApplication.currentIp
                mqttPort = "1883"
                mqtttcp = "tcp"
            }

            val boxMqttServer = "${mqtttcp}://${ip}:${mqttPort}"

            LogUtil.logd("mqtttoken server = $boxMqttServer")
            val boxMqttUser = mApplication.userName + "@3"
            val boxMqttPassword = mqttToken
            val boxMqttClientId = HexUtils.str2HexStr(mApplication.userName) + "@3"
            mqttClient = MqttAndroidClient(mApplication, boxMqttServer, boxMqttClientId)
            val options = MqttConnectOptions()
            // Unlike the public link, no will is set, so the broker publishes nothing when this
            // link drops.
            options.isCleanSession = true
            options.connectionTimeout = 30
            options.keepAliveInterval = 10
            options.userName = boxMqttUser
            options.password = boxMqttPassword.toCharArray()

            mqttClient?.connect(options, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    LogUtil.logd("Box MQTT连接 连接成功 --")
                    // The state is set before subscribing, and the subscriptions are sent only
                    // after a successful connect.
                    boxMqttConnState = true
                    taskAndRecordSubscribe()
                }

                // Failure clears the client so the next token reply can reconnect, and userinfo
                // checks whether the login has expired.
                override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                    LogUtil.logd("Box MQTT连接 连接失败 --")
                    boxMqttConnState = false
                    mqttClient?.disconnect()
                    mqttClient?.close()
                    mqttClient?.unregisterResources()
                    mqttClient = null
                    userinfo()
                }
            })
        }
    }

    /**
     * Both task-release topics use QoS 2 and the record-change topic uses QoS 0; on a null client
     * every subscribe is skipped.
     */
    fun taskAndRecordSubscribe() {
        val taskReleaseTopic = "box/asynctaskmanager/${mApplication.userName}/taskrelease"
        //订阅任务回调
        mqttClient?.subscribe(taskReleaseTopic, 2)

        val offlineTaskReleaseTopic = "box/offlinetask/${mApplication.userName}/taskrelease"
        //订阅离线任务回调
        mqttClient?.subscribe(offlineTaskReleaseTopic, 2)

        val recordChgTopic = "box/app/fsnotify/${mApplication.userName}/everything/record_chg"
        mqttClient?.subscribe(recordChgTopic, 0)

        // This replaces any earlier callback on the client and is the only place that routes
        // box-link messages.
        mqttClient?.setCallback(object : MqttCallback {
            // Unlike the public link, loss does not call userinfo; a new mqttToken or boxMqttConn
            // call is needed to reconnect.
            override fun connectionLost(cause: Throwable?) {
                LogUtil.logd("taskSubscribe", cause?.message)
                boxMqttConnState = false
                mqttClient?.close()
                mqttClient?.unregisterResources()
                mqttClient = null
            }

            override fun messageArrived(topic: String, message: MqttMessage?) {
                if (topic == recordChgTopic) {
                    // 文件记录变化通知
                    GlobalScope.launch(Dispatchers.Default) {
                        if (BoxAppManage.diffState) {
                            BoxAppManage.fsDiff(false, "2")
                        }
                    }
                } else if (topic == taskReleaseTopic) {
                    // The payload is decoded as the asyncTaskManager protobuf taskinfo; the
                    // offline topic below uses the Offlinetask message type.
                    val taskInfo = Asynctaskmanager.taskinfo.parseFrom(message?.payload)
                    taskCallbackHandler(taskInfo)
                }else if (topic == offlineTaskReleaseTopic) {
                    val taskInfo = Offlinetask.taskinfo.parseFrom(message?.payload)
                    taskOfflineCallbackHandler(taskInfo)
                }
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {
                LogUtil.logd("taskSubscribe deliveryComplete")
            }
        })
    }

    fun taskOfflineCallbackHandler(taskInfo: Offlinetask.taskinfo) {
        GlobalScope.launch(Dispatchers.Default) {
            // Both handlers lock the same class monitor, so they never run at once; each runs in
            // its own coroutine, so handling order need not follow arrival order.
            synchronized(MqttManage::class.java) {
                // Offline tasks are matched through the in-memory taskCacheMap keyed by id text;
                // when no entry exists, optBean is null but the result is still reported.
                val optBean = mApplication.taskCacheMap[taskInfo.id.toString()]

                // Status 5 counts as success; any other status is reported as failed with a
                // message from MqttStatus for that cmd and status.
                if (taskInfo.status == 5) {
                    mqttMsgCallback?.mqttOfflineTaskCallback(MqttMsgCallback.CallbackState.SUCCESSED, taskInfo, optBean, "")
                } else {
                    val errorMsg = MqttStatus.taskOfflineTaskStatusMsg(taskInfo.cmd, taskInfo.status)
                    mqttMsgCallback?.mqttOfflineTaskCallback(MqttMsgCallback.CallbackState.FAILED, taskInfo, optBean, errorMsg)
                }
                // The cache entry is removed after reporting, so a repeat message for the same id
                // gets a null optBean.
                mApplication.taskCacheMap.remove(taskInfo.id.toString())
            }
        }
    }

    fun taskCallbackHandler(taskInfo: Asynctaskmanager.taskinfo) {
        GlobalScope.launch(Dispatchers.Default) {
            synchronized(MqttManage::class.java) {
                // Looks up the running row for this task id; with no row the message is only
                // logged, with no callback and no optTaskFinish.
                val optTask = DatabaseManager.db.optTaskDao.queryTaskIdAndRunning(taskInfo.id)
                var optBean = OptTaskEntity()
                if (!optTask.isNullOrEmpty()) {
                    optBean = optTask[0]
                } else {
                    LogUtil.logd("opt_task表中没有此taskId的数据")
                    return@synchronized
                }

                // On success the order is: report, mark the row finished, tell taskManager the
                // task ended, queue any trashinfo removal, then send the share message.
                if (taskInfo.status == 5) {
                    mqttMsgCallback?.mqttTaskCallback(MqttMsgCallback.CallbackState.SUCCESSED, taskInfo, optBean, "")
                    DatabaseManager.db.optTaskDao.updateStateFinish(optBean.id)
                    //单个任务结束
                    taskManager.optTaskFinish(optBean.boxUrl)
                    //清空回收站任务 删除其trashinfo任务
                    delTrashinfo(optBean)

                    BoxAppManage.sendShareMsg(optBean.boxUrl, optBean.cmd, optBean.name)
                } else {
                    // On failure the row is marked with the error text before the callback, so
                    // listeners that read the table see the error.
                    val errorMsg = MqttStatus.taskStatusMsg(taskInfo.cmd, taskInfo.status)
                    DatabaseManager.db.optTaskDao.updateStateError(optBean.id, errorMsg)
                    mqttMsgCallback?.mqttTaskCallback(MqttMsgCallback.CallbackState.FAILED, taskInfo, optBean, errorMsg)
                    //单个任务结束
                    taskManager.optTaskFinish(optBean.boxUrl)
                }
            }
        }
    }

    //清空回收站任务 删除其trashinfo任务
    fun delTrashinfo(optBean: OptTaskEntity) {
        // Applies only to REMOVE tasks whose boxUrl contains ".Trash/files"; for name "a.txt" it
        // queues a REMOVE of "<mntDir>/<userName>/.Trash/info/a.txt.trashinfo".
        if (optBean.cmd.equals("REMOVE") && optBean.boxUrl.contains(".Trash/files")) {
            val optTaskEntity = OptTaskEntity()

            val trashInfoPath = "${AppConfig.mntDir}/${mApplication.userName}/.Trash/info"
            optTaskEntity.appUrl = "${trashInfoPath}/${optBean.name}.trashinfo"
            optTaskEntity.boxUrl = "${trashInfoPath}/${optBean.name}.trashinfo"
            optTaskEntity.name = optBean.name
            optTaskEntity.time = TimeUtils.getCurTime()
            optTaskEntity.cmd = "REMOVE"
            optTaskEntity.state = 0
            optTaskEntity.fileType = FileType.Document.ordinal

            // The row id returned by insert is copied onto the entity before it is handed to
            // taskManager, so later finish or error updates can find that row.
            val id = DatabaseManager.db.optTaskDao.insert(optTaskEntity)
            optTaskEntity.id = id
            taskManager.optTaskAdd("REMOVE", optTaskEntity)
        }
    }
}
