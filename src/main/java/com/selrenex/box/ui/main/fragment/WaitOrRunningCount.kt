package com.selrenex.box.ui.main.fragment

import com.selrenex.box.db.DatabaseManager

/**
 * 等待或运行中的任务数
 */
fun DocFragment.countWaitOrRunningTasks(): Int = DatabaseManager.db.optTaskDao.getTaskWaitOrRunningCount()
