// Stand-in for the game-service SDK's callback interface: results of sign-in and pay.
package com.huawei.gameservice.sdk.control;

import com.huawei.gameservice.sdk.model.Result;

public interface GameEventHandler {
    void onResult(Result result);

    String getGameSign(String playerId, String playerLevel, String playerSSign);
}
