/*
 * Lets the user choose a safe-box password by typing it twice, then sends it to the server.
 * initClick wires eye icons that switch each field between masked and plain text, clear icons, and
 * text watchers that show those icons only while a field holds text. The confirm button checks the
 * two entries and, if they pass, calls safeboxUseradd. That method posts a JSON command and, on
 * success, opens SafeBoxInputPwdActivity and closes this screen. Callers start the screen through
 * startAction, whose type extra initView reads back.
 */
package com.selrenex.box.ui.safebox.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivitySafeBoxSetPwdBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SafeBoxSetPwdActivity : BaseActivity<ActivitySafeBoxSetPwdBinding>() {
    /**
     * Set from the "type" intent extra in initView and 0 when the extra is absent. Only the
     * confirm handler reads it.
     */
    var type = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_safe_box_set_pwd
    }

    override fun initView() {
        // The default of 0 applies when the activity is launched without startAction.
        type = intent.getIntExtra("type", 0)
        mBinding.ttv.isShowLine(false)
        mBinding.ttv.setTitle("设置保险箱密码")
    }

    override fun handlerData() {}
    override fun initClick() {
        mBinding.imgNewPwd1Look.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // isPwdLook1 being true means the field is masked, so a tap switches it to plain
                // text and shows the looked icon. The else branch restores the password variation
                // and the look icon.
                if (isPwdLook1) {
                    isPwdLook1 = false
                    mBinding.editNewPwd1.setInputType(InputType.TYPE_CLASS_TEXT)
                    mBinding.imgNewPwd1Look.setImageDrawable(
                        getResDra(
                            R.drawable.ic_blue_looked
                        )
                    )
                } else {
                    isPwdLook1 = true
                    mBinding.editNewPwd1.setInputType(
                        InputType.TYPE_CLASS_TEXT
                                or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    )
                    mBinding.imgNewPwd1Look.setImageDrawable(
                        getResDra(
                            R.drawable.ic_look_pwd
                        )
                    )
                }
            }
        })
        // Same toggle as the first field, driven by its own flag isPwdLook2, so the two fields are
        // masked independently.
        mBinding.imgNewPwd2Look.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (isPwdLook2) {
                    isPwdLook2 = false
                    mBinding.editNewPwd2.setInputType(InputType.TYPE_CLASS_TEXT)
                    mBinding.imgNewPwd2Look.setImageDrawable(
                        getResDra(
                            R.drawable.ic_blue_looked
                        )
                    )
                } else {
                    isPwdLook2 = true
                    mBinding.editNewPwd2.setInputType(
                        InputType.TYPE_CLASS_TEXT
                                or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    )
                    mBinding.imgNewPwd2Look.setImageDrawable(
                        getResDra(
                            R.drawable.ic_look_pwd
                        )
                    )
                }
            }
        })
        mBinding.tvConfirm.setOnClickListener(View.OnClickListener {
            val pwd1 = mBinding.editNewPwd1.text.toString()
            val pwd2 = mBinding.editNewPwd2.text.toString()
            // The checks run in a fixed order and stop at the first failure: mismatch, then too
            // short, then too long, then character set. Each tap therefore shows at most one
            // toast.
            if (pwd2 != pwd1) {
                ReminderToast.show(this@SafeBoxSetPwdActivity, "两次输入结果不一致")
                return@OnClickListener
            }
            // Length is counted in chars and both bounds are inclusive: 5 chars are rejected, 6
            // and 32 pass, and 33 are rejected.
            if (pwd2.length < 6) {
                ReminderToast.show(this@SafeBoxSetPwdActivity, R.string.login_sign_safe_password_atlaest)
                return@OnClickListener
            }
            if (pwd2.length > 32) {
                ReminderToast.show(this@SafeBoxSetPwdActivity, R.string.login_sign_safe_password_most)
                return@OnClickListener
            }
            // no spaces and only single-byte characters
            if (!pwd2.contains(" ") &&
                pwd2.toByteArray().size == pwd2.length
            ) {
                if (type == 0) {
                    safeboxUseradd(pwd2)
                } else {
                    safeboxUseradd(pwd2)
                }
            } else {
                ReminderToast.show(this@SafeBoxSetPwdActivity, R.string.regis_sign_password_error_cn)
            }
        })
        mBinding.imgNewPwd1Del.setOnClickListener(View.OnClickListener { mBinding.editNewPwd1.setText("") })
        mBinding.imgNewPwd2Del.setOnClickListener(View.OnClickListener { mBinding.editNewPwd2.setText("") })
        // The del and look icons appear on the first typed char and hide again when the field is
        // emptied, including when the del icon calls setText("").
        mBinding.editNewPwd1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length != 0) {
                    mBinding.imgNewPwd1Del.visibility = View.VISIBLE
                    mBinding.imgNewPwd1Look.visibility = View.VISIBLE
                } else {
                    mBinding.imgNewPwd1Del.visibility = View.GONE
                    mBinding.imgNewPwd1Look.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        mBinding.editNewPwd2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length != 0) {
                    mBinding.imgNewPwd2Del.visibility = View.VISIBLE
                    mBinding.imgNewPwd2Look.visibility = View.VISIBLE
                } else {
                    mBinding.imgNewPwd2Del.visibility = View.GONE
                    mBinding.imgNewPwd2Look.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun safeboxUseradd(pwd: String) {
        // The request body is the map from paramsMap with cmd and params entries set, serialized
        // by Gson. params is a two-element array holding the current user name and the new
        // password.
        val map = mApplication.paramsMap
        map["cmd"] = "SAFEBOXUSERADD"
        map["params"] = arrayOf<String>(mApplication.userName, pwd)
        val jsonStr = GsonUtils.toJson(map)
        val body = jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The path "/eshell" is passed to HttpBoxErrorMsgUtils again on error, so the error
        // message is looked up for this endpoint. The subscriber is registered with
        // mCompositeDisposable, which ties the request to this activity's disposables.
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp<String>()).subscribe(object : MySubscriber<String>(
                this@SafeBoxSetPwdActivity,
                mCompositeDisposable
            ) {
                override fun onComplete() {}
                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(
                        this@SafeBoxSetPwdActivity,
                        HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg)
                    )
                }

                // On success, confirm to the user, move on to the password-entry screen, and call
                // finish so that Back does not return to this screen.
                override fun _onNext(t: String) {
                    ReminderToast.show(this@SafeBoxSetPwdActivity, "保险箱密码设置成功")
                    SafeBoxInputPwdActivity.startAction(this@SafeBoxSetPwdActivity)
                    finish()
                }
            })
    }

    /**
     * true means the matching field is masked. A tap while the flag is true switches that field to
     * plain text.
     */
    var isPwdLook1 = true
    var isPwdLook2 = true

    companion object {
        /**
         * This is the only shown way to pass the type extra, which initView reads back.
         */
        fun startAction(context: Context, type: Int) {
            val intent = Intent(context, SafeBoxSetPwdActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
