/*
 * Drives the running app through a test harness to check the feature tutorial and the connect
 * tutorial, on the phone layout and on the car layout. Each test starts the app with
 * AppHarness.start, waits for a screen by its name, and then acts on that screen's ViewPager and
 * PageIndicator with swipes, taps and clicks, calling app.pump after each step so the page change
 * can settle. The lit dot is read by drawing the indicator into a bitmap and sampling one pixel
 * per dot, so dotX and activeDot must follow the indicator's layout. The stored feature version is
 * read back from the preferences named after the package.
 */
package com.daldazo.performancecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.daldazo.performancecore.Helper.Utils;
import com.daldazo.performancecore.fragments.BaseScreen;
import com.daldazo.performancecore.views.common.PageIndicator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Job 9: the feature tutorial and the connect tutorial. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TutorialTest {
    /**
     * Each test assigns it first; close shuts it down after every test.
     */
    private AppHarness app;

    @After
    public void close() {
        app.close();
    }

    /**
     * A new install opens the feature tutorial with the phone pages of the xml; swiping and dot taps
     * turn the pages; leaving it stores the version. The connect tutorial has its four pages.
     */
    @Test
    public void featureTutorialFirstThenConnectTutorial() {
        // false starts the phone layout, as the HANDHELD screen names waited for show; the car
        // test passes true.
        app = AppHarness.start(false);
        BaseScreen tutorial = app.control().s_scrFeatureTutorialPortr;
        assertTrue(app.waitForScreen("HANDHELD/FEATURE_TUTORIAL", tutorial, 10000));
        ViewPager pager = tutorial.getView().findViewById(R.id.tutViewPager);
        PageIndicator dots = tutorial.getView().findViewById(R.id.tutPageIndicator);
        // The phone tutorial has four pages and shows the first dot lit before any gesture.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, activeDot(dots, 4));

        // Drags from 80% to 10% of the pager width at mid-height, right to left, which turns one
        // page forward.
        Gestures.swipe(pager, pager.getWidth() * 0.8f, pager.getHeight() / 2f, pager.getWidth() * 0.1f, pager.getHeight() / 2f);
        app.pump(500);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, activeDot(dots, 4));

        // Tapping dot 3 of 4 from page 1 jumps straight to the last page, skipping page 2.
        Gestures.tap(dots, dotX(dots, 4, 3), dots.getHeight() / 2f);
        app.pump(500);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(3, activeDot(dots, 4));

        // Leaving by the back button leads to the track list and stores version 1; the default of
        // -1 would show that nothing was written.
        tutorial.getView().findViewById(R.id.btBack).performClick();
        assertTrue(app.waitForScreen("HANDHELD/TRACK_LIST", app.control().s_scrTrackListPortr, 5000));
        assertEquals(1, prefs().getInt("FEATURE_VERSION_SHARED_PREFS", -1));

        // The connect tutorial is opened from the track list's menu.
        app.control().s_scrTrackListPortr.getView().findViewById(R.id.btMenu).performClick();
        app.activity.findViewById(R.id.menu_connect_tutorial).performClick();
        BaseScreen connect = app.control().s_scrConnectTutorial;
        assertTrue(app.waitForScreen("HANDHELD/CONNECT_TUTORIAL", connect, 5000));
        pager = connect.getView().findViewById(R.id.tutViewPager);
        dots = connect.getView().findViewById(R.id.tutPageIndicator);
        assertEquals(4, pager.getAdapter().getCount());
        Gestures.tap(dots, dotX(dots, 4, 2), dots.getHeight() / 2f);
        app.pump(500);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, activeDot(dots, 4));
    }

    /** In the car the tutorial has the car pages, a dot tap does not turn them, and the back key stores the version. */
    @Test
    public void carTutorialIgnoresDotTapsAndBackStoresVersion() {
        app = AppHarness.start(true);
        BaseScreen tutorial = app.control().s_scrFeatureTutorialLandsc;
        assertTrue(app.waitForScreen("MIRROR_LINK/FEATURE_TUTORIAL", tutorial, 10000));
        ViewPager pager = tutorial.getView().findViewById(R.id.tutViewPager);
        PageIndicator dots = tutorial.getView().findViewById(R.id.tutPageIndicator);
        // The car tutorial has two pages.
        assertEquals(2, pager.getAdapter().getCount());
        // After a tap on the second dot the pager stays on page 0.
        Gestures.tap(dots, dotX(dots, 2, 1), dots.getHeight() / 2f);
        app.pump(500);
        assertEquals(0, pager.getCurrentItem());

        // The back key, not a button, leaves the car tutorial, leads to the live recorder and
        // still stores the version.
        app.activity.onBackPressed();
        assertTrue(app.waitForScreen("MIRROR_LINK/LIVE_RECORDER", app.control().s_scrLiveRecorder, 5000));
        assertEquals(1, prefs().getInt("FEATURE_VERSION_SHARED_PREFS", -1));
    }

    /**
     * The same file the app writes to: private preferences named after the package.
     */
    private static android.content.SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /** The centre of dot i of n, as the indicator lays its dots out: 13 dp each, 10 dp apart, centred. */
    private static float dotX(View dots, int n, int i) {
        // Worked at a density where 1 dp is 1 px: size 13 and step 23; with n 4 the row is 4*13 +
        // 3*10 = 82 wide, so on a 200 px view it starts at (200 - 82) / 2 = 59 and dot 3 gives 59
        // + 3*23 = 128. The sum is int arithmetic, so an odd margin is truncated before the float
        // is returned.
        int size = Utils.dpToPx(dots.getContext(), 13);
        int step = size + Utils.dpToPx(dots.getContext(), 10);
        return (dots.getWidth() - (n * size + (n - 1) * (step - size))) / 2 + i * step;
    }

    /** The dot that shows in the active colour, as drawn; -1 if none. */
    private static int activeDot(View dots, int n) {
        // Draws the view as it would appear into a bitmap of its own size, so the check follows
        // the rendered colours rather than any state the indicator keeps.
        Bitmap bitmap = Bitmap.createBitmap(dots.getWidth(), dots.getHeight(), Bitmap.Config.ARGB_8888);
        dots.draw(new Canvas(bitmap));
        int active = dots.getResources().getColor(R.color.tut_page_indicator_active);
        for (int i = 0; i < n; i++) {
            // Samples one pixel per dot, at its x and the view's vertical middle.
            int pixel = bitmap.getPixel((int) dotX(dots, n, i), dots.getHeight() / 2);
            // Only red and green are compared, each within 3 levels, so small rendering
            // differences still match; blue and alpha are not looked at.
            if (Math.abs(Color.red(pixel) - Color.red(active)) < 4 && Math.abs(Color.green(pixel) - Color.green(active)) < 4) {
                return i;
            }
        }
        // No dot matched the active colour.
        return -1;
    }
}
