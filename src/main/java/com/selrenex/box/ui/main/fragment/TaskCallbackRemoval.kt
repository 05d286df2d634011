/*
 * A suspend block that, when invoked, removes the given item from the fragment's adapter, with the
 * same body as MqttTaskCallbackRemoval.
 */
package com.selrenex.box.ui.main.fragment

import com.selrenex.box.data.CloudObjectData

import kotlinx.coroutines.CoroutineScope

internal class TaskCallbackRemoval(
    private val fragment: DocFragment,
    private val datum: CloudObjectData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mAdapter.remove(datum)
    }

}
