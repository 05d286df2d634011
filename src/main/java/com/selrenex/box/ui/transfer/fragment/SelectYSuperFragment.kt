package com.selrenex.box.ui.transfer.fragment

import android.os.Bundle
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.EventBean
import com.selrenex.box.data.LocalFileData
import com.selrenex.box.databinding.FraSelectAlbumBinding
import com.selrenex.common.tools.LogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SelectYSuperFragment : BaseFragment<FraSelectAlbumBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fra_select_album
    }

    override fun initView() {
        // Registers so that event() receives posts on the default bus; onDestroy unregisters it.
        EventBus.getDefault().register(this)

        listFragment = SelectPicMAndYFragment.newInstance(2)

        // The list child is put on the back stack, so a back stack count of 1 means only the list
        // is showing, which onBackPress and getCheckList both rely on.
        childFragmentManager.beginTransaction().add(R.id.fl, listFragment).addToBackStack("listYFragment").commit()

        initListener()


    }
    companion object {
        fun newInstance(): SelectYSuperFragment {
            val args = Bundle()

            val fragment = SelectYSuperFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun handlerData() {

    }

    fun initListener() {

    }

    lateinit var listFragment: SelectPicMAndYFragment

    lateinit var moreFragment:SelectPicYAndMMoreFragment

    @Subscribe
    fun event(eventBean: EventBean<Int>) {
        LogUtil.logd("event eventBean.key = ${eventBean.key}")
        // A "SELECT_Y_POS" event opens the detail child for the posted value, with mode 2 as the
        // list uses. Because it replaces the list on the back stack, popping restores the list.
        if (eventBean.key.equals("SELECT_Y_POS")) {
            moreFragment = SelectPicYAndMMoreFragment.newInstance(eventBean.value, 2)

            childFragmentManager.beginTransaction().replace(R.id.fl, moreFragment).addToBackStack("moreYFragment").commit()
        }
    }

    /**
     * Returns true when only the list entry remains, so the caller handles back. Otherwise it pops
     * the detail child and returns false.
     */
    fun onBackPress(): Boolean {

        if (childFragmentManager.backStackEntryCount == 1) {
            return true
        }
        childFragmentManager.popBackStack()
        return false
    }

    /**
     * Reads the selection from the list at depth 1 and from the detail child at any other depth.
     */
    fun getCheckList(): ArrayList<LocalFileData> {
        if (childFragmentManager.backStackEntryCount == 1) {
            return listFragment.getCheckList()
        }
        return moreFragment.getCheckList()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
