/*
 * Drives a screen for cloud-disk maintenance, with one of three modes picked by the "type" extra:
 * rebuilding the index, formatting the partition, or clearing personal data. On load it asks the
 * box for its disk list over the /eshell endpoint and shows the size and usage of the internal
 * SATA disk. The main button leads to a confirm dialog and then a POST to /fsnotify, or to an
 * admin check that must pass before formatting. A successful format ends in logout, which tears
 * down the timers, tasks and MQTT client and returns to login. Network replies go through
 * MySubscriber bound to mCompositeDisposable, so they are tied to the activity's disposables.
 */
package com.selrenex.box.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.DisksListBean
import com.selrenex.box.bean.DisksPartition
import com.selrenex.box.bean.MftpHttpFiileSysCmdParamBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.CloudDiscData
import com.selrenex.box.databinding.ActivityMineCloudOptBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.HttpErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.ui.dialog.FormatTipsDialog
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.login.activity.LoginActivity
import com.selrenex.box.ui.mine.adapter.MineCloudOptAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MineCloudOptActivity : BaseActivity<ActivityMineCloudOptBinding>() {
    /**
     * Mode read from the intent in initView: 0 rebuilds the index, 1 formats, 2 clears personal
     * data. setAdapter also checks for 3. It stays 0 when the extra is missing.
     */
    var type = 0
    private var mListDic = ArrayList<CloudDiscData>()
    var formatMntDir = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_cloud_opt
    }

    override fun initView() {
        // This must run before setAdapter, because the adapter reads type when it is built.
        type = intent.getIntExtra("type", 0)
        setAdapter()
        when (type) {
            0 -> {
                mBinding.ttv.setTitle("重建索引")
                mBinding.tvBtn.setText("重建索引")
                // Modes 0 and 1 hide the second button. Mode 2 keeps it and shows the warning
                // text.
                mBinding.tvBtn1.visibility = View.GONE
            }
            1 -> {
                mBinding.ttv.setTitle("格式化分区")
                mBinding.tvBtn.setText("格式化")
                mBinding.tvBtn1.visibility = View.GONE
            }
            2 -> {
                mBinding.ttv.setTitle("清空个人数据")
                mBinding.tvWarning.visibility=View.VISIBLE
            }
        }
    }

    override fun handlerData() {
        listDisks()
    }

    fun listDisks() {

        // Starts from the application's shared parameter map and only sets the command, so every
        // other common field is sent as the map holds it.
        val paramsModel = mApplication.getParamsMap().apply {
            this["cmd"] = "LISTDISKS"
        }
        val json = GsonUtils.toJson(paramsModel)
        val requestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody("${mApplication.getMftpHttpUrl("/eshell")}", requestBody)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun _onNext(t: String) {
                    val disksListBean = GsonUtils.fromJson(t, DisksListBean::class.java)
                    // A good reply is parsed into DisksListBean, and only its partition list is
                    // used here.
                    handlerDiskList(disksListBean.partition_list)
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@MineCloudOptActivity, msg)
                    // On failure the name label says that no disk was detected, and the size and
                    // progress views are left as they were.
                    mBinding.tvCloudName.text = "未检测到磁盘"
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Picks the partition to show. Only a "sata" partition mounted exactly at "/mnt/usb1" reaches
     * setDiskData, and "usb" and "sdc" partitions are matched but ignored. If several partitions
     * qualify, the last one wins. If none qualify, the views keep their layout defaults.
     */
    fun handlerDiskList(partitionList: List<DisksPartition>) {
        partitionList.forEach { partition ->

            if (partition.mntdir.isEmpty()) {
                // Partitions with no mount directory are skipped before the bus check.
                return@forEach
            }
            when (partition.bus) {
                "sata" -> {
                    if (partition.mntdir == "/mnt/usb1") {
                        setDiskData(partition)
                    }
                }
                "usb","sdc" -> {

                }
            }
        }
    }

    /***
     * 设置磁盘
     */
    fun setDiskData(disksPartition: DisksPartition) {

        // The total and used sizes come from the partition's block size, block count and
        // free-block count through StringUtils. The same two values feed the label text and the
        // progress bar, so they stay consistent.
        val diskTotalSize =
            StringUtils.getDiskTotalSize(disksPartition.f_bsize, disksPartition.f_blocks)
        val diskUseSize = StringUtils.getDiskUseSize(
            disksPartition.f_blocks, disksPartition.f_bsize, disksPartition.f_bfree
        )
        val usedAll =
            "${StringUtils.fileSizeFormat(diskUseSize)}/${StringUtils.fileSizeFormat(diskTotalSize)}"
        mBinding.tvCloudSize.text = usedAll
        mBinding.tvCloudName.text = "内置硬盘"
        mBinding.progress.setProgress(
            StringUtils.getDiskPrgs(diskUseSize.toDouble(), diskTotalSize.toDouble())
        )
    }

    override fun initClick() {
        mBinding.tvBtn.setOnClickListener {
            // Only modes 0 and 1 react. Mode 0 asks for confirmation before calling appReboot.
            // Mode 1 checks admin rights first, and the format is started from there.
            when (type) {
                0 -> {
                    TipsDialog.newInstance("确定重建索引么？","时长与该硬盘文件数量有关")
                        .addListener(object : TipsDialog.OnBtnClick {
                            override fun onConfirm() {
                                appReboot()
                            }

                            override fun onCancel() {
                            }
                        })
                        .show(supportFragmentManager, "")

                }
                1 -> {
                    admin()
                }
            }
        }

        // The second button has a branch only for mode 0, and that branch is empty.
        mBinding.tvBtn1.setOnClickListener {
            when (type) {
                0 -> {

                }
            }
        }
    }

    /**
     * The parameter shadows the field type. Here 0 selects "ext4" and 1 selects "ntfs", and any
     * other value only changes the status text. The request runs in a coroutine on lifecycleScope,
     * so it is tied to the activity's lifecycle.
     */
    fun format(type: Int) {
        mBinding.tvCloudNameSub.text = "正在格式化，请勿将云盘断电!"
        when (type) {
            0 -> {
                lifecycleScope.launch {
                    stataInit("ext4")
                }
            }
            1 -> {
                lifecycleScope.launch {
                    stataInit("ntfs")
                }
            }
        }
    }

    /**
     * Order matters. The timer stops and the task clearing finishes on the IO dispatcher before
     * box state "0" is published over MQTT. The loading dialog covers a 2-second wait before the
     * public client is disconnected and set to null. After that the login screen opens and
     * auto-login is switched off.
     */
    fun logout() {
        lifecycleScope.launch {
            mApplication.stopTimer()

            withContext(Dispatchers.IO) {
                mApplication.clearTask()
            }
            mApplication.mqttManage.sendBoxState("0")
            dialogLoading()
            delay(2000)
            var mqttPublicClient = mApplication.mqttManage.getMqttPublicClient()
            if (mqttPublicClient != null) {
                mqttPublicClient.disconnect()
            }
            mApplication.mqttManage.setMqttPublicClient(null)
            dialogDismiss()
            LoginActivity.startAction(this@MineCloudOptActivity, 0, false, "")
            SPUtils.put("n2_auto_login", false)
        }
    }

    /**
     * Sends APPREBOOT with the user name and "everything" as parameters. The loading dialog opened
     * here is dismissed on both success and error.
     */
    fun appReboot() {
        dialogLoading()
        val paramsModel = mApplication.getParamsMap().apply {
            this["cmd"] = "APPREBOOT"
            this.put("params", arrayOf(mApplication.getUserName(), "everything"))
        }
        val json = GsonUtils.toJson(paramsModel)
        val requestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody("${mApplication.getMftpHttpUrl("/fsnotify")}", requestBody)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun _onNext(t: String) {
                    dialogDismiss()
                    ReminderToast.show(this@MineCloudOptActivity, "重建索引成功")
                }

                override fun _onError(code: String?, msg: String?) {
                    dialogDismiss()
                    // Error text is resolved for the /fsnotify path from the code and message.
                    ReminderToast.show(this@MineCloudOptActivity, HttpBoxErrorMsgUtils.getMsg("/fsnotify",code, msg))
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Sends SATADISKINIT to /eshell with the filesystem name as its only parameter. Unlike
     * listDisks, it builds the body from MftpHttpFiileSysCmdParamBean instead of the shared map,
     * and composes with RxHelper.handleResult.
     */
    fun stataInit(formatType: String) {
        val bean = MftpHttpFiileSysCmdParamBean()
        bean.version = 1
        bean.username = mApplication.getUserName()
        bean.token = "123456"
        bean.cmd = "SATADISKINIT"
        bean.params = arrayOf(formatType)
        val json = GsonUtils.toJson(bean)
        val requestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody("${mApplication.getMftpHttpUrl("/eshell")}", requestBody)
            .compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun _onNext(t: String) {
                    // A successful format signs the user out at once through logout.
                    logout()
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@MineCloudOptActivity, HttpErrorMsgUtils.getMsg(code, msg))
                }

                override fun onComplete() {
                }

            })
    }

    fun setAdapter() {
        // The adapter gets two empty-string items. It shows its manager view only when type is 3.
        val mapAdapter = MineCloudOptAdapter(arrayListOf("","")).apply {
            if (type==3){
                isShowManger = true
            }
        }
        mBinding.rcv.adapter = mapAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(this)

        // Any child click on any row opens the clear-data dialog. Both buttons only write to the
        // log.
        mapAdapter.setOnItemChildClickListener { adapter, view, position ->
            TipsDialog.newInstance("清空个人数据","注意：清空个人数据将会删除所有该磁盘下您的所有数据")
                .addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {
                        LogUtil.logd("onConfirm")
                    }
                    override fun onCancel() {
                        LogUtil.logd("onCancel")
                    }
                })
                .show(supportFragmentManager, "")
        }
    }

    fun admin() {
        // The admin query sends the user name, device type, token and box name as URL parameters,
        // built by plain string concatenation.
        val admin = HttpHelper.getDefault().get(
            AppConfig.admin + "?userName=${mApplication.getUserName()}" +
                    "&devtype=android" +
                    "&token=${mApplication.token}" +
                    "&boxName=${mApplication.getIceBoxName()}"
        ).compose(RxHelper.handleResultNew())
        admin.subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
            override fun _onNext(t: String) {
                // Reads the "data" field of the reply as a string. It is taken to be the box
                // administrator's user name.
                val adminName =
                    GsonUtils.fromJson(t, JsonObject::class.java)["data"].asString
                LogUtil.logd("adminusername--------------"+adminName)
                // Formatting is offered only when that name equals the current user. Confirming
                // always calls format(0), so the ext4 path is used. Anyone else is offered a jump
                // to MineCloudUserActivity.
                if (adminName == mApplication.getUserName()) {
                    FormatTipsDialog.newInstance()
                        .setBtnClick(object : FormatTipsDialog.OnBtnClick {
                            override fun confirm() {
                                format(0)
                            }

                            override fun cancel() {
                            }

                        })
                        .show(supportFragmentManager,"")
                }else{
                    TipsDialog.newInstance("当前用户不是管理员","是否跳转到设置管理员页面")
                        .addListener(object : TipsDialog.OnBtnClick {
                            override fun onConfirm() {
                                MineCloudUserActivity.startAction(this@MineCloudOptActivity)
                            }
                            override fun onCancel() {
                            }
                        })
                        .show(supportFragmentManager,"")
                }
            }

            override fun _onError(code: String?, msg: String?) {
                ReminderToast.show(this@MineCloudOptActivity,HttpErrorMsgUtils.getMsg(code, msg))
            }

            override fun onComplete() {
            }

        })
    }

    companion object {
        /**
         * Callers pass the mode as the "type" extra that initView reads.
         */
        fun startAction(context: Context, type: Int) {
            val intent = Intent(context, MineCloudOptActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
