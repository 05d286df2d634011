/*
 * Puts a password screen in front of the safe box. Typing into the single field shows its clear
 * and show/hide buttons. Confirming with a non-empty value starts a loading animation on the image
 * and posts a command to the /eshell endpoint, which returns the stored password. The returned psw
 * value is compared with the trimmed input. A match opens SafeBoxActivity on the user's .safebox
 * directory and closes this screen; a mismatch or a request error shows a toast and stops the
 * animation, which onStop also stops.
 */
package com.selrenex.box.ui.safebox.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivitySafeBoxInputPwdBinding
import com.selrenex.box.config.AppConfig
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper

import com.google.gson.JsonObject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SafeBoxInputPwdActivity : BaseActivity<ActivitySafeBoxInputPwdBinding>() {

    companion object {

        fun startAction(context: Context) {
            val intent = Intent(
                context,
                SafeBoxInputPwdActivity::class.java
            )
            context.startActivity(intent)
        }
    }

    /**
     * True while the field masks its text. Each tap on the eye icon flips it and swaps the input
     * type and the icon together, so the three stay in step.
     */
    var isPwdLook1 = true
    /**
     * Set by setAnim and read by stopAnim. It stays null until the first confirm with a non-empty
     * password, so stopAnim checks it before use.
     */
    var anim: AnimationDrawable? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_safe_box_input_pwd
    }

    override fun initView() {
        mBinding.ttv.isShowLine(false)
        mBinding.ttv.setTitle("保险箱")

    }

    override fun handlerData() {
    }

    override fun initClick() {
        mBinding.imgNewPwd1Look.setOnClickListener {
            if (isPwdLook1) {
                isPwdLook1 = false
                mBinding.editNewPwd1.inputType = EditorInfo.TYPE_CLASS_TEXT
                mBinding.imgNewPwd1Look.setImageDrawable(getResDra(R.drawable.ic_look_pwd))
            } else {
                isPwdLook1 = true
                mBinding.editNewPwd1.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                mBinding.imgNewPwd1Look.setImageDrawable(getResDra(R.drawable.ic_blue_looked))
            }
        }
        mBinding.tvConfirm.setOnClickListener {

        }
        mBinding.imgNewPwd1Del.setOnClickListener {
            mBinding.editNewPwd1.setText("")
        }
        mBinding.editNewPwd1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear and show/hide buttons appear only while the field holds text, so
                // emptying the field, including through the clear button, hides both.
                if (s!!.isNotEmpty()) {
                    mBinding.imgNewPwd1Del.visibility = View.VISIBLE
                    mBinding.imgNewPwd1Look.visibility = View.VISIBLE
                } else {
                    mBinding.imgNewPwd1Del.visibility = View.GONE
                    mBinding.imgNewPwd1Look.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.tvForgetSafePwd.setOnClickListener {
            SafeBoxResetPwdActivity.startAction(this)
        }

        mBinding.tvConfirm.setOnClickListener {
            // Empty input stops here with a toast, so neither the animation nor the request
            // starts.
            if (TextUtils.isEmpty(mBinding.editNewPwd1.text)) {
                ReminderToast.show(this, "请输入保险箱密码")
                return@setOnClickListener
            }
            setAnim();
            safeboxGetPsw();

        }
    }

    fun setAnim() {
        // Assumes the image's drawable is an AnimationDrawable; any other drawable makes this cast
        // throw.
        anim = mBinding.img.drawable as AnimationDrawable
        anim!!.start()
    }


    fun stopAnim() {
        if (anim != null) {
            if (anim!!.isRunning) {
                anim!!.stop()
            }
        }
    }


    /**
     * Stops the loading animation when the screen leaves view, for example after finish() on a
     * correct password.
     */
    override fun onStop() {
        super.onStop()
        stopAnim()
    }

    fun safeboxGetPsw() {
        val json = mApplication.paramsMap
        json["cmd"] = "SAFEBOXGETPSW"
        // The only parameter is the user name, and the same name also forms the .safebox path used
        // after a match.
        json["params"] = arrayOf(mApplication.userName)
        val mRequestBody =
            GsonUtils.toJson(json).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper
            .getDefault()
            .postBody(mApplication.getMftpHttpUrl("/eshell"),mRequestBody)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun _onNext(t: String) {

                    // Reads the psw field of the decoded response. The input is trimmed before
                    // comparing, so spaces typed around the password do not cause a mismatch.
                    val string = GsonUtils.fromJson(t, JsonObject::class.java).get("psw").asString
                    if (string == mBinding.editNewPwd1.text.toString().trim()) {

                        // Opens the box rooted at AppConfig.mntDir + "/" + userName + "/.safebox"
                        // with an empty list, true and an empty string. finish() then removes this
                        // screen, so Back does not return to the password prompt.
                        SafeBoxActivity.startAction(
                            this@SafeBoxInputPwdActivity,
                            AppConfig.mntDir + "/" + mApplication.userName + "/.safebox",
                            arrayListOf(), true, ""
                        )
                        finish()
                    } else {
                        ReminderToast.show(this@SafeBoxInputPwdActivity, "保险箱密码错误")

                        stopAnim()
                    }
                }

                override fun onComplete() {}
                // Turns the error code and message into user text through HttpBoxErrorMsgUtils,
                // keyed on the same /eshell path. The animation is stopped so the user can try
                // again.
                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(
                        this@SafeBoxInputPwdActivity, HttpBoxErrorMsgUtils.getMsg(
                            "/eshell", code, msg
                        )
                    )
                    stopAnim()
                }


            })
    }


}
