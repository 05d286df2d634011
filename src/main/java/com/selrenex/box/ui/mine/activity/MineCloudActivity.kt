/*
 * Shows a five-row summary of the cloud box: product model, user count, capacity, hard disk and
 * network. When the screen starts, it builds the rows and then sends five separate requests. Four
 * of them post a JSON command to the box's "/eshell" path, and one fetches the box roster. Each
 * response handler writes the content of its own row by a fixed index, usually fills a separate
 * detail list, and then hands the row list back to the adapter. Tapping a row opens a detail
 * activity with that row's detail list, so a detail screen opens only after its response has
 * filled the list.
 */
package com.selrenex.box.ui.mine.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.BoxRoster
import com.selrenex.box.bean.DisksListBean
import com.selrenex.box.bean.DisksPartition
import com.selrenex.box.bean.Ifinfo
import com.selrenex.box.bean.MineListBean
import com.selrenex.box.bean.ProductInfoBean
import com.selrenex.box.bean.ProductNetInfoBean
import com.selrenex.box.bean.ProductSizeInfoBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.CloudDiscData
import com.selrenex.box.databinding.ActivityMineCloudBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.ui.mine.adapter.MineListAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

//云盘
class MineCloudActivity : BaseActivity<ActivityMineCloudBinding>() {
    //我的
    lateinit var mAdapter: MineListAdapter
    /**
     * Rows shown by the adapter. The response handlers and the click listener address them by
     * fixed positions 0 to 4, so the order set in setAdapter must match both.
     */
    var list = ArrayList<MineListBean>()
    /**
     * Detail rows for the product screen. Each product response clears and refills this list.
     */
    var toProductList = ArrayList<MineListBean>()
    /**
     * Detail rows for the hard disk screen, filled by the GETHDDINFO response. The row 3 click
     * checks whether it is empty.
     */
    var toSizetList = ArrayList<MineListBean>()
    /**
     * Detail rows for the network screen. It stays empty when no interface reports an IP, and then
     * row 4 shows a toast instead of opening.
     */
    var toNetList = ArrayList<MineListBean>()
    /**
     * Detail rows for the capacity screen, appended by setDiskData. Row 2 ignores taps while this
     * list is empty.
     */
    private var diskSizeList = ArrayList<MineListBean>()

    companion object {
        // Starts the screen with a plain intent and no extras, because all of its data is fetched
        // after launch.
        fun startAction(context: Context) {
            val intent = Intent(context, MineCloudActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_cloud
    }

    /**
     * setAdapter must run before the requests, because every response handler indexes into list
     * and would throw on an empty list. The five calls are not chained, so responses can arrive in
     * any order. Each handler writes only its own row, so the final rows do not depend on that
     * order.
     */
    override fun initView() {
        mBinding.ttv.setTitle("云盘")
        mBinding.ttv.isShowLine(false)
        setAdapter()

        //产品信息
        getProductInfo()
        //获取用户列表
        boxRoster()
        //获取网络信息
        getNetworkinfo()
        //获取硬盘信息
        getHddinfo()
        //获取云盘硬盘
        listDisks()

    }

    /**
     * Left empty; all data loading starts from initView.
     */
    override fun handlerData() {

    }

    override fun initClick() {
        mBinding.tvConfirm.setOnClickListener {

        }
    }


    /**
     * Replaces list with five fresh rows, each showing its own label as content. The matching
     * response later overwrites that content.
     */
    fun setAdapter() {
        list = arrayListOf(
            MineListBean(
                "产品型号", "",
                "产品型号", true
            ),
            MineListBean(
                "用户数", "",
                "用户数", true
            ), MineListBean(
                "容量", "",
                "容量", true
            ),
            MineListBean(
                "硬盘", "",
                "硬盘", true
            ),
            MineListBean(
                "网络", "",
                "网络", true
            ),

            )
        // The adapter gets this list instance, and the handlers later pass the same list back
        // through setList after changing one row.
        mAdapter = MineListAdapter(list)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(this)

        //列表的点击回调
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                //产品型号
                0 -> {
                    // The list is empty until the GETPRODUCTINFO response arrives or if that
                    // request fails.
                    if (toProductList.isEmpty()) {
                        ReminderToast.show(this@MineCloudActivity, "产品型号未获取到,请退出页面重试")
                    } else {
                        MineCloudProductinfoActivity.startAction(this@MineCloudActivity, toProductList)
                    }
                }
                //用户数
                1 -> {
                    // The user row always opens its screen, whether or not the roster response has
                    // loaded.
                    MineCloudUserActivity.startAction(this@MineCloudActivity)
                }
                //容量
                2 -> {
                    // Unlike the other rows, an empty capacity list shows no toast, and the tap is
                    // ignored.
                    if (diskSizeList.isNotEmpty()) {
                        MineCloudCapacityActivity.startAction(
                            this@MineCloudActivity,
                            diskSizeList
                        )
                    }
                }

                //硬盘
                3 -> {
                    if (toSizetList.isEmpty()) {
                        ReminderToast.show(this, "硬盘数据未获取到,请退出页面重试")
                    } else {
                        MineCloudHardDiskActivity.startAction(this@MineCloudActivity, toSizetList)
                    }
                }
                //网络
                4 -> {
                    if (toNetList.isEmpty()) {
                        ReminderToast.show(this, "网络数据未获取到,请退出页面重试")
                    } else {
                        MineCloudNetActivity.startAction(this@MineCloudActivity, toNetList)
                    }
                }
            }

        }
    }

