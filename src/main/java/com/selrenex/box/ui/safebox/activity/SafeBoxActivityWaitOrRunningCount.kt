/*
 * A suspend function object that returns the count of waiting or running tasks, read through
 * optTaskDao.
 */
package com.selrenex.box.ui.safebox.activity

import com.selrenex.box.db.DatabaseManager

import kotlinx.coroutines.CoroutineScope

class SafeBoxActivityWaitOrRunningCount : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        return DatabaseManager.db.optTaskDao.getTaskWaitOrRunningCount()
    }
}
