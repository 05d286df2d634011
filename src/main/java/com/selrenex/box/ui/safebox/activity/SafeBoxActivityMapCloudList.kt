/*
 * A suspend function object that turns raw safe-box list entries into CloudObjectData, so the
 * mapping can run inside a coroutine.
 */
package com.selrenex.box.ui.safebox.activity

import com.selrenex.box.bean.CloudFileListBean
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.tools.FsListToCloudUtils

import kotlinx.coroutines.CoroutineScope

//处理云盘文件列表
class SafeBoxActivityMapCloudList(
    private val fileList: List<CloudFileListBean>,
    private val activity: SafeBoxActivity
) : suspend (CoroutineScope) -> ArrayList<CloudObjectData> {
    override suspend fun invoke(scope: CoroutineScope): ArrayList<CloudObjectData> {
        // curPath is read when invoke runs, not when this object is built.
        return FsListToCloudUtils.fsListSafeBoxToCloud(fileList, activity.curPath)
    }

}
