/*
 * Rewrites each existing task's appUrl through getDestPath, then submits existing tasks before the
 * other tasks on the IO dispatcher, posting progress to the main thread, then clears all three
 * lists and dismisses.
 */
package com.selrenex.box.ui.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun OptOfflineTaskDialog.submitAllAsCopiesAndDismiss() {
    withContext(Dispatchers.IO) {//线程切换
        cmdExistList.forEachIndexed { index, optTaskEntity ->
            try {
                val url = optTaskEntity.appUrl
                // With no "/" in the url, name is the whole url and path is empty; with a trailing
                // "/", name is empty.
                val name = url.substring(url.lastIndexOf("/") + 1)
                val path = url.substring(0, url.lastIndexOf("/") + 1)

                val newPath = getDestPath(name, path)
                optTaskEntity.appUrl = newPath

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //已存在的任务放在队列头部
        cmdList.addAll(cmdExistList)
        cmdList.addAll(cmdOtherList)
        for (i in 0 until cmdList.size) {
            launch(Dispatchers.Main) {
                mBinding.prgs.progress = i
                mBinding.tvTitle.text = "添加到任务队列中(${mBinding.prgs.progress}/${mBinding.prgs.max})"
            }
            taskSubmitToBox(cmd, cmdList[i])
        }
        cmdList.clear()
        cmdExistList.clear()
        cmdOtherList.clear()
    }
    dismiss()//取消对话框
}
