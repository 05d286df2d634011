/*
 * Lets the user browse device storage and pick a directory, posting its absolute path over
 * EventBus under "LINK_DOWN_PATH" and then closing. Browsing starts at a list of storage roots
 * from DocumentScanThread.getSDCardPath. Tapping a folder sets mCurrentDirectory, and refreshData
 * then fills mList with that folder's visible, readable subfolders. mCurrentDirectory is null
 * while the root list is shown, and both the select button and gotoBack rely on that. Back climbs
 * through parent folders to a root, then to the root list, and only after that lets the activity
 * close.
 */
package com.selrenex.box.ui.transfer.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.EventBean
import com.selrenex.box.data.LocalFolderData
import com.selrenex.box.data.LocalObjectData
import com.selrenex.box.databinding.ActivitySelectDownLinkPathBinding
import com.selrenex.box.thread.DocumentScanThread
import com.selrenex.box.ui.transfer.adapter.SelectDownLinkFileAdapter
import java.io.File
import org.greenrobot.eventbus.EventBus

class SelectDownLinkPathActivity : BaseActivity<ActivitySelectDownLinkPathBinding>() {
    var mCurrentDirectory: File? = null
    /**
     * isRoot compares these strings exactly with absolutePath values, so Back stops at a root only
     * when its entry equals that absolute form.
     */
    var mRoots: List<String> = ArrayList()
    /**
     * getRoot clears and refills this list in place, while refreshData swaps in a new list; either
     * way it is then passed to the adapter.
     */
    var mList: MutableList<LocalObjectData> = ArrayList()
    private lateinit var mAdapter: SelectDownLinkFileAdapter

    override fun getLayoutId(): Int = R.layout.activity_select_down_link_path

    override fun initView() {
        mBinding.ttv.setTitle("选择下载路径")
        mBinding.ttv.tvRight.text = "选择此目录"
        mBinding.ttv.tvRight.visibility = View.VISIBLE
        setAdapter()
    }

    override fun handlerData() {
        getRoot()
    }

    override fun initClick() {
        mBinding.ttv.tvRight.setOnClickListener {
            // Nothing to select while the storage root list is shown
            val directory = mCurrentDirectory ?: return@setOnClickListener
            EventBus.getDefault().post(EventBean("LINK_DOWN_PATH", directory.absolutePath))
            finish()
        }
    }

    fun setAdapter() {
        // getRoot calls mAdapter.setList, so this must have run before getRoot.
        mAdapter = SelectDownLinkFileAdapter(mList)
        mBinding.rcv.let { recycleView ->
            recycleView.adapter = mAdapter
            recycleView.layoutManager = LinearLayoutManager(this)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.getItem(position)
            if (bean is LocalFolderData) {
                // These values are saved so that if refreshData throws, the previous directory,
                // listing and path label are put back.
                val previousDirectory = mCurrentDirectory
                val previousList = mList
                val previousPath = mBinding.tvCurPath.text
                try {
                    // Reads mList rather than bean; both are the same item while the adapter shows
                    // mList.
                    mCurrentDirectory = File(mList[position].path)
                    refreshData()
                } catch (e: Exception) {
                    mCurrentDirectory = previousDirectory
                    mList = previousList
                    mBinding.tvCurPath.text = previousPath
                    e.printStackTrace()
                }
            }
        }
    }

    fun showCurPath(path: String) {
        mBinding.tvCurPath.text = path
    }

    fun getRoot() {
        mRoots = DocumentScanThread.getSDCardPath() as ArrayList<String>
        mList.clear()
        for (i in mRoots.indices) {
            val folderData = LocalFolderData()
            val file = File(mRoots[i])
            if (file.isDirectory) {
                folderData.name = mRoots[i]
                folderData.path = file.absolutePath
                // This is the number of direct entries, or 0 when listFiles returns null.
                folderData.count = file.listFiles()?.size ?: 0
                mList.add(folderData)
            }
        }
        mAdapter.setList(mList)
    }

    fun refreshData() {
        showCurPath(mCurrentDirectory!!.absolutePath)
        val files = mCurrentDirectory!!.listFiles();
        mList = ArrayList()
        for (i in files.indices) {
            // Only visible, readable directories are listed, so plain files never appear.
            if (!files[i].isHidden && files[i].canRead()) {
                if (files[i].isDirectory) {
                    val data = LocalFolderData()
                    data.name = files[i].name
                    data.path = files[i].absolutePath
                    data.count = files[i].listFiles()?.size ?: 0
                    mList.add(data)
                }
            }
        }
        mAdapter.setList(mList)
    }

    override fun onBackPressed() {
        if (!gotoBack()) {
            super.onBackPressed()
        }
    }

    // Goes up one directory, or back to the storage root list from a root; false when already at the root list
    fun gotoBack(): Boolean {
        Log.e("TAG", "----->jordan -------mCurrentDirectory---------" + mCurrentDirectory)
        if (mCurrentDirectory != null) {
            // For example, with root "/storage/emulated/0", Back from ".../0/Download" moves to
            // the root. The next Back matches isRoot, shows the root list and clears
            // mCurrentDirectory. A third Back returns false, so the activity closes.
            val path = mCurrentDirectory!!.absolutePath
            if (isRoot(path)) {
                getRoot();
                mCurrentDirectory = null
            } else {
                mCurrentDirectory = mCurrentDirectory!!.parentFile
                refreshData()
            }
            return true
        } else {
            return false
        }
    }

    private fun isRoot(path: String): Boolean {
        for (i in mRoots.indices) {
            if (mRoots[i].equals(path)) {
                return true
            }
        }
        return false
    }

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, SelectDownLinkPathActivity::class.java))
        }
    }
}
