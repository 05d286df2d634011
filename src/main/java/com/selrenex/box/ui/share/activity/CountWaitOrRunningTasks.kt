/*
 * Counts the waiting or running tasks that the database's optTaskDao reports.
 */
package com.selrenex.box.ui.share.activity

import com.selrenex.box.db.DatabaseManager

fun countWaitOrRunningTasks(): Int {
    return DatabaseManager.db.optTaskDao.getTaskWaitOrRunningCount()
}
