// Stand-in for the game-service SDK's sign-in result.
package com.huawei.gameservice.sdk.model;

public class UserResult extends Result {
    public Integer isAuth;
    public Integer isChange;

    public UserResult(int rtnCode, String description) {
	super(rtnCode, description);
    }
}
