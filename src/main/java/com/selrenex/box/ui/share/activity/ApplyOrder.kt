/*
 * Stores the layout type and sort order on the screen, with type 0 meaning list mode, then
 * refreshes and reloads the cloud files.
 */
package com.selrenex.box.ui.share.activity

import com.selrenex.box.db.N2Database

fun applyOrder(activity: ShareFolderActivity, type: Int, order: N2Database.Order) {
    activity.adapterType = type
    activity.isList = type == 0
    activity.mOrder = order.ordinal
    activity.refreshList()
    activity.cloudFileList(null)
}
