package com.selrenex.box.ui.dialog

import com.selrenex.box.db.N2Database

// Splits the selected items into tasks whose file is already known locally and all others
internal fun OptOfflineTaskDialog.sortExecuteCmdTasks() {
    optList.forEach {
        val optTask = cloudToTask(it, cmd, destDir)
        if (optTask != null) {
            val id = N2Database.getFileID(optTask.appUrl)
            // getFileID returns a negative id for an unknown URL; items cloudToTask rejects join
            // neither list.
            if (id < 0) {
                cmdOtherList.add(optTask)
            } else {
                cmdExistList.add(optTask)
            }
        }
    }
}
