/*
 * Shows the upload queue and the album backup progress, both read from the local database and
 * refreshed by once-a-second polling loops on the lifecycle scope. getData rebuilds the task list
 * through getDbData and entityToData, then hands it to TransferUploadAdapter. getBackupData and
 * onResume drive the backup bar through refreshBackup. Click handlers change a task's
 * TransferState in three places: in memory, in the database through DBTools, and in the transmit
 * manager when mftpIsStart returns true. The next polling pass then reloads the rows from the
 * database. The backup switch keeps its current state in the view's tag, which onResume sets and
 * each tap flips.
 */
package com.selrenex.box.ui.transfer.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.data.CloudUpAndDownloadData
import com.selrenex.box.data.entity.TransferUploadEntity
import com.selrenex.box.databinding.FraTransferUpBinding
import com.selrenex.box.db.DBTools
import com.selrenex.box.db.DataType
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.state.TransferState
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.transfer.adapter.TransferUploadAdapter
import com.selrenex.common.tools.LogUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransferUpFragment : BaseFragment<FraTransferUpBinding>() {

    companion object {
        /**
         * Builds the fragment with an empty argument Bundle; no arguments are read back in this
         * class.
         */
        fun newInstance(): TransferUpFragment {
            val args = Bundle()
            val fragment = TransferUpFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created in setAdapter. It must exist before getData's loop calls setList and before
     * initClick attaches the item-child listener.
     */
    lateinit var mAdapter: TransferUploadAdapter
    /**
     * Seeds the adapter in setAdapter. getData later replaces it with a fresh list from getDbData
     * on every poll.
     */
    var list: ArrayList<CloudUpAndDownloadData> = ArrayList()
    /**
     * Tracks whether the task list under the tips bar is expanded; rlTips2 flips it.
     */
    var isShowList = true
    /**
     * Gates the getData loop: it is checked before the first load and after every one-second
     * delay, so a false value stops polling at the next tick.
     */
    var flag = true
    /**
     * Gates the getBackupData loop. getBackupData sets it to false once the backup count reaches
     * zero, and then the loop returns.
     */
    var backupflag = true
    lateinit var dbTools: DBTools
    override fun getLayoutId(): Int = R.layout.fra_transfer_up

    override fun initView() {
        // Assigned before getData starts, because the click handlers write task state through it.
        dbTools = DBTools.instance
        setAdapter()
        getData()
    }

    override fun handlerData() {
    }


    override fun onResume() {
        super.onResume()
        // Starts the backup polling loop. The coroutine below sets the switch icon once, from
        // fresh counts.
        getBackupData()
        lifecycleScope.launch {
            // Both counts are read on the IO dispatcher, one after the other. The view is touched
            // only after both return, back on the main thread.
            val totalCount = withContext(Dispatchers.IO) {
                totalBackupCount()
            }
            val upCount =  withContext(Dispatchers.IO) {
                upLoadingBackupCount()
            }
            // The tag holds the current backup state: "start" while running, "stop" while paused
            if (totalCount != 0) {
                // If none are still uploading, the backup counts as paused, so the tag is "stop"
                // and the icon offers to start. For example, with a total of 12 and 0 uploading,
                // the tag becomes "stop".
                if (upCount == 0) {
                    mBinding.imgBackupSwitch.tag = "stop"
                    mBinding.imgBackupSwitch.setImageResource(R.drawable.ic_transfer_start)
                } else {
                    mBinding.imgBackupSwitch.tag = "start"
                    mBinding.imgBackupSwitch.setImageResource(R.drawable.ic_transfer_stop)
                }
                // The backup bar is shown whenever any backup items exist, whatever their state.
                mBinding.rlBackup.visibility = View.VISIBLE
            } else {
                mBinding.rlBackup.visibility = View.GONE
            }
        }
    }

    override fun initClick() {
        // Collapses or expands the task list and swaps the arrow icon to match.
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
            // With no tasks, no dialog is shown. Otherwise the dialog text states how many tasks
            // will be removed.
            if (mAdapter.data.isEmpty()) return@setOnClickListener
            TipsDialog.newInstance("删除全部任务", "确定删除${mAdapter.data.size}条任务？")
                .addListener(RemoveAllUpConfirm(this))
                .show(requireActivity().supportFragmentManager, "")
        }
        // The row's own button picks the action. img_del asks for confirmation before removal, and
        // img_switch moves the task to its next TransferState.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: CloudUpAndDownloadData = mAdapter.getItem(position)
            when (view.id) {
                R.id.img_del -> TipsDialog.newInstance(
                    "删除任务",
                    "确定删除${mAdapter.getItem(position).name}任务？"
                ).addListener(RemoveItemConfirm(this, item))
                    .show(requireActivity().supportFragmentManager, "")

                R.id.img_switch -> {
                    // A running task is paused through PauseItemCoroutine on the lifecycle scope,
                    // so this branch does not change the item's state here.
                    if (item.transferState == TransferState.Transfering) {
                        lifecycleScope.launch {
                            PauseItemCoroutine(this@TransferUpFragment, item).run()
                        }
                    } else if (item.transferState == TransferState.Pause) {
                        if (mApplication.mftpIsStart()) {
                            var mtime = "0"
                            // Only image uploads pass their stored mtime; every other file type
                            // sends "0". fileId must be non-null here, because the !! throws
                            // otherwise.
                            if (item.upEntity.fileType == DataType.Image.ordinal){
                                mtime = item.upEntity.mtime
                            }
                            mApplication.transmitManager.mftpUp(item.upEntity.appUrl,item.upEntity.boxUrl,item.upEntity.fileId!!.toLong(),
                                item.upEntity.size.toLong(),item.upEntity.fileType.toString(), mtime.toLong()
                            )
                        }
                        // The state moves to Waiting in memory and in the database whether or not
                        // the transfer service is running.
                        item.transferState = TransferState.Waiting
                        dbTools.updateUpState(item.appPath, TransferState.Waiting.ordinal)
                        ReminderToast.show(mContext, R.string.upload_start)
                    } else if (item.transferState == TransferState.Waiting) {
                        if (mApplication.mftpIsStart()) {
                            // A waiting task is taken out of the transmit queue by its app path
                            // before it is marked Pause.
                            mApplication.transmitManager.mftpUpRemove(item.appPath)
                        }
                        item.transferState = TransferState.Pause
                        dbTools.updateUpState(item.appPath, TransferState.Pause.ordinal)
                    } else if (item.transferState == TransferState.Error) {
                        // A failed task is queued again the same way as a paused one, but without
                        // the start toast.
                        if (mApplication.mftpIsStart()) {
                            var mtime = "0"
                            if (item.upEntity.fileType == DataType.Image.ordinal){
                                mtime = item.upEntity.mtime
                            }
                            mApplication.transmitManager.mftpUp(item.upEntity.appUrl,item.upEntity.boxUrl,item.upEntity.fileId!!.toLong(),
                                item.upEntity.size.toLong(),item.upEntity.fileType.toString(), mtime.toLong()
                            )
                        }
                        item.transferState = TransferState.Waiting
                        dbTools.updateUpState(item.appPath, TransferState.Waiting.ordinal)
                    }
                    // Redraws just this row with the changed state. The next polling pass replaces
                    // it with data from the database.
                    mAdapter.setData(position, item)
                }
            }
        }
        mBinding.tvOptAll.setOnClickListener {
            if (mAdapter.data.isEmpty()) return@setOnClickListener
            XPopup.Builder(requireContext())
                .hasShadowBg(true)
                .asBottomList("批量操作", arrayOf("全部开始", "全部暂停"), OnSelectListener { position, _ ->
                    for (data in mAdapter.data) {
                        if (position == 0) {
                            // Start all touches only paused or failed tasks. Each one is re-sent
                            // to the transmit manager with the same mtime rule as a single
                            // restart, then marked Waiting.
                            if (data.transferState == TransferState.Pause || data.transferState == TransferState.Error) {
                                if (mApplication.mftpIsStart()) {
                                    var mtime = "0"
                                    if (data.upEntity.fileType == DataType.Image.ordinal) {
                                        mtime = data.upEntity.mtime
                                    }
                                    mApplication.transmitManager.mftpUp(data.upEntity.appUrl, data.upEntity.boxUrl, data.upEntity.fileId!!.toLong(),
                                        data.upEntity.size.toLong(), data.upEntity.fileType.toString(), mtime.toLong()
                                    )
                                }
                                data.transferState = TransferState.Waiting
                                dbTools.updateUpState(data.appPath, TransferState.Waiting.ordinal)
                            }
                        } else {
                            // Pause all removes waiting and running tasks from the queue by app
                            // path. Unlike the single-row switch, it does this without
                            // PauseItemCoroutine.
                            if (data.transferState == TransferState.Waiting || data.transferState == TransferState.Transfering) {
                                if (mApplication.mftpIsStart()) {
                                    mApplication.transmitManager.mftpUpRemove(data.appPath)
                                }
                                data.transferState = TransferState.Pause
                                dbTools.updateUpState(data.appPath, TransferState.Pause.ordinal)
                            }
                        }
                    }
                    // One full refresh after the loop, instead of one redraw per row.
                    mAdapter.notifyDataSetChanged()
                })
                .show()
        }
        mBinding.imgBackupDel.setOnClickListener {
            // Cancelling the backup happens only after the user confirms in
            // StopBackupConfirmListener.
            TipsDialog.newInstance(
                "取消备份",
                "确定取消备份么？"
            ).addListener(StopBackupConfirmListener(this))
                .show(requireActivity().supportFragmentManager, "")
        }
        mBinding.imgBackupSwitch.setOnClickListener {
            // The tag is read as Any and compared through toString, since onResume and this
            // handler store it as "start" or "stop".
            val tag: Any = mBinding.imgBackupSwitch.tag
            LogUtil.logd("mBinding.imgBackupSwitch.tag = $tag")
            // The tag decides the direction. "start" means the backup is running, so the tap
            // stops it. The other branch resumes it.
            if (mBinding.imgBackupSwitch.tag.toString() == "start") {
                lifecycleScope.launch {
                    // The tag and icon change only after stopBackup returns, so a tap during the
                    // suspend still sees the old tag.
                    stopBackup()
                    mBinding.imgBackupSwitch.tag = "stop"
                    mBinding.imgBackupSwitch.setImageResource(R.drawable.ic_transfer_start)
                }
            } else {
                lifecycleScope.launch {
                    startBackup()
                    mBinding.imgBackupSwitch.tag = "start"
                    mBinding.imgBackupSwitch.setImageResource(R.drawable.ic_transfer_stop)
                }
            }
        }
    }

    fun setAdapter() {
        mAdapter = TransferUploadAdapter(list)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        // The empty view is inflated against the root for layout parameters but not attached,
        // because the adapter shows it when the list is empty.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty, mBinding.root as ViewGroup, false)
        mAdapter.setEmptyView(emptyView)
    }

    fun getData() {
        lifecycleScope.launch {
            // The first load checks flag too, so a cleared flag prevents any database read.
            if (!flag) return@launch
            list = getDbData()
            while (true) {
                if (list.size == 0) {
                    // The tips bar is hidden, but setList still runs below so the adapter shows
                    // its empty view; polling goes on so new uploads still appear.
                    mBinding.rlTips.visibility = View.GONE
                } else {
                    mBinding.rlTips.visibility = View.VISIBLE
                    // Tasks are counted again here instead of using list.size, because the tips
                    // count leaves out paused and failed tasks. For example, with 2 running, 3
                    // waiting and 4 paused, the tips read 正在上传(5).
                    val count = withContext(Dispatchers.IO) {
                        DatabaseManager.db.transferUploadDao.getTransferState(TransferState.Transfering.ordinal)!!.size +
                                DatabaseManager.db.transferUploadDao.getTransferState(TransferState.Waiting.ordinal)!!.size
                    }
                    mBinding.tvTips.text = "正在上传(" + count + ")"
                }
                mAdapter.setList(list)
                delay(1000)
                if (!flag) return@launch
                list = getDbData()
            }
        }
    }

    fun getBackupData() {
        lifecycleScope.launch {
            while (true) {
                if (!backupflag) {
                    return@launch
                }
                val totalCount = withContext(Dispatchers.IO) {
                    totalBackupCount()
                }
                if (totalCount == 0) {
                    backupflag = false
                }
                refreshBackup()
                delay(1000)
            }
        }
    }

    /**
     * Rows are gathered in the order running, waiting, paused, failed, and the list keeps that
     * order.
     */
    suspend fun getDbData(): ArrayList<CloudUpAndDownloadData> =
        withContext(Dispatchers.IO) {
            val list = ArrayList<CloudUpAndDownloadData>()
            for (dbData in DatabaseManager.db.transferUploadDao.getTransferState(TransferState.Transfering.ordinal)!!) {
                // For running rows, the entity's state field is passed on as the rate; all other
                // rows get a rate of 0.
                val speed = dbData.state
                list.add(entityToData(dbData, speed))
            }
            for (transUp in DatabaseManager.db.transferUploadDao.getTransferState(TransferState.Waiting.ordinal)!!) {
                list.add(entityToData(transUp, 0))
            }

            for (transUp in DatabaseManager.db.transferUploadDao.getTransferState(TransferState.Pause.ordinal)!!) {
                list.add(entityToData(transUp, 0))
            }
            for (transUp in DatabaseManager.db.transferUploadDao.getTransferState(TransferState.Error.ordinal)!!) {
                list.add(entityToData(transUp, 0))
            }
            return@withContext list
        }

    fun entityToData(entity: TransferUploadEntity, speed: Int): CloudUpAndDownloadData {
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
        data.setStbPaht(entity.boxUrl)
        data.uploadDate = entity.time
        data.setEncrypt(entity.encrypt)
        // The task's TransferState comes from the entity's pause field, not from the state field
        // used as speed above.
        data.setTransferState(entity.pause)
        // Every row built here gets type 1.
        data.type = 1
        data.upEntity = entity
        return data
    }


    internal fun refreshBackup() {
        lifecycleScope.launch {
            // The counts are filled in by loadBackupCounts on the IO dispatcher through IntRef
            // holders, then read on the main thread.
            val totalCount = Ref.IntRef()
            val upCount = Ref.IntRef()
            val pauseCount = Ref.IntRef()
            val errorCount = Ref.IntRef()
            val finishCount = Ref.IntRef()
            withContext(Dispatchers.IO){
                loadBackupCounts(totalCount, upCount, pauseCount, errorCount, finishCount)
            }

            // When every backup item is finished, including the case where the total and finished
            // counts are both zero, the bar is hidden before any division runs.
            if (totalCount.element == finishCount.element) {
                mBinding.rlBackup.visibility = View.GONE
            } else {
                mBinding.rlBackup.visibility = View.VISIBLE
                // While uploads remain, progress is based on the uploading count. For example,
                // with a total of 40 and 10 uploading, the text reads 30/40 and the bar is at
                // 30*100/40 = 75.
                if (upCount.element != 0) {
                    mBinding.tvBackupCount.text =
                        "${totalCount.element - upCount.element}/${totalCount.element}张"
                    mBinding.tvBackupName.text =
                        "相册备份中" + "(剩余" + upCount.element + "张)"
                    mBinding.prgsBackup.visibility = View.VISIBLE
                    mBinding.prgsBackup.progress = (totalCount.element - upCount.element)
                        .times(100).div(totalCount.element)
                } else {
                    // With nothing uploading, the paused count takes its place. For example, with
                    // a total of 40 and 8 paused, the text reads 32/40 and the bar is at 3200/40 =
                    // 80.
                    mBinding.tvBackupCount.text =
                        "${totalCount.element - pauseCount.element}/${totalCount.element}张"
                    mBinding.tvBackupName.text =
                        "相册备份中" + "(剩余" + pauseCount.element + "张)"
                    mBinding.prgsBackup.visibility = View.VISIBLE
                    mBinding.prgsBackup.progress = (totalCount.element - pauseCount.element)
                        .times(100).div(totalCount.element)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
