package com.selrenex.box.ui.share.fragment

import com.selrenex.box.bean.ShareMeToBean

/**
 * Removes the given item from the adapter, just as removeFromAdapter4 does.
 */
fun ShareMeToFragment.removeFromAdapter3(it: ShareMeToBean) {
    mAdapter.remove(it)
}
