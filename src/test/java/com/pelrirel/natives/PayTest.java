/*
 * Drives the Pay bridge and Statistics through a launched game, as the game's scripts would, and
 * checks callbacks, toasts, dialogs and log lines. Each test starts after Pay.javaInit and idle(),
 * so sign-in has already run. The calls list records every onPayFinish and onQuitCallBack in
 * order. GameServiceSDK answers unpaid unless its static paid field is true; one test sets that
 * field by reflection and resets it afterwards.
 */
package com.pelrirel.natives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.huawei.gameservice.sdk.GameServiceSDK;
import com.pelrirel.pay.PayActivity;
import com.pelrirel.tmk.LaunchedGame;
import com.tendcloud.tenddata.i;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class PayTest extends LaunchedGame {
    private final List<String> calls = new ArrayList<String>();
    private final NativeCbListener game = new NativeCbListener() {
	@Override
	public void onPayFinish(Boolean paid, String message) {
	    calls.add("pay " + paid + " " + message);
	}

	@Override
	public void onQuitCallBack(Boolean quit) {
	    calls.add("quit " + quit);
	}
    };

    @Before
    public void javaInit() {
	Pay.javaInit();
	idle();
    }

    @Test
    public void javaInitSignsInAndAuthenticates() {
	// The toast and both log lines come from javaInit's sign-in, which ends with authentication.
	assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
	assertTrue(logged("GameServiceSDK", "authenticate player"));
	assertTrue(logged("Analytics", "type ANONYMOUS"));
    }

    @Test
    public void doPayBuildsOrderFromGoodAndReportsUnpaid() {
	TimeZone zone = TimeZone.getDefault();
	// Shifts the default zone so that local time is about 15 o'clock. At GMT hour 10 the offset is
	// (39 - 10) % 24 = 5, giving 15; at hour 20 it is 19, giving 39, which is 15 the next day. The
	// before and after stamps therefore fall in the same day.
	int hour = Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.HOUR_OF_DAY);
	TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + (39 - hour) % 24));
	SimpleDateFormat clock = new SimpleDateFormat("yyyyMMddHHmmss");
	String before = clock.format(new Date()), after;
	try {
	    Pay.doPay("", game, 2);
	    idle();
	    after = clock.format(new Date());
	} finally {
	    TimeZone.setDefault(zone);
	}
	assertEquals(Arrays.asList("pay false unpaid"), calls);
	String orderId = Pay.mPayData.getPayOrderId();
	// An order id is U10000T, a 14-digit yyyyMMddHHmmss stamp, then G and the good id.
	assertTrue(orderId, orderId.matches("U10000T\\d{14}G1002"));
	String time = orderId.substring(7, 21);
	// The stamp must fall between the times read before and after payment, compared as strings.
	assertTrue(orderId, time.compareTo(before) >= 0 && time.compareTo(after) <= 0);
	assertTrue(Pay.mPayData.toString().contains("good_id=1002, good_name=300钻石, good_detail=购买300钻石, "
		+ "tool_alias=diamond_300, useAppUI=false, total_price=3000, pay_type=1, status=false"));
	// 3000 cents reaches the SDK as amount 30.00.
	assertTrue(logged("GameServiceSDK", "amount=30.00"));
	// Analytics gets the amount in yuan and 300 units of virtual currency.
	assertTrue(logged("Analytics", "charge request order=" + orderId
		+ " iap=300钻石-1002 amount=30.0 CNY virtual=300.0 via huawei"));
    }

    @Test
    public void paidOrderReportsChargeSuccess() throws Exception {
	Field paid = GameServiceSDK.class.getDeclaredField("paid");
	paid.setAccessible(true);
	paid.setBoolean(null, true);
	try {
	    Pay.doPay("", game, 1);
	    idle();
	} finally {
	    // The reset sits in finally so that later tests see unpaid again.
	    paid.setBoolean(null, false);
	}
	assertEquals(Arrays.asList("pay true paid"), calls);
	assertTrue(Pay.mPayData.toString().contains("good_id=1001, good_name=60钻石"));
	assertTrue(Pay.mPayData.toString().contains("status=true"));
	assertTrue(logged("Analytics", "charge success order=" + Pay.mPayData.getPayOrderId()));
    }

    @Test
    public void goodPastListThrowsBeforePayStarts() {
	try {
	    // Good 3 lies past the goods list, so doPay throws before anything reaches the SDK or the
	    // game.
	    Pay.doPay("", game, 3);
	    fail();
	} catch (IndexOutOfBoundsException expected) {
	}
	assertFalse(logged("GameServiceSDK", "startPay"));
	assertTrue(calls.isEmpty());
    }

    @Test
    public void payScreenShowsOrderAndPaysWithItsListener() {
	Pay.doPay("", game, 1);
	idle();
	// Good 1 is at payposition 0, and the argument 1 is passed through as paymethod.
	Pay.startPayActivity(1);
	Intent intent = shadowOf(activity).getNextStartedActivity();
	assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
	assertEquals(0, intent.getIntExtra("payposition", -1));
	assertEquals(1, intent.getIntExtra("paymethod", -1));
	PayActivity screen = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
	String pkg = screen.getPackageName();
	TextView order = (TextView) screen.findViewById(screen.getResources().getIdentifier("pay_order", "id", pkg));
	// 6.00元 is the good's 600 cents divided by 100.0.
	assertEquals("60钻石\n购买60钻石\n6.00元", order.getText().toString());
	screen.findViewById(screen.getResources().getIdentifier("pay_button", "id", pkg)).performClick();
	// The click pays again with the order's listener, so the game hears unpaid a second time.
	assertEquals(Arrays.asList("pay false unpaid", "pay false unpaid"), calls);
    }

    @Test
    public void exitDialogConfirmsAndCancels() {
	// The positive press reports quit true and the negative press reports quit false.
	Pay.onBackPressed(game);
	idle();
	((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	idle();
	Pay.onBackPressed(game);
	idle();
	((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
	idle();
	assertEquals(Arrays.asList("quit true", "quit false"), calls);
    }

    @Test
    public void uncaughtExceptionReachesCrashHandler() throws InterruptedException {
	// An exception that escapes a plain thread must end up logged under GameApplication.
	Thread thread = new Thread() {
	    @Override
	    public void run() {
		throw new IllegalStateException("boom");
	    }
	};
	thread.start();
	thread.join();
	assertTrue(logged("GameApplication", "onCrash:java.lang.IllegalStateException: boom"));
    }

    @Test
    public void statisticsReachAnalyticsWithValues() {
	// Earlier logs are cleared so that only this test's Analytics lines are compared.
	ShadowLog.clear();
	Statistics.onBegin("m1");
	Statistics.onCompleted("m1");
	Statistics.onFailed("m2", "timeout");
	Statistics.onEvent("share", Collections.singletonMap("to", "friend"));
	Statistics.onPurchase("sword", 2, 30.5);
	Statistics.onUse("potion", 3);
	// The reward amount is logged as a double, so 50 appears as 50.0.
	Statistics.onReward(50, "daily");
	Statistics.onAccount(activity);
	List<String> logs = new ArrayList<String>();
	for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
	    logs.add(item.msg);
	}
	// The expected account line is built from i.d(activity), and onAccount logs it twice: once
	// alone and once with the type.
	String account = "account " + i.d(activity);
	assertEquals(Arrays.asList("mission begin m1", "mission completed m1", "mission failed m2 cause=timeout",
		"event share {to=friend}", "purchase item=sword number=2 price=30.5", "use item=potion number=3",
		"reward virtual=50.0 reason=daily", account, account + " type ANONYMOUS"), logs);
    }
}
