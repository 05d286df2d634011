/*
 * Drives a remote box service through JSON commands. Each request method writes a "cmd" key, and
 * usually a "params" array, into the application's parameter map, serializes it, posts it to an
 * endpoint built by the application, and passes the Rx result to a dedicated subscriber. init must
 * run before any other call because the application reference is lateinit. The file-diff path
 * pages changes starting after the highest op id in the local database, insertFsDiff stores
 * returned diffs as rows, and callFsPercent reports progress to the optional callback. The share
 * helpers work out a share owner and folder from a path and post a text event under a topic built
 * from them.
 */
package com.selrenex.box.boxmanager

import com.selrenex.box.bean.BoxAppWdListWd
import com.selrenex.box.bean.Diff
import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.FileType
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.data.entity.FsDiffEntity
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.tools.TimeUtils
import com.selrenex.common.http.ApiService
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.RxHelper
import com.selrenex.common.http.converter.FastJsonConverterFactory
import com.selrenex.common.http.interceptor.CommonParamsInterceptor
import com.selrenex.common.http.interceptor.HttpHeaderInterceptor
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SPUtils

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import okhttp3.Dispatcher
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * A singleton, so the diff flag, composite disposable, callback and application reference are
 * process-wide state shared by every caller.
 */
object BoxAppManage {

    /**
     * Set by init; any request made before init throws UninitializedPropertyAccessException
     * because the property is lateinit.
     */
    lateinit var mApplication: HybroadApplication

    fun init(application: HybroadApplication){
        this.mApplication = application
    }

    /**
     * Clears diffState before sending the root check, so a new configuration run does not see a
     * flag left by an earlier diff.
     */
    fun startConfig(){
        diffState = false
        appRootCheck()
    }

    /**
     * Every request method writes its keys into the map this returns; ipaddr and getboxid read the
     * same property directly instead of calling here.
     */
    fun getParamsMap(): HashMap<String, Any> {
        return mApplication.paramsMap
    }

    /**
     * Handed to each FsDiffSubscriber by fsDiff and disposed by cancelDiff.
     */
    var mCompositeDisposable = CompositeDisposable()

    /**
     * Reset to false by startConfig, and by fsDiff when the flag is "0" or "1"; any other flag
     * leaves it unchanged.
     */
    var diffState = false

    fun appRootCheck() {
        // Only "cmd" is set here; this method writes no "params" entry.
        var paramsMap = getParamsMap()
        paramsMap["cmd"] = "APPROOTCHECK"
        val json = GsonUtils.toJson(paramsMap)
        // The map is sent as a UTF-8 JSON body; the same build-and-post sequence repeats in each
        // request method below.
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // Applies handleResultMftpTaskHttp before subscribing, whereas fsDiff, ipaddr and getboxid
        // use handleResultMftpHttp.
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/fsnotify"), requestBody)
            .compose(RxHelper.handleResultMftpTaskHttp())
            .subscribe(AppRootCheckSubscriber())
    }


    fun appList() {
        var paramsMap = getParamsMap()
        paramsMap["cmd"] = "APPLIST"
        val json = GsonUtils.toJson(paramsMap)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/fsnotify"), requestBody)
            .compose(RxHelper.handleResultMftpTaskHttp())
            .subscribe(AppListSubscriber())
    }

    fun appCreate() {
        var paramsMap = getParamsMap()
        paramsMap["cmd"] = "APPCREATE"
        // The literal "everything" follows the user name in each per-user command in this object.
        paramsMap["params"] = arrayOf(mApplication.userName, "everything")
        val json = GsonUtils.toJson(paramsMap)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/fsnotify"), requestBody)
            .compose(RxHelper.handleResultMftpTaskHttp())
            .subscribe(AppCreateSubscriber())
    }


    /**
     * Unlike appCreate, this acts on the username it is given rather than on the signed-in user.
     */
    fun appDelete(username: String) {
        var paramsMap = getParamsMap()
        paramsMap["cmd"] = "APPDELETE"
        paramsMap["params"] = arrayOf(username, "everything")
        val json = GsonUtils.toJson(paramsMap)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/fsnotify"), requestBody)
            .compose(RxHelper.handleResultMftpTaskHttp())
            .subscribe(AppDeleteSubscriber())
    }

