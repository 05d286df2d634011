/*
 * Counts the tasks that the task DAO reports as waiting or running.
 */
package com.selrenex.box.ui.video.activity

import com.selrenex.box.db.DatabaseManager

internal suspend fun getWaitOrRunningCountCoroutine(): Int = DatabaseManager.db.optTaskDao.getTaskWaitOrRunningCount()
