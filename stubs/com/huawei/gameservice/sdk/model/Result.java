// Stand-in for the game-service SDK's result: a return code and its message.
package com.huawei.gameservice.sdk.model;

public class Result {
    public int rtnCode;
    public String description;

    public Result(int rtnCode) {
	this.rtnCode = rtnCode;
    }

    public Result(int rtnCode, String description) {
	this.rtnCode = rtnCode;
	this.description = description;
    }

    @Override
    public String toString() {
	return getClass().getSimpleName() + " [rtnCode=" + rtnCode + ", description=" + description + "]";
    }
}
