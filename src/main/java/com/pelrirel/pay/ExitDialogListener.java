/*
 * Routes an exit dialog's button presses to a PayStateListener; PayManager.showExitDialog
 * registers one instance for both buttons.
 */
package com.pelrirel.pay;

import android.content.DialogInterface;

import com.pelrirel.utils.PayStateListener;

// 退出框的按钮：确定对应onStart，取消对应onFinish。
final class ExitDialogListener implements DialogInterface.OnClickListener {
    private final PayStateListener listener;

    ExitDialogListener(PayStateListener listener) {
	this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	// Every value other than BUTTON_POSITIVE, the negative button included, reaches onFinish.
	if (which == DialogInterface.BUTTON_POSITIVE) {
	    listener.onStart();
	} else {
	    listener.onFinish();
	}
    }
}
