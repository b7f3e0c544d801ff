/*
 * Drives the app through AppHarness in phone and in car mode, pressing back on each screen and
 * checking that the state string and the visible screen that follow are the expected ones. Setup
 * marks the tutorial as seen and stores one track before each start, so the apps open on the track
 * list or live recorder with a single row to open. openTrack and back are the shared steps: each
 * acts like a person and then waits for the next screen before asserting, since the Control thread
 * switches screens asynchronously.
 */
package com.daldazo.performancecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.daldazo.performancecore.fragments.BaseScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Job 11: the back key on each screen, and the double press that ends the app on the top screens. */
@RunWith(RobolectricTestRunner.class)
public class BackTest {
    private AppHarness app;

    @Before
    public void tutorialSeenAndOneTrack() {
        Context context = RuntimeEnvironment.getApplication();
        // Version 1 under FEATURE_VERSION_SHARED_PREFS counts as the tutorial seen, so start skips
        // the feature tutorial screens.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt("FEATURE_VERSION_SHARED_PREFS", 1).commit();
        // The one stored track gives openTrack exactly one list row to wait for and tap.
        TrackListTest.record(1, 2, true);
    }

    @After
    public void close() {
        // AppHarness.close skips destroying the activity when the process was killed, so this also
        // runs after the tests that end the app.
        app.close();
    }

    /**
     * Phone: the detail screens go back to the track list; there a press shows the exit hint, a
     * press more than 3 s later only shows it again, and a second press within 3 s ends the app.
     */
    @Test
    public void phoneBackPaths() {
        app = AppHarness.start(false);
        Control c = app.control();
        assertTrue(app.waitForScreen("HANDHELD/TRACK_LIST", c.s_scrTrackListPortr, 10000));

        openTrack(c.s_scrTrackListPortr, "HANDHELD/ANALYSIS_PORTRAIT", c.s_scrAnalysisPortrait);
        back("HANDHELD/TRACK_LIST", c.s_scrTrackListPortr);
        openTrack(c.s_scrTrackListPortr, "HANDHELD/ANALYSIS_PORTRAIT", c.s_scrAnalysisPortrait);
        // Turning to landscape on the portrait analysis screen swaps in the landscape analysis
        // screen; back from it still returns to the portrait track list.
        app.rotate(true);
        assertTrue(app.waitForScreen("HANDHELD/ANALYSIS_LANDSCAPE", c.s_scrAnalysisLandsc, 5000));
        back("HANDHELD/TRACK_LIST", c.s_scrTrackListPortr);

        c.s_scrTrackListPortr.getView().findViewById(R.id.btMenu).performClick();
        // The menu item is looked up through the activity, not the track list's own view.
        app.activity.findViewById(R.id.menu_connect_tutorial).performClick();
        assertTrue(app.waitForScreen("HANDHELD/CONNECT_TUTORIAL", c.s_scrConnectTutorial, 5000));
        back("HANDHELD/TRACK_LIST", c.s_scrTrackListPortr);

        // First press: one exit-hint toast, and the 3 s window starts.
        app.activity.onBackPressed();
        assertTrue(app.waitFor(() -> ShadowToast.shownToastCount() == 1, 3000));
        assertEquals(app.activity.getString(R.string.app_exit_hint), ShadowToast.getTextOfLatestToast());
        // 3100 ms is past the 3 s window, so the next press counts as a first press again: a
        // second toast, and the activity keeps running.
        app.pump(3100);
        app.activity.onBackPressed();
        assertTrue(app.waitFor(() -> ShadowToast.shownToastCount() == 2, 3000));
        assertFalse(app.activity.isFinishing());
        // This press comes within 3 s of the last, so the app finishes and kills its process.
        app.activity.onBackPressed();
        assertTrue(app.waitFor(() -> app.activity.isFinishing(), 3000));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /** Car: max/average goes back to the track list, that to the live recorder, where a double press ends the app. */
    @Test
    public void carBackPaths() {
        app = AppHarness.start(true);
        Control c = app.control();
        assertTrue(app.waitForScreen("MIRROR_LINK/LIVE_RECORDER", c.s_scrLiveRecorder, 10000));
        c.s_scrLiveRecorder.getView().findViewById(R.id.bt_menu).performClick();
        app.activity.findViewById(R.id.drabefen_menu_item_tracks).performClick();
        assertTrue(app.waitForScreen("MIRROR_LINK/TRACK_LIST", c.s_scrTrackListLandsc, 5000));

        openTrack(c.s_scrTrackListLandsc, "MIRROR_LINK/MAX_AV", c.s_scrMaxAv);
        back("MIRROR_LINK/TRACK_LIST", c.s_scrTrackListLandsc);
        back("MIRROR_LINK/LIVE_RECORDER", c.s_scrLiveRecorder);

        app.activity.onBackPressed();
        assertTrue(app.waitFor(() -> ShadowToast.shownToastCount() == 1, 3000));
        // In the car the hint is written large: 4.1 % of the display length.
        TextView hint = (TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0);
        // Example: a display length of 640 gives 640 * 4.1 / 100 = 26.24, cut to 26, so the text
        // size must lie within 25.5 to 26.5.
        assertEquals((int) (DataPool.getDisplayLength() * 4.1f / 100.0f), hint.getTextSize(), 0.5f);
        app.activity.onBackPressed();
        assertTrue(app.waitFor(() -> app.activity.isFinishing(), 3000));
    }

    private void openTrack(BaseScreen trackList, String state, BaseScreen screen) {
        ListView list = trackList.getView().findViewById(R.id.trackList_listView);
        // The rows appear only once the tracks have loaded in the background, so the wait comes
        // before taking the child.
        assertTrue(app.waitFor(() -> list.getChildCount() == 1, 5000));
        // The tap goes through dispatchTouchEvent at the row's middle, as a finger would, not
        // through a click call.
        Gestures.tapChild(list, list.getChildAt(0));
        assertTrue(app.waitForScreen(state, screen, 5000));
    }

    /**
     * Presses back once and fails the test unless the given state and screen show within 5 s.
     */
    private void back(String state, BaseScreen screen) {
        app.activity.onBackPressed();
        assertTrue(app.waitForScreen(state, screen, 5000));
    }
}
