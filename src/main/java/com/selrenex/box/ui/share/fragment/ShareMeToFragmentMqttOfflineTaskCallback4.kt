package com.selrenex.box.ui.share.fragment

import com.selrenex.box.bean.ShareMeToBean

/**
 * Removes the given item from the adapter, just as removeFromAdapter3 does.
 */
fun ShareMeToFragment.removeFromAdapter4(it: ShareMeToBean) {
    mAdapter.remove(it)
}
