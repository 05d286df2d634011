/*
 * Drives the password-reset screen in two network steps. Tapping the code button first looks up
 * the account behind the entered phone or mail; only if that lookup succeeds does it request a
 * verification code and start a countdown on the button. The username returned by the lookup is
 * kept in getUsername, and the next button opens ChangePSWActivity with the phone, username and
 * typed code only once it is set. Two text watchers on the phone field keep the clear icon and the
 * code button's color in step with whether the field is empty.
 */
package com.selrenex.box.ui.login.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.google.gson.JsonObject
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityForgetBinding
import com.selrenex.box.tools.CountTimerView
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpErrorMsgUtils
import com.selrenex.box.tools.RTextToEditListenerUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper

/**
 * 忘记密码
 */
class ForgetActivity : BaseActivity<ActivityForgetBinding>(), View.OnClickListener {
    /**
     * Countdown bound to the code button; it is created in initView, so start() must not run
     * before initView.
     */
    lateinit var mCountTimerView: CountTimerView
    /**
     * Trimmed phone text captured when a code is requested; it can differ from the field if the
     * user edits it afterwards.
     */
    private var mPhoneNumberSendCode = ""
    /**
     * Account name from the lookup response; it stays empty until a lookup succeeds, and
     * checkNextStep refuses to continue while it is empty.
     */
    var getUsername:String = ""

    companion object {

        fun startAction(context: Context) {
            val intent = Intent(context, ForgetActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forget
    }

    override fun initView() {
        mBinding.titleview.setTitle("修改密码")
        mBinding.titleview.getvLIne().setVisibility(View.GONE)

        RTextToEditListenerUtils.getInstance()
                .addEditView(mBinding.editPhone)
                .addEditView(mBinding.editCode)
                .setBtn(mBinding.tvNext)
                .build()

        mBinding.imgPhoneDel.setOnClickListener(this)
        mBinding.tvCode.setOnClickListener(this)
        mBinding.tvNext.setOnClickListener(this)
        mCountTimerView = CountTimerView(mBinding.tvCode)


        mBinding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Shows the clear icon only while the phone field has text; s is dereferenced with !!,
            // so a null here would throw.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.length != 0) {
                    mBinding.imgPhoneDel.setVisibility(View.VISIBLE)
                } else {
                    mBinding.imgPhoneDel.setVisibility(View.GONE)
                }
            }

        })


        // A second watcher on the same field gives the code button the main color when the field
        // has text and grey when it is empty; only the background changes, and the click listener
        // stays set either way.
        mBinding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.length != 0) {
                    mBinding.tvCode.getHelper().setBackgroundColorNormal(getResColor(R.color.main_color))
                } else {
                    mBinding.tvCode.getHelper().setBackgroundColorNormal(getResColor(R.color.color_CCCCCC))
                }
            }

        })
    }

    override fun handlerData() {
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_phone_del -> mBinding.editPhone.setText("")
            R.id.tv_code -> {
                // Starts the account lookup rather than sending the code directly; the code
                // request follows only from the lookup's success callback.
                mailOrPhone(mBinding.editPhone.getText()!!.trim().toString())
            }
            R.id.tv_next -> {
                checkNextStep()
            }
        }
    }

    internal fun sendVerificationCode() {
        mPhoneNumberSendCode = mBinding.editPhone.getEditableText()!!.toString().trim();
        // Without a network the request is skipped and only a toast is shown, so no countdown
        // starts.
        if ((mApplication!!).netWorkState == true) {
            sendCode(mPhoneNumberSendCode)
        } else {
            ReminderToast.show(mApplication,  getString(R.string.check_netWorkConnection));
        }
    }


    fun sendCode(mobile: String) {
        // The loading dialog is dismissed in both _onNext and _onError; onComplete does nothing.
        dialogLoading()
        HttpHelper.getDefault().loginSendCode(AppConfig.LoginSendCode, mobile, "1", "YOUR_CLIENT_ID")
                .compose(RxHelper.handleResultNew<String>())
                .subscribe(object : MySubscriber<String>(this@ForgetActivity, mCompositeDisposable) {
                    override fun onComplete() {

                    }

                    override fun _onError(code: String?, msg: String?) {
                        dialogDismiss()
                        ReminderToast.show(this@ForgetActivity, "验证码发送失败:" + HttpErrorMsgUtils.getMsg(code, msg))
                    }

                    override fun _onNext(t: String?) {
                        dialogDismiss()
                        // The countdown begins only after the server accepts the request, so a
                        // failed send leaves the button without a countdown.
                        mCountTimerView.start()
                    }

                })
    }


    // 检查下一步
    private fun checkNextStep() {
        // An empty name means no lookup has succeeded, and this is reported as an unregistered
        // user.
        if (TextUtils.isEmpty(getUsername)) {
            ReminderToast.show(this,"用户未注册")
            return
        }
        val verificationCodeInput = mBinding.editCode.getText().toString().trim()

        // The code is not checked here; it is passed on with the trimmed phone and username, and
        // this screen finishes so that going back does not return to it.
        ChangePSWActivity.startAction(this, mBinding.editPhone.getEditableText()!!.trim().toString(), getUsername, verificationCodeInput)
        finish();
    }


    fun mailOrPhone(mailOrPhone1: String) {
        HttpHelper.getDefault().mailOrPhone(AppConfig.mailOrPhone ,mailOrPhone1)
                .compose(RxHelper.handleResultNew<String>())
                .subscribe(object : MySubscriber<String>(this@ForgetActivity, mCompositeDisposable) {
                    override fun onComplete() {

                    }

                    override fun _onError(code: String?, msg: String?) {
                        // On lookup failure only the server message is shown, and getUsername
                        // keeps its previous value.
                        ReminderToast.show(this@ForgetActivity, msg)
                    }

                    override fun _onNext(t: String) {
                        // Reads the "data" field of the JSON body as the username, so
                        // {"data":"u1"} gives getUsername = "u1", and then chains into the code
                        // request.
                        getUsername = GsonUtils.fromJson(t, JsonObject::class.java).get("data").asString
                        sendVerificationCode()
                    }

                })
    }




}
