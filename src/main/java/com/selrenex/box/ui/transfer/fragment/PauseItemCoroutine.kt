/*
 * Pauses one upload item. When mftp is started, it removes the item's queued upload by appPath and
 * cancels its transfer by fileId. It then marks both the item and its database row as Pause and
 * shows a toast.
 */
package com.selrenex.box.ui.transfer.fragment

import com.selrenex.box.R
import com.selrenex.box.data.CloudUpAndDownloadData
import com.selrenex.box.mftp.MftpInstrument
import com.selrenex.box.state.TransferState
import com.selrenex.box.tools.ReminderToast

internal class PauseItemCoroutine(
    private val fragment: TransferUpFragment,
    private val item: CloudUpAndDownloadData
) {
    suspend fun run() {
        if (fragment.mApplication.mftpIsStart()) {
            fragment.mApplication.transmitManager.mftpUpRemove(item.appPath)
            // With a null fileId no cancel is sent, but the item is still set to Pause.
            item.upEntity.fileId?.let {
                fragment.mApplication.mMftpInstrument.cancel(it.toLong(), MftpInstrument.CMD_UP)
            }
        }
        item.transferState = TransferState.Pause
        fragment.dbTools.updateUpState(item.appPath, TransferState.Pause.ordinal)
        ReminderToast.show(fragment.mContext, R.string.upload_pause)
    }
}
