/*
 * A suspend block that, when invoked, removes one given item from the fragment's adapter through
 * the adapter's own remove method.
 */
package com.selrenex.box.ui.main.fragment

import com.selrenex.box.data.CloudObjectData

import kotlinx.coroutines.CoroutineScope

internal class MqttTaskCallbackRemoval(
    private val fragment: DocFragment,
    private val datum: CloudObjectData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mAdapter.remove(datum)
    }

}