    /**
     * fType, regexStr and mRet are sent in that order after the user and the literal; step is not
     * sent and only reaches NfAddSubscriber.
     */
    fun nfAdd(fType: String, regexStr: String, mRet: String, step: Int) {
        var paramsMap = getParamsMap()
        paramsMap["cmd"] = "NFADD"
        paramsMap["params"] = arrayOf(mApplication.userName, "everything", fType, regexStr, mRet)
        val json = GsonUtils.toJson(paramsMap)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/fsnotify"), requestBody)
            .compose(RxHelper.handleResultMftpTaskHttp())
            .subscribe(NfAddSubscriber(step))
    }


    /**
     * pos is both sent as the third param and handed to IesetSubscriber; the fourth param is fixed
     * at "1".
     */
    fun ieset(pos: String) {
        var paramsMap = getParamsMap()
        paramsMap["cmd"] = "IESET"
        paramsMap["params"] = arrayOf(mApplication.userName, "everything", pos, "1")
        val json = GsonUtils.toJson(paramsMap)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/fsnotify"), requestBody)
            .compose(RxHelper.handleResultMftpTaskHttp())
            .subscribe(IesetSubscriber(pos))
    }

    fun intregset() {
        var paramsMap = getParamsMap()
        paramsMap["cmd"] = "INTREGSET"
        paramsMap["params"] = arrayOf(mApplication.userName, "everything", "1", "1")
        val json = GsonUtils.toJson(paramsMap)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/fsnotify"), requestBody)
            .compose(RxHelper.handleResultMftpTaskHttp())
            .subscribe(IntregsetSubscriber())
    }

    /**
     * Sends the same INTREGSET command as intregset, but with a single "0" after the literal
     * instead of "1","1", and uses a different subscriber for the reply.
     */
    fun readIntregset() {
        var paramsMap = getParamsMap()
        paramsMap["cmd"] = "INTREGSET"
        paramsMap["params"] = arrayOf(mApplication.userName, "everything", "0")
        val json = GsonUtils.toJson(paramsMap)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/fsnotify"), requestBody)
            .compose(RxHelper.handleResultMftpTaskHttp())
            .subscribe(ReadIntregsetSubscriber())
    }

    fun run() {
        var paramsMap = getParamsMap()
        paramsMap["cmd"] = "RUN"
        paramsMap["params"] = arrayOf(mApplication.userName, "everything")
        val json = GsonUtils.toJson(paramsMap)
        var requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/fsnotify"), requestBody)
            .compose(RxHelper.handleResultMftpTaskHttp())
            .subscribe(RunSubscriber())
    }

    /**
     * Disposes the shared composite and everything added to it. In RxJava, a disposed
     * CompositeDisposable also disposes any disposable added to it afterwards.
     */
    fun cancelDiff() {
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

    @Synchronized
    fun fsDiff(isCheckRootPath: Boolean = false, flag: String = "0") {
        if (flag == "0" || flag == "1") {
            diffState = false
        }
        // Diffing resumes from the highest op id already stored, so rows written by insertFsDiff
        // move the starting point of the next request forward.
        var maxOpId = DatabaseManager.db.fsDiffDao.getMaxOpId()

        LogUtil.logd("maxOpid = $maxOpId")
        var paramsMap = getParamsMap()
        paramsMap["cmd"] = "FSDIFF"
        // Params in order: user, literal, a page size of 500, the starting op id, the op version
        // saved for this box (default "0" when none is saved), and "1".
        paramsMap["params"] = arrayOf(
            mApplication.userName,
            "everything",
            "500",
            maxOpId.toString(),
            SPUtils.getString("CUR_OPVERSION" + mApplication.iceboxJid, "0"),
            "1"
        )
        val json = GsonUtils.toJson(paramsMap)
        var requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The op id is wrapped in a LongRef, so the subscriber gets a mutable holder seeded with
        // the starting value; flag and isCheckRootPath pass through unchanged.
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/fsnotify"), requestBody)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(
                FsDiffSubscriber(
                    flag,
                    isCheckRootPath,
                    Ref.LongRef().apply { element = maxOpId },
                    mCompositeDisposable
                )
            )
    }

    /**
     * The result is maxOpId divided by curOpt, times 100, truncated: 250 and 1000 give 25. If
     * curOpt is 0, the double division gives infinity or NaN, which toInt turns into Int.MAX_VALUE
     * or 0.
     */
    fun callFsPercent(maxOpId: Long, curOpt: Long){
        var percent = (maxOpId.toDouble() / curOpt.toDouble() * 100.0).toInt()
        // Nothing is reported when no callback is set.
        boxAppManageCallback?.fsDiffLoading(
            BoxAppManageCallback.CallbackState.SUCCESSED,
            percent
        )
    }

