/*
 * A suspend function object that removes one given item from the activity's adapter when run in a
 * coroutine.
 */
package com.selrenex.box.ui.safebox.activity

import com.selrenex.box.data.CloudObjectData

import kotlinx.coroutines.CoroutineScope

class SafeBoxActivityRemoveItem(
    private val activity: SafeBoxActivity,
    private val datum: CloudObjectData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mAdapter.remove(datum)
    }
}
