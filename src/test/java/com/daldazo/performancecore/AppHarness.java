package com.daldazo.performancecore;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import com.daldazo.performancecore.fragments.BaseScreen;
import com.drabefen.android.commonapi.CommonAPIService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Does the host's part for the app under Robolectric, as a phone would: keeps the main looper
 * turning in step with real time (the Control thread waits for work it posts to the UI thread),
 * turns the screen when the app requests an orientation, reports USB power, and has the
 * car-connection service installed.
 */
public class AppHarness {
    private static final int STEP_MS = 10;

    /** Called after each step of the main looper, e.g. to print what the app shows. */
    public static java.util.function.Consumer<AppHarness> onStep = app -> { };

    public final ActivityController<com.vw.drabefen.sport.MainActivity> controller;
    public final com.vw.drabefen.sport.MainActivity activity;

    private AppHarness(ActivityController<com.vw.drabefen.sport.MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Starts the launcher activity, with USB power connected for car mode. */
    public static AppHarness start(boolean usbPower) {
        installCarConnectionService();
        setPower(usbPower, false);
        AppHarness app = new AppHarness(Robolectric.buildActivity(com.vw.drabefen.sport.MainActivity.class));
        // The steps of setup(), the main looper turning in steps until the first screen shows;
        // then the splash time passes.
        app.controller.create().start().postCreate(null).resume();
        app.waitFor(() -> app.visibleScreen() != null || Control.getInstance().s_mainState != Control.EStates.INITIALIZE, 20000);
        app.controller.visible().topActivityResumed(true);
        app.waitFor(() -> Control.getInstance().s_mainState != Control.EStates.INITIALIZE, 20000);
        return app;
    }

    /** The phone has the car-connection app installed: its service answers the BIND action. */
    private static void installCarConnectionService() {
        ComponentName service = new ComponentName(RuntimeEnvironment.getApplication(), CommonAPIService.class);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForService(service, new IntentFilter("com.drabefen.android.service.BIND"));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service,
                Robolectric.setupService(CommonAPIService.class).onBind(new Intent()));
    }

    /** The battery's plugged state and, when asked, the power broadcast that goes with it. */
    public static void setPower(boolean plugged, boolean broadcast) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged ? BatteryManager.BATTERY_PLUGGED_USB : 0));
        if (broadcast) {
            RuntimeEnvironment.getApplication().sendBroadcast(
                    new Intent(plugged ? Intent.ACTION_POWER_CONNECTED : Intent.ACTION_POWER_DISCONNECTED));
        }
    }

    /** Runs the main looper for about ms milliseconds of real and of the app's time. */
    public void pump(int ms) {
        for (int t = 0; t < ms; t += STEP_MS) {
            followOrientation();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            onStep.accept(this);
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Pumps until the condition holds; false when it still fails after timeoutMs. */
    public boolean waitFor(BooleanSupplier condition, int timeoutMs) {
        for (int t = 0; t < timeoutMs; t += 50) {
            if (condition.getAsBoolean()) {
                return true;
            }
            pump(50);
        }
        return condition.getAsBoolean();
    }

    /** Turns the device when the app requests a fixed orientation that is not the current one. */
    private void followOrientation() {
        int requested = activity.getRequestedOrientation();
        int current = activity.getResources().getConfiguration().orientation;
        if (requested == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && current != Configuration.ORIENTATION_LANDSCAPE) {
            rotate(true);
        } else if (requested == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && current != Configuration.ORIENTATION_PORTRAIT) {
            rotate(false);
        }
    }

    /** Turns the device, as a person holding it does. */
    public void rotate(boolean landscape) {
        RuntimeEnvironment.setQualifiers(landscape ? "+land" : "+port");
        controller.configurationChange();
    }

    public Control control() {
        return Control.getInstance();
    }

    /** The main state and its sub state, e.g. "HANDHELD/TRACK_LIST". */
    public String state() {
        Control c = control();
        switch (c.s_mainState) {
            case MIRROR_LINK: return "MIRROR_LINK/" + c.s_stateML;
            case HANDHELD: return "HANDHELD/" + c.s_stateHandheld;
            default: return c.s_mainState.toString();
        }
    }

    /** The screen whose view shows now, or null. */
    public BaseScreen visibleScreen() {
        Control c = control();
        for (BaseScreen s : new BaseScreen[] { c.s_scrSplashPortr, c.s_scrSplashLandsc, c.s_scrFeatureTutorialLandsc,
                c.s_scrFeatureTutorialPortr, c.s_scrTrackListLandsc, c.s_scrTrackListPortr, c.s_scrAnalysisPortrait,
                c.s_scrAnalysisLandsc, c.s_scrLiveRecorder, c.s_scrMaxAv, c.s_scrConnectTutorial }) {
            if (s != null && s.isAdded() && s.getView() != null && s.getView().getVisibility() == View.VISIBLE) {
                return s;
            }
        }
        return null;
    }

    /** Waits until the state reads as expected and that screen shows. */
    public boolean waitForScreen(String state, BaseScreen screen, int timeoutMs) {
        return waitFor(() -> state.equals(state()) && visibleScreen() == screen, timeoutMs);
    }

    /**
     * Ends what the process end would end: the recorder's hold on the car, the Control thread, the
     * activity (unless the app already ended itself and its process) and the bound car-connection
     * service.
     */
    public void close() {
        Control c = control();
        if (c != null && c.s_scrLiveRecorder != null) {
            c.s_scrLiveRecorder.stop();
            pump(200);
        }
        if (c != null && c.m_ctrlHandler != null) {
            c.m_ctrlHandler.getLooper().quit();
        }
        if (!ShadowProcess.wasKilled(android.os.Process.myPid()) && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        com.drabefen.DrabeFenCommonApi.setService(null);
    }
}
