/*
 * Shows finished link downloads from the local database in a refreshable list. From it the user
 * can open a file in a player or another app, delete the checked records or all of them
 * (optionally with their local files), or copy one file's path. getData calls getDbData, which
 * queries on the IO dispatcher and maps each row through entityToData; back on the main thread it
 * replaces the adapter contents, updates the header count and ends the refresh. initView must
 * build mAdapter before initListener attaches handlers to it. The list field is shared: getData
 * reassigns it and clear-all checks it.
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
import com.selrenex.box.ui.music.activity.MusicPlayerActivity
import com.selrenex.box.ui.transfer.adapter.LinkDownTransferFinishAdapter
import com.selrenex.box.ui.video.activity.VLCPlayActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LinkDownFinishFragment : BaseFragment<FraTransferDownAndUpFinishBinding>() {

    /**
     * Created in setAdapter; being lateinit, touching it before initView runs setAdapter throws.
     */
    lateinit var mAdapter: LinkDownTransferFinishAdapter
    /**
     * Reassigned on each completed load, so clear-all's emptiness check reflects the last load
     * rather than later adapter removals.
     */
    var list: ArrayList<CloudUpAndDownFinishData> = arrayListOf()

    override fun getLayoutId(): Int {
        return R.layout.fra_transfer_down_and_up_finish
    }

    /**
     * Order matters: setAdapter creates mAdapter, initListener then registers on it, and getData
     * fills it.
     */
    override fun initView() {
        mBinding.tvTips.text = "下载完成"
        // Only pull-to-refresh is used, since one query returns every finished row.
        mBinding.refresh.setEnableLoadMore(false)
        setAdapter()
        initListener()
        getData()
    }

    override fun handlerData() {}

    fun initListener() {
        //刷新
        mBinding.refresh.setOnRefreshListener { getData() }
        //点击
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            val file = File(item.appPath)
            // The stored path may no longer exist if the file was removed after download, so
            // opening is refused with a toast.
            if (!file.exists()) {
                ReminderToast.show(mContext, R.string.error_30150)
                return@setOnItemClickListener
            }
            // fileType chooses the viewer: 1 the music player, 2 the VLC player, 3 the picture
            // viewer, and 4 or any other value goes to CallOtherOpenFile.
            when (item.fileType) {
                1 -> {
                    MusicPlayerActivity.startAction(
                        requireActivity(),
                        item.appPath, item.name,
                        -1
                    )
                }
                2 -> {
                    VLCPlayActivity.startAction(
                        requireActivity(),
                        item.appPath, item.name,
                        -1
                    )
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
        //点击checkbox
        mAdapter.setOnCheckPosition(object : LinkDownTransferFinishAdapter.OnCheckPos {
            override fun checkPos(position: Int) {
                // The operation bar is hidden when nothing is checked and shown whenever at least
                // one item is checked.
                if (mAdapter.getSelectCount() == 0) {
                    mBinding.rlOpt.visibility = View.GONE
                } else if (mAdapter.getSelectCount() == mAdapter.data.size) {
                    mBinding.rlOpt.visibility = View.VISIBLE
                } else {
                    mBinding.rlOpt.visibility = View.VISIBLE
                }
            }
        })
        //点击删除
        mBinding.rlDel.setOnClickListener {
            FileDelAndLocalDialog.newInstance("", "")
                .setBtnClick(object : FileDelAndLocalDialog.OnBtnClick {
                    override fun confirm(type: Int) {
                        // A confirm type of 1 also deletes the local files; any other value
                        // removes only the database rows.
                        lifecycleScope.launch(Dispatchers.IO) {
                            mAdapter.getSelectData().forEach {
                                // The row is deleted by id before its file, so the record goes
                                // even if the file is missing or cannot be deleted.
                                DatabaseManager.linkDb.transferDownDao.delId(it.id)
                                if (type == 1) {
                                    val path = it.getAppPath()
                                    val file = File(path)
                                    if (file.exists()) {
                                        file.delete()
                                    }
                                }
                                // Adapter and view changes must run on the main thread, so each
                                // removal is posted back from the IO coroutine.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    mAdapter.remove(it)
                                    mBinding.rlOpt.visibility = View.GONE
                                }
                            }
                            // getData starts its own main-thread coroutine and reloads from the
                            // database, so the list ends up matching the remaining rows.
                            getData()
                        }
                    }

                    override fun cancel() {
                    }
                })
                .show(childFragmentManager, "")
        }
        //清空
        mBinding.tvDelAll.setOnClickListener {
            // With nothing loaded there is nothing to clear, and no dialog is shown.
            if (list.isEmpty()) {
                return@setOnClickListener
            }
            FileDelAndLocalDialog.newInstance("", "")
                .setBtnClick(object : FileDelAndLocalDialog.OnBtnClick {
                    override fun confirm(type: Int) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            // This loop only deletes files; the database rows are removed together
                            // in the call below.
                            mAdapter.data.forEach {
                                if (type == 1) {
                                    val path = it.getAppPath()
                                    val file = File(path)
                                    if (file.exists()) {
                                        file.delete()
                                    }
                                }
                            }
                            // delDownFinish removes the finished-download rows in one call, after
                            // the files are handled.
                            DatabaseManager.linkDb.transferDownDao.delDownFinish()
                            getData()
                            lifecycleScope.launch(Dispatchers.Main) {
                                mBinding.rlOpt.visibility = View.GONE
                            }
                        }
                    }

                    override fun cancel() {
                    }
                })
                .show(childFragmentManager, "")
        }
        //点击复制路径
        mBinding.rlPath.setOnClickListener {
            // Copying needs exactly one checked item; zero or several show a toast.
            if (mAdapter.getSelectData().size != 1) {
                ReminderToast.show(requireContext(), "请选择一个文件")
                return@setOnClickListener
            }
            val item = mAdapter.getSelectData().first()
            val file = File(item.appPath)
            if (!file.exists()) {
                ReminderToast.show(requireContext(), "文件不存在")
                return@setOnClickListener
            }
            // The file's absolute path is copied, not the raw stored string.
            copyContentToClipboard(file.absolutePath)
            ReminderToast.show(requireContext(), "已复制到剪切板")
        }
    }

    //粘贴版复制
    fun copyContentToClipboard(content: String) {
        val cm =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "Label" is the clip's description, not part of the copied text.
        val mClipData = ClipData.newPlainText("Label", content)
        cm.setPrimaryClip(mClipData)
    }

    fun setAdapter() {
        mAdapter = LinkDownTransferFinishAdapter(list)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        val emptyView: View =
            layoutInflater.inflate(R.layout.layout_empty, mBinding.root as ViewGroup, false)
        mAdapter.setEmptyView(emptyView)
    }

    fun getData() {
        lifecycleScope.launch(Dispatchers.Main) {
            list = getDbData()
            // On an empty result the header strip is hidden, leaving only the empty view.
            if (list.isEmpty()) {
                mBinding.rlTips.visibility = View.GONE
            } else {
                mBinding.rlTips.visibility = View.VISIBLE
            }
            // For example, three rows give the header "下载完成(3)".
            mBinding.tvTips.text = "下载完成(" + list.size + ")"
            mAdapter.setList(list)
            // This runs after every load, including the first one from initView and the reloads
            // after deletes, when no pull-to-refresh is active.
            mBinding.refresh.finishRefresh()
        }
    }

    suspend fun getDbData(): ArrayList<CloudUpAndDownFinishData> {
        return withContext(Dispatchers.IO) {
            val list: ArrayList<CloudUpAndDownFinishData> = arrayListOf()
            val dbList =
                DatabaseManager.linkDb.transferDownDao
                    .getTransferStateTimeDESC(TransferState.Finished.ordinal)
            // The !! throws if the DAO returns null instead of a list.
            dbList!!.forEach {
                list.add(entityToData(it))
            }
            list
        }
    }

    /**
     * Maps one row into the list model: appUrl becomes the local path that the open, delete and
     * copy actions use; boxUrl becomes the box path; pause becomes the transfer state; type is
     * always set to 1.
     */
    fun entityToData(entity: TransferDownEntity): CloudUpAndDownFinishData {
        val data = CloudUpAndDownFinishData()
        data.setProgress(entity.loadResult)
        data.setId(entity.id)
        data.setName(entity.name)
        data.setSize(entity.size.toLong())
        data.setAppPath(entity.appUrl)
        data.setStbPaht(entity.boxUrl)
        data.setFileType(entity.fileType)
        data.setSongId(entity.songId)
        data.setAlbumId(entity.albumId)
        data.setStbPaht(entity.boxUrl)
        data.setUploadDate(entity.time)
        data.setEncrypt(entity.encrypt)
        data.setTransferState(entity.pause)
        data.type = 1
        return data
    }

    companion object {
        /**
         * The arguments bundle is empty, and this fragment reads nothing from it.
         */
        fun newInstance(): LinkDownFinishFragment {
            val args = Bundle()
            val fragment =
                LinkDownFinishFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
