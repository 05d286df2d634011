/*
 * Sorts mList by the order ordinal stored in mOrder; applyOrder runs this on the IO dispatcher.
 */
package com.selrenex.box.ui.music.activity

import com.selrenex.box.tools.SortUtils

fun MusicListActivity.sortList() {
    SortUtils.orderList(mOrder, mList)
}
