/*
 * Submits the cmdOtherList tasks one by one on the IO dispatcher, posting progress to the main
 * thread, then clears the list and dismisses the dialog.
 */
package com.selrenex.box.ui.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun OptOfflineTaskDialog.submitOthersAndDismiss() {
    withContext(Dispatchers.IO) {//线程切换
        for (i in 0 until cmdOtherList.size) {
            launch(Dispatchers.Main) {
                // Set from zero before each submission, so for three tasks the bar shows 0, 1, 2.
                mBinding.prgs.progress = i
                mBinding.tvTitle.text = "添加到任务队列中(${mBinding.prgs.progress}/${mBinding.prgs.max})"
            }
            taskSubmitToBox(cmd, cmdOtherList[i])
        }
        cmdOtherList.clear()
    }
    dismiss()//取消对话框
}
