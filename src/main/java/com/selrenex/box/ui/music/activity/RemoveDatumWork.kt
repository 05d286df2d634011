/*
 * Drops the given datum from the activity's mAdapter.
 */
package com.selrenex.box.ui.music.activity

import com.selrenex.box.data.CloudObjectData

class RemoveDatumWork(private val activity: MusicListActivity, private val datum: CloudObjectData) {
    fun run() {
        activity.mAdapter.remove(datum)
    }
}
