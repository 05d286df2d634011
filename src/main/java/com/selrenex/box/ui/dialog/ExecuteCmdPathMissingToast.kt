/*
 * Shows a reminder toast in the host activity reporting a missing file path.
 */
package com.selrenex.box.ui.dialog

import com.selrenex.box.tools.ReminderToast

internal fun OptOfflineTaskDialog.showPathMissingToast() {
    ReminderToast.show(requireActivity(), "任务操作失败，文件路径不存在")
}