    /**
     * Inserts one row per diff, one DAO call each, in list order; an empty list writes nothing.
     */
    fun insertFsDiff(diffList: List<Diff>) {
        for (diff in diffList) {
            val fsDiffEntity = FsDiffEntity()
            fsDiffEntity.id = diff.id
            fsDiffEntity.isfolder = diff.isfolder
            fsDiffEntity.name = diff.name
            fsDiffEntity.mntid = diff.mntid
            fsDiffEntity.pid = diff.pid
            fsDiffEntity.opid = diff.opid
            fsDiffEntity.inode = diff.inode

            // Appending "000" turns a seconds stamp into milliseconds as text before formatting,
            // e.g. "1600000000" becomes "1600000000000".
            fsDiffEntity.ctime = TimeUtils.stampToDate(diff.ctime + "000")
            var mtime = TimeUtils.stampToDate(diff.mtime + "000")
            fsDiffEntity.mtime = mtime
            fsDiffEntity.size = diff.size
            fsDiffEntity.stat = diff.stat
            fsDiffEntity.mdstr = diff.mdstr
            fsDiffEntity.labels = diff.labels
            // Prefer the EXIF creation date when present and valid, otherwise fall back to mtime
            if(diff.ieinfos != null && diff.ieinfos.isNotEmpty()){
                if(diff.ieinfos[0].value.isNotEmpty()){
                    // Only the first ieinfo is read. The "createdate:" prefix and line breaks are
                    // stripped, so "createdate:X\n" leaves the bare text X.
                    var exifTime = diff.ieinfos[0].value.replace("createdate:", "").replace("\n", "").trim()
                    if(TimeUtils.validDateTime(exifTime)){
                        // A date that passes validDateTime but converts to 0 still falls back to
                        // mtime.
                        if(TimeUtils.dataToTime(exifTime) == 0L){
                            fsDiffEntity.exifTime = mtime
                        }else{
                            fsDiffEntity.exifTime = TimeUtils.timeToStampYMDHMSSFormat(exifTime)
                        }
                    }else{
                        fsDiffEntity.exifTime = mtime
                    }
                }else{
                    fsDiffEntity.exifTime = mtime
                }
            }else{
                fsDiffEntity.exifTime = mtime
            }

            // String.toBoolean is true only for "true" in any letter case; every other value is
            // treated as a file, and its type is derived from the name.
            if(diff.isfolder.toBoolean()){
                // Stores the enum's ordinal, so reordering FileType changes the meaning of rows
                // already saved.
                fsDiffEntity.fileType = FileType.Folder.ordinal
            }else{
                fsDiffEntity.fileType = StringUtils.getFsDiffFileType(diff.name)
            }
            DatabaseManager.db.fsDiffDao.insert(fsDiffEntity)
        }
    }


    /*******************start:boxtalk******************/
    fun boxTalkDiff() {
        // Sends no user name: the topic filter, table id and record id are empty, and the limit is
        // 100.
        var paramsMap = getParamsMap()
        paramsMap["cmd"] = "BOXTALKDIFF"
        var topic_filter = ""
        var tableid = ""
        var recordid = ""
        var limit = "100"
        paramsMap["params"] = arrayOf(topic_filter, tableid, recordid, limit)
        val json = GsonUtils.toJson(paramsMap)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/fsnotify"), requestBody)
            .compose(RxHelper.handleResultMftpTaskHttp())
            .subscribe(BoxTalkDiffSubscriber())
    }


    /*******************end:boxtalk*****************/

    fun wdList(isCheckRootPath: Boolean = false) {
        // After the literal, the params are "100" and "0"; isCheckRootPath is only passed to
        // WdListSubscriber.
        var paramsMap = getParamsMap()
        paramsMap["cmd"] = "WDLIST"
        paramsMap["params"] =
            arrayOf(mApplication.userName, "everything", "100", "0")
        val json = GsonUtils.toJson(paramsMap)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/fsnotify"), requestBody)
            .compose(RxHelper.handleResultMftpTaskHttp())
            .subscribe(WdListSubscriber(isCheckRootPath))
    }

