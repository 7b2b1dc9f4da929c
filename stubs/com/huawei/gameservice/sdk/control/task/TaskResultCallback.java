// Stand-in for the game-service SDK's task callback: a success moves the queue to its next task,
// a failure stops the run and is reported.
package com.huawei.gameservice.sdk.control.task;

import com.huawei.gameservice.sdk.control.ResultCallback;

final class TaskResultCallback implements ResultCallback {
    private final TaskQueue queue;
    private final ResultCallback curCall;

    TaskResultCallback(TaskQueue queue, ResultCallback curCall) {
	this.queue = queue;
	this.curCall = curCall;
    }

    @Override
    public void onResult(int resultCode, String resultMessage) {
	synchronized (queue.taskList) {
	    queue.resultCode = resultCode;
	    queue.resultMessage = resultMessage;
	    if (resultCode != 0) {
		curCall.onResult(resultCode, resultMessage);
		return;
	    }
	    queue.taskList.remove(0);
	    queue.runTasks(curCall);
	}
    }
}
