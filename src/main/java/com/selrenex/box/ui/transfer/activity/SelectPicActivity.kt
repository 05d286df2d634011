/*
 * Hosts a four-tab picture picker (day, month and year timelines plus albums) whose current tab
 * supplies the checked files for either an upload view or a safe-box add button. setTab builds the
 * fragments and pager first, so getFraCheckList and onBackPressed can always reach them by tab
 * index. In safe-box mode the add button copies the selection through mApplication.sendMessageXpp
 * on an IO coroutine; otherwise UploadToView pulls the selection itself through a listener.
 * EventBus events received while the activity lives are forwarded to UploadToView.
 */
package com.selrenex.box.ui.transfer.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.EventBean
import com.selrenex.box.bean.PicItemBean
import com.selrenex.box.bean.SelectPicDateBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.LocalFileData
import com.selrenex.box.data.entity.TransferUploadEntity
import com.selrenex.box.databinding.ActivitySelectPicBinding
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.transfer.adapter.FragmentAdapter
import com.selrenex.box.ui.transfer.fragment.SelectAlbumFragment
import com.selrenex.box.ui.transfer.fragment.SelectMSuperFragment
import com.selrenex.box.ui.transfer.fragment.SelectPicDateFragment
import com.selrenex.box.ui.transfer.fragment.SelectYSuperFragment
import com.selrenex.box.ui.view.UploadToView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SelectPicActivity : BaseActivity<ActivitySelectPicBinding>() {

    var isSafeBox: Boolean = false
    /**
     * Stays empty unless isSafeBox is true; the add-button handler refuses to run while it is
     * empty.
     */
    var safeBoxPath: String = ""
    private val mFragments = ArrayList<Fragment>()
    /**
     * Order must match the fragment order in setTab, since tab indices 0 to 3 select the fragment
     * in getFraCheckList and onBackPressed.
     */
    private val mTitles = arrayOf("时间轴-日","时间轴-月","时间轴-年","相册")
    var upPath:String = ""

    /**
     * 存储年列表
     */
    var mYearList: ArrayList<SelectPicDateBean> = arrayListOf()
    var mMonthList: ArrayList<SelectPicDateBean> = arrayListOf()
    var albumMap : HashMap<String, java.util.ArrayList<PicItemBean>> = hashMapOf()

    /**
     * Assigned only in setTab, which initView calls before any click or back handling can touch
     * them.
     */
    lateinit var daySelect: SelectPicDateFragment
    lateinit var mouthSelect: SelectMSuperFragment
    lateinit var yearSelect: SelectYSuperFragment
    lateinit var albumSelect: SelectAlbumFragment

    override fun getLayoutId() = R.layout.activity_select_pic

    override fun initView() {
        // Paired with the unregister in onDestroy so optToData stops receiving events once the
        // activity is gone.
        EventBus.getDefault().register(this)
        isSafeBox = intent.getBooleanExtra("isSafeBox", false)
        // startAction always puts this extra, defaulting to an empty string.
        upPath = intent.getStringExtra("upPath").toString()

        setTab()

        // Safe-box mode hides the upload view and shows the add button instead, building the
        // target folder under AppConfig.mntDir.
        if (isSafeBox) {
            mBinding!!.upTo.visibility = View.GONE
            mBinding!!.tvAddSafeBox.visibility =View.VISIBLE
            safeBoxPath = AppConfig.mntDir.toString()+"/.safebox"
        }else{
            mBinding!!.upTo.setPath(upPath)
        }
    }

    override fun handlerData() {
    }

    override fun initClick() {
        mBinding!!.ttv.imgBack.setOnClickListener {
            onBackPressed()
        }
        // The upload view asks for the selection on demand, so it always gets the tab that is
        // current at that moment.
        mBinding!!.upTo.setObtainSelectDataListener(object : UploadToView.ObtainSelectDataListener {
            override fun getSelectData(): List<LocalFileData> {
                return this@SelectPicActivity.getFraCheckList()
            }
        })

        mBinding!!.tvAddSafeBox.setOnClickListener {
            if (safeBoxPath.isEmpty()){
                ReminderToast.show(this@SelectPicActivity,"保险箱地址获取失败")
                return@setOnClickListener
            }
            val uploadList = getFraCheckList()
            // An empty selection is ignored without any message.
            if(uploadList.isEmpty()) return@setOnClickListener
            lifecycleScope.launch {

                // 耗时操作放在后台线程
                val resultList = withContext(Dispatchers.IO) {
                    val tranAll = java.util.ArrayList<TransferUploadEntity>()
                    uploadList.forEachIndexed { index, localFileData ->
                        val fileOralName = localFileData.name
                        // Keeps the text after the last '^', so "a^b^c.jpg" gives "c.jpg"; with no
                        // '^', lastIndexOf returns -1 and the whole name is kept.
                        val fileTransName = fileOralName.substring(fileOralName.lastIndexOf("^")+1, fileOralName.length)
                        // Every returned entity is gathered so the caller can tell whether any
                        // entries came back.
                        val transList = mApplication.sendMessageXpp(safeBoxPath+"/"+fileTransName, localFileData,true)
                        tranAll.addAll(transList)
                    }
                    tranAll
                }

                // An empty result shows a toast; any returned entries show a dialog whose buttons
                // do nothing.
                if(resultList.isEmpty()){
                    ReminderToast.show(this@SelectPicActivity,"添加到操作队列")
                }else{
                    TipsDialog.newInstance("上传数据已存在", "已合并至队列", false)
                        .addListener(object : TipsDialog.OnBtnClick {
                            override fun onConfirm() {
                            }

                            override fun onCancel() {
                            }
                        })
                        .show(supportFragmentManager, "")
                }

            }

        }
    }

    /**
     * Any tab index outside 0 to 3 returns an empty list.
     */
    fun getFraCheckList():List<LocalFileData>{
        var list:List<LocalFileData> = ArrayList()
        when(mBinding!!.tablayout.currentTab){
            0 ->{
                list = daySelect.getCheckList()
            }
            1 ->{
                list = mouthSelect.getCheckList()
            }
            2 ->{
                list = yearSelect.getCheckList()
            }
            3 ->{
                list = albumSelect.getCheckList()
            }
        }
        return list
    }

    private fun setTab(){
        daySelect = SelectPicDateFragment.newInstance(0)
        mouthSelect = SelectMSuperFragment.newInstance()
        yearSelect = SelectYSuperFragment.newInstance()
        albumSelect = SelectAlbumFragment.newInstance()

        mFragments.add(daySelect)
        mFragments.add(mouthSelect)
        mFragments.add(yearSelect)
        mFragments.add(albumSelect)

        val mAdapter = FragmentAdapter(this, mFragments)
        mBinding!!.vp.adapter = mAdapter
        mBinding!!.tablayout.setViewPager(mBinding!!.vp, mTitles)
    }

    /**
     * Runs for every EventBus post of EventBean while registered and hands it to the upload view
     * unchanged.
     */
    @Subscribe
    fun optToData(evetBean: EventBean<Any>) {
        mBinding!!.upTo.optToData(evetBean)
    }
    /**
     * On tabs 1 to 3 the fragment handles back first, and the activity only closes when
     * onBackPress returns true; tab 0 closes at once.
     */
    override fun onBackPressed() {
        if(mBinding!!.tablayout.currentTab == 3){
            if(albumSelect.onBackPress()){
                super.onBackPressed()
            }
        }else if(mBinding!!.tablayout.currentTab == 1){
            if(mouthSelect.onBackPress()){
                super.onBackPressed()
            }
        }else if(mBinding!!.tablayout.currentTab == 2){
            if(yearSelect.onBackPress()){
                super.onBackPressed()
            }
        }else {
            super.onBackPressed()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Both extras are always written, so initView reads defined values even when callers omit
         * the arguments.
         */
        fun startAction(context: Context, isSafeBox: Boolean = false, upPath:String = "") {
            val intent = Intent(context, SelectPicActivity::class.java)
            intent.putExtra("isSafeBox",isSafeBox)
            intent.putExtra("upPath",upPath)
            context.startActivity(intent)
        }
    }
}
