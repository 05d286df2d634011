/*
 * Stores the layout type (0 means list) and the sort order's ordinal, then refreshes and reloads
 * the file list.
 */
package com.selrenex.box.ui.common.activity

import com.selrenex.box.db.N2Database

fun BrowseFileHttpActivity.showOrderDialogApply(type: Int, order: N2Database.Order) {
    this.adapterType = type
    this.isList = type==0
    this.mOrder = order.ordinal
    this.refreshList()
    this.cloudFileList(null)
}
