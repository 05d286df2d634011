/*
 * Shows instructions for reaching the box's Samba share from Windows, macOS and other SMB clients,
 * with the current IP and box type embedded as tappable spans that copy text or open the help
 * manual. initView wires the confirm button and calls getNetworkinfo, which posts a GETNETWORKINFO
 * command. On success it stores the IP of the first interface that has one into
 * mAppliation.currentIp, and on success or error it calls showData, which reads that IP back and
 * builds the three spanned texts. addListener must run before confirm is tapped, because listener
 * is lateinit.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.bean.Ifinfo
import com.selrenex.box.bean.ProductNetInfoBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.DialogSambaTipsBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.ui.main.activity.WebViewActivity
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/*
    samba提示弹窗
 */
class SambaTipsDialog : BaseDialogFragment<DialogSambaTipsBinding>() {

    /**
     * lateinit, so tapping confirm before addListener has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnBtnClick
    /**
     * Copied from mAppliation.currentIp in showData; every searched substring, span range and
     * copied path is built from it.
     */
    private var curIp = ""
    /**
     * Set in showData: box type N2 maps to N1Cloud and any other value to N3-Cloud; it is the name
     * shown and copied in the macOS tip.
     */
    var boxType = ""

    companion object {
        fun newInstance(): SambaTipsDialog {
            val args = Bundle();
            val fragment = SambaTipsDialog()
            fragment.setArguments(args);
            return fragment;
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_samba_tips
    }

    override fun initView() {
        mBinding.tvTitle.text = "SAMBA开启说明"


        mBinding.tvConfirm.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }

        // The tip texts are built only after this request returns, through showData in both the
        // success and the error callback.
        getNetworkinfo()

    }


    override fun handlerData() {

    }


