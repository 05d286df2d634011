/*
 * Stops the download of appDocUrl in the transfer manager and MFTP instrument, then deletes its
 * record by name.
 */
package com.selrenex.box.ui.main.fragment

import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.mftp.MftpInstrument

/**
 * 取消当前下载任务
 */
internal fun DocFragment.cancelDownload() {
    try {
        if (appDocUrl.isNotEmpty()) {
            mApplication.transmitManager.mftpDownRemove(appDocUrl)
            mApplication.mMftpInstrument.cancel(fileId, MftpInstrument.CMD_DOWN)
            // The name is the text after the last slash; with no slash, the index is -1 and the
            // whole URL is used.
            val lastIndexOf = appDocUrl.lastIndexOf("/")
            val name = appDocUrl.substring(lastIndexOf + 1)
            DatabaseManager.db.transferDownDao.delAndName(name)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
