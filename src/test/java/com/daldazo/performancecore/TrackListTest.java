package com.daldazo.performancecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.daldazo.performancecore.tracks.Track;
import com.daldazo.performancecore.tracks.TrackManager;
import com.daldazo.performancecore.tracks.TrackPoint;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 4: the track list, which also opens the other jobs' screens (their tests use its helpers). */
@RunWith(RobolectricTestRunner.class)
public class TrackListTest {
    private AppHarness app;

    @After
    public void close() {
        if (app != null) {
            app.close();
        }
    }

    /**
     * Writes a drive before the app starts, as the live recorder does: the track, then a point a
     * second (speed 40 km/h rising 1 km/h a second, rpm 2000 rising 50, moving north), then FIN.
     */
    static Track record(int minutesAgo, int points, boolean finish) {
        TrackManager tracks = new TrackManager(RuntimeEnvironment.getApplication());
        tracks.open();
        Track track = record(tracks, minutesAgo, points, finish);
        tracks.close();
        return track;
    }

    /** The same through a track manager that is open, e.g. the running app's. */
    static Track record(TrackManager tracks, int minutesAgo, int points, boolean finish) {
        Track track = new Track();
        track.setTimeStamp(System.currentTimeMillis() - minutesAgo * 60000L);
        track.setTrackName(track.getFormattedDateTime(track.getStartTimeMs()));
        track = tracks.createTrack(track);
        for (int i = 0; i < points; i++) {
            TrackPoint point = new TrackPoint();
            point.setTrackID(track.getId());
            point.setTimeStamp(track.getStartTimeMs() + i * 1000L);
            point.setVehicleSpeed(40 + i);
            point.setEngineSpeed(2000 + 50 * i);
            point.setLatitude(52.4 + i * 0.0001);
            point.setLongitude(10.7);
            tracks.createTrackPoint(point);
        }
        if (finish) {
            tracks.finishTrack(track);
        }
        return track;
    }

    /** Starts the app past the feature tutorial and goes to the track list (car: through the car menu). */
    static AppHarness startAtTrackList(boolean car) {
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(),
                Context.MODE_PRIVATE).edit().putInt("FEATURE_VERSION_SHARED_PREFS", 1).commit();
        AppHarness app = AppHarness.start(car);
        if (car) {
            assertTrue(app.waitForScreen("MIRROR_LINK/LIVE_RECORDER", app.control().s_scrLiveRecorder, 10000));
            app.control().s_scrLiveRecorder.getView().findViewById(R.id.bt_menu).performClick();
            app.pump(300);
            app.activity.findViewById(R.id.drabefen_menu_item_tracks).performClick();
            assertTrue(app.waitForScreen("MIRROR_LINK/TRACK_LIST", app.control().s_scrTrackListLandsc, 10000));
        } else {
            assertTrue(app.waitForScreen("HANDHELD/TRACK_LIST", app.control().s_scrTrackListPortr, 10000));
        }
        return app;
    }

    /** The shown list once it holds the given number of rows. */
    static ListView list(AppHarness app, boolean car, int rows) {
        ListView list = (car ? app.control().s_scrTrackListLandsc : app.control().s_scrTrackListPortr).getView()
                .findViewById(R.id.trackList_listView);
        assertTrue(app.waitFor(() -> list.getCount() == rows && list.getChildCount() == rows, 5000));
        return list;
    }

    /** A finger moves over the list from (x0, y) to (x1, y) in list coordinates; x0 == x1 taps. */
    static void touch(AppHarness app, ListView list, float x0, float x1, float y) {
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * step / 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 250, MotionEvent.ACTION_UP, x1, y, 0));
        app.pump(300);
    }

    static void tapRow(AppHarness app, ListView list, int row) {
        View view = list.getChildAt(row);
        touch(app, list, view.getWidth() / 2f, view.getWidth() / 2f, view.getTop() + view.getHeight() / 2f);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Newest first and numbered; a left swipe from the row's right edge reveals Delete, which deletes. */
    @Test
    public void leftSwipeRevealsDeleteWhichRemovesTheTrackAndItsPoints() {
        Track older = record(120, 31, true);
        Track newer = record(60, 61, true);
        app = startAtTrackList(false);
        ListView list = list(app, false, 2);
        View screen = app.control().s_scrTrackListPortr.getView();
        assertEquals("2", text(screen, R.id.trackCount));
        assertEquals(newer.getTrackName(), text(list.getChildAt(0), R.id.trackList_entry_name));
        assertEquals("2", text(list.getChildAt(0), R.id.txTrackId));
        assertEquals(older.getTrackName(), text(list.getChildAt(1), R.id.trackList_entry_name));

        View row = list.getChildAt(0);
        touch(app, list, row.getWidth() - 5, row.getWidth() / 3f, row.getTop() + row.getHeight() / 2f);
        assertTrue(list.getChildAt(0).findViewById(R.id.trackList_entry_container).getTranslationX() < 0);
        list.getChildAt(0).findViewById(R.id.trackList_entry_delete_deleteButton).performClick();

        list(app, false, 1);
        assertEquals(older.getTrackName(), text(list.getChildAt(0), R.id.trackList_entry_name));
        assertEquals("1", text(screen, R.id.trackCount));
        List<Track> stored = TrackManager.getInstance().getAllTracks();
        assertEquals(1, stored.size());
        assertEquals(older.getId(), stored.get(0).getId());
        assertTrue(TrackManager.getInstance().getAllTrackPointsFromTrack(newer.getId()).isEmpty());
    }

    /** Tracks left open by a crash: the start finishes one with points and deletes one without. */
    @Test
    public void startFinishesAnOpenTrackWithPointsAndDeletesAnEmptyOne() {
        Track interrupted = record(60, 31, false);
        record(30, 0, false);
        app = startAtTrackList(false);
        list(app, false, 1);
        List<Track> stored = TrackManager.getInstance().getAllTracks();
        assertEquals(1, stored.size());
        assertEquals(interrupted.getId(), stored.get(0).getId());
        assertEquals(1, stored.get(0).getIsCompleted());
        assertEquals(30000, stored.get(0).getDurationMs());
    }
}
