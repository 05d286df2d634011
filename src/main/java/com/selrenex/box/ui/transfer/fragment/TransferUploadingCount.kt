/*
 * Callable use case that returns transferUploadDao's count of uploading rows.
 */
package com.selrenex.box.ui.transfer.fragment

import com.selrenex.box.db.DatabaseManager

class TransferUploadingCount {

    suspend operator fun invoke(): Int = DatabaseManager.db.transferUploadDao.getUpLoadingCount()
}
