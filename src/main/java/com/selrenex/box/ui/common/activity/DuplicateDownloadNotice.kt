/*
 * Shows a toast saying that this download task already exists.
 */
package com.selrenex.box.ui.common.activity

import com.selrenex.box.tools.ReminderToast

class DuplicateDownloadNotice(private val activity: BrowseFileHttpActivity) {
    fun execute() {
        ReminderToast.show(activity, "已存在该下载任务")
    }
}
