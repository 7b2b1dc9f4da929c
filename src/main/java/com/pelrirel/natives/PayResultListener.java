package com.pelrirel.natives;

import com.pelrirel.utils.PayData;
import com.pelrirel.utils.PayListener;

/**
 * Result code 0 alone means success, and only then is the charge reported to analytics.
 */
final class PayResultListener implements PayListener
{
  @Override
  public final void onPayResult(PayData paramPayData, int paramInt, String paramString)
  {
    if (paramInt == 0)
    {
      Pay.onPayFinish(paramPayData, true, paramString);
      Statistics.onChargeSuccess(paramPayData.getPayOrderId());
    }
    else
    {
      Pay.onPayFinish(paramPayData, false, paramString);
    }
  }
}
