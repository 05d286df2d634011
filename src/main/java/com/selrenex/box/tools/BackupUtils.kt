/*
 * Backs up the phone's album images to a box through POST requests to the "/fsnotify" endpoint,
 * and records each image as a row in the backup-picture table. appList looks for the current
 * user's "everything" app and calls startBackup only when its status is 1 and
 * BoxAppManage.diffState is true. startBackup clears the table, then compares local images either
 * against N2Database, when the destination folder has a local ID, or against a remote listing that
 * getFsList and cloudFileList gather page by page into boxNames before listDiffBackup runs. Rows
 * whose name already exists are marked Finished; the others are marked Waiting and passed to
 * transmitManager.mftpBackup. mStopState, offset, boxNames and job are shared across these calls,
 * and results are reported through backupCallback with numeric tags.
 */
package com.selrenex.box.tools

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.google.gson.reflect.TypeToken
import com.selrenex.box.bean.BoxAppListBean
import com.selrenex.box.bean.CloudFileBean
import com.selrenex.box.bean.CloudFileListBean
import com.selrenex.box.bean.MftpHttpFiileListParamBean
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.dao.BackupPicDao
import com.selrenex.box.data.LocalFileData
import com.selrenex.box.data.entity.BackupPicEntity
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.db.N2Database
import com.selrenex.box.db.N2MediaStoryDatabase
import com.selrenex.box.state.TransferState
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SPUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class BackupUtils(context: Context) {
    private val TAG = "BackupThread"
    /**
     * When true, the path and existence check of each image in startBackup is logged at info
     * level.
     */
    private val BUG = true
    private val TIME = (24 * 3600 * 1000).toLong()
    /**
     * FROM is joined with Build.MODEL to form one folder per phone model, and ALBUM names the
     * subfolder beneath it.
     */
    val FROM = "来自手机-"  //备份目录变量
    val ALBUM = "相册" //备份相册变量
    private var mContext: Context
    private var mStopState = false
    var mAppliation: HybroadApplication
    /**
     * Page size that cloudFileList compares against the number of returned entries. It is set to
     * 500 in init, which matches the limit sent in each request, so a full page means more entries
     * may follow.
     */
    var limit = 0
    /**
     * Paging cursor built from the last entry of a full page. The next request's baseinfo is read
     * from this field rather than from the method's argument.
     */
    var offset: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO? = null
    /**
     * Names already on the box, gathered across all pages. listDiffBackup compares local file
     * names against this set.
     */
    var boxNames: HashSet<String?>
    var job: Job? = null

    enum class CallbackState {
        SUCCESSED, FAILED
    }

    var backupCallback: BackupCallback? = null

    /**
     * Tags used by this class: 0 means the app list request failed, 1 means no app exists, 2 means
     * the app is not running, 3 means the backup was launched, 4 means diffState is false or the
     * listing failed, and 6 means the queueing pass ended.
     */
    interface BackupCallback {
        fun callback(state: CallbackState?, tag: Int, msg: String?)
    }

    /**
     * Asks the box for its app list and decides whether backup can start, whether to report an
     * error, or whether BoxAppManage.appCreate must be called.
     */
    fun appList() {
        val paramsMap = BoxAppManage.getParamsMap()
        paramsMap["cmd"] = "APPLIST"
        val json: String = GsonUtils.toJson(paramsMap)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(
            BoxAppManage.mApplication.getMftpHttpUrl("/fsnotify"), requestBody
        )
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String?>() {
                override fun onComplete() {}
                protected override fun _onError(code: String?, msg: String?) {
                    if (backupCallback != null) backupCallback!!.callback(CallbackState.FAILED, 0, msg)
                }

                protected override fun _onNext(t: String?) {
                    val type = object : TypeToken<BoxAppListBean?>() {}.type
                    val appList: BoxAppListBean = GsonUtils.fromJson(t, type)
                    // A reply with a non-zero error value gets no callback at all.
                    if (appList.error == 0) {
                        val apps = appList.app_list
                        if (apps.isNotEmpty()) {
                            var flag = false
                            for (app in apps) {
                                // Only the first entry whose uid equals the logged-in user name
                                // and whose name is "everything" is used. The break after the when
                                // stops the loop there.
                                if (app.uid == BoxAppManage.mApplication.userName && app.app_name == "everything") {
                                    when (app.status) {
                                        0 -> {
                                            if (backupCallback != null) backupCallback!!.callback(
                                                CallbackState.FAILED,
                                                2,
                                                "未运行"
                                            )
                                        }
                                        1 -> if (BoxAppManage.diffState) {
                                            // startBackup only launches a coroutine, so callback 3
                                            // fires before any image has been examined.
                                            startBackup()
                                            if (backupCallback != null) backupCallback!!.callback(CallbackState.SUCCESSED, 3, "")
                                        } else {
                                            if (backupCallback != null) backupCallback!!.callback(CallbackState.FAILED, 4, "")
                                        }
                                        2 -> if (backupCallback != null) backupCallback!!.callback(
                                            CallbackState.FAILED,
                                            2,
                                            "未运行"
                                        )
                                    }
                                    flag = true
                                    break
                                }
                            }
                            // The list is non-empty but holds no matching app. appCreate is called
                            // and no callback is sent.
                            if (!flag) {
                                BoxAppManage.appCreate()
                            }
                        } else {
                            if (backupCallback != null) backupCallback!!.callback(
                                CallbackState.FAILED,
                                1,
                                "未创建应用"
                            )
                            // Callback 1 is sent first, and the app is then created.
                            BoxAppManage.appCreate()
                        }
                    }
                }
            })
    }

    fun stopBackup() {
        // This is checked when startBackup begins and before each image. startBackup sets it
        // back to false, so a later backup can run again.
        mStopState = true
        if (job != null) {
            job!!.cancel()
        }
    }

    /**
     * Clearing the flag here lets a backup run again after stopBackup. The work runs in a
     * GlobalScope coroutine kept in job so that stopBackup can cancel it.
     */
    fun startBackup() {
        mStopState = false
        job = GlobalScope.launch {
            // The switch is stored per box jid and per user and defaults to false. With the switch
            // off, or after a stop, the coroutine ends with no callback.
            val albumBackupOn: Boolean = SPUtils.getBoolean(
                "N2_backup_album_" + mAppliation.iceboxJid + "_" + mAppliation.userName,
                false
            )
            val backupPicDao: BackupPicDao = DatabaseManager.db.backupPicDao
            if (albumBackupOn && !mStopState) {
                // Every run rebuilds the whole table, so each image's row reflects only the
                // current comparison.
                DatabaseManager.db.backupPicDao.deleteAll()
                val mntDir: String = AppConfig.mntDir
                // An empty mount directory ends the run without any callback.
                if (TextUtils.isEmpty(mntDir)) {
                    Log.e(TAG, "======>tang==getUserPath==path == null")
                    return@launch
                }
                // For example, a mntDir of "/mnt", a user "u1" and a model "X" give
                // "/mnt/u1/来自手机-X/相册".
                val backupPath: String = AppConfig.mntDir + "/" + mAppliation.userName + "/" + FROM + Build.MODEL + "/" + ALBUM
                val backPathId: Long = N2Database.getFolderID(backupPath)
                // An ID of -1 means the folder is not known locally. The remote listing then takes
                // over, and it sends callback 6 itself through listDiffBackup, which is why this
                // branch returns before the callback below.
                if (backPathId == -1L) {
                    getFsList(backupPath)
                    return@launch
                } else {
                    val localFileDataList: List<LocalFileData> =
                        N2MediaStoryDatabase.getImageData(mContext, null)
                    for (i in localFileDataList.indices) {
                        if (mStopState) break
                        if (localFileDataList[i].size <= 0) { //过滤size=0的图片
                            continue
                        }
                        // Only the last path segment is kept, so "DCIM/a.jpg" becomes "a.jpg". A
                        // null name stays null and is joined into the path as "null".
                        var appPath: String? = localFileDataList[i].name
                        if (appPath != null && appPath.contains("/")) {
                            appPath = appPath.substring(appPath.lastIndexOf("/") + 1)
                        }
                        val iceboxPath: String = backupPath + "/" + appPath
                        // The check matches by file name inside the folder ID, so any box file
                        // with the same name counts as backed up, whatever its size or time.
                        val fileExist: Boolean = N2Database.getBackupFile(
                            java.lang.String.valueOf(backPathId), appPath
                        )
                        if (BUG) Log.i(
                            TAG, "iceboxPath:=====" + iceboxPath + "fileExist ==" + fileExist
                        )
                        if (backPathId != -1L && fileExist) {
                            val bean = BackupPicEntity()
                            bean.fileId = java.lang.String.valueOf(localFileDataList[i].id)
                            bean.appUrl = localFileDataList[i].path
                            bean.boxUrl = iceboxPath
                            bean.size = java.lang.String.valueOf(localFileDataList[i].size)
                            // The pause column stores the ordinal of the TransferState, so the
                            // order of that enum's constants must stay the same.
                            bean.pause = TransferState.Finished.ordinal
                            bean.mtime = java.lang.String.valueOf(localFileDataList[i].time)
                            backupPicDao.insert(bean)
                        } else {
                            val bean = BackupPicEntity()
                            bean.fileId = java.lang.String.valueOf(localFileDataList[i].id)
                            bean.appUrl = localFileDataList[i].path
                            bean.boxUrl = iceboxPath
                            bean.size = java.lang.String.valueOf(localFileDataList[i].size)
                            bean.pause = TransferState.Waiting.ordinal
                            bean.mtime = java.lang.String.valueOf(localFileDataList[i].time)
                            backupPicDao.insert(bean)
                            // fileId, size and mtime were just written from numbers, so parsing
                            // them back with toLong succeeds.
                            mAppliation.transmitManager.mftpBackup(
                                bean.appUrl,
                                bean.boxUrl,
                                bean.fileId!!.toLong(),
                                bean.size.toLong(),
                                bean.mtime.toLong()
                            )
                        }
                    }
                }
                // The callback is sent even when the loop ended early because mStopState became
                // true.
                if (backupCallback != null) backupCallback!!.callback(CallbackState.SUCCESSED, 6, "")
            }
        }
    }

    /**
     * Clearing boxNames first keeps names from an earlier run from marking images as Finished.
     */
    fun getFsList(path: String) {
        LogUtil.logd("getFsList------------")
        boxNames.clear()
        cloudFileList(null, path)
    }

    /**
     * Builds one FSLIST request for up to 500 entries under path. The first page uses
     * JsonparamDTO1 with no baseinfo, and later pages use JsonparamDTO with baseinfo taken from
     * offset. The subscriber calls this method again until a short page arrives.
     */
    fun cloudFileList(
        offsetBean: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO?,
        path: String
    ) {
        val fsListParamBean = MftpHttpFiileListParamBean()
        fsListParamBean.version = 1
        fsListParamBean.username = mAppliation.userName
        fsListParamBean.token = "123456"
        fsListParamBean.cmd = "FSLIST"
        fsListParamBean.protobufparam = ""
        fsListParamBean.params = arrayOf("")
        if (offsetBean == null) {
            val jsonParamBean = MftpHttpFiileListParamBean.JsonparamDTO1()
            // A trailing slash is appended, so the listing is taken inside the folder.
            jsonParamBean.path = path + "/"
            jsonParamBean.type = 0
            jsonParamBean.hasbaseinfo = true
            jsonParamBean.limit = 500
            jsonParamBean.folderonly = false
            jsonParamBean.regonly = false
            jsonParamBean.withhidden = false
            jsonParamBean.order = 1
            jsonParamBean.desc = true
            fsListParamBean.jsonparam = GsonUtils.toJson(jsonParamBean)
        } else {
            val jsonParamBean = MftpHttpFiileListParamBean.JsonparamDTO()
            jsonParamBean.path = path + "/"
            jsonParamBean.type = 0
            jsonParamBean.hasbaseinfo = true
            jsonParamBean.limit = 500
            jsonParamBean.folderonly = false
            jsonParamBean.regonly = false
            jsonParamBean.withhidden = false
            jsonParamBean.order = 1
            jsonParamBean.desc = true
            jsonParamBean.baseinfo = offset
            fsListParamBean.jsonparam = GsonUtils.toJson(jsonParamBean)
        }
        val json: String = GsonUtils.toJson(fsListParamBean)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(
            mAppliation.getMftpHttpUrl("/fsnotify"), requestBody
        )
            .compose(RxHelper.handleResultMftpTaskHttp())
            .subscribe(object : MySubscriber<String?>() {
                override fun onComplete() {}
                protected override fun _onError(code: String?, msg: String?) {
                    // An error message of "6" still leads to listDiffBackup with the names
                    // gathered so far. If it happens on the first page, boxNames is empty and
                    // every image is queued. Any other error sends callback 4.
                    if (msg == "6") {
                        listDiffBackup(path)
                    } else {
                        if (backupCallback != null) backupCallback!!.callback(CallbackState.FAILED, 4, "")
                    }
                }

                protected override fun _onNext(t: String?) {
                    val bean: CloudFileBean = GsonUtils.fromJson(t, CloudFileBean::class.java)
                    // A page shorter than limit is the last one. For example, 499 entries end the
                    // listing, while 500 entries start another request. When the total is an exact
                    // multiple of 500, the final request returns fewer entries, possibly none, and
                    // that ends the listing.
                    if (bean.fileList.size < limit) { //判断该次返回的数据量小于分页大小
                        val iterator: Iterator<CloudFileListBean> = bean.fileList.iterator()
                        while (iterator.hasNext()) {
                            boxNames.add(iterator.next().name)
                        }
                        listDiffBackup(path)
                    } else {
                        // The last entry of a full page becomes the cursor. Its type, size, ctime,
                        // mtime and id strings are parsed as numbers.
                        val lastFile: CloudFileListBean =
                            bean.fileList.get(bean.fileList.size - 1)
                        offset = MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO()
                        offset?.setName(lastFile.name)
                        offset?.setType(lastFile.type.toInt())
                        offset?.setSize(lastFile.size.toLong())
                        offset?.setCtime(lastFile.ctime.toLong())
                        offset?.setMtime(lastFile.mtime.toLong())
                        offset?.setId(lastFile.id.toLong())
                        val iterator: Iterator<CloudFileListBean> = bean.fileList.iterator()
                        while (iterator.hasNext()) {
                            boxNames.add(iterator.next().name)
                        }
                        // Paging continues from this callback rather than from a loop, and each
                        // page's names are added to boxNames before the next request.
                        cloudFileList(offset, path)
                    }
                }
            })
    }

    /**
     * Records every local image of size above zero and queues those whose bare file name is not in
     * boxNames. It runs where the listing callback invokes it, not inside job, so stopBackup's
     * cancel does not reach it and only mStopState can stop its loop.
     */
    fun listDiffBackup(path: String) {
        val localFileDataList: List<LocalFileData> = N2MediaStoryDatabase.getImageData(mContext, null)
        // With no names on the box, every local image with a size above zero is queued as Waiting.
        if (boxNames.size == 0) {
            for (i in localFileDataList.indices) {
                if (mStopState) break
                if (localFileDataList[i].size <= 0) { //过滤size=0的图片
                    continue
                }
                var appPath: String? = localFileDataList[i].name
                if (appPath != null && appPath.contains("/")) {
                    appPath = appPath.substring(appPath.lastIndexOf("/") + 1)
                }
                val iceboxPath: String = path + "/" + appPath
                val bean = BackupPicEntity()
                bean.fileId = java.lang.String.valueOf(localFileDataList[i].id)
                bean.appUrl = localFileDataList[i].path
                bean.boxUrl = iceboxPath
                bean.size = java.lang.String.valueOf(localFileDataList[i].size)
                bean.pause = TransferState.Waiting.ordinal
                bean.mtime = java.lang.String.valueOf(localFileDataList[i].time)
                DatabaseManager.db.backupPicDao.insert(bean)
                mAppliation.transmitManager.mftpBackup(
                    bean.appUrl,
                    bean.boxUrl,
                    bean.fileId!!.toLong(),
                    bean.size.toLong(),
                    bean.mtime.toLong()
                )
            }
        } else {
            for (i in localFileDataList.indices) {
                if (mStopState) break
                if (localFileDataList[i].size <= 0) { //过滤size=0的图片
                    continue
                }
                var appPath: String? = localFileDataList[i].name
                if (appPath != null && appPath.contains("/")) {
                    appPath = appPath.substring(appPath.lastIndexOf("/") + 1)
                }
                val iceboxPath: String = path + "/" + appPath
                // Names are compared exactly, so a difference in case or a renamed file on the box
                // leads to a new upload.
                if (boxNames.contains(appPath)) {
                    //mf接口列表包含mfbox的相册
                    val bean = BackupPicEntity()
                    bean.fileId = java.lang.String.valueOf(localFileDataList[i].id)
                    bean.appUrl = localFileDataList[i].path
                    bean.boxUrl = iceboxPath
                    bean.size = java.lang.String.valueOf(localFileDataList[i].size)
                    bean.pause = TransferState.Finished.ordinal
                    bean.mtime = java.lang.String.valueOf(localFileDataList[i].time)
                    DatabaseManager.db.backupPicDao.insert(bean)
                } else { //列表不存在
                    val bean = BackupPicEntity()
                    bean.fileId = java.lang.String.valueOf(localFileDataList[i].id)
                    bean.appUrl = localFileDataList[i].path
                    bean.boxUrl = iceboxPath
                    bean.size = java.lang.String.valueOf(localFileDataList[i].size)
                    bean.pause = TransferState.Waiting.ordinal
                    bean.mtime = java.lang.String.valueOf(localFileDataList[i].time)
                    DatabaseManager.db.backupPicDao.insert(bean)
                    mAppliation.transmitManager.mftpBackup(
                        bean.appUrl,
                        bean.boxUrl,
                        bean.fileId!!.toLong(),
                        bean.size.toLong(),
                        bean.mtime.toLong()
                    )
                }
            }
        }
        // As in startBackup, callback 6 is sent even after an early stop.
        if (backupCallback != null) backupCallback!!.callback(CallbackState.SUCCESSED, 6, "")
    }

    init {
        mContext = context
        // The application context must be a HybroadApplication, because the cast throws otherwise.
        mAppliation = mContext.getApplicationContext() as HybroadApplication
        // This must stay equal to the limit in the request JSON, or the short-page test ends
        // paging too early or too late.
        limit = 500
        boxNames = HashSet()
    }

    companion object {
        /**
         * Holds the first instance built. Later calls return it and ignore the context they pass.
         */
        private var instance: BackupUtils? = null

        /**
         * Synchronized so that concurrent first calls cannot create two instances, each with its
         * own stop flag and name set.
         */
        @Synchronized
        fun instance(context: Context): BackupUtils {
            if (instance == null) {
                instance = BackupUtils(context)
            }
            return instance!!
        }
    }
}
