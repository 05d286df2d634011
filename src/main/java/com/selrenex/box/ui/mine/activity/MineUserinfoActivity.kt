/*
 * Shows the signed-in user's profile and lets the user edit it or cancel the account. Values
 * cached on mApplication are shown first by showData. Every onResume then calls userinfo, which
 * fetches the profile from the server, writes it back to mApplication and calls showData again.
 * The rows open edit screens. The cancel row goes through a confirm dialog and a typed user name
 * check to userCancel, and a successful cancel calls logout. logout clears local tasks, reports
 * box state "0" over MQTT, drops both MQTT clients, turns off auto login and finishes the tracked
 * activities before opening the login screen.
 */
package com.selrenex.box.ui.mine.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityMineUserinfoBinding
import com.selrenex.box.bean.ResultBean
import com.selrenex.box.bean.ServiceUserinfoBean
import com.selrenex.box.tools.AESUtil
import com.selrenex.box.tools.AppManager
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.login.activity.LoginActivity
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.SPUtils
import io.reactivex.Observable
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineUserinfoActivity : BaseActivity<ActivityMineUserinfoBinding>() {

    companion object {
        /**
         * Opens this screen from any Context with no extras, since everything shown comes from
         * mApplication.
         */
        fun startAction(context: Context) {
            val intent = Intent(context, MineUserinfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Full, unmasked number copied from mApplication.mobile, so the phone edit screen gets the
     * real value while the row shows a masked one; it stays empty until showData runs.
     */
    private var mPhoneNumber: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_userinfo
    }

    override fun initView() {
        mBinding.ttv.setTitle("个人信息")
        mBinding.ttv.isShowLine(false)

        showData()
    }

    override fun handlerData() {

    }

    override fun initClick() {
        mBinding.rlUsername.setOnClickListener {
            // The int picks what MineModifySingleActivity edits: 0 from the user name row here and
            // 1 from the email row below.
            MineModifySingleActivity.startAction(this, 0)
        }

        mBinding.rlPhone.setOnClickListener {
            MineModifyPhoneActivity.startAction(this, mPhoneNumber)
        }

        mBinding.rlEmail.setOnClickListener {
            MineModifySingleActivity.startAction(this, 1)
        }

        mBinding.rlUnsubscribe.setOnClickListener {
            TipsDialog.newInstance("用户注销","注销内容包括账号信息、盒子信息、账号登录设备信息，您确定注销么？")
                .addListener(object : TipsDialog.OnBtnClick{
                    override fun onConfirm() {
                        // The account is only cancelled after the user retypes the user name
                        XPopup.Builder(this@MineUserinfoActivity)
                            .hasStatusBarShadow(false)
                            .isDestroyOnDismiss(true)
                            .autoOpenSoftInput(true)
                            .isDarkTheme(false)
                            .isViewMode(true)
                            .asInputConfirm("请输入用户名确定", null, null, "用户名", {
                                // The typed text must equal mApplication.userName exactly; on a
                                // mismatch only a toast is shown and no request is sent.
                                if (it == mApplication.userName){
                                    userCancel()
                                }else{
                                    ReminderToast.show(this@MineUserinfoActivity, "用户名输入错误")
                                }
                            }).show()
                    }

                    override fun onCancel() {

                    }

                }).show(supportFragmentManager, "")
        }
    }

    fun userCancel() {
        dialogLoading()
        // The user name is sent encrypted by AESUtil, while token and iceBoxName are passed as
        // they are.
        val aseUsername = AESUtil.encryptByAES(mApplication.userName)
        val observable: Observable<String> = HttpHelper.getDefault()
            .userCancel(AppConfig.cancel, aseUsername, "android", mApplication.token, mApplication.iceBoxName)
            .compose(RxHelper.handleResultNew())

        observable.subscribe(object : MySubscriber<String?>(this, mCompositeDisposable) {
            override fun onComplete() {
            }

            // On failure the loading dialog is closed and the user stays signed in on this screen.
            override fun _onError(code: String?, msg: String) {
                ReminderToast.show(this@MineUserinfoActivity, HttpErrorMsgUtils.getMsg(code, msg))
                dialogDismiss()
            }

            // Only a successful result leads on to logout, which ends the local session.
            override fun _onNext(t: String?) {
                dialogDismiss()
                logout()
            }
        })
    }

    fun logout() {
        lifecycleScope.launch {
            // withContext suspends the coroutine until clearTask returns on the IO dispatcher, so
            // the MQTT steps below start only after it is done.
            withContext(Dispatchers.IO) {
                mApplication.clearTask()
            }

            dialogLoading()
            mApplication.mqttManage.sendBoxState("0")
            // Give the box state message time to be delivered before disconnecting
            delay(2000)
            // Each client is disconnected only if present, then set to null either way so later
            // reads find no connection.
            if (mApplication.mqttManage.getMqttPublicClient() != null) {
                mApplication.mqttManage.getMqttPublicClient()?.disconnect()
            }
            mApplication.mqttManage.setMqttPublicClient(null)
            if (mApplication.mqttManage.getMqttClient() != null) {
                mApplication.mqttManage.getMqttClient()?.disconnect()
            }
            mApplication.mqttManage.setMqttClient(null)
            dialogDismiss()

            SPUtils.put("n2_auto_login", false)

            // Every activity tracked by AppManager is finished first, then LoginActivity is
            // started with this activity still used as the Context.
            AppManager.getAppManager().finishAllActivity()
            LoginActivity.startAction(this@MineUserinfoActivity, 0, false, "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the profile each time the screen returns to the front, so changes made in the
        // edit screens opened from here show up on return.
        userinfo()
    }

    fun showData() {
        mPhoneNumber = mApplication.mobile
        // Masks the middle four digits. For example, 13812345678 gives head 138 and center 5678
        // (from index 7), shown as 138****5678. A number of 10 characters or fewer leaves tvPhone
        // unchanged.
        if (mPhoneNumber.length > 10) {
            val head = mPhoneNumber.substring(0, 3)
            val center = mPhoneNumber.substring(7)
            val phone_number = head + "****" + center
            mBinding.tvPhone.text = phone_number
        }
        // An empty email or nickname shows the placeholder text instead of a blank row.
        if (mApplication.email.isEmpty()) {
            mBinding.tvEmail.text = "暂无"
        } else {
            mBinding.tvEmail.text = mApplication.email
        }
        if (mApplication.nickname.isEmpty()) {
            mBinding.tvUsername.text = "暂无"
        } else {
            mBinding.tvUsername.text = mApplication.nickname
        }
        mBinding.tvUnsubscribe.text = mApplication.userName
    }

    fun userinfo() {
        // The user name, device type and token go in the query of a GET request.
        val observable: Observable<String> = HttpHelper.getDefault()
            .get(AppConfig.userinfo + "?userName=${mApplication.userName}&devtype=android&token=${mApplication.token}")
            .compose(RxHelper.handleResultNew())

        observable.subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
            override fun onComplete() {}

            override fun _onError(code: String?, msg: String) {
                ReminderToast.show(this@MineUserinfoActivity, msg)
            }

            override fun _onNext(t: String) {
                // A TypeToken keeps the full generic type ResultBean<ServiceUserinfoBean> so Gson
                // can build the nested data object; a plain class literal would lose the type
                // argument.
                val resultBeanType: Type =
                    object : TypeToken<ResultBean<ServiceUserinfoBean?>?>() {}.type
                val resultBean: ResultBean<ServiceUserinfoBean> =
                    GsonUtils.fromJson(t, resultBeanType)
                val userinfoBean = resultBean.data

                // Server values overwrite the cached ones that showData reads. userName is
                // replaced too, so later requests and the cancel check use the server's value.
                mApplication.userName = userinfoBean.username
                mApplication.mobile = userinfoBean.mobile
                mApplication.nickname = userinfoBean.nickname
                mApplication.email = userinfoBean.email
                mApplication.openId = userinfoBean.openid

                showData()
            }
        })
    }
}
