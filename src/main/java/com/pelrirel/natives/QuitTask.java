/*
 * On the UI thread, saves the caller's listener as Pay.quitCb before showing the exit dialog, so
 * that the dialog's callbacks can find it.
 */
package com.pelrirel.natives;

import com.pelrirel.pay.PayManager;

final class QuitTask
  implements Runnable
{
  private final NativeCbListener listener;

  QuitTask(NativeCbListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void run()
  {
    Pay.quitCb = this.listener;
    PayManager.showExitDialog(Pay.mActivity, new QuitCallback(this));
  }
}
