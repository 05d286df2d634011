/*
 * Lets the user queue downloads on a remote download service. Links typed into the input box are
 * sent one request per line. A torrent file path that arrives as an EventBus event is read into
 * Base64 off the main thread and sent the same way. Both paths build a JSON body through Aria2Json
 * using the folder in aria2Dir, post it to mApplication.aria2Url through HttpHelper, and read the
 * JSON-RPC reply for an "error" message or a "result". aria2Dir is filled in by handlerData, and
 * EventBus registration runs from initView until onDestroy.
 */
package com.selrenex.box.ui.air2.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.Aria2JsonBean
import com.selrenex.box.bean.EventBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityAir2DownBinding
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.air2.config.Aria2Json
import com.selrenex.box.ui.common.activity.SelecFilePathActivity
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.FileUtils
import com.selrenex.common.tools.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class Air2DownActivity : BaseActivity<ActivityAir2DownBinding>() {

    /**
     * Target folder sent with every request; requestAria2 and addTorrent only log and return while
     * it is still empty.
     */
    var aria2Dir = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_air2_down
    }

    override fun initView() {
        EventBus.getDefault().register(this)
    }

    override fun handlerData() {
        // Per-user folder under the mount root: with mntDir "/mnt" and user name "u1" this gives
        // "/mnt/u1//" followed by the folder name.
        aria2Dir = AppConfig.mntDir + "/" + mApplication.userName + "//离线下载"

    }

    override fun initClick() {
        mBinding.ivHeadBack.setOnClickListener {
            finish()
        }
        mBinding.imgSettings.setOnClickListener {
            Air2DownSettinsActivity.startAction(this)
        }
        mBinding.imgTransfer.setOnClickListener {
            Ari2TransferActivity.startAction(this)
        }
        mBinding.tvOpenFile.setOnClickListener {
            SelecFilePathActivity.startAction(this, 1, "", true, "")
        }
        mBinding.tvConfirm.setOnClickListener {
            // Trimming only strips the ends of the whole paste, so empty lines in the middle are
            // still split out and sent below.
            var link = mBinding.editInput.text.toString().trim()
            if (TextUtils.isEmpty(link)) {
                ReminderToast.show(this, "下载地址不能为空")
                return@setOnClickListener
            }
            link = link.replace("\r", "")//替换掉换行时多余的\r
            // Each line becomes its own request, and only the last one is flagged isLast. For
            // "a\nb\nc", a and b are sent with false and c with true. The input is therefore
            // cleared and the toast shown once, when c succeeds. The requests run independently,
            // so a or b can still report an error after the box is cleared.
            if (link.contains("\n")) {
                val links = link.split("\n")
                for (i in links.indices) {
                    if (i == links.size - 1) {
                        requestAria2(links[i], true)
                    } else {
                        requestAria2(links[i], false)

                    }
                }

            } else {
                requestAria2(link, true)

            }
        }
    }

    /**
     * Receives every EventBean<String> posted while the activity is registered, and acts only on
     * the ARIA2_TORRENT key, whose value is taken as a file path.
     */
    @Subscribe
    fun downTorrent(bean: EventBean<String>) {
        if (bean.key == "ARIA2_TORRENT") {
            LogUtil.logd("path = " + bean.value)
            val path = bean.value
            // The file read runs on Dispatchers.IO, and addTorrent is called back on the main
            // thread. The coroutine is bound to lifecycleScope, so it is cancelled if the activity
            // is destroyed first.
            lifecycleScope.launch {
                val base64 = withContext(Dispatchers.IO) {
                    FileUtils.fileToBase64(path)
                }
                LogUtil.logd(base64)
                addTorrent(base64)
            }

        }
    }

    fun toJson() {

        val aria2Dir = "xxx/Aria2"
        val gson = Gson()
        val params = ArrayList<Any>()
        val uris = ArrayList<String>()
        uris.add("https://dl.teamviewer.com/download/version_15x/TeamViewer.dmg")
        params.add("token:YOUR_ARIA2_RPC_SECRET")
        params.add("dir:$aria2Dir")
        params.add(uris)
        val aria2JsonBean = Aria2JsonBean("1", "2.0", "aria2.addUri", params)
        val json = gson.toJson(aria2JsonBean)
        LogUtil.logd(json)
    }

    /**
     * Posts one link as an add-URI request. A transport error shows a fixed failure toast, while
     * an error inside the JSON-RPC reply shows the server's own message. isLast controls whether a
     * success clears the input.
     */
    fun requestAria2(downPath: String, isLast: Boolean) {
        if (TextUtils.isEmpty(aria2Dir)) {
            LogUtil.logd("aria2Dir 为空")
            return
        }
        val body = Aria2Json.addUri(
            aria2Dir, downPath
        ).toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )

        HttpHelper.getDefault()
            .postBody(mApplication.aria2Url, body)
            .compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String?>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@Air2DownActivity, "离线任务添加失败")
                }

                override fun _onNext(t: String?) {
                    val gson = Gson()
                    // The reply is a JSON-RPC object carrying either "error" or "result". The
                    // error text is read from the "message" inside the "error" object.
                    val json = gson.fromJson(t, JsonObject::class.java)
                    // A reply that has neither "error" nor "result" is ignored without any
                    // message.
                    if (json.has("error")) {
                        val msg = json["error"].asJsonObject["message"].asString
                        ReminderToast.show(this@Air2DownActivity, msg)
                    } else if (json.has("result")) {
                        json["result"].asString
                        //请求成功
                        if (isLast) {
                            mBinding.editInput.setText("")
                            ReminderToast.show(this@Air2DownActivity, "添加到下载队列")

                        }

                    }
                }

            })
    }

    /**
     * Posts a torrent, given as Base64 text, through Aria2Json.addTorrent. Unlike requestAria2, a
     * transport error shows the message from the HTTP layer, and every success clears the input
     * because each event sends only one torrent.
     */
    fun addTorrent(file: String) {
        if (TextUtils.isEmpty(aria2Dir)) {
            LogUtil.logd("aria2Dir 为空")
            return
        }
        val body = Aria2Json.addTorrent(
            aria2Dir,
            file
        ).toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )

        HttpHelper.getDefault()
            .postBody(mApplication.aria2Url, body)
            .compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String?>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@Air2DownActivity, msg)

                }

                override fun _onNext(t: String?) {
                    val gson = Gson()
                    val json = gson.fromJson(t, JsonObject::class.java)
                    if (json.has("error")) {
                        val msg = json["error"].asJsonObject["message"].asString
                        ReminderToast.show(this@Air2DownActivity, msg)
                    } else if (json.has("result")) {
                        json["result"].asString
                        //请求成功
                        mBinding.editInput.setText("")
                        ReminderToast.show(this@Air2DownActivity, "添加到下载队列")
                    }
                }
            })
    }

    /**
     * Unregisters after the base teardown, pairing the registration in initView so later events no
     * longer reach a finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Plain launch with no extras; the activity reads nothing from its intent.
         */
        fun startAction(context: Context) {
            val intent = Intent(context, Air2DownActivity::class.java)
            context.startActivity(intent)
        }
    }
}
