/*
 * Groups PicItemBean entries under one date with an isCheckAll flag; copy() shares the same
 * mutable list.
 */
package com.selrenex.box.bean

data class SelectPicDateBean(
    var date: String,
    var itemList: MutableList<PicItemBean>,
    var isCheckAll: Boolean
)
