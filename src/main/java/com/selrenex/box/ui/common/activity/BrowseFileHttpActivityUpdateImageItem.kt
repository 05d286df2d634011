/*
 * Opens the image viewer at the tapped row's index within an image-only list of the adapter's
 * entries, shared beforehand through the data holder.
 */
package com.selrenex.box.ui.common.activity

import com.selrenex.box.data.CloudImageData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.common.netlisterner.utils.DataHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//照片
suspend fun BrowseFileHttpActivity.updateImageItem(pos: Int) {
    var pos = pos
    val tappedPos = pos
    val cloudPicAllData = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        var mList = ArrayList<CloudImageData>()
        for (i in 0 until mAdapter.data.size) {
            if (mAdapter.data[i] is CloudImageData) {
                mList.add(mAdapter.data[i] as CloudImageData)
            } else {
                // Rows [folder, image, folder, image] with pos 3 skip two non-image rows and give
                // index 1.
                if (tappedPos > i) {
                    pos--
                }
            }
        }
        mList
    }
    // The loop never raises pos, so this only catches a row passed in beyond the adapter's size.
    if (pos > mAdapter.data.size) {
        pos = 0
    }
    DataHolder.getInstance().setData("PIC_TO_DATA", cloudPicAllData)
    ImageEyeActivity.startAction(this, pos, ArrayList<CloudImageData>(), isUsb)
}
