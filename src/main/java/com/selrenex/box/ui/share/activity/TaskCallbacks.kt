package com.selrenex.box.ui.share.activity

import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.db.DatabaseManager

fun countWaitOrRunningTasks(): Int {
    // Counts waiting or running tasks with a database query on the caller's thread.
    return DatabaseManager.db.optTaskDao.getTaskWaitOrRunningCount()
}

fun removeTaskDatum(activity: ShareFolderActivity, datum: CloudObjectData) {
    activity.mAdapter.remove(datum)
}

fun removeTaskDatumAndResetSelectAll(activity: ShareFolderActivity, datum: CloudObjectData) {
    activity.mAdapter.remove(datum)
    // After a removal the label goes back to "全选".
    activity.mBinding.tvRight.text = "全选"
}
