/*
 * Checks that DeviceRegistrar posts the device's identifiers to the RegistrationServer once and
 * stores success as isRegister 1 in the "user_register_info" preferences. It also checks that a
 * reply other than success, a path the server does not serve, or a closed server each leave
 * isRegister at -1. registerAndWait starts a registration, joins each live RegisterRequestThread
 * and then drains the main looper, so every assertion sees a finished request.
 */
package com.pelrirel.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.pelrirel.tmk.LaunchedGame;
import com.pelrirel.utils.MetaDataUtils;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowWifiInfo;

import standin.RegistrationServer;

public class DeviceRegistrarTest extends LaunchedGame {

    private void registerAndWait() throws InterruptedException {
	new DeviceRegistrar(activity).register();
	// getAllStackTraces lists only live threads, so a request that has already ended is not
	// joined, and threads of any other type are left alone.
	for (Thread thread : Thread.getAllStackTraces().keySet()) {
	    if (thread instanceof RegisterRequestThread) {
		thread.join();
	    }
	}
	// Running the main looper afterwards lets work that the request queued there run before the
	// caller asserts.
	idle();
    }

    /**
     * -1 is the default for a missing key, so it means no registration was ever stored.
     */
    private int isRegister() {
	return activity.getSharedPreferences("user_register_info", 0).getInt("isRegister", -1);
    }

    @Test
    public void registersDeviceOnceAndRemembersIt() throws Exception {
	shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
	WifiInfo wifi = ShadowWifiInfo.newInstance();
	shadowOf(wifi).setMacAddress("aa:bb:cc:dd:ee:ff");
	shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
	ShadowBuild.setModel("Pixel 7 Pro");
	registerAndWait();
	Map<String, String> device = new HashMap<String, String>();
	device.put("mei", "860000000000001");
	// The expected post drops the colons from the MAC "aa:bb:cc:dd:ee:ff" and the spaces from the
	// model "Pixel 7 Pro", giving "aabbccddeeff" and "Pixel7Pro".
	device.put("mac", "aabbccddeeff");
	device.put("ptid", "Pixel7Pro");
	device.put("pdid", "tmk");
	device.put("csid", "default");
	device.put("vcd", "1");
	assertEquals(device, registration.posts.get(0));
	assertEquals("tmk", MetaDataUtils.getMetaData(activity, "pdid"));
	assertEquals(1, isRegister());

	// With isRegister already 1, a second register must not post again, so the server still holds
	// one post.
	registerAndWait();
	assertEquals(1, registration.posts.size());
    }

    @Test
    public void otherRepliesLeaveDeviceUnregistered() throws Exception {
	// The server answers "202" to a post without csid.
	Bundle metaData = shadowOf(activity.getPackageManager())
		.getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData;
	metaData.remove("csid");
	registerAndWait();
	// The post still reaches the server once; only the reply keeps isRegister at -1.
	assertEquals(1, registration.posts.size());
	assertEquals(-1, isRegister());
	// csid is restored so that the next posts are complete and only the URL decides their outcome.
	metaData.putString("csid", "default");

	System.setProperty(RegistrationServer.URL_PROPERTY, registration.url() + "missing.ashx");
	registerAndWait();
	assertEquals(-1, isRegister());

	// After close the same URL can no longer be reached, so the request fails outright.
	registration.close();
	System.setProperty(RegistrationServer.URL_PROPERTY, registration.url() + "appreg.ashx");
	registerAndWait();
	assertEquals(-1, isRegister());
    }
}
