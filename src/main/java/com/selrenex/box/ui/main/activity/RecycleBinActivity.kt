/*
 * Recycle-bin screen built from five RecycleBinFragment pages under a tab strip, each fragment
 * created with a different numeric argument. The search box and getSelectData both forward to the
 * fragment of the current tab, chosen by tab index. Selecting a page also puts its fragment into
 * the application's mqttMsgCallback and resets the title bar. Tapping the title bar's right image
 * opens a confirmation dialog. Confirming stores two folder entries in DataHolder under
 * "OPT_TASK_DATA" and then shows OptOfflineTaskDialog with "REMOVE_RB".
 */
package com.selrenex.box.ui.main.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.FileType
import com.selrenex.box.databinding.ActivityRecycleBinBinding
import com.selrenex.box.ui.dialog.OptOfflineTaskDialog
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.main.fragment.RecycleBinFragment
import com.selrenex.box.ui.transfer.adapter.FragmentAdapter
import com.selrenex.box.ui.view.CarpageView
import com.selrenex.box.ui.view.TitleView
import com.selrenex.common.netlisterner.utils.DataHolder
import com.selrenex.common.tools.LogUtil
import com.ruffian.library.widget.REditText

class RecycleBinActivity : BaseActivity<ActivityRecycleBinBinding>() {
    /**
     * List index is the page position. Index i must match mTitles[i] and branch i of every when
     * that reads tab.currentTab.
     */
    private var mFragments = ArrayList<Fragment>()
    private val mTitles = arrayOf("全部", "文档", "图片","视频","音乐")
    /**
     * These lateinit fields are set only by setTab during initView. The search watcher and
     * getSelectData use them, so neither works before initView has run.
     */
    lateinit var allFragment: RecycleBinFragment
    lateinit var docFragment: RecycleBinFragment
    lateinit var picFragment: RecycleBinFragment
    lateinit var videoFragment: RecycleBinFragment
    lateinit var audioFragment: RecycleBinFragment

    override fun getLayoutId(): Int {
        return R.layout.activity_recycle_bin
    }

    override fun initView() {
        mBinding.ttv.setTitle("回收箱")
        setTab()
        // Runs after setTab, so the image is shown once the pages exist.
        mBinding.ttv.setRightImg(R.drawable.ic_gray_recycle)
    }

    override fun handlerData() {
    }

