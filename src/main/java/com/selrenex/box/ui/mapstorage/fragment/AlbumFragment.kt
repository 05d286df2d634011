/*
 * Shows an album as a stack of child fragments inside the fl container: first the folder list,
 * then a picture list for a chosen folder. initView must run before toPicFragment, which replaces
 * the current child and adds one more back-stack entry.
 */
package com.selrenex.box.ui.mapstorage.fragment

import android.os.Bundle

import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.databinding.FraAlbumBinding

class AlbumFragment : BaseFragment<FraAlbumBinding>() {

    companion object {
        fun newInstance(): AlbumFragment {
            val args = Bundle()
            val fragment = AlbumFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var folderFragment: AlbumFolderFragment
    lateinit var picFragment: AlbumPicFragment

    override fun getLayoutId(): Int {
        return R.layout.fra_album
    }

    override fun initView() {
        folderFragment = AlbumFolderFragment.newInstance()
        childFragmentManager.beginTransaction().add(R.id.fl, folderFragment).addToBackStack("albumFragment").commit()
        initListener()
    }

    override fun handlerData() {

    }

    fun initListener() {

    }

    fun toPicFragment(mntDir: String, folderID: Long) {
        picFragment = AlbumPicFragment.newInstance(mntDir, folderID)
        childFragmentManager.beginTransaction().replace(R.id.fl, picFragment).addToBackStack("picFragment").commit()
    }

    fun onBackPress(): Boolean {
        // The first folder add is also on the back stack, so a count of 1 means the folder list is
        // showing. True then tells the caller to handle back; otherwise one level is popped.
        if (childFragmentManager.backStackEntryCount == 1) {
            return true
        } else {
            childFragmentManager.popBackStack()
            return false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
