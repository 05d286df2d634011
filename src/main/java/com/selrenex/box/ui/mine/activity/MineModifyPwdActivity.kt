/*
 * Lets a signed-in user set a new account password, guarded by a verification code. Tapping the
 * code link fetches the user's profile, stores it in the shared application object, and sends a
 * code to the account's mobile number, or to its email when there is no mobile. `params` holds the
 * address that code went to, and `modifyPwd` submits it with the new password and code. The
 * confirm button runs `changePwd`, which checks the two entries and calls `modifyPwd` only when
 * every check passes; the screen closes after the server accepts the change.
 */
package com.selrenex.box.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.gson.reflect.TypeToken
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.ResultBean
import com.selrenex.box.bean.ServiceUserinfoBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityMineModifyPwdBinding
import com.selrenex.box.tools.CountTimerView
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.SPUtils

class MineModifyPwdActivity : BaseActivity<ActivityMineModifyPwdBinding>(){
    /**
     * Attached to the code link in initView. It is started only after a code send succeeds.
     */
    lateinit var mCountTimerView: CountTimerView

    companion object {
        // The verification screens hand on the code and the number it was sent to.
        fun startAction(context: Context, type: Int = 0, code: String = "", phone: String = "") {
            val intent = Intent(context, MineModifyPwdActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("code", code)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_modify_pwd
    }

    override fun initView() {
        mBinding.ttv.isShowLine(false)
        mCountTimerView= CountTimerView(mBinding.tvCode)
        mBinding.ttv.setTitle("更改账户密码")
        mBinding.ttv.tvRight.visibility= View.VISIBLE
        mBinding.ttv.tvRight.text="确定"
        // Seeding `params` with the phone passed in lets a code from the caller be submitted
        // without asking for a new one. Any later `sendCode` call replaces this value.
        params = intent.getStringExtra("phone") ?: ""
        mBinding.editCode.setText(intent.getStringExtra("code"))
    }

    override fun handlerData() {
    }

    override fun initClick() {
        // User info is fetched again on each tap, so the code goes to the account's current mobile
        // or email rather than a cached value.
        mBinding.tvCode.setOnClickListener {
            userinfo()
        }
        mBinding.imgNewPwd1Del.setOnClickListener {
            mBinding.editInput.setText("")
        }
        mBinding.imgNewPwd2Del.setOnClickListener {
            mBinding.editInputVer.setText("")
        }
        mBinding.ttv.tvRight.setOnClickListener {
            //更改密码
            changePwd()
        }

        mBinding.editInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon shows only while the field holds text, and hides again once the
                // field is emptied.
                if (s!!.isNotEmpty()) {
                    mBinding.imgNewPwd1Del.visibility=View.VISIBLE
                } else {
                    mBinding.imgNewPwd1Del.visibility=View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.editInputVer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isNotEmpty()) {
                    mBinding.imgNewPwd2Del.visibility=View.VISIBLE
                } else {
                    mBinding.imgNewPwd2Del.visibility=View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
    fun userinfo(){
        // This loading dialog is closed by sendCode's callbacks, by _onError below, or when no
        // mobile or email is found.
        dialogLoading()
        HttpHelper.getDefault()
            .get(AppConfig.userinfo+"?userName=${mApplication.getUserName()}&devtype=android&token=${mApplication.token}")
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(this@MineModifyPwdActivity, mCompositeDisposable) {
                override fun _onNext(t: String) {
                    // The profile fields are copied into the application object, so other screens
                    // read the same refreshed values.
                    val resultBean: ResultBean<ServiceUserinfoBean> =
                        GsonUtils.fromJson(t, object :
                            TypeToken<ResultBean<ServiceUserinfoBean>>() {}.type)
                    val userinfo = resultBean.data
                    mApplication.setUserName(userinfo.username)
                    mApplication.mobile = userinfo.mobile
                    mApplication.nickname = userinfo.nickname
                    mApplication.email = userinfo.email
                    mApplication.openId = userinfo.openid
                    // Mobile wins over email. With an empty mobile and a non-empty email, the code
                    // is sent to the email, and `params` becomes that email.
                    if (mApplication.mobile.isNotEmpty()) {
                        sendCode(mApplication.mobile)

                    } else if (mApplication.email.isNotEmpty()) {
                        sendCode(mApplication.email)
                    } else {
                        dialogDismiss()
                    }
                }

                override fun onComplete() {

                }

                override fun _onError(code: String?, msg: String?) {
                    dialogDismiss()
                    ReminderToast.show(this@MineModifyPwdActivity, msg)
                }
            })
    }
    /**
     * The address that will be sent with the verification code in modifyPwd, whether it came from
     * the launch intent or from the last `sendCode` call.
     */
    var params=""
    fun sendCode(mobile: String) {
        // This is set before the request goes out, so it changes even when the send fails.
        params=mobile
        HttpHelper.getDefault()
            .loginSendCode(AppConfig.LoginSendCode, mobile, "1", "YOUR_APP_KEY")
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(this@MineModifyPwdActivity, mCompositeDisposable) {
                override fun _onNext(t: String?) {
                    dialogDismiss()
                    // The countdown starts only once the server accepts the send, not when the
                    // send fails.
                    mCountTimerView.start()
                }

                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@MineModifyPwdActivity, msg)
                    dialogDismiss()
                }
            })
    }
    /**
     * Reached only from changePwd after every local check passes. The loading dialog is closed in
     * both callbacks.
     */
    fun modifyPwd(pwd:String,code:String) {
        dialogLoading()
        HttpHelper.getDefault()
            .modifyPwd(
                AppConfig.modifyPwd,
                mApplication.getUserName(),
                params,
                pwd,code,
                "android",
                mApplication.token
            )
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(this@MineModifyPwdActivity, mCompositeDisposable) {
                override fun _onNext(t: String?) {
                    ReminderToast.show(
                        this@MineModifyPwdActivity,
                        "修改密码成功"
                    )
                    dialogDismiss()
                    // The screen closes only on success. On an error the entries stay in place so
                    // the user can retry.
                    finish()

                }

                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@MineModifyPwdActivity, msg)
                    dialogDismiss()
                }
            })
    }
    fun changePwd(){
        // The saved password is read so that a new password equal to it can be rejected.
        val pwdOld = SPUtils.getString("n2_password","")
        val pwd1 = mBinding.editInput.text.toString().trim()
        val pwd2 = mBinding.editInputVer.text.toString().trim()
        val code = mBinding.editCode.text.toString()
        // The checks run in a fixed order, and the first one that fails shows its message and
        // stops the flow. The mismatch check uses the trimmed strings, so "abc123 " and "abc123"
        // count as equal.
        if (pwd1 != pwd2) {
            ReminderToast.show(this, "两次密码输入不一致")
        }else if (pwdOld==pwd2){
            ReminderToast.show(this, "原密码和新密码不能一致，请重新输入")
        } else {
            // The allowed length is 6 to 32 characters after trimming. For example, "abc12" (5) is
            // rejected and a 32-character entry passes.
            if (pwd2.length < 6) {
                ReminderToast.show(
                    this,
                    getString(R.string.login_sign_password_atlaest_new)
                )
            } else if (pwd2.length > 32) {
                ReminderToast.show(this, getString(R.string.login_sign_password_most_new))
            } else if (pwd2.contains(" ")) {
                ReminderToast.show(
                    this,R.string.regis_sign_password_error_cn
                )
            } else if (pwd2.toByteArray().size != pwd2.length) {
                ReminderToast.show(
                    this,R.string.regis_sign_password_error_cn
                )
            } else {
                //更改密码
               if (code.isEmpty()){
                   ReminderToast.show(
                       this,"验证码为空"
                   )
               }else{
                   modifyPwd(pwd2,code)
               }
            }
        }

    }
}
