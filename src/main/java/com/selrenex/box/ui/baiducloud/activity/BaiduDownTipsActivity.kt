/*
 * Shows a confirmation screen for downloading a list of cloud-drive entries, passed in through
 * DataHolder under "BAIDU_DOWN_TIPS", into a folder on the box. initView reads the list and sets
 * the default target folder, and handlerData shows the file count and total size. The folder
 * button opens a picker, whose choice comes back as an EventBus event. On download, checkFile
 * splits the entries by whether the target folder already holds that name and asks whether to
 * skip, keep both (renamed) or take all. downTask then sends one CREATETASK request per entry,
 * strictly one after another, and finally offers the transfer list.
 */
package com.selrenex.box.ui.baiducloud.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.BaiduCloudListBean.ListDTO
import com.selrenex.box.bean.BaiduRequestBean
import com.selrenex.box.bean.EventBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityBaiduDownTipsBinding
import com.selrenex.box.db.N2Database
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.ui.dialog.BaiduCheckFileDialog
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.netlisterner.utils.DataHolder
import com.selrenex.common.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BaiduDownTipsActivity : BaseActivity<ActivityBaiduDownTipsBinding>() {

    companion object {
        fun startAction(context: Context) {
            val starter = Intent(context, BaiduDownTipsActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Target folder on the box, starting as mntDir/userName/百度网盘; it is used both for existence
     * lookups and as the destination of each created task.
     */
    private lateinit var baiduDir: String
    private var tipsPath: String = ""

    /**
     * Entries handed in; the two lists below are cleared and refilled by every checkFile run and
     * hold the same objects as this one.
     */
    var mList = arrayListOf<ListDTO>()
    var mExistsList = arrayListOf<ListDTO>()
    var mOtherList = arrayListOf<ListDTO>()
    /**
     * Held so that a second tap while a check is still running is ignored.
     */
    private var checkJob: Job? = null

    override fun getLayoutId(): Int = R.layout.activity_baidu_down_tips

    override fun initView() {
        EventBus.getDefault().register(this)
        baiduDir = AppConfig.mntDir + "/" + mApplication.userName + "/百度网盘"
        // Unchecked cast: if nothing was stored under the key, or it is not an ArrayList, this
        // throws.
        mList = DataHolder.getInstance().getData("BAIDU_DOWN_TIPS") as java.util.ArrayList<ListDTO>
        mBinding.ttv.setTitle("下载到拾光坞")
        setPath(baiduDir)
    }

    override fun handlerData() {
        lifecycleScope.launch {
            mBinding.tvFileCount.text = "共${mList.size}个文件"
            // The sizes are summed as Long off the main thread, and only the formatted text
            // returns to set the view.
            val allSize = withContext(Dispatchers.Default) {
                var allSize = 0L
                mList.forEach {
                    allSize += it.size.toLong()
                }
                StringUtils.fileSizeFormat(allSize)
            }
            mBinding.tvFileSize.text = allSize
        }
    }

    override fun initClick() {
        mBinding.tvDown.setOnClickListener {
            checkFile()
        }
        mBinding.tvFolder.setOnClickListener {
            BaiduDownPathSelectActivity.startAction(
                this,
                baiduDir,
                false,
                "百度网盘"
            )
        }
    }

    /**
     * Receives the picker's result; events with any other key are ignored.
     */
    @Subscribe
    fun selectPath(eventBean: EventBean<String>) {
        if (eventBean.key == "BAIDU_DOWN_PATH") {
            baiduDir = eventBean.value
            setPath(baiduDir)
        }
    }

    fun setPath(path: String) {
        tipsPath = path
        LogUtil.logd("setPath mUploadPath = $tipsPath ")
        try {
            // The text keeps the leading slash, e.g. "/mnt/u/百度网盘" shows "/百度网盘". With no slash
            // the index is -1, substring throws, and the catch leaves the old label.
            val index: Int = tipsPath.lastIndexOf("/", tipsPath.length)
            mBinding.tvFolder.text = tipsPath.substring(index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkFile() {
        if (checkJob?.isActive == true) return
        checkJob = lifecycleScope.launch {
            mOtherList.clear()
            mExistsList.clear()
            withContext(Dispatchers.IO) {
                for (listDTO in mList) {
                    val boxPath = "${baiduDir}/${listDTO.serverFilename}"
                    val fileId = N2Database.getFileID(boxPath)
                    // A file id of zero or below counts as no file with that name in the target
                    // folder.
                    if (fileId <= 0) {
                        mOtherList.add(listDTO)
                    } else {
                        mExistsList.add(listDTO)
                    }
                }
            }
            if (mExistsList.size != 0) {
                // The dialog is given the number of names that already exist.
                BaiduCheckFileDialog.newInstance((mExistsList.size).toString())
                    .setBtnClick(object : BaiduCheckFileDialog.OnBtnClick {
                        override fun selectType(type: Int) {
                            when (type) {
                                0 -> {//跳过已存在
                                    startDownTask(mOtherList)
                                }
                                1 -> {//保留
                                    // Renames entries in place, so the same objects in mList also
                                    // carry the new names afterwards.
                                    mExistsList.map {
                                        val serverFilename = it.serverFilename
                                        val newFilename = getSaveFileName(serverFilename)
                                        it.serverFilename = newFilename
                                    }
                                    val allList = arrayListOf<ListDTO>()
                                    allList.addAll(mOtherList)
                                    allList.addAll(mExistsList)
                                    startDownTask(allList)
                                }
                                2 -> {//全部
                                    // Sends every entry under its original name, existing or not.
                                    startDownTask(mList)
                                }
                            }
                        }
                    }).show(supportFragmentManager, "")
            } else {
                startDownTask(mOtherList)
            }

        }

    }

    /**
     * Builds name(i).ext for i = 1, 2, … and returns the first candidate for which getFileID is
     * negative. This costs one database query per try. For example, "a.txt" gives "a(1).txt".
     * ".bashrc" has its dot at index 0, so it becomes ".bashrc(1)".
     */
    fun getSaveFileName(fileName: String): String {
        val sBuffer = StringBuffer()
        var i = 1
        while (true) {
            val index: Int = fileName.lastIndexOf(".")
            //包含后缀名的文件名
            if (index > 0) {
                val baseName = fileName.substring(0, index)
                sBuffer.append(baseName)
                sBuffer.append("($i)")
                val suffix = fileName.substring(index)
                sBuffer.append(suffix)
            } else {
                sBuffer.append(fileName)
                sBuffer.append("($i)")
            }
            val boxPath = "${baiduDir}/${sBuffer}"
            val fileId = N2Database.getFileID(boxPath)
            if (fileId < 0L) {
                return sBuffer.toString()
            }
            // Empties the buffer so the next attempt starts from the bare name again.
            sBuffer.delete(0, sBuffer.length)
            i += 1
        }
    }

    fun startDownTask(list: List<ListDTO>) {
        // An empty list, e.g. skipping when every file exists, only shows a toast, with no loading
        // dialog.
        if (list.isEmpty()) {
            ReminderToast.show(this, "请选择文件")
            return
        }
        dialogLoading("任务处理中...")
        downTask(list, 0)
    }

    /**
     * Handles one entry per call: each response, success or error, calls this again with pos + 1.
     * Once pos equals the list size, it closes the loading dialog, asks about the transfer list
     * and posts BAIDU_DOWN_TASK. A failed request does not stop the chain; it shows its message
     * and moves on.
     */
    fun downTask(selectList: List<ListDTO>, pos: Int) {
        if (pos == selectList.size) {
            dialogDismiss()
            TipsDialog.newInstance("提示", "添加至下载队列成功,是否跳转到传输列表")
                .addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {
                        BaiduTransferActivity.startAction(this@BaiduDownTipsActivity, 1)
                        finish()
                    }

                    override fun onCancel() {
                        finish()
                    }
                }).show(supportFragmentManager, "")
            EventBus.getDefault().post(EventBean("BAIDU_DOWN_TASK", ""))
            return
        }
        val listDTO = selectList[pos]

        val nextPos = pos + 1
        val baiduRequestBean = BaiduRequestBean()
        baiduRequestBean.version = 1
        baiduRequestBean.username = mApplication.userName
        baiduRequestBean.cmd = "CREATETASK"
        baiduRequestBean.token = "token"

        val taskParam = ArrayList<Any>()
        taskParam.add(mApplication.userName)
        taskParam.add("1")
        // Parameter order is user name, "1", destination path on the box, source path in the cloud
        // drive, then the directory flag as text.
        taskParam.add("${baiduDir}/${listDTO.serverFilename}")
        taskParam.add(listDTO.path)
        taskParam.add(listDTO.isdir.toString())
        baiduRequestBean.params = taskParam
        val json: String = GsonUtils.toJson(baiduRequestBean)
        val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.baiduUrl, body)
            .compose(RxHelper.handleResult<String>())
            .subscribe(object : MySubscriber<String>(this@BaiduDownTipsActivity, mCompositeDisposable) {
                override fun _onNext(t: String) {
                    downTask(selectList, nextPos)
                }

                override fun _onError(code: String, msg: String) {
                    downTask(selectList, nextPos)
                    ReminderToast.show(this@BaiduDownTipsActivity, msg)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Pairs with the register call in initView so the bus stops delivering to this finished
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
