package com.daldazo.performancecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the start, in phone mode and in car mode. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private AppHarness app;

    @After
    public void close() {
        app.close();
    }

    /** A new install shows the feature tutorial first; once it was seen, the empty track list. */
    @Test
    public void phoneModeShowsTutorialThenTrackList() {
        app = AppHarness.start(false);
        assertTrue(app.waitForScreen("HANDHELD/FEATURE_TUTORIAL", app.control().s_scrFeatureTutorialPortr, 10000));
        app.close();

        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(),
                Context.MODE_PRIVATE).edit().putInt("FEATURE_VERSION_SHARED_PREFS", 1).commit();
        app = AppHarness.start(false);
        assertTrue(app.waitForScreen("HANDHELD/TRACK_LIST", app.control().s_scrTrackListPortr, 10000));
        assertEquals(Configuration.ORIENTATION_PORTRAIT, app.activity.getResources().getConfiguration().orientation);
        // The tracks load in the background after the screen shows; the empty placeholder follows.
        assertTrue(app.waitFor(() -> app.activity.findViewById(R.id.trackList_empty_container).getVisibility() == View.VISIBLE, 2000));
    }

    /** With USB power the app starts in car mode, landscape. */
    @Test
    public void carModeShowsCarScreensInLandscape() {
        app = AppHarness.start(true);
        assertTrue(app.waitForScreen("MIRROR_LINK/FEATURE_TUTORIAL", app.control().s_scrFeatureTutorialLandsc, 10000));
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, app.activity.getResources().getConfiguration().orientation);
    }
}
