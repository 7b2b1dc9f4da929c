/*
 * Callbacks from Pay back to its caller for purchase outcomes and exit-dialog events.
 */
package com.pelrirel.natives;

public interface NativeCbListener
{
  void onPayFinish(Boolean success, String message);

  void onQuitCallBack(Boolean quit);
}
