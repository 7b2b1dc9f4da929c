/*
 * Reacts to the game service SDK's login outcome. A nonzero rtnCode shows a failure toast and
 * stops. Otherwise the result is treated as a UserResult and takes one of three branches: nothing,
 * a fresh PayManager.login, or a success toast followed by PayManager.authenticatePlayer.
 */
package com.pelrirel.pay;

import android.app.Activity;
import android.util.Log;

import com.huawei.gameservice.sdk.control.GameEventHandler;
import com.huawei.gameservice.sdk.model.Result;
import com.huawei.gameservice.sdk.model.UserResult;
import com.pelrirel.utils.OrderUtils;

// 处理华为游戏服务的登录结果。
final class LoginResultHandler implements GameEventHandler {
    private final Activity activity;

    LoginResultHandler(Activity activity) {
	this.activity = activity;
    }

    @Override
    public final void onResult(Result result) {
	if (result.rtnCode != 0) {
	    // 说明账号登陆失败，进行弹框提示玩家重新登陆。
	    OrderUtils.showToast(activity, "登录失败,请重新登录");
	    Log.v("GamePay", result.toString());
	    return;
	}
	UserResult userResult = (UserResult) result;
	// isAuth is checked before isChange, so a result with both set to 1 takes the do-nothing
	// branch.
	if (userResult.isAuth != null && userResult.isAuth == 1) {
	    // isAuth为1时不做处理。
	} else if (userResult.isChange != null && userResult.isChange == 1) {
	    PayManager.login(activity);
	} else {
	    // 弹框提示玩家登录成功。
	    OrderUtils.showToast(activity, "登录成功");
	    PayManager.authenticatePlayer();
	    Log.v("GamePay", userResult.toString());
	}
    }

    @Override
    public final String getGameSign(String playerId, String playerLevel,
	    String playerSSign) {
	return null;
    }
}
