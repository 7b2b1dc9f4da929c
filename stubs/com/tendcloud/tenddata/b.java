// Stand-in for the analytics library's account: it logs the account and its type.
package com.tendcloud.tenddata;

import android.util.Log;

public final class b {
    private final String accountId;

    private b(String accountId) {
	this.accountId = accountId;
    }

    public static b a(String accountId) {
	Log.i(i.TAG, "account " + accountId);
	return new b(accountId);
    }

    public void a(c type) {
	Log.i(i.TAG, "account " + accountId + " type " + type);
    }
}
