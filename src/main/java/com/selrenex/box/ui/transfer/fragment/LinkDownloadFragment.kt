/*
 * Shows the link-download tasks stored in the local link database and lets the user pause, resume
 * or delete them, one at a time or all together. initView sets up the adapter and then starts a
 * loop that runs once a second, reads the Transfering, Waiting, Pause and Error rows, turns them
 * into list items and refreshes the adapter and the count banner. Click handlers act on the
 * transfer queue and the download engine through mApplication, save the new state to the database
 * on the IO dispatcher and, for a single item, redraw that row at once. The next poll then
 * rebuilds the whole list from the database. A box not yet in srvStartLinkMap goes through
 * srvMapLogin, which only acts when the login state is LOGINED.
 */
package com.selrenex.box.ui.transfer.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.CloudUpAndDownloadData
import com.selrenex.box.data.entity.TransferDownEntity
import com.selrenex.box.databinding.FraLinkDownTransferDownBinding
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.state.SrvmapLoginState
import com.selrenex.box.state.TransferState
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.transfer.adapter.LinkDownTransferAdapter
import com.selrenex.common.tools.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The list shown here comes entirely from the database poll; user actions change database rows and
 * engine state, and the next poll makes them visible.
 */
class LinkDownloadFragment : BaseFragment<FraLinkDownTransferDownBinding>() {
    /**
     * Created in setAdapter, so it must be set before getData's loop or any click handler touches
     * it.
     */
    lateinit var mAdapter: LinkDownTransferAdapter
    /**
     * Replaced with a new list on every poll rather than changed in place; the adapter receives
     * each new list through setList.
     */
    var list = ArrayList<CloudUpAndDownloadData>()
    /**
     * Only getData's loop reads this; while it is true the loop keeps polling.
     */
    var flag = true

