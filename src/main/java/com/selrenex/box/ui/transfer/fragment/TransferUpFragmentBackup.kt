/*
 * Pauses and resumes backup for TransferUpFragment and reads backup counts from backupPicDao.
 * stopBackup and startBackup each disable the switch image and do their queue and database work on
 * the IO dispatcher. Back on the caller's context, they swap the icon, set the tag, call
 * refreshBackup and re-enable the switch. The count helpers query the DAO directly on the calling
 * thread.
 */
package com.selrenex.box.ui.transfer.fragment

import com.selrenex.box.R
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.state.TransferState
import com.selrenex.common.tools.LogUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TransferUpFragment.stopBackup() {
    // Stays disabled until the work below finishes, so a second tap cannot start an overlapping
    // stop or start.
    mBinding.imgBackupSwitch.isClickable = false
    withContext(Dispatchers.IO) {
        //取消全部备份
        mApplication.transmitManager.mftpBackupRemoveAll()
        DatabaseManager.db.backupPicDao.updateStopAll()
        LogUtil.logd("暂停备份")
    }
    mBinding.imgBackupSwitch.setImageResource(R.drawable.ic_transfer_start)
    mBinding.imgBackupSwitch.tag = "stop"
    refreshBackup()
    mBinding.imgBackupSwitch.isClickable = true
}

internal suspend fun TransferUpFragment.startBackup() {
    mBinding.imgBackupSwitch.isClickable = false
    withContext(Dispatchers.IO) {
        DatabaseManager.db.backupPicDao.updateStartAll()
        // Fetches the rows whose state equals the Waiting ordinal after all are marked started,
        // and hands each one to the transfer manager to queue again.
        val wait = DatabaseManager.db.backupPicDao.getTransferStatePause(TransferState.Waiting.ordinal)
        LogUtil.logd("恢复备份 wait = ${wait.size}")
        for (item in wait) {
            mApplication.transmitManager.mftpBackup(
                item.appUrl,
                item.boxUrl,
                item.fileId!!.toLong(),
                item.size.toLong(),
                item.mtime.toLong()
            )
        }
    }
    mBinding.imgBackupSwitch.tag = "start"
    mBinding.imgBackupSwitch.setImageResource(R.drawable.ic_transfer_stop)
    refreshBackup()
    mBinding.imgBackupSwitch.isClickable = true
}

internal fun TransferUpFragment.totalBackupCount(): Int {
    return DatabaseManager.db.backupPicDao.getCount()
}

internal fun TransferUpFragment.upLoadingBackupCount(): Int {
    return DatabaseManager.db.backupPicDao.getUpLoadingCount()
}

/**
 * Fills the five holders in order from the DAO. The total comes back minus errors, so 10 rows with
 * 2 errors gives 8.
 */
internal fun loadBackupCounts(
    totalCount: Ref.IntRef,
    upCount: Ref.IntRef,
    pauseCount: Ref.IntRef,
    errorCount: Ref.IntRef,
    finishCount: Ref.IntRef
) {
    totalCount.element = DatabaseManager.db.backupPicDao.getCount()
    upCount.element = DatabaseManager.db.backupPicDao.getUpLoadingCount()
    pauseCount.element = DatabaseManager.db.backupPicDao.getPauseCount()
    errorCount.element = DatabaseManager.db.backupPicDao.getErrorCount()
    finishCount.element = DatabaseManager.db.backupPicDao.getUpFinishCount()
    // failed items are left out of the total
    totalCount.element -= errorCount.element
}
