/*
 * Hosts a UnityPlayer as the whole content view. It forwards lifecycle, configuration, focus and
 * input events to the player and calls the matching Pay hooks on pause, resume and destroy. The
 * player is created in onCreate, and every other override uses it.
 */
package com.pelrirel.tmk;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.pelrirel.natives.Pay;
import com.unity3d.player.UnityPlayer;

// 承载UnityPlayer并转发生命周期和输入事件的Activity。
public class UnityPlayerActivity extends Activity
{
    protected UnityPlayer unityPlayer;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only ACTION_MULTIPLE key events go straight to the player here. Single presses go
        // through normal dispatch and reach the player through onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
        {
            return unityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        unityPlayer.configurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Window features must be requested before the content view is set, so this line precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.RGBX_8888);
        
        unityPlayer = new UnityPlayer(this);
        setContentView(unityPlayer);
        unityPlayer.requestFocus();
    }

    @Override
    protected void onDestroy()
    {
        // The player quits and Pay is notified before the base class onDestroy runs.
        unityPlayer.quit();
        Pay.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event)
    {
        return unityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return unityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        return unityPlayer.injectEvent(event);
    }

    @Override
    protected void onPause()
    {
	super.onPause();
        // In both onPause and onResume, the player is handled before the Pay hook is called.
        unityPlayer.pause();
        Pay.onPause(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        unityPlayer.resume();
        Pay.onResume(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return unityPlayer.injectEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        unityPlayer.windowFocusChanged(hasFocus);
    }
}