    /**
     * Each tip is built as plain text, then its key substrings are found with indexOf or
     * lastIndexOf and overlaid with a ClickableSpan and a ForegroundColorSpan over the same range.
     */
    fun showData(){
        curIp = mAppliation.currentIp
        if (mAppliation.mBoxType == "N2"){
            boxType = "N1Cloud"
        }else{
            boxType = "N3-Cloud"
        }
        val tips1 = "1.命令行方式：\n" +
                "(1)window快捷键 Windows+R\n" +
                "(2)在弹出的运行窗口输入\\\\${curIp}\\\n" +
                "(3)输入用户名密码(Samba的用户名和密码)\n" +
                "2.挂载成网络硬盘方式 ：\n" +
                "打开“我的电脑”，在“我的电脑”点击右键，选择“映射网络驱动器”，在文件位置输入\\\\${curIp}\\hdd0\n" +
                "具体可参考【帮助手册】第9章节"
        val tips2 = "访达(finder)—>前往—>连接服务器，在弹出界面输入“smb://${curIp}” 或者在“网络”中找到“${boxType}”，双击进入。然后再点击“连接身份”，输入拾光坞的账号和密码。"
        val tips3 = "其他设备或是客户端通过SMB连接，IP地址为${curIp}，挂载点为“用户名”，如需要填写端口，SMB的默认端口是445或者139"

        // indexOf takes the first match for the run path, while lastIndexOf is needed for the hdd0
        // path because \\ip\ is also a prefix of \\ip\hdd0 and would otherwise match the earlier
        // text.
        var oneIndex = tips1.indexOf("\\\\${curIp}\\")
        var twoIndex = tips1.lastIndexOf("\\\\${curIp}\\hdd0")
        var threeIndex = tips1.lastIndexOf("【帮助手册】")

        val ss1 = SpannableString(tips1)
        val runPathSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                StringUtils.copyContentToClipboard(requireActivity(),("\\\\${curIp}\\"))
                ReminderToast.show(requireActivity(),"已复制到剪切板")
            }
        }
        val hdd0PathSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                StringUtils.copyContentToClipboard(requireActivity(),("\\\\${curIp}\\hdd0"))
                ReminderToast.show(requireActivity(),"已复制到剪切板")
            }
        }

        val helpSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.startAction(requireActivity() ,"帮助手册", AppConfig.HELP )
            }
        }

        // Each end is the start plus the length of the same string that was searched for, so the
        // span covers exactly that text; EXCLUSIVE_EXCLUSIVE stops it growing over text inserted
        // at either edge.
        ss1.setSpan(runPathSpan, oneIndex, oneIndex + ("\\\\" + curIp + "\\").length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss1.setSpan(hdd0PathSpan, twoIndex, twoIndex + ("\\\\" + curIp + "\\hdd0").length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss1.setSpan(helpSpan, threeIndex, threeIndex + ("【帮助手册】").length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The colour span covers the same range as the clickable one, so only the tappable parts
        // take the main colour.
        ss1.setSpan(ForegroundColorSpan(getResColor(R.color.main_color)), oneIndex,
            oneIndex + ("\\\\" + curIp + "\\").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss1.setSpan(ForegroundColorSpan(getResColor(R.color.main_color)), twoIndex,
            twoIndex + ("\\\\" + curIp + "\\hdd0").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss1.setSpan(ForegroundColorSpan(getResColor(R.color.main_color)), threeIndex,
            threeIndex + ("【帮助手册】").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvTips1.text = ss1
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.onClick.
        mBinding.tvTips1.movementMethod = LinkMovementMethod.getInstance()



        val macIndex1 = tips2.indexOf("smb://${curIp}")
        // boxType appears only once in tips2, so lastIndexOf finds the name in the
        // network-browsing clause.
        val macIndex2 = tips2.lastIndexOf("${boxType}")

        val ss2 = SpannableString(tips2)
        val smbAddressSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                StringUtils.copyContentToClipboard(requireActivity(),curIp)
                ReminderToast.show(requireActivity(),"已复制到剪切板")
            }
        }
        val boxTypeSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                StringUtils.copyContentToClipboard(requireActivity(),boxType)
                ReminderToast.show(requireActivity(),"已复制到剪切板")
            }
        }
        ss2.setSpan(smbAddressSpan, macIndex1, macIndex1 + ("smb://${curIp}").length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss2.setSpan(boxTypeSpan, macIndex2, macIndex2 + (boxType).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss2.setSpan(ForegroundColorSpan(getResColor(R.color.main_color)), macIndex1,
            macIndex1 + ("smb://${curIp}").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss2.setSpan(ForegroundColorSpan(getResColor(R.color.main_color)), macIndex2,
            macIndex2 + (boxType).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvTip2.text = ss2
        mBinding.tvTip2.movementMethod = LinkMovementMethod.getInstance()


        // indexOf returns the first occurrence, which is the IP after IP地址为.
        val ipIndex = tips3.indexOf("${curIp}")
        val ss3 = SpannableString(tips3)
        val ipSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                StringUtils.copyContentToClipboard(requireActivity(),curIp)
                ReminderToast.show(requireActivity(),"已复制到剪切板")
            }
        }

        ss3.setSpan(ipSpan, ipIndex, ipIndex + ("${curIp}").length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss3.setSpan(ForegroundColorSpan(getResColor(R.color.main_color)), ipIndex,
            ipIndex + ("${curIp}").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvTip3.text = ss3
        mBinding.tvTip3.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Returns this so the call can chain after newInstance().
     */
    fun addListener(listener: OnBtnClick): SambaTipsDialog{
        this.listener = listener
        return this
    }

    /**
     * 设置弹出框的位置
     */
    override fun setWindow() {
        dialog!!.apply {
            val window = this.window
            val size = requireActivity().resources.displayMetrics
            window?.apply {
                val width = decorView.width
                decorView.setPadding(0, 0, 0, 0)
                val params = attributes
                // Anchored to the bottom edge and centred horizontally, at 90% of the screen
                // width.
                params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                params.windowAnimations = R.style.bottomSheet_animation
                params.width = (size.widthPixels * 0.9).toInt()
                // 设置高度和宽度
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT
                attributes = params
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog!!.setCanceledOnTouchOutside(true)
            }
        }
    }

    fun getNetworkinfo() {
        val paramsMap = mAppliation.getParamsMap()
        // The body is the shared parameter map plus cmd GETNETWORKINFO, serialised to JSON and
        // posted to the /eshell path.
        paramsMap["cmd"] = "GETNETWORKINFO"
        val jsonParams = GsonUtils.toJson(paramsMap)
        val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = jsonParams.toRequestBody(jsonMediaType)

        HttpHelper.getDefault()
            .postBody(mAppliation.getMftpHttpUrl("/eshell"),body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                override fun onComplete() {
                }

                // On failure the dialog still renders, using whatever currentIp the application
                // already held.
                override fun _onError(code: String, msg: String) {
                   showData()
                }

                override fun _onNext(t: String) {
                    val data: ProductNetInfoBean =  GsonUtils.fromJson(t,ProductNetInfoBean::class.java)
                    var d : Ifinfo? = null
                    // When ifinfo is empty, currentIp is left as it was. Otherwise the first
                    // interface with a non-empty ip wins; if none has one, d stays null and d?.ip,
                    // which is null, is assigned.
                    if (data.ifinfo.isNotEmpty()){
                        // 取第一个有IP的网卡
                        for (bean in data.ifinfo) {
                            if (bean.ip.isNotEmpty()){
                                d = bean
                                LogUtil.logd("data--------"+d)
                                break
                            }
                        }
                        mAppliation.currentIp = d?.ip
                    }
                    showData()
                }
            })
    }


    interface OnBtnClick{
        fun onCancel()
        fun onConfirm()
    }
}
