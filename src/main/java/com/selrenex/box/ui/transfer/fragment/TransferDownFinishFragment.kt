/*
 * Shows the finished downloads stored in the database as a list, and lets the user open a file,
 * select rows, delete them (optionally with their local files) or show where a file is. initView
 * creates the adapter, then wires the listeners, then loads data. getData runs on the main thread,
 * waits for getDbData to read and convert rows on the IO dispatcher, and then updates the header
 * and the adapter. The `list` field and the adapter's selection state are shared by the listeners,
 * and long-press selection mode is cleared again by onPause, onBackPress and the delete actions.
 */
package com.selrenex.box.ui.transfer.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.data.CloudUpAndDownFinishData
import com.selrenex.box.data.entity.TransferDownEntity
import com.selrenex.box.databinding.FraTransferDownAndUpFinishBinding
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.state.TransferState
import com.selrenex.box.tools.CallOtherOpenFile
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.common.activity.PicActivity
import com.selrenex.box.ui.dialog.FileDelAndLocalDialog
import com.selrenex.box.ui.dialog.TransferUpAndDownFinishDialog
import com.selrenex.box.ui.music.activity.MusicPlayerActivity
import com.selrenex.box.ui.transfer.activity.TransferActivity
import com.selrenex.box.ui.transfer.adapter.TransferDownAndUpFinishAdapter
import com.selrenex.box.ui.video.activity.VLCPlayActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransferDownFinishFragment : BaseFragment<FraTransferDownAndUpFinishBinding>() {
    companion object {
        /**
         * The fragment gets an empty arguments bundle, so nothing is passed in at creation.
         */
        fun newInstance(): TransferDownFinishFragment {
            val args = Bundle()
            val fragment = TransferDownFinishFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in initView by casting the host activity; it is used to change the activity's title bar
     * while rows are selected.
     */
    lateinit var act: TransferActivity
    lateinit var mAdapter: TransferDownAndUpFinishAdapter

    /**
     * The rows from the last load. getData replaces it with a new list each time and hands that
     * same list to the adapter; delete-all checks it to see whether there is anything to delete.
     */
    var list: ArrayList<CloudUpAndDownFinishData> = arrayListOf()

    /**
     * True while the list is expanded; the header click flips it between expanded and collapsed.
     */
    var isShowList: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.fra_transfer_down_and_up_finish
    }

    override fun initView() {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        act = requireActivity() as TransferActivity
        mBinding.tvTips.text = "下载完成"
        // Load-more is turned off, so a pull-to-refresh is the only gesture that reloads the list.
        mBinding.refresh.setEnableLoadMore(false)
        // Must run before initListener, which registers callbacks on the lateinit mAdapter.
        setAdapter()
        initListener()
        getData()
    }

    override fun handlerData() {
    }

    fun initListener() {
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
        mBinding.refresh.setOnRefreshListener {
            getData()
        }

        // Starts selection mode with the pressed row checked. If selection mode is already on, it
        // does nothing, but it still returns true so the long press counts as handled.
        mAdapter.setOnItemLongClickListener { _, _, position ->
            if (!mAdapter.isShowCheck) {
                mAdapter.getItem(position).isCheck = true
                mAdapter.setIsShowCheck(true)
                mBinding.rlOpt.visibility = View.VISIBLE
            }
            true
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // The `!!` throws NullPointerException when a row has no local path.
            val file = File(item.appPath!!)
            if (!file.exists()) {
                ReminderToast.show(mContext, R.string.error_30150)
                return@setOnItemClickListener

            }

            // 1 音乐, 2 视频, 3 图片, 4 其他
            when (item.fileType) {
                1 -> {
                    MusicPlayerActivity.startAction(requireActivity(), item.appPath!!, item.name!!, -1)
                }
                2 -> {
                    VLCPlayActivity.startAction(requireActivity(), item.appPath, item.name, -1)
                }
                3 -> {
                    PicActivity.startAction(requireActivity(), item.name!!, item.appPath!!, 0)
                }

                4 -> {
                    CallOtherOpenFile().openFile(requireActivity(), file)
                }
                else -> {
                    CallOtherOpenFile().openFile(mContext, file)
                }
            }
        }

        // Called after each checkbox change. A count of 0 hides the action bar and restores the
        // title. Any other count shows the bar with the count in the title; for example, 3 of 5
        // checked shows 3. The all-selected branch sets the same values as the partial one.
        mAdapter.setOnCheckPosition(object : TransferDownAndUpFinishAdapter.OnCheckPos {
            override fun checkPos(position: Int) {
                val count = mAdapter.getSelectCount()
                if (count == 0) {
                    mBinding.rlOpt.visibility = View.GONE
                    act.mBinding.ttv.setTitle("传输列表")
                }else if (count == mAdapter.data.size){
                    mBinding.rlOpt.visibility = View.VISIBLE
                    act.mBinding.ttv.setTitle("已选择${count}项")
                }else{
                    mBinding.rlOpt.visibility = View.VISIBLE
                    act.mBinding.ttv.setTitle("已选择${count}项")
                }
            }

        })

        // 删除所选择的文件
        mBinding.rlDel.setOnClickListener {
            // confirm receives a type: 1 also deletes the local files, and any other value removes
            // only the database rows.
            FileDelAndLocalDialog.newInstance("", "")
                .setBtnClick(object : FileDelAndLocalDialog.OnBtnClick {
                    override fun confirm(type: Int) {
                        // The database and file work runs on IO, one row at a time by id.
                        lifecycleScope.launch(Dispatchers.IO) {
                            for (datum in mAdapter.getSelectData()) {
                                // 数据库里的数据删除
                                DatabaseManager.db.transferDownDao.delId(datum.id)
                                // 删除本地文件
                                if (type == 1) {
                                    val file = File(datum.appPath)
                                    if (file.exists()) {
                                        file.delete()
                                    }
                                }
                                // View changes must happen on the main thread, so each deleted row
                                // queues its own main coroutine that removes that row and clears
                                // the selection.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    mAdapter.remove(datum)
                                    mBinding.rlOpt.visibility = View.GONE
                                    mAdapter.setPositionAll(false)
                                    mAdapter.setIsShowCheck(false)
                                }
                            }
                            // Reload so the header count, its visibility and the list field match
                            // the remaining rows.
                            getData()
                        }

                    }

                    override fun cancel() {
                    }

                })
                .show(childFragmentManager, "")

        }

        // 删除全部
        mBinding.tvDelAll.setOnClickListener {
            // The check uses the `list` field, so it reflects the last load rather than the
            // adapter's current rows.
            if (list.isEmpty()) {
                return@setOnClickListener
            }
            FileDelAndLocalDialog.newInstance("", "")
                .setBtnClick(object : FileDelAndLocalDialog.OnBtnClick {
                    override fun confirm(type: Int) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Local files are taken from the adapter's rows, while delDownFinish
                            // then clears the finished rows in the database with a single call.
                            for (datum in mAdapter.data) {
                                if (type == 1) {
                                    val file = File(datum.appPath)
                                    if (file.exists()) {
                                        file.delete()
                                    }
                                }
                            }
                            DatabaseManager.db.transferDownDao.delDownFinish()
                            // getData starts its own main-thread coroutine, so it can be called
                            // here from the IO coroutine.
                            getData()
                            lifecycleScope.launch(Dispatchers.Main) {
                                mBinding.rlOpt.visibility = View.GONE
                                mAdapter.setPositionAll(false)
                                mAdapter.setIsShowCheck(false)
                            }
                        }

                    }

                    override fun cancel() {
                    }

                })
                .show(childFragmentManager, "")
        }

        // 所在位置
        mBinding.rlPath.setOnClickListener {
            // Requires exactly one checked row; the row is then fetched again through its index.
            val selectData = mAdapter.getSelectData()
            if (selectData.size != 1) {
                ReminderToast.show(requireContext(), "请选择一个文件")
                return@setOnClickListener
            }
            val selectDataIndex = mAdapter.getSelectDataIndex()
            val item = mAdapter.getItem(selectDataIndex)
            val file = File(item.appPath!!)
            if (!file.exists()) {
                ReminderToast.show(requireContext(), "文件不存在")
                return@setOnClickListener
            }
            // Shown with the activity's fragment manager rather than childFragmentManager, with 1
            // as the second argument.
            TransferUpAndDownFinishDialog
                .newInstance(item, 1)
                .show(requireActivity().supportFragmentManager, "")
        }
    }

    /*
     * 设置复制内容到剪切板。
     */
    fun copyContentToClipboard(content: String) {
        // Sets a plain-text clip, which replaces whatever is currently on the primary clipboard.
        val cm =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("Label", content)
        cm.setPrimaryClip(mClipData)
    }

    fun setAdapter() {
        // The adapter starts on the same list instance as the field; later loads swap it out
        // through setList.
        mAdapter = TransferDownAndUpFinishAdapter(list)
        mAdapter.isDownFinish = true
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        // Inflated against the root only to get layout params (attach is false); the adapter owns
        // the view and shows it when there are no rows.
        var emptyView = layoutInflater.inflate(R.layout.layout_empty, mBinding.root as ViewGroup, false)
        mAdapter.setEmptyView(emptyView)
    }

    fun getData() {
        // Waits for getDbData, then hides the header when there are no rows and otherwise shows it
        // with the count; for example, 4 rows gives "(4)" after the label. finishRefresh also ends
        // the spinner when the load was not started by a pull.
        lifecycleScope.launch(Dispatchers.Main) {
            list = getDbData()
            if (list.isEmpty()) {
                mBinding.rlTips.visibility = View.GONE
            } else {
                mBinding.rlTips.visibility = View.VISIBLE
            }
            mBinding.tvTips.text = "下载完成(${list.size})"
            mAdapter.setList(list)
            mBinding.refresh.finishRefresh()
        }
    }

    /**
     * Reads rows through getTransferStateTimeDESC with TransferState.Finished.ordinal and converts
     * each one with entityToData, all on IO. The `!!` throws if the DAO returns null.
     */
    suspend fun getDbData(): ArrayList<CloudUpAndDownFinishData> {
        var list = withContext(Dispatchers.IO) {
            val finishList: java.util.ArrayList<CloudUpAndDownFinishData> = java.util.ArrayList()
            val dbList = DatabaseManager.db.transferDownDao.getTransferStateTimeDESC(
                TransferState.Finished.ordinal
            )
            for (dbData in dbList!!) {
                finishList.add(entityToData(dbData))
            }

            return@withContext finishList
        }

        return list
    }

    /**
     * appUrl becomes appPath, the local path used for opening, locating and deleting files. size
     * is widened to Long, and type is set to 1 for every row built here.
     */
    fun entityToData(entity: TransferDownEntity): CloudUpAndDownFinishData {
        val data = CloudUpAndDownFinishData()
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
        data.setTransferState(entity.pause)
        data.type = 1
        return data
    }

    /**
     * Leaves selection mode whenever the fragment pauses, so no rows are still checked when the
     * user comes back.
     */
    override fun onPause() {
        super.onPause()
        mAdapter.setPositionAll(false)
        mAdapter.setIsShowCheck(false)
        mBinding.rlOpt.visibility = View.GONE
    }

    /**
     * Returns false when this back press was used to leave selection mode, and true when there was
     * no selection, so the caller carries on with its normal back handling.
     */
    fun onBackPress(): Boolean {
        if (mAdapter.isShowCheck) {
            mAdapter.setPositionAll(false)
            mAdapter.setIsShowCheck(false)
            mBinding.rlOpt.visibility = View.GONE
            return false
        } else {
            return true
        }
    }
}
