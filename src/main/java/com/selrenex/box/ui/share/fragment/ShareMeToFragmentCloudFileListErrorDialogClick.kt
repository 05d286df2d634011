/*
 * Supplies a tips dialog listener whose confirm and cancel do nothing.
 */
package com.selrenex.box.ui.share.fragment

import com.selrenex.box.ui.dialog.TipsDialog

class ShareMeToFragmentCloudFileListErrorDialogClick() :
    TipsDialog.OnBtnClick {
    override fun onConfirm() {

    }

    override fun onCancel() {

    }

}
