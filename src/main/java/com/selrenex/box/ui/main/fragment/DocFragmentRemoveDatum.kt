/*
 * Drops the given item from the fragment's adapter, mAdapter.
 */
package com.selrenex.box.ui.main.fragment

import com.selrenex.box.data.CloudObjectData

/**
 * 从适配器移除数据项
 */
internal fun DocFragment.removeFromAdapter(datum: CloudObjectData) {
    mAdapter.remove(datum)
}
