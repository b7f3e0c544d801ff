/*
 * Drives the phone and car navigation drawers of an app started through the harness, checking that
 * each item lands on its screen. Both tests open the drawer, click an item with pick and then wait
 * on drawerOpen, which moves the DrawerLayout's slide on at each poll. The phone test also checks
 * that the track count badge is refreshed and that the disclaimer's links open a browser intent.
 * The feature tutorial is marked as seen before each test, so the start lands on the track list or
 * the live recorder.
 */
package com.daldazo.performancecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 10: the phone drawer and the car drawer. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private AppHarness app;

    /**
     * Storing 1 under the feature version key before the app starts is what lets the first wait
     * find the track list or the live recorder rather than the tutorial.
     */
    @Before
    public void tutorialSeen() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt("FEATURE_VERSION_SHARED_PREFS", 1).commit();
    }

    @After
    public void close() {
        app.close();
    }

    /** Each phone drawer item reaches its screen; the count is taken anew on each opening. */
    @Test
    public void phoneDrawerItemsReachTheirScreens() {
        app = AppHarness.start(false);
        assertTrue(app.waitForScreen("HANDHELD/TRACK_LIST", app.control().s_scrTrackListPortr, 10000));
        // The count view is looked up once and read again after later openings, so the same
        // TextView has to be updated in place.
        TextView count = app.activity.findViewById(R.id.menu_item_tracks_count);
        openFromTrackList(app.control().s_scrTrackListPortr.getView());
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.left_drawer_portrait).getVisibility());
        // No tracks are stored yet, so the badge reads 0.
        assertEquals("0", count.getText().toString());
        pick(R.id.menu_button_close);

        // The track is written through the running app's TrackManager instance, not a new one, and
        // the next opening has to show 1.
        TrackListTest.record(com.daldazo.performancecore.tracks.TrackManager.getInstance(), 1, 2, true);
        openFromTrackList(app.control().s_scrTrackListPortr.getView());
        assertEquals("1", count.getText().toString());

        pick(R.id.menu_item_settings_layout);
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        // With no unit stored, the unit switch is expected to start checked; the negative button
        // leaves the dialog without confirming anything.
        assertTrue(((Switch) settings.findViewById(R.id.settings_dialog_unit_switcher)).isChecked());
        settings.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        openFromTrackList(app.control().s_scrTrackListPortr.getView());
        pick(R.id.menu_feature_tutorial);
        assertTrue(app.waitForScreen("HANDHELD/FEATURE_TUTORIAL", app.control().s_scrFeatureTutorialPortr, 5000));

        // Away from the track list, the drawer is pulled in from the left edge.
        View drawer = app.activity.findViewById(R.id.drawer_layout);
        // The swipe starts 2 px inside the left edge and ends at 80% of the width on the middle
        // line; on a 480 px wide drawer it runs from x 2 to x 384.
        Gestures.swipe(drawer, 2, drawer.getHeight() / 2f, drawer.getWidth() * 0.8f, drawer.getHeight() / 2f);
        assertTrue(app.waitFor(this::drawerOpen, 3000));
        pick(R.id.menu_connect_tutorial);
        assertTrue(app.waitForScreen("HANDHELD/CONNECT_TUTORIAL", app.control().s_scrConnectTutorial, 5000));
        Gestures.swipe(drawer, 2, drawer.getHeight() / 2f, drawer.getWidth() * 0.8f, drawer.getHeight() / 2f);
        assertTrue(app.waitFor(this::drawerOpen, 3000));
        pick(R.id.menu_item_tracks);
        assertTrue(app.waitForScreen("HANDHELD/TRACK_LIST", app.control().s_scrTrackListPortr, 5000));

        // The disclaimer's links open in the browser.
        openFromTrackList(app.control().s_scrTrackListPortr.getView());
        TextView disclaimer = app.activity.findViewById(R.id.menu_disclaimer);
        URLSpan[] links = ((Spanned) disclaimer.getText()).getSpans(0, disclaimer.getText().length(), URLSpan.class);
        assertEquals(2, links.length);
        // One character past the start of the second link keeps the tap inside that span rather
        // than on its boundary.
        int offset = ((Spanned) disclaimer.getText()).getSpanStart(links[1]) + 1;
        Layout layout = disclaimer.getLayout();
        int line = layout.getLineForOffset(offset);
        // Layout positions are relative to the text, so the total left and top padding are added
        // to reach view coordinates; y is the middle of the link's line.
        Gestures.tap(disclaimer, layout.getPrimaryHorizontal(offset) + disclaimer.getTotalPaddingLeft(),
                (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + disclaimer.getTotalPaddingTop());
        // The tapped link is expected to start an ACTION_VIEW activity whose data is exactly the
        // span's URL.
        Intent browse = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals(links[1].getURL(), browse.getDataString());
    }

    /** Each car drawer item reaches its screen; the track count shows there too. */
    @Test
    public void carDrawerItemsReachTheirScreens() {
        // The track is stored before the start, so the car drawer's count reads 1 on its first
        // opening.
        TrackListTest.record(1, 2, true);
        app = AppHarness.start(true);
        assertTrue(app.waitForScreen("MIRROR_LINK/LIVE_RECORDER", app.control().s_scrLiveRecorder, 10000));

        app.control().s_scrLiveRecorder.getView().findViewById(R.id.bt_menu).performClick();
        assertTrue(app.waitFor(this::drawerOpen, 3000));
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.drabefen_left_drawer).getVisibility());
        assertEquals("1", ((TextView) app.activity.findViewById(R.id.drabefen_menu_item_tracks_count)).getText().toString());
        pick(R.id.drabefen_menu_item_tracks);
        assertTrue(app.waitForScreen("MIRROR_LINK/TRACK_LIST", app.control().s_scrTrackListLandsc, 5000));

        openFromTrackList(app.control().s_scrTrackListLandsc.getView());
        pick(R.id.drabefen_menu_item_life);
        assertTrue(app.waitForScreen("MIRROR_LINK/LIVE_RECORDER", app.control().s_scrLiveRecorder, 5000));

        app.control().s_scrLiveRecorder.getView().findViewById(R.id.bt_menu).performClick();
        assertTrue(app.waitFor(this::drawerOpen, 3000));
        // Closing with the close button and opening again checks that the drawer can be reopened
        // from the recorder before the tutorial item is picked.
        pick(R.id.drabefen_menu_button_close);
        app.control().s_scrLiveRecorder.getView().findViewById(R.id.bt_menu).performClick();
        assertTrue(app.waitFor(this::drawerOpen, 3000));
        pick(R.id.drabefen_menu_feature_tutorial);
        assertTrue(app.waitForScreen("MIRROR_LINK/FEATURE_TUTORIAL", app.control().s_scrFeatureTutorialLandsc, 5000));
    }

    /** Whether the drawer is open; the drawer slides as frames are drawn, which the host does not do by itself. */
    private boolean drawerOpen() {
        DrawerLayout drawer = app.activity.findViewById(R.id.drawer_layout);
        // Each poll from waitFor moves the slide on by one step; without this call the drawer
        // stays where it is and isDrawerOpen does not change.
        drawer.computeScroll();
        // The same left_drawer id is checked in phone and car mode, so both layouts need a view
        // with that id.
        return drawer.isDrawerOpen(app.activity.findViewById(R.id.left_drawer));
    }

    private void openFromTrackList(View trackList) {
        trackList.findViewById(R.id.btMenu).performClick();
        assertTrue(app.waitFor(this::drawerOpen, 3000));
    }

    /** Clicks a drawer item; the drawer closes. */
    private void pick(int item) {
        app.activity.findViewById(item).performClick();
        // The wait inverts drawerOpen, so every pick also asserts that the drawer closes, and the
        // next opening starts from closed.
        assertTrue(app.waitFor(() -> !drawerOpen(), 3000));
    }
}
