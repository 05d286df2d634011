package com.selrenex.box.ui.share.activity

import com.selrenex.box.data.CloudObjectData

fun removeOfflineDatum(activity: ShareFolderActivity, datum: CloudObjectData) {
    // Removes from the adapter only.
    activity.mAdapter.remove(datum)
}

fun removeOfflineDatumAndResetSelectAll(activity: ShareFolderActivity, datum: CloudObjectData) {
    activity.mAdapter.remove(datum)
    // After a removal the label goes back to "全选".
    activity.mBinding.tvRight.text = "全选"
}

fun removeOfflineDatumOnly(activity: ShareFolderActivity, datum: CloudObjectData) {
    activity.mAdapter.remove(datum)
}
