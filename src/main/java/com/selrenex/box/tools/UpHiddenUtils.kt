/*
 * Builds hidden side files for a local image and sends them to the box: an EXIF creation-date file
 * and two compressed JPEG previews. prepareUp is the entry point. It hashes the file, writes and
 * uploads the EXIF file, then starts two asynchronous Luban compressions whose success callbacks
 * upload each result. All three uploads go to one remote folder named after the uppercase MD5 of
 * the source file, so they are keyed by content rather than by file name.
 */
package com.selrenex.box.tools

import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.exifinterface.media.ExifInterface

import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.HybroadApplication
import com.selrenex.common.tools.LogUtil

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.Locale

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class UpHiddenUtils(context: Context, app: HybroadApplication) {

    var mCtx: Context;
    var mAppliation: HybroadApplication
    /**
     * Cache subdirectory that holds compressed images and EXIF files; it ends with a slash.
     */
    var tagPath: String

    init {
        mCtx = context
        mAppliation = app
        tagPath = app.cacheDir!!.absolutePath + "/compress/"
    }

    fun prepareUp(appUrl: String) {
        val f = File(tagPath);
        // The directory is created before the empty-path check, so it exists even when nothing is
        // uploaded.
        if (!f.exists()) {
            f.mkdirs()
        }
        if (appUrl.isEmpty()) {
            return
        }
        val appfile = File(appUrl);
        val md5 = MD5Utils.getFileMD5(appfile)
        val fileMd5 = md5.uppercase(Locale.ROOT)
        uploadFileExif(appUrl, fileMd5)

        //压缩图片
        val icon = fileMd5 + "_icon.jpg"
        val thumb = fileMd5 + "_thumbnail.jpg"
        // Each call passes a different ignoreBy threshold and remote suffix. The two compressions
        // run independently and may finish in either order.
        compressPic(appUrl, icon, 30, fileMd5, "icon.jpg")
        compressPic(appUrl, thumb, 100, fileMd5, "thumbnail.jpg")
    }

    fun compressPic(
        path: String,
        fileName: String,
        ignoreSize: Int,
        fileMd5: String,
        fileSuffix: String
    ) {

        var file = File(path);
        // A missing or zero-length source is only logged, and no preview is uploaded for it.
        if (!file.exists() || file.length() == 0L) {
            LogUtil.logd("压缩文件不存在 path = $path")
            return
        }

        Luban.with(mAppliation)
            .load(file)
            .ignoreBy(ignoreSize)
            .setTargetDir(tagPath)
            .filter { path ->
                !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault()).endsWith(".gif"));
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(file: File) {

                    Log.d(
                        "compressPic",
                        "压缩成功   path =  ${file.absolutePath} result.length = " + file.length() / 1024
                    )
                    uploadHiddenfile(file.absolutePath, file.name, fileMd5, fileSuffix)
                }

                // A failed compression is only logged, so that preview is not uploaded.
                override fun onError(e: Throwable) {
                    LogUtil.logd("压缩文件异常 path = $path")
                    e.printStackTrace()
                }

            }).launch()
    }

    fun uploadHiddenfile(
        appPath: String,
        name: String,
        fileMd5: String,
        fileSuffix: String
    ) {
        // For MD5 ABC and suffix icon.jpg, the target is
        // mntDir/.app_root/.fsnotify_ie/md0/ABC/icon.jpg.
        val boxUrl =
            AppConfig.mntDir + "/.app_root/.fsnotify_ie/md0/$fileMd5/" + fileSuffix

        mAppliation.transmitManager.mftpUpThumb(appPath, boxUrl, -99, 0, "Thumb")
    }


    fun uploadFileExif(appUrl: String, fileMd5: String) {
        // This stays 0 when the EXIF read or date parse throws, and the check below treats 0 as no
        // photo date, which skips the EXIF upload.
        var exifTime: Long = 0

        try {
            val exif = ExifInterface(appUrl)
            var time = exif.getAttribute(ExifInterface.TAG_DATETIME)
            exifTime = TimeUtils.dataToTime(time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //过滤掉非照片exif信息
        if (exifTime == 0L) {
            return
        }
        val boxUrl = AppConfig.mntDir + "/.app_root/.fsnotify_ie/md0/$fileMd5/exif"
        val creatdata = TimeUtils.stampToDate(exifTime)
        val exifContent: String =
            "createdate" + ":" + creatdata + "\n"

        //生成exif文件
        val exifFile = File("$tagPath/" + fileMd5 + "_exif")
        if (!exifFile.exists()) {
            exifFile.createNewFile()
        }
        // The file holds one line, createdate:<formatted date>. FileOutputStream truncates any
        // earlier content in the file for the same MD5.
        try {
            //文件输出流用于将数据写入文件
            val fileOutputStream = FileOutputStream(exifFile)
            val myOutWriter =
                OutputStreamWriter(fileOutputStream)
            myOutWriter.append(exifContent)

            myOutWriter.close()

            fileOutputStream.close()
            Log.d(
                "VERSION2_Sendhiddenfile",
                "appPath = " + exifFile.absolutePath + " \n boxUrl1 = " + boxUrl
                        + "creatdata" + creatdata
                        + "exifTime = " + exifTime
                        + "exifContent = " + exifContent
            )
            // The upload runs only after the writer is closed, so its content has been flushed.
            // Any exception while writing skips the upload.
            mAppliation.transmitManager.mftpUpThumb(exifFile.absolutePath, boxUrl, -99, 0, "Thumb")


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
