import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.util.Log;

import com.pelrirel.natives.NativeCbListener;
import com.pelrirel.natives.Pay;
import com.pelrirel.natives.Statistics;
import com.pelrirel.tmk.MainActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import standin.GameServer;
import standin.RegistrationServer;

/**
 * The README's start. It plays the Unity engine's part: starts the two stand-in servers, launches
 * MainActivity under Robolectric, then calls the Pay bridge and Statistics as the game's scripts
 * would, and prints each callback and toast it gets.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    private int toastsSeen = 0;

    @Test
    public void play() throws Exception {
	RegistrationServer registration = new RegistrationServer();
	GameServer gameServer = new GameServer();
	System.setProperty(RegistrationServer.URL_PROPERTY, registration.url() + "appreg.ashx");
	System.setProperty(GameServer.URL_PROPERTY, gameServer.url());
	// The player grants the phone-state permission the manifest asks for.
	shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
	Robolectric.buildActivity(MainActivity.class).setup();
	NativeCbListener game = new NativeCbListener() {
	    @Override
	    public void onPayFinish(Boolean paid, String message) {
		System.out.println("callback onPayFinish(" + paid + ", " + message + ")");
	    }

	    @Override
	    public void onQuitCallBack(Boolean quit) {
		System.out.println("callback onQuitCallBack(" + quit + ")");
	    }
	};

	System.out.println("game: Pay.javaInit()");
	Pay.javaInit();
	for (int wait = 0; wait < 100 && registration.posts.isEmpty(); wait++) {
	    Thread.sleep(100);
	}
	settle();
	System.out.println("registration server received " + registration.posts);

	System.out.println("game: Pay.doPay(\"\", game, 1)");
	Pay.doPay("", game, 1);
	settle();

	System.out.println("game: Pay.onBackPressed(game), then confirm");
	Pay.onBackPressed(game);
	settle();
	((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	settle();

	System.out.println("game: Statistics.onBegin, onEvent, onPurchase, onCompleted");
	Statistics.onBegin("level-1");
	Statistics.onEvent("share", Collections.singletonMap("channel", "friends"));
	Statistics.onPurchase("sword", 1, 60);
	Statistics.onCompleted("level-1");
	for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
	    System.out.println("analytics " + item.msg);
	}
	registration.close();
	gameServer.close();
    }

    // Runs what is posted to the main thread, then prints the toasts shown since the last call.
    private void settle() {
	shadowOf(Looper.getMainLooper()).idle();
	if (ShadowToast.shownToastCount() > toastsSeen) {
	    toastsSeen = ShadowToast.shownToastCount();
	    System.out.println("toast " + ShadowToast.getTextOfLatestToast());
	}
    }
}
