/*
 * Starts a purchase on the UI thread. It stores the listener and a fresh PayData in Pay's static
 * fields, then passes the 1-based good number on as a 0-based index.
 */
package com.pelrirel.natives;

import com.pelrirel.utils.PayData;

final class DoPayTask
  implements Runnable
{
  private final NativeCbListener listener;
  private final int goodNumber;

  DoPayTask(NativeCbListener listener, int number)
  {
    this.listener = listener;
    this.goodNumber = number;
  }

  @Override
  public final void run()
  {
    Pay.mPayCb = this.listener;
    Pay.mPayData = new PayData(Pay.payListener);
    Pay.startPayNormal(this.goodNumber - 1);
  }
}
