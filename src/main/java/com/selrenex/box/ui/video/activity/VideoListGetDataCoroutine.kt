/*
 * Loads all Video-type records from the database, queried with the order derived from mOrder, then
 * sorts the list again in memory by mOrder.
 */
package com.selrenex.box.ui.video.activity

import com.selrenex.box.config.FileType
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.db.N2Database
import com.selrenex.box.tools.SortUtils

internal suspend fun VideoListActivity.videoListGetDataCoroutine() {
    mList = N2Database.getFileType(FileType.Video.ordinal, N2Database.getOrderType(mOrder)) as ArrayList<CloudObjectData>
    SortUtils.orderList(mOrder, mList)
}
