/*
 * Sends a one-time device registration to a server and records that it succeeded. register checks
 * a flag in the "user_register_info" preferences. If the flag is not set, it builds form
 * parameters from the device id, the Wi-Fi MAC, the model name, the "pdid" and "csid" manifest
 * meta-data and the version code, then passes them to a RegisterRequestThread. That thread reports
 * an outcome code to this object's RegisterHandler, which writes the flag for codes 0 and 1. The
 * flag is written only after a reply, so calling register again before then starts a second
 * request.
 */
package com.pelrirel.pay;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

// 向服务器注册设备信息，注册成功后不再重复注册。
public final class DeviceRegistrar {

    /**
     * RegisterHandler uses the implicit no-arg Handler constructor, so it binds to the looper of
     * the thread that constructs this object. That thread must have a looper, and results are
     * handled on it.
     */
    Handler handler = new RegisterHandler(this);
    /**
     * Package-visible so RegisterHandler can reach the preferences through it when writing the
     * flag.
     */
    Context context;
    private TelephonyManager telephonyManager;
    PackageManager packageManager;

    public DeviceRegistrar(Context context) {
	this.context = context;
	telephonyManager = (TelephonyManager) context
		.getSystemService(Context.TELEPHONY_SERVICE);
	packageManager = context.getPackageManager();
    }

    private String getVersionCode() {
	PackageManager manager = context.getPackageManager();
	int versionCode = 0;
	try {
	    versionCode = manager.getPackageInfo(context.getPackageName(), 0).versionCode;
	} catch (NameNotFoundException e) {
	    e.printStackTrace();
	}
	// The version code stays 0 when the package lookup fails, so "0" is sent.
	return Integer.toString(versionCode);
    }

    public final void register() {
	// A missing key reads as -1, and only a stored 1 skips registration.
	boolean isRegister = context
		.getSharedPreferences("user_register_info", Context.MODE_PRIVATE)
		.getInt("isRegister", -1) == 1;
	if (!isRegister) {
	    ApplicationInfo info = null;
	    try {
		info = packageManager.getApplicationInfo(
			context.getPackageName(),
			PackageManager.GET_META_DATA);
	    } catch (NameNotFoundException e) {
		e.printStackTrace();
		// Without the application info there is no meta-data, so nothing is sent and the flag
		// stays unset.
		return;
	    }
	    String pdid = info.metaData.getString("pdid");
	    String csid = info.metaData.getString("csid");
	    List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
	    params.add(new BasicNameValuePair("mei", telephonyManager.getDeviceId()));
	    WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
	    String macAddress = wifi.getConnectionInfo().getMacAddress();
	    // Colons are stripped only from a non-null address, so "a1:b2" would become "a1b2". A null
	    // address is still added as the "mac" value.
	    if (macAddress != null) {
		macAddress = macAddress.replace(":", "");
	    }
	    params.add(new BasicNameValuePair("mac", macAddress));
	    // Spaces are removed from the model name, so "A B 1" is sent as "AB1".
	    params.add(new BasicNameValuePair("ptid",
		    Build.MODEL.replace(" ", "")));
	    params.add(new BasicNameValuePair("pdid", pdid));
	    params.add(new BasicNameValuePair("csid", csid));
	    params.add(new BasicNameValuePair("vcd", getVersionCode()));
	    // The request runs on its own thread, so register returns at once without waiting for the
	    // outcome.
	    new RegisterRequestThread(this, params)
		    .start();
	}
    }
}
