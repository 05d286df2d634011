/*
 * Shows the download queue: a coroutine on lifecycleScope rereads the download table once a
 * second, builds rows grouped by state and hands them to TransferDownAdapter while a banner shows
 * a count. The click handlers change one task or all tasks. They queue or remove work on
 * mApplication.transmitManager, cancel through mMftpInstrument, and write the new state through
 * DBTools or transferDownDao. Because the poll rereads the database, those writes reach the list
 * on the next tick. initView must run before initClick, since the item listener touches the
 * lateinit mAdapter that setAdapter assigns.
 */
package com.selrenex.box.ui.transfer.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.data.CloudUpAndDownloadData
import com.selrenex.box.data.entity.TransferDownEntity
import com.selrenex.box.databinding.FraTransferDownBinding
import com.selrenex.box.db.DBTools
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.mftp.MftpInstrument
import com.selrenex.box.state.SrvmapStartState
import com.selrenex.box.state.TransferState
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.transfer.adapter.TransferDownAdapter
import com.selrenex.common.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransferDownFragment : BaseFragment<FraTransferDownBinding>() {

    /**
     * Set in initView and then used on the IO dispatcher by getDbData and by the batch-start loop.
     */
    lateinit var dbTools: DBTools

    /**
     * Assigned only in setAdapter; any access before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: TransferDownAdapter

    /**
     * Each poll replaces this with the fresh ArrayList from getDbData, so the adapter starts with
     * the initial empty instance.
     */
    var list: ArrayList<CloudUpAndDownloadData> = arrayListOf()

    /**
     * Whether rcv is expanded; it also decides which arrow icon is shown.
     */
    var isShowList = true


    /**
     * This gates the polling loop in getData, which keeps running while it is true.
     */
    var flag = true

    companion object {
        /**
         * Attaches an empty Bundle, so arguments is non-null but holds no keys.
         */
        fun newInstance(): TransferDownFragment {
            val args = Bundle()
            val fragment = TransferDownFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun getLayoutId() = R.layout.fra_transfer_down

    /**
     * dbTools must be set before getData's first getDbData, and setAdapter must run first because
     * the loop calls mAdapter.setList.
     */
    override fun initView() {
        dbTools = DBTools.instance
        setAdapter()
        getData()
    }

    override fun handlerData() {

    }

    override fun initClick() {
        // Collapsing shows the up arrow; expanding shows the down arrow.
        mBinding.rlTips2.setOnClickListener {
            if (isShowList) {
                isShowList = false
                mBinding.rcv.visibility = View.GONE
                mBinding.imgArrows.setImageResource(R.drawable.ic_up_blue_symb)
            } else {
                isShowList = true
                mBinding.rcv.visibility = View.VISIBLE
                mBinding.imgArrows.setImageResource(R.drawable.ic_down_blue_symb)
            }
        }
        mBinding.tvDelAll.setOnClickListener {
            // Returns early for zero rows, so no dialog appears; the count in the message is the
            // adapter size at click time.
            if (mAdapter.data.isEmpty()) return@setOnClickListener
            TipsDialog.newInstance(
                "删除全部任务",
                "确定删除" + mAdapter.data.size + "条任务？"
            )
                .addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {
                        // Clears the pending queue first, then calls cancel with 0 and CMD_DOWN in
                        // place of a single file id, then deletes every download row.
                        mApplication.transmitManager.mftpDownRemoveAll()
                        val ret = mApplication.mMftpInstrument.cancel(0, MftpInstrument.CMD_DOWN)
                        LogUtil.logd("ret = $ret")
                        // The delete runs off the main thread, so the rows vanish on the next poll
                        // tick.
                        lifecycleScope.launch(Dispatchers.IO) {
                            DatabaseManager.db.transferDownDao.delDown()
                        }
                    }

                    override fun onCancel() {

                    }

                })
                .show(requireActivity().supportFragmentManager, "")


        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.img_del -> {
                    TipsDialog.newInstance(
                        "删除任务",
                        "确定删除" + mAdapter.getItem(position).name + "任务？"
                    )
                        .addListener(object : TipsDialog.OnBtnClick {
                            override fun onConfirm() {
                                mApplication.transmitManager.mftpDownRemove(item.appPath)
                                // ret is null when fileId is null; then no cancel call is made,
                                // but the task is still dequeued and its row deleted.
                                val ret = item.downEntity.fileId?.let {
                                    mApplication.mMftpInstrument.cancel(it.toLong(), MftpInstrument.CMD_DOWN)
                                }
                                LogUtil.logd("ret = $ret")
                                lifecycleScope.launch(Dispatchers.IO){
                                    DatabaseManager.db.transferDownDao.delId(item.id)
                                }
                            }

                            override fun onCancel() {

                            }

                        })
                        .show(requireActivity().supportFragmentManager, "")
                }
                // State transitions: Transfering becomes Pause, Pause becomes Waiting, Waiting
                // becomes Pause, and Error becomes Waiting. Any other state changes nothing, but
                // the row is still redrawn by setData.
                R.id.img_switch -> {
                    if (item.transferState == TransferState.Transfering) {
                        // Only this branch runs in a coroutine; the other branches run directly in
                        // the click callback.
                        lifecycleScope.launch {
                            // When the transfer service is not started, the engine is not touched,
                            // but the Pause state is still written to the item and the database.
                            if (mApplication.mftpStartState == SrvmapStartState.STARTED.ordinal)
                            {
                                mApplication.transmitManager.mftpDownRemove(item.appPath)
                                item.downEntity.fileId?.let {
                                    LogUtil.logd("cancel fileId = ${it.toLong()}")
                                    mApplication.mMftpInstrument.cancel(it.toLong(), MftpInstrument.CMD_DOWN)
                                }
                            }
                            item.transferState = TransferState.Pause
                            // updateDownState is keyed by appPath, which entityToData copies from
                            // the entity's appUrl.
                            dbTools.updateDownState(item.appPath, TransferState.Pause.ordinal)
                            ReminderToast.show(mContext, R.string.toast_pause_download)
                        }
                    } else if (item.transferState == TransferState.Pause) {
                        if (mApplication.mftpStartState == SrvmapStartState.STARTED.ordinal)
                        {
                            LogUtil.logd("mftpDownload fileId = ${item.downEntity.id}")
                            // Re-queues the file with its app path, box path, file id, size and
                            // type, and marks it Waiting rather than Transfering.
                            mApplication.transmitManager.mftpDownload(
                                item.downEntity.appUrl,
                                item.downEntity.boxUrl,
                                item.downEntity.fileId!!.toLong(),
                                item.downEntity.size.toLong(),
                                item.downEntity.fileType
                            )
                        }
                        item.transferState = TransferState.Waiting
                        dbTools.updateDownState(item.appPath, TransferState.Waiting.ordinal)
                        ReminderToast.show(mContext, R.string.toast_start_download)
                    } else if (item.transferState == TransferState.Waiting) {
                        if (mApplication.mftpStartState == SrvmapStartState.STARTED.ordinal)
                        {
                            // A waiting task is only removed from the queue; unlike the
                            // Transfering branch, no cancel is issued and no toast is shown.
                            mApplication.transmitManager.mftpDownRemove(item.appPath)
                        }
                        item.transferState = TransferState.Pause
                        dbTools.updateDownState(item.appPath, TransferState.Pause.ordinal)
                    } else if (item.transferState == TransferState.Error) {
                        if (mApplication.mftpStartState == SrvmapStartState.STARTED.ordinal)
                        {
                            LogUtil.logd("mftpDownload fileId = ${item.downEntity.id}")
                            mApplication.transmitManager.mftpDownload(
                                item.downEntity.appUrl,
                                item.downEntity.boxUrl,
                                item.downEntity.fileId!!.toLong(),
                                item.downEntity.size.toLong(),
                                item.downEntity.fileType
                            )
                        }
                        item.transferState = TransferState.Waiting
                        dbTools.updateDownState(item.appPath, TransferState.Waiting.ordinal)
                        ReminderToast.show(mContext, R.string.toast_start_download)
                    }
                    // Redraws the row from the mutated item so the new state shows before the next
                    // poll.
                    mAdapter.setData(position, item)
                }
            }

        }
        mBinding.tvOptAll.setOnClickListener {
            if (mAdapter.data.isEmpty()) return@setOnClickListener
            XPopup.Builder(requireContext())
                .hasShadowBg(true)
                .asBottomList(
                    "批量操作", arrayOf("全部开始", "全部暂停")
                ) { posi, text ->
                    when (posi) {
                        0 -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                // Each returned row is set to Waiting by appUrl and, if the
                                // service is running, queued again; rows are handled one at a time
                                // on IO.
                                val tansList = DatabaseManager.db.transferDownDao
                                    .getTransferOrPauseOrErrorState()
                                for (transDown in tansList) {
                                    dbTools.updateDownState(
                                        transDown.appUrl,
                                        TransferState.Waiting.ordinal
                                    )
                                    // This path checks mftpIsStart(), while the per-item handlers
                                    // compare mftpStartState with STARTED.ordinal.
                                    if (mApplication.mftpIsStart()) {
                                        mApplication.transmitManager.mftpDownload(
                                            transDown.appUrl,
                                            transDown.boxUrl,
                                            transDown.fileId!!.toLong(),
                                            transDown.size.toLong(),
                                            transDown.fileType
                                        )
                                    }
                                }
                            }
                        }
                        1 -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                mApplication.transmitManager.mftpDownRemoveAll()
                                if (mApplication.mftpIsStart()){
                                    mApplication.mMftpInstrument.cancel(0, MftpInstrument.CMD_DOWN)
                                }
                                // The stop-all write is made at least two seconds after the queue
                                // clear and cancel calls.
                                delay(2000)
                                DatabaseManager.db.transferDownDao.updateStopAll()
                            }

                        }
                    }
                }
                .show()
        }

    }

    fun setAdapter() {
        mAdapter = TransferDownAdapter(list)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        // Inflated against root with attachToRoot false, so the adapter places the empty view
        // itself when the list has no rows.
        val mEmptyView = layoutInflater.inflate(
            R.layout.layout_empty,
            mBinding.root as ViewGroup, false
        )
        mAdapter.setEmptyView(mEmptyView)
    }

    // Reloads the list every second while the flag is set
    fun getData() {
        // lifecycleScope runs this on the main dispatcher, so the view writes are direct and only
        // the database reads move to IO; the loop ends when the lifecycle is destroyed.
        lifecycleScope.launch {
            if (!flag) return@launch
            list = getDbData()
            while (true) {
                // An empty list hides the banner; for a non-empty list the count comes from a
                // separate DAO query, not from list.size.
                if (list.size == 0) {
                    // An empty list only hides the banner; polling goes on so new downloads
                    // still appear.
                    mBinding.rlTips.visibility = View.GONE
                } else {
                    mBinding.rlTips.visibility = View.VISIBLE
                    val count = withContext(Dispatchers.IO) {
                        DatabaseManager.db.transferDownDao.getDownloadingCount()
                    }
                    mBinding.tvTips.text = "正在下载($count)"
                }
                mAdapter.setList(list)
                delay(1000)
                // Checked after the delay, so clearing flag stops the loop within about a second
                // without another load.
                if (!flag) return@launch
                list = getDbData()
            }
        }
    }

    /**
     * The order of the four queries sets the row order: Transfering, then Waiting, Pause, Error.
     * For example, one transferring and two paused entries give row 0 transferring and rows 1 and
     * 2 paused.
     */
    suspend fun getDbData(): ArrayList<CloudUpAndDownloadData> {
        return withContext(Dispatchers.IO) {
            val list = arrayListOf<CloudUpAndDownloadData>()
            val dbList = dbTools.getDownTransferState(TransferState.Transfering.ordinal)
            dbList!!.forEach {
                // Only transferring rows carry entity.state as their rate; waiting, paused and
                // failed rows get 0.
                val speed = it.state
                list.add(entityToData(it, speed))
            }
            val waitList = dbTools.getDownTransferState(TransferState.Waiting.ordinal)
            waitList!!.forEach {
                list.add(entityToData(it, 0))
            }
            val pauseList = dbTools.getDownTransferState(TransferState.Pause.ordinal)
            pauseList!!.forEach {
                list.add(entityToData(it, 0))
            }
            // Error rows come straight from the DAO instead of through DBTools.
            val errorList = DatabaseManager.db.transferDownDao.getTransferState(TransferState.Error.ordinal)
            errorList!!.forEach {
                list.add(entityToData(it, 0))
            }
            list
        }
    }

    /**
     * Copies entity fields into a row, fixes type at 1, and keeps the entity as downEntity. The
     * click handlers read fileId, the paths, the size and the file type from that entity when they
     * queue or cancel.
     */
    fun entityToData(entity: TransferDownEntity, speed: Int): CloudUpAndDownloadData {
        val data = CloudUpAndDownloadData()
        data.rate = speed
        data.progress = entity.loadResult
        data.id = entity.id
        data.name = entity.name
        data.size = entity.size.toLong()
        data.appPath = entity.appUrl
        data.setStbPaht(entity.boxUrl)
        data.fileType = entity.fileType
        data.songId = entity.songId
        data.albumId = entity.albumId
        data.uploadDate = entity.time
        data.setEncrypt(entity.encrypt)
        // The row's transfer state comes from the entity's pause field.
        data.setTransferState(entity.pause)
        data.type = 1
        data.downEntity = entity
        return data
    }


    override fun onDestroy() {
        super.onDestroy()

    }

}
