/*
 * Turns each selected item into a task and submits it, posting progress to the main thread; items
 * that yield no task get a toast and are skipped.
 */
package com.selrenex.box.ui.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CoroutineScope.executeCmdLoop(dialog: OptOfflineTaskDialog) {
    dialog.optList.indices.forEach { i ->
        launch(Dispatchers.Main) { dialog.updateProgress(i) }
        val task = dialog.cloudToTask(dialog.optList[i], dialog.cmd, dialog.destDir)
        if (task != null) {
            dialog.taskSubmitToBox(dialog.cmd, task)
        } else {
            launch(Dispatchers.Main) { dialog.showPathMissingToast() }
        }
    }
}
