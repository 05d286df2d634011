/*
 * Returns the DAO's count of waiting or running tasks.
 */
package com.selrenex.box.ui.music.activity

import com.selrenex.box.db.DatabaseManager

class WaitOrRunningCountWork() {
    fun run(): Int {
        return DatabaseManager.db.optTaskDao.getTaskWaitOrRunningCount();
    }
}