    override fun initClick() {
        mBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            // The whole current text is forwarded on every edit, not just the change. For example,
            // typing "a" then "b" on tab 2 calls picFragment.searchFile("a") and then
            // picFragment.searchFile("ab"). An unknown tab index falls back to the all fragment.
            override fun afterTextChanged(s: Editable?) {
                LogUtil.logd("addTextChangedListener  = $s")
                when (mBinding.tab.currentTab) {
                    0 -> allFragment.searchFile(s.toString())
                    1 -> docFragment.searchFile(s.toString())
                    2 -> picFragment.searchFile(s.toString())
                    3 -> videoFragment.searchFile(s.toString())
                    4 -> audioFragment.searchFile(s.toString())
                    else -> allFragment.searchFile(s.toString())
                }
            }
        })
        mBinding.ttv.imgRight.setOnClickListener {
            TipsDialog.newInstance("清空回收站", "确定清空回收站吗?")
                .addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {
                        // The trash root is mntDir, then the user name, then ".Trash". With mntDir
                        // "/mnt" and user "u", both entries get path "/mnt/u/.Trash", with names
                        // "files" and "info", marked as folders.
                        val filePath = AppConfig.mntDir + "/" + mApplication.userName + "/.Trash"
                        val sPath = "$filePath/files"
                        val iPath = "$filePath/info"
                        val list = ArrayList<CloudFileData>()
                        val data = CloudFileData()
                        data.path = filePath
                        data.name = "files"
                        data.cloudDiscType = "USB"
                        data.name = "files"
                        data.type= FileType.Folder.ordinal
                        list.add(data)
                        val dataInfo = CloudFileData()
                        dataInfo.path = filePath
                        dataInfo.name = "info"
                        dataInfo.cloudDiscType = "USB"
                        dataInfo.name = "info"
                        dataInfo.type= FileType.Folder.ordinal
                        list.add(dataInfo)
                        // The list is handed over through the DataHolder singleton, not through
                        // dialog arguments. The key must match the one the reader uses. The task
                        // dialog opens only after this confirmation.
                        DataHolder.getInstance().setData("OPT_TASK_DATA", list)
                        OptOfflineTaskDialog.newInstance("REMOVE_RB", "").show(supportFragmentManager, "")
                    }
                    override fun onCancel() {}
                }).show(supportFragmentManager, "")
        }
    }
    private fun setTab() {
        // Pages at positions 1 to 4 get the arguments 4, 3, 2 and 1, in that order. The order of
        // the add calls, not the argument, decides which tab a fragment sits under.
        mFragments.clear()
        allFragment = RecycleBinFragment.newInstance(0)
        docFragment = RecycleBinFragment.newInstance(4)
        picFragment = RecycleBinFragment.newInstance(3)
        videoFragment = RecycleBinFragment.newInstance(2)
        audioFragment = RecycleBinFragment.newInstance(1)
        mFragments.add(allFragment)
        mFragments.add(docFragment)
        mFragments.add(picFragment)
        mFragments.add(videoFragment)
        mFragments.add(audioFragment)
        val mAdapter = FragmentAdapter(this, mFragments)
        mBinding.run { //设置ViewPager2
            vp.adapter = mAdapter
            tab.setViewPager(vp, mTitles)
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The five branches differ only in which fragment becomes the application's
                    // mqttMsgCallback. Each branch also resets the title, hides tvRight and shows
                    // imgRight, so the clear-bin button reappears whenever the page changes.
                    when (position) {
                        0 -> {
                            mApplication.mqttMsgCallback= allFragment
                            mBinding.ttv.setTitle("回收站")
                            mBinding.ttv.tvRight.visibility= View.GONE
                            mBinding.ttv.imgRight.visibility= View.VISIBLE
                        }
                        1 -> {
                            mApplication.mqttMsgCallback= docFragment
                            mBinding.ttv.setTitle("回收站")
                            mBinding.ttv.tvRight.visibility= View.GONE
                            mBinding.ttv.imgRight.visibility= View.VISIBLE
                        }
                        2 -> {
                            mApplication.mqttMsgCallback= picFragment
                            mBinding.ttv.setTitle("回收站")
                            mBinding.ttv.tvRight.visibility= View.GONE
                            mBinding.ttv.imgRight.visibility= View.VISIBLE
                        }
                        3 -> {
                            mApplication.mqttMsgCallback= videoFragment
                            mBinding.ttv.setTitle("回收站")
                            mBinding.ttv.tvRight.visibility= View.GONE
                            mBinding.ttv.imgRight.visibility= View.VISIBLE
                        }
                        4 -> {
                            mApplication.mqttMsgCallback= audioFragment
                            mBinding.ttv.setTitle("回收站")
                            mBinding.ttv.tvRight.visibility= View.GONE
                            mBinding.ttv.imgRight.visibility= View.VISIBLE
                        }
                    }
                }
            })
        }
    }
    /**
     * These accessors expose binding views to other code. They are usable only after the binding
     * has been created.
     */
    fun getTTV(): TitleView {
        return mBinding.ttv
    }
    fun getEditSearch(): REditText {
        return mBinding.editSearch
    }
    fun getCarpage(): CarpageView {
        return mBinding.carpage
    }
    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, RecycleBinActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Uses the same tab-index routing as the search watcher, so the selection returned comes from
     * the visible tab, with the all fragment as the fallback.
     */
    fun getSelectData(): List<CloudObjectData> {
        return when (mBinding.tab.currentTab) {
            0 -> allFragment.getSelectData()
            1 -> docFragment.getSelectData()
            2 -> picFragment.getSelectData()
            3 -> videoFragment.getSelectData()
            4 -> audioFragment.getSelectData()
            else -> allFragment.getSelectData()
        }
    }
}
