/*
 * Callable use case that returns the row count from backupPicDao as an Int.
 */
package com.selrenex.box.ui.transfer.fragment

import com.selrenex.box.db.DatabaseManager

class BackupTotalCount {

    suspend operator fun invoke(): Int = DatabaseManager.db.backupPicDao.getCount()
}
