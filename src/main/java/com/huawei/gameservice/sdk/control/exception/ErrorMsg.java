/*
 * Turns an error code into user feedback. show picks a toast, a retry dialog or a plain error
 * dialog, depending on which of three code-to-string-key tables holds the code, checking them in
 * that order; it logs an error when no table has the code. getMsg repeats the same lookup order to
 * fetch the resource string and formats it with the code. A dialog is launched as
 * BaseDialogActivity, with its texts passed as intent extras and the callback handed over through
 * a static setter. A toast is posted to the UI thread.
 */
package com.huawei.gameservice.sdk.control.exception;

import android.app.Activity;
import android.content.Intent;

import com.huawei.gameservice.sdk.core.SdkManager;
import com.huawei.gameservice.sdk.util.LogUtil;
import com.huawei.gameservice.sdk.util.ResourceUtil;
import com.huawei.gameservice.sdk.util.StringUtil;
import com.huawei.gameservice.sdk.view.dialog.BaseDialogActivity;
import com.huawei.gameservice.sdk.view.dialog.DialogCallback;
import com.pelrirel.utils.ToastRunnable;

import java.util.Map;

public class ErrorMsg {
	public static final int ERR_FAIL_GET_GAME_CENTER_URL = 110003;

	public static final int ERR_HASH_DOWNLOAD_GAME_CENTER = 110007;

	public static final int ERR_INSTALL_HIGAME_CANCEL = 110009;

	public static final int ERR_INSTALL_HIGAME_CANCEL_UPDATE = 110011;

	public static final int ERR_INSTALL_HIGAME_FAILED = 110008;

	public static final int ERR_NO_NETWORK_DOWNLOAD_GAME_CENTER = 110005;

	public static final int ERR_NO_NETWORK_GET_GAME_CENTER_URL = 110001;

	public static final int ERR_RESPONSE_GET_GAME_CENTER_URL = 110002;

	public static final int ERR_STORAGE_NOT_ENOUGH_DOWNLOAD_GAME_CENTER = 110006;

	public static final int ERR_TIMEOUT_DOWNLOAD_GAME_CENTER = 110004;

	public static final int ERR_TIMEOUT_GET_GAME_CENTER_URL = 110000;

	public static final int ERR_USER_AGREEMENT_CANCEL = 110010;

	private static final String TAG = ErrorMsg.class.getSimpleName();

	/**
	 * Both show and getMsg check these tables in the order toast, retry, error. Each listed code
	 * sits in only one table, and 110008 through 110011 sit in none, so show only logs for those
	 * four codes.
	 */
	private static final Map TOAST_MSG_MAP = new ToastMsgMap();
	private static final Map DIALOG_RETRY_MSG_MAP = new RetryDialogMsgMap();
	private static final Map DIALOG_ERROR_MSG_MAP = new ErrorDialogMsgMap();

	private static String getMsg(Activity activity, int errorCode) {
		// Stays empty when the code is in no table. Both callers test the result with
		// StringUtil.isNull and stop.
		String msgValue = "";
		if (TOAST_MSG_MAP.containsKey(Integer.valueOf(errorCode))) {
			Object key = TOAST_MSG_MAP.get(Integer.valueOf(errorCode));
			// The code is the only format argument. A template with %s gets it inserted, for
			// example "110002", while a template without placeholders comes out unchanged because
			// String.format ignores extra arguments.
			msgValue = String.format(ResourceUtil.getStringByKey(activity, (String) key),
					new Object[] { String.valueOf(errorCode) });
		} else if (DIALOG_RETRY_MSG_MAP.containsKey(Integer.valueOf(errorCode))) {
			Object key = DIALOG_RETRY_MSG_MAP.get(Integer.valueOf(errorCode));
			msgValue = String.format(ResourceUtil.getStringByKey(activity, (String) key),
					new Object[] { String.valueOf(errorCode) });
		} else if (DIALOG_ERROR_MSG_MAP.containsKey(Integer.valueOf(errorCode))) {
			Object key = DIALOG_ERROR_MSG_MAP.get(Integer.valueOf(errorCode));
			msgValue = String.format(ResourceUtil.getStringByKey(activity, (String) key),
					new Object[] { String.valueOf(errorCode) });
		}
		return msgValue;
	}

	public static void show(Activity activity, int errorCode) {
		// The callback passed on here is null, and showDialog still hands it to setDialogCallback.
		show(activity, errorCode, null);
	}

	public static void show(Activity activity, int errorCode, DialogCallback callback) {
		if (activity == null) {
			// Falls back to the SDK's current activity. If that is null too, showToast or
			// showDialog logs and returns.
			activity = SdkManager.getInstance().getCurrentActivity();
		}
		if (TOAST_MSG_MAP.containsKey(Integer.valueOf(errorCode))) {
			LogUtil.d(TAG, "[ErrorMsg]show toast");
			showToast(activity, errorCode);
		} else if (DIALOG_RETRY_MSG_MAP.containsKey(Integer.valueOf(errorCode))) {
			LogUtil.d(TAG, "[ErrorMsg]show retry dialog");
			showDialog(activity, errorCode, true, callback);
		} else if (DIALOG_ERROR_MSG_MAP.containsKey(Integer.valueOf(errorCode))) {
			LogUtil.d(TAG, "[ErrorMsg]show error dialog");
			showDialog(activity, errorCode, false, callback);
		} else {
			LogUtil.e(TAG, "[ErrorMsg]not found the error ID");
		}
	}

	public static void showDialog(Activity activity, int errorCode, boolean isRetryDialog, DialogCallback callback) {
		if (activity == null) {
			LogUtil.e(TAG, "[ErrorMsg]showDialog activity is null");
			return;
		}
		String msg = getMsg(activity, errorCode);
		if (StringUtil.isNull(msg)) {
			LogUtil.e(TAG, "[showDialog]the msg is null");
			return;
		}
		Intent intent = new Intent();
		intent.setClass(activity, BaseDialogActivity.class);
		// The title text is the same for every error code.
		String title = activity.getString(ResourceUtil.getResId(activity, "buoy_dialog_download_gamebox_title"));
		intent.putExtra("title", title);
		intent.putExtra("content", msg);
		// The "ok" extra always carries the retry label, for both kinds of dialog.
		String ok = activity.getString(ResourceUtil.getResId(activity, "buoy_retry"));
		intent.putExtra("ok", ok);
		String cancel;
		// A plain error dialog also sets showOK to true and uses the confirm text for "cancel". A
		// retry dialog leaves showOK unset and uses the cancel text.
		if (!isRetryDialog) {
			intent.putExtra("showOK", true);
			cancel = activity.getString(ResourceUtil.getResId(activity, "buoy_confirm"));
			intent.putExtra("cancel", cancel);
		} else {
			cancel = activity.getString(ResourceUtil.getResId(activity, "buoy_cancel"));
			intent.putExtra("cancel", cancel);
		}
		// The callback is passed through a static setter rather than the intent, and it is set
		// before startActivity so it is in place when the dialog activity runs.
		BaseDialogActivity.setDialogCallback(callback);
		activity.startActivity(intent);
	}

	public static void showToast(final Activity activity, int errorCode) {
		if (activity == null) {
			LogUtil.e(TAG, "[ErrorMsg]showToast activity is null");
			return;
		}
		final String msg = getMsg(activity, errorCode);
		if (StringUtil.isNull(msg)) {
			return;
		}
		// Posting through runOnUiThread lets callers on worker threads show the toast, and
		// ToastRunnable receives the already formatted text.
		activity.runOnUiThread(new ToastRunnable(activity, msg));
	}
}
