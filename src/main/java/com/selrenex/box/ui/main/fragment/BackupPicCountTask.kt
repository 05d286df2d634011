/*
 * Fills caller-owned IntRef counters from the backup picture table, so the caller reads the
 * results after run returns.
 */
package com.selrenex.box.ui.main.fragment

import com.selrenex.box.db.DatabaseManager

import kotlin.jvm.internal.Ref

class BackupPicCountTask(
    private val totalCount: Ref.IntRef,
    private val finishCount: Ref.IntRef
) {
    suspend fun run() {
        totalCount.element = DatabaseManager.db.backupPicDao.getCount()
        finishCount.element = DatabaseManager.db.backupPicDao.getUpFinishCount()
        // Rows with errors are taken off the total: 10 rows with 2 errors give a total of 8.
        totalCount.element -= DatabaseManager.db.backupPicDao.getErrorCount()
    }
}
