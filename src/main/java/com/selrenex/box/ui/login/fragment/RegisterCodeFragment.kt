/*
 * Registration step that sends a six-digit verification code to a phone number or email address
 * and then checks the code the user types back. sendVerificationCode makes the code, records the
 * target address and calls requestSendCode, which sends both to the SendCode HTTP endpoint. A
 * success reply goes through mHandler, which starts the resend countdown and shows a toast.
 * checkNextStep passes only when the address is unchanged since sending and the typed code equals
 * the generated one, and then posts a SEND_FINISH EventBus event carrying the number. The fragment
 * also receives XMPP results from EventBus and can resend the code or report a failure from them.
 */
package com.selrenex.box.ui.login.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.gson.JsonObject
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.ActToFraXMPPDataBean
import com.selrenex.box.bean.EventBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.FraRegisterCodeBinding
import com.selrenex.box.inface.XMPPCallback
import com.selrenex.box.tools.CountTimerView
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.RTextToEditListenerUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.xmpp.ParseAppCommand
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder
import java.security.SecureRandom

class RegisterCodeFragment : BaseFragment<FraRegisterCodeBinding>(), View.OnClickListener {
    lateinit var mCountTimerView: CountTimerView


    /**
     * This starts as an empty string rather than null, so the !! uses in the handler and in
     * authentication do not fail before a code has been requested.
     */
    private var mPhoneNumberSendCode /*验证码下发的手机号*/: String? = ""
    private var mVerificationCodeSend /*下发的验证码*/: String? = ""
    private var mPhoneNumber /*用户输入的需要注册的手机号*/: String? = null
    val MESSAGE_SEND_SUCCESS /*发送验证码成功*/ = 0x10002
    private val MESSAGE_SEND_FAILED /*发送验证码失败*/ = 0x10003
    /**
     * Handler() with no looper argument binds to the thread that creates the fragment, so messages
     * posted from network or EventBus callbacks are handled there. On failure, obj carries the
     * error code as an Int.
     */
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (MESSAGE_SEND_SUCCESS == msg.what) {
                dialogDismiss()
                mCountTimerView.start()
                // An @ in the recorded address is treated as an email and gets the email toast;
                // any other address gets the SMS text.
                if (mPhoneNumberSendCode!!.contains("@")) {
                    ReminderToast.show(mContext, "邮箱验证码发送成功")
                } else {
                    ReminderToast.show(mContext, R.string.send_message_checkcode)
                }
            } else if (MESSAGE_SEND_FAILED == msg.what) {
                val error = msg.obj as Int
                dialogDismiss()
                // Only this error code shows a message; any other failure just closes the loading
                // dialog.
                if (error == 30015) { //此手机号已经被使用
                    ReminderToast.show(mContext, R.string.regis_phone_error)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fra_register_code
    }

    override fun initView() {
        RTextToEditListenerUtils.getInstance().addEditView(mBinding.editPhone).addEditView(mBinding.editCode).setBtn(mBinding.tvNext).build()
        // This registration pairs with unregister in onDestroy, and authentication only receives
        // events between the two.
        EventBus.getDefault().register(this)
        mBinding.imgPhoneDel.setOnClickListener(this)
        mBinding.tvCode.setOnClickListener(this)
        mBinding.tvNext.setOnClickListener(this)
        mCountTimerView = CountTimerView(mBinding.tvCode)
        // Two separate watchers sit on the same field: this one shows or hides the clear icon, and
        // the next one recolors the code button. Both react to empty versus non-empty text.
        mBinding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isNotEmpty()) {
                    mBinding.imgPhoneDel.visibility = View.VISIBLE
                } else {
                    mBinding.imgPhoneDel.visibility = View.GONE
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isNotEmpty()) {
                    mBinding.tvCode.helper.setBackgroundColorNormal(getResColor(R.color.main_color))
                } else {
                    mBinding.tvCode.helper.setBackgroundColorNormal(getResColor(R.color.color_CCCCCC))
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun handlerData() {}
    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_phone_del -> mBinding.editPhone.setText("")
            R.id.tv_code -> sendVerificationCode()
            R.id.tv_next -> checkNextStep()
            else -> {
            }
        }
    }

