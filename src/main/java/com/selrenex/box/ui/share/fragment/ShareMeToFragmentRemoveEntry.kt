/*
 * Calling execute removes the bean given at construction from the fragment's adapter.
 */
package com.selrenex.box.ui.share.fragment

import com.selrenex.box.bean.ShareMeToBean

class ShareMeToFragmentRemoveEntry(
    private val fragment: ShareMeToFragment,
    private val datum: ShareMeToBean,
) {

    fun execute() {
        fragment.mAdapter.remove(datum)
    }
}
