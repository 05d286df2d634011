/*
 * Lets the user browse storage roots and their folders, tick files, and either hand the ticked
 * files to the upload view or queue them for copying into a hidden safe-box folder. getRoot fills
 * the list with the scanned storage roots. Tapping a folder sets mCurrentDirectory and calls
 * refreshData to list it, and back moves to the parent until a root is reached, then shows the
 * roots again. mList is the list handed to the adapter and is rebuilt on every move. The EventBus
 * registration in initView is undone in onDestroy.
 */
package com.selrenex.box.ui.transfer.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.EventBean
import com.selrenex.box.comparator.NameComparator
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.LocalFileData
import com.selrenex.box.data.LocalFolderData
import com.selrenex.box.data.LocalObjectData
import com.selrenex.box.databinding.ActivitySelectAllFileBinding
import com.selrenex.box.thread.DocumentScanThread
import com.selrenex.box.tools.FileIconManager
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.transfer.adapter.SelectAllFileAdapter
import com.selrenex.box.ui.view.UploadToView
import com.selrenex.common.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.util.ArrayList
import java.util.Collections

/**
 * 文件目录
 */
class SelectAllFileActivity : BaseActivity<ActivitySelectAllFileBinding>() {
    private var count = 0
    lateinit var mAdapter: SelectAllFileAdapter
    var mRoots: MutableList<String> = ArrayList()
    /**
     * Null while the root list is shown; gotoBack uses this to decide between navigating up and
     * closing the screen.
     */
    var mCurrentDirectory: File? = null
    var mList: MutableList<LocalObjectData> = ArrayList()
    var isSafeBox = false
    var upPath: String = ""
    /**
     * Only set in safe-box mode, so outside it the add-to-safe-box click stops at its empty check.
     */
    var safeBoxPath: String = ""

