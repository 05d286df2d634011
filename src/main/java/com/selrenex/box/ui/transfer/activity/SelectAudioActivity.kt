/*
 * Shows the device's audio entries as a selectable list and lets the user either upload the chosen
 * files through the upload bar or queue them into a safe box directory. The caller's extras choose
 * the mode: safe box mode hides the upload bar and shows the add button. The entry list is read
 * from the media database on the IO dispatcher and handed to the adapter on the main thread.
 * Selection changes update the title and the select-all label. EventBus events are forwarded to
 * the upload bar between registration in initView and unregistration in onDestroy.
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
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.LocalFileData
import com.selrenex.box.data.LocalObjectData
import com.selrenex.box.databinding.ActivitySelectAudioBinding
import com.selrenex.box.db.N2MediaStoryDatabase
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.transfer.adapter.SelectAllFileAdapter
import com.selrenex.box.ui.view.UploadToView
import com.selrenex.common.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SelectAudioActivity :BaseActivity<ActivitySelectAudioBinding>() {
    var mList:MutableList<LocalObjectData> = mutableListOf()
    /**
     * Assigned only in setAdapter, so handlerData and initClick may touch it only after initView
     * has run.
     */
    lateinit var mAdapter: SelectAllFileAdapter
    var isSafeBox = false
    /**
     * Stays empty unless safe box mode is on, which the add button's click handler relies on to
     * refuse the action.
     */
    private var safeBoxPath = ""
    var upPath : String = ""

    companion object{
        fun startAction(context: Context, isSafeBox:Boolean = false, upPath:String = "") {
            val intent = Intent(context, SelectAudioActivity::class.java)
            intent.putExtra("isSafeBox",isSafeBox)
            intent.putExtra("upPath",upPath)
            context.startActivity(intent)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_select_audio
    }

    override fun initView() {
        mBinding.ttv.setTitle("音频")

        isSafeBox = intent.getBooleanExtra("isSafeBox",false)
        // If the extra is absent, toString on the null result yields the text "null", not an empty
        // string.
        upPath = intent.getStringExtra("upPath").toString()
        // Registered before any event can arrive; paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        setAdapter()
        if (isSafeBox){
            mBinding.upTo.visibility = View.GONE
            mBinding.tvAddSafeBox.visibility = View.VISIBLE
            safeBoxPath = AppConfig.mntDir + "/.safebox"
        }else{
            LogUtil.logd("upPath = $upPath")
            mBinding.upTo.setPath(upPath)
        }
    }

    override fun handlerData() {
        lifecycleScope.launch {
            // The adapter was built around the old empty list, so the fresh list must be passed in
            // through setList.
            mList = withContext(Dispatchers.IO){
                N2MediaStoryDatabase.getAudioData(this@SelectAudioActivity)
            }
            mAdapter.setList(mList)
        }
    }

    override fun initClick() {
        mBinding.upTo.setObtainSelectDataListener(object : UploadToView.ObtainSelectDataListener {
            override fun getSelectData(): MutableList<LocalFileData> {
                return mAdapter.getSelectAll()
            }
        })

        mAdapter.setOnCheckPosition(object : SelectAllFileAdapter.OnCheckPos {
            override fun checkPos(position: Int) {
                val selectCount = mAdapter.getSelectCount()
                // With 3 entries checked the title reads "已选中3条"; with none it goes back to "音频".
                mBinding.ttv.setTitle(if (selectCount == 0) "音频" else "已选中${selectCount}条")
                // Three header states: nothing selected shows the right image; every row selected
                // offers "全不选"; a partial selection offers "全选". With 5 rows and 5 checked, the
                // second branch is taken.
                if (mAdapter.getSelectCount() == 0) {
                    mBinding.ttv.getImgRight().visibility = View.VISIBLE
                    mBinding.ttv.getTvRight().visibility = View.GONE

                } else if (mAdapter.getSelectCount() == mAdapter.data.size) {
                    mBinding.ttv.getImgRight().visibility = View.GONE
                    mBinding.ttv.getTvRight().visibility = View.VISIBLE
                    mBinding.ttv.getTvRight().text = "全不选"
                } else {
                    mBinding.ttv.getImgRight().visibility = View.GONE
                    mBinding.ttv.getTvRight().visibility = View.VISIBLE
                    mBinding.ttv.getTvRight().text = "全选"
                }
            }
        })

        mBinding.ttv.getTvRight().setOnClickListener {
            // The current label decides the toggle, so the label and the adapter's selection must
            // stay in step through checkPos.
            if (mBinding.ttv.getTvRight().text.equals("全选")) {
                mBinding.ttv.getTvRight().text = "全不选"
                mAdapter.setPositionAll(true)
            } else {
                mBinding.ttv.getTvRight().text = "全选"
                mAdapter.setPositionAll(false)
            }
        }

        mBinding.tvAddSafeBox.setOnClickListener {
            if (safeBoxPath.isEmpty()){
                ReminderToast.show(this,"保险箱地址获取失败")
                return@setOnClickListener
            }
            val list = mAdapter.getSelectAll()
            if (list.isEmpty()){
                return@setOnClickListener
            }
            lifecycleScope.launch {
                withContext(Dispatchers.IO){
                    for (localFileData in list){
                        val fileOralName = localFileData.name
                        // Keep only the part of the name after the last '^'
                        val fileTransName = fileOralName.substring(fileOralName.lastIndexOf("^") + 1, fileOralName.length)
                        // Each file is sent separately with its target path under the safe box
                        // directory.
                        mApplication.sendMessageXpp(safeBoxPath +"/"+ fileTransName, localFileData,true)
                    }
                }
                // Runs back on the main thread after every file has been queued, so the selection
                // is cleared only once.
                mAdapter.setPositionAll(false)
                ReminderToast.show(this@SelectAudioActivity,"添加到操作队列")
            }

        }
    }

    fun setAdapter() {
        mAdapter = SelectAllFileAdapter(mList)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(this)
        val emptyView: View = layoutInflater.inflate(R.layout.layout_empty, mBinding.root as ViewGroup, false)
        mAdapter.setEmptyView(emptyView)

        mAdapter.setOnCheckPosition(object : SelectAllFileAdapter.OnCheckPos {
            override fun checkPos(position: Int) {
                val selectCount = mAdapter.getSelectCount()
                if (selectCount == 0){
                    mBinding.ttv.setTitle("音频")
                }else{
                    mBinding.ttv.setTitle("已选中${selectCount}条")
                }

            }
        })
    }

    /**
     * No thread mode is given, so EventBus uses its default and delivers on the posting thread.
     */
    @Subscribe
    fun optToData(evetBean: EventBean<Any>) {
        mBinding.upTo.optToData(evetBean)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
