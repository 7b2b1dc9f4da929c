/*
 * Checks MainActivity from launch on. The splash frame sits inside the Unity player's view tree,
 * with UnityPlayer.currentActivity set to the activity, until Pay.javaInit removes the splash and
 * hands the activity to the SDK. Pause, resume and destroy must reach the player, the SDK float
 * window and analytics, as seen in the log. Key and touch events must reach the player.
 */
package com.pelrirel.tmk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.gameservice.sdk.core.SdkManager;
import com.pelrirel.natives.Pay;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class MainActivityTest extends LaunchedGame {

    @Test
    public void launchShowsSplashOverPlayerUntilJavaInit() {
	int splashId = activity.getResources().getIdentifier("splash_frame", "id", activity.getPackageName());
	View splash = activity.findViewById(splashId);
	assertNotNull(splash);
	// The splash's parent's parent is the player, so the splash is nested one container below it.
	assertSame(activity.unityPlayer, splash.getParent().getParent());
	assertSame(activity, UnityPlayer.currentActivity);

	Pay.javaInit();
	// Idling lets any work that javaInit queued on the main thread run before the splash is
	// checked.
	idle();
	assertNull(activity.findViewById(splashId));
	assertSame(activity, SdkManager.getInstance().getCurrentActivity());
    }

    @Test
    public void lifecycleReachesPlayerSdkAndAnalytics() {
	Pay.javaInit();
	// Clearing the log first means only messages from the lifecycle calls below count.
	ShadowLog.clear();
	controller.pause();
	assertTrue(logged("UnityPlayer", "pause"));
	assertTrue(logged("GameServiceSDK", "hideFloatWindow"));
	assertTrue(logged("Analytics", "pause MainActivity"));
	controller.resume();
	assertTrue(logged("UnityPlayer", "resume"));
	assertTrue(logged("GameServiceSDK", "showFloatWindow"));
	assertTrue(logged("Analytics", "resume MainActivity"));
	// destroy has to follow pause and stop; the test then expects the player to have quit and the
	// SDK to hold no current activity.
	controller.pause().stop().destroy();
	assertTrue(logged("UnityPlayer", "quit"));
	assertNull(SdkManager.getInstance().getCurrentActivity());
    }

    @Test
    public void inputEventsReachPlayer() {
	ShadowLog.clear();
	// This constructor builds an ACTION_MULTIPLE event that carries the characters "abc".
	activity.dispatchKeyEvent(new KeyEvent(0, "abc", 0, 0));
	assertTrue(logged("UnityPlayer", "ACTION_MULTIPLE"));
	activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
	// KEYCODE_VOLUME_UP is 24, so the player logs the key by that code.
	assertTrue(logged("UnityPlayer", "keyCode=24"));
	// This is a down touch at x 1, y 2, with both times and the meta state 0.
	activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0));
	assertTrue(logged("UnityPlayer", "ACTION_DOWN"));
	// Exactly three entries means each event reached the player once.
	assertEquals(3, ShadowLog.getLogsForTag("UnityPlayer").size());
    }
}
