package com.selrenex.box.ui.transfer.activity

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Base64
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.EventBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityLinkDownBinding
import com.selrenex.box.db.DBTools
import com.selrenex.box.state.SrvmapLoginState
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.tools.TimeUtils
import com.selrenex.box.tools.Util
import com.selrenex.box.ui.video.tools.GZipUtil
import com.selrenex.box.xmpp.XmppConstant
import com.selrenex.common.tools.LogUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LinkDownActivity : BaseActivity<ActivityLinkDownBinding>() {

    /**
     * Default download folder under the external storage root. initClick creates it if absent and
     * shows it in tvFolder, and analysisLink and downLink read tvFolder as the real target folder.
     */
    var defaultDownPath = (Environment.getExternalStorageDirectory().absolutePath
            + "/拾光坞分享链接/")
    /**
     * Read from the launching intent and 0 when the extra is absent; only 0 makes onDestroy stop
     * and clear the mapped link clients.
     */
    var flag = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_link_down
    }

    override fun initView() {
        flag = intent.getIntExtra("flag", 0)
        // Pairs with the unregister in onDestroy; the two @Subscribe methods receive events only
        // between these calls.
        EventBus.getDefault().register(this)

    }

    override fun handlerData() {
        LogUtil.logd(Util.getUUID())
    }

    override fun initClick() {
        mBinding.ivHeadBack.setOnClickListener {
            finish()
        }
        mBinding.rlUpTxt.setOnClickListener {
            StringUtils.copyContentToClipboard(this, defaultDownPath)
            ReminderToast.show(this, "已复制到剪切板")
        }

        mBinding.imgTransfer.setOnClickListener {
            LinkDownTransferActivity.startAction(this)
        }

        mBinding.tvConfirm.setOnClickListener {
            analysisLink()
        }

        // mkdir creates only the last path element, so if a parent is missing the folder stays
        // absent while its path is still shown.
        val file = File(defaultDownPath)
        if (!file.exists()) {
            file.mkdir()
        }
        mBinding.tvFolder.text = file.absolutePath
    }


    /**
     * Both subscribers take the same EventBean<String> type, so each filters by key; this one
     * replaces the shown folder with a path posted under "LINK_DOWN_PATH".
     */
    @Subscribe
    fun selectPath(eventBean: EventBean<String>) {
        if (eventBean.key == "LINK_DOWN_PATH") {
            val selectPath = eventBean.value
            mBinding.tvFolder.text = selectPath
        }

    }

    /**
     * Checks run in order (non-empty link, non-empty folder, required prefix); each failure shows
     * a toast and stops.
     */
    fun analysisLink() {
        var link = mBinding.editInput.text.toString().trim()
        if (link.isEmpty()) {
            ReminderToast.show(this, "请输入下载链接")
            return
        }
        val filePath = mBinding.tvFolder.text.toString()
        if (filePath.isEmpty()) {
            ReminderToast.show(this, "请选择下载路径")
            return
        }
        if (!link.startsWith("N1Cloud://")) {
            ReminderToast.show(this, "请输入合法的分享下载链接,只能解析拾光坞分享的下载链接")
            return
        }
        // Stays empty if decoding throws, and the isEmpty check below then reports the failure and
        // stops.
        var pram = ""
        try {
            val byteLink = link.substring("N1Cloud://".length)
            val decode = Base64.decode(byteLink, Base64.NO_WRAP)
            // A Base64 or gzip failure throws into the catch below.
            var data = GZipUtil.uncompressToString(decode, "UTF-8")
            if (!data.startsWith("start:")) {
                ReminderToast.show(this, "非法链接")
                return
            }
            LogUtil.logd(data)
            // payload is wrapped as "start:" + json + a 4-character tail
            pram = data.substring("start:".length, data.length - 4)
            LogUtil.logd(pram)
        } catch (e: Exception) {
            ReminderToast.show(this, "链接解析失败")
            e.printStackTrace()
        }
        if (pram.isEmpty()) {
            ReminderToast.show(this, "链接解析失败，请检查链接是否正常")
            return
        }
        // JSON parsing runs in its own try. Every key below is read, and the numeric ones are
        // parsed later in downLink, which is called inside the same try.
        try {
            var jsonObject = Gson().fromJson(pram, JsonObject::class.java)
            // A missing key makes get return null, so asString throws and the catch below shows
            // the toast.
            var fileId = jsonObject.get("fileID").asString
            var fileName = jsonObject.get("boxJID").asString
            var owner = jsonObject.get("owner").asString
            jsonObject.get("mtime").asString
            jsonObject.get("stime").asString
            jsonObject.get("shareTime").asString
            var size = jsonObject.get("size").asString
            var path = jsonObject.get("path").asString
            var fileType = jsonObject.get("type").asString
            var targetName = jsonObject.get("name").asString
            var mICEBoxHwID = mApplication.iceboxJid
            // The boxJID value is held in fileName; a link for a box other than the bound one
            // takes the mapping path.
            if (mICEBoxHwID.isNullOrEmpty() || mICEBoxHwID != fileName) {
                srvMapLogin(fileId, fileName, owner, size, path, fileType, targetName)
            } else {
                downLink(fileId, fileName, owner, size, path, fileType, targetName)
            }
        } catch (e: Exception) {
            ReminderToast.show(this, "链接解析失败，请检查链接是否正常")
            e.printStackTrace()
        }

    }

    /**
     * Proceeds only when mftpLoginState equals LOGINED's ordinal; otherwise it only logs, and no
     * download is queued and no toast is shown.
     */
    fun srvMapLogin(
        fileID: String,
        boxJID: String,
        owner: String,
        size: String,
        path: String,
        type: String,
        name: String
    ) {
        if (mApplication.mftpLoginState == SrvmapLoginState.LOGINED.ordinal) {
            LogUtil.logd("linkDown srvmapClientLogin ret = " + AppConfig.LINK_SRV_LOGIN)

            // Starts a link client only when the shared map has no entry for boxJID; both branches
            // then queue the download.
            if (!AppConfig.srvStartLinkMap.containsKey(boxJID)) {
                mApplication.mMftpInstrument.srvmapLinkClientStart(boxJID)
                LogUtil.logd("linkDown srvmapClientStart ret = " + AppConfig.LINK_SRV_START)
                downLink(fileID, boxJID, owner, size, path, type, name)
            } else {
                LogUtil.logd("已映射过了")
                downLink(fileID, boxJID, owner, size, path, type, name)
            }

        } else {
            LogUtil.logd("未登录")
        }
    }

    fun downLink(
        fileID: String,
        boxJID: String,
        owner: String,
        size: String,
        path: String,
        type: String,
        name: String
    ) {
        val folder = mBinding.tvFolder.text.toString()
        // Rejects names that resolve outside the folder, such as ones containing "..".
        if (!isInsideFolder(folder, name)) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(this@LinkDownActivity, "非法链接")
            }
            return
        }
        val mLocalPath: String = folder + "/" + name
        val mPath: String = path
        // fileID and type go through toInt and size through toLong here; a non-numeric value
        // throws back to analysisLink's catch before the row or the transfer is created.
        DBTools.instance.insertLinkDownLocalData(
            mLocalPath, mPath, name,
            -1, fileID.toInt(), "/mnt/usb1", size.toLong(),
            TimeUtils.getCurTime(), XmppConstant.Transfer_GetFile, type.toInt(),
            0, 0, 0, boxJID, AppConfig.LINK_LOCAL_PORT.toString()
        )
        mApplication.transmitManager.
        mftpLinkDownload(
            boxJID,
            mLocalPath,
            mPath,
            fileID.toLong(),
            size.toLong(),
            type.toInt()
        );

        // Clears the input and confirms on the main thread once the task is queued.
        lifecycleScope.launch(Dispatchers.Main) {
            mBinding.editInput.setText("")
            ReminderToast.show(this@LinkDownActivity, "添加到下载列表")
        }

    }

    /**
     * Example: folder "/sdcard/d" with name "a.txt" gives "/sdcard/d/a.txt" and is accepted.
     * "../a.txt" canonicalizes to "/sdcard/a.txt" and is rejected. An empty name resolves to the
     * folder itself and is rejected, because the separator is appended to the base. An exception
     * from canonicalFile also yields false.
     */
    private fun isInsideFolder(folder: String, name: String): Boolean {
        return try {
            val base = File(folder).canonicalFile
            val target = File(folder + "/" + name).canonicalFile
            target.path.startsWith(base.path + File.separator)
        } catch (e: Exception) {
            false
        }
    }

    @Subscribe
    fun srvmapConnectRelease(event: EventBean<String>) {
        // Only logs for this key; the launched coroutine has an empty body.
        if (event.key == "SRVMAP_CONNECT_ON_RELEASE") {
            LogUtil.logd("srvmapConnectRelease ")
            lifecycleScope.launch {
            }


        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (flag == 0) {
            if (AppConfig.srvStartLinkMap.size != 0) {
                // Stops the link client for each mapped box and then clears the map, so a later
                // srvMapLogin starts fresh clients.
                for ((k, _) in AppConfig.srvStartLinkMap) {
                    mApplication.mMftpInstrument
                        .srvmap_client_linkdown_stop(k)
                }
                AppConfig.srvStartLinkMap.clear()
            }
        }

    }

    companion object {
        /**
         * flag travels as the intent extra that initView reads.
         */
        fun startAction(context: Context, flag: Int) {
            context.startActivity(
                Intent(context, LinkDownActivity::class.java).putExtra("flag", flag)
            )
        }
    }
}
