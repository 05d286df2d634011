/*
 * Lets the fragment start the box manager's configuration step.
 */
package com.selrenex.box.ui.main.fragment

import com.selrenex.box.boxmanager.BoxAppManage

internal fun MainFragment.startConfigTask() {
    BoxAppManage.startConfig()
}
