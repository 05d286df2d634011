/*
 * Rejects a rename whose new name equals any listed item's name, and otherwise hands the event to
 * the operation view.
 */
package com.selrenex.box.ui.common.activity

import com.selrenex.box.bean.EventBean
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.tools.ReminderToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 重命名等操作事件处理
 * @receiver BrowseFileHttpActivity
 * @param evetBean EventBean<Any>
 */
suspend fun BrowseFileHttpActivity.renameOptTask(evetBean: EventBean<Any>) {
    // A null value throws here; matching is exact and case-sensitive, so "a.txt" and "A.txt"
    // differ.
    val rename: String = evetBean.value!!.toString()
    //判断重命名文件名是否已经存在
    val isExistName: Boolean = withContext(Dispatchers.IO) {
        var isExistName = false
        for (datum: CloudObjectData in mAdapter.data) {
            if (datum.name == rename) {
                isExistName = true
                break
            }
        }
        isExistName
    }
    if (isExistName) {
        ReminderToast.show(this, "文件名已存在")
        return
    }
    mBinding.optFile.optToData(evetBean)
}
