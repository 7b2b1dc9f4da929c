/*
 * Forwards exit-dialog events to the listener that QuitTask stored in Pay.quitCb: onStart reports
 * true and onFinish reports false.
 */
package com.pelrirel.natives;

import com.pelrirel.utils.PayStateListener;

final class QuitCallback
  implements PayStateListener
{
  final QuitTask task;

  QuitCallback(QuitTask task)
  {
    this.task = task;
  }

  @Override
  public final void onFinish()
  {
    Pay.quitCb.onQuitCallBack(false);
  }

  @Override
  public final void onStart()
  {
    Pay.quitCb.onQuitCallBack(true);
  }
}
