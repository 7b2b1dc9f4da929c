/*
 * Serves as the base for tests that need a launched MainActivity. Before each test it starts a new
 * RegistrationServer, puts its appreg.ashx URL in a system property and grants the phone-state
 * permission, and only then builds the activity, so both are in place when the activity starts.
 * After each test the server is closed. idle and logged let subclasses run queued main-thread work
 * and search the captured log.
 */
package com.pelrirel.tmk;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import standin.RegistrationServer;

/**
 * MainActivity launched as the host starts it, with the registration stand-in server running and
 * the phone-state permission granted as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedGame {
    protected RegistrationServer registration;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void launch() throws IOException {
	registration = new RegistrationServer();
	// This is set before setup so that anything reading the property while the activity starts
	// gets this server; tests may point it elsewhere afterwards.
	System.setProperty(RegistrationServer.URL_PROPERTY, registration.url() + "appreg.ashx");
	shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
	// setup takes the activity through create, start and resume, as a launch would.
	controller = Robolectric.buildActivity(MainActivity.class).setup();
	activity = controller.get();
    }

    @After
    public void stopServer() {
	registration.close();
    }

    public static void idle() {
	shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean logged(String tag, String text) {
	for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
	    // The match is on a substring, so text may be any part of a longer message.
	    if (item.msg.contains(text)) {
		return true;
	    }
	}
	return false;
    }
}
