// Stand-in for the game-service SDK's game-box result callback.
package com.huawei.gameservice.sdk.net.listener;

import android.content.Context;

import com.huawei.gameservice.sdk.net.bean.GetGameBoxReq;
import com.huawei.gameservice.sdk.net.bean.GetGameBoxResp;

public interface IGetGameBoxCallBack {
    void notifyResult(GetGameBoxReq request, GetGameBoxResp response, Context context);
}
