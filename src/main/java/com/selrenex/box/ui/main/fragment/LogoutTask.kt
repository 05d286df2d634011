/*
 * Passes task clearing from the fragment to its application object.
 */
package com.selrenex.box.ui.main.fragment

internal fun MainFragment.clearTask() {
    this.mApplication.clearTask()
}
