package com.selrenex.box.ui.share.fragment

import com.selrenex.box.bean.CloudFileListBean
import com.selrenex.box.tools.FsListToCloudUtils

// Converts the fetched file list and appends it to the shared directory list
fun ShareMeToFragment.addCloudList(list: List<CloudFileListBean>): Boolean {
    val addList = FsListToCloudUtils.fsListToCloud(list, this.curPath)
    // Returns addAll's result, which is true only if shareDirList changed.
    return shareDirList.addAll(addList)
}
