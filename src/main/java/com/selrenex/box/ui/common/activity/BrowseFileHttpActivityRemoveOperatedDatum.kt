/*
 * Drops a handled item from the adapter and restores the select-all label.
 */
package com.selrenex.box.ui.common.activity

import com.selrenex.box.data.CloudObjectData

fun BrowseFileHttpActivity.removeOperatedDatum(datum: CloudObjectData) {
    // 移除已经被操作过的数据
    mAdapter.remove(datum)
    mBinding.ttv.tvRight.text = "全选"
}
