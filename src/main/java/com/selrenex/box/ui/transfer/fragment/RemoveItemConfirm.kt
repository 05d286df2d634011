/*
 * Confirm handler that removes one upload. It drops the queued upload by appPath, cancels its
 * transfer by fileId, deletes its row by id on the IO dispatcher and removes the item from the
 * adapter. Cancel does nothing.
 */
package com.selrenex.box.ui.transfer.fragment

import androidx.lifecycle.lifecycleScope

import com.selrenex.box.data.CloudUpAndDownloadData
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.mftp.MftpInstrument
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.common.tools.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RemoveItemConfirm(
    private val fragment: TransferUpFragment,
    private val item: CloudUpAndDownloadData
) : TipsDialog.OnBtnClick {
    override fun onConfirm() {
        fragment.mApplication.transmitManager.mftpUpRemove(item.appPath)
        // ret is null when fileId is null, because no cancel is issued, and that null is what gets
        // logged.
        val ret =
            item.upEntity.fileId?.let {
                fragment.mApplication.mMftpInstrument.cancel(
                    it.toLong(),
                    MftpInstrument.CMD_UP
                )
            }
        LogUtil.logd("ret = $ret")
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            DatabaseManager.db.transferUploadDao.delId(item.id)
        }
        // Runs at once, without waiting for the database delete launched above.
        fragment.mAdapter.remove(item)
    }

    override fun onCancel() {

    }
}
