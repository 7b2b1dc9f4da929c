// Stand-in for the game-service SDK's game-box request: a form body naming the method.
package com.huawei.gameservice.sdk.net.bean;

import android.content.Context;

import java.io.IOException;
import java.net.URLEncoder;

public class GetGameBoxReq {
    public static final String METHOD_GET_GAME_BOX = "client.getGameBox";

    public String method_ = METHOD_GET_GAME_BOX;
    public long reqTime;

    public String genBody(Context context) throws IOException {
	return "method=" + URLEncoder.encode(method_, "UTF-8")
		+ "&packageName=" + URLEncoder.encode(context.getPackageName(), "UTF-8")
		+ "&reqTime=" + reqTime;
    }
}
