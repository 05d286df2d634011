/*
 * Returns the uploading count plus the downloading count, read from their two separate DAO tables.
 */
package com.selrenex.box.ui.main.fragment

import com.selrenex.box.db.DatabaseManager

class TransferCountTask {
    suspend fun count(): Int {
        val upC = DatabaseManager.db.transferUploadDao.getUpLoadingCount()
        val downC = DatabaseManager.db.transferDownDao.getDownLoadingCount()
        return upC + downC
    }
}
