/*
 * Clears the application's tasks on the IO dispatcher, then exits the app on the caller's context,
 * but only when isExit is true.
 */
package com.selrenex.box.ui.main.fragment

import com.selrenex.box.tools.AppManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExitAppTask(
    private val isExit: Boolean,
    private val mainFragment: MainFragment
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            mainFragment.mApplication.clearTask()
        }
        if (isExit) {
            AppManager.getAppManager().AppExit(mainFragment.mApplication, false)
        }
    }
}
