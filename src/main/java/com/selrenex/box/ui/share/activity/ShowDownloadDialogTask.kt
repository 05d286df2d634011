/*
 * Shows the activity's dialog through supportFragmentManager with an empty tag.
 */
package com.selrenex.box.ui.share.activity

internal class ShowDownloadDialogTask constructor(private val activity: ShareFolderActivity) {

    fun run() {
        activity.dialog.show(activity.supportFragmentManager, "")
    }
}
