/*
 * Lets the user see and set the directories the box watches, by POSTing JSON commands to the box's
 * "/fsnotify" endpoint. On data load, wdList sends WDLIST. If the list is empty, a dialog offers
 * to watch the user's root directory; otherwise fsDiff runs on a background coroutine. The
 * title-bar button opens CloudOptToActivity, and the picked path comes back as an EventBus event.
 * That path then goes to getpartitionBypath, which passes the first partition's uuid and the path
 * to wdAdd. Registration in initView must stay paired with the unregister in onDestroy.
 */
package com.selrenex.box.ui.boxapp.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.BoxAppBypathBean
import com.selrenex.box.bean.BoxAppWdListBean
import com.selrenex.box.bean.EventBean
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.databinding.ActivityBoxAppPhotoBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.common.activity.CloudOptToActivity
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BoxAppPhotoActivity : BaseActivity<ActivityBoxAppPhotoBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_box_app_photo
    }

    override fun initView() {
        mBinding.ttv.setTitle("图库")
        mBinding.ttv.tvRight.text = "选择监听目录"
        mBinding.ttv.tvRight.visibility = View.VISIBLE
        EventBus.getDefault().register(this)
    }

    override fun handlerData() {
        wdList()
    }

    override fun initClick() {
        mBinding.ttv.tvRight.setOnClickListener {
            CloudOptToActivity.startAction(this, 4, false, "", true, "")
        }
    }

    /**
     * Receives every EventBean<String> posted on the default EventBus. Events with any key other
     * than OPT_TO_PATH_PHOTO_SELECT are ignored.
     */
    @Subscribe
    fun selectDir(eventBean: EventBean<String>) {
        if (eventBean.key == "OPT_TO_PATH_PHOTO_SELECT") {
            // Strip the mount prefix so the path is relative to the partition
            var dir = eventBean.value
            // replace removes every occurrence, not only a leading one, so "/mnt/usb1/photos"
            // becomes "/photos".
            dir = dir.replace("/mnt/usb1", "")
            LogUtil.logd(dir)
            getpartitionBypath(dir)
        }
    }

    /**
     * Sends WDLIST with the params userName, "everything", "100" and "0". The reply decides
     * between prompting for a directory and starting a diff.
     */
    fun wdList() {
        val map = BoxAppManage.getParamsMap()
        map["cmd"] = "WDLIST"
        map["params"] = arrayOf(
            BoxAppManage.mApplication.userName,
            "everything",
            "100",
            "0"
        )
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The response passes through RxHelper.handleResult before _onNext. Errors and completion
        // are ignored here, so a failed request leaves the screen with no prompt.
        HttpHelper.getDefault().postBody(BoxAppManage.mApplication.getMftpHttpUrl("/fsnotify"), body).compose(RxHelper.handleResult()).subscribe(object :
            MySubscriber<String>() {
            override fun onComplete() {
            }

            override fun _onError(code: String?, msg: String?) {
            }

            override fun _onNext(t: String) {
                val wdListBean = GsonUtils.fromJson<BoxAppWdListBean>(t, object : TypeToken<BoxAppWdListBean>() {}.type)
                LogUtil.logd("wdList----------------")
                // A nonzero error code is dropped silently.
                if(wdListBean.error == 0){
                    if(wdListBean.wd_list.isEmpty()){
                        TipsDialog.newInstance("提示","没有配置监听目录，是否配置")
                            .addListener(object : TipsDialog.OnBtnClick{
                                override fun onConfirm() {
                                    // The default directory is "/" plus the user name, so user
                                    // "bob" gives "/bob".
                                    getpartitionBypath("/${mApplication.userName}")
                                }

                                override fun onCancel() {
                                }
                            }).show(supportFragmentManager,"")
                    }else{
                        // fsDiff runs on Dispatchers.Default so it does not block the main thread.
                        GlobalScope.launch(Dispatchers.Default) {
                            mApplication.boxAppManage.fsDiff()
                        }
                    }
                }
            }
        })
    }


    /**
     * The request always asks about "/mnt/usb1/", whatever dir is. dir is only carried through to
     * wdAdd, where it is paired with the returned uuid.
     */
    fun getpartitionBypath(dir:String){
        val map = BoxAppManage.getParamsMap()
        map["cmd"] = "GETPARTITION_BYPATH"
        map["params"] = arrayOf(
            "/mnt/usb1/"
        )
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(BoxAppManage.mApplication.getMftpHttpUrl("/fsnotify"), body).compose(RxHelper.handleResult()).subscribe(object :
            MySubscriber<String>() {
            override fun onComplete() {
            }

            override fun _onError(code: String?, msg: String?) {
            }

            override fun _onNext(t: String) {
                val appBypathBean = GsonUtils.fromJson<BoxAppBypathBean>(t, object : TypeToken<BoxAppBypathBean>() {}.type)
                if(appBypathBean.error == 0){
                    // Only the first partition's uuid is used. An empty list or a nonzero error
                    // ends the flow with no message.
                    if(appBypathBean.partition_list.isNotEmpty()){
                        wdAdd(appBypathBean.partition_list.get(0).uuid,dir)
                    }
                }
            }
        })
    }

    /**
     * Registers dir on the partition uuid for the user, using the same "everything" argument as
     * WDLIST. A transport error and a nonzero error field both show the same failure toast, and
     * success is silent.
     */
    fun wdAdd(uuid:String,dir:String){
        val map = BoxAppManage.getParamsMap()
        map["cmd"] = "WDADD"
        map["params"] = arrayOf(
            BoxAppManage.mApplication.userName,
            "everything",
            uuid,
            dir,
        )
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(BoxAppManage.mApplication.getMftpHttpUrl("/fsnotify"), body).compose(RxHelper.handleResult()).subscribe(object :
            MySubscriber<String>() {
            override fun onComplete() {
            }

            override fun _onError(code: String?, msg: String?) {
                ReminderToast.show(this@BoxAppPhotoActivity, "添加监听目录失败")
            }

            override fun _onNext(t: String) {
                // The reply is read as a generic JsonObject, because only its "error" field is
                // checked.
                val jsonObject = GsonUtils.fromJson<JsonObject>(t,JsonObject::class.java)
                val error = jsonObject.get("error").asInt
                if (error != 0) {
                    ReminderToast.show(this@BoxAppPhotoActivity, "添加监听目录失败")
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    companion object{
        /**
         * Starts this screen from any Context. The intent carries no extras, so handlerData always
         * begins with the WDLIST request.
         */
        fun startAction(context: Context){
            var intent = Intent(context, BoxAppPhotoActivity::class.java)
            context.startActivity(intent)
        }
    }
}
