/*
 * Shows a dialog that asks the user to pick one of three actions for a disk: format it, leave it
 * unformatted, or log out. Three checkboxes act as a radio group: each one writes the choice into
 * flag and unchecks the other two. The confirm button reports flag to the listener and then
 * branches on it. Formatting goes through a second confirmation dialog, then posts a SATADISKINIT
 * command over HTTP and, on success, opens the formatting progress screen. Logging out marks the
 * box offline over MQTT, disconnects both MQTT clients and returns to the login screen.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.bean.MftpHttpFiileSysCmdParamBean
import com.selrenex.box.databinding.DialogNewDiskFormatBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.bindcloud.activity.FormatLoadingActivity
import com.selrenex.box.ui.login.activity.LoginActivity
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class NewDiskFormatDialog : BaseDialogFragment<DialogNewDiskFormatBinding>() {

    /**
     * Optional listener set through setBtnClick. It is told the chosen flag on every confirm tap,
     * including -1 when nothing has been chosen yet.
     */
    var onBtnClick:OnBtnClick? = null

    /**
     * Starts at -1, so a confirm tap before any box is checked falls into the else branch and
     * shows a prompt toast.
     */
    var flag: Int = -1  //0-格式化硬盘 1-不格式化硬盘 2-退出登录

    companion object {
        /**
         * The arguments bundle is empty, so callers attach the listener afterwards with
         * setBtnClick.
         */
        fun newInstance(): NewDiskFormatDialog {
            val args = Bundle()
            val fragment = NewDiskFormatDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_new_disk_format
    }

    override fun initView() {

        // The listener runs first and then the dialog acts on flag. For 0 this dialog stays open
        // under the second confirmation, and formatting starts only if the user confirms there.
        mBinding.tvConfirm.setOnClickListener {
            onBtnClick?.confirm(flag)
            when (flag) {
                0 -> {
                    FormatTipsDialog.newInstance().setBtnClick(object :FormatTipsDialog.OnBtnClick{
                        override fun confirm() {
                            formatDisk()
                        }

                        override fun cancel() {
                        }
                    }).show(requireActivity().supportFragmentManager,"")

                }

                1 -> {
                    dismiss()
                }

                2->{
                    logout()
                }

                else -> {
                    ReminderToast.show(requireActivity(),"请选择您需要的操作")
                }
            }
        }

        // Only the checked event is handled. Clearing the other two boxes fires their listeners
        // with false, which do nothing, so the listeners never trigger each other in a loop.
        mBinding.checkFormat.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                flag = 0
                mBinding.checkExit.isChecked = false
                mBinding.checkNoFormat.isChecked = false
            }
        }

        mBinding.checkNoFormat.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                flag = 1
                mBinding.checkFormat.isChecked = false
                mBinding.checkExit.isChecked = false
            }
        }

        mBinding.checkExit.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                flag = 2
                mBinding.checkFormat.isChecked = false
                mBinding.checkNoFormat.isChecked = false
            }
        }
    }

    override fun handlerData() {
        val tipsStr = "格式化硬盘将清空硬盘中所有数据，请谨慎操作。" +
                "\n" +
                "格式化后的硬盘格式为系统原生EXT4格式，使用此格式能完全发挥磁盘的读写速度以及更好的适配拾光坞云盘系统"

        val tipsSS = SpannableString(tipsStr)
        // The range 0 to 23 (end exclusive) covers the first sentence, whose 22 characters end
        // with the full stop, plus the newline at index 22. So only the warning is bold and dark.
        tipsSS.setSpan(
            StyleSpan(Typeface.BOLD),
            0, 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tipsSS.setSpan(
            ForegroundColorSpan(getResColor(R.color.base_black_text)),
            0, 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.tvTips.text = tipsSS
    }

    /**
     * Stretches the window to fill the screen and gives it a transparent background, so only the
     * layout's own views are visible. Touching outside them cancels the dialog.
     */
    override fun setWindow() {
        val dialog = this.dialog
        val window = dialog!!.window
        val dm = requireActivity().resources.displayMetrics
        if (window != null) {
            val width = window.decorView.width
            window.decorView.setPadding(0, 0, 0, 0)
            val param = window.attributes
            param.gravity = Gravity.CENTER_HORIZONTAL
            param.windowAnimations = R.style.bottomSheet_animation
            param.width = WindowManager.LayoutParams.MATCH_PARENT
            param.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = param
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.dialog!!.setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Callback for the confirm tap. It receives flag before this dialog acts on it.
     */
    interface OnBtnClick {
        fun confirm(flag: Int)
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setBtnClick(onBtnClick: OnBtnClick): NewDiskFormatDialog {
        this.onBtnClick = onBtnClick
        return this
    }

    //格式化硬盘
    fun formatDisk() {
        lifecycleScope.launch {
            // stataInit only starts the request and returns; the loading screen opens once the
            // request succeeds.
            stataInit("ext4")
        }
    }

    /**
     * 格式化磁盘
     * @param formatType ext4(以Ext4格式格式化盘)
     */
    fun stataInit(formatType: String) {
        // Builds the request from version 1, the application's user name, the command name and a
        // single parameter, the format type. It is serialised to JSON and posted to the /eshell
        // path of the address built by getMftpHttpUrl.
        val mftpHttpFiileSysCmdParamBean = MftpHttpFiileSysCmdParamBean()
        mftpHttpFiileSysCmdParamBean.setVersion(1)
        mftpHttpFiileSysCmdParamBean.setUsername(mAppliation.getUserName())
        mftpHttpFiileSysCmdParamBean.setToken("123456")
        mftpHttpFiileSysCmdParamBean.setCmd("SATADISKINIT")
        mftpHttpFiileSysCmdParamBean.setParams(arrayOf(formatType))
        val json = GsonUtils.toJson(mftpHttpFiileSysCmdParamBean)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mAppliation.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {


                // activity?.let skips navigation if the fragment has already left its activity.
                // Otherwise the progress screen is opened and the current activity is finished,
                // which also closes this dialog.
                override fun _onNext(t: String) {
                    activity?.let {
                        FormatLoadingActivity.startAction(it)
                        it.finish()
                    }
                }

                // A failed request only shows a toast with the mapped message, and the dialog
                // stays open.
                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(requireActivity(), HttpErrorMsgUtils.getMsg(code, msg))
                }

                override fun onComplete() {

                }

            })
    }

    //退出登录
    fun logout() {
        // Order matters here. The timer is stopped first and task clearing runs on the IO
        // dispatcher. The offline state is sent while the MQTT clients still exist, and the 2000
        // ms pause comes before either client is disconnected. Each reference is cleared after its
        // disconnect.
        lifecycleScope.launch {
            mAppliation.stopTimer()
            withContext(Dispatchers.IO){
                mAppliation.clearTask()
            }
            mAppliation.mqttManage.sendBoxState("0")   //设置盒子离线
            dialogLoading()
            delay(2000)
            val mqttPublicClient = mAppliation.mqttManage.getMqttPublicClient()
            if (mqttPublicClient != null) {
                mqttPublicClient.disconnect()
            }
            mAppliation.mqttManage.setMqttPublicClient(null)
            val mqttClient = mAppliation.mqttManage.getMqttClient()
            if (mqttClient != null) {
                mqttClient.disconnect()
            }
            mAppliation.mqttManage.setMqttClient(null)
            dialogDismiss()
            requireActivity().finish()
            LoginActivity.startAction(requireContext(),0,false,"")
            // Automatic login is switched off only after the login screen has been started.
            SPUtils.put("n2_auto_login",false)
        }

    }

}
