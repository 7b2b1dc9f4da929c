/*
 * Callbacks marking the start and the end of a payment.
 */
package com.pelrirel.utils;

public interface PayStateListener {
	/**
	 * 支付开始
	 */
	void onStart();

	/**
	 * 支付结束
	 */
	void onFinish();

}
