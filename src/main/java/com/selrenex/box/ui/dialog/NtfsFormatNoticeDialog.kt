/*
 * Shows a bottom-anchored, full-window notice telling the user that the disk's NTFS format must be
 * reformatted, with highlighted passages and tappable contact links. The cancel button notifies
 * the listener and closes the notice. The confirm button first asks the server who the
 * administrator is. Only when that name matches the current user does a chain of two confirmation
 * dialogs lead to a format command being sent to the box. After that command succeeds, the app
 * moves to the format progress screen and closes the host activity.
 */
package com.selrenex.box.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.lifecycleScope

import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.bean.MftpHttpFiileSysCmdParamBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.DialogNtfsFormatNoticeBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.ui.bindcloud.activity.FormatLoadingActivity
import com.selrenex.box.ui.mine.activity.MineCloudUserActivity
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SpannableStringUtils

import com.google.gson.JsonObject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 *  NTFS格式化提示弹窗
 */
 class NtfsFormatNoticeDialog : BaseDialogFragment<DialogNtfsFormatNoticeBinding>() {

    /**
     * Callback for the cancel button and the checkbox; while null, those taps still work but
     * nobody is told about them.
     */
    var onBtnClick : OnBtnClick?=null

    /**
     * The confirm method is called from the checkbox click with its new checked state, not from
     * the confirm button.
     */
    interface OnBtnClick{
        fun cancel()
        fun confirm(checked:Boolean)
    }

    companion object {

        /**
         * Attaches an empty argument Bundle; the dialog reads no arguments, so callers configure
         * it through setBtnClick.
         */
        fun newInstance() : NtfsFormatNoticeDialog {
            val args = Bundle()
            val fragment = NtfsFormatNoticeDialog()
            fragment.arguments = args
            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_ntfs_format_notice
    }

    override fun initView() {
        mBinding.let {mB->
            mB.tvCancel.setOnClickListener {
                onBtnClick?.cancel()
                dismiss()
            }
            mB.tvConfirm.setOnClickListener {
                // Does not dismiss this notice: it starts the asynchronous admin check, and the
                // notice stays up beneath any dialogs that check opens.
                admin()
            }
            mB.checkTips.setOnClickListener {
                onBtnClick?.confirm(mB.checkTips.isChecked)
            }

        }



    }

    override fun handlerData() {

        // The span offsets below are character indices into this exact string, so any edit to the
        // text must move them too.
        val infoStr = "亲爱的青柠盒用户，您好，感谢您对青柠盒产品的选择，从青柠盒推出至今，我们收到了很多用户的反馈与建议，鉴于我们前期架构的桎梏，为了满足更多用户的需求，我们于2023年1月1日开始将逐步降低对NTFS文件系统格式的支持(现有NTFS用户使用不受影响)，为了避免给您带来不好的体验，我们建议您将磁盘格式化成青柠盒默认格式之后再使用\n\n检测到您的硬盘格式为NTFS与青柠盒默认格式不符，您需要格式化硬盘之后才能继续使用青柠盒云盘\n\n建议您:\n1、拔除硬盘，进行数据备份; \n2、将转移过数据的硬盘插入青柠盒云盘，按照引导提示进行格式化之后使用;\n3、通过Samba、windows客户端或者USB移动硬盘将数据重新存入青柠盒云盘;\n"
        // Each highlighted range gets both the dark text color and bold, with the same start and
        // end indices; the first color comes from the helper, the rest are added here.
        val infoSS =
            SpannableStringUtils.getForegroundColorSpan(infoStr,77,86,getResColor(R.color.base_black_text))
                .apply {
                    setSpan(StyleSpan(Typeface.BOLD),77,86,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(getResColor(R.color.base_black_text)),94,104,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(StyleSpan(Typeface.BOLD),94,104,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(getResColor(R.color.base_black_text)),108,122,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(StyleSpan(Typeface.BOLD),108,122,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(getResColor(R.color.base_black_text)),143,157,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(StyleSpan(Typeface.BOLD),143,157,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }


        mBinding.tvInfo.text = infoSS

        val tipsStr = "有任何问题请联系我们400电话400-555-0100 或者微信搜索公众号【青柠盒云盘】加入我们售后服务群，我们将全程提供技术支持。"

        val tipsSS = SpannableString(tipsStr)

        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        val dialSpan = object : ClickableSpan () {
            override fun onClick(widget: View) {
                val dialIntent =
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:4005550100"))
                startActivity(dialIntent)
            }
        }
        // Copies the same name that the span covers in the text, then confirms with a toast.
        val copySpan = object : ClickableSpan () {
            override fun onClick(widget: View) {
                StringUtils.copyContentToClipboard(requireActivity(),"青柠盒云盘")
                ReminderToast.show(requireActivity(),"已经拷贝到剪切板")
            }

        }
        // Indices 15 to 27 cover the hyphenated number in tipsStr, and 38 to 43 cover the name
        // inside the brackets; the color spans reuse the same ranges.
        tipsSS.setSpan(dialSpan, 15,27,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tipsSS.setSpan(copySpan,38,43,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        tipsSS.setSpan(ForegroundColorSpan(
            getResColor(R.color.main_color)),
            15,27,Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tipsSS.setSpan(
            ForegroundColorSpan(getResColor(R.color.main_color)),
            38,43,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvTips.text = tipsSS
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
        mBinding.tvTips.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Throws if the fragment has no dialog yet; the window is sized to match its parent in both
     * directions, so the transparent background and bottom gravity decide how the layout appears.
     */
    override fun setWindow() {
        // 获取Dialog的Window
        val window = dialog!!.window
        val displayMetrics = requireActivity().resources.displayMetrics
        if (window != null) {
            val width = window.decorView.width
            val padding = 0
            // 设置Dialog的边距
            window.decorView.setPadding(padding, padding, padding, padding)
            // 设置Dialog的宽度为屏幕宽度
            val params = window.attributes
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            params.windowAnimations = R.style.bottomSheet_animation
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 设置点击其他区域取消Dialog
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

     /**
      * Returns this, so the listener can be set in the same chain as newInstance and show.
      */
     fun setBtnClick(onBtnClick: OnBtnClick):NtfsFormatNoticeDialog {
         this.onBtnClick = onBtnClick
         return this
     }

    /**
     * Sends the user name, token and box name as query parameters. Success and error both run on
     * the subscriber, which is tied to mCompositeDisposable.
     */
    fun admin() {
        HttpHelper.getDefault().get(AppConfig.admin+"?userName=${mAppliation.userName}&devtype=android&token=${mAppliation.token}&boxName=${mAppliation.iceBoxName}")
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                override fun onComplete() {

                }

                override fun _onNext(t: String) {

                    // Expects a JSON object whose data field is a string. A missing or non-string
                    // field throws here instead of reaching _onError.
                    val adminName = GsonUtils.fromJson(t,JsonObject::class.java).get("data").asString
                    LogUtil.logd("adminusername--------------$adminName")
                    // The check is an exact string match against the logged-in user name.
                    if (adminName == mAppliation.userName){
                        // Formatting needs two confirmations in a row: this dialog, then
                        // PupNTFSDialog. Cancelling either one does nothing.
                        FormatTipsDialog.newInstance().setBtnClick(object : FormatTipsDialog.OnBtnClick {
                            override fun confirm() {
                                PupNTFSDialog.newInstance().setBtnClick(object :
                                    PupNTFSDialog.OnBtnClick {
                                    override fun confirm() {
                                        formatDisk()
                                    }

                                    override fun cancel() {

                                    }

                                }).show(requireActivity().supportFragmentManager,"")
                            }

                            override fun cancel() {

                            }

                        }).show(requireActivity().supportFragmentManager,"")
                    }else{
                        // A user who is not the admin is offered the admin settings screen instead
                        // of formatting.
                        TipsDialog.newInstance("当前用户不是管理员","是否跳转到设置管理员页面")
                            .addListener(object : TipsDialog.OnBtnClick{
                                override fun onConfirm() {
                                    MineCloudUserActivity.startAction(requireActivity())
                                }

                                override fun onCancel() {

                                }

                            })
                            .show(requireActivity().supportFragmentManager,"")

                    }

                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(requireActivity(),HttpErrorMsgUtils.getMsg(code,msg))
                }

            })

    }

     /**
      * The target format is fixed to ext4 here.
      */
     fun formatDisk() {
         stataInit("ext4")
     }
     /**
      * Builds a command bean whose params array holds only the format type. It is serialized with
      * Gson and posted to the box's /eshell endpoint.
      */
     fun stataInit(formatType : String) {
         val bean = MftpHttpFiileSysCmdParamBean()
         bean.version = 1
         bean.username = mAppliation.userName
         bean.token = "123456"
         bean.cmd = "SATADISKINIT"
         bean.params = arrayOf(formatType)
         val json = GsonUtils.toJson(bean)
         val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
         HttpHelper.getDefault().postBody(mAppliation.getMftpHttpUrl("/eshell"), body)
             .compose(RxHelper.handleResultMftpHttp())
             .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                 override fun onComplete() {

                 }

                 override fun _onNext(t: String) {
                     // The launch is tied to the fragment's lifecycle, so it is cancelled if the
                     // fragment is destroyed during the one-second delay. requireActivity throws
                     // if the fragment is detached when the delay ends.
                     lifecycleScope.launch {
                         delay(1000)
                         // Finishing the host activity after starting the loading screen keeps the
                         // user from going back to a disk that is being formatted.
                         FormatLoadingActivity.startAction(requireActivity())
                         requireActivity().finish()
                     }
                 }

                 // The failure is shown only as a toast. The dialogs opened by the admin check are
                 // already gone by then.
                 override fun _onError(code: String?, msg: String?) {
                     ReminderToast.show(requireActivity(),HttpErrorMsgUtils.getMsg(code,msg))
                 }

             })
     }
}
