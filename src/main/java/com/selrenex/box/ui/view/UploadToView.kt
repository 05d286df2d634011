/*
 * Shows a bar for choosing an upload folder and starting the upload of the currently selected
 * local files. Pressing upload checks that a path is set and copies the selection from
 * ObtainSelectDataListener into mList. It then asks for permissions through PermissionX and checks
 * the network, asking for confirmation when not on Wi-Fi. uploadCheckSameFile then opens a
 * folder-name check dialog followed by a file-name check dialog, and the second dialog's callback
 * calls refresh. The destination arrives through setPath or optToData, and mList and mUploadPath
 * are the state that all of these steps share.
 */
package com.selrenex.box.ui.view

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.selrenex.box.R
import com.selrenex.box.bean.EventBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.data.LocalFileData
import com.selrenex.box.data.NetworkStatus
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.common.activity.CloudOptToActivity
import com.selrenex.box.ui.dialog.PermisionDialogFragment
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.dialog.UploadCheckFolderNameDialog
import com.selrenex.box.ui.dialog.UploadCheckfileNameDialog
import com.selrenex.common.netlisterner.core.NetType
import com.selrenex.common.netlisterner.utils.NetworkUtils
import com.selrenex.common.tools.LogUtil
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

open class UploadToView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    lateinit var tvUpload: TextView
    lateinit var tvFolder: TextView
    lateinit var rlUpTxt: RelativeLayout
    lateinit var mAppliation: HybroadApplication
    lateinit var act: FragmentActivity

    /**
     * Files for the current upload: replaced by the listener's selection on each upload click,
     * trimmed by the folder-name dialog and emptied by refresh.
     */
    var mList = ArrayList<LocalFileData>()
    private var mOnRefreshListener: OnRefreshListener? = null
    /**
     ***上传到的路径
     */
    var mUploadPath: String = ""
    /**
     * Asked for the selection only when upload is pressed; if it is null, mList keeps whatever it
     * held before.
     */
    var mObtainSelectDataListener: ObtainSelectDataListener? = null


    interface ObtainSelectDataListener {
        fun getSelectData(): List<LocalFileData>
    }


    open fun setObtainSelectDataListener(obtainSelectDataListener: ObtainSelectDataListener) {
        mObtainSelectDataListener = obtainSelectDataListener
    }

    open fun setOnRefreshListener(onRefreshListener: OnRefreshListener) {
        mOnRefreshListener = onRefreshListener
    }

    init {
        initView()
    }

    /**
     * Runs from init, so the lateinit fields are set before any other method can run.
     */
    fun initView() {
        mAppliation = context.applicationContext as HybroadApplication
        act = context as FragmentActivity
        val view = LayoutInflater.from(context).inflate(R.layout.view_upload_to, this, true)
        tvUpload = view.findViewById(R.id.tv_upload)
        tvFolder = view.findViewById(R.id.tv_folder)
        rlUpTxt = view.findViewById(R.id.rl_up_txt)
        tvFolder.isSelected = true
        tvUpload.setOnClickListener {
            // The path is checked before any permission prompt, so no dialog appears while there
            // is no destination.
            if (mUploadPath.isEmpty()) {
                ReminderToast.show(context, "请选择上传路径")
                return@setOnClickListener
            }
            // Replaces mList rather than appending, so items from an earlier selection do not
            // carry over.
            mObtainSelectDataListener?.apply { mList = this.getSelectData() as ArrayList<LocalFileData> }

            // Both permissions must be granted; a denial that can be retried shows the reason
            // dialog, and a permanent one shows PermisionDialogFragment, which leads to settings.
            PermissionX.init(act)
                .permissions(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .setDialogTintColor(
                    ContextCompat.getColor(context, R.color.color_1972e8),
                    ContextCompat.getColor(context, R.color.color_8ab6f5)
                )
                .onExplainRequestReason { scope: ExplainScope, deniedList: List<String>?, b: Boolean ->
                    // 这里手动传入拒绝后继续请求需要的权限
                    val message = "拾光坞App需要此权限才能继续运行"
                    scope.showRequestReasonDialog(
                        deniedList!!,
                        message,
                        "允许",
                        "拒绝"
                    )
                }
                .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                    val message = "请打开以下权限，以保证App功能正常运行"
                    val dialog = PermisionDialogFragment(message, deniedList)
                    scope.showForwardToSettingsDialog(dialog)
                }
                .request { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
                    if (allGranted) {
                        if (NetworkUtils.isNetworkAvailable()) {
                            // On Wi-Fi the upload check starts at once; on any other connection
                            // TipsDialog asks first, and cancelling it does nothing.
                            if (NetworkUtils.getNetType() == NetType.WIFI) {
                                uploadCheckSameFile()
                            } else {
                                TipsDialog.newInstance("提示", "是否使用流量上传？")
                                    .addListener(object : TipsDialog.OnBtnClick {
                                        override fun onConfirm() {
                                            uploadCheckSameFile()
                                        }

                                        override fun onCancel() {}
                                    })
                                    .show(act.supportFragmentManager, "")
                            }
                        } else {
                            // Without a network only a toast is shown, and mList keeps the
                            // selection it just took.
                            ReminderToast.show(context, R.string.error_100006)
                        }
                    } else {
                        ReminderToast.show(context, "权限未开启，功能将不能正常运行")
                    }
                }
        }
        // Opens CloudOptToActivity with fixed arguments so the user can pick a destination.
        rlUpTxt.setOnClickListener {
            CloudOptToActivity.startAction(context, 0, false, "", true, "")
        }
    }

    fun setPath(path: String) {
        this.mUploadPath = path
        LogUtil.logd("setPath mUploadPath = " + mUploadPath + " ")
        showFolderPath(mUploadPath)
    }


    /**
     * Changes only the label: for example, with a mount dir of /mnt and user bob, /mnt/bob/Photos
     * shows as the drive label followed by /Photos, while mUploadPath keeps the full path. Any
     * exception is caught so that a failed display never blocks setting the path.
     */
    fun showFolderPath(path: String) {
        try {
            var replacePath = "${AppConfig.mntDir}/${mAppliation.getUserName()}"
            var replace = path.replace(replacePath, "内置硬盘(主分区)")
            tvFolder.text = replace
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Reacts only to the OPT_TO_PATH key and ignores every other event; the value's string form
     * becomes the new path.
     */
    open fun optToData(evetBean: EventBean<Any>) {
        if (evetBean.key == "OPT_TO_PATH") {
            this.mUploadPath = evetBean.value.toString()
            LogUtil.logd("optToData mUploadPath = " + mUploadPath + " ")
            showFolderPath(mUploadPath)
        }
    }

    open fun uploadCheckSameFile() {
        // Checked again here because this method is public and is also reached from
        // initWifiDialog, not only from the click handler; a path containing "null/" is refused
        // like an empty one.
        if (mUploadPath.isEmpty() || mUploadPath.contains("null/")) {
            ReminderToast.show(context, R.string.upload_please_select_path)
            return
        }
        // With an empty list nothing happens and no message is shown.
        if (mList.size > 0) {
            val mFolderDialog = UploadCheckFolderNameDialog(context)
            // The callback receives entries to drop; for example, with 5 files selected and 2
            // returned, the file-name dialog gets the remaining 3.
            mFolderDialog.setUpLoadCheckFolderNameListener { list ->
                if (list.size > 0) {
                    mList.removeAll(list)
                }
                val mDialog = UploadCheckfileNameDialog(context)
                // 伴随生命周期
                val act = context as AppCompatActivity
                act.lifecycle.addObserver(mDialog)
                mDialog.setOnCheckCallBack(object : UploadCheckfileNameDialog.OnCheckCallBack {
                    override fun check() {
                        refresh()
                    }

                })
                // mList is passed after the folder-dialog removals, so only the entries that
                // remain are checked by name.
                mDialog.setData(mUploadPath, mList)
                mDialog.show()
            }
            // Data and listener are set before show, so the dialog has both by the time it is
            // displayed.
            mFolderDialog.setData(mUploadPath, mList)
            mFolderDialog.show()
        }
    }

    /**
     * Tells the listener to refresh, then clears mList so the next upload starts from a new
     * selection.
     */
    protected open fun refresh() {
        mOnRefreshListener?.OnRefresh(true)
        mList.clear()
    }

    interface OnRefreshListener {
        fun OnRefresh(fresh: Boolean)
    }


    /**
     * Builds a plain dialog that lets the user choose between a mobile-data upload and Wi-Fi only,
     * and stores the choice in the application.
     */
    open fun initWifiDialog() {
        val dialog = Dialog(context, R.style.mDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialog_view: View =
            LayoutInflater.from(context).inflate(R.layout.upload_dialog_view, null)
        val btn_ok = dialog_view.findViewById<Button>(R.id.btn_cancel)
        val btn_cancel = dialog_view.findViewById<Button>(R.id.btn_ok)
        btn_ok.setText(context.getString(R.string.upload_mobile))
        btn_cancel.setText(context.getString(R.string.upload_only_wifi))
        val dialog_text = dialog_view.findViewById<TextView>(R.id.dialog_text1)
        dialog_text.setTextColor(Color.parseColor("#838383"))
        dialog_text.setTextSize(18F)
        dialog_text.text = context.getString(R.string.upload_only_wifi_title)

        // Wi-Fi only: saves that choice, deselects every file in mList and refreshes without
        // uploading.
        btn_cancel.setOnClickListener { v: View? ->
            mAppliation.setOlnyWifiDownloadOrUpload(NetworkStatus.WIFI)
            for (data in mList) {
                data.setIsSelector(false)
            }
            refresh()
            dialog.dismiss()
        }

        // Mobile data: saves LTE as the choice, then runs the same path and list checks as a
        // normal upload.
        btn_ok.setOnClickListener { v: View? ->
            mAppliation.setOlnyWifiDownloadOrUpload(NetworkStatus.LTE)
            uploadCheckSameFile()
            dialog.dismiss()
        }
        dialog.setContentView(dialog_view)
        dialog.show()
    }
}
