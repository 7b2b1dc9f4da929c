package com.pelrirel.natives;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.pelrirel.pay.PayActivity;
import com.pelrirel.pay.PayManager;
import com.pelrirel.utils.OrderUtils;
import com.pelrirel.utils.PayData;
import com.pelrirel.utils.PayListener;
import com.pelrirel.utils.ResourceUtils;
import com.unity3d.player.UnityPlayer;

import java.util.List;
import java.util.Map;

/**
 * Static bridge called from Unity; every entry point but javaInit reads mActivity, so javaInit
 * must run first.
 */
public class Pay
{
  static Activity mActivity;
  static NativeCbListener quitCb = null;
  static NativeCbListener mPayCb = null;
  static PayData mPayData;
  static PayListener payListener = new PayResultListener();

  public static void doPay(String activity, NativeCbListener paramNativeCbListener, int index)
  {
    // The pay flow touches UI, so it is posted to the main thread instead of running on the
    // calling thread.
    mActivity.runOnUiThread(new DoPayTask(paramNativeCbListener, index));
  }

  public static void javaInit()
  {
    mActivity = UnityPlayer.currentActivity;
    mActivity.runOnUiThread(new InitTask());
  }

  public static void onBackPressed(NativeCbListener paramNativeCbListener)
  {
    mActivity.runOnUiThread(new QuitTask(paramNativeCbListener));
  }

  public static void onDestroy(Activity paramActivity)
  {
    PayManager.destroy(paramActivity);
  }

  public static void onPause(Activity paramActivity)
  {
    PayManager.hideFloatWindow(paramActivity);
  }

  /**
   * Records the result on the order before telling the game; with no listener set, only the order
   * is updated.
   */
  static void onPayFinish(PayData payData, boolean paramBoolean, String paramString)
  {
    payData.setStatus(paramBoolean);
    if (mPayCb != null) {
    	 mPayCb.onPayFinish(paramBoolean, paramString);
    }
  }

  public static void onResume(Activity paramActivity)
  {
    PayManager.showFloatWindow(paramActivity);
  }

  public static void startPayActivity(int index)
  {
    PayActivity.setPayData(mPayData);
    Intent localIntent = new Intent(mActivity, PayActivity.class);
    Bundle localBundle = new Bundle();
    // Callers pass a 1-based index, which is stored 0-based here.
    localBundle.putInt("payposition", index - 1);
    localBundle.putInt("paymethod", 1);
    localIntent.putExtras(localBundle);
    mActivity.startActivity(localIntent);
  }

  /**
   * localIndex is 0-based; an index beyond the goods list in metoodata.dat throws before any pay
   * starts.
   */
  public static void startPayNormal(int localIndex)
  {
    List localList = ResourceUtils.parseGoodList(ResourceUtils.readAssetFile(mActivity.getBaseContext(), "metoodata.dat"));
    String localGoodId = (String)((Map)localList.get(localIndex)).get("good_id");
    mPayData.setPayOrderId(OrderUtils.buildOrderId(localGoodId));
    mPayData.setDefaultUserId();
    mPayData.setGoodId(localGoodId);
    mPayData.setGoodName((String)((Map)localList.get(localIndex)).get("good_name"));
    mPayData.setGoodDetail((String)((Map)localList.get(localIndex)).get("good_detail"));
    // Positions are stored 1-based again, e.g. localIndex 0 gives position 1.
    mPayData.setPayPosition(1 + localIndex);
    mPayData.setUiPosition(1 + localIndex);
    // price is in cents: 600 reports 6 CNY and 60 virtual currency below; integer division drops
    // fractions, so 650 reports 6 and 65.
    mPayData.setTotalPrice(((Integer)((Map)localList.get(localIndex)).get("price")).intValue());
    mPayData.setUseAppUi(((Boolean)((Map)localList.get(localIndex)).get("pay_ui")).booleanValue());
    mPayData.setPayTypeDefault();
    mPayData.setToolAlias((String)((Map)localList.get(localIndex)).get("tool_alias"));
    Log.d("pay", "doPay: ----payData:" + mPayData.toString());
    PayManager.getInstance(mActivity);
    PayManager.startPay(mActivity, mPayData, payListener);
    Statistics.onChargeRequest(mPayData.getPayOrderId(), new StringBuilder(String.valueOf(mPayData.getGoodName())).append("-").append(mPayData.getGoodId()).toString(), mPayData.getTotalPrice() / 100, "CNY", mPayData.getTotalPrice() / 10, "huawei");
  }
}
