package com.pelrirel.natives;

/**
 * Callbacks into the game for pay results and for the exit dialog.
 */
public abstract interface NativeCbListener
{
  public abstract void onPayFinish(Boolean paramBoolean, String paramString);

  public abstract void onQuitCallBack(Boolean paramBoolean);
}
