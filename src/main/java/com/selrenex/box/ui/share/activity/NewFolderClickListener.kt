/*
 * Handles the new-folder dialog's add callback inside the activity's lifecycleScope. It checks the
 * adapter's current items off the main thread for an exact name match. On a duplicate it shows a
 * toast and stops; otherwise it calls addFolder with the dialog's path.
 */
package com.selrenex.box.ui.share.activity

import androidx.lifecycle.lifecycleScope
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.NewFolderDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewFolderClickListener(private val activity: ShareFolderActivity) : NewFolderDialog.OnClick {

    override fun onAdd(folderName: String, path: String) {
        activity.lifecycleScope.launch {
            // Reject names already present in the current listing
            var isExistName = false
            withContext(Dispatchers.IO) {
                for (datum in activity.mAdapter.data) {
                    // The match is exact and case-sensitive, so names that differ only in case are
                    // allowed.
                    if (datum.name == folderName) {
                        isExistName = true
                        break
                    }
                }
            }
            if (isExistName) {
                ReminderToast.show(activity, ("文件名已存在"))
                return@launch
            }
            activity.addFolder(path)
        }
    }
}
