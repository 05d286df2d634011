/*
 * Activity that shows upgrade-tip text passed through startAction's "content" extra, with cancel
 * and confirm buttons. Confirm builds an "UPGRADE" JSON command holding the user name and the
 * server box version, posts it to the box's /asynctaskmanager URL, and finishes the activity at
 * once without waiting for the reply. The reply or error is reported later as a toast using this
 * activity as context.
 */
package com.selrenex.box.ui.main.activity

import android.content.Context
import android.content.Intent
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityBoxUpgradeTipsN3Binding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class BoxUpgradeTipsN3Activity: BaseActivity<ActivityBoxUpgradeTipsN3Binding>() {


    companion object {

        /**
         * 启动页面
         *
         */
        fun startAction(context: Context, content: String) {
            var intent = Intent(context, BoxUpgradeTipsN3Activity::class.java)
            intent.putExtra("content", content)
            context.startActivity(intent)
        }
    }

    var content = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_box_upgrade_tips_n3
    }

    override fun initView() {
        // If the extra is missing, getStringExtra gives null and toString turns it into the text
        // "null", which is then displayed.
        content = intent.getStringExtra("content").toString()
        mBinding.tvContent.setText(content)
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        mBinding.tvConfirm.setOnClickListener {
            // The request is only started here. finish() runs right after it, before any response
            // arrives.
            boxUpgrade()
            finish()
        }
    }

    override fun handlerData() {
    }



    /**
     * 升级指令 /asynctaskmanager
     *
     */
    fun boxUpgrade(){
        var map = HashMap<String, Any>()
        map["username"] = mApplication.userName
        map["version"] = 1
        map["token"] = ""
        map["cmd"] = "UPGRADE"
        // The params order is user name first, then serBoxVersion as a string; for example,
        // version 3 becomes "3".
        var params = arrayOf(mApplication.userName, mApplication.serBoxVersion.toString())
        map["params"] = params
        var json = GsonUtils.toJson(map)
        // The map is serialized by Gson and sent as the raw JSON body with a UTF-8 content type.
        var jsonBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(
            mApplication.getMftpHttpUrl("/asynctaskmanager"),
            jsonBody
        )
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>() {
                override fun onComplete() {
                }

                // The error text comes from HttpBoxErrorMsgUtils, keyed by this endpoint path
                // together with the returned code and msg.
                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(
                        this@BoxUpgradeTipsN3Activity,
                        HttpBoxErrorMsgUtils.getMsg("/asynctaskmanager",code,msg))
                }
                override fun _onNext(t: String) {
                    ReminderToast.show(
                        this@BoxUpgradeTipsN3Activity,
                        "更新指令已推送,更新成功后盒子会重启生效，请注意观察指示灯变化")
                }
            })
    }

}