    /**
     * 产品信息
     */
    fun getProductInfo() {
        // The command is written into the map just before it is serialized, so each request body
        // carries its own cmd value.
        val map = mApplication.paramsMap
        map["cmd"] = "GETPRODUCTINFO"
        val json: String = GsonUtils.toJson(map)
        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())


        // GETHDDINFO, GETNETWORKINFO and LISTDISKS below use the same "/eshell" path and body
        // shape, and differ only in the cmd value.
        HttpHelper.getDefault().postBody(
            mApplication.getMftpHttpUrl("/eshell"),
            body
        )
            .compose(RxHelper.handleResultMftpHttp()).subscribe(
                object :
                    MySubscriber<String>(this@MineCloudActivity, mCompositeDisposable) {
                    override fun onComplete() {
                    }

                    // The error text is resolved from the endpoint path together with the returned
                    // code and message, and is shown as a toast.
                    override fun _onError(code: String?, msg: String?) {
                        ReminderToast.show(
                            this@MineCloudActivity,
                            HttpBoxErrorMsgUtils.getMsg(
                                "/eshell",
                                code, msg
                            )
                        )
                    }

                    override fun _onNext(t: String) {
                        val bean: ProductInfoBean =
                            GsonUtils.fromJson(t, ProductInfoBean::class.java)
                        // Clearing first means a repeated response replaces the detail rows
                        // instead of duplicating them.
                        toProductList.clear()
                        // Row 0 shows only the product name. The full product details go to the
                        // detail list.
                        list[0].content = bean.PRODUCTINFO.name

                        toProductList.add(MineListBean("名称", "", bean.PRODUCTINFO.name, false))
                        toProductList.add(MineListBean("CPU", "", bean.PRODUCTINFO.cpu, false))
                        toProductList.add(
                            MineListBean(
                                "CPU核心数",
                                "",
                                bean.PRODUCTINFO.cpu_core, false
                            )
                        )
                        // The reported total is parsed as a Long and multiplied by 1024 before
                        // formatting. For example, a mem_total of "524288" becomes 536870912. A
                        // value that is not numeric makes toLong throw.
                        toProductList.add(
                            MineListBean(
                                "内存总大小",
                                "",
                                StringUtils.fileSizeFormat(bean.PRODUCTINFO.mem_total.toLong() * 1024),
                                false
                            )
                        )
                        // Flash size is scaled by 1024 the same way as memory before formatting.
                        toProductList.add(
                            MineListBean(
                                "闪存大小",
                                "",
                                StringUtils.fileSizeFormat(bean.PRODUCTINFO.flash_total.toLong() * 1024),
                                false
                            )
                        )
                        // The reported version gets the prefix "1.0.", so a version of "23"
                        // displays as "1.0.23".
                        toProductList.add(
                            MineListBean(
                                "版本号",
                                "",
                                "1.0." + bean.PRODUCTINFO.version, false
                            )
                        )


                        // The whole row list is pushed back to the adapter, so the row 0 change
                        // becomes visible.
                        mAdapter.setList(list)
                    }
                }
            )
    }

    //获取盒子用户列表
    fun boxRoster() {
        // Uses a separate endpoint from the eshell calls. The request carries the user name, the
        // platform string "android", the token and the box name.
        HttpHelper.getDefault().boxRoster(
            AppConfig.boxRoster,
            mApplication.userName,
            "android",
            mApplication.token,
            mApplication.iceBoxName
        ).compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(
                this@MineCloudActivity,
                mCompositeDisposable
            ) {
                override fun onComplete() {
                }

                // Shows the server message as is, without mapping it through HttpBoxErrorMsgUtils
                // as the eshell calls do.
                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@MineCloudActivity, msg)
                }

                override fun _onNext(t: String) {
                    val bean: BoxRoster =
                        GsonUtils.fromJson(t, BoxRoster::class.java)
                    val boxRosterList = bean.data

                    // Row 1 shows the number of roster entries as text. For example, three entries
                    // display as "3".
                    list[1].content = boxRosterList.size.toString()

                    mAdapter.setList(list)
                }
            })
    }

    //获取云盘硬盘
    fun listDisks() {
        val map = mApplication.paramsMap
        map["cmd"] = "LISTDISKS"
        val json: String = GsonUtils.toJson(map)
        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())


        HttpHelper.getDefault().postBody(
            mApplication.getMftpHttpUrl("/eshell"),
            body
        )
            .compose(RxHelper.handleResultMftpHttp()).subscribe(
                object :
                    MySubscriber<String>(this@MineCloudActivity, mCompositeDisposable) {
                    override fun onComplete() {

                    }

                    // Errors are not reported here. A failed disk listing leaves row 2 showing its
                    // label and leaves its click with no effect.
                    override fun _onError(code: String?, msg: String?) {
                    }

                    override fun _onNext(t: String) {
                        val bean: DisksListBean = GsonUtils.fromJson(t, DisksListBean::class.java)
                        // Only the partition list from the response is used.
                        handlerDiskList(bean.partition_list)

                    }
                }
            )
    }

    //处理硬盘列表
    fun handlerDiskList(partitionList: List<DisksPartition>) {
        // Partitions with an empty mount directory are skipped. Only a "sata" partition mounted at
        // "/mnt/usb1" reaches setDiskData, so that partition alone fills row 2 and the capacity
        // list.
        partitionList.forEach {
            if (it.mntdir.isEmpty()) {
                return@forEach
            }
            when (it.bus) {
                //usb
                "usb" -> {
                    val usbData = CloudDiscData()
                    usbData.mntDir = it.mntdir
                    usbData.bus = it.bus
                    usbData.name = "USB"
                    usbData.f_bavail = it.f_bavail
                    usbData.f_bfree = it.f_bfree
                    usbData.f_blocks = it.f_blocks
                    usbData.f_bsize = it.f_bsize
                    usbData.f_favail = it.f_favail
                    usbData.f_files = it.f_files
                }
                //sdc
                "sdc" -> {
                    val sdData = CloudDiscData()
                    sdData.mntDir = it.mntdir
                    sdData.bus = it.bus
                    sdData.name = "SD卡"
                    sdData.f_bavail = it.f_bavail
                    sdData.f_bfree = it.f_bfree
                    sdData.f_blocks = it.f_blocks
                    sdData.f_bsize = it.f_bsize
                    sdData.f_favail = it.f_favail
                    sdData.f_files = it.f_files
                }

                //sata
                "sata" -> {
                    when (it.mntdir) {
                        "/mnt/usb1" -> setDiskData(it)
                    }
                }
            }
        }
    }

    /**
     * Computes the total size and the used size through StringUtils from the block size, block
     * count and free blocks. It then writes them as "used/total" into row 2 and appends four
     * capacity detail rows.
     */
    fun setDiskData(disksPartition: DisksPartition) {
        //总大小
        val diskTotalSize =
            StringUtils.getDiskTotalSize(disksPartition.f_bsize, disksPartition.f_blocks)
        //使用大小
        val diskUseSize = StringUtils.getDiskUseSize(
            disksPartition.f_blocks,
            disksPartition.f_bsize,
            disksPartition.f_bfree
        )

        val diskSize = "${StringUtils.fileSizeFormat(diskUseSize)}/${
            StringUtils.fileSizeFormat(
                diskTotalSize
            )
        }"
        //剩余大小
        val diskAvailSize =
            disksPartition.f_bsize * disksPartition.f_bavail

        list[2].content =  diskSize

        // Row 2 is refreshed before the detail rows are added, so the row can show data while the
        // list is being filled.
        mAdapter.setList(list)

        // Rows are appended without clearing first, so every call adds four more entries to
        // diskSizeList.
        diskSizeList.add(
            com.selrenex.box.bean.MineListBean(
                "文件系统", "",
                disksPartition.type, false
            )
        )
        diskSizeList.add(
            com.selrenex.box.bean.MineListBean(
                "总容量", "",
                StringUtils.fileSizeFormat(diskTotalSize), false
            )
        )
        diskSizeList.add(
            com.selrenex.box.bean.MineListBean(
                "可用容量", "",
                StringUtils.fileSizeFormat(diskAvailSize), false
            )
        )
        diskSizeList.add(
            com.selrenex.box.bean.MineListBean(
                "已用容量", "",
                StringUtils.fileSizeFormat(diskUseSize), false
            )
        )
    }

    //硬盘信息
    fun getHddinfo() {
        val map = mApplication.paramsMap
        map["cmd"] = "GETHDDINFO"
        val json: String = GsonUtils.toJson(map)
        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())


        HttpHelper.getDefault().postBody(
            mApplication.getMftpHttpUrl("/eshell"),
            body
        )
            .compose(RxHelper.handleResultMftpHttp()).subscribe(
                object :
                    MySubscriber<String>(this@MineCloudActivity, mCompositeDisposable) {
                    override fun onComplete() {
                    }

                    override fun _onError(code: String?, msg: String?) {
                        ReminderToast.show(
                            this@MineCloudActivity,
                            HttpBoxErrorMsgUtils.getMsg(
                                "/eshell",
                                code, msg
                            )
                        )
                    }

                    override fun _onNext(t: String) {
                        val bean: ProductSizeInfoBean =
                            GsonUtils.fromJson(t, ProductSizeInfoBean::class.java)
                        // Cleared before refilling, the same way as the product list.
                        toSizetList.clear()
                        // Row 3 shows the disk's device model.
                        list[3].content =  bean.HDDINFO.device_model

                        toSizetList.add(
                            MineListBean(
                                "硬盘型号",
                                "", bean.HDDINFO.device_model, false
                            )
                        )
                        toSizetList.add(
                            MineListBean(
                                "硬盘序列号",
                                "", bean.HDDINFO.serial_number, false
                            )
                        )
                        toSizetList.add(
                            MineListBean(
                                "转速",
                                "", bean.HDDINFO.rotation_rate, false
                            )
                        )
                        // The form factor gets the suffix "寸". For example, "3.5" displays as
                        // "3.5寸".
                        toSizetList.add(
                            MineListBean(
                                "尺寸",
                                "", bean.HDDINFO.form_factor + "寸", false
                            )
                        )
                        // The temperature value is shown exactly as reported, with no unit added.
                        toSizetList.add(
                            MineListBean(
                                "摄氏度",
                                "", bean.HDDINFO.temperature_celsius, false
                            )
                        )


                        mAdapter.setList(list)
                    }
                }
            )
    }

    //获取网络信息
    fun getNetworkinfo() {
        val map = mApplication.paramsMap
        map["cmd"] = "GETNETWORKINFO"
        val json: String = GsonUtils.toJson(map)
        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())


        HttpHelper.getDefault().postBody(
            mApplication.getMftpHttpUrl("/eshell"),
            body
        )
            .compose(RxHelper.handleResultMftpHttp()).subscribe(
                object :
                    MySubscriber<String>(this@MineCloudActivity, mCompositeDisposable) {
                    override fun onComplete() {
                    }

                    override fun _onError(code: String?, msg: String?) {
                        ReminderToast.show(
                            this@MineCloudActivity,
                            HttpBoxErrorMsgUtils.getMsg(
                                "/eshell",
                                code, msg
                            )
                        )
                    }

                    override fun _onNext(t: String) {
                        val bean: ProductNetInfoBean =
                            GsonUtils.fromJson(t, ProductNetInfoBean::class.java)
                        toNetList.clear()
                        // With an empty interface list, nothing is added, and only the unchanged
                        // row list is pushed back to the adapter.
                        if (bean.ifinfo.isNotEmpty())
                        {
                            var ipInterface: Ifinfo? = null
                            // first interface that has an IP address
                            for (ifinfo in bean.ifinfo) {
                                if (ifinfo.ip.isNotEmpty()) {
                                    ipInterface = ifinfo
                                    LogUtil.logd("data--------$ipInterface")
                                    break
                                }

                            }
                            // If no interface has an IP, no detail rows are added and row 4 keeps
                            // its label, so a tap shows the network toast.
                            ipInterface?.let {
                                list[4].content =  it.ip
                                toNetList.add(
                                    MineListBean(
                                        "dev",
                                        "", it.dev, false
                                    )
                                )
                                // A type of "0" is labelled wired, and any other value, including
                                // an empty one, is labelled wireless.
                                toNetList.add(
                                    MineListBean(
                                        "连接类型",
                                        "",
                                        if (it.type == "0") "有线" else "无线", false
                                    )
                                )
                                // Connection state comes from the interface's up flag.
                                toNetList.add(
                                    MineListBean(
                                        "是否连接",
                                        "",
                                        if (it.up) "已连接" else "未连接", false
                                    )
                                )
                                toNetList.add(
                                    MineListBean(
                                        "信号强度",
                                        "",
                                        it.speed, false
                                    )
                                )
                                toNetList.add(
                                    MineListBean(
                                        "IP",
                                        "",
                                        it.ip, false
                                    )
                                )
                                // The value of this row is the interface's gateway address.
                                toNetList.add(
                                    MineListBean(
                                        "网络",
                                        "",
                                        it.gateway, false
                                    )
                                )
                                toNetList.add(
                                    MineListBean(
                                        "Mac",
                                        "",
                                        it.mac, false
                                    )
                                )


                            }
                        }

                        // Called on every response, even when nothing was added.
                        mAdapter.setList(list)
                    }
                }
            )
    }

}
