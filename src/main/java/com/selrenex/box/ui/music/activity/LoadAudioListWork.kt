/*
 * Replaces the activity's mList with audio rows queried for the order type of mOrder, then sorts
 * that list in place by the same mOrder.
 */
package com.selrenex.box.ui.music.activity

import com.selrenex.box.config.FileType
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.db.N2Database
import com.selrenex.box.tools.SortUtils

class LoadAudioListWork(private val activity: MusicListActivity) {
    fun run() {
        // The cast throws if the query result is not an ArrayList.
        activity.mList = N2Database.getFileType(FileType.Audio.ordinal, N2Database.getOrderType(activity.mOrder)) as ArrayList<CloudObjectData>

        SortUtils.orderList(activity.mOrder, activity.mList)
    }
}
