/*
 * Shows the share-server plans for the current box and lets an administrator install, uninstall,
 * start and stop each one. On startup, admin() asks the admin endpoint who owns the box and sets
 * the adapter's isAdmin flag. Only after that answer arrives does it call sharePlanList, so the
 * flag is set before plans are loaded. Every plan command builds a JSON body from getParamsMap
 * plus a cmd and, for all but the list call, a params array. It posts that body to the /eshell URL
 * and refreshes the list on success. Start and stop also report a shared flag through
 * updataShareStatus, and every list refresh replaces mList and hands it to mAdapter.
 */
package com.selrenex.box.ui.instrument.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.SharePlanListBean
import com.selrenex.box.bean.Shareserver
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.databinding.ActivitySharePlanBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.SharePlanEarningTipsDialog
import com.selrenex.box.ui.dialog.SharePlanStorageDialog
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.instrument.adapter.SharePlanAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SharePlanActivity : BaseActivity<ActivitySharePlanBinding>() {

    /**
     * Created in setAdapter during initView; being lateinit, any read before that throws.
     */
    lateinit var mAdapter: SharePlanAdapter
    var stubView: View?=null

    /**
     * Holds the "data" string returned by the admin endpoint; compared with the current user name
     * to decide admin rights.
     */
    var adminUsername = ""
    /**
     * Starts empty and is replaced, not mutated, by each list response before being passed to the
     * adapter through setList.
     */
    var mList = arrayListOf<Shareserver>()
    override fun getLayoutId(): Int {
        return R.layout.activity_share_plan
    }

    /**
     * setAdapter runs before admin() because the admin callback writes mAdapter.isAdmin.
     */
    override fun initView() {
        mBinding.ttv.setTitle("星光计划")
        mBinding.ttv.tvRight.text = "星光币"
        mBinding.ttv.tvRight.visibility = View.VISIBLE
        mBinding.ttv.tvRight.setTextColor(getResColor(R.color.main_text))

        setAdapter()

        //判断是否为管理员
        admin()
    }

    override fun handlerData() {

    }

    override fun initClick() {
        mBinding.ttv.tvRight.setOnClickListener {
            ShareGoldActivity.startAction(this)
        }
        mBinding.tvServiceAgreement.setOnClickListener {
            ShareAgreementActivity.startAction(this)
        }

        // The earnings tips dialog is shown with an empty fragment tag.
        mBinding.tvTips.setOnClickListener { SharePlanEarningTipsDialog.newInstance().show(supportFragmentManager,"") }
    }

    fun setAdapter() {
        mAdapter = SharePlanAdapter(mApplication, mList)
        mBinding.rcv.layoutManager = LinearLayoutManager(this)
        mBinding.rcv.adapter = mAdapter

        // Every child click is refused with a toast unless isAdmin is true; otherwise view.id
        // picks the action: tb toggles running state, tv_switch installs or uninstalls.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (!mAdapter.isAdmin) {
                ReminderToast.show(this, "非管理员，不能操作")
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.tb -> {
                    // Stopping a running plan needs confirmation in a dialog, while starting a
                    // stopped plan is sent at once.
                    if (mAdapter.getItem(position).running) {
                        TipsDialog.newInstance("关闭提醒", "关闭服务可能会导致收益流失，确认关闭吗？")
                            .addListener(object : TipsDialog.OnBtnClick {
                                override fun onCancel() {
                                }

                                override fun onConfirm() {
                                    sharePlanStop(mAdapter.getItem(position).name)
                                }

                            }).show(supportFragmentManager, "")

                    } else {
                        sharePlanStart(mAdapter.getItem(position).name)
                    }
                }

                R.id.tv_switch -> {
                    // A created plan gets an uninstall confirmation; a plan not yet created opens
                    // the storage dialog, whose input becomes the second create parameter.
                    if (mAdapter.getItem(position).created) {
                        TipsDialog.newInstance(
                            "卸载星光计划提醒", "1.卸载后，将不再获取星光币产生的星光币收益；\n" +
                                    "2.卸载后若重新安装，将重新计算7天的网络诊断期。", true, "取消", "卸载", true
                        ).addListener(object : TipsDialog.OnBtnClick {
                            override fun onCancel() {

                            }

                            override fun onConfirm() {
                                sharePlanRemove(mAdapter.getItem(position).name)
                            }
                        }).show(supportFragmentManager, "")

                    } else {
                        SharePlanStorageDialog.newInstance()
                            .addListener(object : SharePlanStorageDialog.OnBtnClick {
                                override fun onCancel() {

                                }

                                override fun onConfirm(input: String) {
                                    // A null or empty plan name stops the install here with a
                                    // toast, so sharePlanCreate never receives it.
                                    if (mAdapter.getItem(position).name.isNullOrEmpty()) {
                                        ReminderToast.show(this@SharePlanActivity, "安装失败,计划名为空，请退出页面重试")
                                        return
                                    }

                                    sharePlanCreate(mAdapter.getItem(position).name, input)
                                }
                            }).show(supportFragmentManager, "")
                    }
                }
            }
        }
    }

    /**
     * 判断是否为管理员
     */
    fun admin() {
        // Builds a GET URL from the application's user name, token and box name, then reads the
        // admin user name from the result.
        HttpHelper.getDefault().get(
            AppConfig.admin +
                    "?userName=" + mApplication.userName +
                    "&devtype=android" +
                    "&token=" + mApplication.token +
                    "&boxName=" + mApplication.iceBoxName
        ).compose(RxHelper.handleResultNew()).subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {


            override fun _onNext(t: String) {
                val json = GsonUtils.fromJson(t, JsonObject::class.java)
                // If the returned name equals the current user name, the user is admin; the list
                // is then loaded without auto-start.
                adminUsername = json.get("data").asString
                mAdapter.isAdmin = adminUsername == mApplication.userName
                sharePlanList(false)
            }

            override fun onComplete() {
            }

            // On failure only a toast is shown; sharePlanList is not called, so the list stays
            // empty.
            override fun _onError(code: String?, msg: String?) {
                ReminderToast.show(this@SharePlanActivity, HttpErrorMsgUtils.getMsg(code, msg))
            }
        })
    }

    /**
     * Returns a new map on each call, so callers can add cmd and params without affecting one
     * another. The user name comes from BoxAppManage.mApplication, not from the activity's
     * mApplication.
     */
    fun getParamsMap(): kotlin.collections.HashMap<String, Any> {
        val map = HashMap<String, Any>()

        val userName = BoxAppManage.mApplication.userName

        map["username"] = userName
        map["version"] = 1
        map["token"] = "1"
        return map
    }

    /**
     * When isRun is true and the returned list is non-empty, the plan named name is started.
     * Example: a successful install of "a" calls sharePlanList(true, "a"), which then calls
     * sharePlanStart("a").
     */
    fun sharePlanList(isRun:Boolean,name:String="") {
        val map = getParamsMap()
        map["cmd"] = "SHARESERVERLIST"

        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(
                RxHelper.handleResultMftpHttp()
            ).subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@SharePlanActivity, msg)
                }

                override fun _onNext(t: String) {
                    val spBean = GsonUtils.fromJson<SharePlanListBean>(
                        t, object : TypeToken<SharePlanListBean>() {
                        }.type
                    )
                    // The response's shareserver_list replaces mList entirely before the adapter
                    // is updated.
                    this@SharePlanActivity.mList = spBean.shareserver_list as ArrayList<Shareserver>

                    mAdapter.setList(mList)

                    // Only checks that the list is non-empty, not that it contains name.
                    if (isRun&&mList.isNotEmpty()){
                        sharePlanStart(name)
                    }
                }
            })

    }

    /**
     * 创建计划
     */
    fun sharePlanCreate(name: String,input:String) {
        // The loading dialog stays up until the create request returns either way.
        dialogLoading("安装中...", true, false)
        val map = getParamsMap()
        map["cmd"] = "SHARESERVERCREATE"
        // Sent as a JSON array in this order: plan name first, storage input second.
        map["params"] = arrayOf(name,input)

        val json = GsonUtils.toJson(map)

        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(
                RxHelper.handleResultMftpHttp()
            ).subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    dialogDismiss()
                    ReminderToast.show(this@SharePlanActivity, msg)
                }

                override fun _onNext(t: String) {
                    // The dialog is closed before the refresh, because the refresh with isRun true
                    // leads to sharePlanStart, which opens its own loading dialog.
                    dialogDismiss()
                    //显示界面
                    sharePlanList(true,name)
                }
            })
    }

    /**
     * 卸载计划
     */
    fun sharePlanRemove(name: String) {
        dialogLoading("卸载中...", true, false)
        val map = getParamsMap()
        map["cmd"] = "SHARESERVERDELETE"
        // Delete and start and stop all send a single-element params array holding only the plan
        // name.
        map["params"] = arrayOf(name)

        val json = GsonUtils.toJson(map)

        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(
                RxHelper.handleResultMftpHttp()
            ).subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    dialogDismiss()
                    ReminderToast.show(this@SharePlanActivity, msg)
                }

                override fun _onNext(t: String) {
                    // Refreshes without auto-start so the list shows the plan's new state.
                    dialogDismiss()
                    //显示界面
                    sharePlanList(false)
                }
            })
    }

    /**
     * 启动计划
     */
    fun sharePlanStart(name: String) {
        dialogLoading("开启中...", true, false)
        val map = getParamsMap()
        map["cmd"] = "SHARESERVERSTART"
        map["params"] = arrayOf(name)

        val json = GsonUtils.toJson(map)

        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(
                RxHelper.handleResultMftpHttp()
            ).subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                // On failure the dialog closes at once and no shared status is reported.
                override fun _onError(code: String?, msg: String?) {
                    dialogDismiss()
                    ReminderToast.show(this@SharePlanActivity, msg)
                }

                override fun _onNext(t: String) {
                    // Start reports "0" and stop reports "1" as the isShare value.
                    updataShareStatus("0")
                    // 等待10秒后关闭加载框并刷新列表
                    lifecycleScope.launch {
                        // Keeps the loading dialog up for 10000 ms before refreshing. Because it
                        // runs in lifecycleScope, destroying the activity cancels the wait, and
                        // then neither the dismiss nor the refresh runs.
                        delay(10000)
                        dialogDismiss()
                        sharePlanList(false)
                    }
                }
            })
    }

    /**
     * 停止计划
     */
    fun sharePlanStop(name: String) {
        dialogLoading("关闭中...", true, false)
        val map = getParamsMap()
        map["cmd"] = "SHARESERVERSTOP"
        map["params"] = arrayOf(name)

        val json = GsonUtils.toJson(map)

        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(
                RxHelper.handleResultMftpHttp()
            ).subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    dialogDismiss()
                    ReminderToast.show(this@SharePlanActivity, msg)
                }

                override fun _onNext(t: String) {
                    // Unlike start, stop closes the dialog and refreshes immediately without a
                    // delay.
                    updataShareStatus("1")
                    dialogDismiss()
                    sharePlanList(false)
                }
            })
    }


    /**
     * 更新分享状态
     */
    fun updataShareStatus(isShare:String) {
        // Fire-and-forget: every callback is empty, so success and failure look the same to the
        // caller. The subscriber uses the application context and is not added to
        // mCompositeDisposable, unlike the other requests here.
        HttpHelper.getDefault().changeShared(
            AppConfig.changeShared,
            mApplication.userName,
            "android", mApplication.token, mApplication.iceBoxName,isShare
        )
            .compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String?>(HybroadApplication.getContext()) {
                override fun _onError(code: String, msg: String) {
                }

                override fun _onNext(s: String?) {

                }

                override fun onComplete() {
                }
            })
    }

    companion object {
        /**
         * Starts this screen with a plain intent carrying no extras, from any Context supplied.
         */
        fun startAction(context: Context) {
            val intent = Intent(context, SharePlanActivity::class.java)
            context.startActivity(intent)
        }
    }
}
