/*
 * Confirming the tips dialog clears Glide's disk cache, waits two seconds, then has the activity
 * refresh its shown cache size. Cancelling does nothing.
 */
package com.selrenex.box.ui.instrument.activity

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.selrenex.box.ui.dialog.TipsDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClearCacheListener(private val activity: InstrumentActivity) : TipsDialog.OnBtnClick {

    override fun onConfirm() {
        activity.lifecycleScope.launch {
            // Glide's disk cache clear must not run on the main thread, so it runs in the IO
            // context.
            withContext(Dispatchers.IO) {
                Glide.get(activity).clearDiskCache()
            }
            delay(2000)
            activity.setCacheSize()
        }
    }

    override fun onCancel() {

    }
}
