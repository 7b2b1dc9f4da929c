// Stand-in for the game-service SDK's notice activity: it shows the saved notice in a
// NoticeDialog; OK closes both and tells the listener.
package com.huawei.gameservice.sdk.view.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.gameservice.sdk.service.NoticeListener;

public class NoticeActivity extends Activity implements NoticeDialogCallback {
    private static NoticeListener listener;

    public static void setListener(NoticeListener noticeListener) {
	listener = noticeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	new NoticeDialog(this, this, android.R.style.Theme_Dialog,
		getIntent().getStringExtra("notice_title"),
		getIntent().getStringExtra("notice_file_path")).show();
    }

    @Override
    public void onOk() {
	finish();
	if (listener != null) {
	    listener.onFinish();
	}
    }
}
