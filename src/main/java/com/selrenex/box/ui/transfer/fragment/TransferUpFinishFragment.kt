/*
 * Shows the list of finished uploads and lets the user open, inspect or delete them. getData reads
 * upload records in the Finished state on the IO dispatcher, maps each one through entityToData
 * and hands the result to mAdapter. A long press starts multi-select mode, and the number of
 * selected rows sets the title in the host TransferActivity and the bottom option bar. Deleting
 * removes database records, and when the dialog returns 1 it also passes the uploaded copies to a
 * task dialog through DataHolder. initView must run before onPause, onBackPress or any listener,
 * because it sets act and mAdapter.
 */
package com.selrenex.box.ui.transfer.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.CloudUpAndDownFinishData
import com.selrenex.box.data.entity.TransferUploadEntity
import com.selrenex.box.databinding.FraTransferDownAndUpFinishBinding
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.state.TransferState
import com.selrenex.box.tools.CallOtherOpenFile
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.common.activity.PicActivity
import com.selrenex.box.ui.dialog.FileDelAndLocalDialog
import com.selrenex.box.ui.dialog.OptOfflineTaskDialog
import com.selrenex.box.ui.dialog.OptTaskDialog
import com.selrenex.box.ui.dialog.TransferUpAndDownFinishDialog
import com.selrenex.box.ui.music.activity.MusicPlayerActivity
import com.selrenex.box.ui.transfer.activity.TransferActivity
import com.selrenex.box.ui.transfer.adapter.TransferDownAndUpFinishAdapter
import com.selrenex.box.ui.video.activity.VLCPlayActivity
import com.selrenex.common.netlisterner.utils.DataHolder
import com.selrenex.common.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 上传完成列表
 */
class TransferUpFinishFragment : BaseFragment<FraTransferDownAndUpFinishBinding>() {

    /**
     * Set in initView by casting the host activity, so this fragment works only inside
     * TransferActivity; any other host throws ClassCastException.
     */
    lateinit var act: TransferActivity

    /**
     * Created in setAdapter; onPause and onBackPress read it, so they rely on initView having
     * already run.
     */
    lateinit var mAdapter: TransferDownAndUpFinishAdapter
    /**
     * getData replaces this with a fresh list on each reload; tvDelAll checks it to skip deleting
     * when there is nothing to delete.
     */
    var list: ArrayList<CloudUpAndDownFinishData> = arrayListOf()
    /**
     * True while the recycler view is expanded; only the rlTips2 toggle changes it.
     */
    var isShowList = true

