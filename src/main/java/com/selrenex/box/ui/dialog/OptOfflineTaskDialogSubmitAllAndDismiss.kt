/*
 * Runs submitAllCmdTasks on the IO dispatcher and dismisses the dialog after it returns.
 */
package com.selrenex.box.ui.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun OptOfflineTaskDialog.submitAllAndDismiss() {
    withContext(Dispatchers.IO) {//线程切换
        submitAllCmdTasks(this@submitAllAndDismiss)
    }
    dismiss()//取消对话框
}
