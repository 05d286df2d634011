/*
 * Shows a document list loaded off the main thread in a linear or grid RecyclerView, and lets the
 * user sort, switch layout, select, search and open entries. initView wires LoadSir, EventBus and
 * the adapter, and getData reloads mList on the IO dispatcher; each layout switch rebuilds
 * mAdapter around the current mList. Tapping an entry opens a local copy, or, for an office type
 * with no local copy, records a download row and starts an mftp transfer whose progress comes back
 * through mftpTransferCallback into DownloadDialog. MQTT task callbacks either remove the matching
 * entry by name or reload the list, and isCopyOrMove stops onResume from reloading while a copy or
 * move is pending.
 */
package com.selrenex.box.ui.main.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import asynctaskmanager.Asynctaskmanager
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.EventBean
import com.selrenex.box.bean.LoadThePopUpBean
import com.selrenex.box.data.CloudAudioData
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.CloudVideoData
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.databinding.FraDocBinding
import com.selrenex.box.db.DBTools
import com.selrenex.box.db.DataType
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.db.N2Database
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.CallOtherOpenFile
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.tools.TimeUtils
import com.selrenex.box.ui.common.adapter.DocAdapter
import com.selrenex.box.ui.dialog.DownloadDialog
import com.selrenex.box.ui.dialog.FileOrderDialog
import com.selrenex.box.ui.main.activity.DocActivity
import com.selrenex.box.ui.view.OptFileView
import com.selrenex.box.xmpp.XmppConstant
import com.selrenex.common.loadsircallback.EmptyCallback
import com.selrenex.common.tools.LogUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offlinetask.Offlinetask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DocFragment : BaseFragment<FraDocBinding>() {

    /**
     * Set together with adapterType in showOrderDialog; setAdapter decides the layout from its own
     * parameter, not from this field.
     */
    var isList = true
    lateinit var skeletonScreen: SkeletonScreen
    /**
     * 0 is the list layout and 1, 2 and 3 are grids of 4, 2 and 3 columns, as setAdapter maps
     * them; the current value is also handed to FileOrderDialog.
     */
    var adapterType: Int = 0
    lateinit var mAdapter: DocAdapter
    lateinit var act: DocActivity
    /**
     * Ordinal of N2Database.Order, starting at nameAsc; replaced when the order dialog reports a
     * choice other than a layout, and passed back to that dialog on the next open.
     */
    @JvmField
    var mOrder: Int = N2Database.Order.nameAsc.ordinal
    var type: Int = 0
    /**
     * Name of the last entry whose download was started by a tap.
     */
    var filename: String = ""
    /**
     * Rows from the last getData; each new DocAdapter built in setAdapter is given this list, so a
     * layout switch shows the current rows until the reload lands.
     */
    var mList = ArrayList<CloudObjectData>()
    /**
     * True from the moment OptFileView reports a copy or move (button types 1 or 2) until
     * optToData runs.
     */
    var isCopyOrMove = false

    lateinit var loadService: LoadService<Any>

    /**
     * appPath of the download started here; mftpTransferCallback only touches the dialog for
     * callbacks whose appUrl equals it.
     */
    var appDocUrl = ""
    /**
     * Last fileId and progress parsed from any transfer callback, not only from this fragment's
     * own download.
     */
    var fileId = 0L
    var progress: Int = 0
    lateinit var dialog: DownloadDialog
    var isGrid = false

    companion object {
        /**
         * The type goes into the arguments under "type" so initView can read it back with
         * requireArguments, which throws if arguments are missing.
         */
        fun newInstance(type: Int): DocFragment {
            val args = Bundle()
            val fragment = DocFragment()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fra_doc
    }

    override fun initView() {
        // Created first because the lateinit dialog is used by initClick, download and
        // mftpTransferCallback.
        dialog = DownloadDialog.newInstance()
        type = requireArguments().getInt("type")
        // Wrapping rcv lets getData swap it for EmptyCallback or back to the list.
        loadService = LoadSir.getDefault().register(mBinding.rcv)
        // The host must be a DocActivity; the title bar's right button is reached through it.
        act = requireActivity() as DocActivity
        //文件数据
        setAdapter(true)

        // Needed for optToData to receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        // adapterType is still 0 here, so this builds the list layout.
        setAdapter(adapterType == 0)
        getData()
    }

    override fun handlerData() {
        getData()
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Routes MQTT and transfer callbacks to this fragment while it is in front.
        mApplication.setMqttMsgCallback(this)
        // The right title button toggles between select-all and deselect-all, deciding the
        // direction from its current label text and flipping it.
        act.ttv.tvRight.setOnClickListener {
            if (act.ttv.tvRight.text.equals("全选")) {
                act.ttv.tvRight.text = "全不选"
                mAdapter.setPositionAll(true)
            } else {
                act.ttv.tvRight.text = "全选"
                mAdapter.setPositionAll(false)
            }
        }
        // Reloading would replace the rows that OptFileView is copying or moving, so the reload
        // waits until optToData clears the flag.
        if (!isCopyOrMove) {
            getData()
        }
    }

    override fun onPause() {
        super.onPause()
        // The selection action bar is hidden whenever the fragment leaves the foreground.
        mBinding.optFile.visibility = View.GONE
    }

    override fun initClick() {

        dialog.addListener(object : DownloadDialog.OnBtnClick {
            override fun onCancel(dialog: DownloadDialog) {
                // Cancelling runs on IO so the dialog callback does not block the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    cancelDownload()
                }
            }
        })

        // OptFileView pulls the selection lazily through this listener each time it needs it, so
        // it always sees the adapter's current selection.
        mBinding.optFile.setObtainSelectDataListener(object : OptFileView.ObtainSelectDataListener {
            override fun getSelectData(): List<CloudObjectData> {
                return mAdapter.getSelectData()
            }

        }, lifecycleScope)

        mBinding.optFile.onClickBtn = (object : OptFileView.OnClickBtn {
            // Only types 1 and 2 mark a pending copy or move; any other button type leaves the
            // flag as it is.
            override fun clickBtn(type: Int) {
                when (type) {
                    1 -> {
                        isCopyOrMove = true
                    }
                    2 -> {
                        isCopyOrMove = true
                    }
                }
            }

        })

    }

    /**
     * 文件移动 复制 剪切成功后
     */
    @Subscribe
    fun optToData(evetBean: EventBean<Any>) {
        // launchWhenResumed defers handling until the fragment is resumed, so an event posted
        // while paused is applied on return; clearing the flag afterwards lets the next onResume
        // reload.
        lifecycleScope.launchWhenResumed {
            mBinding.optFile.optToData(evetBean)
            isCopyOrMove = false
        }

    }

    /**
     * 文件排序 显示
     */
    fun showOrderDialog(img: ImageView) {
        // The dialog opens on the current layout and sort order so it can show which ones are
        // active.
        val fileOrderDialog = FileOrderDialog(
            requireActivity(),
            adapterType,
            mOrder
        )
        fileOrderDialog.isShowEdit = true
        fileOrderDialog.onClick = (object : FileOrderDialog.OnClick {
            override fun onClick(type: Int, order: N2Database.Order) {
                when (type) {
                    -1 -> {
                        if (!mAdapter.isShowCheck) mAdapter.setIsShowCheck(true)
                    }
                    else -> {
                        // Types 1 to 4 pick a layout and any other type takes order as the new
                        // sort; both paths end in getData. Example: type 3 sets adapterType 2,
                        // setAdapter(false) then builds a 2-column grid.
                        lifecycleScope.launch {
                            when (type) {
                                1 -> {
                                    isList = true
                                    adapterType = 0
                                    setAdapter(true)
                                }
                                2 -> {
                                    isList = false
                                    adapterType = 1
                                    setAdapter(false)
                                }
                                3 -> {
                                    isList = false
                                    adapterType = 2
                                    setAdapter(false)
                                }
                                4 -> {
                                    isList = false
                                    adapterType = 3
                                    setAdapter(false)
                                }
                                else -> {
                                    //切换排序
                                    mOrder = order.ordinal
                                }
                            }
                            //更新数据
                            getData()
                        }
                    }
                }
            }
        })
        val xPopup = XPopup.Builder(requireActivity())
            .atView(img)
            .isViewMode(true)
            .hasShadowBg(false)
            .asCustom(fileOrderDialog)
        xPopup.show()
    }

    /**
     * 设置数据 适配器 监听
     */
    fun setAdapter(isList: Boolean) {
        // A new adapter and layout manager are built on every call, so the listeners below must be
        // attached again each time, which is why they sit in this method.
        when (isList) {
            true -> {
                mAdapter = DocAdapter(
                    mList,
                    requireContext(),
                    mApplication.currentIp,
                    R.layout.item_doc_list,
                    isList,
                    0
                )
                mBinding.rcv.layoutManager = LinearLayoutManager(requireContext())
                mBinding.rcv.adapter = mAdapter
            }
            false -> {
                // The column count comes from adapterType; else 4 also covers adapterType 0 when a
                // grid is requested.
                val gridColumn = when (adapterType) {
                    1 -> {
                        4
                    }
                    2 -> {
                        2
                    }
                    3 -> {
                        3
                    }
                    else -> 4
                }
                mAdapter = DocAdapter(
                    mList,
                    requireContext(),
                    mApplication.currentIp,
                    R.layout.item_doc_grid,
                    isList,
                    gridColumn
                )
                mBinding.rcv.layoutManager = GridLayoutManager(requireContext(), gridColumn)
                mBinding.rcv.adapter = mAdapter
            }
        }
        // The tapped item is cast to CloudFileData, so every row in the list has to be one.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data: CloudFileData = mAdapter.getItem(position) as CloudFileData

            // An empty path means no local copy yet; only office-suffixed files then start a
            // download, and taps on other types do nothing.
            val filePath = DownloadUtil.getDownloadPath(requireActivity(), data)
            if (TextUtils.isEmpty(filePath)) {
                val path = N2Database.getFileAbsolutePath(data.getpId(), data.name)
                if (StringUtils.isOfficeSuffix(StringUtils.getPathType(path))) {
                    filename = data.name
                    download(data)
                }
            } else {
                CallOtherOpenFile().openFile(requireActivity(), File(filePath))
            }

        }
        // A long press enters selection mode with the pressed row already selected and shows the
        // action bar; once in that mode it does nothing more. Returning true consumes the press so
        // no click follows.
        mAdapter.setOnItemLongClickListener { _, _, position ->
            if (!mAdapter.isShowCheck) {
                mAdapter.getItem(position).isSelected = true
                mAdapter.setIsShowCheck(true)
                mBinding.optFile.visibility = View.VISIBLE
            }

            true
        }
        mAdapter.setOnCheckPosition(object : DocAdapter.OnCheckPos {
            @SuppressLint("SetTextI18n")
            override fun checkPos(position: Int) {
                // The selected count drives the bar and the right-button label. Example with 5
                // rows: 0 selected hides both, 5 shows the deselect-all label, 3 shows the
                // select-all label. With an empty list the 0 branch wins, since when checks its
                // branches in order.
                val selectCount = mAdapter.getSelectCount()
                when (selectCount) {
                    0 -> {
                        mBinding.optFile.visibility = View.GONE
                        act.ttv.tvRight.visibility = View.GONE
                    }
                    mAdapter.data.size -> {
                        mBinding.optFile.visibility = View.VISIBLE
                        act.ttv.tvRight.visibility = View.VISIBLE
                        act.ttv.tvRight.text = "全不选"

                    }
                    else -> {
                        mBinding.optFile.visibility = View.VISIBLE
                        act.ttv.tvRight.visibility = View.VISIBLE
                        act.ttv.tvRight.text = "全选"
                    }
                }
            }
        })

    }

    /**
     * 获取数据列表
     * 数据库读取
     */
    fun getData() {
        // loadDocuments runs on IO and its result replaces mList; the empty check and setList then
        // run back on the main thread.
        lifecycleScope.launch {
            mList = withContext(Dispatchers.IO) {
                loadDocuments()
            }
            if (mList.isEmpty()) loadService.showCallback(EmptyCallback::class.java)
            else loadService.showSuccess()
            mAdapter.setList(mList)
        }
    }

    /**
     * 搜索文件
     */
    fun searchFile(search: String) {
        LogUtil.logd("searchFile search = $search")
        // An empty query restores the full list through getData. Otherwise the search runs on
        // Default and only the adapter gets the result, so mList keeps the full list.
        if (search.isEmpty()) {
            getData()
        } else {
            lifecycleScope.launch {
                val list = withContext(Dispatchers.Default) {
                    DocSearchList(this@DocFragment, search)(this)
                }
                mAdapter.setList(list)
            }
        }

    }

    /**
     * 获取网络返回 离线的任务
     */
    override fun mqttOfflineTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Offlinetask.taskinfo,
        optTaskEntity: OptTaskEntity?,
        msg: String
    ) {
        // A failure only shows msg as a toast; the list is left unchanged.
        when (state) {
            MqttMsgCallback.CallbackState.FAILED -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    ReminderToast.show(requireActivity(), msg)
                }
                return
            }
            else -> {}
        }
        // MOVE, REMOVE and EMOVE each remove the first adapter row whose name equals the task's
        // name; a null entity or no matching name changes nothing, and with duplicate names only
        // the first row goes.
        when (taskInfo.cmd) {
            Offlinetask.taskinfo.cmd_e.MOVE -> {
                if (optTaskEntity == null) return
                lifecycleScope.launch {
                    val datum = mAdapter.data.firstOrNull {
                        it.name.equals(optTaskEntity.name)
                    } ?: return@launch
                    withContext(Dispatchers.Main) {
                        mAdapter.remove(datum)
                    }
                }
            }
            Offlinetask.taskinfo.cmd_e.REMOVE -> {
                if (optTaskEntity == null) return
                lifecycleScope.launch {
                    val datum = mAdapter.data.firstOrNull {
                        it.name.equals(optTaskEntity.name)
                    } ?: return@launch
                    withContext(Dispatchers.Main) {
                        mAdapter.remove(datum)
                    }
                }

            }
            Offlinetask.taskinfo.cmd_e.EMOVE -> {
                if (optTaskEntity == null) return
                lifecycleScope.launch {
                    val datum = mAdapter.data.firstOrNull {
                        it.name.equals(optTaskEntity.name)
                    } ?: return@launch
                    withContext(Dispatchers.Main) {
                        mAdapter.remove(datum)
                    }
                }

            }
            else -> {
            }
        }

    }
    /**
     * 获取网络返回 任务
     */
    override fun mqttTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Asynctaskmanager.taskinfo,
        optTaskEntity: OptTaskEntity,
        msg: String
    ) {
        // Unlike the offline callback, the base handling runs before this fragment's own.
        super.mqttTaskCallback(state, taskInfo, optTaskEntity, msg)
        when (state) {
            MqttMsgCallback.CallbackState.FAILED -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    ReminderToast.show(requireActivity(), msg)
                }
                return
            }
            else -> {}
        }
        when (taskInfo.cmd) {
            // The list is reloaded only once countWaitOrRunningTasks reports 0, so a batch of
            // moves causes one reload after the last one rather than one per task.
            Asynctaskmanager.taskinfo.cmd_e.MOVE -> {
                // 没有等待或执行中的任务时刷新列表
                lifecycleScope.launch(Dispatchers.Main) {
                    val waitOrRunning = withContext(Dispatchers.IO) {
                        countWaitOrRunningTasks()
                    }
                    if (waitOrRunning == 0) {
                        getData()
                    }
                }


            }
            // REMOVE and EMOVE drop the first row with the task's name instead of reloading the
            // whole list.
            Asynctaskmanager.taskinfo.cmd_e.REMOVE -> {
                lifecycleScope.launch{
                    val datum = mAdapter.data.firstOrNull {
                        it.name.equals(optTaskEntity.name)
                    } ?: return@launch
                    withContext(Dispatchers.Main){
                        mAdapter.remove(datum)
                    }

                }

            }
            Asynctaskmanager.taskinfo.cmd_e.EMOVE -> {
                lifecycleScope.launch {
                    val datum = mAdapter.data.firstOrNull {
                        it.name.equals(optTaskEntity.name)
                    } ?: return@launch
                    withContext(Dispatchers.Main){
                        mAdapter.remove(datum)
                    }

                }

            }

            else -> {

            }
        }


    }
    /**
     * 获取网络返回 -  任务
     */
    override fun taskCallback(
        state: MqttMsgCallback.CallbackState,
        optTask: OptTaskEntity,
        msg: String
    ) {
        when (state) {
            MqttMsgCallback.CallbackState.FAILED -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    ReminderToast.show(requireActivity(), msg)
                }
                return
            }
            else -> {}
        }
        // RENAME reloads the list, TRASHIN removes the matching row by name, and TRASHOUT or any
        // other command changes nothing.
        when (optTask.cmd) {
            "RENAME" -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    getData()
                }


            }
            "TRASHIN" -> {
                lifecycleScope.launch{
                    val datum = mAdapter.data.firstOrNull {
                        it.name.equals(optTask.name)
                    } ?: return@launch
                    withContext(Dispatchers.Main){
                        mAdapter.remove(datum)
                    }

                }
            }

            "TRASHOUT" -> {

            }
        }


    }

    /**
     * 生命周期结束
     */
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this)
        // OptFileView is unregistered here too, alongside the EventBus cleanup.
        mBinding.optFile.unregister()
    }

    /**
     * {
     "fileId": 123456, //文件id
     "progress": 50, //下载进度
     "length": 123456789,
     "size": 1234,
     "appUrl": "mftp://192.168.1.101:21/disc/DISC1/2010/aaaaaa.mp4" //回调appurl
     }
     */
    override fun mftpTransferCallback(
        state: MqttMsgCallback.CallbackState, transferType: Int, tag: String?, param: String?
    ) {
        // param is the JSON described above; fileId and progress are stored whichever transfer the
        // callback belongs to.
        val loadThePopUpBean = Gson().fromJson(param, LoadThePopUpBean::class.java)
        fileId = loadThePopUpBean.fileId
        progress = loadThePopUpBean.progress
        val appUrl = loadThePopUpBean.appUrl
        var length = loadThePopUpBean.length
        var size = loadThePopUpBean.size
        lifecycleScope.launch(Dispatchers.Main) {
            // Only the transfer started by this fragment moves or dismisses its dialog; a FAILED
            // state closes the dialog instead of updating it.
            if (appUrl == appDocUrl) {
                if (state == MqttMsgCallback.CallbackState.FAILED) {
                    dialog.dismiss()
                } else {
                    dialog.setProgress(loadThePopUpBean.progress)
                }
            }
            // A finished office file opens; a running one posts its progress.
            handleMftpTransfer(state, appUrl)
        }
    }

    private fun download(data: CloudFileData) {
        lifecycleScope.launch(Dispatchers.Default) {
            // appPath is downLoadURL plus the file name and serves as the key in transferDownDao,
            // so a second file with the same name counts as already queued.
            val appPath = mApplication.downLoadURL + data.name
            val boxUrl: String?

            if (null != data.cloudDiscType && "USB" == data.cloudDiscType) {
                boxUrl = data.path + "/" + data.name
            } else {
                boxUrl = N2Database.getFileAbsolutePath(data.getpId(), data.name)
            }
            // Document is the default; the audio, image and video subclasses override it.
            var fileType = DataType.Document.ordinal
            when (data) {
                is CloudAudioData -> fileType = DataType.Audio.ordinal
                is CloudImageData -> fileType = DataType.Image.ordinal
                is CloudVideoData -> fileType = DataType.Video.ordinal
            }



            val queryResult = DatabaseManager.db.transferDownDao.getAppUrlAndTransfer(
                appPath
            )

            // A new transfer writes its download row first and then starts mftpDownload; an
            // existing row only shows a toast that the file is already in the download list.
            if (queryResult == null) {
                DBTools.instance.insertDownLocalData(
                    appPath,
                    boxUrl!!,
                    data.name,
                    data.folderID,
                    data.id,
                    data.mntDir,
                    data.size,
                    TimeUtils.getCurTime(),
                    XmppConstant.Transfer_GetFile,
                    fileType,
                    0,
                    0,
                    0
                )
                mApplication.transmitManager.mftpDownload(
                    appPath,
                    boxUrl,
                    data.id,
                    data.size,
                    data.type
                )
                appDocUrl = appPath

                // This coroutine runs on Default, so showing the dialog is moved to Main.
                launch(Dispatchers.Main) {
                    dialog.show(childFragmentManager, "DownloadDialog")
                }
            } else{
                launch(Dispatchers.Main) {
                    ReminderToast.show(requireActivity(), "文件已在下载列表中")
                }
            }




        }

    }


}
