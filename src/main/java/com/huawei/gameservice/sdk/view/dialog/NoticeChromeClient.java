/*
 * Lifts the network-image block that NoticeDialog sets before loading once WebView reports
 * progress of 100, then clears the dialog's imagesBlocked flag so the unblock runs once per load.
 */
package com.huawei.gameservice.sdk.view.dialog;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.huawei.gameservice.sdk.util.LogUtil;

final class NoticeChromeClient extends WebChromeClient {
	private NoticeDialog dialog;
	
	@Override
	public final void onProgressChanged(WebView view, int newProgress) {  
		LogUtil.d("NoticeDialog", "newProgress newProgress:" + newProgress);
		if ((newProgress >= 100) && (dialog.imagesBlocked)) {
			dialog.webView.getSettings().setBlockNetworkImage(false); 
			dialog.imagesBlocked = false;
		}
	}
	
	NoticeChromeClient(NoticeDialog dialog) {
		this.dialog = dialog;
	}
}
