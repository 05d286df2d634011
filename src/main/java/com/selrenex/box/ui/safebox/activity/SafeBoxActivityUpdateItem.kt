/*
 * Turns the clicked safe box row into a position in an image-only list and opens the full-screen
 * viewer there. Adapter items are copied, filtered to CloudImageData off the main thread, and
 * passed through DataHolder under "PIC_TO_DATA" rather than the intent.
 */
package com.selrenex.box.ui.safebox.activity

import com.selrenex.box.data.CloudImageData
import com.selrenex.common.netlisterner.utils.DataHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SafeBoxActivityUpdateItem(val activity: SafeBoxActivity, val pos: Int) {

    suspend fun execute() {
        // Example: clicking position 3 with one non-image row at position 0 gives image index 2.
        var selPos = pos
        val data = activity.mAdapter.data.toList()
        val list = withContext(Dispatchers.IO) {
            val list = arrayListOf<CloudImageData>()
            for (i in 0 until data.size) {
                val info = data[i]
                if (info is CloudImageData) {
                    list.add(data[i] as CloudImageData)
                } else if (pos > i) {
                    // Non-image items before the clicked one shift its index in the image list
                    selPos--
                }
            }
            return@withContext list
        }
        if (selPos > activity.mAdapter.data.size) {
            selPos = 0
        }
        DataHolder.getInstance().setData("PIC_TO_DATA", list)
        SafeBoxImageActivity.startAction(activity, selPos)
    }
}
