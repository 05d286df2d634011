package com.selrenex.box.ui.share.fragment

import com.selrenex.box.bean.ShareMeToBean

/**
 * Removes the given item from the adapter.
 */
fun ShareMeToFragment.removeFromAdapter(entry: ShareMeToBean) {
    mAdapter.remove(entry)
}