    companion object {
        /**
         * Attaches an empty Bundle, so the fragment reads no arguments.
         */
        fun newInstance(): LinkDownloadFragment {
            val args = Bundle()
            val fragment = LinkDownloadFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fra_link_down_transfer_down
    }

    override fun initView() {
        // setAdapter must run before getData, because the first poll calls mAdapter.setList on the
        // lateinit adapter.
        setAdapter()
        getData()

        showInternet()
    }

    fun showInternet() {

    }

    override fun handlerData() {

    }

    override fun initClick() {
        mBinding.tvDelAll.setOnClickListener(View.OnClickListener {
            //任务数量为0
            if (mAdapter.data.isEmpty()) {
                return@OnClickListener
            }
            TipsDialog.newInstance("删除任务", "确定全部删除么？").addListener(object :
                TipsDialog.OnBtnClick {
                override fun onConfirm() {
                    // Clears everything queued in the transfer manager, then cancels in the
                    // engine; the engine's return value is only logged.
                    mApplication.transmitManager.mftpLinkDownRemoveAll()
                    val ret = mApplication.mMftpInstrument.cancel(0, 5)
                    LogUtil.logd("ret = $ret")
                    //删除数据库记录
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Deletes all download rows, so the next poll shows an empty list and
                        // hides the banner.
                        DatabaseManager.linkDb.transferDownDao.delDown()
                    }
                }

                override fun onCancel() {

                }

            }).show(requireActivity().supportFragmentManager, "")
        })

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.img_del -> {
                    TipsDialog.newInstance("删除任务", "确定删除此任务么？").addListener(object :
                        TipsDialog.OnBtnClick {
                        override fun onConfirm() {
                            // Removes the task from the queue by its app path; the engine cancel
                            // runs only when fileId is non-null, so ret is null otherwise.
                            mApplication.transmitManager.mftpLinkDownRemove(item.appPath)
                            val ret = item.downEntity.fileId?.let {
                                mApplication.mMftpInstrument.cancel(it.toLong(), 5)
                            }
                            LogUtil.logd("ret = $ret")
                            //删除数据库记录
                            lifecycleScope.launch(Dispatchers.IO) {
                                // Deletes the row by its database id; the next poll drops it from
                                // the list.
                                DatabaseManager.linkDb.transferDownDao.delId(item.id)
                            }
                        }

                        override fun onCancel() {

                        }

                    }).show(requireActivity().supportFragmentManager, "")
                }

                R.id.img_switch -> {
                    // lifecycleScope runs on Dispatchers.Main.immediate, so everything before the
                    // first withContext, including the state change to Pause, happens before
                    // mAdapter.setData at the end of this handler.
                    if (item.transferState == TransferState.Transfering) {
                        //暂停下载
                        lifecycleScope.launch {
                            // A task on this app's own box is paused directly. A task on any
                            // other box, in srvStartLinkMap or not, is paused the same way.
                            if (item.downEntity.boxJid == mApplication.iceboxJid) {
                                mApplication.transmitManager.mftpLinkDownRemove(item.appPath)
                                item.downEntity.fileId?.let {
                                    LogUtil.logd("cancel fileId = ${it.toLong()}")
                                    mApplication.mMftpInstrument.cancel(it.toLong(), 5)
                                }
                                item.transferState = TransferState.Pause
                                withContext(Dispatchers.IO) {
                                    DatabaseManager.linkDb.transferDownDao.updateState(
                                        item.appPath,
                                        TransferState.Pause.ordinal
                                    )
                                }
                                ReminderToast.show(mContext, R.string.toast_pause_download)
                            } else {
                                mApplication.transmitManager.mftpLinkDownRemove(item.appPath)
                                item.downEntity.fileId?.let {
                                    LogUtil.logd("cancel fileId = ${it.toLong()}")
                                    mApplication.mMftpInstrument.cancel(it.toLong(), 5)
                                }
                                item.transferState = TransferState.Pause
                                withContext(Dispatchers.IO) {
                                    DatabaseManager.linkDb.transferDownDao.updateState(
                                        item.appPath,
                                        TransferState.Pause.ordinal
                                    )
                                }
                                ReminderToast.show(mContext, R.string.toast_pause_download)
                            }
                        }

                    } else if (item.transferState == TransferState.Pause) {
                        // An already mapped box can be queued at once; any other box must first go
                        // through srvMapLogin.
                        if (AppConfig.srvStartLinkMap.containsKey(item.downEntity.boxJid)) {
                            LogUtil.logd("mftpDownload fileId = ${item.downEntity.id}")
                            mApplication.transmitManager.mftpLinkDownload(
                                item.downEntity.boxJid,
                                item.downEntity.appUrl,
                                item.downEntity.boxUrl,
                                item.downEntity.fileId!!.toLong(),
                                item.downEntity.size.toLong(),
                                item.downEntity.fileType
                            )
                        } else {
                            srvMapLogin(
                                item.downEntity.boxJid!!,
                                item.downEntity.appUrl,
                                item.downEntity.boxUrl,
                                item.downEntity.fileId!!,
                                item.downEntity.size,
                                item.downEntity.fileType
                            )
                            // When not logged in, srvMapLogin only shows a toast, so the handler
                            // stops here and neither the row nor the database state changes.
                            if (mApplication.mftpLoginState != SrvmapLoginState.LOGINED.ordinal) {
                                return@setOnItemChildClickListener
                            }
                        }
                        // The item is marked Waiting whichever path ran above, unless the
                        // srvMapLogin path only showed a toast.
                        item.transferState = TransferState.Waiting

                        lifecycleScope.launch(Dispatchers.IO) {
                            DatabaseManager.linkDb.transferDownDao.updateState(
                                item.appPath,
                                TransferState.Waiting.ordinal
                            )
                        }

                        ReminderToast.show(mContext, R.string.toast_start_download)
                    } else if (item.transferState == TransferState.Waiting) {
                        //等待下载时->暂停
                        mApplication.transmitManager.mftpLinkDownRemove(item.appPath)
                        // A waiting task has only been queued and not started, so removing it from
                        // the queue is enough; no engine cancel is issued.
                        item.transferState = TransferState.Pause

                        lifecycleScope.launch(Dispatchers.IO) {
                            DatabaseManager.linkDb.transferDownDao.updateState(
                                item.appPath,
                                TransferState.Pause.ordinal
                            )
                        }
                    } else if (item.transferState == TransferState.Error) {
                        //失败时->继续
                        if (AppConfig.srvStartLinkMap.containsKey(item.downEntity.boxJid)) {
                            LogUtil.logd("mftpDownload fileId = ${item.downEntity.id}")
                            mApplication.transmitManager.mftpLinkDownload(
                                item.downEntity.boxJid,
                                item.downEntity.appUrl,
                                item.downEntity.boxUrl,
                                item.downEntity.fileId!!.toLong(),
                                item.downEntity.size.toLong(),
                                item.downEntity.fileType
                            )
                        } else {
                            srvMapLogin(
                                item.downEntity.boxJid!!,
                                item.downEntity.appUrl,
                                item.downEntity.boxUrl,
                                item.downEntity.fileId!!,
                                item.downEntity.size,
                                item.downEntity.fileType
                            )
                            if (mApplication.mftpLoginState != SrvmapLoginState.LOGINED.ordinal) {
                                return@setOnItemChildClickListener
                            }
                        }
                        item.transferState = TransferState.Waiting

                        lifecycleScope.launch(Dispatchers.IO) {
                            DatabaseManager.linkDb.transferDownDao.updateState(
                                item.appPath,
                                TransferState.Waiting.ordinal
                            )
                        }
                        ReminderToast.show(mContext, R.string.toast_start_download)
                    }
                    // Redraws this row at once with the changed state instead of waiting up to a
                    // second for the next poll.
                    mAdapter.setData(position, item)
                }
            }
        }

        mBinding.tvOptAll.setOnClickListener(View.OnClickListener {
            // As with delete-all, the bulk menu is not offered when the list is empty.
            if (mAdapter.data.isEmpty()) {
                return@OnClickListener
            }
            XPopup.Builder(requireContext())
                .hasShadowBg(true)
                .asBottomList("批量操作", arrayOf("全部开始", "全部暂停"), object : OnSelectListener {
                    override fun onSelect(posi: Int, text: String?) {
                        when (posi) {
                            0 -> {
                                //开始
                                lifecycleScope.launch(Dispatchers.IO) {
                                    // Only Pause rows are restarted; Error rows are left alone by
                                    // this option.
                                    val tansList =
                                        DatabaseManager.linkDb.transferDownDao.getTransferState(
                                            TransferState.Pause.ordinal
                                        )
                                    tansList!!.forEach {
                                        // When the download can be queued, the row is set to Waiting
                                        // before it is queued, so the next poll already shows it as waiting.
                                        if (it.boxJid == mApplication.iceboxJid || AppConfig.srvStartLinkMap.containsKey(it.boxJid) || mApplication.mftpLoginState == SrvmapLoginState.LOGINED.ordinal) {
                                            DatabaseManager.linkDb.transferDownDao.updateState(
                                                it.appUrl, TransferState.Waiting.ordinal
                                            )
                                        }
                                        // Example: a row for this app's own box is set to Waiting
                                        // and queued. A row for an unmapped box while logged in is
                                        // set to Waiting, then srvMapLogin starts the client and
                                        // queues it. The same row while logged out keeps its Pause
                                        // state, and srvMapLogin shows a toast for each such row.
                                        if (it.boxJid == mApplication.iceboxJid) {
                                            mApplication.transmitManager.mftpLinkDownload(
                                                it.boxJid,
                                                it.appUrl,
                                                it.boxUrl,
                                                it.fileId!!.toLong(),
                                                it.size.toLong(),
                                                it.fileType
                                            )
                                        } else {
                                            if (AppConfig.srvStartLinkMap.containsKey(it.boxJid)) {
                                                mApplication.transmitManager.mftpLinkDownload(
                                                    it.boxJid,
                                                    it.appUrl,
                                                    it.boxUrl,
                                                    it.fileId!!.toLong(),
                                                    it.size.toLong(),
                                                    it.fileType
                                                )
                                            } else {
                                                // srvMapLogin may show a toast, which needs the main thread.
                                                withContext(Dispatchers.Main) {
                                                    srvMapLogin(it.boxJid!!,it.appUrl,it.boxUrl,it.fileId!!,it.size,it.fileType)
                                                }
                                                LogUtil.logd("开始失败")
                                            }
                                        }
                                    }
                                }
                            }

                            1 -> {
                                //暂停
                                lifecycleScope.launch(Dispatchers.IO) {
                                    // Pausing all clears the queue, cancels in the engine and
                                    // stops every row in the database; the adapter is not touched
                                    // here, and the next poll shows the change.
                                    mApplication.transmitManager.mftpLinkDownRemoveAll()
                                    mApplication.mMftpInstrument.cancel(0, 5)
                                    DatabaseManager.linkDb.transferDownDao.updateStopAll()
                                }
                            }
                        }
                    }
                })
                .show()
        })
    }

    fun setAdapter() {
        mAdapter = LinkDownTransferAdapter(list)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())

        val emptyView =
            layoutInflater.inflate(R.layout.layout_empty, mBinding.root as ViewGroup, false)
        mAdapter.setEmptyView(emptyView)
    }

    fun srvMapLogin(
        boxJid: String,
        appUrl: String,
        boxUrl: String,
        fileId: String,
        fileSize: String,
        fileType: Int
    ) {
        // Callers check mftpLoginState again after this call to decide whether to mark the task
        // Waiting.
        if (mApplication.mftpLoginState == SrvmapLoginState.LOGINED.ordinal) {
            LogUtil.logd("linkDown srvmapClientLogin ret = ${AppConfig.LINK_SRV_LOGIN}")
            if (!AppConfig.srvStartLinkMap.containsKey(boxJid)) {
                // Starts the link client for this box before queueing, so that the box's download
                // can run; fileId and fileSize are passed as text and parsed with toLong, which
                // throws on non-numeric text.
                mApplication.mMftpInstrument.srvmapLinkClientStart(boxJid)
                LogUtil.logd("linkDown srvmapClientStart ret = ${AppConfig.LINK_SRV_START}")
                mApplication.transmitManager.mftpLinkDownload(
                    boxJid,
                    appUrl,
                    boxUrl,
                    fileId.toLong(),
                    fileSize.toLong(),
                    fileType
                )
            } else {
                // A box already in srvStartLinkMap is only logged here and not queued; callers
                // queue such boxes directly.
                LogUtil.logd("已映射过了")
            }
        } else {
            ReminderToast.show(requireActivity(), "操作失败")
            LogUtil.logd("未登录")
        }
    }

    fun getData() {
        lifecycleScope.launch {
            // Polls the database once a second while the fragment's lifecycle scope is alive and
            // flag is true. A poll that finds no rows only hides the banner, so later tasks are
            // still picked up by this loop.
            while (flag) {
                list = getDbData()

                // Example: two Transfering rows, one Waiting row and one Pause row give the text
                // 正在下载(4), since all four states are counted, not only active downloads.
                if (list.size == 0) {
                    mBinding.rlTips.visibility = View.GONE
                } else {
                    val text = "正在下载(${list.size})"
                    mBinding.tvTips.text = text
                    mBinding.rlTips.visibility = View.VISIBLE
                }
                // Runs after the IO read returns, back on the main thread, so the views and the
                // adapter are changed from the main thread.
                mAdapter.setList(list)
                delay(1000)
            }
        }
    }

    suspend fun getDbData(): ArrayList<CloudUpAndDownloadData> {
        // Rows are added in a fixed order (Transfering, Waiting, Pause, then Error), which sets
        // the order shown in the list.
        return withContext(Dispatchers.IO) {
            val list = ArrayList<CloudUpAndDownloadData>()
            val dbList = (DatabaseManager.linkDb.transferDownDao.getTransferState(
                TransferState.Transfering.ordinal
            ) as ArrayList)
            dbList.forEach {
                // Only Transfering rows carry a rate, read from the entity's state field; every
                // other group below gets 0.
                val speed = it.state
                list.add(entityToData(it, speed))
            }

            val waitList =
                (DatabaseManager.linkDb.transferDownDao.getTransferState(TransferState.Waiting.ordinal) as ArrayList)
            waitList.forEach {
                list.add(entityToData(it, 0))
            }

            val pauseList =
                (DatabaseManager.linkDb.transferDownDao.getTransferState(TransferState.Pause.ordinal) as ArrayList)
            pauseList.forEach {
                list.add(entityToData(it, 0))
            }

            val errorList =
                (DatabaseManager.linkDb.transferDownDao.getTransferState(TransferState.Error.ordinal) as ArrayList)
            errorList.forEach {
                list.add(entityToData(it, 0))
            }

            list
        }

    }

    /**
     * Copies one database row into the adapter's item type, keeping the entity in downEntity so
     * click handlers can reach boxJid, fileId and the URLs.
     */
    fun entityToData(entity: TransferDownEntity, speed: Int): CloudUpAndDownloadData {
        val data = CloudUpAndDownloadData()
        data.rate = speed
        data.progress = entity.loadResult
        data.id = entity.id
        data.name = entity.name
        // Size is stored as text and parsed with toLong, which throws on non-numeric text.
        data.size = entity.size.toLong()
        // appPath is taken from appUrl, which is why handlers pass item.appPath and the bulk start
        // passes it.appUrl as the same key for updateState and mftpLinkDownRemove.
        data.appPath = entity.appUrl
        data.setStbPaht(entity.boxUrl)
        data.fileType = entity.fileType
        data.songId = entity.songId
        data.albumId = entity.albumId
        data.uploadDate = entity.time
        data.setEncrypt(entity.encrypt)
        // The state shown and used by the click handler comes from the entity's pause field, not
        // from which query returned the row.
        data.setTransferState(entity.pause)
        data.type = 1

        data.downEntity = entity

        return data
    }

    override fun onDestroy() {
        // Adds nothing to the base class; the polling loop ends with lifecycleScope, not here.
        super.onDestroy()
    }
}
