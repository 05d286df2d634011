package com.selrenex.box.mftp

import com.google.gson.Gson
import com.selrenex.box.bean.EventBean
import com.selrenex.box.bean.LoadThePopUpBean
import com.selrenex.box.bean.MftpTransferBean
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.data.entity.FileDownPathEntity
import com.selrenex.box.db.DBTools
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.mqtt.MqttManage
import com.selrenex.box.mqtt.MqttMsgCallback.CallbackState
import com.selrenex.box.state.SrvmapLoginState
import com.selrenex.box.state.SrvmapStartState
import com.selrenex.box.state.TransferState
import com.selrenex.common.tools.LogUtil
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's side of the box link, the native library behind MftpManager: it signs in to the relay,
 * maps the current box's HTTP port to this phone, looks for the box on the LAN, and runs the file
 * transfers. Their progress and outcome go to the transfer tables, back to the queue that started
 * them (TransmitManager) and to the screen that listens (MqttManage's callback). The library calls
 * the snake_case members through MftpManager.
 */
class MftpInstrument(application: HybroadApplication) {

    companion object {
        lateinit var mApplication: HybroadApplication

        /** The relay the box link signs in to: the domain of the users' and boxes' jids. */
        const val SRVMAP_HOST = "box.example"
        const val SRVMAP_SERVICE = "srvmap"

        /** The box's HTTP port and the local port asked for it (the one the media screens name). */
        const val BOX_HTTP_PORT = 80
        const val LOCAL_HTTP_PORT = 8089

        /** Transfer commands, as creatTask takes them and the callbacks and screens tell them. */
        const val CMD_DOWN = 2
        const val CMD_UP = 3

        /** Tags of transfers that have a queue but no row in the transfer lists, or neither. */
        const val TAG_THUMB = "Thumb"
        const val TAG_BACKUP = "Backup"
        const val TAG_CRASH = "Crash"
        private const val TAG_LINK = "Link"
    }

    val mftpManager = MftpManager()

    /** The box whose port is mapped, and its LAN address when the search found it ("" if not). */
    private var mapJid = ""
    private var lanIp = ""

    /** The sign-in, kept for a restart of the link. */
    private var loginName = ""
    private var loginTtl = 0
    private var loginToken = ""

    /** Transfers under way, by local path: their tag, and the bytes and time of the last progress. */
    private val tags = ConcurrentHashMap<String, String>()
    private val lastAck = ConcurrentHashMap<String, LongArray>()

    init {
        mApplication = application
        mftpManager.init(application)
    }

    fun srvmapClientLogin(name: String, ttl: Int, token: String) {
        loginName = name
        loginTtl = ttl
        loginToken = token
        mApplication.mftpLoginState = SrvmapLoginState.LOGIN.ordinal
        val ret = mftpManager.srvmapClientLogin(SRVMAP_HOST, SRVMAP_SERVICE, name, token, ttl)
        mApplication.mftpLoginState =
            if (ret == 0) SrvmapLoginState.LOGINED.ordinal else SrvmapLoginState.LOGIN_ERROR.ordinal
    }

    fun srvmap_client_logout() {
        mApplication.mftpLoginState = SrvmapLoginState.LOGOUT.ordinal
        mftpManager.srvmap_client_logout()
        mApplication.mftpLoginState = SrvmapLoginState.LOGOUTED.ordinal
    }

    /**
     * Maps the box's HTTP port to this phone. The library answers the local port it listens on, or
     * a negative error; the box is then reached at 127.0.0.1 on that port.
     */
    fun srvmapClientStart(boxJid: String) {
        mApplication.mftpStartState = SrvmapStartState.START.ordinal
        val port = mftpManager.srvmapClientStart(boxJid, BOX_HTTP_PORT, LOCAL_HTTP_PORT)
        if (port > 0) {
            mapJid = boxJid
            mApplication.currentIp = "127.0.0.1:$port"
            mApplication.mftpStartState = SrvmapStartState.STARTED.ordinal
        } else {
            mApplication.mftpStartState = SrvmapStartState.START_ERROR.ordinal
        }
    }

    fun srvmap_client_stop(boxJid: String) {
        mApplication.mftpStartState = SrvmapStartState.STOP.ordinal
        mftpManager.srvmap_client_stop(boxJid)
        if (boxJid == mapJid) {
            mapJid = ""
            lanIp = ""
        }
        mApplication.mftpStartState = SrvmapStartState.STOPED.ordinal
    }

    /** After the phone's network changed: signs in again when asked, and maps the box again. */
    fun srvMapRestart(relogin: Boolean) {
        if (relogin && loginName.isNotEmpty()) {
            srvmap_client_logout()
            srvmapClientLogin(loginName, loginTtl, loginToken)
        }
        if (mapJid.isNotEmpty() && mApplication.mftpLoginState == SrvmapLoginState.LOGINED.ordinal) {
            mftpManager.srvmap_client_stop(mapJid)
            srvmapClientStart(mapJid)
        }
    }

    /** A link download's mapping of another box, on a port of its own (AppConfig.srvStartLinkMap). */
    fun srvmapLinkClientStart(boxJid: String) {
        val port = mftpManager.srvmapLinkClientStart(
            boxJid, BOX_HTTP_PORT, AppConfig.LINK_LOCAL_PORT + AppConfig.srvStartLinkMap.size
        )
        AppConfig.LINK_SRV_START = port
        if (port > 0) {
            AppConfig.srvStartLinkMap[boxJid] = port
        }
    }

    fun srvmap_client_linkdown_stop(boxJid: String) {
        mftpManager.srvmap_client_stop(boxJid)
    }

    /** The session with the box, -1 when the box can't be reached. */
    fun getP2pSeesion(boxJid: String): Long = mftpManager.getP2psession(boxJid)

    /** Looks for boxes on the LAN; each one found comes back through eshell_device_search_callback. */
    fun eshell_device_search() {
        lanIp = ""
        mftpManager.eshellSearch()
    }

    fun eshell_device_search_callback(boxname: String?, ip: String?) {
        if (boxname != null && ip != null && boxname.equals(mapJid.substringBefore("@"), true)) {
            lanIp = ip
            mApplication.setIsLan()
        }
    }

    fun eshell_device_search_on_done() {
        LogUtil.logd("eshell search done, lan = $lanIp")
    }

    fun getLanIp(): String = lanIp

    fun getFile(appUrl: String, boxUrl: String, fileId: Long, fileSize: Long, fileType: String): Int =
        start(appUrl, boxUrl, CMD_DOWN, fileId, fileSize, fileType, 0, host(), port())

    fun putFile(appUrl: String, boxUrl: String, fileId: Long, fileSize: Long, fileType: String, mtime: Long): Int =
        start(appUrl, boxUrl, CMD_UP, fileId, fileSize, fileType, mtime, host(), port())

    fun getLinkFile(
        boxJid: String, localPort: Int, appUrl: String, boxUrl: String, fileId: Long, fileSize: Long, fileType: String
    ): Int = start(appUrl, boxUrl, CMD_DOWN, fileId, fileSize, TAG_LINK, 0, "127.0.0.1", localPort.toString())

    /** Cancels one transfer, or with fileId 0 every transfer of that command. */
    fun cancel(fileId: Long, cmd: Int): Int = mftpManager.cancel(fileId, cmd)

    private fun host() = mApplication.currentIp.substringBefore(":")

    private fun port() = mApplication.currentIp.substringAfter(":", BOX_HTTP_PORT.toString())

    private fun start(
        appUrl: String, boxUrl: String, cmd: Int, fileId: Long, fileSize: Long, tag: String, mtime: Long,
        host: String, port: String
    ): Int {
        tags[appUrl] = tag
        val ret = mftpManager.creatTask(
            host, port, appUrl, boxUrl, cmd, fileId, fileSize, mApplication.userName, 0, tag, mtime
        )
        if (ret != 0) {
            tags.remove(appUrl)
        }
        return ret
    }

    fun srvmap_context_on_release(host: String, service: String, name: String) {
        mApplication.mftpLoginState = SrvmapLoginState.LOGOUTED.ordinal
        EventBus.getDefault().post(EventBean("SRVMAP_CONTEXT_ON_RELEASE", name))
    }

    fun srvmap_connect_on_release(boxJid: String) {
        mApplication.mftpStartState = SrvmapStartState.STOPED.ordinal
        EventBus.getDefault().post(EventBean("SRVMAP_CONNECT_ON_RELEASE", boxJid))
    }

    fun srvmap_session_on_close(
        relay_bytes_tx: Long, relay_bytes_rx: Long, p2p_bytes_tx: Long, p2p_packet_tx_sum: Long,
        p2p_packet_tx_retry_sum: Long, p2p_bytes_rx: Long, p2p_packet_rx_sum: Long, p2p_packet_rx_useless_sum: Long
    ) {
        mApplication.relay_bytes_txCount += relay_bytes_tx
        mApplication.relay_bytes_rxCount += relay_bytes_rx
        mApplication.p2p_bytes_txCount += p2p_bytes_tx
        mApplication.p2p_packet_tx_sumCount += p2p_packet_tx_sum
        mApplication.p2p_packet_tx_retry_sumCount += p2p_packet_tx_retry_sum
        mApplication.p2p_bytes_rxCount += p2p_bytes_rx
        mApplication.p2p_packet_rx_sumCount += p2p_packet_rx_sum
        mApplication.p2p_packet_rx_useless_sumCount += p2p_packet_rx_useless_sum
    }

    fun srvmap_session_p2p_connect_done(ret: Int) {
        if (ret == 0) {
            mApplication.p2pCount++
        }
    }

    /** The session fell back from P2P to the relay. */
    fun srvmap_session_p2r() {
        mApplication.ryCount++
    }

    fun on_ready(fileId: Long, fileSize: Long, appUrl: String, cmd: Int) {
        lastAck[appUrl] = longArrayOf(0, System.currentTimeMillis())
        tell(CallbackState.LOADING, cmd, appUrl, Gson().toJson(LoadThePopUpBean(appUrl, 0, fileId, 0, fileSize)))
    }

    /** Progress: length of size bytes are done. */
    fun on_ack(fileId: Long, size: Long, length: Long, appUrl: String, cmd: Int) {
        val progress = if (size > 0) (length * 100 / size).toInt() else 0
        val now = System.currentTimeMillis()
        val last = lastAck.put(appUrl, longArrayOf(length, now)) ?: longArrayOf(0, now)
        val speed = if (now > last[1]) ((length - last[0]) * 1000 / (now - last[1]) / 1024).toInt() else 0
        when (tags[appUrl]) {
            TAG_THUMB, TAG_CRASH -> {}
            TAG_BACKUP -> DatabaseManager.db.backupPicDao.update(appUrl, progress)
            TAG_LINK -> DatabaseManager.linkDb.transferDownDao.update(appUrl, progress, TransferState.Transfering.ordinal, speed)
            else -> if (cmd == CMD_DOWN) DBTools.instance.updateDownLocalData(appUrl, progress, speed)
                    else DBTools.instance.updateUpLocalData(appUrl, progress, speed)
        }
        tell(CallbackState.LOADING, cmd, appUrl, Gson().toJson(LoadThePopUpBean(appUrl, progress, fileId, length, size)))
    }

    fun on_finish(fileId: Long, appUrl: String, boxUrl: String, cmd: Int) {
        val tag = tags[appUrl]
        when (tag) {
            TAG_THUMB -> {}
            TAG_CRASH -> File(appUrl).delete()
            TAG_BACKUP -> {
                DatabaseManager.db.backupPicDao.update(appUrl, 100)
                DatabaseManager.db.backupPicDao.updateState(appUrl, TransferState.Finished.ordinal)
            }
            TAG_LINK -> {
                DatabaseManager.linkDb.transferDownDao.update(appUrl, 100)
                DatabaseManager.linkDb.transferDownDao.updateState(appUrl, TransferState.Finished.ordinal)
            }
            else -> if (cmd == CMD_DOWN) {
                DatabaseManager.db.transferDownDao.update(appUrl, 100)
                DatabaseManager.db.transferDownDao.updateState(appUrl, TransferState.Finished.ordinal)
                recordDownload(appUrl, boxUrl)
            } else {
                DatabaseManager.db.transferUploadDao.update(appUrl, 100)
                DatabaseManager.db.transferUploadDao.updateState(appUrl, TransferState.Finished.ordinal)
                BoxAppManage.sendShareMsg(boxUrl, "mftpUp", appUrl)
            }
        }
        tell(CallbackState.SUCCESSED, cmd, appUrl,
            Gson().toJson(MftpTransferBean(cmd, TransferState.Finished, appUrl, boxUrl, fileId)))
    }

    /**
     * The local copy of a finished download, under the key DownloadUtil.getDownloadPath looks up
     * (the box path), one record a box file; a download without a transfer row isn't recorded.
     */
    private fun recordDownload(appUrl: String, boxUrl: String) {
        val down = DatabaseManager.db.transferDownDao.getAppUrl(appUrl) ?: return
        val dao = DatabaseManager.db.fileDownPathDao
        dao.insert(FileDownPathEntity(
            dao.getPathAndBoxUrl(boxUrl).firstOrNull()?.id ?: 0, appUrl, boxUrl, down.folderID,
            down.fileId ?: "", down.name, down.size, down.time, down.fileType
        ))
    }

    @Throws(InterruptedException::class)
    fun on_error(fileId: Long, state: Int, err_code: Int, appUrl: String, cmd: Int, xmppParams: String, boxUrl: String) {
        LogUtil.logd("mftp error $err_code state $state: $appUrl <-> $boxUrl")
        when (tags[appUrl]) {
            TAG_THUMB, TAG_CRASH -> {}
            TAG_BACKUP -> DatabaseManager.db.backupPicDao.updateState(appUrl, TransferState.Error.ordinal)
            TAG_LINK -> DatabaseManager.linkDb.transferDownDao.updateState(appUrl, TransferState.Error.ordinal, err_code)
            else -> if (cmd == CMD_DOWN) {
                DatabaseManager.db.transferDownDao.updateState(appUrl, TransferState.Error.ordinal, err_code)
            } else {
                DatabaseManager.db.transferUploadDao.updateState(appUrl, TransferState.Error.ordinal, err_code)
            }
        }
        tell(CallbackState.FAILED, cmd, appUrl,
            Gson().toJson(MftpTransferBean(cmd, TransferState.Error, appUrl, boxUrl, fileId)))
    }

    /** The transfer's end, after on_finish or on_error: its queue starts the next one. */
    fun on_release(
        fileId: Long, appUrl: String, boxUrl: String, cmd: Int, state: Int, xmppCmd: Int, xmppParams: String,
        dbFileId: Long, mtime: Long
    ) {
        lastAck.remove(appUrl)
        val transmitManager = mApplication.transmitManager
        when (tags.remove(appUrl)) {
            TAG_THUMB -> transmitManager.mftpUpThumbFinish(appUrl)
            TAG_BACKUP -> transmitManager.mftpBackupFinish(appUrl)
            TAG_LINK -> transmitManager.mftpLinkDownFinish(appUrl)
            TAG_CRASH -> {}
            else -> if (fileId >= 0) {
                if (cmd == CMD_DOWN) transmitManager.mftpDownFinish(appUrl) else transmitManager.mftpUpFinish(appUrl)
            }
        }
    }

    /** The screen's callback gets the transfer's tag (its fileType) and its state as JSON. */
    private fun tell(state: CallbackState, cmd: Int, appUrl: String, param: String) {
        MqttManage.getMqttMsgCallback()?.mftpTransferCallback(state, cmd, tags[appUrl] ?: "", param)
    }
}
