// Stand-in for the game-service SDK's dialog activity: an alert with the intent's title and text;
// with showOK only the "cancel" button is shown. A button tells the callback and closes it.
package com.huawei.gameservice.sdk.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

public class BaseDialogActivity extends Activity implements DialogInterface.OnClickListener {
    private static DialogCallback dialogCallback;

    public static void setDialogCallback(DialogCallback callback) {
	dialogCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	Intent intent = getIntent();
	AlertDialog.Builder builder = new AlertDialog.Builder(this)
		.setTitle(intent.getStringExtra("title"))
		.setMessage(intent.getStringExtra("content"))
		.setCancelable(false)
		.setNegativeButton(intent.getStringExtra("cancel"), this);
	if (!intent.getBooleanExtra("showOK", false)) {
	    builder.setPositiveButton(intent.getStringExtra("ok"), this);
	}
	builder.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
	if (dialogCallback != null) {
	    if (which == DialogInterface.BUTTON_POSITIVE) {
		dialogCallback.onOk();
	    } else {
		dialogCallback.onCancel();
	    }
	}
	finish();
    }
}
