/*
 * Adapts the SDK's payment callback to a PayListener; PayManager.startPay creates one per order.
 */
package com.pelrirel.pay;

import com.huawei.gameservice.sdk.control.GameEventHandler;
import com.huawei.gameservice.sdk.model.Result;
import com.pelrirel.utils.PayData;
import com.pelrirel.utils.PayListener;

// 把SDK的支付结果交给订单的PayListener。
final class PayResultHandler implements GameEventHandler {
    private final PayData payData;
    private final PayListener listener;

    PayResultHandler(PayData payData, PayListener listener) {
	this.payData = payData;
	this.listener = listener;
    }

    @Override
    public final void onResult(Result result) {
	// The SDK's return code and description are passed on unchanged, together with the order this
	// handler was built for.
	listener.onPayResult(payData, result.rtnCode, result.description);
    }

    @Override
    public final String getGameSign(String playerId, String playerLevel,
	    String playerSSign) {
	// Paying needs no game sign.
	return null;
    }
}