    /**
     * The entry's uuid and rpath are sent to identify what to remove.
     */
    fun wdDel(wd: BoxAppWdListWd) {
        var paramsMap = getParamsMap()
        paramsMap["cmd"] = "WDDEL"
        paramsMap["params"] = arrayOf(mApplication.userName, "everything", wd.uuid, wd.rpath)
        val json = GsonUtils.toJson(paramsMap)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/fsnotify"), requestBody)
            .compose(RxHelper.handleResultMftpTaskHttp())
            .subscribe(WdDelSubscriber())
    }

    /**
     * The request always carries AppConfig.mntDir; dir is not sent and is only handed to
     * GetPartitionBypathSubscriber.
     */
    fun getpartitionBypath(dir: String) {
        var paramsMap = getParamsMap()
        paramsMap["cmd"] = "GETPARTITION_BYPATH"
        paramsMap["params"] = arrayOf(AppConfig.mntDir)
        val json = GsonUtils.toJson(paramsMap)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/fsnotify"), requestBody)
            .compose(RxHelper.handleResultMftpTaskHttp())
            .subscribe(GetPartitionBypathSubscriber(dir))
    }

    /**
     * The subscriber receives dir before uuid, the reverse of the order in the request params.
     */
    fun wdAdd(uuid: String, dir: String) {
        var paramsMap = getParamsMap()
        paramsMap["cmd"] = "WDADD"
        paramsMap["params"] =
            arrayOf(mApplication.userName, "everything", uuid, dir)
        val json = GsonUtils.toJson(paramsMap)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/fsnotify"), requestBody)
            .compose(RxHelper.handleResultMftpTaskHttp())
            .subscribe(WdAddSubscriber(dir, uuid))
    }

    /***********************start:boxtalk****************************/

    fun boxTalkAdd(dirUsername: String, dirName: String, msg: String) {
        var paramsMap = getParamsMap()
        paramsMap["cmd"] = "BOXTALKADD"
        // The topic has the form "ISHARE/<owner>/<folder>", using the same pair that sendShareMsg
        // extracts from a path.
        var topic = "ISHARE/${dirUsername}/${dirName}"
        var jsonInfo = msg
        paramsMap["params"] = arrayOf(topic, jsonInfo)
        val json = GsonUtils.toJson(paramsMap)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // Posted to /eshell, not to /fsnotify like the app and diff commands.
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/eshell"), requestBody)
            .compose(RxHelper.handleResultMftpTaskHttp())
            .subscribe(BoxTalkAddSubscriber())
    }

    /**
     * Builds a fresh map instead of the shared one, so these keys do not carry into later
     * commands. The time is whole seconds as a string, e.g. 1700000000123 ms gives "1700000000".
     */
    fun getBoxTalkMsg(dirName: String, rpath: String, content: String): String {
        var paramsMap = HashMap<String, Any>()
        paramsMap["time"] = (System.currentTimeMillis()/1000).toString()
        paramsMap["user"] = mApplication.userName
        paramsMap["device"] = "安卓"
        paramsMap["dirName"] = dirName
        paramsMap["rpath"] = rpath
        paramsMap["content"] = content
        return GsonUtils.toJson(paramsMap)
    }

