/*
 * Checks TaskQueue's run order. Tasks execute in the order added and null slots are skipped. The
 * callback gets the last task's result, or the first nonzero one. Each test task logs its name,
 * then answers with its code and its name as the message.
 */
package com.huawei.gameservice.sdk.control.task;

import static org.junit.Assert.assertEquals;

import com.huawei.gameservice.sdk.control.ResultCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskQueueTest implements ResultCallback {
    private final List<String> events = new ArrayList<String>();
    private final TaskQueue queue = new TaskQueue();

    @Override
    public void onResult(int resultCode, String resultMessage) {
	events.add("done " + resultCode + " " + resultMessage);
    }

    private Task task(final String name, final int resultCode) {
	return new Task() {
	    @Override
	    public void execute(ResultCallback callback) {
		events.add(name);
		callback.onResult(resultCode, name);
	    }
	};
    }

    @Test
    public void tasksRunInOrderSkippingEmptySlots() {
	// An empty queue reports at once with code 0 and a null message.
	queue.runTasks(this);
	queue.addTask(task("a", 0));
	queue.addTask(null);
	queue.addTask(task("b", 0));
	queue.runTasks(this);
	assertEquals(Arrays.asList("done 0 null", "a", "b", "done 0 b"), events);
    }

    @Test
    public void failureStopsTheRunAndIsReported() {
	queue.addTask(task("a", 0));
	// The code 7 from b stops the run, so c never executes.
	queue.addTask(task("b", 7));
	queue.addTask(task("c", 0));
	queue.runTasks(this);
	assertEquals(Arrays.asList("a", "b", "done 7 b"), events);
    }
}
