// Stand-in for the Unity engine's player view (the engine is not rebuilt): a plain FrameLayout
// that logs what its activity hands it.
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private static final String TAG = "UnityPlayer";
    public static Activity currentActivity;

    public UnityPlayer(Activity activity) {
	super(activity);
	currentActivity = activity;
    }

    public boolean injectEvent(InputEvent event) {
	Log.d(TAG, "injectEvent " + event);
	return true;
    }

    public void configurationChanged(Configuration config) {
	Log.d(TAG, "configurationChanged " + config);
    }

    public void windowFocusChanged(boolean hasFocus) {
	Log.d(TAG, "windowFocusChanged " + hasFocus);
    }

    public void pause() {
	Log.d(TAG, "pause");
    }

    public void resume() {
	Log.d(TAG, "resume");
    }

    public void quit() {
	Log.d(TAG, "quit");
    }
}
