package com.selrenex.box.ui.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun OptOfflineTaskDialog.initClick3() {
    withContext(Dispatchers.IO) {//线程切换
        submitAllCmdTasks(this@initClick3)
    }
    // Runs after the IO block completes, back on the caller's dispatcher.
    dismiss()//取消对话框
}
