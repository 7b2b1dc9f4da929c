// Stand-in for the game-service SDK's result callback of tasks.
package com.huawei.gameservice.sdk.control;

public interface ResultCallback {
    void onResult(int resultCode, String resultMessage);
}
