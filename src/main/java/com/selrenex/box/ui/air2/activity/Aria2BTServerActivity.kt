/*
 * Shows and edits the BT tracker list of the box's aria2 service, and can write that list into the
 * box's aria2.conf. Reading and changing go through JSON POSTs to the aria2 URL. getGlobalOption
 * splits the comma-joined bt-tracker value into list and hands it to the adapter. Every add,
 * replace, delete or clear builds a new comma string for changeGlobalOption, which re-reads after
 * success. Saving permanently first downloads the box config through mMftpInstrument.
 * mftpTransferCallback then matches that download by updateConfPath, appends updateTrackerList to
 * its text and uploads the result back to the box.
 */
package com.selrenex.box.ui.air2.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.Aria2Config
import com.selrenex.box.bean.MftpTransferBean
import com.selrenex.box.db.DataType
import com.selrenex.box.mftp.MftpInstrument
import com.selrenex.box.databinding.ActivityBtserverBinding
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.ui.air2.adapter.Aria2TrakerAdapter
import com.selrenex.box.ui.air2.config.Aria2Json
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class Aria2BTServerActivity : BaseActivity<ActivityBtserverBinding>() {

    /**
     * Trackers from the last read; getGlobalOption replaces it with a new ArrayList when the value
     * has entries and clears it in place when empty, then pushes it to the adapter with setList.
     */
    var list = ArrayList<String>()
    private lateinit var mAdapter: Aria2TrakerAdapter
    /**
     * Local path of the config download started by the save dialog; stays empty until then and is
     * compared with each download's appUrl in mftpTransferCallback.
     */
    var updateConfPath = ""
    /**
     * Raw bt-tracker string from the last successful read, appended unchanged to the downloaded
     * config text when saving.
     */
    var updateTrackerList = ""

    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, Aria2BTServerActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_btserver

    override fun initView() {
        mBinding.ttv.setTitle("BT服务器")
        mBinding.ttv.tvRight.text = "永久保存"
        mBinding.ttv.tvRight.visibility = View.VISIBLE
        // mAdapter is lateinit and used by the getGlobalOption response, so the adapter must exist
        // before the request is sent.
        setAdapter()
        getGlobalOption()
    }

    override fun handlerData() {

    }

    override fun initClick() {
        mBinding.ttv.tvRight.setOnClickListener {
            TipsDialog.newInstance("提示", "确定把所有服务地址永久保存么？")
                .addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {
                        // Remembering the local target lets the transfer callback tell this
                        // download apart from others; the loading dialog opened below is closed
                        // there on success or failure of this download.
                        val appPath = mApplication.getDownLoadURL() + "update_aria2.conf"
                        val boxUrl = "/root/.etc/aria2.conf"
                        updateConfPath = appPath
                        mApplication.mMftpInstrument.getFile(appPath, boxUrl,
                            -94L,
                            0L, DataType.Document.ordinal.toString())
                        dialogLoading()
                    }
                    override fun onCancel() {

                    }
                }).show(this@Aria2BTServerActivity.supportFragmentManager, "")
        }

        mBinding.editInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Rebuilds the text with every space removed, e.g. "a b" becomes "ab". The setText
            // call fires this listener again, but the new text has no spaces, so it stops after
            // one pass.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 去掉输入中的空格
                if (s.toString().contains(" ")) {
                    val parts = s?.toString()?.split(" ")
                    val stringBuffer = StringBuffer()
                    parts.let {
                        for (part in parts!!) {
                            stringBuffer.append(part)
                        }
                    }
                    mBinding.editInput.setText(stringBuffer.toString())
                    mBinding.editInput.setSelection(start)

                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        mBinding.tvClear.setOnClickListener {
            TipsDialog.newInstance("删除任务", "确定全部清除trackerlist么？如果全部清除会导致你的Aria2下载服务不可用")
                .addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {
                        // An empty string has no trailing comma, so it passes the guard in
                        // changeGlobalOption and sets an empty tracker list on the server.
                        changeGlobalOption("")
                    }

                    override fun onCancel() {
                    }
                }).show(supportFragmentManager, "")
        }

        // Replaces the whole server list with the input exactly as typed, without merging the
        // current entries.
        mBinding.tvOpenFile.setOnClickListener {
            if (mBinding.editInput.text.toString()=="") {
                ReminderToast.show(this,"请输入内容")
                return@setOnClickListener
            }
            val trackerList=mBinding.editInput.text.toString()
            changeGlobalOption(trackerList)
            mBinding.editInput.setText(null)
        }
        // Appends the input to the current list, e.g. list [a, b] and input "c" give "a,b,c". With
        // an empty list the input alone is sent.
        mBinding.tvConfirm.setOnClickListener {
            if (mBinding.editInput.text.toString()=="") {
                ReminderToast.show(this,"请输入内容")
                return@setOnClickListener
            }
            val input=mBinding.editInput.text.toString()
            var trackerStr = ""
            for (i in 0 until list.size) {
                if (i==(list.size-1)) {
                    trackerStr+=list[i]
                } else {
                    trackerStr+=list[i]+","
                }
            }
            val trackers = if (trackerStr.isEmpty()) {
                input
            } else {
                trackerStr.plus(",").plus(input)
            }
            mBinding.editInput.setText(null)
            changeGlobalOption(trackers)
        }
    }

    /**
     * 获取全局设置
     */
    fun getGlobalOption() {
        val json = Aria2Json.getGlobalOption()
        // The response is handled as a String and parsed into Aria2Config, from which only
        // result.bttracker is used.
        val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getAria2Url(), body)
            .compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {

                }

                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(this@Aria2BTServerActivity, msg)
                }

                override fun _onNext(t: String) {
                    val aria2Config = Gson().fromJson<Aria2Config>(t, Aria2Config::class.java)
                    val tracker = aria2Config.result.bttracker
                    updateTrackerList = tracker
                    // "u1,u2" gives [u1, u2], "u1" gives [u1], and "" clears the list, so the
                    // count shows 0.
                    if (tracker.isNotEmpty() && tracker.contains(",")) {
                        //同时有两个以上
                        tracker.split(",").let {
                            list =  ArrayList(it)
                        }
                    } else if (tracker.isNotEmpty()) {
                        list = arrayListOf(tracker)
                    } else {
                        list.clear()
                    }
                    mBinding.tvNumber.text = "共计：${list.size}"
                    mAdapter.setList(list)
                }
            })
    }

    fun setAdapter() {
        mAdapter = Aria2TrakerAdapter(list)
        mBinding.rl.adapter = mAdapter
        mBinding.rl.layoutManager = LinearLayoutManager(this)
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Only the clear icon in a row reacts; other child clicks are ignored.
                if (view.id == R.id.img_clear) {
                    TipsDialog.newInstance("删除任务", "确定删除么？")
                        .addListener(object : TipsDialog.OnBtnClick {
                            override fun onConfirm() {
                                // The row is removed before the string is rebuilt from adapter
                                // data, so the deleted tracker is left out, e.g. [a, b, c] at
                                // position 1 gives "a,c". Removing the last entry gives "", which
                                // clears the server list.
                                mAdapter.removeAt(position)
                                val mList = mAdapter.data
                                var trackers = ""
                                for (i in 0 until mList.size) {//将tracker list重新拼接
                                    if (i==(mList.size-1)) {
                                        trackers+=mList[i]
                                    } else {
                                        trackers+=mList[i]+","

                                    }
                                }
                                changeGlobalOption(trackers)
                            }
                            override fun onCancel() {
                            }
                        }).show(supportFragmentManager, "")

                }
            }
        })
    }


    /**
     * 更改全局属性
     */
    fun changeGlobalOption(trackerlist: String) {
        // Rejects input ending in a comma, e.g. "a,b," shows a toast and sends nothing.
        if (trackerlist.endsWith(",")) {
            ReminderToast.show(this, "请输入以逗号分隔的正确的tracker列表")
            return
        }
        val json = Aria2Json.changeGlobalOptionBtTrackList(trackerlist)
        val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getAria2Url(), body)
            .compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {

                }

                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(this@Aria2BTServerActivity, msg)
                }

                override fun _onNext(t: String) {
                    // Reading again after success refreshes list, the count label and
                    // updateTrackerList from the server's state, not from the local edit.
                    getGlobalOption()
                }
            })
    }

    /**
     * Receives the results of file transfers. UI work below is wrapped in runOnUiThread, so this
     * may be called off the main thread.
     */
    override fun mftpTransferCallback(
        state: MqttMsgCallback.CallbackState,
        transferType: Int,
        tag: String?,
        param: String?
    ) {
        when (transferType) {
            MftpInstrument.CMD_DOWN -> {
                if (state == MqttMsgCallback.CallbackState.SUCCESSED) {
                    val mftpTransferBean= GsonUtils.fromJson<MftpTransferBean>(param,object : TypeToken<MftpTransferBean>() {}.type)
                    // Only the download started by the save dialog is handled here; other
                    // downloads fall through without any action.
                    if (mftpTransferBean.appUrl == updateConfPath) {
                        //下载成功之后：
                        //1、取到文本内容，
                        // 再拼接上tracker列表
                        // 保存在本地
                        //2、将本地文件上传到盒子
                        val filePath = updateConfPath
                        val originConfStr = (
                            StringUtils.getAria2ConfContent(
                                StringUtils
                                    .getFileTextContent(filePath)
                            ))
                        // Plain concatenation; this code adds no separator between the config text
                        // and the tracker string.
                        val appendConfStr = originConfStr+updateTrackerList
                        val appPath = mApplication.getDownLoadURL() + "newConf.conf"
                        val saveTextToFile = StringUtils.saveTextToFile(appPath, appendConfStr)
                        // If writing the file fails, nothing is uploaded, and the dialog is still
                        // dismissed below without a message.
                        if (saveTextToFile) {
                            //上传到盒子
                            mApplication.mMftpInstrument.putFile(appPath,
                                "/root/.etc/aria2.conf",
                                -93L,
                                0L, "ARIA2_UP_CONF",
                                0L
                            )
                        }
                        runOnUiThread {
                            dialogDismiss()
                        }
                    }
                } else if (state == MqttMsgCallback.CallbackState.FAILED
                    && GsonUtils.fromJson<MftpTransferBean>(param, object : TypeToken<MftpTransferBean>() {}.type).appUrl == updateConfPath) {
                    runOnUiThread {
                        dialogDismiss()
                    }
                }
            }
            MftpInstrument.CMD_UP -> {
                if (state == MqttMsgCallback.CallbackState.SUCCESSED) {
                    // Upload success is recognised by param equal to the remote config path, not
                    // by parsing a transfer bean as for downloads.
                    if (param=="/root/.etc/aria2.conf") {
                        runOnUiThread {
                            ReminderToast.show(this, "设置成功")
                        }
                    }
                }
            }
        }

    }
}
