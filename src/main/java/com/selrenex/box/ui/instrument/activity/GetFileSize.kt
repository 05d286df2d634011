/*
 * Returns the Glide cache size for the given path, or an empty string if the lookup throws.
 */
package com.selrenex.box.ui.instrument.activity

import com.selrenex.box.tools.GlideCacheUtil

internal fun getFileSize(downPath: String): String {
    var size = ""
    try {
        size = GlideCacheUtil.getInstance().getFileCacheSize(downPath)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return size
}
