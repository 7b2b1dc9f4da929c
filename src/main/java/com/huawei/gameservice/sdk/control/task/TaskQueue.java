/*
 * Keeps tasks in insertion order and runs them one at a time while holding the lock on the list.
 * runTasks gives the head task a TaskResultCallback built from this queue and the caller's
 * callback. When the list is empty, it reports resultCode and resultMessage, which are 0 and null
 * unless changed.
 */
package com.huawei.gameservice.sdk.control.task;

import com.huawei.gameservice.sdk.control.ResultCallback;
import com.huawei.gameservice.sdk.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskQueue {
	static final String tag = TaskQueue.class.getSimpleName();

	String resultMessage = null;

	int resultCode = 0;

	List taskList = new ArrayList();

	public final void addTask(Task task) {
		synchronized (taskList) {
			taskList.add(task);
		}
	}

	public final void runTasks(ResultCallback curCall) {
		LogUtil.d(tag, "start to run task");
		synchronized (taskList) {
			LogUtil.d(tag, "is there any task in the list");
			if (taskList.size() == 0) {
				LogUtil.d(tag, "there is no task");
				curCall.onResult(resultCode, resultMessage);
			} else {
				Task task = (Task) taskList.get(0);
				if (task == null) {
					// skip empty slots and continue with the next task
					taskList.remove(0);
					runTasks(curCall);
				} else {
					task.execute(new TaskResultCallback(this, curCall));
				}
			}
		}
	}
}
