/*
 * Posted by Pay.javaInit after mActivity is set, it initialises PayManager, hides the splash,
 * reports the account and registers the device, in that order.
 */
package com.pelrirel.natives;

import com.pelrirel.pay.DeviceRegistrar;
import com.pelrirel.pay.PayManager;
import com.pelrirel.tmk.MainActivity;

final class InitTask
  implements Runnable
{
  @Override
  public final void run()
  {
    PayManager.init(Pay.mActivity);
    MainActivity.hideSplash();
    Statistics.onAccount(Pay.mActivity);
    new DeviceRegistrar(Pay.mActivity).register();
  }
}
