// Stand-in for the game-service SDK's login image info of a notice response.
package com.huawei.gameservice.sdk.model;

import com.huawei.gameservice.sdk.net.bean.JsonBean;

public class SplashData extends JsonBean {
    private String url_;

    public String getUrl_() {
	return url_;
    }
}
