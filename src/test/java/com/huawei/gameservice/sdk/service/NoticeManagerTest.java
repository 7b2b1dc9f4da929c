/*
 * Checks NoticeManager.showNotice. With content and isShowNotice 1, it writes the content to
 * gamebox/noticeFile.html in the files directory and starts NoticeActivity, whose dialog loads
 * that file; the listener's onFinish runs once OK closes it. With no content, or with the show
 * flag at 0, onFinish runs at once and no activity starts. The finished field counts onFinish
 * calls.
 */
package com.huawei.gameservice.sdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.huawei.gameservice.sdk.util.ResourceUtil;
import com.huawei.gameservice.sdk.view.dialog.NoticeActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NoticeManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private int finished = 0;
    private final NoticeListener listener = new NoticeListener() {
	@Override
	public void onFinish() {
	    finished++;
	}
    };

    @Test
    public void noticeIsSavedShownAndClosedWithOk() throws Exception {
	Map<String, String> notice = new HashMap<String, String>();
	notice.put("noticeContent", "<p>维护公告</p>");
	notice.put("noticeTitle", "公告");
	notice.put("isShowNotice", "1");
	notice.put("isNeedUser", "1");
	// isNeedUser is set to 1 alongside the content and the show flag.
	NoticeManager.getInstance().showNotice(activity, notice, listener);
	File file = new File(activity.getFilesDir(), "gamebox/noticeFile.html");
	assertEquals("<p>维护公告</p>", new String(Files.readAllBytes(file.toPath()), "UTF-8"));

	// The started intent is built into a real NoticeActivity so that its dialog can be inspected.
	Intent intent = shadowOf(activity).getNextStartedActivity();
	NoticeActivity noticeActivity = Robolectric.buildActivity(NoticeActivity.class, intent).setup().get();
	Dialog dialog = ShadowDialog.getLatestDialog();
	TextView title = (TextView) dialog.findViewById(ResourceUtil.getViewId(activity, "buoy_notice_title"));
	assertEquals("公告", title.getText().toString());
	// Robolectric's screen is upright but under 480dp high, so the dialog takes 0.9 of its height.
	int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
	// For example, a 470-pixel-high screen gives (int) (470 * 0.9) = 423.
	assertEquals((int) (screenHeight * 0.9), ((View) title.getParent()).getLayoutParams().height);
	WebView webView = (WebView) dialog.findViewById(ResourceUtil.getViewId(activity, "buoy_notice_content"));
	assertEquals("file://" + file.getAbsolutePath(), shadowOf(webView).getLastLoadedUrl());

	// A load error with code -2 makes the web client switch to the bundled error page.
	shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "failed", "file://" + file);
	assertEquals("file:///android_asset/html/httperror.html", shadowOf(webView).getLastLoadedUrl());

	// Pressing OK dismisses the dialog, finishes the activity and calls onFinish exactly once.
	dialog.findViewById(ResourceUtil.getViewId(activity, "buoy_notice_ok")).performClick();
	assertFalse(dialog.isShowing());
	assertTrue(noticeActivity.isFinishing());
	assertEquals(1, finished);
    }

    @Test
    public void noticeWithoutContentOrShowFlagFinishesAtOnce() {
	// A notice with only a title finishes at once.
	NoticeManager.getInstance().showNotice(activity, Collections.singletonMap("noticeTitle", "公告"), listener);
	assertEquals(1, finished);
	Map<String, String> hidden = new HashMap<String, String>();
	hidden.put("noticeContent", "<p>旧公告</p>");
	hidden.put("isShowNotice", "0");
	// isShowNotice 0 skips showing even though content is present.
	NoticeManager.getInstance().showNotice(activity, hidden, listener);
	assertEquals(2, finished);
	// Neither call started an activity.
	assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
