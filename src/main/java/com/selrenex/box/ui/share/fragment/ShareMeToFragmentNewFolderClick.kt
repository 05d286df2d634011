/*
 * Checks a new folder name against the names already in the fragment's adapter. Only if none
 * matches exactly does it call addFolder with the given path; otherwise it shows a name-exists
 * toast.
 */
package com.selrenex.box.ui.share.fragment

import androidx.lifecycle.lifecycleScope

import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.NewFolderDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareMeToFragmentNewFolderClick(private val fragment: ShareMeToFragment) :
    NewFolderDialog.OnClick {
    override fun onAdd(folderName: String, path: String) {
        fragment.lifecycleScope.launch {
            var isExistName = false
            // The adapter data is copied on the main thread so that the IO scan reads a fixed
            // list.
            val snapshot = fragment.mAdapter.data.toList()
            withContext(Dispatchers.IO) {
                for (datum in snapshot) {
                    if (datum.cloudObjectData.name.equals(folderName)) {
                        isExistName = true
                        break
                    }
                }
            }
            if (isExistName) {
                ReminderToast.show(fragment.requireActivity(), "文件名已存在")
                return@launch
            }
            fragment.addFolder(path)
        }

    }


}
