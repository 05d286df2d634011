/*
 * Provides a bar of file actions (share, download, move, delete and a "more" menu) that acts on
 * whatever the host's ObtainSelectDataListener returns as the current selection at the moment of
 * each click. The constructor inflates the layout and wires the click listeners. Before any button
 * is used, the host must call setObtainSelectDataListener, because that call also supplies the
 * coroutine scope the listeners launch in. Share, move, delete and more first run
 * publicFolderCheck off the main thread behind a loading popup, and stop with a tips dialog if a
 * protected folder is selected. Move, copy, rename, trash, delete and safebox moves end by storing
 * the selection in DataHolder under OPT_TASK_DATA and opening a task dialog with a command string.
 */
package com.selrenex.box.ui.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope

import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.selrenex.box.R
import com.selrenex.box.bean.BrowserDirBean
import com.selrenex.box.bean.EventBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudFolderData
import com.selrenex.box.data.CloudFolderFileData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.db.N2Database
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.common.activity.BrowseFileHttpActivity
import com.selrenex.box.ui.common.activity.CloudOptToActivity
import com.selrenex.box.ui.dialog.CheckfileNameDialog
import com.selrenex.box.ui.dialog.FileDelDialog
import com.selrenex.box.ui.dialog.FileOptDialog
import com.selrenex.box.ui.dialog.FileUsbDelDialog
import com.selrenex.box.ui.dialog.ImgShareDialog
import com.selrenex.box.ui.dialog.OptOfflineTaskDialog
import com.selrenex.box.ui.dialog.OptTaskDialog
import com.selrenex.box.ui.dialog.PermisionDialogFragment
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.share.activity.ShareToFriendsActivity
import com.selrenex.box.xmpp.XmppConstant
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.netlisterner.core.NetType
import com.selrenex.common.netlisterner.utils.DataHolder
import com.selrenex.common.netlisterner.utils.NetworkUtils
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SPUtils
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.callback.RequestCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class OptFileView : RelativeLayout {

    private val TAG = "OptFileView"

    /**
     * Button containers found in initView; rlDownload is bound to the rl_copy view id, and its
     * visibility is also what FileOptDialog is told about download availability.
     */
    open lateinit var rlShare: RelativeLayout
    lateinit var rlDownload: RelativeLayout
    open lateinit var rlMove: RelativeLayout
    open lateinit var rlDel: RelativeLayout
    open lateinit var rlMore: RelativeLayout
    /**
     * Flags forwarded to FileOptDialog when the more menu opens; isUsb also chooses permanent
     * deletion over trash and blocks the safebox move.
     */
    var isShowOpenPath = false
    lateinit var mAppliation: HybroadApplication
    lateinit var act: FragmentActivity
    var mPath: String? = null
    var mType = 0
    /**
     * Filled by prepareDown with the latest selection so the size sum and later download steps
     * work on the same list.
     */
    var mList: List<CloudObjectData> = ArrayList()
    var renameEnable = true
    var isUsb = false
    var isFolder = false
    /**
     * Created in initView; receives the selection listener and, in exceDownload, the transfer type
     * and download URL before it is shown.
     */
    var mCheckfileNameDialog: CheckfileNameDialog?= null

    var onClickBtn: OnClickBtn? = null
    var mObtainSelectDataListener: ObtainSelectDataListener? = null
    var mOnCheckCallBack: OnCheckCallBack? = null
    /**
     * Kept so dialogLoading can tell whether a popup is already on screen and dialogDismiss can
     * close it.
     */
    var loadingPopup: LoadingPopupView? = null

    /**
     * Must run before any button is clicked, since the click handlers launch on lifecycleScope
     * with a non-null assertion.
     */
    open fun setObtainSelectDataListener(
        obtainSelectDataListener: ObtainSelectDataListener,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        mObtainSelectDataListener = obtainSelectDataListener
        // Forwards the listener to the name-check dialog as well, so the download flow reads the
        // same selection as this view.
        mCheckfileNameDialog?.setObtainSelectDataListener(obtainSelectDataListener)
        this.lifecycleScope = lifecycleScope
    }

    open fun setCheckCallBackListener(onCheckCallBack: OnCheckCallBack) {
        mOnCheckCallBack = onCheckCallBack
    }

    var lifecycleScope: LifecycleCoroutineScope? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Every constructor funnels here, so the layout is inflated and the listeners are attached for
     * both code and XML creation.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()

    }

    open fun initView() {

        // Inflating with attachToRoot true adds the layout as a child of this view; the button
        // references are resolved on the inflated root.
        val contentView = (LayoutInflater.from(getContext()).inflate(R.layout.view_opt_file, this, true) as RelativeLayout).apply {
            //分享
            rlShare = findViewById(R.id.rl_share)
            //下载
            rlDownload = findViewById(R.id.rl_copy)
            //移动
            rlMove = findViewById(R.id.rl_move)
            //删除
            rlDel = findViewById(R.id.rl_del)
            //更多
            rlMore = findViewById(R.id.rl_more)
        }

        mCheckfileNameDialog = CheckfileNameDialog(getContext())

        // These casts require the application to be a HybroadApplication and the view's context to
        // be a FragmentActivity, which the dialogs need for their fragment manager.
        mAppliation = context.applicationContext as HybroadApplication
        act = context as FragmentActivity

        // Listeners are attached only after every lateinit button has been assigned above.
        initListener()
    }

    fun isShowDownBtn(isShow: Boolean) {
        rlDownload.visibility = if (isShow) { VISIBLE } else { GONE }
    }

    /**
     * Handles results posted back from other screens; each key carries the activity's hashCode, so
     * with a hashCode of 12345 only the key "OPT_TO_MOVE12345" triggers a move here, and events
     * meant for other activities are ignored.
     */
    open fun optToData(evetBean: EventBean<Any>) {
        val key = evetBean.key
        if (key == "OPT_TO_MOVE" + act.hashCode()) {
            val path = evetBean.value.toString()
            LogUtil.logd("optToData path = $path ")
            checkFileSize(path)
        } else if (key == "OPT_TO_RENAME" + act.hashCode()) {
            val rename: String = evetBean.value.toString()
            LogUtil.logd("optToData rename = $rename ")
            //重命名
            val list = mObtainSelectDataListener?.getSelectData()
            // Rename uses the fresh selection from the listener and the new name from the event
            // value.
            exceRename(list!!, rename)
        } else if (key == "OPT_TO_COPY" + act.hashCode()) {
            val path = evetBean.value.toString()
            LogUtil.logd("OPT_TO_COPY path = $path ")
            exctCopy(path)
        }
    }
    fun dialogLoading(title: String) {
        // A new loading popup is built only when none exists or the previous one is no longer
        // showing, so repeated clicks do not stack popups.
        if (null == loadingPopup || !loadingPopup!!.isShow) {
            loadingPopup = XPopup.Builder(getContext()).hasShadowBg(false).asLoading(title)
            loadingPopup?.show()
        }
    }

    fun dialogDismiss() {
        loadingPopup?.dismiss()
    }


    @SuppressLint("CheckResult")
    open fun initListener() {

        //分享按钮
        rlShare.setOnClickListener {
            val list = mObtainSelectDataListener?.getSelectData()
            if (list!!.isEmpty()) {
                ReminderToast.show(getContext(), "请选择文件")
                return@setOnClickListener
            }
            // The check runs in the lifecycle scope, so it is tied to the host's lifecycle;
            // publicFolderCheck itself switches to the IO dispatcher.
            lifecycleScope!!.launch {
                dialogLoading("文件检查中...")

                val isPublicFolder = publicFolderCheck(list) //公共文件检查

                dialogDismiss()
                // A selection that contains the public folder or the share folder is refused for
                // sharing with a single-button tips dialog that does nothing on close.
                if(isPublicFolder) {
                    TipsDialog.newInstance("提示", "共享文件夹，不允许操作", false)
                        .addListener(object : TipsDialog.OnBtnClick {
                            override fun onConfirm() {}
                            override fun onCancel() {}
                        })
                        .show(act.supportFragmentManager, "")
                } else {
                    ImgShareDialog.newInstance().setObtainSelectDataListener(mObtainSelectDataListener!!)
                        .setOnClickResult(object : ImgShareDialog.OnBtnClick {
                            override fun click(type: Int) {
                                LogUtil.logd("setOnClickResult type $type")
                                when (type) {
                                    1 -> {
                                        // Only result type 1 from the share dialog opens the
                                        // send-to-friends screen, and it receives the selection
                                        // checked above.
                                        ShareToFriendsActivity.startAction(act, list as ArrayList<CloudObjectData>)
                                    }
                                }
                            }
                        })
                        .show(act.supportFragmentManager, "")
                }

            }

        }

        //下载
        rlDownload.setOnClickListener({

            // Download skips the protected-folder check and goes straight to the size, permission
            // and network checks.
            prepareDown()
        })

        //移动
        rlMove.setOnClickListener({

            // The host is told about a move (type 1) before the folder check runs, so it is
            // notified even when the move is then refused.
            onClickBtn?.clickBtn(1)

            lifecycleScope!!.launch {
                dialogLoading("文件检查中...")

                val list = mObtainSelectDataListener?.getSelectData()
                val isPublicFolder = publicFolderCheck(list!!)

                dialogDismiss()
                if(isPublicFolder) {
                    TipsDialog.newInstance("提示", "共享文件夹，不允许操作", false)
                        .addListener(object : TipsDialog.OnBtnClick {
                            override fun onConfirm() {}
                            override fun onCancel() {}
                        })
                        .show(act.supportFragmentManager, "")
                } else {
                    // Opens the destination picker; its result comes back through optToData as an
                    // OPT_TO_MOVE event.
                    CloudOptToActivity.startAction(
                        act,
                        2,
                        isUsb,
                        "",
                        true,
                        ""
                    )
                }

            }


        })

        //删除
        rlDel.setOnClickListener({

            lifecycleScope!!.launch {
                dialogLoading("文件检查中...")

                val list = mObtainSelectDataListener?.getSelectData()
                val isPublicFolder = publicFolderCheck(list!!)

                dialogDismiss()
                if(isPublicFolder) {
                    TipsDialog.newInstance("提示", "共享文件夹，不允许操作", false)
                        .addListener(object : TipsDialog.OnBtnClick {
                            override fun onConfirm() {}
                            override fun onCancel() {}
                        })
                        .show(act.supportFragmentManager, "")
                } else {
                    // Deletion splits by storage: external storage gets permanent deletion, cloud
                    // storage goes to the trash via delFile.
                    if (isUsb) {
                        //是外置存储
                        val clearFile = SPUtils.getBoolean("USB_DEL", false)
                        // USB_DEL is the stored checkbox choice from FileUsbDelDialog; once true,
                        // the first dialog is skipped but clearFile still asks for confirmation.
                        if (clearFile) {
                            //彻底删除
                            clearFile()
                        } else {
                            //永久删除
                            val dialog = FileUsbDelDialog
                                .newInstance()
                                .setBtnClick(object : FileUsbDelDialog.OnBtnClick {
                                    override fun confirm(isCheck: Boolean) {
                                        // The checkbox state is saved before deleting, so a
                                        // checked box makes later USB deletions skip this dialog.
                                        SPUtils.put("USB_DEL", isCheck)
                                        clearFile()
                                    }

                                    override fun cancel() {}
                                })
                            dialog.show((context as AppCompatActivity).supportFragmentManager, "")
                        }
                    } else {
                        delFile()
                    }
                }

            }
        })

        //更多
        rlMore.setOnClickListener {

            lifecycleScope!!.launch {
                dialogLoading("文件检查中...")

                val list = mObtainSelectDataListener?.getSelectData()
                val isPublicFolder = publicFolderCheck(list!!)

                dialogDismiss()
                if(isPublicFolder) {
                    TipsDialog.newInstance("提示", "共享文件夹，不允许操作", false)
                        .addListener(object : TipsDialog.OnBtnClick {
                            override fun onConfirm() {}
                            override fun onCancel() {}
                        })
                        .show(act.supportFragmentManager, "")
                } else {
                    // The more menu gets the current flags plus the folder check result, and
                    // reports the chosen action back as an integer click type.
                    val fileOPtDialog = FileOptDialog
                        .newInstance(isUsb)
                        .setObtainSelectDataListener(mObtainSelectDataListener!!)
                    fileOPtDialog.renameEnable = renameEnable
                    fileOPtDialog.isFolder = isFolder
                    fileOPtDialog.isShowOpenPath = isShowOpenPath
                    // Mirrors the download button: if the host hid it via isShowDownBtn, the menu
                    // is told not to offer download either.
                    fileOPtDialog.isShowDown = if (rlDownload.visibility == VISIBLE) true else false
                    fileOPtDialog.isPublicFolder = isPublicFolder // 文件夹中共享文件检查
                    fileOPtDialog.setBtnClick(object : FileOptDialog.OnBtnClick {
                            override fun click(clickType: Int) {
                                when (clickType) {
                                    // Type 1 asks for confirmation, then removes USB files
                                    // permanently and moves cloud files to the trash.
                                    1 -> {//正常删除
                                        val dialog = FileDelDialog
                                            .newInstance()
                                            .setBtnClick(object : FileDelDialog.OnBtnClick {
                                                override fun confirm() {
                                                    if (isUsb) executeDelete() else executeTrash()
                                                }

                                                override fun cancel() {}
                                            })
                                        dialog.show((context as AppCompatActivity).supportFragmentManager, "")
                                    }
                                    // Type 3 moves files into the safebox, which is refused on
                                    // external storage; otherwise the safebox password is fetched
                                    // first.
                                    3 -> {//入保险箱
                                        if (isUsb) {
                                            //是外置存储
                                            ReminderToast.show(context,"外置存储不支持移入保险箱")
                                        } else {
                                            safeboxGetPsw()
                                        }
                                    }
                                    4 -> //下载
                                        prepareDown()

                                    // Type 7 reports a move to the host with the same code as the
                                    // move button, and type 9 reports a rename as code 2; the host
                                    // decides what follows.
                                    7 ->
                                        onClickBtn?.clickBtn(1)

                                    9 -> //重命名

                                        onClickBtn?.clickBtn(2)

                                    // Type 21 repeats the share button flow without a new folder
                                    // check, since the menu was opened only after that check
                                    // passed.
                                    21 -> { //转发给好友
                                        val list = mObtainSelectDataListener?.getSelectData()
                                        if (list!!.isEmpty()) {
                                            ReminderToast.show(getContext(), "请选择文件")
                                            return
                                        }
                                        ImgShareDialog.newInstance()
                                            .setObtainSelectDataListener(mObtainSelectDataListener!!)
                                            .setOnClickResult(object : ImgShareDialog.OnBtnClick {
                                                override fun click(type: Int) {
                                                    LogUtil.logd("setOnClickResult type $type")
                                                    when (type) {
                                                        1 -> {
                                                            ShareToFriendsActivity.startAction(act, list as ArrayList<CloudObjectData>)
                                                        }
                                                    }
                                                }
                                            })
                                            .show(act.supportFragmentManager, "")
                                    }
                                    // Type 8 opens a browser at the folder holding the single
                                    // selected item; any other count shows a toast.
                                    8 -> { //显示文件路径
                                        var list = ArrayList<CloudObjectData>()
                                        if (mObtainSelectDataListener != null) {
                                            list = mObtainSelectDataListener!!.getSelectData() as ArrayList<CloudObjectData>
                                        }
                                        //显示文件路径
                                        if (list!!.size == 1) {
                                            val cloudObjectData: CloudObjectData = list[0]
                                            // The database builds the folder path from the parent
                                            // id and name; for example "/mnt/usb1/u1/docs" splits
                                            // into mnt, usb1, u1 and docs, and the empty piece
                                            // before the leading slash is dropped by the length
                                            // check.
                                            val nextPath: String =
                                                N2Database.getFileFolderPath(cloudObjectData.getpId(), cloudObjectData.name)
                                            val childName: String = cloudObjectData.name
                                            val dirArray: Array<String> = nextPath.split("/").toTypedArray()
                                            val dirList: ArrayList<BrowserDirBean> = ArrayList()
                                            for (element: String in dirArray) {
                                                if (element.length > 0) {
                                                    dirList.add(BrowserDirBean(element, 0))
                                                }
                                            }
                                            // The final flag is false for paths under /mnt/usb1
                                            // and true for all other paths, so the example path
                                            // above passes false.
                                            BrowseFileHttpActivity.startAction(act, nextPath, dirList, false, childName, !nextPath.startsWith("/mnt/usb1"))
                                        } else {
                                            ReminderToast.show(context,"请选择单个文件")
                                        }
                                    }
                                    else -> {

                                    }
                                }
                            }
                        })
                    fileOPtDialog.show((context as AppCompatActivity).supportFragmentManager, "")
                }
              }
        }
    }

    /**
     * Asks for confirmation and then moves the selection to the trash; used for non-USB deletion.
     */
    fun delFile() {
        FileDelDialog
            .newInstance()
            .setBtnClick(object : FileDelDialog.OnBtnClick {
                override fun confirm() {
                    executeTrash()
                }

                override fun cancel() {}
            }).show((context as AppCompatActivity).supportFragmentManager, "")
    }

    /**
     * Asks for confirmation and then deletes the selection permanently; used for USB deletion.
     */
    fun clearFile() {
        FileDelDialog
            .newInstance()
            .setBtnClick(object : FileDelDialog.OnBtnClick {
                override fun confirm() {
                    executeDelete()
                }

                override fun cancel() {}

            }).show((context as AppCompatActivity).supportFragmentManager, "")
    }


    /* 获取保险箱密码 */
    fun safeboxGetPsw() {
        // The request body is the application's parameter map with cmd set to SAFEBOXGETPSW and
        // params holding the user name, serialised to JSON.
        val map: MutableMap<String, Any> = mAppliation.paramsMap
        map["cmd"] = "SAFEBOXGETPSW"
        map["params"] = arrayOf(mAppliation.userName)
        val method: String = "/eshell"
        val params = GsonUtils.toJson(map)
        val requestBody: RequestBody = params.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The full endpoint is built by the application from the /eshell method; method is also
        // passed to the error message lookup below.
        val url: String = mAppliation.getMftpHttpUrl(method)
        HttpHelper.getDefault().postBody(url, requestBody)
            .compose(RxHelper.handleResultMftpHttp<String>())
            .subscribe(object : MySubscriber<String>() {
                override fun onComplete() {}
                override fun _onError(code: String?, msg: String?) {
                    // Error code "10" means the safebox is not turned on, so the user is asked to
                    // enable it; other codes are mapped to a message by method and code.
                    if ("10" == code) {
                        //未开启
                        ReminderToast.show(getContext(), "请先开启保险箱")
                    } else {
                        //其他
                        ReminderToast.show(act, HttpBoxErrorMsgUtils.getMsg(method, code, msg))
                    }
                }

                override fun _onNext(t: String) {
                    val json = GsonUtils.fromJson(
                        t,
                        JsonObject::class.java
                    )
                    // A reply whose psw field is an empty string is treated like a disabled
                    // safebox; any non-empty password lets the move go ahead without asking for it
                    // here.
                    val psw = json["psw"].asString
                    if (psw.isEmpty()) {
                        //未设置密码
                        ReminderToast.show(getContext(), "请先开启保险箱")
                    } else {
                        exceSaveSaftyBox()
                    }
                }
            })
    }

    /**
     * Returns true as soon as one selected folder resolves to the user's public folder or share
     * folder; plain files are never matched, and an empty list gives false.
     */
    suspend fun publicFolderCheck(list: List<CloudObjectData>): Boolean {
        // Runs on the IO dispatcher because it may query N2Database for each folder.
        return withContext(Dispatchers.IO){
            var isOpt = false
            // Both reference paths are built once per call from the current user name, for example
            // "/mnt/usb1/u1/" followed by the fixed folder name.
            val publicFolder = publicFolderPath()
            val shareFolder = shareFolderPath()
            for (cloudObjectData in list) {
                if (cloudObjectData is CloudFolderData) {
                    val data = cloudObjectData
                    // USB folders carry their own parent path, so path and name are joined; cloud
                    // folders get their absolute path from the database by parent id and name.
                    val path = if ("USB" == data.getCloudDiscType()) data.getPath() + "/" + data.getName() else N2Database.getFileAbsolutePath(data.getpId(), data.getName())
                    //1,公共文件夹 2,我的分享，共享文件夹不允许删除，移动
                    if (!TextUtils.isEmpty(path) && (publicFolder == path || shareFolder == path) ) {
                        // Stops at the first match, since one protected folder is enough to refuse
                        // the whole action.
                        isOpt = true
                        break
                    }
                } else if (cloudObjectData is CloudFolderFileData) {
                }
            }
            isOpt
        }
    }

    /**
     * 执行将文件移动至回收站操作
     */
    fun executeTrash() {

        // Each execute method reads the selection again at confirm time and stops with a toast on
        // a null or empty list.
        val list = mObtainSelectDataListener?.getSelectData()
        if (list == null || list.isEmpty()) {
            ReminderToast.show(mAppliation, "请选择文件")
            return
        }
        // The selection is put in DataHolder under OPT_TASK_DATA before the dialog opens; the
        // dialog itself receives only the command and an empty argument.
        DataHolder.getInstance().setData("OPT_TASK_DATA", list)
        // When the configured mount directory is exactly "/mnt/usb1", the offline task dialog is
        // used; any other value, including empty, uses the normal task dialog.
        if (AppConfig.mntDir.isNotEmpty() &&  AppConfig.mntDir == "/mnt/usb1") {
            OptOfflineTaskDialog
                .newInstance("TRASHIN", "")
                .show(act.supportFragmentManager, "")
        } else {
            OptTaskDialog
                .newInstance("TRASHIN", "")
                .show(act.supportFragmentManager, "")
        }
        // The host is told which items were sent with which command, here TRASHIN, after the
        // dialog has been shown.
        mOnCheckCallBack?.check(list, "TRASHIN")
    }

    /**
     * 彻底删除文件
     */
    fun executeDelete() {

        val list = mObtainSelectDataListener?.getSelectData()
        if (list == null || list.isEmpty()) {
            ReminderToast.show(mAppliation, "请选择文件")
            return
        }
        // Same hand-off as executeTrash, but with the REMOVE command.
        DataHolder.getInstance().setData("OPT_TASK_DATA", list)
        if (AppConfig.mntDir.isNotEmpty() &&  AppConfig.mntDir == "/mnt/usb1") {
            OptOfflineTaskDialog
                .newInstance("REMOVE", "")
                .show(act.supportFragmentManager, "")
        } else {
            OptTaskDialog
                .newInstance("REMOVE", "")
                .show(act.supportFragmentManager, "")
        }
        mOnCheckCallBack?.check(list, "REMOVE")
    }

    /**
     * 执行移动至保险箱操作
     */
    open fun exceSaveSaftyBox() {

        // Runs after the safebox password check succeeds.
        val list = mObtainSelectDataListener?.getSelectData()
        if (list == null || list.isEmpty()) {
            ReminderToast.show(mAppliation, "请选择文件")
            return
        }
        // Launched in the host's scope; if setObtainSelectDataListener was never called,
        // lifecycleScope is null and nothing happens.
        lifecycleScope?.launch {
            var isVail = false
            // Any folder in the selection blocks the whole move, so a mix of two files and one
            // folder is refused with a toast.
            for (cloudObjectData in list) {
                if(cloudObjectData is CloudFolderData) {
                    isVail = true
                    break
                }
            }
            if(isVail) {
                ReminderToast.show(getContext(), "文件夹不可移入保险箱")
                return@launch
            }
            // Only file-only selections reach this hand-off with the EMOVE command.
            DataHolder.getInstance().setData("OPT_TASK_DATA", list)
            if (AppConfig.mntDir.isNotEmpty() &&  AppConfig.mntDir == "/mnt/usb1") {
                OptOfflineTaskDialog
                    .newInstance("EMOVE", "")
                    .show(act.supportFragmentManager, "")
            } else {
                OptTaskDialog
                    .newInstance("EMOVE", "")
                    .show(act.supportFragmentManager, "")
            }
            mOnCheckCallBack?.check(list, "EMOVE")
        }

    }

    /**
     * Gathers the selection, checks free space, then asks for permissions and network before
     * opening the name-check dialog through exceDownload.
     */
    open fun prepareDown() {
        // Without a listener mList keeps its previous value, which starts as an empty list.
        mObtainSelectDataListener?.let {
            mList = it.getSelectData()
        }

        if (mList.size == 0) {
            ReminderToast.show(getContext(), "请选择文件")
            return
        }

        // Sizes are summed as Long, so two files of 300 and 500 give 800, which is compared with
        // the free external memory reported by DownloadUtil.
        var selectSize = 0L
        for (i in mList.indices) {
            selectSize += mList[i].size
        }

        if (selectSize > DownloadUtil.getAvailableExternalMemorySize()) {
            ReminderToast.show(getContext(), R.string.storage_not_enough)
            return
        }
        // PermissionX asks for phone state and external write access, showing a reason dialog on
        // denial and a settings dialog when the user must grant them manually.
        PermissionX.init(act)
            .permissions(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .setDialogTintColor(
                ContextCompat.getColor(getContext(), R.color.color_1972e8),
                ContextCompat.getColor(getContext(), R.color.color_8ab6f5)
            )
            .onExplainRequestReason(ExplainReasonCallbackWithBeforeParam { scope, deniedList, beforeRequest ->
                val message = "拾光坞App需要此权限才能继续运行"
                scope.showRequestReasonDialog(deniedList, message, "允许", "拒绝")
            })
            .onForwardToSettings(ForwardToSettingsCallback { scope, deniedList ->
                val message = "请打开以下权限，以保证App功能正常运行"
                val dialog =
                    PermisionDialogFragment(message, deniedList)
                scope.showForwardToSettingsDialog(dialog)
            })
            .request(RequestCallback{ allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // With all permissions granted, Wi-Fi downloads start at once, other networks
                    // ask the user to confirm mobile data, and no network shows an error toast.
                    if (NetworkUtils.isNetworkAvailable()) {
                        if (NetworkUtils.getNetType() == NetType.WIFI) {
                            exceDownload()
                        } else {
                            TipsDialog.newInstance("提示", "是否使用流量下载？").addListener(object : TipsDialog.OnBtnClick{
                                override fun onConfirm() {
                                    exceDownload()
                                }
                                override fun onCancel() {}
                            }).show(act.supportFragmentManager, "")
                        }
                    } else {
                        ReminderToast.show(getContext(), R.string.error_100006)
                    }
                } else {
                    // Any denied permission stops the download with a toast.
                    ReminderToast.show(getContext(), "权限未开启，功能将不能正常运行")
                }
            })

    }

    /**
     * Returns false after asking for storage permissions with request code 100 when write access
     * is still missing; the result of that request is not handled in this view.
     */
    fun exceDownload(): Boolean {
        val permission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            val act = getContext() as Activity
            ActivityCompat
                .requestPermissions(
                    act, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 100
                )
            return false
        }
        // Configures the name-check dialog for a file fetch with the application's download URL
        // and shows it; it returns true once shown.
        mCheckfileNameDialog!!.setData(XmppConstant.Transfer_GetFile, mAppliation.downLoadURL)
        mCheckfileNameDialog!!.show()
        return true
    }

    /**
     * Hands the selection and the move target path to the MOVE task dialog; no size is measured
     * here, and an empty selection is not rejected.
     */
    open fun checkFileSize(path: String) {
        // The selection is read again here, since it is not passed in with the move event.
        val list = mObtainSelectDataListener?.getSelectData()
        DataHolder.getInstance().setData("OPT_TASK_DATA", list)
        if (AppConfig.mntDir.isNotEmpty() &&  AppConfig.mntDir == "/mnt/usb1") {
            OptOfflineTaskDialog
                .newInstance("MOVE", path)
                .show(act.supportFragmentManager, "")
        } else {
            OptTaskDialog
                .newInstance("MOVE", path)
                .show(act.supportFragmentManager, "")
        }
    }

    open fun exctCopy(path: String) {

        val list = mObtainSelectDataListener?.getSelectData()
        if (list == null || list.isEmpty()) {
            ReminderToast.show(mAppliation, "请选择文件")
            return
        }
        // Copy follows the same hand-off with the destination path as the dialog argument and
        // reports COPY to the host.
        DataHolder.getInstance().setData("OPT_TASK_DATA", list)
        if (AppConfig.mntDir.isNotEmpty() &&  AppConfig.mntDir == "/mnt/usb1") {
            OptOfflineTaskDialog
                .newInstance("COPY", path)
                .show(act.supportFragmentManager, "")
        } else {
            OptTaskDialog
                .newInstance("COPY", path)
                .show(act.supportFragmentManager, "")
        }
        mOnCheckCallBack?.check(list, "COPY")

    }

    /**
     * 执行重命名操作
     *
     * @param list
     * @param rename
     */
    open fun exceRename(list: List<CloudObjectData>, rename: String) {
        //判断数量
        if (list.size != 1) {
            //当前只支持单个文件重命名
            ReminderToast.show(getContext(), "请选择单个文件")
            // Only a list of exactly one item passes; both empty and multi-item lists end here.
            LogUtil.logd("List = NULL or list.size != 1")
            return
        }
        // After the count check, the selection is read again from the listener, and this fresh
        // list is what the task dialog and callback receive.
        val mList = mObtainSelectDataListener?.getSelectData()
        if (mList == null || mList.isEmpty()) {
            ReminderToast.show(mAppliation, "请选择文件")
            return
        }
        // The new name is passed to the task dialog as its argument with the RENAME command.
        DataHolder.getInstance().setData("OPT_TASK_DATA", mList)
        if (AppConfig.mntDir.isNotEmpty() && AppConfig.mntDir == "/mnt/usb1") {
            OptOfflineTaskDialog
                .newInstance("RENAME", rename)
                .show(act.supportFragmentManager, "")
        } else {
            OptTaskDialog
                .newInstance("RENAME", rename)
                .show(act.supportFragmentManager, "")
        }
        mOnCheckCallBack?.check(mList, "RENAME")

    }

    /**
     * Returns true when the given path has no entry in the database for the item's kind, folder id
     * or file id below zero; an existing path or another data type gives false.
     */
    fun check(data: CloudObjectData, path: String): Boolean {

        if (data is CloudFolderData) {
            val folderID: Long = N2Database.getFolderID(path)
            if (folderID < 0) {
                //不存在
                return true
            }
        } else if (data is CloudFileData) {
            val fileID: Long = N2Database.getFileID(path)
            if (fileID < 0) {
                //不存在
                return true
            }
        }
        // Reached when the path exists or the item is neither a folder nor a file record.
        return false
    }

    /**
     * Built from the current user name on each call, so a change of user is seen by the next
     * check.
     */
    fun publicFolderPath(): String {
        return "/mnt/usb1/" + mAppliation.userName + "/公共文件"
    }

    fun shareFolderPath(): String {
        return "/mnt/usb1/" + mAppliation.userName + "/我的分享"
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    open fun unregister() {}

    /**
     * Each action calls this at the moment of use, so it must always return the current selection.
     */
    interface ObtainSelectDataListener {
        fun getSelectData(): List<CloudObjectData>
    }

    /**
     * Receives 1 for a move and 2 for a rename.
     */
    interface OnClickBtn {
        fun clickBtn(type: Int)
    }

    /**
     * Called with the selection and the task command string after each task dialog is opened.
     */
    interface OnCheckCallBack {
        fun check(list: List<CloudObjectData>, type: String)
    }
}
