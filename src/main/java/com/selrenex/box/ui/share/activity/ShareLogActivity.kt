/*
 * Shows a history list built from a box server's BOXTALKLIST command. initView titles the screen
 * and binds an adapter to mList, and handlerData then posts the command as JSON to /eshell. A
 * successful reply is parsed into ShareLogBean, each message's msgstr is decoded on the IO
 * dispatcher, and the result is handed to the adapter. Failures become a toast.
 */
package com.selrenex.box.ui.share.activity

import android.content.Context
import android.content.Intent

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.ShareLogBean
import com.selrenex.box.bean.ShareLogMsg
import com.selrenex.box.bean.ShareLogMsgStr
import com.selrenex.box.databinding.ActivityShareLogBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.share.adapter.ShareLogAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ShareLogActivity : BaseActivity<ActivityShareLogBinding>() {


    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, ShareLogActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in setAdapter, so initView must run before a reply reaches _onNext, otherwise
     * setList throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: ShareLogAdapter

    var mList:MutableList<ShareLogMsg> = mutableListOf()

    override fun getLayoutId(): Int = R.layout.activity_share_log

    override fun initView() {
        mBinding.ttv.setTitle("操作历史")
        setAdapter()
    }

    override fun handlerData() {
        boxtalklist()
    }

    fun setAdapter(){
        mAdapter = ShareLogAdapter(mList)
        mBinding.rcv.layoutManager = LinearLayoutManager(this)
        mBinding.rcv.adapter = mAdapter
    }

    fun boxtalklist(){
        val map = mApplication.paramsMap
        map["cmd"] = "BOXTALKLIST"
        // Serialized by Gson as a two-element JSON array under the "params" key.
        val parames: Array<String> = arrayOf(".*", "100")
        map["params"] = parames

        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(this@ShareLogActivity,mCompositeDisposable) {
                override fun onComplete() {

                }

                // The message text is looked up from the endpoint, the error code and the server
                // message together.
                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(
                        this@ShareLogActivity, HttpBoxErrorMsgUtils.getMsg(
                            "/eshell",
                            code,
                            msg
                        )
                    )
                }

                override fun _onNext(t: String) {
                    val shareLogBean = GsonUtils.fromJson(t, ShareLogBean::class.java)
                    lifecycleScope.launch {
                        // A null bean or an empty msgs list returns early and leaves the current
                        // list on screen.
                        if(shareLogBean ==null || shareLogBean.msgs.isNullOrEmpty()) return@launch
                        // Parse each message's JSON payload off the main thread
                        withContext(Dispatchers.IO){
                            // Each message is updated in place, so the same objects carry
                            // msgStrBean when they reach the adapter.
                            shareLogBean!!.msgs.forEach {
                                val msgStrBean = GsonUtils.fromJson(it.msgstr, ShareLogMsgStr::class.java)
                                it.msgStrBean = msgStrBean
                            }
                        }

                        // Back on lifecycleScope's main-thread dispatcher here. The cast assumes
                        // Gson produced a mutable list.
                        mList = shareLogBean!!.msgs as MutableList<ShareLogMsg>
                        mAdapter.setList(mList)
                    }

                }

            })
    }


}