    /**
     * 发送短信验证
     */
    private fun sendVerificationCode() {
        // nextInt(1000000) gives 0..999999, and padStart keeps the leading zeros, so 4217 becomes
        // "004217". The code therefore always has six characters, which matches the length check
        // in checkNextStep. Each tap replaces the previous code.
        mVerificationCodeSend = SecureRandom().nextInt(1000000).toString().padStart(6, '0') //产生6位随机数
        mPhoneNumberSendCode = mBinding.editPhone.editableText.toString().trim() //获取手机号 防止发送验证码后该号已经被修改
        // Without network nothing is sent, but the new code and address are already stored, so a
        // code received earlier no longer matches.
        if (mApplication.netWorkState) {
            requestSendCode(mPhoneNumberSendCode!!, mVerificationCodeSend!!) //验证码发送
        } else {
            ReminderToast.show(mApplication, getString(R.string.check_netWorkConnection))
        }
    }

    /**
     * 检测提交数据
     */
    private fun checkNextStep() {
        val verificationCodeInput = mBinding.editCode.text.toString().trim() //验证码方式
        mPhoneNumber = mBinding.editPhone.editableText.toString().trim() //手机号
        // If the field was edited after the code was sent, the address comparison fails and the
        // error toast appears even when the typed code is right.
        if (mPhoneNumber == mPhoneNumberSendCode && verificationCodeInput.length == 6) { //长度为6认为按规则获取
            if (verificationCodeInput == mVerificationCodeSend) {
                EventBus.getDefault().post(EventBean("SEND_FINISH", mPhoneNumber)) //传递eventbus 发送回调方法
            } else {
                ReminderToast.show(mContext, getString(R.string.checkCode_error))
            }
        } else {
            ReminderToast.show(mContext, getString(R.string.checkCode_error))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.logd("EventBus.getDefault().unregister ")
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun authentication(eventBean: EventBean<ActToFraXMPPDataBean>) {
        // EventBus delivers every EventBean to this method, including the SEND_FINISH event this
        // fragment posts itself, so the key is checked before getValue is used as
        // ActToFraXMPPDataBean.
        if (eventBean.getKey() != "ACT_TO_FRG_XMPP_DATA") return
        val mState = eventBean.getValue().state
        val mXmppResult = eventBean.getValue().params
        try {
            val mJsonObject = JSONObject(mXmppResult)
            val mType = ParseAppCommand.getType(mJsonObject)
            val error = ParseAppCommand.getErrorCode(mJsonObject)
            // Only results of type 111 are acted on. A successful state resends the stored code to
            // the stored address, and any other state forwards the error code to the handler's
            // failure branch.
            if (111 == mType) {
                if (XMPPCallback.CallbackState.SUCCESSED == mState) {
                    requestSendCode(mPhoneNumberSendCode!!, mVerificationCodeSend!!)
                } else {
                    mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_SEND_FAILED, error))
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 注册验证码发送
     */
    fun requestSendCode(mobile: String, code: String) {
        dialogLoading("发送中...")
        // The address is URL-encoded so that characters such as @ or + survive in the query
        // string, and the six-digit code is appended as is.
        HttpHelper.getDefault().get("${AppConfig.SendCode}?param=${URLEncoder.encode(mobile, "UTF-8")}&appId=1&appIdSecurity=YOUR_APP_ID_SECURITY&code=$code")
            .compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String?>(requireActivity(), mCompositeDisposable) {
                override fun onComplete() {}
                // Only the loading dialog is closed here, so the countdown is not started.
                override fun _onError(code: String?, msg: String?) {
                    dialogDismiss()
                }

                override fun _onNext(t: String?) {
                    dialogDismiss()
                    val json = GsonUtils.fromJson(t, JsonObject::class.java)
                    val code = json["code"].asString
                    val msg = json["msg"].asString
                    // The string "200" in the reply body counts as sent; any other code shows the
                    // server's msg as a toast instead.
                    if (code == "200") {
                        mHandler.sendEmptyMessage(MESSAGE_SEND_SUCCESS)
                    } else {
                        ReminderToast.show(requireActivity(), msg)
                    }
                }
            })
    }

    companion object {
        fun newInstance(): RegisterCodeFragment {
            val args = Bundle()
            val fragment = RegisterCodeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