    companion object {
        fun newInstance(): TransferUpFinishFragment {
            val args = Bundle()
            val fragment = TransferUpFinishFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fra_transfer_down_and_up_finish
    }

    /**
     * setAdapter must come before initListener, because initListener attaches handlers to
     * mAdapter; getData runs last to fill the adapter.
     */
    override fun initView() {
        act = requireActivity() as TransferActivity
        mBinding.tvTips.text = "上传完成"
        mBinding.refresh.setEnableLoadMore(false)

        setAdapter()
        initListener()
        getData()

    }

    override fun handlerData() {
    }

    /**
     * Leaves multi-select mode, clearing all checks and hiding the option bar, so the plain list
     * shows when the user returns.
     */
    override fun onPause() {
        super.onPause()
        mAdapter.setPositionAll(false)
        mAdapter.setIsShowCheck(false)
        mBinding.rlOpt.visibility = View.GONE
    }

    /**
     * Returns false when the back press was used up to leave selection mode, and true when the
     * caller may go back as usual.
     */
    fun onBackPress(): Boolean {
        if (mAdapter.isShowCheck) {
            mAdapter.setPositionAll(false)
            mAdapter.setIsShowCheck(false)
            mBinding.rlOpt.visibility = View.GONE
            return false
        }
        return true
    }

    fun initListener() {
        mBinding.rlTips2.setOnClickListener {
            // Only the view visibility and arrow icon change; the adapter data stays as it is.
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
        mBinding.refresh.setOnRefreshListener {
            getData()
        }

        mAdapter.setOnItemClickListener { _, _, pos ->
            val item = mAdapter.getItem(pos)
            val file = File(item.appPath)

            // appPath is the local copy; if it was deleted after upload, a toast is shown and
            // nothing opens.
            if (!file.exists()) {
                ReminderToast.show(mContext, R.string.error_30150)
                return@setOnItemClickListener
            }
            // fileType picks the viewer: 1 opens the music player, 2 the VLC player and 3 the
            // picture viewer at index 0; 4 and every other value go to the external file opener.
            when (item.fileType) {
                1 -> {
                    MusicPlayerActivity.startAction(requireActivity(), item.appPath, item.name, -1)
                }

                2 -> {
                    VLCPlayActivity.startAction(requireActivity(), item.appPath, item.name, -1)
                }

                3 -> {
                    PicActivity.startAction(requireActivity(), item.name, item.appPath, 0)
                }

                4 -> {
                    CallOtherOpenFile().openFile(requireActivity(), file)
                }

                else -> {
                    CallOtherOpenFile().openFile(mContext, file)
                }
            }
        }
        mAdapter.setOnItemLongClickListener { _, _, pos ->
            if (!mAdapter.isShowCheck) {
                mAdapter.getItem(pos).isCheck = true
                mAdapter.setIsShowCheck(true)
                mBinding.rlOpt.visibility = View.VISIBLE
            }
            true
        }

        mAdapter.setOnCheckPosition(object : TransferDownAndUpFinishAdapter.OnCheckPos {
            override fun checkPos(pos: Int) {
                // Example: with 3 of 5 rows checked, the title reads 已选择3项 and the path action is
                // greyed out and disabled; unchecking down to 1 enables it. The all-selected
                // branch applies the same one-item rule. At 0, the bar hides and the title resets.
                val count = mAdapter.getSelectCount()
                if (count == 0) {
                    mBinding.rlOpt.visibility = View.GONE
                    act.mBinding.ttv.setTitle("传输列表")
                } else if (count == mAdapter.data.size) {
                    mBinding.rlOpt.visibility = View.VISIBLE
                    act.mBinding.ttv.setTitle("已选择${count}项")
                    mBinding.imgPath.setImageResource(if (count == 1) R.drawable.ic_folder_show else R.drawable.ic_folder_show_gray)
                    mBinding.tvPath.setTextColor(getResColor(if (count == 1) R.color.base_black_text else R.color.base_gray_text))
                    mBinding.rlPath.isEnabled = count == 1
                } else {
                    mBinding.rlOpt.visibility = View.VISIBLE
                    act.mBinding.ttv.setTitle("已选择${count}项")
                    if (count == 1) {
                        mBinding.imgPath.setImageResource(R.drawable.ic_folder_show)
                        mBinding.tvPath.setTextColor(getResColor(R.color.base_black_text))
                        mBinding.rlPath.isEnabled = true
                    } else {
                        mBinding.imgPath.setImageResource(R.drawable.ic_folder_show_gray)
                        mBinding.tvPath.setTextColor(getResColor(R.color.base_gray_text))
                        mBinding.rlPath.isEnabled = false
                    }
                }
            }
        })

        mBinding.rlDel.setOnClickListener {
            FileDelAndLocalDialog.newInstance(
                "仅移除上传记录，不删除已上传的文件",
                "同时移除上传记录和已上传的文件"
            ).setBtnClick(object : FileDelAndLocalDialog.OnBtnClick {
                // isDel comes from the dialog's two choices; only 1 also collects rows for
                // deleting the uploaded copy.
                override fun confirm(isDel: Int) {
                    var delList = ArrayList<CloudUpAndDownFinishData>()
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            // Each selected record is deleted by id on IO, and its row removal is
                            // posted to Main because views must not be touched from the IO thread.
                            val selectData = mAdapter.getSelectData()
                            selectData.forEach {
                                if (isDel == 1) {
                                    delList.add(it)
                                }
                                DatabaseManager.db.transferUploadDao.delId(it.id)
                                lifecycleScope.launch(Dispatchers.Main) {
                                    mAdapter.remove(it)
                                    mBinding.rlOpt.visibility = View.GONE
                                }
                            }
                        }
                        // This runs on the main thread after the IO block returns, reloading from
                        // the database so the rows and the count header match.
                        getData()
                        mBinding.rlOpt.visibility = View.GONE
                        if (isDel == 1) {
                            delCloudFile(delList)
                        }
                        mAdapter.setPositionAll(false)
                        mAdapter.setIsShowCheck(false)
                    }
                }

                override fun cancel() {

                }
            }).show(childFragmentManager, "")
        }

        mBinding.rlPath.setOnClickListener {
            // Counts the selected rows on IO and keeps the last one. The detail dialog (mode 0)
            // opens only when exactly one row is selected and it has a non-empty stbPath;
            // otherwise a toast asks for a single file.
            lifecycleScope.launch(Dispatchers.IO) {
                var count = 0
                var selectBean = CloudUpAndDownFinishData()
                mAdapter.getSelectData().forEach {
                    count += 1
                    selectBean = it
                }

                withContext(Dispatchers.Main) {
                    if (count == 1) {
                        if (selectBean.stbPath.isNotEmpty()) {
                            TransferUpAndDownFinishDialog.newInstance(selectBean, 0)
                                .show(requireActivity().supportFragmentManager, "")
                        } else {
                            ReminderToast.show(requireActivity(), "请选择单个文件")
                        }
                    } else {
                        ReminderToast.show(requireActivity(), "请选择单个文件")
                    }
                }
            }
        }

        mBinding.tvDelAll.setOnClickListener {
            // Stops early when the last load found no records, so the dialog never opens for an
            // empty list.
            if (list.isEmpty()) {
                return@setOnClickListener
            }
            FileDelAndLocalDialog.newInstance(
                "仅移除上传记录，不删除已上传的文件",
                "同时移除上传记录和已上传的文件"
            ).setBtnClick(object : FileDelAndLocalDialog.OnBtnClick {
                override fun confirm(isDel: Int) {
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            // delUpFinish clears the finished upload records in one call instead
                            // of deleting them id by id.
                            DatabaseManager.db.transferUploadDao.delUpFinish()
                        }
                        getData()
                        mBinding.rlOpt.visibility = View.GONE
                        if (isDel == 1) {
                            delCloudFile(mAdapter.data as ArrayList<CloudUpAndDownFinishData>)
                        }
                        mAdapter.setPositionAll(false)
                        mAdapter.setIsShowCheck(false)
                    }
                }

                override fun cancel() {

                }
            }).show(childFragmentManager, "")
        }
    }

    fun setAdapter() {
        // The adapter starts on the same list object; later loads swap data in through setList.
        mAdapter = TransferDownAndUpFinishAdapter(list)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        // Inflated against the root so its layout params resolve, but not attached; the adapter
        // shows it when there are no rows.
        val emptyView = layoutInflater.inflate(
            R.layout.layout_empty,
            mBinding.root as ViewGroup, false
        )
        mAdapter.setEmptyView(emptyView)
    }

    fun getData() {
        // Launched on the lifecycle scope's main dispatcher; only the query moves to IO. Example:
        // 7 records make the header visible with the text 上传完成(7). finishRefresh also runs for
        // loads that were not started by a pull, which has no visible effect then.
        lifecycleScope.launch {
            list = getDbData()
            LogUtil.logd("list.size = ${list.size}")
            if (list.isEmpty()) {
                mBinding.rlTips.visibility = View.GONE
            } else {
                mBinding.rlTips.visibility = View.VISIBLE
            }
            mBinding.tvTips.text = "上传完成(${list.size})"
            mAdapter.setList(list)
            mBinding.refresh.finishRefresh()
        }

    }

    suspend fun getDbData(): ArrayList<CloudUpAndDownFinishData> {
        return withContext(Dispatchers.IO) {
            val list: ArrayList<CloudUpAndDownFinishData> = arrayListOf()

            // Selects records whose state equals the Finished ordinal; the !! below throws if the
            // DAO returns null instead of an empty list.
            val dbList = DatabaseManager.db.transferUploadDao.getTransferStateTimeDESC(TransferState.Finished.ordinal)
            dbList!!.forEach {
                list.add(entityToData(it))
            }

            list
        }
    }

    fun entityToData(entity: TransferUploadEntity): CloudUpAndDownFinishData {
        // appUrl becomes the local appPath used for opening, and boxUrl becomes stbPath, which the
        // path dialog and cloud deletion use; size is widened to Long.
        return CloudUpAndDownFinishData().apply {
            progress = entity.loadResult
            id = entity.id
            name = entity.name
            size = entity.size.toLong()
            appPath = entity.appUrl
            setStbPaht(entity.boxUrl)
            fileType = entity.fileType
            songId = entity.songId
            albumId = entity.albumId
            setStbPaht(entity.boxUrl)
            uploadDate = entity.time
            setEncrypt(entity.encrypt)
            setTransferState(entity.pause)
            type = 1
        }
    }

    /**
     * 删除云端文件
     */
    fun delCloudFile(list: ArrayList<CloudUpAndDownFinishData>) {
        // Builds a list of cloud objects for the task dialog to act on, rather than deleting files
        // here.
        lifecycleScope.launch {
            var cloudList = arrayListOf<CloudObjectData>()
            withContext(Dispatchers.IO) {
                list.forEach {
                    var cloudObj = CloudObjectData().apply {
                        id = it.id.toLong()
                        var path = it.stbPath.substring(0, it.stbPath.lastIndexOf("/"))
                        this.path = path
                        name = it.name
                        size = it.size
                        cloudDiscType = "USB"
                    }
                    cloudList.add(cloudObj)
                }
            }
            // The list is handed over through DataHolder under OPT_TASK_DATA, not through dialog
            // arguments, so the dialog must read that same key.
            DataHolder.getInstance().setData("OPT_TASK_DATA", cloudList)
            // The offline dialog is used only when mntDir is exactly /mnt/usb1; both dialogs
            // receive the TRASHIN action.
            if (AppConfig.mntDir.isNotEmpty() && AppConfig.mntDir == "/mnt/usb1") {
                OptOfflineTaskDialog.newInstance("TRASHIN", "").show(act.supportFragmentManager, "")
            } else {
                OptTaskDialog.newInstance("TRASHIN", "").show(act.supportFragmentManager, "")
            }
        }
    }
}
