package com.daldazo.performancecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.daldazo.performancecore.tracks.Track;
import com.daldazo.performancecore.tracks.TrackManager;
import com.daldazo.performancecore.tracks.TrackPoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import carserver.CarDataServer;

/**
 * Job 3: live recording in car mode, with the car's data server stand-in on loopback replaying a
 * drive file of steady values.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRecordingTest {
    /**
     * Each test gets its own folder for drive.csv, removed afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Shared by every test; changes to it must come before the server is constructed.
     */
    private CarDataServer.Settings settings;
    private CarDataServer server;
    private AppHarness app;

    @Before
    public void setUp() throws Exception {
        // The feature tutorial was seen, so car mode opens on the live recorder.
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(),
                Context.MODE_PRIVATE).edit().putInt("FEATURE_VERSION_SHARED_PREFS", 1).commit();
        File drive = folder.newFile("drive.csv");
        // Two identical rows ten minutes apart keep the values steady for far longer than any test
        // runs.
        Files.write(drive.toPath(), ("time_s,speed_kmh,rpm,long_acc_ms2,lat_acc_ms2,accel_pos,brake_bar,latitude,longitude\n"
                + "0,88.8,4321,1.5,-0.4,0.6,12,48.1,11.5\n"
                + "600,88.8,4321,1.5,-0.4,0.6,12,48.1,11.5\n").getBytes("UTF-8"));
        settings = new CarDataServer.Settings();
        settings.drive = drive.getPath();
        settings.beaconInterval = 200;
    }

    @After
    public void tearDown() {
        // Either may be null: closeOverlay never starts a server, and a test can fail before the
        // app starts.
        if (app != null) {
            app.close();
        }
        if (server != null) {
            server.stop();
        }
    }

    private View recorderView(int id) {
        return app.control().s_scrLiveRecorder.getView().findViewById(id);
    }

    private String statusText() {
        TextView text = (TextView) recorderView(R.id.instrumentText);
        // Returning null while hidden keeps a hidden, stale text from matching the string a test
        // waits for.
        return text.isShown() ? text.getText().toString() : null;
    }

    private AppHarness startConnected() throws Exception {
        server = new CarDataServer(settings);
        app = AppHarness.start(true);
        // The start/stop button shows only once the recorder is connected, so its visibility is
        // the sign of connection here.
        assertTrue(app.waitFor(() -> recorderView(R.id.btStartStop).isShown(), 15000));
        return app;
    }

    /** Connected, REC records a point a second with the car's values and position; FIN completes the track. */
    @Test
    public void recordsTrackWithTheCarsValues() throws Exception {
        startConnected();
        assertEquals("MIRROR_LINK/LIVE_RECORDER", app.state());
        app.pump(500);
        recorderView(R.id.btStartStop).performClick();
        // The button's label switching to FIN is the sign that recording has begun.
        assertTrue(app.waitFor(() -> "FIN".equals(((TextView) recorderView(R.id.btStartStop)).getText().toString()), 2000));
        app.pump(3000);
        recorderView(R.id.btStartStop).performClick();
        assertTrue(app.waitFor(() -> recorderView(R.id.timer_text_finish).isShown(), 2000));

        List<Track> tracks = TrackManager.getInstance().getAllTracks();
        assertEquals(1, tracks.size());
        Track track = tracks.get(0);
        assertEquals(1, track.getIsCompleted());
        List<TrackPoint> points = track.getTrackPoints();
        // At one point a second over the 3 s between REC and FIN, with the point at the start, at
        // least four points are expected.
        assertTrue(points.size() >= 4);
        for (TrackPoint p : points) {
            assertEquals(88.8, p.getVehicleSpeed(), 1e-9);
            assertEquals(4321, p.getEngineSpeed(), 1e-9);
            assertEquals(1.5, p.getLongAccelerationPositive(), 1e-9);
            // The positive longitudinal value 1.5 fills only the positive field; the negative one
            // stays 0, and the lateral -0.4 fills the negative lateral field.
            assertEquals(0, p.getLongAccelerationNegative(), 1e-9);
            assertEquals(-0.4, p.getLateralAccelerationNegative(), 1e-9);
            assertEquals(0.6, p.getPedalForce(), 1e-9);
            assertEquals(12, p.getBreakingActuation(), 1e-9);
            assertEquals(48.1, p.getLatitude(), 1e-9);
            assertEquals(11.5, p.getLongitude(), 1e-9);
        }
        TrackPoint last = points.get(points.size() - 1);
        // The duration is measured from the track's start to the last point's timestamp.
        assertEquals(last.getTimeStamp() - track.getStartTimeMs(), track.getDurationMs());

        // The car menu's track list shows it.
        recorderView(R.id.bt_menu).performClick();
        app.pump(500);
        app.activity.findViewById(R.id.drabefen_menu_item_tracks).performClick();
        assertTrue(app.waitForScreen("MIRROR_LINK/TRACK_LIST", app.control().s_scrTrackListLandsc, 5000));
        ListView list = app.control().s_scrTrackListLandsc.getView().findViewById(R.id.trackList_listView);
        // This counts the adapter's entries, not laid-out rows, so it does not depend on layout.
        assertTrue(app.waitFor(() -> list.getAdapter().getCount() == 1, 2000));
        assertEquals(track.getTrackName(), ((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.trackList_entry_name)).getText().toString());
    }

    /** A server that refuses the credentials: 202, the vehicle is not supported, no REC. */
    @Test
    public void refusedAuthenticationShowsVehicleNotSupported() throws Exception {
        // With a password other than the one the app sends, the server refuses the login and the
        // recorder shows the vehicle as not supported.
        settings.password = "another password";
        server = new CarDataServer(settings);
        app = AppHarness.start(true);
        String notSupported = app.activity.getString(R.string.liveRecorder_vehicle_type_not_supported);
        assertTrue(app.waitFor(() -> notSupported.equals(statusText()), 15000));
        assertFalse(recorderView(R.id.btStartStop).isShown());
    }

    /** The server goes away while recording: the track is completed, and the recorder reconnects once it is back, with one connection. */
    @Test
    public void droppedServerEndsRecordingAndReconnects() throws Exception {
        startConnected();
        app.pump(500);
        recorderView(R.id.btStartStop).performClick();
        app.pump(1500);
        server.stop();
        // Cleared so that tearDown does not stop the same server a second time.
        server = null;
        String connecting = app.activity.getString(R.string.liveRecorder_connect);
        assertTrue(app.waitFor(() -> connecting.equals(statusText()), 5000));
        assertFalse(recorderView(R.id.btStartStop).isShown());
        Track track = TrackManager.getInstance().getAllTracks().get(0);
        // Losing the server while recording completes the track instead of leaving it open.
        assertEquals(1, track.getIsCompleted());

        // A new server with the same settings; the recorder has to find it again without any
        // action from the test.
        server = new CarDataServer(settings);
        assertTrue(app.waitFor(() -> recorderView(R.id.btStartStop).isShown(), 15000));
        assertEquals("REC", ((TextView) recorderView(R.id.btStartStop)).getText().toString());
        // The client from before the dropout is shut down: one session, and none in phone mode.
        app.pump(5000);
        // After 5 s there is still one session, so the client from before the dropout did not
        // reconnect beside the new one.
        assertEquals(1, server.sessions.size());
        AppHarness.setPower(false, true);
        assertTrue(app.waitForScreen("HANDHELD/TRACK_LIST", app.control().s_scrTrackListPortr, 10000));
        // Leaving car mode closes the recorder's session, so the server's session list empties.
        assertTrue(app.waitFor(() -> server.sessions.isEmpty(), 3000));
    }

    /** The close button's overlay: Cancel closes it, Background moves the app back, Exit ends it. */
    @Test
    public void closeOverlay() {
        app = AppHarness.start(true);
        assertTrue(app.waitForScreen("MIRROR_LINK/LIVE_RECORDER", app.control().s_scrLiveRecorder, 10000));
        View overlay = recorderView(R.id.dialog_close);
        recorderView(R.id.bt_close).performClick();
        assertTrue(overlay.isShown());
        recorderView(R.id.bt_dialog_cancel).performClick();
        assertFalse(overlay.isShown());

        recorderView(R.id.bt_close).performClick();
        recorderView(R.id.bt_dialog_background).performClick();
        // Background moves the task back but leaves the activity running, so the overlay's buttons
        // can still be pressed.
        assertTrue(shadowOf(app.activity).isTaskMovedToBack());

        recorderView(R.id.bt_dialog_close).performClick();
        // Exit kills the process as well as finishing the activity.
        assertTrue(app.waitFor(() -> ShadowProcess.wasKilled(android.os.Process.myPid()), 5000));
        assertTrue(app.activity.isFinishing());
    }
}
