/*
 * Cancels the activity's pending document download when a download URL is set. It removes the
 * download from the transfer manager, cancels it by file id and deletes its database row by file
 * name. Any exception is printed and swallowed.
 */
package com.selrenex.box.ui.common.activity

import com.selrenex.box.db.DatabaseManager

class CancelDownloadTask(private val activity: BrowseFileHttpActivity) {

    fun execute() {
        try {
            //正在下载的列表移除
            if (activity.appDocUrl.isNotEmpty()) {
                activity.mApplication.transmitManager.mftpDownRemove(activity.appDocUrl)
                activity.mApplication.mMftpInstrument.cancel(activity.fileId, 2)
                // The name is the text after the last slash. For example, "/a/b/doc.pdf" gives
                // "doc.pdf". A URL with no slash gives the whole string, because lastIndexOf
                // returns -1.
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
