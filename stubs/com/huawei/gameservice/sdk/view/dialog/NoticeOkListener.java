// Stand-in for the game-service SDK's OK button listener of the notice dialog: closes the dialog
// and tells its callback.
package com.huawei.gameservice.sdk.view.dialog;

import android.view.View;

final class NoticeOkListener implements View.OnClickListener {
    private final NoticeDialog dialog;

    NoticeOkListener(NoticeDialog dialog) {
	this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
	dialog.dismiss();
	if (dialog.callback != null) {
	    dialog.callback.onOk();
	}
    }
}
