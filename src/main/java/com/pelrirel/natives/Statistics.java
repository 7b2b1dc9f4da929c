/*
 * Static facade that passes account, mission, charge, item, reward, lifecycle and custom events on
 * to classes b, c, f, g, h and i, with the arguments unchanged. Every method except onAccount,
 * onChargeRequest, onPause and onResume first writes a verbose log line under the tag
 * "Statistics".
 */
package com.pelrirel.natives;

import android.app.Activity;
import android.util.Log;

import com.tendcloud.tenddata.b;
import com.tendcloud.tenddata.c;
import com.tendcloud.tenddata.f;
import com.tendcloud.tenddata.g;
import com.tendcloud.tenddata.h;
import com.tendcloud.tenddata.i;

import java.util.Map;

public class Statistics
{
  private static String TAG = "Statistics";

  public static void onAccount(Activity paramActivity)
  {
    b.a(i.d(paramActivity)).a(c.ANONYMOUS);
  }

  public static void onBegin(String missionId)
  {
    Log.v(TAG, "onBegin:missionId=" + missionId);
    g.a(missionId);
  }

  /**
   * Pay.startPayNormal calls this with the order id, a "name-id" text and the two scaled price
   * values.
   */
  public static void onChargeRequest(String orderId, String iapId, double num, String curtype, double converte, String paytype)
  {
    h.a(orderId, iapId, num, curtype, converte, paytype);
  }

  /**
   * PayResultListener calls this only for result code 0, passing the order id built in
   * startPayNormal.
   */
  public static void onChargeSuccess(String orderId)
  {
    Log.v(TAG, "onChargeSuccess:orderId=" + orderId);
    h.a(orderId);
  }

  public static void onCompleted(String missionId)
  {
    Log.v(TAG, "onCompleted:missionId=" + missionId);
    g.b(missionId);
  }

  public static void onEvent(String eventId, Map eventParam)
  {
    // eventParam must be non-null, because its toString() runs in the log message before the event
    // is forwarded.
    Log.v(TAG, "onEvent:eventId=" + eventId + ";eventData=" + eventParam.toString());
    i.a(eventId, eventParam);
  }

  public static void onFailed(String missionId, String reason)
  {
    Log.v(TAG, "onFailed:missionId=" + missionId + ";cause=" + reason);
    g.a(missionId, reason);
  }

  public static void onPause(Activity paramActivity)
  {
    i.b(paramActivity);
  }

  public static void onPurchase(String item, int number, double price)
  {
    Log.v(TAG, "onPurchase:item=" + item + ";itemNumber=" + number + ";priceInVirtualCurrency=" + price);
    f.a(item, number, price);
  }

  public static void onResume(Activity paramActivity)
  {
    i.a(paramActivity);
  }

  public static void onReward(double number, String source)
  {
    Log.v(TAG, "onReward:virtualCurrencyAmount=" + number + ";reason=" + source);
    h.a(number, source);
  }

  public static void onUse(String item, int number)
  {
    Log.v(TAG, "onUse:item=" + item + ";itemNumber=" + number);
    f.a(item, number);
  }
}
