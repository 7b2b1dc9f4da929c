// Stand-in for the game-service SDK's notice listener: told when the notice is done with.
package com.huawei.gameservice.sdk.service;

public interface NoticeListener {
    void onFinish();
}
