/*
 * Lets the user choose one disk from a supplied list as the main partition and, after the risk
 * checkbox is ticked, runs a chain of requests to the box. newInstance packs the list and a flag
 * into the arguments, initView reads them back and wires the buttons, and setUsbAdapter builds the
 * list whose selPos holds the single choice. Confirm first checks through the admin request that
 * the current user is the admin, then sends SYSDISKSET, HOMEDISKCLEAN and HOMEDISKADD to /eshell,
 * each started only from the previous one's success. It ends with a REBOOT and a tips dialog. Each
 * failure step that re-enables the confirm button lets the user retry.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.CloudDiscData
import com.selrenex.box.databinding.DialogSetInterDiskMainPartitionBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.main.adapter.SetMainPartitionAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SetInterDiskMainPartisionDialog : BaseDialogFragment<DialogSetInterDiskMainPartitionBinding>() {

    /**
     * Disks shown in the list; replaced in initView by the list passed to newInstance, and handed
     * to the adapter.
     */
    var extendList= arrayListOf<CloudDiscData>()
    lateinit var mAdapter: SetMainPartitionAdapter
    /**
     * Read from the arguments in initView.
     */
    var isExistMntUsb1 = false

    companion object {
        fun newInstance(
            extendList: ArrayList<CloudDiscData>,
            isExistMntUsb1: Boolean
        ): SetInterDiskMainPartisionDialog {
            val args = Bundle()
            // The list goes through the Bundle as Serializable, so initView must cast it back to
            // the same ArrayList type.
            args.putSerializable("extendList", extendList)
            args.putBoolean("isExistMntUsb1", isExistMntUsb1)
            val fragment = SetInterDiskMainPartisionDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Caller's hooks; cancel fires from the cancel button, confirm only after the whole chain
     * reaches the tips dialog and its confirm button is pressed.
     */
    var onBtnClick: OnBtnClick? = null

    interface OnBtnClick {
        fun confirm()
        fun cancel()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_set_inter_disk_main_partition
    }

    override fun initView() {
        extendList = requireArguments().getSerializable("extendList") as ArrayList<CloudDiscData>
        isExistMntUsb1 = requireArguments().getBoolean("isExistMntUsb1")
        mBinding.tvCancel.setOnClickListener {
            onBtnClick?.cancel()
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            // selPos of -1 means no row has been tapped; this check also guarantees admin() later
            // reads a valid item position.
            if (mAdapter.selPos == -1) {
                ReminderToast.show(requireActivity(), "请选择需要设置的主分区")
                return@setOnClickListener
            }
            if (!mBinding.checkbox.isChecked) {
                ReminderToast.show(requireActivity(), "请选择'我已知晓上述风险'")
                return@setOnClickListener
            }
            // Disabled so repeated taps cannot start a second request chain; failure paths that
            // stop the chain set it back to true.
            mBinding.tvConfirm.isEnabled = false
            admin()
        }
    }

    override fun handlerData() {
        setUsbAdapter()
    }

    override fun setWindow() {
        val dialog = dialog!!
        val window = dialog.window
        val dm: DisplayMetrics = requireActivity().resources.displayMetrics
        if (window != null) {
            val dl = window.decorView
            dl.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            // Anchors the dialog to the bottom edge, centred horizontally.
            lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            lp.windowAnimations = R.style.bottomSheet_animation // 添加动画
            // Width is 95 percent of the screen, e.g. 1080 px wide gives (1080 * 0.95).toInt() =
            // 1026 px.
            lp.width = (dm.widthPixels * 0.95).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            // A transparent window background lets the layout's own background and corners show
            // instead of the default frame.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Returns this so the caller can chain it after newInstance before showing the dialog.
     */
    fun setBtnClick(onBtnClick: OnBtnClick): SetInterDiskMainPartisionDialog {
        this.onBtnClick = onBtnClick
        return this
    }

    /**
     * Must run before the confirm button is tapped, because that handler and admin() read
     * mAdapter, which is lateinit.
     */
    fun setUsbAdapter() {
        mAdapter = SetMainPartitionAdapter(extendList)
        mBinding.rcv.layoutManager=LinearLayoutManager(requireActivity())
        mBinding.rcv.adapter = mAdapter
        // Single selection: the tapped position replaces the previous selPos and every row is
        // re-bound against the new value.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.selPos = position
            mAdapter.notifyDataSetChanged()
        }
    }

    fun admin() {
        // Query string is built by concatenation from the application's user name, token and box
        // name, with devtype fixed to android.
        HttpHelper.getDefault().get(AppConfig.admin+"?userName="+mAppliation.userName+"&devtype=android&token=${mAppliation.token}&boxName="+mAppliation.iceBoxName)
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                override fun onComplete() {

                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(requireActivity(),"管理员获取失败")
                    mBinding.tvConfirm.isEnabled = true
                }

                override fun _onNext(t: String) {
                    // The response's data field is read as a string and compared with the current
                    // user name; only an exact match lets the change go ahead.
                    val admin=GsonUtils.fromJson(t, JsonObject::class.java).get("data").asString
                    if (admin==mAppliation.userName){
                        // Passes the uuid of the chosen disk into the first step of the command
                        // chain.
                        sysdisksetVersion2(mAdapter.getItem(mAdapter.selPos).uuid)
                    } else {
                        ReminderToast.show(requireActivity(),"非管理员，不能设置主分区")
                        // Not the admin, so the chain stops here and the button is enabled again
                        // for another try.
                        mBinding.tvConfirm.isEnabled = true
                    }
                }
            })
    }

    fun sysdisksetVersion1(uuid: String) {
        val map = mAppliation.paramsMap
        map["cmd"] = "SYSDISKSET"
        map["params"] = arrayOf(uuid)
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mAppliation.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(requireActivity(), HttpBoxErrorMsgUtils.getMsg("/eshell",code,msg))
                }

                override fun _onNext(t: String) {
                    boxReset()
                }

            })
    }
    fun sysdisksetVersion2(uuid: String) {
        // Unlike the other steps, this request builds its parameters with getParamsMap(2) rather
        // than paramsMap.
        val map = mAppliation.getParamsMap(2)
        map["cmd"] = "SYSDISKSET"
        // The disk uuid is sent as a one-element array under params.
        map["params"] = arrayOf(uuid)
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mAppliation.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(requireActivity(), HttpBoxErrorMsgUtils.getMsg("/eshell",code,msg))
                    mBinding.tvConfirm.isEnabled = true
                }

                override fun _onNext(t: String) {
                    // Runs only when SYSDISKSET succeeds, carrying the same uuid forward.
                    homediskclean(uuid)
                }

            })
    }

    fun homediskclean(uuid: String) {
        val map = mAppliation.paramsMap
        // This command sets no params entry of its own; the uuid is only used to start the next
        // step.
        map["cmd"] = "HOMEDISKCLEAN"
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mAppliation.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(requireActivity(), HttpBoxErrorMsgUtils.getMsg("/eshell",code,msg))
                    mBinding.tvConfirm.isEnabled = true
                }

                override fun _onNext(t: String) {
                    // On success the chosen disk is passed to HOMEDISKADD.
                    homediskadd(uuid)
                }

            })
    }
    fun homediskadd(uuid: String) {
        val map = mAppliation.paramsMap
        map["cmd"] = "HOMEDISKADD"
        map["params"] = arrayOf(uuid)
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mAppliation.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(requireActivity(), HttpBoxErrorMsgUtils.getMsg("/eshell",code,msg))
                    mBinding.tvConfirm.isEnabled = true
                }

                override fun _onNext(t: String) {
                    // The last disk command succeeded, so the box is rebooted and the user is
                    // shown the tip.
                    boxReset()
                }

            })
    }
    fun boxReset() {
        // The reboot request is only sent here, not awaited; its outcome is never reported, which
        // is why the tip asks the user to restart the device by hand if needed.
        reboot()
        // This dialog closes first, and the tip is shown through the activity's fragment manager
        // rather than this fragment's.
        dismiss()
        TipsDialog.newInstance("提示", "正在重启设备!若失败请手动重启设备!", false, "", "去登录页面")
            .addListener(object : TipsDialog.OnBtnClick {
                override fun onCancel() {
                }

                override fun onConfirm() {
                    // Pressing the tip's confirm button is what finally reaches the caller's
                    // confirm callback.
                    onBtnClick?.confirm()
                }

            }).show(requireActivity().supportFragmentManager, "")
    }
    /**
     * Sends the REBOOT command to /eshell with the shared parameter map; its callbacks do nothing,
     * so success and failure look the same to the user.
     */
    fun reboot() {
        val map = mAppliation.paramsMap
        map["cmd"] = "REBOOT"
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mAppliation.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String, msg: String) {
                }

                override fun _onNext(t: String) {
                }
            })
    }

}
