/*
 * Checks how ErrorMsg reports SDK error codes. Some codes show a toast with the code appended,
 * some start BaseDialogActivity with title, content and button texts in the intent extras, and the
 * unknown code 120000 does nothing. The DialogCallback records each button that reaches it in
 * calls, so the order of ok and cancel can be checked.
 */
package com.huawei.gameservice.sdk.control.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.huawei.gameservice.sdk.GameServiceSDK;
import com.huawei.gameservice.sdk.view.dialog.BaseDialogActivity;
import com.huawei.gameservice.sdk.view.dialog.DialogCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ErrorMsgTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<String>();
    private final DialogCallback callback = new DialogCallback() {
	@Override
	public void onOk() {
	    calls.add("ok");
	}

	@Override
	public void onCancel() {
	    calls.add("cancel");
	}
    };

    @Test
    public void toastCodesShowTheirTextAndUnknownCodesNothing() {
	// This toast is shown before GameServiceSDK.init has been called.
	ErrorMsg.show(activity, 110002);
	assertEquals("服务器返回异常，请稍后再试（110002）", ShadowToast.getTextOfLatestToast());
	GameServiceSDK.init(activity);
	// The null-activity call comes only after GameServiceSDK.init, and it still shows its toast.
	ErrorMsg.show(null, 110000);
	assertEquals("服务器连接超时，请稍后再试（110000）", ShadowToast.getTextOfLatestToast());

	// Code 120000 adds no toast, so the count stays at two, and it starts no activity.
	ErrorMsg.show(activity, 120000);
	assertEquals(2, ShadowToast.shownToastCount());
	assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // Opens the dialog activity that ErrorMsg asked for and presses one of its buttons.
    private Intent showDialogAndPress(int errorCode, int button) {
	// The intent recorded by the shadow is built into a real BaseDialogActivity, and its dialog is
	// the latest one shown.
	ErrorMsg.show(activity, errorCode, callback);
	Intent intent = shadowOf(activity).getNextStartedActivity();
	BaseDialogActivity dialogActivity = Robolectric.buildActivity(BaseDialogActivity.class, intent).setup().get();
	AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
	// With showOK only the "cancel" button is shown.
	assertEquals(!intent.hasExtra("showOK"), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility() == View.VISIBLE);
	dialog.getButton(button).performClick();
	// The main looper is drained so that work posted by the click runs before the activity is
	// checked for finishing.
	shadowOf(Looper.getMainLooper()).idle();
	assertTrue(dialogActivity.isFinishing());
	return intent;
    }

    @Test
    public void dialogsCarryTextsAndButtonsReachCallback() {
	// Code 110004 asks for a retry dialog with both buttons; the positive press records ok.
	Intent retry = showDialogAndPress(110004, DialogInterface.BUTTON_POSITIVE);
	assertEquals(BaseDialogActivity.class.getName(), retry.getComponent().getClassName());
	assertEquals("提示", retry.getStringExtra("title"));
	assertEquals("下载超时，是否重试？（110004）", retry.getStringExtra("content"));
	assertEquals("重试", retry.getStringExtra("ok"));
	assertEquals("取消", retry.getStringExtra("cancel"));
	assertFalse(retry.hasExtra("showOK"));

	// Code 110006 sets showOK, so its single button carries 确定 as the cancel text, and the
	// negative press records cancel.
	Intent error = showDialogAndPress(110006, DialogInterface.BUTTON_NEGATIVE);
	assertEquals("存储空间不足，无法下载（110006）", error.getStringExtra("content"));
	assertTrue(error.getBooleanExtra("showOK", false));
	assertEquals("确定", error.getStringExtra("cancel"));
	assertEquals(Arrays.asList("ok", "cancel"), calls);
    }
}
