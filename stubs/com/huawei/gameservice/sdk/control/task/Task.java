// Stand-in for the game-service SDK's queued task: it reports its outcome to the callback.
package com.huawei.gameservice.sdk.control.task;

import com.huawei.gameservice.sdk.control.ResultCallback;

public interface Task {
    void execute(ResultCallback callback);
}