    /**
     * Posts an event only when both an owner and a folder name are found; a path under neither
     * marker sends nothing.
     */
    fun sendShareMsg(boxUrl: String, cmd: String, vararg msg: String) {
        var shareDirName = ""
        var shareDirUsername = ""
        try {
            if (boxUrl.contains("我的分享")) {
                // Under the user's own share folder, the signed-in user is the owner. The !!
                // throws if userName is null, and the catch below absorbs that.
                shareDirUsername = mApplication.userName!!
                // Strips the mount, user and share prefix; the next segment is the folder, e.g.
                // "docs/a.txt" gives "docs", and a bare "docs" is kept whole.
                val newUrl =
                    boxUrl.replace(AppConfig.mntDir + "/" + mApplication.userName + "/我的分享/", "")
                if (newUrl.contains("/")) {
                    val endIndex = newUrl.indexOf("/")
                    shareDirName = newUrl.substring(0, endIndex)
                } else {
                    shareDirName = newUrl
                }
            } else if (boxUrl.contains(".share2me")) {
                // If "peer/docs/a.txt" remains after stripping, the owner is "peer" and the folder
                // is the text between the first and second slash, "docs". With no second slash,
                // indexOf returns -1 and substring throws; the catch absorbs it, the folder stays
                // empty, and nothing is sent.
                val newUrl =
                    boxUrl.replace(AppConfig.mntDir + "/" + mApplication.userName + "/.share2me/", "")
                val endNameIndex = newUrl.indexOf("/")
                shareDirUsername = newUrl.substring(0, endNameIndex)
                shareDirName =
                    newUrl.substring(
                        newUrl.indexOf("/") + 1,
                        newUrl.indexOf("/", shareDirUsername.length + 1)
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Each branch below reads msg[0] outside the try, so callers must pass at least one value
        // for these commands. An unlisted cmd leaves content empty but still posts.
        if (shareDirName.isNotEmpty() && shareDirUsername.isNotEmpty()) {
            var content = ""
            when (cmd) {
                "INNERSHAREUSERADD" -> {
                    content = "在${shareDirName} 目录下添加了用户${msg[0]}"
                }
                "INNERSHAREUSERDEL" -> {
                    content = "在${shareDirName} 目录下移除了用户${msg[0]}"
                }

                "RENAME" -> {
                    content = "在${shareDirName}目录重命名了文件${msg[0]}"
                }
                "REMOVE" -> {
                    content = "在${shareDirName}目录彻底删除了文件${msg[0]}"
                }

                "TRASHIN" -> {
                    content = "在${shareDirName}目录删除了文件${msg[0]}"
                }

                "MOVE" -> {
                    content = "在${shareDirName}目录移动了文件${msg[0]}"
                }

                "COPY" -> {
                    content = "在${shareDirName}目录复制了文件${msg[0]}"
                }

                "mftpUp" -> {
                    // Only the last path segment is shown, e.g. "/x/y/photo.jpg" gives
                    // "photo.jpg".
                    var appUrl = msg[0]
                    appUrl = appUrl.substring(appUrl.lastIndexOf("/") + 1)
                    content =
                        "在${shareDirName} 目录下上传了${appUrl}"
                }

            }
            // This local shadows the vararg msg from here on.
            var msg = getBoxTalkMsg(shareDirName, boxUrl, content)
            boxTalkAdd(shareDirUsername, shareDirName, msg)
        }
    }

    /*******************end:boxtalk*****************/

    fun ipaddr(boxJid: String) {
        // Reads the application's map directly and sets only "cmd".
        val paramsMap = mApplication.paramsMap
        paramsMap["cmd"] = "IPADDR"
        val json = GsonUtils.toJson(paramsMap)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/eshell"), requestBody)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(IpaddrSubscriber(boxJid))
    }

    var ipv4s = ArrayList<String>()
    /**
     * Sends the request through a client built here, with 1 s read and connect timeouts, instead
     * of HttpHelper's default.
     */
    fun getboxid(boxJid: String, ip: String) {
        val paramsMap = mApplication.paramsMap
        paramsMap["cmd"] = "GETBOXID"
        val json = GsonUtils.toJson(paramsMap)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // 日志拦截器
        val logInterceptor = HttpLoggingInterceptor()
        logInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // 设置最大请求数
        val dispatcher = Dispatcher()
        // This client's dispatcher allows at most 3 concurrent requests per host and 10 overall. A
        // new dispatcher is created on each call, so these limits do not apply across calls.
        dispatcher.maxRequestsPerHost = 3
        dispatcher.maxRequests = 10
        val httpClient = OkHttpClient.Builder()
            .readTimeout(1000L, TimeUnit.MILLISECONDS)
            .connectTimeout(1000L, TimeUnit.MILLISECONDS)
            .addInterceptor(logInterceptor)
            .addInterceptor(HttpHeaderInterceptor())
            .addInterceptor(CommonParamsInterceptor())
            .dispatcher(dispatcher)
            .build()

        // Retrofit needs a base URL to build; the request below is given a full URL on port 6900
        // of ip.
        val retrofit: Retrofit
        // 获取retrofit对象
        retrofit = Retrofit.Builder()
            .client(httpClient)
            // 这里使用RxJava
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // 添加FastJson 转换器
            .addConverterFactory(FastJsonConverterFactory.create())
            .baseUrl("http://api.box.example")
            .build()
        val apiService = retrofit.create(ApiService::class.java)
        val url = "http://$ip:6900/eshell"
        // boxJid and ip are both passed on to GetBoxIdSubscriber along with the reply.
        apiService.postBody(url, requestBody)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(GetBoxIdSubscriber(boxJid, ip))
    }

    @JvmField
    var boxAppManageCallback : BoxAppManageCallback? = null

    /**
     * Passing null removes the listener, after which callFsPercent reports nothing.
     */
    fun setBoxAppManageCallback(callback: BoxAppManageCallback?) {
        boxAppManageCallback = callback
    }
}
