package com.selrenex.box.ui.share.activity

import com.selrenex.box.data.CloudObjectData

fun removeDatum(activity: ShareFolderActivity, datum: CloudObjectData) {
    // Removes from the adapter only.
    // The item itself is removed, not the item at a position.
    activity.mAdapter.remove(datum)
}

fun removeDatumAndResetSelectAll(activity: ShareFolderActivity, datum: CloudObjectData) {
    activity.mAdapter.remove(datum)
    // After a removal the label goes back to "全选".
    activity.mBinding.tvRight.text = "全选"
}
