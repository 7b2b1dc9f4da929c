/*
 * Bean pairing one MsgInfo with a list under red_. Its setters and getters store and return the
 * references directly.
 */
package com.huawei.gameservice.sdk.model;

import com.huawei.gameservice.sdk.net.bean.JsonBean;

import java.util.List;

public class UserMsg extends JsonBean {
    private MsgInfo msgInfo_;
    private List red_;

    public MsgInfo getMsgInfo_() {
        return this.msgInfo_;
    }

    public List getRed_() {
        return this.red_;
    }

    public void setMsgInfo_(MsgInfo msgInfo) {
        this.msgInfo_ = msgInfo;
    }

    public void setRed_(List red) {
        this.red_ = red;
    }
}
