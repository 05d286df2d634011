/*
 * Puts tasks already found in the database ahead of all other tasks in cmdList, submits them in
 * that order with main-thread progress updates, then clears all three lists.
 */
package com.selrenex.box.ui.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CoroutineScope.submitAllCmdTasks(dialog: OptOfflineTaskDialog) {
    dialog.cmdList.addAll(dialog.cmdExistList)
    dialog.cmdList.addAll(dialog.cmdOtherList)
    dialog.cmdList.indices.forEach {
        launch(Dispatchers.Main) { dialog.updateProgress(it) }
        dialog.taskSubmitToBox(dialog.cmd, dialog.cmdList[it])
    }
    dialog.cmdList.clear()
    dialog.cmdExistList.clear()
    dialog.cmdOtherList.clear()
}
