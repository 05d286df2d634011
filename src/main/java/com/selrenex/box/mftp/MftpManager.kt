/*
 * Connects the app to the native library "native-lib" for transfer tasks, device search and the
 * srvmap client. The external functions pass their arguments into native code and return its
 * results unchanged. Each non-external method forwards its arguments, in the same order, to
 * mApplication.mMftpInstrument. Call init(app) before any forwarding method runs; until then the
 * lateinit field throws UninitializedPropertyAccessException.
 */
package com.selrenex.box.mftp

import com.selrenex.box.config.HybroadApplication

class MftpManager {
    /**
     * Set only by init; every forwarding method reads it.
     */
    lateinit var mApplication: HybroadApplication

    init {
        // Runs on each construction. A missing library throws UnsatisfiedLinkError, so the
        // constructor fails.
        System.loadLibrary("native-lib")
    }

    /**
     * This is a plain method, separate from the init block above, and it must be called
     * explicitly.
     */
    fun init(app: HybroadApplication) {
        mApplication = app
    }

    external fun cancel(fileId: Long, cmd: Int): Int

    /**
     * All eleven arguments go to native code as given, and the Int it returns is passed back
     * without being checked here.
     */
    external fun creatTask(
        host: String,
        serverPort: String,
        localPath: String,
        remotePath: String,
        cmd: Int,
        fileId: Long,
        fileSize: Long,
        username: String,
        xmppCmd: Int,
        xmppParams: String,
        mtime: Long
    ): Int

    /**
     * Returns Unit, so the call itself brings no results back.
     */
    external fun eshellSearch()

    /**
     * Both values may be null and are passed on without checks.
     */
    fun eshell_device_search_callback(boxname: String?, ip: String?) {
        mApplication.mMftpInstrument.eshell_device_search_callback(boxname, ip)
    }

    fun eshell_device_search_on_done() {
        mApplication.mMftpInstrument.eshell_device_search_on_done()
    }

    external fun srvmapClientLogin(
        host: String,
        service: String,
        name: String,
        psw: String,
        ttl: Int
    ): Int

    external fun srvmap_client_logout()


    external fun srvmapClientStart(boxJid: String, remotePort: Int, localPort: Int): Int

    external fun srvmap_client_stop(boxJid: String)

    external fun srvmapLinkClientStart(boxJid: String, remotePort: Int, localPort: Int): Int

    fun srvmap_context_on_release(host: String, service: String, name: String) {
        mApplication.mMftpInstrument.srvmap_context_on_release(host, service, name)
    }

    fun srvmap_connect_on_release(boxJid: String) {
        mApplication.mMftpInstrument.srvmap_connect_on_release(boxJid)
    }

    /**
     * The eight counters are forwarded in the order declared, and both method signatures must stay
     * in step.
     */
    fun srvmap_session_on_close(
        relay_bytes_tx: Long,
        relay_bytes_rx: Long,
        p2p_bytes_tx: Long,
        p2p_packet_tx_sum: Long,
        p2p_packet_tx_retry_sum: Long,
        p2p_bytes_rx: Long,
        p2p_packet_rx_sum: Long,
        p2p_packet_rx_useless_sum: Long
    ) {
        mApplication.mMftpInstrument.srvmap_session_on_close(
            relay_bytes_tx,
            relay_bytes_rx,
            p2p_bytes_tx,
            p2p_packet_tx_sum,
            p2p_packet_tx_retry_sum,
            p2p_bytes_rx,
            p2p_packet_rx_sum,
            p2p_packet_rx_useless_sum
        )
    }

    fun srvmap_session_p2p_connect_done(ret: Int) {
        mApplication.mMftpInstrument.srvmap_session_p2p_connect_done(ret)
    }

    fun srvmap_session_p2r() {
        mApplication.mMftpInstrument.srvmap_session_p2r()
    }

    fun cancel_flag(fileId: Long, appUrl: String) {

    }

    /**
     * The native result is returned as a raw Long.
     */
    external fun getP2psession(boxJid: String): Long

    fun on_ready(fileId: Long, fileSize: Long, appUrl: String, cmd: Int) {
        mApplication.mMftpInstrument.on_ready(fileId, fileSize, appUrl, cmd)
    }

    fun on_ack(fileId: Long, size: Long, length: Long, appUrl: String, cmd: Int) {
        mApplication.mMftpInstrument.on_ack(fileId, size, length, appUrl, cmd)
    }

    fun on_finish(fileId: Long, appUrl: String, boxUrl: String, cmd: Int) {
        mApplication.mMftpInstrument.on_finish(fileId, appUrl, boxUrl, cmd)
    }

    /**
     * Kotlin has no checked exceptions; the annotation declares InterruptedException so Java
     * callers can catch it.
     */
    @Throws(InterruptedException::class)
    fun on_error(
        fileId: Long,
        state: Int,
        err_code: Int,
        appUrl: String,
        cmd: Int,
        xmppParams: String,
        boxUrl: String
    ) {
        mApplication.mMftpInstrument.on_error(
            fileId,
            state,
            err_code,
            appUrl,
            cmd,
            xmppParams,
            boxUrl
        )
    }

    /**
     * dbFileId and fileId are separate parameters, and both are forwarded along with the other
     * seven values.
     */
    fun on_release(
        fileId: Long,
        appUrl: String,
        boxUrl: String,
        cmd: Int,
        state: Int,
        xmppCmd: Int,
        xmppParams: String,
        dbFileId: Long,
        mtime: Long
    ) {
        mApplication.mMftpInstrument.on_release(
            fileId,
            appUrl,
            boxUrl,
            cmd,
            state,
            xmppCmd,
            xmppParams,
            dbFileId,
            mtime
        )
    }


}
