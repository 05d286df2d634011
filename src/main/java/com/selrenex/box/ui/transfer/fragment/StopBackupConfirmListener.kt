/*
 * Reacts to the stop-backup dialog: confirm clears backup data off the main thread, then drops
 * queued backups and hides the backup row, while cancel does nothing.
 */
package com.selrenex.box.ui.transfer.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.selrenex.box.ui.dialog.TipsDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StopBackupConfirmListener(
    private val fragment: TransferUpFragment
) : TipsDialog.OnBtnClick {

    override fun onConfirm() {
        fragment.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                ClearBackupCoroutine(fragment).run()
            }
            // Runs only after the IO step returns, back on the main thread of the fragment's
            // lifecycle scope.
            fragment.mApplication.transmitManager.mftpBackupRemoveAll()
            fragment.mBinding.rlBackup.visibility = View.GONE
        }
    }

    override fun onCancel() {
    }
}
