// Stand-in for the game-service SDK's message info of a user message.
package com.huawei.gameservice.sdk.model;

import com.huawei.gameservice.sdk.net.bean.JsonBean;

public class MsgInfo extends JsonBean {
    private String content_;

    public String getContent_() {
	return content_;
    }
}
