/*
 * Shows a toast saying the download task already exists.
 */
package com.selrenex.box.ui.main.fragment

import com.selrenex.box.tools.ReminderToast

/**
 * 显示任务已存在提示
 */
internal fun DocFragment.showTaskExistsToast() {
    ReminderToast.show(requireActivity(), "已存在该下载任务")
}
