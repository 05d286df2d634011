/*
 * Holds a small stack of child fragments in R.id.fl: the list fragment is added first, and a
 * "SELECT_M_POS" event replaces it with a detail fragment for the position it carries. The
 * fragment registers with EventBus in initView and unregisters in onDestroy. onBackPress and
 * getCheckList both read the child back-stack count, where 1 means the list is showing and
 * anything else means the detail is.
 */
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

class SelectMSuperFragment : BaseFragment<FraSelectAlbumBinding>() {

    companion object {
        fun newInstance(): SelectMSuperFragment {
            val args = Bundle()
            val fragment = SelectMSuperFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var listFragment: SelectPicMAndYFragment
    lateinit var moreFragment: SelectPicYAndMMoreFragment
    override fun getLayoutId(): Int = R.layout.fra_select_album

    override fun initView() {
        EventBus.getDefault().register(this)
        listFragment = SelectPicMAndYFragment.newInstance(1)
        // The add goes on the back stack, so the count is 1 while only the list is shown.
        childFragmentManager.beginTransaction().add(R.id.fl,listFragment).addToBackStack("listMFragment").commit()
        initListener()
    }

    override fun handlerData() {

    }

    fun initListener() {

    }

    @Subscribe
    fun event(eventBean:EventBean<Int>){
        LogUtil.logd("event eventBean.key = ${eventBean.key}")
        when(eventBean.key){
            "SELECT_M_POS"->{
                // The detail is built from the event's value, with the same 1 that listFragment
                // was given.
                moreFragment = SelectPicYAndMMoreFragment.newInstance(eventBean.value,1)
                childFragmentManager.beginTransaction().replace(R.id.fl,moreFragment).addToBackStack("moreMFragment").commit()
            }
        }
    }
    fun onBackPress():Boolean{
        // With list and detail on the stack (count 2), back pops to the list and returns false. At
        // count 1 it returns true and leaves the back press to the caller.
        if(childFragmentManager.backStackEntryCount == 1){
            return true
        }
        childFragmentManager.popBackStack()
        return false
    }

    fun getCheckList(): ArrayList<LocalFileData> {
        // The check list comes from whichever child is showing, judged by the same count test as
        // onBackPress.
        return if(childFragmentManager.backStackEntryCount == 1){
            listFragment.getCheckList()
        }else{
            moreFragment.getCheckList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initView, so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
    }


}
