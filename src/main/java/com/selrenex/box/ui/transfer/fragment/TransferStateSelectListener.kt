/*
 * Handles a selection popup for the upload list. Position 0 reads transferring, paused and failed
 * uploads on the IO dispatcher and sets each one to Waiting. When mftp is started, it also queues
 * each of them again through mftpUp. Position 1 removes all queued uploads and thumbnails, cancels
 * with id 0, waits 2000 ms and then calls updateStopAll. Any other position does nothing.
 */
package com.selrenex.box.ui.transfer.fragment

import androidx.lifecycle.lifecycleScope

import com.lxj.xpopup.interfaces.OnSelectListener
import com.selrenex.box.db.DataType
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.mftp.MftpInstrument
import com.selrenex.box.state.TransferState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class TransferStateSelectListener(
    private val fragment: TransferUpFragment
) : OnSelectListener {
    override fun onSelect(posi: Int, text: String?) {
        when (posi) {
            0 -> {
                // Re-queue every transferring, paused or failed upload
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    val tansList = DatabaseManager.db.transferUploadDao.getTransferOrPauseOrErrorState()
                    tansList.forEach { transUp ->
                        fragment.dbTools.updateUpState(transUp.appUrl, TransferState.Waiting.ordinal)
                        if (fragment.mApplication.mftpIsStart()) {
                            // Only image uploads pass their stored mtime, and every other type
                            // sends 0. For images, an mtime that is not a valid number makes
                            // toLong throw.
                            var mtime = "0"
                            if (transUp.fileType == DataType.Image.ordinal) {
                                mtime = transUp.mtime
                            }
                            // fileId is force-unwrapped, so a row with a null fileId throws and
                            // stops the loop for the rows after it.
                            fragment.mApplication.transmitManager.mftpUp(
                                transUp.appUrl,
                                transUp.boxUrl,
                                transUp.fileId!!.toLong(),
                                transUp.size.toLong(),
                                transUp.fileType.toString(),
                                mtime.toLong()
                            )
                        }
                    }
                }
            }

            1 -> {
                // Stop all uploads
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.mApplication.transmitManager.mftpUpRemoveAll()
                    fragment.mApplication.transmitManager.mftpUpThumbRemoveAll()
                    fragment.mApplication.mMftpInstrument.cancel(0, MftpInstrument.CMD_UP)
                    delay(2000)
                    DatabaseManager.db.transferUploadDao.updateStopAll()
                }
            }
        }
    }
}
