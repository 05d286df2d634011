/*
 * Shows the box's storage page: a header row for the main internal disk, entries for the public
 * folder and the safe box, and a list of other partitions. Each resume posts LISTDISKS to the
 * box's /eshell endpoint. handlerDiskList then sorts the returned partitions into the header (the
 * SATA partition at /mnt/usb1), extra SATA rows, and USB and SD rows, all held in extendList for
 * the adapter. A row's more icon checks that the user is the admin, then runs SYSDISKSET,
 * HOMEDISKCLEAN and HOMEDISKADD in strict order, each started from the previous success callback.
 * After the last step a REBOOT request is sent and a dialog leads to logout.
 */
package com.selrenex.box.ui.main.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.BrowserDirBean
import com.selrenex.box.bean.DisksListBean
import com.selrenex.box.bean.DisksPartition
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.CloudDiscData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.databinding.FraCloudNewBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.ui.cloud.activity.SearchFileActivity
import com.selrenex.box.ui.common.activity.BrowseFileHttpActivity
import com.selrenex.box.ui.dialog.SetMainPartitionConfirmDialog
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.login.activity.LoginActivity
import com.selrenex.box.ui.main.adapter.CloudNewAdapter
import com.selrenex.box.ui.safebox.activity.SafeBoxFirstActivity
import com.selrenex.box.ui.safebox.activity.SafeBoxInputPwdActivity
import com.selrenex.box.ui.transfer.activity.TransferActivity
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CloudNewFragment : BaseFragment<FraCloudNewBinding>() {


    companion object {
        /**
         * Builds the fragment with an empty argument Bundle; no values are passed in.
         */
        fun newInstance(): CloudNewFragment {
            val args = Bundle()
            val fragment = CloudNewFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fra_cloud_new
    }

    /**
     * Left empty; the list and adapter are built in onResume through initData.
     */
    override fun initView() {

    }

    override fun handlerData() {
    }

    override fun initClick() {
        mBinding.rlSearch.setOnClickListener {
            // 搜索文件
            SearchFileActivity.startAction(requireActivity())
        }

        mBinding.imgSyn.setOnClickListener {
            // 打开同步任务
            TransferActivity.startAction(requireActivity(),0)
        }

        // mMntDir stays empty until a LISTDISKS response holds the /mnt/usb1 SATA partition. Once
        // set, the browse root is that mount plus the user name, for example "/mnt/usb1" and user
        // "u1" give "/mnt/usb1/u1".
        mBinding.rlInternalDisk.setOnClickListener {
            if (mMntDir.isEmpty()){
                ReminderToast.show(requireActivity(),"未找到内置硬盘，请刷新页面")
                return@setOnClickListener
            }
            val mDirList = ArrayList<BrowserDirBean>()
            mDirList.add(BrowserDirBean("HDD0", 1))
            BrowseFileHttpActivity.startAction(requireActivity(), "$mMntDir/${mApplication.userName}", mDirList, true, "内置存储")
        }

        mBinding.rlPublicFile.setOnClickListener {
            // Both publicFolder and its name must be present; the browse path joins
            // publicFolder.path and publicFolder.name with a slash.
            if (mApplication.publicFolder==null||mApplication.publicFolder.name==null){
                ReminderToast.show(requireActivity(), "数据未获取到")
                return@setOnClickListener
            }

            val mDirList = ArrayList<BrowserDirBean>()
            mDirList.add(BrowserDirBean("公共文件", 1))
            BrowseFileHttpActivity.startAction(requireActivity(), "${mApplication.publicFolder.path}/${mApplication.publicFolder.name}", mDirList, false, "公共文件")

        }

        mBinding.rlSafeBox.setOnClickListener {
            // This check reads AppConfig.mntDir, a separate value from the fragment's own mMntDir
            // set by handlerDiskList.
            val mntDir: String = AppConfig.mntDir
            if (mntDir.isEmpty()) {
                ReminderToast.show(requireActivity(), "未检测到磁盘信息，请插入硬盘后使用")
                return@setOnClickListener
            }
            safeboxGetPsw()
        }
    }

    /**
     * Asks the box whether the current user has a safe-box password and opens either the
     * first-time setup screen or the password entry screen. The request carries cmd SAFEBOXGETPSW
     * and a one-element params array holding the user name.
     */
    fun safeboxGetPsw() {
        val map = mApplication.paramsMap
        map["cmd"] = "SAFEBOXGETPSW"
        val arrays: Array<String?> = arrayOfNulls(1)
        arrays[0] = mApplication.userName
        map["params"] = arrays
        var json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body).compose(RxHelper.handleResultMftpHttp()).subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
            override fun onComplete() {

            }

            override fun _onError(code: String?, msg: String?) {
                // code is nullable; Kotlin's String?.equals returns false for null, so a null code
                // falls to the generic message branch. Error code "10" is treated like an empty
                // password and opens first-time setup.
                if (code.equals("10", ignoreCase = false)) {
                    SafeBoxFirstActivity.startAction(requireActivity())
                } else {
                    ReminderToast.show(requireActivity(), HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg))
                }
            }

            override fun _onNext(t: String) {

                // The reply must be a JSON object with a string "psw" field; an empty string means
                // no password is set yet.
                var psw = GsonUtils.fromJson<JsonObject>(t, JsonObject::class.java).get("psw").asString
                if (psw.isEmpty()) {
                    SafeBoxFirstActivity.startAction(requireActivity())
                } else {
                    SafeBoxInputPwdActivity.startAction(requireActivity())
                }
            }

        })
    }

    /**
     * Reloads disks and rebuilds the adapter every time the fragment comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    /**
     * listDisks only starts an async request, and setUsbAdapter runs right after it.
     * handlerDiskList uses mAdapter, so the adapter has to exist before the response is handled.
     */
    fun initData() {
        listDisks()
        setUsbAdapter()
    }

    /**
     * Mount of the main internal disk. Only handlerDiskList assigns it, so it keeps its last value
     * if a later list has no /mnt/usb1 partition.
     */
    var mMntDir = ""
    /**
     * The one list the adapter shows. setUsbAdapter hands it to each new adapter, and
     * handlerDiskList clears and refills it in place.
     */
    var extendList = arrayListOf<CloudObjectData>()
    lateinit var mAdapter: CloudNewAdapter
    /**
     * Creates a fresh adapter and layout manager on each call, both bound to the same extendList.
     */
    fun setUsbAdapter() {
        mAdapter = CloudNewAdapter(extendList)
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rcv.adapter=mAdapter
        // Every row is read as CloudDiscData, and rows without a mount directory are ignored.
        // Otherwise the row opens the file browser at its mount with a single breadcrumb named
        // after the row.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var dir  = mAdapter.getItem(position) as CloudDiscData
            if (dir.mntDir.isEmpty()){
                return@setOnItemClickListener
            }
            val mDirList = ArrayList<BrowserDirBean>()
            mDirList.add(BrowserDirBean(dir.name, 1))
            BrowseFileHttpActivity.startAction(requireActivity(), dir.mntDir, mDirList, true, dir.name, true)
        }
        // Only the img_more child view reacts; it starts the admin check for that row position.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id==R.id.img_more){
                admin(position)
            }
        }
    }

    /**
     * Fetches the box's admin user name with a GET carrying user name, device type, token and box
     * name as query parameters. Only when "data" equals the current user does the
     * set-main-partition dialog appear; any request error shows a fixed failure toast.
     */
    fun admin(position: Int) {
        HttpHelper.getDefault().get(AppConfig.admin + "?userName=" + mApplication.getUserName() + "&devtype=android&token=" + mApplication.token+"&boxName="+mApplication.iceBoxName)
                .compose(RxHelper.handleResultNew())

                .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                    override fun onComplete() {
                    }

                    override fun _onError(code: String?, msg: String?) {
                        ReminderToast.show(requireActivity(), "管理员获取失败")
                    }

                    override fun _onNext(t: String) {
                        val json = GsonUtils.fromJson<JsonObject>(t, JsonObject::class.java)
                        val admin = json["data"].asString
                        if (admin.equals(mApplication.userName)) {
                            SetMainPartitionConfirmDialog.newInstance()
                                    .setBtnClick(object : SetMainPartitionConfirmDialog.OnBtnClick {
                                        override fun confirm() {

                                            // The row is read again by position when the user
                                            // confirms. uuid is copied only for SD and extra SATA
                                            // rows in handlerDiskList, so USB rows keep
                                            // CloudDiscData's default uuid.
                                            var data = mAdapter.getItem(position) as CloudDiscData
                                            var uuid = data.uuid
                                            sysdisksetVersion2(uuid)
                                        }

                                        override fun cancel() {

                                        }
                                    })
                                    .show(requireActivity().supportFragmentManager, "")
                        } else {
                            ReminderToast.show(requireActivity(), "非管理员，不能设置主分区")
                        }
                    }
                })
    }

    /**
     * First step of the main-partition chain: sends SYSDISKSET with the chosen uuid, using
     * getParamsMap(2). Its errors show the raw server message, while the later steps pass theirs
     * through HttpBoxErrorMsgUtils.
     */
    fun sysdisksetVersion2(uuid: String) {
        val map = mApplication.getParamsMap(2)
        map["cmd"] = "SYSDISKSET"
        val arrays: Array<String?> = arrayOfNulls(1)
        arrays[0] = uuid
        map["params"] = arrays
        val json = GsonUtils.toJson(map)
        val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body).compose(RxHelper.handleResultMftpHttp()).subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
            override fun onComplete() {
            }

            override fun _onError(code: String?, msg: String?) {
                ReminderToast.show(requireActivity(), msg)
            }

            override fun _onNext(t: String) {
                // The next step starts only on success; a failure stops the chain here.
                homediskclean(uuid)
            }
        })
    }

    /**
     * Second step: HOMEDISKCLEAN is sent with no params. uuid is only carried through so it can be
     * handed to homediskadd on success.
     */
    fun homediskclean(uuid: String) {
        val map = mApplication.getParamsMap()
        map["cmd"] = "HOMEDISKCLEAN"
        val json = GsonUtils.toJson(map)
        val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body).compose(RxHelper.handleResultMftpHttp()).subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
            override fun onComplete() {
            }

            override fun _onError(code: String?, msg: String?) {
                ReminderToast.show(requireActivity(), HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg))
            }

            override fun _onNext(t: String) {
                homediskadd(uuid)
            }
        })
    }

    /**
     * Third step: sends HOMEDISKADD with the uuid and, on success, moves to boxReset.
     */
    fun homediskadd(uuid: String) {
        val map = mApplication.getParamsMap()
        map["cmd"] = "HOMEDISKADD"
        val arrays: Array<String?> = arrayOfNulls(1)
        arrays[0] = uuid
        map["params"] = arrays
        val body: RequestBody = GsonUtils.toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body).compose(RxHelper.handleResultMftpHttp()).subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
            override fun onComplete() {
            }

            override fun _onError(code: String?, msg: String?) {
                ReminderToast.show(requireActivity(), HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg))
            }

            override fun _onNext(t: String) {
                boxReset()
            }
        })
    }

    /**
     * Starts the reboot request without waiting for its result, then shows a dialog. Confirm goes
     * to logout; cancel does nothing and leaves the user on this page.
     */
    fun boxReset() {
        reboot()
        TipsDialog.newInstance("提示", "正在重启设备!若失败请手动重启设备!", false, "", "去登录页面")
                .addListener(object : TipsDialog.OnBtnClick {

                    override fun onConfirm() {
                        logout()
                    }

                    override fun onCancel() {

                    }
                })
                .show(requireActivity().supportFragmentManager, "");
    }

    /**
     * Runs in lifecycleScope, so the steps after the 2000 ms delay are skipped if the fragment's
     * lifecycle is destroyed first. clearTask runs on the IO dispatcher, and the remaining steps
     * run in the launching context. The box state "0" is sent before the public MQTT client is
     * disconnected and cleared. Auto-login is switched off after the login screen is started.
     */
    fun logout() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO){
                mApplication.clearTask()
            }
            mApplication.mqttManage.sendBoxState("0")
            dialogLoading()
            delay(2000)
            // The safe call skips the disconnect when no public client is set; the client
            // reference is cleared either way.
            mApplication.mqttManage.getMqttPublicClient()?.disconnect()
            mApplication.mqttManage.setMqttPublicClient(null)
            dialogDismiss()
            requireActivity().finish()
            LoginActivity.startAction(requireContext(),0,false,"")
            SPUtils.put("n2_auto_login", false)
        }
    }

    /**
     * Sends REBOOT with the shared params map; success, error and completion are all ignored.
     */
    fun reboot() {
        val map = mApplication.paramsMap
        map["cmd"] = "REBOOT"
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body).compose(RxHelper.handleResultMftpHttp()).subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
            override fun onComplete() {

            }

            override fun _onError(code: String?, msg: String?) {
            }

            override fun _onNext(t: String) {

            }
        })
    }

    /**
     * Posts LISTDISKS and passes the parsed partition_list to handlerDiskList. Errors show the raw
     * server message and leave the current list unchanged.
     */
    fun listDisks() {
        val map = mApplication.getParamsMap()
        map["cmd"] = "LISTDISKS"
        val json = GsonUtils.toJson(map)
        val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body).compose(RxHelper.handleResultMftpHttp()).subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
            override fun onComplete() {
            }

            override fun _onError(code: String?, msg: String?) {
                ReminderToast.show(requireActivity(), msg)
            }

            override fun _onNext(t: String) {

                val bean = GsonUtils.fromJson<DisksListBean>(t, DisksListBean::class.java)
                handlerDiskList(bean.partition_list)
            }

        });
    }

    /**
     * Rebuilds extendList from a fresh partition list. Partitions without a mount directory are
     * skipped. The SATA partition at /mnt/usb1 fills the header instead of a row, and bus values
     * other than usb, sdc and sata are dropped. USB and SD rows wait in a local list, so the final
     * order is extra SATA rows first, then USB and SD rows in input order.
     */
    fun handlerDiskList(partitionList: List<DisksPartition>) {
        extendList.clear()
        var list =  arrayListOf<CloudDiscData>()
        for (disksPartition in partitionList) {
            if (disksPartition.mntdir.isEmpty()) {
                continue
            }
            when (disksPartition.bus) {
                "usb" -> {
                    val usbData: CloudDiscData = CloudDiscData()
                    usbData.mntDir = disksPartition.mntdir
                    usbData.bus = disksPartition.bus
                    // Every USB partition gets the same fixed name "USB"; uuid and dev are not
                    // copied for it.
                    usbData.name = "USB"
                    usbData.f_bavail = disksPartition.f_bavail
                    usbData.f_bfree = disksPartition.f_bfree
                    usbData.f_blocks = disksPartition.f_blocks
                    usbData.f_bsize = disksPartition.f_bsize
                    usbData.f_favail = disksPartition.f_favail
                    usbData.f_files = disksPartition.f_files
                    usbData.label = disksPartition.label
                    list.add(usbData)
                }
                "sdc" -> {
                    val sdData: CloudDiscData = CloudDiscData()
                    sdData.mntDir = disksPartition.mntdir
                    sdData.bus = disksPartition.bus
                    sdData.uuid = disksPartition.uuid
                    sdData.dev = disksPartition.dev
                    sdData.name = "SD卡"
                    sdData.f_bavail = disksPartition.f_bavail
                    sdData.f_bfree = disksPartition.f_bfree
                    sdData.f_blocks = disksPartition.f_blocks
                    sdData.f_bsize = disksPartition.f_bsize
                    sdData.f_favail = disksPartition.f_favail
                    sdData.f_files = disksPartition.f_files
                    sdData.label = disksPartition.label
                    list.add(sdData)
                }
                "sata" -> {
                    // the partition mounted at /mnt/usb1 is the main internal disk
                    if (disksPartition.mntdir == "/mnt/usb1") {
                        // Without a /mnt/usb1 partition in the list, the header text and progress
                        // bar keep their earlier values.
                        setInternalDiskData(disksPartition)
                        mMntDir = disksPartition.mntdir
                    } else {
                        val usbData = CloudDiscData()
                        usbData.mntDir = disksPartition.mntdir
                        usbData.bus = disksPartition.bus
                        usbData.uuid = disksPartition.uuid
                        usbData.dev = disksPartition.dev
                        // extendList holds only extra SATA rows at this point, because USB and SD
                        // rows are added after the loop. So the first extra partition is numbered
                        // 2, the next 3, and so on.
                        usbData.name = "内置硬盘分区" + (extendList.size + 2)
                        usbData.f_bavail = disksPartition.f_bavail
                        usbData.f_bfree = disksPartition.f_bfree
                        usbData.f_blocks = disksPartition.f_blocks
                        usbData.f_bsize = disksPartition.f_bsize
                        usbData.f_favail = disksPartition.f_favail
                        usbData.f_files = disksPartition.f_files
                        usbData.label = disksPartition.label
                        extendList.add(usbData)
                    }
                }
            }
        }
        extendList.addAll(list)
        // The adapter receives the same extendList instance it was built with.
        mAdapter.setList(extendList)
    }

    /**
     * Fills the internal-disk header with a "used/total" size text and a progress value. Total,
     * used and the percentage come from StringUtils helpers fed with the statvfs-style block
     * fields.
     */
    fun setInternalDiskData(disksPartition: DisksPartition) {
        val totalSize: Long = StringUtils.getDiskTotalSize(disksPartition.f_bsize, disksPartition.f_blocks)
        val used: Long = StringUtils.getDiskUseSize(
                disksPartition.f_blocks,
                disksPartition.f_bsize,
                disksPartition.f_bfree)

        val info: String = (StringUtils.fileSizeFormat(used) + "/"
                + StringUtils.fileSizeFormat(totalSize))

        mBinding.tvInternalInfo.text = info
        mBinding.pgrInternalDisk.progress = StringUtils.getDiskPrgs(used, totalSize)

        // Free space is block size times free blocks (f_bfree, not f_bavail). Example: f_bsize
        // 4096 and f_bfree 1,000,000 give 4,096,000,000 bytes, about 3.81 when divided by
        // 1073741824; that is below 5, so the warning drawable is used.
        val surplusSize: Long = disksPartition.f_bsize * disksPartition.f_bfree.toLong()


        // warn when less than 5 GB is left
        if (((surplusSize / 1073741824.0) < 5)) {
            mBinding.pgrInternalDisk.progressDrawable = getResDra(R.drawable.progress_cloud_new_warning)
        } else {
            mBinding.pgrInternalDisk.progressDrawable = getResDra(R.drawable.progress_cloud_new)
        }

    }
}
