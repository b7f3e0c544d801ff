package com.daldazo.performancecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.daldazo.performancecore.Helper.ForegroundService;
import com.drabefen.android.commonapi.CommonAPIService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 2: car mode, by USB power or by a car-connection session, and back to phone mode when both
 * are gone.
 */
@RunWith(RobolectricTestRunner.class)
public class CarModeTest {
    private AppHarness app;
    /** The foreground service as the system runs it: created on the first start request. */
    private ForegroundService service;

    @Before
    public void setUp() {
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(),
                Context.MODE_PRIVATE).edit().putInt("FEATURE_VERSION_SHARED_PREFS", 1).commit();
        app = AppHarness.start(false);
        assertTrue(app.waitForScreen("HANDHELD/TRACK_LIST", app.control().s_scrTrackListPortr, 10000));
    }

    @After
    public void tearDown() {
        System.clearProperty(CommonAPIService.SESSION_PROPERTY);
        app.close();
    }

    /** The system's part: hands the app's start requests to the service, creating it first. */
    private void runStartedServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (service == null) {
                service = Robolectric.buildService(ForegroundService.class, intent).create().get();
            }
            service.onStartCommand(intent, 0, 1);
        }
    }

    private boolean inCarMode() {
        return app.waitForScreen("MIRROR_LINK/LIVE_RECORDER", app.control().s_scrLiveRecorder, 10000)
                && app.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private boolean inPhoneMode() {
        return app.waitForScreen("HANDHELD/TRACK_LIST", app.control().s_scrTrackListPortr, 10000)
                && app.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /** USB power: car screens and the foreground service with its notification; power gone: phone mode, service stopped. */
    @Test
    public void usbPowerSwitchesToCarModeAndBack() {
        AppHarness.setPower(true, true);
        assertTrue(inCarMode());
        runStartedServices();
        assertNotNull(service);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertFalse(shadowOf(service).isForegroundStopped());

        AppHarness.setPower(false, true);
        assertTrue(inPhoneMode());
        runStartedServices();
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** A car-connection session alone brings car mode, and keeps it when the power goes; its end brings phone mode. */
    @Test
    public void sessionKeepsCarModeUntilItEnds() {
        System.setProperty(CommonAPIService.SESSION_PROPERTY, "true");
        assertTrue(inCarMode());

        AppHarness.setPower(true, true);
        app.pump(300);
        AppHarness.setPower(false, true);
        app.pump(1500);
        assertEquals("MIRROR_LINK/LIVE_RECORDER", app.state());

        System.setProperty(CommonAPIService.SESSION_PROPERTY, "false");
        assertTrue(inPhoneMode());
    }
}
