/*
 * Lets the user set a new password, using the phone number, username and code that the caller
 * passes as intent extras. startAction packs those extras, and initView reads them, shows the
 * username and wires up two password fields with their clear and show/hide icons and the confirm
 * button. Text typed in the second field drives the strength bars through setPwdStrength. Tapping
 * confirm checks the two entries locally and then calls resetPwd. On success resetPwd closes the
 * screen; on error it shows a toast and dismisses the loading dialog.
 */
package com.selrenex.box.ui.login.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityChangePSWBinding
import com.selrenex.box.tools.HttpErrorMsgUtils
import com.selrenex.box.tools.RTextToEditListenerUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper

import io.reactivex.disposables.CompositeDisposable

/**
 *@description: 更改密码页面
 */
class ChangePSWActivity : BaseActivity<ActivityChangePSWBinding>(), View.OnClickListener {

    /**
     * While true, the next tap on the first eye icon shows the first field as plain text; each tap
     * flips the flag.
     */
    var isPwdLook1: Boolean = true
    var isPwdLook2: Boolean = true
    lateinit var mPhoneNumber:String
    /**
     * Stays empty until initView copies the "code" extra into it; resetPwd sends it with the
     * request.
     */
    var code:String = ""
    lateinit var getUsername: String
    companion object{
        /**
         * The three extra keys must match the keys initView reads, or those values come through as
         * the text "null".
         */
        fun startAction(context: Context, phoneNum: String, getUsername: String, code: String) {
            var intent = Intent(context, ChangePSWActivity::class.java)
            intent.putExtra("phoneNum", phoneNum)
            intent.putExtra("getUsername", getUsername)
            intent.putExtra("code", code)
            context.startActivity(intent)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_change_p_s_w
    }

    override fun handlerData() {
    }


    /**
     * 初始化操作
     */
    override fun initView() {
        mBinding.titleview.getvLIne().visibility = View.GONE
        val instance = RTextToEditListenerUtils.getInstance()
        instance.addEditView(mBinding.editNewPwd1)
            .addEditView(mBinding.editNewPwd2)
            .setBtn(mBinding.tvChange)
            .build()
        // getStringExtra returns null for a missing key, and toString() on null gives the string
        // "null", so a missing extra does not crash here.
        mPhoneNumber = intent.getStringExtra("phoneNum").toString()
        getUsername = intent.getStringExtra("getUsername").toString()
        code = intent.getStringExtra("code").toString()
        mBinding.titleview.setTitle("修改密码")
        mBinding.imgNewPwd1Look.setOnClickListener(this)
        mBinding.imgNewPwd2Look.setOnClickListener(this)
        mBinding.tvChange.setOnClickListener(this)
        mBinding.imgNewPwd1Del.setOnClickListener(this)
        mBinding.imgNewPwd2Del.setOnClickListener(this)
        mBinding.tvName.text = getUsername

        mBinding.editNewPwd1.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // The clear and eye icons are hidden while the field is empty, so they are only
                // offered when there is text to clear or reveal.
                if (charSequence!!.isEmpty()) {
                    mBinding.imgNewPwd1Del.visibility = View.GONE
                    mBinding.imgNewPwd1Look.visibility = View.GONE
                } else {
                    mBinding.imgNewPwd1Del.visibility = View.VISIBLE
                    mBinding.imgNewPwd1Look.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        mBinding.editNewPwd2.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                if (charSequence!!.isEmpty()) {
                    mBinding.imgNewPwd2Del.visibility = View.GONE
                    mBinding.imgNewPwd2Look.visibility = View.GONE
                } else {
                    mBinding.imgNewPwd2Del.visibility = View.VISIBLE
                    mBinding.imgNewPwd2Look.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // Only the second field updates the strength bars; typing in the first field
                // leaves them unchanged.
                setPwdStrength(editable.toString())
            }
        })
    }

