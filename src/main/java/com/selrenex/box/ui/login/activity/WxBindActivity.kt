/*
 * Hosts a WeChat binding screen. It registers an app handle with the WeChat SDK and listens on
 * EventBus for a WX_LOGIN event carrying an authorization code, which it posts to the server with
 * the stored username and token. EventBus registration happens in initView and is undone in
 * onDestroy, so events reach this screen only between those two calls. The username field is
 * forced to lower case and mirrored into the application object, and changing it away from the
 * saved name clears the password. The login button only validates the two fields and hides the
 * keyboard.
 */
package com.selrenex.box.ui.login.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.EventBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityWxBindBinding
import com.selrenex.box.tools.AppManager
import com.selrenex.box.tools.RTextToEditListenerUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.Util
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SPUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WxBindActivity : BaseActivity<ActivityWxBindBinding>() {

    /**
     * True while the password is masked; the eye icon flips it.
     */
    var isLook = true
    /**
     * Last authorization code received through the event.
     */
    var wxCode = ""
    var mPassword = ""
    /**
     * Set in regToWx during initView; wxLogin reads it, so wxLogin must run after initView.
     */
    lateinit var api: IWXAPI


    companion object {

        fun startAction(context: Context) {
            val intent = Intent(context, WxBindActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wx_bind
    }

    override fun initView() {

        mBinding.ttv.setTitle("绑定微信")
        EventBus.getDefault().register(this)

        RTextToEditListenerUtils.getInstance()
            .addEditView(mBinding.editUsername)
            .addEditView(mBinding.editPwd)
            .setBtn(mBinding.tvLogin)
            .build()
        regToWx()
    }

    override fun handlerData() {

    }

    override fun initClick() {
        mBinding.imgLook.setOnClickListener {

            // Going from masked to visible sets a plain text input type and the "looked" icon; the
            // else branch restores the password variation and the default icon.
            if (isLook) {
                isLook = false
                mBinding.imgLook.setImageDrawable(getResDra(R.drawable.ic_blue_looked))
                mBinding.editPwd.inputType = InputType.TYPE_CLASS_TEXT
            } else {
                isLook = true
                mBinding.imgLook.setImageDrawable(getResDra(R.drawable.ic_look_pwd))
                mBinding.editPwd.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
        mBinding.imgPwdDel.setOnClickListener {
            mBinding.editPwd.setText("")
        }
        mBinding.imgUserDel.setOnClickListener {
            mBinding.editUsername.setText("")
        }
        mBinding.tvLogin.setOnClickListener {
            val userName = mBinding.editUsername.getText().toString().trim()
            val password = mBinding.editPwd.getText().toString().trim()
            // The username is checked first, so when both fields are empty only the username hint
            // appears.
            if (userName.length == 0) {
                ReminderToast.show(this, R.string.login_sign_username)
                return@setOnClickListener
            } else if (password.length == 0) {
                ReminderToast.show(this, R.string.login_sign_password)
                return@setOnClickListener
            } else {
                // Only the keyboard is closed; this button sends no request.
                Util.closeSoftKey(this, mBinding.editPwd)
            }
        }
        mBinding.editUsername.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Compares the field with the saved "n2_user" value after the lower-casing below.
                // For example, with "abc" saved, typing "ABC" becomes "abc" and the password
                // stays; any other value empties the password.
                if (mBinding.editUsername.getText().toString() != SPUtils.getString(
                        "n2_user",
                        ""
                    )
                ) {
                    mBinding.editPwd.setText("")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The watcher detaches itself before setText, because otherwise its own rewrite
                // would trigger onTextChanged again without end; it re-attaches afterwards.
                mBinding.editUsername.removeTextChangedListener(this)
                mBinding.editUsername.setText(s.toString().lowercase())
                // Moves the cursor to the end, since setText would otherwise leave it at the
                // start.
                mBinding.editUsername.setSelection(s.toString().length)
                mBinding.editUsername.addTextChangedListener(this)
                // This application-level username is the one modifyWechat later sends.
                mApplication.setUserName(s.toString().lowercase())
                if (s!!.length != 0) {
                    mBinding.imgUserDel.setVisibility(View.VISIBLE)
                } else {
                    mBinding.imgUserDel.setVisibility(View.GONE)
                }
            }

        })


        mBinding.editPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon and the eye icon appear and disappear together with the password
                // text.
                if (s!!.length != 0) {
                    mBinding.imgPwdDel.setVisibility(View.VISIBLE)
                    mBinding.imgLook.setVisibility(View.VISIBLE)
                } else {
                    mBinding.imgPwdDel.setVisibility(View.GONE)
                    mBinding.imgLook.setVisibility(View.GONE)
                }
            }
        })
    }


    private fun regToWx() { //appId是创建应用时微信分配的
        // The third argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        //把appId注册到微信
        api.registerApp("YOUR_WX_APP_ID")
    }

    private fun wxLogin(): Boolean {
        //判断微信是否安装
        return if (!api.isWXAppInstalled) {
            Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show()
            false
        } else {
            val req = SendAuth.Req()
            // snsapi_userinfo requests authorization that includes the user's profile.
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            api.sendReq(req)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBean: EventBean<String>) {
        // The event is global, so this screen ignores it whenever another screen is in front.
        if (AppManager.getAppManager().currentActivity() != this) {
            LogUtil.logd("currentActivity not this ")
            return
        }
        if (eventBean.getKey() == "WX_LOGIN") {
            // The value is cast to String, so a value of any other type would throw here.
            wxCode = eventBean.getValue() as String
            LogUtil.logd("wxLogin = " +wxCode)
            modifyWechat(wxCode)
        }
    }

    fun modifyWechat(wxCode: String){
        // Sends the application username, the platform tag, the saved token (empty when none is
        // stored) and the code.
        HttpHelper.getDefault().modifyWechat(AppConfig.modifyWechat, mApplication.getUserName(), "android", SPUtils.getString("token", ""), wxCode)
            .compose(RxHelper.handleResultNew<String>())
            .subscribe(object : MySubscriber<String>(this@WxBindActivity, mCompositeDisposable) {
                override fun onComplete() {

                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@WxBindActivity, msg)
                }

                // Success causes no UI change; only failures show the server message.
                override fun _onNext(t: String) {

                }

            })

    }


    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView; without it the bus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this)

    }

}
