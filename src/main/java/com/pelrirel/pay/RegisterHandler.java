/*
 * Handles the request thread's outcome code. Codes 0 and 1, which come from server replies "200"
 * and "201", store isRegister as 1, so later register calls skip.
 */
package com.pelrirel.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

final class RegisterHandler extends Handler {
    final DeviceRegistrar registrar;

    RegisterHandler(DeviceRegistrar registrar) {
	this.registrar = registrar;
    }

    @Override
    public final void handleMessage(Message msg) {
	if (msg.what == 0 || msg.what == 1) {
	    registrar.context.getSharedPreferences("user_register_info", Context.MODE_PRIVATE)
		    .edit().putInt("isRegister", 1).commit();
	}
    }
}
