// Stand-in for the game-service SDK's game-box response: the task's response code and times,
// and the server's fields.
package com.huawei.gameservice.sdk.net.bean;

public class GetGameBoxResp extends JsonBean {
    private int responseCode;
    private long resTime;
    private int rtnCode_;
    private String downloadUrl_;

    public int getResponseCode() {
	return responseCode;
    }

    public void setResponseCode(int responseCode) {
	this.responseCode = responseCode;
    }

    public long getResTime() {
	return resTime;
    }

    public void setResTime(long resTime) {
	this.resTime = resTime;
    }

    public int getRtnCode_() {
	return rtnCode_;
    }

    public String getDownloadUrl_() {
	return downloadUrl_;
    }
}
