package com.selrenex.box.ui.common.activity

import com.selrenex.box.bean.CloudFileListBean
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.tools.FsListToCloudUtils
import kotlin.jvm.internal.Ref

class CloudListFiller(
    private val fileList: List<CloudFileListBean>,
    private val activity: BrowseFileHttpActivity,
    private val count: Ref.IntRef
) {

    /**
     * Appends converted entries without clearing the list, then hands back the adapter's selection
     * count through the shared reference.
     */
    fun execute() {
        val list = convertData(fileList)
        activity.mList.addAll(list)
        count.element = activity.mAdapter.getSelectCount()
    }

    private fun convertData(fileList: List<CloudFileListBean>): ArrayList<CloudObjectData> {
        return FsListToCloudUtils.fsListToCloud(fileList, activity.curPath)
    }
}
