/*
 * Shows the account security screen: links to the safe box password reset and the login password
 * change, plus a WeChat link label driven by whether mApplication.openId is empty. Linking happens
 * in two halves: wxLogin sends a WeChat SendAuth request, and the authorization code comes back
 * later as an EventBus event with key WX_LOGIN, which onEvent passes to modifyWechat. Unlinking
 * asks for confirmation in a TipsDialog and then calls modifyWechat with an empty code. In both
 * cases a successful modifyWechat triggers userinfo, which reloads the profile into mApplication
 * and redraws the label through showData, so the label changes only after the server answers.
 */
package com.selrenex.box.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.EventBean
import com.selrenex.box.bean.ResultBean
import com.selrenex.box.bean.ServiceUserinfoBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityMinePwdBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.safebox.activity.SafeBoxResetPwdActivity
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MinePwdActivity : BaseActivity<ActivityMinePwdBinding>() {

    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, MinePwdActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned by regToWx from initView and read by wxLogin; reading it before that assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var api: IWXAPI

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_pwd
    }

    override fun initView() {
        mBinding.ttv.isShowLine(false)
        mBinding.ttv.setTitle("密码与安全")
        // Registered here and unregistered in onDestroy; without it, the WX_LOGIN event posted
        // after the WeChat round trip would never reach onEvent.
        EventBus.getDefault().register(this)
        regToWx()

        showData()
    }

    /**
     * Picks the label from openId alone: length 0 gives the link label, and any other value gives
     * the linked label.
     */
    fun showData() {
        if ((mApplication.openId.length == 0)) {
           mBinding.tvWxLink.text = "关联"
        } else {
            mBinding.tvWxLink.text = "已关联"
        }
    }

    override fun handlerData() {
    }

    override fun initClick() {
        mBinding.rlSafePwd.setOnClickListener {
            SafeBoxResetPwdActivity.startAction(this)
        }

        mBinding.rlPwd.setOnClickListener {
            MineModifyPwdActivity.startAction(this)
        }

        mBinding.tvWxLink.setOnClickListener {
            // Uses the same emptiness test as showData, so the tap matches the label: it starts
            // linking when unlinked and otherwise asks to confirm unlinking.
            if ((mApplication.openId.length == 0)) {
               wxLogin()
            } else {
                TipsDialog.newInstance("提示", "解绑后无法使用微信登录")
                    .addListener(object : TipsDialog.OnBtnClick {
                        override fun onConfirm() {
                            modifyWechat("")
                        }

                        override fun onCancel() {
                        }
                    }).show(supportFragmentManager, "")
            }
        }

    }

    private fun regToWx() {
        //通过WXAPIFactory工厂获取IWXAPI的示例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        //将应用的appId注册到微信
        api.registerApp("YOUR_WX_APP_ID");
    }


    /**
     * Shows a short toast and returns false without sending when WeChat is not installed;
     * otherwise it returns what sendReq reports. The authorization code itself arrives later
     * through onEvent.
     */
    private fun wxLogin(): Boolean {
        if (!api.isWXAppInstalled()) { //判断用户手机是否安装微信
            Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show()
            return false
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        return api.sendReq(req)
    }

    /**
     * Delivered on the main thread, so the network call and the later label update start from
     * there; events with any other key are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBean: EventBean<String>) {
        if (eventBean.key == "WX_LOGIN") {
            // The value is cast to String and passed on as the WeChat code; a value of another
            // type would throw ClassCastException.
            val wxLogin = eventBean.value as String
            LogUtil.logd("wxLogin received")
            modifyWechat(wxLogin)
        }
    }

    /**
     * Sends the user name, a fixed device type, the token and the code to AppConfig.modifyWechat.
     * An error only shows a toast and leaves mApplication and the label unchanged. On success the
     * profile is fetched again through userinfo rather than updated locally.
     */
    fun modifyWechat(wxCode: String) {
        HttpHelper.getDefault().modifyWechat(
            AppConfig.modifyWechat,
            mApplication.userName,
            "android",
            mApplication.token,
            wxCode
        )
            .compose(RxHelper.handleResultNew<String>())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@MinePwdActivity, msg)
                }

                override fun _onNext(t: String) {
                    userinfo()
                }
            })
    }


    fun userinfo() {
        // userName, a fixed devtype and the token are appended to AppConfig.userinfo as query
        // parameters by plain string concatenation.
        HttpHelper.getDefault().get(
            AppConfig.userinfo + "?userName=" + mApplication.userName
                    + "&devtype=android&token=" + mApplication.token
        )
            .compose(RxHelper.handleResultNew<String>())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {

                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@MinePwdActivity, msg)
                }



                override fun _onNext(t: String) {
                    // The anonymous TypeToken keeps the generic ResultBean<ServiceUserinfoBean>
                    // type at runtime, so Gson can fill data with a ServiceUserinfoBean.
                    val result = GsonUtils.fromJson<ResultBean<ServiceUserinfoBean>>(
                        t,
                        object : TypeToken<ResultBean<ServiceUserinfoBean>>() {}.type
                    )
                    val userinfo = result.data



                    // Overwrites the cached profile with the server's values. Because openid feeds
                    // showData, the server's answer, not the tap, decides whether the label reads
                    // linked or unlinked.
                    mApplication.userName = userinfo.username
                    mApplication.mobile = userinfo.mobile
                    mApplication.nickname = userinfo.nickname
                    mApplication.email = userinfo.email
                    mApplication.openId = userinfo.openid
                    showData()



                }
            })
    }

    /**
     * Pairs with the register call in initView so the destroyed activity stops receiving events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
