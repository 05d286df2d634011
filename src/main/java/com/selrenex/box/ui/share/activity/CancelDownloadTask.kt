/*
 * Tears down the activity's current download, only when appDocUrl is non-empty, and swallows any
 * exception by printing it.
 */
package com.selrenex.box.ui.share.activity

import com.selrenex.box.db.DatabaseManager

internal class CancelDownloadTask constructor(private val activity: ShareFolderActivity) {

    fun run() {
        try {
            if (activity.appDocUrl.isNotEmpty()) {
                activity.mApplication.transmitManager.mftpDownRemove(activity.appDocUrl)
                activity.mApplication.mMftpInstrument.cancel(activity.fileId, 2)
                // The transfer record is keyed by the last path segment, so "a/b/c.txt" gives
                // "c.txt". A URL with no slash gives the whole string, because lastIndexOf returns
                // -1.
                val name = activity.appDocUrl.substring(
                    activity.appDocUrl.lastIndexOf("/") + 1
                )
                DatabaseManager.db.transferDownDao.delAndName(name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
