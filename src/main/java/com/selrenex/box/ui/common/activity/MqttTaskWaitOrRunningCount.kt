/*
 * Each read queries the task DAO afresh on the calling thread.
 */
package com.selrenex.box.ui.common.activity

import com.selrenex.box.db.DatabaseManager

val mqttTaskWaitOrRunningCount: Int
    /**
     * 检测传输任务中是否存在 等待/运行中 的任务
     */
    get() = DatabaseManager.db.optTaskDao.getTaskWaitOrRunningCount()
