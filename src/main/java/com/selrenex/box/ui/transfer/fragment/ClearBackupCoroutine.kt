/*
 * Calls backupPicDao.deleteAll, then cancels through mMftpInstrument with id 0 and CMD_UP and logs
 * the returned value.
 */
package com.selrenex.box.ui.transfer.fragment

import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.mftp.MftpInstrument
import com.selrenex.common.tools.LogUtil

internal class ClearBackupCoroutine(
    private val fragment: TransferUpFragment
) {
    suspend fun run() {
        DatabaseManager.db.backupPicDao.deleteAll()
        // Runs only after deleteAll returns, so an exception from the delete skips the cancel.
        val ret = fragment.mApplication.mMftpInstrument.cancel(0, MftpInstrument.CMD_UP)
        LogUtil.logd("ret = $ret")
    }
}