    /**
     * 设置密码强度
     */
    fun setPwdStrength(text: String){
        // Lights at most one of the three bars. Grade 0 greys all bars, 1–2 lights the weak bar, 3
        // the middle bar, and 4 or 5 the better bar. For example, grade 3 colours only
        // tvPwdMiddle. Any other grade leaves the colours as they were.
        val grade = StringUtils.passwordStrength(text);

        if (grade == 0) {
            mBinding.tvPwdWeak.setBackgroundColor(getResColor(R.color.color_CCCCCC))
            mBinding.tvPwdMiddle.setBackgroundColor(getResColor(R.color.color_CCCCCC))
            mBinding.tvPwdBetter.setBackgroundColor(getResColor(R.color.color_CCCCCC))
        } else if (grade in 1..2) {
            mBinding.tvPwdWeak.setBackgroundColor(getResColor(R.color.color_FF6461))
            mBinding.tvPwdMiddle.setBackgroundColor(getResColor(R.color.color_CCCCCC))
            mBinding.tvPwdBetter.setBackgroundColor(getResColor(R.color.color_CCCCCC))
        } else if (grade == 3) {
            mBinding.tvPwdWeak.setBackgroundColor(getResColor(R.color.color_CCCCCC))
            mBinding.tvPwdMiddle.setBackgroundColor(getResColor(R.color.color_7090FE))
            mBinding.tvPwdBetter.setBackgroundColor(getResColor(R.color.color_CCCCCC))
        } else if (grade == 4) {
            mBinding.tvPwdWeak.setBackgroundColor(getResColor(R.color.color_CCCCCC))
            mBinding.tvPwdMiddle.setBackgroundColor(getResColor(R.color.color_CCCCCC))
            mBinding.tvPwdBetter.setBackgroundColor(getResColor(R.color.color_5ED6AF))
        } else if (grade == 5) {
            mBinding.tvPwdWeak.setBackgroundColor(getResColor(R.color.color_CCCCCC))
            mBinding.tvPwdMiddle.setBackgroundColor(getResColor(R.color.color_CCCCCC))
            mBinding.tvPwdBetter.setBackgroundColor(getResColor(R.color.color_5ED6AF))
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.img_new_pwd1_del ->{//清空密码
                mBinding.editNewPwd1.setText("")
            }
            R.id.img_new_pwd1_look ->{//密码是否显示
                if(isPwdLook1){//显示
                    isPwdLook1 = false
                    // A plain TYPE_CLASS_TEXT shows the characters; adding
                    // TYPE_TEXT_VARIATION_PASSWORD below masks them again.
                    mBinding.editNewPwd1.inputType = InputType.TYPE_CLASS_TEXT

                    mBinding.imgNewPwd1Look.setImageDrawable(
                        getResDra(R.drawable.ic_blue_looked)
                    )
                }else {//隐藏
                    isPwdLook1 = true
                    mBinding.editNewPwd1.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    mBinding.imgNewPwd1Look.setImageDrawable(
                        getResDra(R.drawable.ic_look_pwd)
                    )
                }
            }

            R.id.img_new_pwd2_del ->{//清空密码
                mBinding.editNewPwd2.setText("")
            }
            R.id.img_new_pwd2_look ->{//密码是否显示
                // For the second field, ic_look_pwd is set when the text is shown and
                // ic_blue_looked when it is masked.
                if(isPwdLook2){//显示
                    isPwdLook2 = false
                    mBinding.editNewPwd2.inputType = InputType.TYPE_CLASS_TEXT
                    mBinding.imgNewPwd2Look.setImageDrawable(
                        getResDra(R.drawable.ic_look_pwd)
                    )
                }else {//隐藏
                    isPwdLook2 = true
                    mBinding.editNewPwd2.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    mBinding.imgNewPwd2Look.setImageDrawable(
                        getResDra(R.drawable.ic_blue_looked)
                    )
                }
            }

            R.id.tv_change ->{//确认修改
                // The match check runs before any length or character rule, so mismatched entries
                // only get the mismatch toast.
                if(mBinding.editNewPwd1.text.toString() != mBinding.editNewPwd2.text.toString()){
                    ReminderToast.show(this,"两次输入密码不匹配")
                }
                else{
                    // Both fields hold the same text at this point, so reading the second field is
                    // enough.
                    val mNewPassword = mBinding.editNewPwd2.text.toString()
                    val userName = getUsername
                    // Length is counted in UTF-16 chars. Lengths 6 to 32 inclusive pass; 5 or 33
                    // shows a toast and returns before any request is made.
                    if (mNewPassword.length < 6) {
                        ReminderToast.show(
                            this,getString(R.string.login_sign_password_atlaest)
                        )
                        return
                    }
                    if (mNewPassword.length > 32) {
                        ReminderToast.show(this,
                            getString(R.string.login_sign_password_most)
                        )
                        return
                    }
                    // toByteArray uses UTF-8, so any non-ASCII character takes more than one byte.
                    // For example, "abc密码1" has length 6 but 3+3+3+1 = 10 bytes, so it is
                    // rejected, as is any space.
                    if (mNewPassword.contains(" ")
                        || mNewPassword.toByteArray().size != mNewPassword.length
                    ) {
                        ReminderToast.show(this,R.string.regis_sign_password_error_cn)
                        return
                    }
                    // Sends the stored username rather than any typed value, together with the
                    // code taken from the intent.
                    resetPwd(userName , mNewPassword, code)
                }
            }
        }

    }

    /**
     * 修改密码
     */
    fun resetPwd(input: String,pwd:String,code:String){
        // The loading dialog stays up until _onError dismisses it; on success the screen closes
        // instead.
        dialogLoading()
        // This local copy of the inherited mCompositeDisposable is handed to MySubscriber.
        val mCompositeDisposable: CompositeDisposable =
            mCompositeDisposable
        HttpHelper
            .getDefault()
            .resetPwd(AppConfig.resetPwd,input,pwd,mPhoneNumber,code)
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(this@ChangePSWActivity, mCompositeDisposable) {
                override fun onComplete() {
                }

                // The code parameter here is the error code from the response and hides the
                // method's own code argument inside this block; both it and msg go to
                // HttpErrorMsgUtils to build the toast text.
                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@ChangePSWActivity,"密码修改失败:" + HttpErrorMsgUtils.getMsg(code, msg))
                    dialogDismiss()
                }

                // finish() runs before the toast. The toast still uses this activity as its
                // context, and the loading dialog is not dismissed in this branch.
                override fun _onNext(t: String?) {
                    finish()
                    ReminderToast.show(this@ChangePSWActivity ,"密码修改成功")
                }
            })
    }
}
