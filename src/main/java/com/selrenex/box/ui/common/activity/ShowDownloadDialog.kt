/*
 * Shows the activity's download dialog with an empty fragment tag.
 */
package com.selrenex.box.ui.common.activity

class ShowDownloadDialog(private val activity: BrowseFileHttpActivity) {
    fun execute() {
        activity.dialog.show(activity.supportFragmentManager, "")
    }
}
