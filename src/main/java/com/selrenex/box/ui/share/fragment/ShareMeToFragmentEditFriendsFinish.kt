/*
 * When the edit-friends dialog finishes, the fragment refreshes its list and then calls
 * cloudFileList with null.
 */
package com.selrenex.box.ui.share.fragment

import com.selrenex.box.ui.dialog.ShareEditFriendsDialog

class ShareMeToFragmentEditFriendsFinish(
    private val fragment: ShareMeToFragment,
) : ShareEditFriendsDialog.OnBtnClick {

    override fun finish() {
        fragment.refreshList()
        fragment.cloudFileList(null)
    }
}
