package com.selrenex.box.ui.instrument.activity

import kotlinx.coroutines.CoroutineScope

/**
 * The block that ConfirmDialogCallback runs on the IO dispatcher once the user confirms: it clears
 * the downloads (clearDownloads).
 */
internal class ConfirmWork(private val activity: InstrumentActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.clearDownloads()
    }
}
