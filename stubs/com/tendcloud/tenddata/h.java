// Stand-in for the analytics library's virtual currency: it logs charges and rewards.
package com.tendcloud.tenddata;

import android.util.Log;

public final class h {
    public static void a(String orderId, String iapId, double amount, String currency, double virtualAmount,
	    String payType) {
	Log.i(i.TAG, "charge request order=" + orderId + " iap=" + iapId + " amount=" + amount + " " + currency
		+ " virtual=" + virtualAmount + " via " + payType);
    }

    public static void a(String orderId) {
	Log.i(i.TAG, "charge success order=" + orderId);
    }

    public static void a(double virtualAmount, String reason) {
	Log.i(i.TAG, "reward virtual=" + virtualAmount + " reason=" + reason);
    }
}
