/*
 * Shows the shared dialog through the activity's fragment manager with an empty tag.
 */
package com.selrenex.box.ui.main.fragment

/**
 * 显示下载进度对话框
 */
internal fun DocFragment.showDownloadDialog() {
    dialog.show(requireActivity().supportFragmentManager, "")
}
