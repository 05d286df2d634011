/*
 * Keeps a list of pending database tasks and hands command results to them on a single worker
 * thread. Callers register tasks with addNewTask, and each success or failure report is queued as
 * a runnable. That runnable walks the list under the manager's lock and offers the result to tasks
 * in list order until one accepts it. It drops that task once its command count reaches zero.
 */
package com.selrenex.box.xmpp;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 
 * @Description:xmppTask manager
 */

public class XmppDatabaseTaskManager {

	private static final boolean IBUG = true;
	private static final String TAG = "XmppDatabaseTaskManager";

	public List<XmppDatabaseTask> mXmppDatabaseTasks;
	private ExecutorService mExecutorService;

	public XmppDatabaseTaskManager() {
		mXmppDatabaseTasks = new ArrayList<XmppDatabaseTask>();
		// A single thread means results are applied one at a time, in the order they were
		// submitted.
		mExecutorService = Executors.newFixedThreadPool(1);
	}

	public void addNewTask(XmppDatabaseTask task) {
		if (task == null) {
			return;
		}

		synchronized (this) {
			if (IBUG)
				Log.i(TAG, "addNewTask ->Type:" + task.getType());

			mXmppDatabaseTasks.add(task);
		}
	}

	public void sendCmdToTask(int cmd, String json) {
		if (IBUG)
			Log.i(TAG, "sendCmdToTask-> type:" + cmd + "  param:" + json);

		mExecutorService.submit(new DisposeCmd(cmd, json, true));
	}

	public void sendFailedCmdToTask(int cmd, String json) {
		mExecutorService.submit(new DisposeCmd(cmd, json, false));
	}

	private class DisposeCmd implements Runnable {

		private String mParam;
		private int mType = 0;
		private boolean mState;

		public DisposeCmd(int type, String json, boolean state) {
			mParam = json;
			mType = type;
			mState = state;
		}

		@Override
		public void run() {
			synchronized (XmppDatabaseTaskManager.this) {

				if (IBUG)
					Log.i(TAG, "DisposeCmd run size:" + mXmppDatabaseTasks.size());

				// Only the first task that accepts the command consumes it, and the break also
				// stops the loop right after a remove shifts later indices; e.g. tasks A, B where
				// B accepts and its count falls to 0: B is removed and matching ends.
				for (int i = 0; i < mXmppDatabaseTasks.size(); i++) {

					if (mState == true) {
						if (mXmppDatabaseTasks.get(i).compliteCmdSuccessed(mType, mParam)) {
							if (mXmppDatabaseTasks.get(i).getCmdCount() == 0)
								mXmppDatabaseTasks.remove(i);
							break;
						}
					} else {
						if (mXmppDatabaseTasks.get(i).compliteCmdFailed(mType, mParam)) {
							if (mXmppDatabaseTasks.get(i).getCmdCount() == 0)
								mXmppDatabaseTasks.remove(i);
							break;
						}
					}
				}

				if (IBUG)
					Log.i(TAG, "run ->size:" + mXmppDatabaseTasks.size());
			}
		}
	}
}
