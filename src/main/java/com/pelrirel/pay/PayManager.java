package com.pelrirel.pay;

import android.app.Activity;
import android.app.AlertDialog;

import com.huawei.gameservice.sdk.GameServiceSDK;
import com.huawei.gameservice.sdk.control.GameEventHandler;
import com.pelrirel.utils.PayData;
import com.pelrirel.utils.PayListener;
import com.pelrirel.utils.PayStateListener;

import java.util.HashMap;
import java.util.Map;

// 华为游戏服务SDK的封装：初始化、登录、支付、退出框和浮标。
public final class PayManager {
    private static PayManager instance = null;
    // The activity and handler of the last login, reused to authenticate the signed-in player.
    private static Activity loginActivity = null;
    private static GameEventHandler loginHandler = null;

    private PayManager() {
    }

    public static PayManager getInstance(Activity activity) {
	if (instance == null) {
	    instance = new PayManager();
	}
	return instance;
    }

    /**
     * Initialises the SDK on this activity, then signs the player in.
     */
    public static void init(Activity activity) {
	GameServiceSDK.init(activity);
	login(activity);
    }

    public static void login(Activity activity) {
	loginActivity = activity;
	loginHandler = new LoginResultHandler(activity);
	GameServiceSDK.login(activity, loginHandler, 0);
    }

    // 对已登录的玩家进行鉴权，结果仍交给登录时的LoginResultHandler。
    public static void authenticatePlayer() {
	GameServiceSDK.login(loginActivity, loginHandler, 1);
    }

    /**
     * Sends the order to the SDK's billing; its answer reaches the listener as code and message.
     * The price is sent in yuan, e.g. 600 cents as "6.00".
     */
    public static void startPay(Activity activity, PayData payData, PayListener listener) {
	Map<String, Object> params = new HashMap<String, Object>();
	params.put("requestId", payData.getPayOrderId());
	params.put("productName", payData.getGoodName());
	params.put("productDesc", payData.getGoodDetail());
	params.put("amount", String.format("%.2f", payData.getTotalPrice() / 100.0));
	GameServiceSDK.startPay(activity, params, new PayResultHandler(payData, listener));
    }

    // 退出确认框：确定调用onStart，取消调用onFinish。
    public static void showExitDialog(Activity activity, PayStateListener listener) {
	ExitDialogListener dialogListener = new ExitDialogListener(listener);
	new AlertDialog.Builder(activity).setMessage("确定退出游戏吗？").setCancelable(false)
		.setPositiveButton("确定", dialogListener).setNegativeButton("取消", dialogListener).show();
    }

    public static void showFloatWindow(Activity activity) {
	GameServiceSDK.showFloatWindow(activity);
    }

    public static void hideFloatWindow(Activity activity) {
	GameServiceSDK.hideFloatWindow(activity);
    }

    public static void destroy(Activity activity) {
	GameServiceSDK.destroy(activity);
    }
}
