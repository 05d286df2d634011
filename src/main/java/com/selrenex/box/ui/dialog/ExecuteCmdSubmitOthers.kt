/*
 * Submits each task in cmdOtherList in order, posting its index as progress on the main thread,
 * then empties the list so those tasks are not resubmitted.
 */
package com.selrenex.box.ui.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CoroutineScope.submitOtherCmdTasks(dialog: OptOfflineTaskDialog) {
    dialog.cmdOtherList.indices.forEach {
        launch(Dispatchers.Main) { dialog.updateProgress(it) }
        dialog.taskSubmitToBox(dialog.cmd, dialog.cmdOtherList[it])
    }
    dialog.cmdOtherList.clear()
}
