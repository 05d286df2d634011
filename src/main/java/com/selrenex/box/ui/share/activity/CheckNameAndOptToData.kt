/*
 * Blocks a name already used by an item in the adapter; otherwise it forwards the event to the
 * binding's optFile.
 */
package com.selrenex.box.ui.share.activity

import com.selrenex.box.bean.EventBean
import com.selrenex.box.tools.ReminderToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//检测文件名是否已存在，不存在才执行操作
suspend fun checkNameAndOptToData(activity: ShareFolderActivity, evetBean: EventBean<Any>) {
    // The event value, turned into a string, is compared exactly, case included, with each item's
    // name.
    val rename = evetBean.value.toString()
    var isExistName = false
    withContext(Dispatchers.IO) {
        for (datum in activity.mAdapter.data) {
            if (datum.name == rename) {
                isExistName = true
                break
            }
        }
    }
    if (isExistName) {
        ReminderToast.show(activity, "文件名已存在")
        return
    }
    activity.mBinding.optFile.optToData(evetBean)
}
