/*
 * Shows a fixed toast saying this download task already exists.
 */
package com.selrenex.box.ui.share.activity

import com.selrenex.box.tools.ReminderToast

internal class ShowDuplicateDownloadTask constructor(private val activity: ShareFolderActivity) {

    fun run() {
        ReminderToast.show(activity, ("已存在该下载任务"))
    }
}
