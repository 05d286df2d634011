/*
 * Handles the TipsDialog buttons. Confirm runs ConfirmWork on the IO dispatcher, waits two
 * seconds, then refreshes the download-size display. Cancel does nothing.
 */
package com.selrenex.box.ui.instrument.activity

import androidx.lifecycle.lifecycleScope

import com.selrenex.box.ui.dialog.TipsDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ConfirmDialogCallback(private val activity: InstrumentActivity) :
    TipsDialog.OnBtnClick {
    override fun onConfirm() {
        // lifecycleScope ties this coroutine to the activity, so it is cancelled if the activity
        // is destroyed.
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO, ConfirmWork(activity))
            delay(2000)
            activity.setDownFileSize()
        }
    }

    override fun onCancel() {}
}
