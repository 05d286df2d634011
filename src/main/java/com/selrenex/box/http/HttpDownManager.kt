/*
 * Downloads a URL asynchronously with OkHttp into a folder under external storage and records
 * progress and outcome in the transfer-download table, keyed by downData.appUrl. download only
 * enqueues the call. onResponse runs later on OkHttp's callback thread, builds the target path
 * from isExistDir and getNameFromUrl, and streams the body to that file in 256 KiB chunks. Any
 * failure, before or during the write, sets the row to the Error state with -1.
 */
package com.selrenex.box.http

import android.os.Environment
import com.selrenex.box.bean.HttpDownFileBean
import com.selrenex.box.db.DBTools
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.state.TransferState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object HttpDownManager {
    /**
     * One client is shared by every download; replacing it affects only calls enqueued afterwards.
     */
    var okHttpClient: OkHttpClient = OkHttpClient()

    interface DownloadListener {
        fun onDownloadSuccess(path: String)
        fun onDownloading(progress: Int)
        fun onDownloadFailed()
    }

    fun download(url: String, saveDir: String, downData: HttpDownFileBean) {

        val request = Request.Builder()
            .url(url)
            .build()

        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Runs when no response arrives, and writes the same Error update as the catch
                // block below.
                DatabaseManager.db.transferDownDao.updateState(downData.appUrl, TransferState.Error.ordinal, -1)
            }

            override fun onResponse(call: Call, response: Response) {
                var inputStream: InputStream? = null
                val buf = ByteArray(1024 * 256)
                var len = 0
                var fos: FileOutputStream? = null

                // For example, saveDir "box/apk" and a URL ending "/files/app.apk" give "<external
                // storage>/box/apk/app.apk".
                val savePath = isExistDir(saveDir) + File.separator + getNameFromUrl(url)

                try {
                    // A non-2xx status becomes an IOException, so the catch block marks the row
                    // Error instead of saving an error page.
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                    inputStream = response.body!!.byteStream()
                    // contentLength is -1 when the server sends no length.
                    val total = response.body!!.contentLength()

                    val file = File(savePath)
                    fos = FileOutputStream(file)
                    var sum = 0L
                    while (inputStream.read(buf).also { len = it } != -1) {
                        fos.write(buf, 0, len)
                        sum += len
                        // For example, 262144 bytes read of 1048576 gives 25.
                        val progress = ((sum * 1.0f / total) * 100).toInt()
                        // Progress is stored only when the total is known, so an unknown length
                        // (-1) never writes a value.
                        if (total > 0) DBTools.instance.updateDownLocalData(downData.appUrl,progress,0)
                    }
                    fos.flush()
                    // Reaching this line means the loop hit end of stream, so the row is set to
                    // 100 and Finished even if no progress was written.
                    DatabaseManager.db.transferDownDao.update(downData.appUrl,100,TransferState.Finished.ordinal,0)
                } catch (e: Exception) {
                    DatabaseManager.db.transferDownDao.updateState(downData.appUrl, TransferState.Error.ordinal, -1)
                } finally {
                    // Close errors are swallowed so they cannot replace the state already written.
                    try {
                        inputStream?.close()
                    } catch (e: IOException) {
                    }

                    try {
                        if (fos == null) return
                        fos.close()
                    } catch (e: IOException) {
                    }
                }
            }
        })

    }

    /**
     * 判断下载目录是否存在
     */
    internal fun isExistDir(saveDir: String): String {
        // 下载位置
        val downloadFile = File(Environment.getExternalStorageDirectory(), saveDir)
        try {
            // mkdirs also returns false when the folder already exists.
            if (!downloadFile.mkdirs()) {
                downloadFile.createNewFile()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The path is returned whether or not creation worked, because exceptions are only
        // printed.
        return downloadFile.absolutePath
    }

    /**
     * 从下载连接中解析出文件名
     */
    fun getNameFromUrl(url: String): String {
        // Everything after the last slash is kept, so "a/b.apk?x=1" gives "b.apk?x=1"; with no
        // slash the whole string comes back.
        return url.substring(url.lastIndexOf("/") + 1)
    }
}
