/*
 * Shows a titled notice dialog whose body is a WebView that loads a local file path. onCreate
 * sizes and inflates the layout, wires the OK button, and sets up the WebView with JavaScript off
 * and network images blocked. It then attaches NoticeWebViewClient and NoticeChromeClient, which
 * work through the package-private fields webView, imagesBlocked and errorShown to unblock images
 * after the load and to swap in an error page on failure.
 */
package com.huawei.gameservice.sdk.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.gameservice.sdk.util.DisplayUtil;
import com.huawei.gameservice.sdk.util.ResourceUtil;

public final class NoticeDialog extends Dialog {
	private Context context;
    private String title;
    private String url;
    WebView webView;
    NoticeDialog selfRef = null;
    
    boolean imagesBlocked = false;
    
    NoticeDialogCallback callback = null;
    
    boolean errorShown = false;
    
    public NoticeDialog(Context context, NoticeDialogCallback listen, int theme,String title,String url){
        super(context, theme);
        this.context = context;
        this.callback = listen;
        this.title =title;
        this.url = url;
    }

    @Override
	protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside the dialog do not dismiss it, so it is closed through its own controls.
        setCanceledOnTouchOutside(false);
        selfRef = this;
        Window win = getWindow();
        // requestFeature has to run before setContentView below, since Android rejects window
        // features once content has been added.
        win.requestFeature(Window.FEATURE_NO_TITLE);
        int id = ResourceUtil.getLayoutId(context, "buoy_notice_dialog");
        ViewGroup.LayoutParams lp = null;
        // On a tall screen where the default size is allowed, the layout keeps its own dimensions.
        // Otherwise it fills the width and gets a fixed height: 90% of the screen on tall screens
        // and 80% on others.
        if(DisplayUtil.isTallScreen(context) && (com.huawei.gameservice.sdk.util.ScreenUtil.canUseDefaultSize(getContext()))){
        	View dialogView = LayoutInflater.from(context).inflate(id, null);
        	setContentView(dialogView);
        }else{
            int height = DisplayUtil.getScreenHeight(context);
            if(DisplayUtil.isTallScreen(context)){
                // e.g. a 1920 px screen gives a 1728 px tall dialog here
                // and 1536 px in the branch below.
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(height*0.9));
            }else{
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(height*0.8));
            }
            View dialogView = LayoutInflater.from(context).inflate(id, null);
            setContentView(dialogView,lp);
        }
        TextView titleView = (TextView)findViewById(ResourceUtil.getViewId(context, "buoy_notice_title"));
        titleView.setText(title);
        final Button ok = (Button) findViewById(ResourceUtil.getViewId(context, "buoy_notice_ok"));
        ok.setOnClickListener(new NoticeOkListener(this));
        
        webView = (WebView)findViewById(ResourceUtil.getViewId(context, "buoy_notice_content"));
    	if (webView != null) {
			WebSettings settings = webView.getSettings();
			settings.setSupportZoom(true);
			settings.setJavaScriptEnabled(false);
			settings.setDefaultTextEncodingName("UTF-8");
			settings.setUseWideViewPort(true);
			settings.setLoadWithOverviewMode(true);
			settings.setBuiltInZoomControls(true);
			
			// setDisplayZoomControls exists only from API 11, so the call is gated; pinch zoom
			// stays on while the on-screen zoom buttons are hidden.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
				webView.getSettings().setDisplayZoomControls(false);
			}
			
			webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);  
			// network images stay blocked until the page has finished loading
			webView.getSettings().setBlockNetworkImage(true);
			// This flag tells NoticeChromeClient there is a block to lift when progress reaches
			// 100.
			imagesBlocked = true;
			
			webView.requestFocus();
			webView.setWebViewClient(new NoticeWebViewClient(this));
			
			// Removes any objects registered under these three names so script in the page cannot
			// call them.
			webView.removeJavascriptInterface("accessibility");
			webView.removeJavascriptInterface("accessibilityTraversal");
			webView.removeJavascriptInterface("searchBoxJavaBridge_");
			
			webView.setWebChromeClient(new NoticeChromeClient(this));
		}
        
        // Loading starts only after both clients are attached, so the first progress and error
        // callbacks reach them.
        webView.loadUrl("file://" + url);
 
	}
}
