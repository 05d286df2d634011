/*
 * Confirming the tips dialog deletes the adapter item at the stored position through the fragment,
 * while cancelling does nothing.
 */
package com.selrenex.box.ui.share.fragment

import com.selrenex.box.ui.dialog.TipsDialog

class ShareMeToFragmentDeleteFolderConfirm(
    private val fragment: ShareMeToFragment,
    private val position: Int,
): TipsDialog.OnBtnClick {


    override fun onConfirm() {
        fragment.delFolder(fragment.mAdapter.getItem(position))
    }

    override fun onCancel() {

    }
}
