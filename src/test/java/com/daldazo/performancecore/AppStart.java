package com.daldazo.performancecore;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import com.daldazo.performancecore.fragments.BaseScreen;
import com.daldazo.performancecore.tracks.Track;
import com.daldazo.performancecore.tracks.TrackManager;
import com.daldazo.performancecore.tracks.TrackPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

import carserver.CarDataServer;

/**
 * The start command (README): runs the app in its host, Robolectric, prints the states and
 * screens as they come and writes a PNG of the window.
 * Settings: app.mode=phone|car (car: USB power connected and the car server stand-in on this
 * machine), app.seconds (how long it runs), app.png (where the pictures go: one for each screen
 * as it comes, and one of the window at the end), app.record (car: once connected, REC, and FIN
 * that many seconds later).
 * Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-hdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        boolean car = "car".equals(System.getProperty("app.mode", "phone"));
        int seconds = Integer.getInteger("app.seconds", 10);
        String png = System.getProperty("app.png", "target/app-" + (car ? "car" : "phone"));
        ShadowLog.stream = System.out;

        long started = System.nanoTime();
        String[] last = { "" };
        int[] shots = { 0 };
        AppHarness.onStep = app -> {
            BaseScreen screen = app.visibleScreen();
            String now = app.state() + " screen=" + (screen == null ? "-" : screen.getClass().getSimpleName());
            if (!now.equals(last[0])) {
                System.out.printf("[app] %6d ms  %s%n", (System.nanoTime() - started) / 1000000, now);
                last[0] = now;
                if (screen != null) {
                    writePng(app.activity.findViewById(android.R.id.content), new File(png + "-" + (++shots[0]) + "-"
                            + screen.getClass().getSimpleName() + ".png"));
                }
            }
        };
        // In car mode the car's data server stand-in runs on loopback and beacons to the app.
        CarDataServer server = car ? new CarDataServer(new CarDataServer.Settings()) : null;
        AppHarness app = AppHarness.start(car);
        int record = Integer.getInteger("app.record", 0);
        if (car && record > 0) {
            record(app, record, png);
        }
        app.pump(seconds * 1000);
        writePng(app.activity.findViewById(android.R.id.content), new File(png + ".png"));
        app.close();
        if (server != null) {
            server.stop();
        }
    }

    /** Presses REC once connected, FIN after the given seconds, and prints the stored track. */
    private static void record(AppHarness app, int seconds, String png) {
        if (app.waitForScreen("MIRROR_LINK/FEATURE_TUTORIAL", app.control().s_scrFeatureTutorialLandsc, 10000)) {
            app.activity.onBackPressed();
        }
        View button = app.control().s_scrLiveRecorder.getView().findViewById(R.id.btStartStop);
        if (!app.waitFor(button::isShown, 30000)) {
            System.out.println("[app] not connected, nothing recorded");
            return;
        }
        button.performClick();
        app.pump(seconds * 1000);
        writePng(app.activity.findViewById(android.R.id.content), new File(png + "-recording.png"));
        button.performClick();
        app.pump(1000);
        Track track = TrackManager.getInstance().getAllTracks().get(0);
        System.out.println("[app] recorded: " + track.getTrackName() + ", completed " + track.getIsCompleted()
                + ", " + track.getDurationMs() + " ms");
        for (TrackPoint point : track.getTrackPoints()) {
            System.out.println("[app]   " + point);
        }
    }

    /** Lays the window's content out at the display's size (it may not be attached yet) and draws it. */
    private static void writePng(View window, File file) {
        DisplayMetrics display = window.getResources().getDisplayMetrics();
        window.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, display.widthPixels, display.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        System.out.println("[app] picture: " + file.getAbsolutePath());
    }
}
