/*
 * Creates a folder only when no entry in the adapter has the same name. The check runs on the IO
 * dispatcher. The toast and the addFolder call run back in the lifecycle scope.
 */
package com.selrenex.box.ui.common.activity

import androidx.lifecycle.lifecycleScope
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.NewFolderDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FolderCreateListener(private val activity: BrowseFileHttpActivity) : NewFolderDialog.OnClick {
    override fun onAdd(folderName: String, path: String) {
        activity.lifecycleScope.launch {
            val isExistName: Boolean = withContext(Dispatchers.IO) {
                var isExistName = false
                // The match is exact and case-sensitive. For example, "Docs" does not block
                // "docs".
                for (datum in activity.mAdapter.data) {
                    if (datum.name == folderName) {
                        isExistName = true
                        break
                    }
                }
                return@withContext isExistName
            }
            if (isExistName) {
                ReminderToast.show(activity, "文件名已存在")
                return@launch
            }
            // This is reached only when no duplicate was found. The early return after the toast
            // skips it otherwise.
            activity.addFolder(path)
        }
    }
}
