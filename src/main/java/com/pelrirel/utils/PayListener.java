package com.pelrirel.utils;

/**
 * Receives the outcome of a payment for a given PayData.
 */
public interface PayListener {
	/**
	 * 支付返回结果
	 * @param payData 支付信息
	 * @param message_id 支付结果所对应的标志信息
	 * @param message 关于支付结果的文字提示信息
	 */
	void onPayResult(PayData payData, int message_id, String message);

}
