/*
 * Maps a payment result to Pay.onPayFinish. Code 0 counts as success and is also reported to
 * Statistics as a completed charge; any other code is a failure.
 */
package com.pelrirel.natives;

import com.pelrirel.utils.PayData;
import com.pelrirel.utils.PayListener;

final class PayResultListener implements PayListener
{
  @Override
  public final void onPayResult(PayData payData, int resultCode, String message)
  {
    if (resultCode == 0)
    {
      Pay.onPayFinish(payData, true, message);
      Statistics.onChargeSuccess(payData.getPayOrderId());
    }
    else
    {
      Pay.onPayFinish(payData, false, message);
    }
  }
}
