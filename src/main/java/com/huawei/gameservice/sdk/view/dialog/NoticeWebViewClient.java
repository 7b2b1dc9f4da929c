/*
 * Handles load failures for NoticeDialog. Certificate errors cancel the request, and other errors
 * replace the page with a bundled error page, toggling the dialog's errorShown flag so that a
 * failure of that page does not loop.
 */
package com.huawei.gameservice.sdk.view.dialog;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huawei.gameservice.sdk.util.LogUtil;

final class NoticeWebViewClient extends WebViewClient{
	private NoticeDialog dialog;
	
	@Override
	public final void onPageFinished(WebView view, String url) {
	}

	@Override
	public final void onReceivedSslError(WebView view,
			SslErrorHandler handler, SslError error) {
		// cancel() stops the load on any certificate error instead of proceeding, and the error is
		// only logged.
		handler.cancel();
		LogUtil.d("NoticeDialog", "onReceivedSslError error=" + error);
	}
	
	// shows the local error page once; an error raised while showing it is ignored
	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		if (dialog.errorShown) { 
			dialog.errorShown = false;
			return;
		} else{
			dialog.errorShown = true;
			if (dialog.webView != null) {
				dialog.webView.loadUrl("file:///android_asset/html/httperror.html");
			}
		}
	}
	
	NoticeWebViewClient(NoticeDialog dialog) {
		this.dialog = dialog;
	}
}
