/*
 * Lets the user pick videos from device folders and either hand them to an upload panel or queue
 * them into a safe-box directory. The shared RecyclerView rcv swaps between the folder adapter and
 * the file adapter, and the adapter currently attached tells which level is showing. Selection
 * changes on the file list drive the title, the select-all toggle and the visibility of the upload
 * panel. EventBus is registered in initView and unregistered in onDestroy, with each received
 * event passed to the upload panel. initClick dereferences mAdapter, which only setAdapter
 * assigns, so initView must run before initClick.
 */
package com.selrenex.box.ui.transfer.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.EventBean
import com.selrenex.box.bean.VideoAlbumItemBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.LocalFileData
import com.selrenex.box.data.LocalObjectData
import com.selrenex.box.data.entity.TransferUploadEntity
import com.selrenex.box.databinding.ActivitySelectVideoBinding
import com.selrenex.box.db.N2MediaStoryDatabase
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.transfer.adapter.SelectFileAdapter
import com.selrenex.box.ui.transfer.adapter.SelectFolderAdapter
import com.selrenex.box.ui.view.UploadToView
import com.selrenex.common.tools.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SelectVideoActivity : BaseActivity<ActivitySelectVideoBinding>() {

    lateinit var mAdapter: SelectFileAdapter
    var mList: ArrayList<LocalObjectData> = ArrayList()
    var mFolderList: MutableList<VideoAlbumItemBean> = mutableListOf()
    lateinit var folderAdapter: SelectFolderAdapter

    var isSafeBox = false
    private var safeBoxPath = ""
    var upPath = ""

    companion object {
        /**
         * Both extras are always written, so a caller that passes neither gets normal mode with an
         * empty upload path.
         */
        fun startAction(context: Context, isSafeBox: Boolean = false, upPath: String = "") {
            val intent = Intent(context, SelectVideoActivity::class.java)
            intent.putExtra("isSafeBox", isSafeBox)
            intent.putExtra("upPath", upPath)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_video
    }

    override fun initView() {
        mBinding.ttv.setTitle("视频")
        isSafeBox = intent.getBooleanExtra("isSafeBox", false)
        // Kotlin's toString on a null String? yields the text null, so a missing extra becomes
        // that word rather than an empty string.
        upPath = intent.getStringExtra("upPath").toString()

        EventBus.getDefault().register(this)

        // setAdapter runs before setFolderAdapter, so the folder list is the adapter left on rcv
        // when the screen opens.
        setAdapter()
        setFolderAdapter()

        if (isSafeBox) {
            mBinding.upTo.visibility = View.GONE
            mBinding.tvAddSafeBox.visibility = View.VISIBLE
            // safeBoxPath is only filled in safe-box mode, and the add button checks it for
            // emptiness before queuing anything.
            safeBoxPath = AppConfig.mntDir + "/.safebox"
        } else {
            LogUtil.logd("upPath = $upPath")
            mBinding.upTo.setPath(upPath)
        }
    }

    override fun handlerData() {
        getFolderData()
    }

    override fun initClick() {
        mBinding.upTo.setObtainSelectDataListener(object :
            UploadToView.ObtainSelectDataListener {
            override fun getSelectData(): MutableList<LocalFileData> {
                return mAdapter.getSelectAll()
            }
        })
        mAdapter.setOnCheckPosition(object : SelectFileAdapter.OnCheckPos {
            override fun checkPos(position: Int) {
                val count = mAdapter.getSelectCount()
                // With 5 files shown, 5 checked shows the deselect-all label, 3 checked shows the
                // select-all label, and 0 hides the text and shows the right icon instead.
                mBinding.ttv.setTitle(if (count == 0) "视频" else "已选中${count}条")
                if (count == 0) {
                    mBinding.ttv.imgRight.visibility = View.VISIBLE
                    mBinding.ttv.tvRight.visibility = View.GONE
                    // In safe-box mode the upload panel stays hidden throughout, because initView
                    // already replaced it with the add button.
                    if (!isSafeBox) {
                        mBinding.upTo.visibility = View.GONE
                    }
                } else if (count == mAdapter.data.size) {
                    mBinding.ttv.imgRight.visibility = View.GONE
                    mBinding.ttv.tvRight.visibility = View.VISIBLE
                    mBinding.ttv.tvRight.text = "全不选"
                    if (!isSafeBox) {
                        mBinding.upTo.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.ttv.imgRight.visibility = View.GONE
                    mBinding.ttv.tvRight.visibility = View.VISIBLE
                    mBinding.ttv.tvRight.text = "全选"
                    if (!isSafeBox) {
                        mBinding.upTo.visibility = View.VISIBLE
                    }
                }
            }
        })
        mBinding.ttv.tvRight.setOnClickListener {
            // The toggle decides its action from its own label, so the label text is the only
            // record of which mode it is in.
            if (mBinding.ttv.tvRight.text == "全选") {
                mBinding.ttv.tvRight.text = "全不选"
                mAdapter.setPositionAll(true)
                if (!isSafeBox) {
                    mBinding.upTo.visibility = View.VISIBLE
                }
            } else {
                mBinding.ttv.tvRight.text = "全选"
                mAdapter.setPositionAll(false)
                // After deselecting all, the text button is hidden, which matches the zero-count
                // case in checkPos.
                mBinding.ttv.tvRight.visibility = View.GONE
                if (!isSafeBox) {
                    mBinding.upTo.visibility = View.GONE
                }
            }
        }
        mBinding.tvAddSafeBox.setOnClickListener {
            if (safeBoxPath.isEmpty()) {
                ReminderToast.show(this, "保险箱地址获取失败")
                return@setOnClickListener
            }

            // Nothing is queued when no file is checked.
            val list: MutableList<LocalFileData> = mAdapter.getSelectAll()

            if (list.isEmpty()) {
                return@setOnClickListener
            }

            lifecycleScope.launch {
                val transList = withContext(Dispatchers.IO) {
                    val tranAll = mutableListOf<TransferUploadEntity>()
                    for (localFileData in list) {
                        val fileOralName = localFileData.name
                        // keep only the part after the last '^'
                        val fileTransName = fileOralName.substring(
                            fileOralName.lastIndexOf("^") + 1,
                            fileOralName.length
                        )
                        // Each file's returned entities are added to one combined list, which
                        // decides the message shown afterwards.
                        val transList = mApplication.sendMessageXpp(
                            "$safeBoxPath/$fileTransName",
                            localFileData,
                            true
                        )

                        tranAll.addAll(transList)
                    }
                    tranAll
                }
                // This runs on the main thread after the IO block returns, and clears every check
                // once the files have been handed off.
                mAdapter.setPositionAll(false)
                // An empty combined result shows the queued toast, while any returned entity opens
                // the dialog whose text says the data already exists and was merged.
                if (transList.isEmpty()) {
                    ReminderToast.show(
                        this@SelectVideoActivity,
                        "添加到操作队列"
                    )
                } else {
                    TipsDialog.newInstance("上传数据已存在", "已合并至队列", false)
                        .addListener(object : TipsDialog.OnBtnClick {
                            override fun onConfirm() {

                            }

                            override fun onCancel() {

                            }

                        }).show(supportFragmentManager, "")
                }
            }
        }
        mBinding.ttv.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    fun getFolderData() {
        lifecycleScope.launch {
            // The field is assigned a new list here. The adapter was built around the earlier
            // empty list, so setList must be given the result.
            mFolderList = withContext(Dispatchers.IO) {
                N2MediaStoryDatabase.getVideoFolderData(this@SelectVideoActivity)
            }
            folderAdapter.setList(mFolderList)
        }
    }

    fun setFolderAdapter() {
        folderAdapter = SelectFolderAdapter(mFolderList)
        mBinding.rcv.adapter = folderAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(this)
        val emptyView =
            layoutInflater.inflate(R.layout.layout_empty, mBinding.root as ViewGroup, false)
        folderAdapter.setEmptyView(emptyView)
        // Tapping a folder keeps the same RecyclerView but attaches the file adapter and fills it
        // with that folder's items.
        folderAdapter.setOnItemClickListener { adapter, view, position ->
            mBinding.rcv.adapter = mAdapter
            mAdapter.setList(folderAdapter.getItem(position).item)
        }
    }

    fun setAdapter() {
        mAdapter = SelectFileAdapter(mList)

        mBinding.rcv.adapter = mAdapter

        mBinding.rcv.layoutManager = LinearLayoutManager(this)
        val emptyView =
            layoutInflater.inflate(R.layout.layout_empty, mBinding.root as ViewGroup, false)
        mAdapter.setEmptyView(emptyView)
        // Only updates the title. initClick sets the check callback again afterwards, with the
        // full toggle and panel logic.
        mAdapter.setOnCheckPosition(object : SelectFileAdapter.OnCheckPos {
            override fun checkPos(position: Int) {
                val count = mAdapter.getSelectCount()
                if (count == 0) {
                    mBinding.ttv.setTitle("视频")
                } else {
                    mBinding.ttv.setTitle("已选中${count}条")
                }
            }
        })
    }

    @Subscribe
    fun optToData(evetBean: EventBean<Any>) {
        mBinding.upTo.optToData(evetBean)
    }

    override fun onBackPressed() {
        // Comparing the attached adapter is how back navigation tells that the file level is
        // showing.
        if (mBinding.rcv.adapter == mAdapter) {
            mBinding.ttv.tvRight.visibility = View.GONE
            mBinding.upTo.visibility = View.GONE
            // Checks are cleared before leaving, so reopening a folder starts with nothing
            // selected.
            mAdapter.setPositionAll(false)
            mBinding.rcv.adapter = folderAdapter
            // Reloads the folder data that getFolderData last stored.
            folderAdapter.setList(mFolderList)
        } else {
            super.onBackPressed()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initView so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this)
    }

}
