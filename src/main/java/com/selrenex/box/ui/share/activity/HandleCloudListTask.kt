package com.selrenex.box.ui.share.activity

import com.selrenex.box.bean.CloudFileListBean
import com.selrenex.box.tools.FsListToCloudUtils
import com.selrenex.box.tools.SortUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HandleCloudListTask constructor(
    private val type: Int,
    private val activity: ShareFolderActivity,
    private val fileList: MutableList<CloudFileListBean>,
) {

    suspend fun run() {
        // Conversion runs on IO; the adapter's list is filled and sorted, and the adapter calls
        // below run, on the caller's dispatcher.
        val list = withContext(Dispatchers.IO) {
            FsListToCloudUtils.fsListToCloud(fileList, activity.curPath)
        }
        activity.mList.addAll(list)
        SortUtils.orderList(activity.mOrder, activity.mList)
        // Type 0 rebuilds the adapter; any other value refreshes it.
        if (type == 0) {
            activity.setBrowserAdapter()
        } else {
            activity.mAdapter.setList(activity.mList)
        }
    }
}
