/*
 * Lets the user reset the safe-box password after proving they own a phone number or email.
 * Tapping the code button sends a background OkHttp lookup of the account behind the typed
 * contact, and the result comes back to the main thread through mHandler. Only when that account
 * matches the logged-in user name does the screen make a six-digit code, send it through
 * HttpHelper and start the countdown. Next then checks the typed code against the stored one
 * locally before opening SafeBoxSetPwdActivity. So the steps always run in order: checkUserName,
 * handler, sendVerificationCode, requestSendCode.
 */
package com.selrenex.box.ui.safebox.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivitySafeBoxResetPwdBinding
import com.selrenex.box.tools.CountTimerView
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.RTextToEditListenerUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil

import java.io.IOException
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.Locale

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 *@说明: 重置保险箱密码页面
 */
class SafeBoxResetPwdActivity : BaseActivity<ActivitySafeBoxResetPwdBinding>() {

    /**
     * startAction is the entry point for other screens; it adds no extras because this screen
     * reads none.
     */
    companion object {
        /**
         * 跳转到当前页面
         * @param context 当前上下文
         */
        fun startAction(context: Context) {
            val intent = Intent(context, SafeBoxResetPwdActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var mPhoneNumber = "" // 原本的手机号
    /**
     * Set from the trimmed input field when a code is made, not from the argument given to
     * checkUserName.
     */
    private var mPhoneNumberSendCode = "" // 发送验证码的手机号
    /**
     * Made in sendVerificationCode: nextInt(1000000) gives 0 to 999999, and %06d pads it, so 4271
     * becomes "004271". A later send replaces it, so only the newest code passes Next.
     */
    private var mVerificationCodeSend = "" // 发送的验证码
    /**
     * Filled from the success message and compared with mApplication.userName to decide whether a
     * code may be sent.
     */
    var getUsername : String = ""

    // handler接收message状态码
    private val MESSAGE_GET_USERNAME_SUCCESS = 0x00010001
    /**
     * Sent when the lookup reply's "response" field is anything other than "true".
     */
    private val MESSAGE_GET_USERNAME_FAILED = 0x00010004
    private val MESSAGE_PHONE_SUCCESS = 0x00010002
    /**
     * Built on the activity's main thread, so results from OkHttp's background thread can safely
     * update the UI.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // For success, msg.obj is the user name from checkUserName. A contact registered to a
            // different account gets a toast, and no code is sent.
            if(MESSAGE_GET_USERNAME_SUCCESS == msg.what) {
                getUsername = msg.obj as String
                if (getUsername == mApplication.userName) {
                    sendVerificationCode()
                } else {
                    ReminderToast.show(this@SafeBoxResetPwdActivity, "不是当前账号的手机号或邮箱")
                }
            } else if(MESSAGE_GET_USERNAME_FAILED == msg.what) {
                ReminderToast.show(this@SafeBoxResetPwdActivity, "用户未注册")
            }
        }
    }

    /**
     * Set in initView. It must exist before requestSendCode starts it on a successful send.
     */
    lateinit var mCountTimerView: CountTimerView

    override fun getLayoutId(): Int {
        return R.layout.activity_safe_box_reset_pwd
    }

    override fun initView() {
        mBinding.ttv.isShowLine(false)
        mBinding.ttv.setTitle("重置保险箱密码")
        // Wraps tvCode so the countdown runs on the same view that starts the lookup.
        mCountTimerView = CountTimerView(mBinding.tvCode)
    }

    override fun handlerData() {

    }

    override fun initClick() {
        // 设置下一步按钮变色
        RTextToEditListenerUtils.getInstance()
                .addEditView(mBinding.editPhone)
                .addEditView(mBinding.editCode)
                .setBtn(mBinding.tvNext)
                .build()

        // 清空手机号
        mBinding.imgPhoneDel.setOnClickListener {
            // Clearing fires both text watchers with an empty string, which hides this icon and
            // turns the code button grey.
            mBinding.editPhone.setText("")
        }
        // 点击验证码
        mBinding.tvCode.setOnClickListener {
            // Sends the raw text. Encoding and trimming happen later, in the lookup URL and in
            // sendVerificationCode.
            checkUserName(mBinding.editPhone.text.toString())
        }

        // 点击下一步
        mBinding.tvNext.setOnClickListener {
            // Both sides are trimmed strings, so a sent "004271" matches a typed " 004271 ".
            if (mVerificationCodeSend == mBinding.editCode.text.toString().trim()){
                SafeBoxSetPwdActivity.startAction(this, 1)
            }else{
                ReminderToast.show(this, "验证码错误")
            }
        }
        // 手机号码监听
        mBinding.editPhone.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the clear icon only while the field has text.
                if (s!!.length != 0){
                    mBinding.imgPhoneDel.visibility = View.VISIBLE
                }else{
                    mBinding.imgPhoneDel.visibility = View.GONE
                }
            }
        })

        mBinding.editPhone.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Changes only the background colour. The click listener on tvCode stays active
                // either way.
                if (s!!.length != 0){
                    mBinding.tvCode.getHelper().setBackgroundColorNormal(getResColor(R.color.main_color))
                }else{
                    mBinding.tvCode.getHelper().setBackgroundColorNormal(getResColor(R.color.color_CCCCCC))
                }
            }

        })
    }

    // 通过手机号或邮箱查询用户名
    fun checkUserName(appUser: String) {
        val okHttpClient = OkHttpClient()
        val request: Request = Request.Builder().get().url(AppConfig.CheckMailServlet + "?param=" + URLEncoder.encode(appUser, "UTF-8")).build()
        val call: Call = okHttpClient.newCall(request)
        // enqueue runs the callbacks on an OkHttp worker thread, so every UI step goes through
        // mHandler.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                mHandler.post { ReminderToast.show(this@SafeBoxResetPwdActivity, getString(R.string.check_netWorkConnection)) }
                LogUtil.logd("onFailure")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // A body can be read only once, so it is kept in body for logging and parsing.
                    val body = response.body?.string()
                    LogUtil.logd("onResponse body = $body")
                    val gson  = Gson()
                    // A body that fails to parse or lacks a field throws here or below. The catch
                    // then shows the network-error toast instead of a result.
                    val jsonObject = gson.fromJson<JsonObject>(body, JsonObject::class.java)
                    val response = jsonObject["response"].asString
                    // The flag is compared as the string "true". Any other value is treated as an
                    // unregistered user.
                    if(response == "true") {
                        val resultObject: JsonObject = jsonObject.getAsJsonObject("result")
                        val userName: String = resultObject["userName"].asString
                        mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_GET_USERNAME_SUCCESS, userName))
                    } else {
                        mHandler.sendEmptyMessage(MESSAGE_GET_USERNAME_FAILED)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    mHandler.post { ReminderToast.show(this@SafeBoxResetPwdActivity, getString(R.string.check_netWorkConnection)) }
                }
            }
        })
    }
    // 执行发送验证码操作
    private fun sendVerificationCode() {
        // 生成6位数字验证码
        mVerificationCodeSend = String.format(Locale.US, "%06d", SecureRandom().nextInt(1000000))
        // Reads the field again at send time, so this is the contact the code goes to.
        mPhoneNumberSendCode = mBinding.editPhone.editableText.toString().trim()
        // 判断网络，然后获取验证码
        if (mApplication.getNetWorkState()){
            // 向网络发送验证码
            requestSendCode(mPhoneNumberSendCode, mVerificationCodeSend)
        }else{
            // With no network no request is made. Any loading dialog is closed and only the toast
            // appears.
            dialogDismiss()
            ReminderToast.show(
                    mApplication,
                    getString( com.selrenex.box.R.string.check_netWorkConnection))
        }
    }

    // 向网络发送验证码操作
    fun requestSendCode(mobile: String, code: String) {
        // The loading dialog opened here is closed in both _onNext and _onError; onComplete does
        // nothing.
        dialogLoading()
        HttpHelper.getDefault()
                .get(AppConfig.SendCode + "?param=" + URLEncoder.encode(mobile, "UTF-8") + "&appId=1&appIdSecurity=YOUR_APP_ID_SECURITY&code=" + code)
                .compose(RxHelper.handleResult())
                .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                    override fun onComplete() {

                    }

                    // On error the dialog closes with no message, and the countdown does not
                    // start, so the user can tap again.
                    override fun _onError(code: String, msg: String) {
                        dialogDismiss()

                    }

                    override fun _onNext(t: String) {
                        dialogDismiss()
                        // The result is a JSON string whose "code" field is compared as the string
                        // "200".
                        val jsonObject = GsonUtils.fromJson(t, JsonObject::class.java)
                        val reCode :String = jsonObject["code"].asString
                        val msg = jsonObject["msg"].asString
                        if (reCode == "200"){
                            // The countdown starts only after the server confirms the send.
                            mCountTimerView.start()
                            // A contact with '@' is treated as an email and gets the email toast;
                            // any other contact gets the SMS message.
                            if(mobile.contains("@")) {
                                ReminderToast.show(this@SafeBoxResetPwdActivity, "邮箱验证码发送成功")
                            }else {
                                ReminderToast.show(
                                        this@SafeBoxResetPwdActivity,
                                        com.selrenex.box.R.string.send_message_checkcode
                                )
                            }
                        }else{
                            // On a non-200 code the server's own msg is shown to the user.
                            ReminderToast.show(this@SafeBoxResetPwdActivity, msg)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued lookup results and toasts so they do not reach a destroyed activity.
        mHandler.removeCallbacksAndMessages(null)
    }
}
