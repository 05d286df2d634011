/*
 * Sets the bar to i, then titles the dialog with progress over max, e.g. (2/5).
 */
package com.selrenex.box.ui.dialog

internal fun OptOfflineTaskDialog.updateProgress(i: Int) {
    mBinding.prgs.progress = i
    mBinding.tvTitle.text = String.format(
        "%s(%s/%s)", "添加到任务队列中",
        mBinding.prgs.progress,
        mBinding.prgs.max
    )
}
