/*
 * Shows a server-supplied notice by writing its HTML content to a file in the app's private
 * storage and starting NoticeActivity to display it. getInstance hands out one shared instance
 * whose map keeps the fields of the last notice shown. When the notice cannot or need not be
 * shown, the given NoticeListener is finished at once. Otherwise it is handed to NoticeActivity
 * before the activity starts.
 */
package com.huawei.gameservice.sdk.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huawei.gameservice.sdk.report.EventReporter;
import com.huawei.gameservice.sdk.util.FileUtil;
import com.huawei.gameservice.sdk.util.LogUtil;
import com.huawei.gameservice.sdk.util.StringBytes;
import com.huawei.gameservice.sdk.util.StringUtil;
import com.huawei.gameservice.sdk.view.dialog.NoticeActivity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class NoticeManager {
  private static final String TAG = NoticeManager.class.getSimpleName();
  private static NoticeManager instance = null;
  private Map noticeParams = null;

  public NoticeManager() {
    noticeParams = new HashMap();
  }

  public static synchronized NoticeManager getInstance() {
    if (instance == null) {
      instance = new NoticeManager();
    }
    return instance;
  }

  /**
   * Writes gamebox/noticeFile.html under the app's files directory, the same path showNotice
   * passes to the activity; null content is written as an empty file. Returns false on an encoding
   * failure or when FileUtil reports a failure.
   */
  private static boolean saveNoticeFile(Context context, String noticeFile) {
    if (noticeFile == null) {
      noticeFile = "";
    }
    String path = context.getFilesDir().getAbsolutePath() + File.separator + "gamebox" + File.separator;
    byte[] bytes = StringBytes.getBytes(noticeFile);
    String noticeStr = null;
    try {
      //lint -save -e574
      noticeStr = new String(bytes, "UTF-8");
      //lint -restore
    } catch (UnsupportedEncodingException e) {
      LogUtil.e(TAG, "UnsupportedEncodingException", e);
      return false;
    }
    return FileUtil.writeFile(path, "noticeFile.html", noticeStr);
  }

  /**
   * Requires isShowNotice to be "1": an isNeedUser of "1" gives show type "1", and "0" gives "2".
   * Any other combination, or a failed file write, ends with onFinish and starts no activity. The
   * file is written at most once, because each branch checks both flags before calling
   * saveNoticeFile.
   */
  public final void showNotice(Context context, Map noticeBean, NoticeListener listener) {
    if ((context == null) || (noticeBean == null) || (noticeBean.isEmpty())
        || (StringUtil.isNull((String) noticeBean.get("noticeContent")))) {
      listener.onFinish();
      return;
    }
    String showType = "2";
    if (noticeBean == null)
      showType = "3";
    else if (("1".equals(noticeBean.get("isShowNotice"))) && ("1".equals(noticeBean.get("isNeedUser")))
        && (saveNoticeFile(context, (String) noticeBean.get("noticeContent")))) {
      showType = "1";
    } else if ((("1".equals(noticeBean.get("isShowNotice"))) && ("0".equals(noticeBean.get("isNeedUser")))
        && (saveNoticeFile(context, (String) noticeBean.get("noticeContent")))))
      showType = "2";
    else {
      listener.onFinish();
      return;
    }
    noticeParams.put("showType", showType);
    noticeParams.put("noticeId", noticeBean.get("noticeId"));
    noticeParams.put("noticeTitle", noticeBean.get("noticeTitle"));
    noticeParams.put("noticeUrl", noticeBean.get("noticeUrl"));
    EventReporter.getInstance().report(context.getApplicationContext(), "15030112", "01", "");
    Intent intent = new Intent();
    intent.setClass(context, NoticeActivity.class);
    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
    // not an Activity.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    intent.putExtra("notice_title", (String) noticeParams.get("noticeTitle"));
    intent.putExtra(
        "notice_file_path",
        context.getFilesDir().getAbsolutePath() + File.separator + "gamebox" + File.separator
            + "noticeFile.html");
    // The listener is passed through NoticeActivity's static setter before the activity is
    // launched.
    NoticeActivity.setListener(listener);
    context.startActivity(intent);
  }
}
