// Stand-in for the game-service SDK's crash callback.
package com.huawei.gameservice.sdk.control;

public interface GameCrashHandler {
    void onCrash(String info);
}
