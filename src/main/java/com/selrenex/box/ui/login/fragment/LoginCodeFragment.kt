/*
 * Login screen fragment that asks for a verification code. The phone or email field and the code
 * field are registered with a helper together with the next button. Tapping the code view sends
 * the trimmed input to the send-code endpoint and shows a loading dialog until a response or an
 * error arrives. When the JSON reply carries code "200", the countdown on the code view starts and
 * a toast is shown that depends on whether the input contains "@". Two text watchers on the phone
 * field keep the delete icon and the code view's colour in step with whether the field is empty.
 */
package com.selrenex.box.ui.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.gson.JsonObject
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.FraLoginCodeBinding
import com.selrenex.box.tools.CountTimerView
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.RTextToEditListenerUtils
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper

class LoginCodeFragment: BaseFragment<FraLoginCodeBinding>() {

    companion object {
        /**
         * 新建实例
         *
         */
        fun newInstance(): LoginCodeFragment {
            val args = Bundle()
            val fragment = LoginCodeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Wraps tvCode and is assigned in initView. The success branch of sendCode starts it, so
     * initView must have run first; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCountTimerView: CountTimerView

    override fun getLayoutId(): Int {
        return R.layout.fra_login_code
    }

    override fun initView() {
        RTextToEditListenerUtils.getInstance()
            .addEditView(mBinding.editPhone)
            .addEditView(mBinding.editCode)
            .setBtn(mBinding.tvNext)
            .build()
        mCountTimerView = CountTimerView(mBinding.tvCode)
    }

    override fun initClick() {
        mBinding.imgPhoneDel.setOnClickListener {
            mBinding.editPhone.setText("")
        }
        mBinding.tvCode.setOnClickListener {
            // The input is trimmed so surrounding spaces are not sent. There is no emptiness check
            // here, so an empty field is still sent.
            var mobile = mBinding.editPhone.text.toString().trim()
            sendCode(mobile)
        }
        // Shows the delete icon only while the field has text. Clearing through imgPhoneDel sets
        // the text to "", which fires this watcher and hides the icon again.
        mBinding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.length != 0){
                    mBinding.imgPhoneDel.visibility = View.VISIBLE
                }else{
                    mBinding.imgPhoneDel.visibility = View.GONE
                }
            }
            override fun afterTextChanged(s: Editable?) {

            }
        })
        // This second watcher on the same field runs on every change alongside the first. It
        // switches tvCode between main_color and color_CCCCCC. Only the colour changes, so a tap
        // on tvCode still calls sendCode when the field is empty.
        mBinding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.length != 0){
                    mBinding.tvCode.helper.setBackgroundColorNormal(getResColor(R.color.main_color))
                }else{
                    mBinding.tvCode.helper.setBackgroundColorNormal(getResColor(R.color.color_CCCCCC))
                }
            }
            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun handlerData() {
    }

    /**
     * 获取验证码
     */
    fun sendCode(mobile: String) {
        // The dialog is dismissed in both _onError and _onNext, but not in onComplete.
        dialogLoading()
        HttpHelper.getDefault().loginSendCode(
            AppConfig.LoginSendCode,
            mobile,
            "1",
            "YOUR_SEND_CODE_KEY",
        )
            .compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String?>(requireActivity(), mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    dialogDismiss()
                }

                override fun _onNext(t: String?) {
                    dialogDismiss()
                    // Success is decided by the body's own "code" field. For example,
                    // {"code":"200","msg":"ok"} starts the countdown, while any other code shows
                    // msg as a toast.
                    val jsonObject = GsonUtils.fromJson(t, JsonObject::class.java)
                    val code = jsonObject.get("code").asString
                    val msg = jsonObject.get("msg").asString
                    if (code.equals("200")) {
                        mCountTimerView.start()
                        if (mobile.contains("@")) {
                            ReminderToast.show(
                                requireActivity(),
                                "邮箱验证码发送成功"
                            )
                        } else {
                            ReminderToast.show(
                                requireActivity(),
                                R.string.send_message_checkcode
                            )
                        }
                    } else {
                        ReminderToast.show(requireActivity(), msg)
                    }
                }
            })
    }

}
