package com.selrenex.box.ui.common.activity

import com.selrenex.box.bean.CloudFileListBean
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.tools.FsListToCloudUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class CloudListFiller(
    private val fileList: List<CloudFileListBean>,
    private val activity: BrowseFileHttpActivity,
    private val count: Ref.IntRef
) {

    /**
     * Appends converted entries without clearing the list, then hands back the adapter's selection
     * count through the shared reference. Only the conversion runs on IO; mList, the adapter's
     * list, is changed on the caller's main thread.
     */
    suspend fun execute() {
        val list = withContext(Dispatchers.IO) { convertData(fileList) }
        activity.mList.addAll(list)
        count.element = activity.mAdapter.getSelectCount()
    }

    private fun convertData(fileList: List<CloudFileListBean>): ArrayList<CloudObjectData> {
        return FsListToCloudUtils.fsListToCloud(fileList, activity.curPath)
    }
}
