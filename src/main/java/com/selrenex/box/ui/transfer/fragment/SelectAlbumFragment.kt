/*
 * Hosts album picture selection in a child container. It starts with the album grid and swaps in a
 * per-album view when an EventBus event asks for one. initView registers for events before adding
 * the first child, and onDestroy unregisters. Back handling and getCheckList both read the child
 * back-stack depth: one entry means the album grid is showing, and more means the per-album view
 * is.
 */
package com.selrenex.box.ui.transfer.fragment

import android.os.Bundle
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.EventBean
import com.selrenex.box.data.LocalFileData
import com.selrenex.box.databinding.FraSelectAlbumBinding
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SelectAlbumFragment : BaseFragment<FraSelectAlbumBinding>() {
    lateinit var albumFragment: SelectAlbumPicFragment
    lateinit var dateFragment: SelectAlbumPicDateFragment

    companion object {
        fun newInstance(
        ): SelectAlbumFragment {
            val args = Bundle()
            val fragment = SelectAlbumFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fra_select_album
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        albumFragment = SelectAlbumPicFragment.newInstance()
        // The grid is added with addToBackStack, so the root itself counts as one entry;
        // onBackPress and getCheckList rely on a count of 1 at the root.
        childFragmentManager.beginTransaction().add(R.id.fl, albumFragment)
            .addToBackStack("albumFragment").commit()

        initListener()
    }

    override fun handlerData() {
    }

    fun initListener() {

    }

    @Subscribe
    fun event(eventBean: EventBean<String>) {
        // The event value becomes the album name for the date fragment.
        if (eventBean.key == "SELECT_PIC_TO_DATE") {
            dateFragment = SelectAlbumPicDateFragment.newInstance(eventBean.value)
            childFragmentManager.beginTransaction().replace(R.id.fl, dateFragment)
                .addToBackStack("dateFragment")
                .commit()
        }

    }

    fun onBackPress():Boolean{
        // Returns true so the caller handles back when only the root remains; otherwise it pops
        // the per-album view and returns false.
        return if (childFragmentManager.backStackEntryCount==1){
            true
        }else{
            childFragmentManager.popBackStack()
            false
        }
    }
    fun getCheckList(): ArrayList<LocalFileData> {
        return if (childFragmentManager.backStackEntryCount==1){
            albumFragment.getCheckList()
        }else{
            dateFragment.getCheckList()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
