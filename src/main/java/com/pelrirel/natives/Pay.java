/*
 * Static bridge between the Unity player and the payment and statistics code. javaInit must run
 * first because it captures the current Unity activity into mActivity, which doPay, onBackPressed
 * and both start methods read. The lifecycle methods take their activity as an argument instead.
 * Purchase and quit requests are posted to the UI thread as tasks that store the caller's listener
 * in mPayCb or quitCb, and PayResultListener later sends the outcome back through onPayFinish.
 */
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

public class Pay
{
  static Activity mActivity;
  static NativeCbListener quitCb = null;
  /**
   * Only the latest listener is kept: a second doPay before the first finishes sends the first
   * result to the second listener.
   */
  static NativeCbListener mPayCb = null;
  static PayData mPayData;
  static PayListener payListener = new PayResultListener();

  /**
   * index is 1-based; DoPayTask subtracts 1 before calling startPayNormal.
   */
  public static void doPay(String activity, NativeCbListener listener, int index)
  {
    mActivity.runOnUiThread(new DoPayTask(listener, index));
  }

  public static void javaInit()
  {
    mActivity = UnityPlayer.currentActivity;
    mActivity.runOnUiThread(new InitTask());
  }

  public static void onBackPressed(NativeCbListener listener)
  {
    mActivity.runOnUiThread(new QuitTask(listener));
  }

  public static void onDestroy(Activity activity)
  {
    PayManager.destroy(activity);
  }

  public static void onPause(Activity activity)
  {
    PayManager.hideFloatWindow(activity);
  }

  static void onPayFinish(PayData payData, boolean success, String message)
  {
    payData.setStatus(success);
    // With no listener registered, the status is still recorded on payData, but no callback is
    // made.
    if (mPayCb != null) {
    	 mPayCb.onPayFinish(success, message);
    }
  }

  public static void onResume(Activity activity)
  {
    PayManager.showFloatWindow(activity);
  }

  public static void startPayActivity(int index)
  {
    PayActivity.setPayData(mPayData);
    Intent intent = new Intent(mActivity, PayActivity.class);
    Bundle bundle = new Bundle();
    // index is 1-based here too, e.g. 3 is stored as payposition 2.
    bundle.putInt("payposition", index - 1);
    bundle.putInt("paymethod", 1);
    intent.putExtras(bundle);
    mActivity.startActivity(intent);
  }

  /**
   * index is 0-based; an index beyond the goods list in metoodata.dat throws before any pay
   * starts.
   */
  public static void startPayNormal(int index)
  {
    List<Map<String, Object>> goodList = ResourceUtils.parseGoodList(ResourceUtils.readAssetFile(mActivity.getBaseContext(), "metoodata.dat"));
    String goodId = (String) goodList.get(index).get("good_id");
    mPayData.setPayOrderId(OrderUtils.buildOrderId(goodId));
    mPayData.setDefaultUserId();
    mPayData.setGoodId(goodId);
    mPayData.setGoodName((String) goodList.get(index).get("good_name"));
    mPayData.setGoodDetail((String) goodList.get(index).get("good_detail"));
    // Positions are stored 1-based again, e.g. index 0 gives position 1.
    mPayData.setPayPosition(1 + index);
    mPayData.setUiPosition(1 + index);
    mPayData.setTotalPrice((Integer) goodList.get(index).get("price"));
    mPayData.setUseAppUi((Boolean) goodList.get(index).get("pay_ui"));
    mPayData.setPayTypeDefault();
    mPayData.setToolAlias((String) goodList.get(index).get("tool_alias"));
    Log.d("pay", "doPay: ----payData:" + mPayData.toString());
    PayManager.getInstance(mActivity);
    PayManager.startPay(mActivity, mPayData, payListener);
    // The total price is divided by 100 and by 10 for the two amounts, e.g. a total of 600 reports
    // 6 and 60.
    Statistics.onChargeRequest(mPayData.getPayOrderId(), mPayData.getGoodName() + "-" + mPayData.getGoodId(), mPayData.getTotalPrice() / 100, "CNY", mPayData.getTotalPrice() / 10, "huawei");
  }
}