    companion object {
        /**
         * Defaults open the normal upload mode with an empty target path.
         */
        fun startAction(context: Context, isSafeBox: Boolean = false, upPath: String = "") {
            val intent = Intent(context, SelectAllFileActivity::class.java)
            intent.putExtra("isSafeBox", isSafeBox)
            intent.putExtra("upPath", upPath)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_all_file
    }

    override fun initView() {
        mBinding.ttv.setTitle("文件目录")
        isSafeBox = intent.getBooleanExtra("isSafeBox", false)
        upPath = intent.getStringExtra("upPath").toString()
        // Must be matched by the unregister in onDestroy, or the bus keeps delivering to a
        // destroyed activity.
        EventBus.getDefault().register(this)
        // mAdapter is lateinit, so setAdapter has to run before anything else touches it,
        // including the listeners in initClick.
        setAdapter()
        // Safe-box mode swaps the upload view for the add-to-safe-box button.
        if (isSafeBox) {
            mBinding.upTo.visibility = View.GONE
            mBinding.tvAddSafeBox.visibility = View.VISIBLE
            safeBoxPath = AppConfig.mntDir + "/.safebox"
        } else {
            LogUtil.logd("upPath = $upPath")
            mBinding.upTo.setPath(upPath)
        }
    }

    override fun handlerData() {
        getRoot()
    }

    override fun initClick() {
        // The upload view pulls the current selection from the adapter when it needs it.
        mBinding.upTo.setObtainSelectDataListener(object : UploadToView.ObtainSelectDataListener {
            override fun getSelectData(): MutableList<LocalFileData> {
                return mAdapter.getSelectAll()
            }
        })

        // Beyond the title, this drives the header's right side: an icon when nothing is ticked,
        // otherwise a toggle reading "全不选" when the count equals data.size (e.g. 3 of 3 rows) and
        // "全选" otherwise; folder rows are counted in data.size too.
        mAdapter.setOnCheckPosition(object : SelectAllFileAdapter.OnCheckPos {
            override fun checkPos(position: Int) {
                val count = mAdapter.getSelectCount()
                mBinding.ttv.setTitle(if (count == 0) "文件目录" else "已选中" + count + "条")
                if (mAdapter.getSelectCount() == 0) {
                    mBinding.ttv.imgRight.visibility = View.VISIBLE
                    mBinding.ttv.tvRight.visibility = View.GONE
                } else {
                    if (mAdapter.getSelectCount() == mAdapter.data.size) {
                        mBinding.ttv.imgRight.visibility = View.GONE
                        mBinding.ttv.tvRight.visibility = View.VISIBLE
                        mBinding.ttv.tvRight.text = "全不选"
                    } else {
                        mBinding.ttv.imgRight.visibility = View.GONE
                        mBinding.ttv.tvRight.visibility = View.VISIBLE
                        mBinding.ttv.tvRight.text = "全选"
                    }
                }
            }
        })
        // The label doubles as the toggle state: "全选" selects everything and flips to "全不选", any
        // other text deselects and flips back.
        mBinding.ttv.tvRight.setOnClickListener {
            val equals = mBinding.ttv.tvRight.text == "全选"
            if (equals) {
                mBinding.ttv.tvRight.text = "全不选"
                mAdapter.setPositionAll(true)
            } else {
                mBinding.ttv.tvRight.text = "全选"
                mAdapter.setPositionAll(false)
            }
        }

        mBinding.tvAddSafeBox.setOnClickListener {
            if (safeBoxPath.isEmpty()) {
                ReminderToast.show(this,"保险箱地址获取失败")
                return@setOnClickListener
            }
            val list = mAdapter.getSelectAll()
            if (list.isEmpty()) return@setOnClickListener
            // Copy requests run on the IO dispatcher; after withContext returns, the code is back
            // on the main thread to clear the selection and show the toast.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    list.forEach {
                        // the stored name may carry a prefix separated by '^'
                        val fileOralName = it.name
                        // For example "abc^photo.jpg" becomes "photo.jpg"; with no '^',
                        // lastIndexOf gives -1, so the substring starts at 0 and keeps the whole
                        // name.
                        val fileTransName = fileOralName.substring(
                            fileOralName.lastIndexOf("^") + 1,
                            fileOralName.length
                        )
                        // Each file is targeted at safeBoxPath joined with its trimmed name.
                        mApplication.sendMessageXpp("$safeBoxPath/$fileTransName", it, true)
                    }
                }
                mAdapter.setPositionAll(false)
                ReminderToast.show(this@SelectAllFileActivity,"添加到操作队列")
            }
        }
    }

    fun setAdapter() {
        mAdapter = SelectAllFileAdapter(mList)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(this)
        // Only folder rows navigate; taps on file rows do nothing here.
        mAdapter.setOnItemClickListener { adapter, view, position ->

            if (mAdapter.getItem(position) is LocalFolderData) {
                // Saved so a failure in refreshData, such as listFiles returning null for an
                // unreadable folder, leaves the view on the previous directory.
                val previousDirectory = mCurrentDirectory
                val previousList = mList
                try {
                    mCurrentDirectory = File(mList[position].path)
                    refreshData()
                } catch (e: Exception) {
                    mCurrentDirectory = previousDirectory
                    mList = previousList
                    e.printStackTrace()
                }
            }
        }

        mAdapter.setOnCheckPosition(object : SelectAllFileAdapter.OnCheckPos {
            override fun checkPos(position: Int) {
                val count = mAdapter.getSelectCount()
                if (count == 0) {
                    mBinding.ttv.setTitle("文件目录")
                } else {
                    mBinding.ttv.setTitle("已选中" + count + "条")
                }
            }
        })
    }

    /**
     * 刷新
     */
    fun getRoot() {
        // The cast requires getSDCardPath to return an ArrayList; these roots are also what isRoot
        // compares against.
        mRoots = DocumentScanThread.getSDCardPath() as ArrayList<String>
        // Clears in place, so the same list object stays with the adapter.
        mList.clear()
        var i = 0
        val size = mRoots.size
        while (i < size) {
            val localFolderData = LocalFolderData()
            val file = File(mRoots[i])
            if (file.isDirectory) {
                // Roots show their full path as the name, unlike subfolders, which show only the
                // last segment.
                localFolderData.setName(mRoots[i])
                localFolderData.setPath(file.getAbsolutePath())
                // Number of direct children; 0 when listFiles returns null.
                localFolderData.setCount(file.listFiles()?.size ?: 0)
                mList.add(localFolderData)
            }
            i++
        }
        Collections.sort(mList, NameComparator())
        mAdapter.setList(mList)
    }



    fun refreshData() {
        // Requires mCurrentDirectory to be set; both callers assign it first.
        val files = mCurrentDirectory!!.listFiles()
        // A fresh list, so the reference the click handler saved as previousList is not changed.
        mList = ArrayList()
        for (i in files.indices) {
            // Hidden or unreadable entries are skipped, as are entries that are neither file nor
            // directory.
            if (!files[i].isHidden && files[i].canRead()) {
                if (files[i].isDirectory) {
                    val localFolderData = LocalFolderData()
                    localFolderData.name = (files[i].name)
                    localFolderData.setPath(files[i].absolutePath)
                    localFolderData.setCount(files[i].listFiles()?.size ?: 0)
                    mList.add(localFolderData)
                } else if (files[i].isFile) {
                    val localFileData = LocalFileData()
                    localFileData.name = (files[i].name)
                    localFileData.setPath(files[i].absolutePath)
                    localFileData.setSize(files[i].length())
                    localFileData.setTime(files[i].lastModified())
                    // The type is derived from the file name only, not from its content.
                    localFileData.setFileType(FileIconManager.getFileDataType(files[i].name))
                    mList.add(localFileData)
                }
            }
        }
        Collections.sort(mList, NameComparator())
        mAdapter.setList(mList)
    }

    /**
     * Every EventBean posted on the default bus is passed straight to the upload view.
     */
    @Subscribe
    fun optToData(event: EventBean<Any>) {
        mBinding.upTo.optToData(event)
    }

    override fun onBackPressed() {
        // Back first walks up the folder tree and only closes the screen once gotoBack reports
        // nothing to undo.
        if (!gotoBack()) {
            super.onBackPressed()
        }
    }

    fun gotoBack(): Boolean {
        Log.e("TAG", "----->alex -------mCurrentDirectory---------" + mCurrentDirectory)
        if (mCurrentDirectory != null) {
            val path = mCurrentDirectory!!.absolutePath
            // Needs an exact string match: if a root is "/storage/emulated/0", being in that
            // folder returns to the root list instead of going to "/storage/emulated".
            if (isRoot(path)) {
                getRoot()
                mCurrentDirectory = null
            } else {
                // Moves to the parent and relists it. The root check above keeps this from going
                // above a root, provided the root strings match absolute paths.
                mCurrentDirectory = mCurrentDirectory!!.parentFile
                refreshData()
            }
            return true
        }
        return false
    }

    /**
     * Linear scan over mRoots with string equality, so a trailing slash or another spelling of the
     * same path does not count as a root.
     */
    private fun isRoot(path: String): Boolean {
        var i = 0
        val size = mRoots.size
        while (i < size) {
            if (mRoots[i] == path) {
                return true
            }
            i++
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

}
