/*
 * Tests the analysis screen's share button on a phone that holds one recorded track, has mph
 * stored as the unit and has two apps that accept plain text. It checks the share list's rows and
 * expects the mail row to send the track's figures. It expects the social network row to check the
 * internet and then start a sign-in, or to show a message when there is no network. openShareList
 * starts the app on its first call only, so later calls in the same test press share again on the
 * analysis screen already shown.
 */
package com.daldazo.performancecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import com.daldazo.performancecore.tracks.Track;
import com.daldazo.performancecore.tracks.TrackManager;
import com.daldazo.performancecore.tracks.TrackPoint;
import com.facebook.Session;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;

/** Job 7: sharing a track from the analysis screen's share button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
    private AppHarness app;
    /**
     * Only the social network test creates the server; close uses null to tell whether to stop it
     * and clear the proxy properties.
     */
    private HttpServer internet;

    @Before
    public void phoneWithTrackAndShareApps() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt("FEATURE_VERSION_SHARED_PREFS", 1).putInt("UNITS_SHARED_PREFS", 1 /* mph */).commit();
        installShareApp("com.google.android.gm", "Gmail");
        installShareApp("com.example.notes", "Notes");

        // A drive of over an hour (65.5 minutes), recorded as the live recorder does.
        TrackManager tracks = new TrackManager(context);
        tracks.open();
        Track track = tracks.createTrack(new Track());
        long start = track.getStartTimeMs();
        // Points are 1,965,000 ms (32.75 min) apart, so the three span 65.5 min, the 65:30
        // expected below; the peak of 161 km/h is the 100 mph expected there.
        double[] speeds = { 120, 161, 79 };
        for (int i = 0; i < speeds.length; i++) {
            TrackPoint p = new TrackPoint();
            p.setTrackID(track.getId());
            p.setTimeStamp(start + i * 1965000L);
            p.setVehicleSpeed(speeds[i]);
            // 6500 rpm is expected as 65 x100 rpm; 0.5, -0.8, 0.75 and 12 give the 0.5 g, -0.8 g,
            // 75 % and 12 bar lines.
            p.setEngineSpeed(6500);
            p.setLongAccelerationPositive(0.5);
            p.setLongAccelerationNegative(-0.8);
            p.setPedalForce(0.75);
            p.setBreakingActuation(12);
            p.setLatitude(52.42 + i * 0.01);
            p.setLongitude(10.78);
            tracks.createTrackPoint(p);
        }
        // The track is finished and the manager closed before the app starts, leaving the drive
        // stored for the app's own manager.
        tracks.finishTrack(track);
        tracks.close();
    }

    @After
    public void close() {
        if (internet != null) {
            internet.stop(0);
            // Proxy properties apply to the whole JVM, so they are cleared to keep later tests
            // from using a stopped port.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        // No null check here because each test calls openShareList, which sets app.
        app.close();
    }

    /** A mail app gets ACTION_SEND with the subject and the track's figures in the chosen unit. */
    @Test
    public void mailAppGetsTrackFigures() {
        AlertDialog dialog = openShareList();
        ListView list = dialog.getListView();
        // Two apps were installed but only the social network row and the mail app's row appear,
        // so the notes app is expected to be left out.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Facebook", rowText(list, 0));
        assertEquals("Gmail", rowText(list, 1));

        // A newly made row view is passed along with position and id 1, the mail app's row.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent sent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(new ComponentName("com.google.android.gm", "com.google.android.gm.Share"), sent.getComponent());
        assertEquals("DrabeFen Sport App", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        List<String> teasers = Arrays.asList("Top speed on my last drive: 161.0 km/h!", "Another drive recorded.",
                "Here is my latest track.", "My last drive pulled 0.5 g of acceleration!",
                "Every drive tells a story. This is mine.");
        // The first line may be any one of several teasers, so it is matched against the whole
        // set; the full text is the failure message.
        assertTrue(text, teasers.contains(text.substring(0, text.indexOf('\n'))));
        assertTrue(text, text.contains("Duration: 65:30 min \nDistance: 81.39 mi \n\nPeak values: \nSpeed: 100 mph\n"
                + "Rpm: 65 x100 rpm \nG-force braking: -0.8 g\nG-force forward: 0.5 g\n"));
        assertTrue(text, text.contains("Gas pedal: 75 %\nBraking: 12 bar\n"));
    }

    /** The social network route checks the internet, then signs in first; nobody signs in. */
    @Test
    public void socialNetworkSignsInFirst() throws Exception {
        // The phone's network reaches the internet through a proxy on this machine.
        internet = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Port 0 lets the system pick a free port; each request gets 200 with no body (-1), which
        // is enough for a reachability check.
        internet.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        internet.start();
        // These properties send the JVM's plain HTTP connections to that server, so the internet
        // check succeeds without leaving the machine.
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("http.proxyPort", Integer.toString(internet.getAddress().getPort()));

        Session before = Session.getActiveSession();
        ListView list = openShareList().getListView();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // A different active session object, compared by reference, shows that sign-in has begun.
        assertTrue(app.waitFor(() -> Session.getActiveSession() != before, 5000));
        app.pump(300);
        // Neither a toast nor a started activity: the flow stops at sign-in.
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(app.activity).getNextStartedActivity());

        // Without a network the code's own message follows.
        shadowOf((ConnectivityManager) app.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        list = openShareList().getListView();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(app.activity.getString(R.string.facebook_network_not_available), ShadowToast.getTextOfLatestToast());
    }

    /** Opens the only track from the track list and presses the analysis screen's share button. */
    private AlertDialog openShareList() {
        // Only the first call starts the app; later calls reuse the analysis screen already shown.
        if (app == null) {
            app = AppHarness.start(false);
            assertTrue(app.waitForScreen("HANDHELD/TRACK_LIST", app.control().s_scrTrackListPortr, 10000));
            ListView tracks = app.control().s_scrTrackListPortr.getView().findViewById(R.id.trackList_listView);
            // The rows are polled because the list fills after the screen appears.
            assertTrue(app.waitFor(() -> tracks.getChildCount() == 1, 5000));
            Gestures.tapChild(tracks, tracks.getChildAt(0));
            assertTrue(app.waitForScreen("HANDHELD/ANALYSIS_PORTRAIT", app.control().s_scrAnalysisPortrait, 10000));
        }
        app.control().s_scrAnalysisPortrait.getView().findViewById(R.id.share).performClick();
        // The pump lets the share dialog show before the latest dialog is read.
        app.pump(100);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    private static String rowText(ListView list, int row) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.sharingAppName)).getText().toString();
    }

    /** An installed app whose activity takes ACTION_SEND text/plain, as a phone has them. */
    private static void installShareApp(String pkg, String label) {
        ComponentName share = new ComponentName(pkg, pkg + ".Share");
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The returned ActivityInfo's label is the name that a share list can show for the app.
        pm.addActivityIfNotPresent(share).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        pm.addIntentFilterForActivity(share, filter);
    }
}
