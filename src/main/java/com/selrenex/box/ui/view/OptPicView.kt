/*
 * Provides the action bar shown while pictures are selected, with buttons for share, download,
 * delete, star and a "more" menu. initView inflates the layout, binds the buttons and wires them
 * in initListener. Each handler reads the current selection through mObtainSelectDataListener and
 * either opens a dialog or calls helpers inherited from OptFileView. Events addressed to this
 * activity come back through optToData. Starring sends a SETLABEL request to the box and, once it
 * succeeds, starts a file-system diff so the local view catches up.
 */
package com.selrenex.box.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.selrenex.box.R
import com.selrenex.box.bean.EventBean
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.db.N2Database
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.CheckfileNameDialog
import com.selrenex.box.ui.dialog.FileDelDialog
import com.selrenex.box.ui.dialog.FileUsbDelDialog
import com.selrenex.box.ui.dialog.ImageDetailDialog
import com.selrenex.box.ui.dialog.ImgShareDialog
import com.selrenex.box.ui.share.activity.ShareToFriendsActivity
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class OptPicView : OptFileView {

    /**
     * Bound in initView, so these must not be read before it runs.
     */
    override lateinit var rlDel: RelativeLayout
    override lateinit var rlShare: RelativeLayout
    override lateinit var rlMore: RelativeLayout
    lateinit var rlDown: RelativeLayout
    lateinit var imgStart: ImageView
    private val TAG = "OptPicView"

    /**
     * Hidden or shown from outside through setRlStartVisible.
     */
    lateinit var rlStar: RelativeLayout

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    /**
     * Not changed in this file. handlerStarPic reads it to choose between removing the label
     * (true) and adding it (false), so the caller must set it to match the current selection.
     */
    var isStar = false


    override fun initView() {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.view_opt_pic, this, true) as RelativeLayout
        rlDown = rootView.findViewById(R.id.rl_down)
        rlShare = rootView.findViewById(R.id.rl_share)
        // The delete button is bound to the rl_move id of the layout.
        rlDel = rootView.findViewById(R.id.rl_move)
        rlStar = rootView.findViewById(R.id.rl_star)
        rlMore = rootView.findViewById(R.id.rl_more)
        imgStart = rlStar.findViewById(R.id.img_star)
        mCheckfileNameDialog = CheckfileNameDialog(context)
        // The application is cast to HybroadApplication because setLable needs its userName.
        mAppliation = getContext().applicationContext as HybroadApplication

        initListener()
        // act is assigned after initListener, which is fine because the listeners only read it
        // when a button is clicked.
        act = context as FragmentActivity
    }

    /**
     * Each key carries act.hashCode() as a suffix, so only events raised for this activity are
     * handled. A key that matches none of the three branches is ignored.
     */
    override fun optToData(evetBean: EventBean<Any>) {
        val key = evetBean.key
        when {
            key == "OPT_TO_MOVE" + act.hashCode() -> {
                val path = evetBean.value.toString()
                LogUtil.logd("optToData path = $path ")
                // The event value holds the target folder path, which is passed to the inherited
                // size check before the move.
                checkFileSize(path!!)
            }
            key == "OPT_TO_RENAME" + act.hashCode() -> {
                val rename = evetBean.value.toString()
                LogUtil.logd("optToData rename = $rename ")
                val list = mObtainSelectDataListener?.getSelectData()
                // The new name is applied to the whole current selection. This throws if no
                // selection listener is set.
                exceRename(list!!, rename!!)
            }
            key == "OPT_TO_COPY" + act.hashCode() -> {
                val path = evetBean.value.toString()
                LogUtil.logd("OPT_TO_COPY path = $path ")
                exctCopy(path!!)
            }
        }
    }

    override fun initListener() {

        // Share opens ImgShareDialog. Only result type 1 starts ShareToFriendsActivity, and it
        // casts the selection to an ArrayList of CloudObjectData.
        rlShare.setOnClickListener {
            val list = mObtainSelectDataListener?.getSelectData()
            if (list!!.isEmpty()) {
                ReminderToast.show(context, "请选择文件")
                return@setOnClickListener
            }
            ImgShareDialog.newInstance()
                .setObtainSelectDataListener(mObtainSelectDataListener!!)
                .setOnClickResult(object : ImgShareDialog.OnBtnClick {
                    override fun click(type: Int) {
                        LogUtil.logd("setOnClickResult type $type")
                        if (type == 1) {
                            ShareToFriendsActivity.startAction(act, list as ArrayList<CloudObjectData>)
                        }
                    }
                })
                .show(act.supportFragmentManager, "")

        }


        rlDown.setOnClickListener {
            prepareDown()
        }


        // USB files are deleted for good through clearFile. Other files go through the inherited
        // delFile.
        rlDel.setOnClickListener { // 判断如果是U盘文件时
            if (isUsb) {
                // A stored USB_DEL value of true means the user already confirmed with the
                // checkbox, so the warning dialog is skipped.
                val  sub = SPUtils.getBoolean("USB_DEL",false)
                if (sub == true) {
                    clearFile()
                    return@setOnClickListener
                }
                val tip = FileUsbDelDialog.newInstance()
                    .setBtnClick(object : FileUsbDelDialog.OnBtnClick {
                        override fun confirm(isCheck: Boolean) {
                            // The checkbox state is saved before deleting, so a checked box skips
                            // this dialog on later USB deletes.
                            SPUtils.put("USB_DEL",isCheck)
                            clearFile()
                        }

                        override fun cancel() {
                        }
                    })

                tip.show((context as AppCompatActivity).supportFragmentManager, "")

                return@setOnClickListener
            }
            delFile()
        }


        rlStar.setOnClickListener {
            handlerStarPic()
        }

        rlMore.setOnClickListener {


            // The detail dialog reports a numeric clickType: 1 delete, 3 move into the safe box, 4
            // download, 21 share. Any other value does nothing.
            val imageDetailDialog = ImageDetailDialog.newInstance(isUsb)
                .setObtainSelectDataListener(mObtainSelectDataListener)
                .setBtnClick(object : ImageDetailDialog.OnBtnClick {
                    override fun click(clickType: Int) {
                        when (clickType) {
                            1 -> {
                                val fileDelDialog = FileDelDialog.newInstance()
                                    .setBtnClick(object : FileDelDialog.OnBtnClick {
                                        override fun confirm() {
                                            // From this menu, USB files are deleted directly,
                                            // while other files are sent to the trash.
                                            if (isUsb) executeDelete() else executeTrash()
                                        }

                                        override fun cancel() {
                                        }
                                    })
                                fileDelDialog.show((context as AppCompatActivity).supportFragmentManager, "")
                            }
                            3 -> { //转入保险箱
                                if (isUsb) {
                                    ReminderToast.show(
                                        context,"外置存储不支持移入保险箱" )

                                } else {
                                    safeboxGetPsw()

                                }
                            }
                            //下载
                            4 -> {
                                prepareDown()
                            }
                            //分享
                            21 -> {
                                val list = mObtainSelectDataListener?.getSelectData()
                                if (list!!.isEmpty()) {
                                    ReminderToast.show(context, "请选择文件")
                                    // The return leaves click() itself, so the share dialog is not
                                    // opened for an empty selection.
                                    return
                                }
                                ImgShareDialog.newInstance()
                                    .setObtainSelectDataListener(mObtainSelectDataListener!!)
                                    .setOnClickResult(object : ImgShareDialog.OnBtnClick {
                                        override fun click(type: Int) {
                                            LogUtil.logd("setOnClickResult type $type")
                                            if (type == 1) {
                                                ShareToFriendsActivity.startAction(act, list as ArrayList<CloudObjectData>)
                                            }
                                        }
                                    })
                                    .show(act.supportFragmentManager, "")

                            }

                            else -> {
                            }
                        }
                    }
                })

            imageDetailDialog.show((context as AppCompatActivity).supportFragmentManager, "")


        }

    }


    fun setRlStartVisible(visibility: Int) {
        rlStar.visibility = visibility
    }

    /**
     *
     * 添加or删除标签
     */
    fun handlerStarPic() {
        // Only the first selected item is labelled, and it must be a CloudFileData or the cast
        // throws.
        val list = mObtainSelectDataListener?.getSelectData()
        if (list.isNullOrEmpty()) {
            ReminderToast.show(context, "请选择文件")
            return
        }
        val cloudObjectData = list[0] as CloudFileData

        // USB files have no pid on the selected object, so the pid and name are looked up in
        // N2Database by full path. For example, path "/mnt/usb" and name "a.jpg" give the key
        // "/mnt/usb/a.jpg".
        if (cloudObjectData.cloudDiscType != null && cloudObjectData.cloudDiscType.equals("USB")) {
            //USB
            val fileId = cloudObjectData.path + "/" + cloudObjectData.name
            val fileInfo = N2Database.getFileIDRetFsEnpity(fileId)
            if (fileInfo != null) {
                if (isStar) { //已收藏，删除标签
                    // An empty label clears the star.
                    setLable(fileInfo.pid, fileInfo.name, "")
                } else {
                    // A stat of "0" marks a record whose extended info is still loading. Adding a
                    // label is refused then, but removing one is not.
                    if (fileInfo.stat.equals("0")) {
                        ReminderToast.show(context, "记录的扩展信息没还没完善加载成功，请等待文件信息加载完成后再操作")
                        return
                    }
                    //未收藏，添加标签
                    setLable(fileInfo.pid, fileInfo.name, ".collector_pic")
                }
            } else {
                // No database row yet means the USB scan has not stored this file, so the user is
                // asked to retry.
                ReminderToast.show(context, "数据未入本地数据库，请稍后重试")
            }

        } else {
            if (isStar) { //已收藏图片，删除标签
                // Cloud files carry their own pid, so no database lookup is needed.
                setLable(cloudObjectData.getpId(), cloudObjectData.name, "")
            } else {
                if (cloudObjectData.stat.equals("0")) {
                    ReminderToast.show(context, "记录的扩展信息没还没完善加载成功，请等待文件信息加载完成后再操作")
                    return
                }
                //未收藏图片，添加标签
                setLable(cloudObjectData.getpId(), cloudObjectData.name, ".collector_pic")

            }
        }
    }


    /**
     *
     *  设置标签
     */
    fun setLable(pid: String, name: String, label: String) {
        // Request body is {"cmd":"SETLABEL","params":[userName,"everything",pid,name,label]} plus
        // whatever base fields BoxAppManage.getParamsMap supplies. It is posted as JSON to the
        // box's /fsnotify endpoint.
        val paramsMap = BoxAppManage.getParamsMap()
        paramsMap["cmd"] = "SETLABEL"
        paramsMap["params"] = arrayOf(
            mAppliation.userName,
            "everything",
            pid,
            name,
            label
        )

        val json = GsonUtils.toJson(paramsMap)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        HttpHelper.getDefault().postBody(BoxAppManage.mApplication.getMftpHttpUrl("/fsnotify"), body)
            .compose(RxHelper.handleResultMftpHttp<String>())
            .subscribe(object : MySubscriber<String>() {
                override fun onComplete() {

                }

                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(
                        mAppliation,
                        HttpBoxErrorMsgUtils.getMsg("/fsnotify", code, msg)
                    )
                }

                override fun _onNext(t: String) {
                    LogUtil.logd("label 操作成功")
                    // If lifecycleScope is null, the refresh is skipped silently even though the
                    // label was set.
                    lifecycleScope?.launch() { // coroutine on UI
                        withContext(Dispatchers.Default) { // run fsDiff on a background dispatcher
                            // fsDiff runs after the label change so local file data picks up the
                            // new label. It is kept off the main thread.
                            BoxAppManage.fsDiff(false, "0")
                        }
                    }
                }
            })

    }


    /**
     * No cleanup of its own is needed; it only calls the superclass.
     */
    override fun unregister() {
        super.unregister()
    }
}
