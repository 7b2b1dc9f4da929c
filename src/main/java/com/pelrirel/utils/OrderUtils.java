/*
 * Builds order ids, and shows toasts from any thread by posting them to the activity's UI thread.
 */
package com.pelrirel.utils;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class OrderUtils {
	// 订单号格式：U用户ID T 时间(yyyyMMddHHmmss) G 商品ID。
	public static String buildOrderId(String good_id) {
		final int user_id = 10000;
		// The user id is fixed at 10000, so two orders for the same good within the same second
		// get the same id.
		String order_id = "U" + user_id + "T"
				+ new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
				+ "G" + good_id;
		return order_id;
	}
	public static void showToast(Activity aty, String info) {
		aty.runOnUiThread(new ToastRunnable(aty, info));
	}
}
