/*
 * Lets the user pick local documents found by a background scan, then either hand them to the
 * upload view or queue them for the safe box. DocumentScanThread posts each document it finds to
 * mUIHandler with what 1000, and the handler appends it to mList and refreshes the adapter. The
 * title bar toggles select-all and shows the selected count. EventBus is registered in initView
 * and unregistered in onDestroy, and each event in between is passed to the upload view.
 */
package com.selrenex.box.ui.transfer.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.EventBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.LocalFileData
import com.selrenex.box.data.LocalObjectData
import com.selrenex.box.databinding.ActivitySelectDocBinding
import com.selrenex.box.thread.DocumentScanThread
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.transfer.adapter.SelectAllFileAdapter
import com.selrenex.box.ui.view.UploadToView
import com.selrenex.common.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 选择文档
 */
class SelectDocActivity : BaseActivity<ActivitySelectDocBinding>() {

    companion object {
        /**
         * Both values travel as extras under the keys "isSafeBox" and "upPath", which initView
         * reads back.
         */
        fun startAction(context: Context, isSafeBox: Boolean = false, upPath: String = "") {
            val intent = Intent(context, SelectDocActivity::class.java)
            intent.putExtra("isSafeBox", isSafeBox)
            intent.putExtra("upPath", upPath)
            context.startActivity(intent)
        }
    }

    /**
     * Chooses the mode: true shows the add-to-safe-box button, false shows the upload view.
     */
    var isSafeBox = false

    var upPath = ""

    private lateinit var mDocumentScanThread: DocumentScanThread

    var safeBoxPath = ""


    lateinit var mAdapter: SelectAllFileAdapter

    /**
     * One list is shared by the scan handler, which appends to it, and the adapter, which shows
     * it.
     */
    var mList = mutableListOf<LocalObjectData>()

    override fun getLayoutId(): Int = R.layout.activity_select_doc

    override fun initView() {
        mBinding.ttv.setTitle("文档")

        isSafeBox = intent.getBooleanExtra("isSafeBox", false)
        // A missing extra becomes the text "null" here, not an empty string.
        upPath = "${intent.getStringExtra("upPath")}"
        EventBus.getDefault().register(this)
        mBinding.ttv.tvRight.text = "全选"
        mBinding.ttv.tvRight.visibility = View.VISIBLE
        setAdapter()

        if (isSafeBox) {
            mBinding.upTo.visibility = View.GONE
            mBinding.tvAddSafeBox.visibility = View.VISIBLE
            // This is set only in safe-box mode, so the add button's empty-path check covers the
            // other mode.
            safeBoxPath = AppConfig.mntDir + "/.safebox"
        } else {
            LogUtil.logd("upPath = $upPath")
            mBinding.upTo.setPath(upPath)
        }
    }

    override fun handlerData() {

        // The handler must exist before the thread starts, because each found document is posted
        // to it.
        mDocumentScanThread = DocumentScanThread(this, mUIHandler)
        mDocumentScanThread.start()

    }

    override fun initClick() {
        mBinding.upTo.setObtainSelectDataListener(object : UploadToView.ObtainSelectDataListener{
            override fun getSelectData(): MutableList<LocalFileData> {
               return mAdapter.getSelectAll()
            }
        })
        mBinding.ttv.tvRight.setOnClickListener {
            val text: CharSequence = mBinding.ttv.tvRight.getText()
            // The label "全不选(...)" does not contain "全选" as one run of characters, so this check
            // tells the two states apart.
            if (text.contains("全选")) {
                // With 12 loaded items the label reads "全不选(12/12)".
                mBinding.ttv.tvRight.text = "全不选(" + mAdapter.data.size.toString() + "/" + mAdapter.data.size.toString() + ")"
                mAdapter.setPositionAll(true)
            } else {
                mBinding.ttv.tvRight.text = "全选"
                mAdapter.setPositionAll(false)
            }
        }

        mBinding.tvAddSafeBox.setOnClickListener {
            if (safeBoxPath.isEmpty()) {
                ReminderToast.show(this, "保险箱地址获取失败")
                return@setOnClickListener
            }
            val list = mAdapter.getSelectAll()
            if(list.isEmpty()) {
                return@setOnClickListener
            }
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    list.forEach {
                        val fileoralName = it.name
                        // Keeps the text after the last "^"; "a^b^doc.pdf" gives "doc.pdf", and a
                        // name with no "^" stays whole because -1 + 1 = 0.
                        val fileTransName = fileoralName.substring(fileoralName.lastIndexOf("^") + 1, fileoralName.length)
                        // Each file is queued for the path safeBoxPath/name.
                        mApplication.sendMessageXpp("$safeBoxPath/$fileTransName", it, true)
                    }
                }
                // This runs on the main thread after the whole IO loop ends, so the selection is
                // cleared only once every file is queued.
                mAdapter.setPositionAll(false)
                ReminderToast.show(this@SelectDocActivity, "添加到操作队列")
            }
        }
    }

    fun setAdapter() {
        mAdapter = SelectAllFileAdapter(mList)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(this)
        // The adapter shows this empty layout until the first scanned item arrives.
        mAdapter.setEmptyView(layoutInflater.inflate(R.layout.layout_empty, mBinding.root as ViewGroup, false))
        mAdapter.setOnCheckPosition(object : SelectAllFileAdapter.OnCheckPos {
            override fun checkPos(position: Int) {
                val count: Int = mAdapter.getSelectCount()
                if (count == 0) {
                    mBinding.ttv.setTitle("文档")
                } else {
                    // With 3 items selected the title reads "已选中3条".
                    mBinding.ttv.setTitle("已选中" + count + "条")
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mDocumentScanThread.setStop()
        // Pending scan results are dropped so that none reach the adapter after the activity is
        // destroyed.
        mUIHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    private val mUIHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1000 -> {
                    mList.add((msg.obj as LocalObjectData))
                    // Each message adds one item, but the whole list is handed to the adapter
                    // again.
                    mAdapter.setList(mList)
                }
            }
        }
    }

    /**
     * Every event from the bus is passed to the upload view unchanged.
     */
    @Subscribe
    fun optToData(evetBean:EventBean<Any>) {
        mBinding.upTo.optToData(evetBean)
    }
}
