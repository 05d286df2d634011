/*
 * Removes one cloud object entry from the browse activity's adapter.
 */
package com.selrenex.box.ui.common.activity

import com.selrenex.box.data.CloudObjectData

//移除即将操作的数据
fun BrowseFileHttpActivity.removeDatum(datum: CloudObjectData) {
    mAdapter.remove(datum)
}
