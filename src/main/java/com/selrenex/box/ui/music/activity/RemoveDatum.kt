/*
 * Removes the given item from the adapter's data through the adapter's own remove call.
 */
package com.selrenex.box.ui.music.activity

import com.selrenex.box.data.CloudObjectData

fun MusicListActivity.removeDatum(datum: CloudObjectData) {
    mAdapter.remove(datum)
}
