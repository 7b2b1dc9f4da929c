/*
 * Adds a splash image over the Unity host activity's player view. onCreate inflates the
 * "activity_splash" layout by resource name, gives its "splash_frame" image a 3-second fade-in and
 * adds it to the player. The static hideSplash cancels the animation and removes the view. The
 * splash state is held in static fields, so only the latest onCreate's views are kept. onPause and
 * onResume also report to Statistics after the base class has run its player and Pay hooks.
 */
package com.pelrirel.tmk;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.pelrirel.natives.Statistics;
import com.unity3d.player.UnityPlayer;

// 带闪屏的主Activity
public class MainActivity extends UnityPlayerActivity
{

    private static View splashView = null;
    private static UnityPlayer splashPlayer = null;
    static AlphaAnimation splashAnimation = null;
    

    public static void hideSplash() {
        Log.d("MainActivity", "HideSplash run");
        
        // 移除闪屏图片动画效果.  
        if (splashAnimation != null) {  
        	splashAnimation.cancel();  
        	splashAnimation = null;   
        }
        
        // splashPlayer is nulled after removal so the view is removed only once.
        if (splashPlayer != null) {  
            splashPlayer.removeView(splashView);  
            splashPlayer = null;  
            splashView = null;  
        }  
        
    }
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // unityPlayer is created in the superclass onCreate, so this line must come after
        // super.onCreate.
        splashPlayer = unityPlayer;
        
        // 闪屏图片动画效果  
        splashAnimation = new AlphaAnimation(0f, 1f);  
        // 动画时间  
        splashAnimation.setDuration(3000);  
        
        // The layout and id are found by name, so both must exist in the app's resources.
        // getIdentifier returns 0 when a name is not found.
        splashView = LayoutInflater.from(this).inflate(getResources().getIdentifier("activity_splash", "layout", getPackageName()), null); 
        int frame_id = splashView.getResources().getIdentifier("splash_frame", "id", getPackageName());
        ImageView splashFrame = (ImageView) splashView.findViewById(frame_id);
        splashFrame.setAnimation(splashAnimation);
        
        splashPlayer.addView(splashView);
        
        splashAnimation.start();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Clears the static fields so they don't keep this activity's views alive.
        hideSplash();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        Statistics.onPause(this);
        Log.d("MainActivity", "animation onPause");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        Statistics.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }
}
