/*
 * Confirm handler that clears the whole upload list. It removes queued uploads and thumbnail
 * uploads, cancels with id 0 and CMD_UP, deletes the upload rows on the IO dispatcher and empties
 * the adapter.
 */
package com.selrenex.box.ui.transfer.fragment

import androidx.lifecycle.lifecycleScope

import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.mftp.MftpInstrument
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.common.tools.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RemoveAllUpConfirm(
    private val fragment: TransferUpFragment
) : TipsDialog.OnBtnClick {
    override fun onConfirm() {
        fragment.mApplication.transmitManager.mftpUpRemoveAll()
        fragment.mApplication.transmitManager.mftpUpThumbRemoveAll()
        val ret = fragment.mApplication.mMftpInstrument.cancel(0, MftpInstrument.CMD_UP)
        LogUtil.logd("ret = $ret")
        // The delete is launched without waiting, so the adapter is cleared before the rows are
        // gone.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            DatabaseManager.db.transferUploadDao.delUp()
        }
        fragment.mAdapter.setList(null)

    }

    override fun onCancel() {
    }
}
