/*
 * Resets download state in order: the transfer records, the running download transfer, the stored
 * file paths, and then the files inside the download folder.
 */
package com.selrenex.box.ui.instrument.activity

import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.mftp.MftpInstrument
import com.selrenex.box.tools.GlideCacheUtil
import com.selrenex.common.tools.LogUtil

// Drops download records, cancels running transfers and deletes the downloaded files.
fun InstrumentActivity.clearDownloads() {
    DatabaseManager.db.transferDownDao.delDown()
    // The cancel result is only logged. Cleanup goes on whatever it returns.
    val ret = mApplication.mMftpInstrument.cancel(0, MftpInstrument.CMD_DOWN)
    LogUtil.logd("ret = $ret")
    LogUtil.logd("清除" + mApplication.downLoadURL)
    DatabaseManager.db.fileDownPathDao.deleteAll()
    GlideCacheUtil.getInstance().deleteFolderFile(mApplication.downLoadURL, false)
}
