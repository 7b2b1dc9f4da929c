/*
 * When run, shows a short toast with the stored message for the stored activity.
 * OrderUtils.showToast posts it to the UI thread.
 */
package com.pelrirel.utils;

import android.app.Activity;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {
	private final Activity activity;
	private final String message;

	public ToastRunnable(Activity activity, String message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public final void run() {
		Toast.makeText(activity, this.message, Toast.LENGTH_SHORT).show();
	}
}
