/*
 * Shows four fragment pages in a ViewPager, switched only by a tab bar that is built from parallel
 * title and icon arrays. setTab runs from initView and creates the fragments. It adds them to
 * mFragments in the same order as mTitles, so a tab position is also the page index. Picking tab
 * 1, 2 or 3 unregisters the timeline fragment's allSelect object from the default EventBus. The
 * back key is passed to the album fragment on tab 1 and to the timeline's allSelect on tab 0. Each
 * returns true when the activity may close.
 */
package com.selrenex.box.ui.mapstorage.activity

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.TabBean
import com.selrenex.box.databinding.ActivityMapStorageBinding
import com.selrenex.box.ui.mapstorage.fragment.AlbumFragment
import com.selrenex.box.ui.mapstorage.fragment.SearchPicFragment
import com.selrenex.box.ui.mapstorage.fragment.StarPicFragment
import com.selrenex.box.ui.mapstorage.fragment.TimelineFragment
import com.selrenex.box.ui.transfer.adapter.FragmentAdapter

import org.greenrobot.eventbus.EventBus

class MapStorageActivity: BaseActivity<ActivityMapStorageBinding>() {
    /**
     * setTab reads these arrays by the same index, so mIconSelectIds needs at least as many
     * entries as mTitles. Both must follow the order of mFragments.
     */
    private val mTitles = arrayOf("时光轴", "相册", "收藏", "搜索")
    private val mIconSelectIds = intArrayOf(
        R.drawable.ic_time_line, R.drawable.ic_album,
        R.drawable.ic_opt_star, R.drawable.ic_blue_search
    )

    /**
     * Both lists are only ever appended to, so each call to setTab adds four more entries.
     */
    private val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
    private val mFragments: ArrayList<Fragment> = ArrayList()

    companion object{
        // Starts the activity with a plain Intent that carries no extras.
        fun startAction(context: Context){
            val starter = Intent(context, MapStorageActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * These are assigned in setTab. The tab listener and onBackPressed read timeLineFra and
     * albumFra, so setTab must run before either is used.
     */
    lateinit var timeLineFra: TimelineFragment
    lateinit var albumFra: AlbumFragment
    lateinit var starFra: StarPicFragment
    lateinit var searchFra: SearchPicFragment

    /**
     * selPos holds the last position passed to onTabSelect. It starts at 0, the page shown first.
     */
    var selPos = 0
    var changeFlagYear = false
    var changeFlagMouth = false
    var changeFlagDay = false
    var changeFlagAll = false

    var isLAN = false

    override fun getLayoutId(): Int {
        return R.layout.activity_map_storage
    }

    override fun initView() {
        setTab()
    }

    override fun handlerData() {

    }

    fun initListener() {

    }

    fun setTab(){
        timeLineFra = TimelineFragment.newInstance()
        albumFra = AlbumFragment.newInstance()
        starFra = StarPicFragment.newInstance()
        searchFra = SearchPicFragment.newInstance()

        mFragments.add(timeLineFra)
        mFragments.add(albumFra)
        mFragments.add(starFra)
        mFragments.add(searchFra)

        val mAdapter = FragmentAdapter(this, mFragments)
        mBinding.vp.adapter = mAdapter
        // Swiping is turned off, so the page changes only through tab selection and stays in step
        // with the tab bar.
        mBinding.vp.setUserInputEnabled(false)

        for (i in mTitles.indices){
            // The same drawable serves as both the selected and unselected icon. Example: index 1
            // pairs the second title with ic_album twice.
            mTabEntities.add(TabBean(mTitles[i], mIconSelectIds[i], mIconSelectIds[i]))
        }
        mBinding.tab.setTabData(mTabEntities)
        mBinding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                selPos = position
                // The false argument jumps straight to the page, without a scroll animation.
                mBinding.vp.setCurrentItem(position,false)
                when(position){
                    0->{

                    }
                    1->{
                        // The isRegistered check keeps repeated moves among tabs 1 to 3 from
                        // unregistering an object that is no longer registered.
                        if (EventBus.getDefault().isRegistered(timeLineFra.allSelect)){
                            EventBus.getDefault().unregister(timeLineFra.allSelect)
                        }
                    }
                    2->{
                        if (EventBus.getDefault().isRegistered(timeLineFra.allSelect)){
                            EventBus.getDefault().unregister(timeLineFra.allSelect)
                        }
                    }
                    3->{
                        if (EventBus.getDefault().isRegistered(timeLineFra.allSelect)){
                            EventBus.getDefault().unregister(timeLineFra.allSelect)
                        }
                    }
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })

    }

    /**
     * On tab 1 or tab 0, the fragment handles back first, and the activity closes only when that
     * handler returns true. On tabs 2 and 3, back closes the activity at once.
     */
    override fun onBackPressed() {
        if (mBinding.tab.currentTab == 1){
            if (albumFra.onBackPress()){
                super.onBackPressed()
            }
        }else if (mBinding.tab.currentTab == 0){
            if (timeLineFra.allSelect.onBackPress()){
                super.onBackPressed()
            }
        }else{
            super.onBackPressed()
        }
    }
}
