/*
 * Robolectric tests that record a track, open it from the phone-mode track list and check the
 * portrait analysis screen. They cover the header texts, the icons of the map markers, that
 * dragging across the chart puts a map marker on the chosen track point, turning to landscape and
 * back, and renaming through the title field. Each test starts its own harness through
 * openNewestTrack, and the After method closes it.
 */
package com.daldazo.performancecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.daldazo.performancecore.tracks.Track;
import com.daldazo.performancecore.tracks.TrackManager;
import com.daldazo.performancecore.tracks.TrackPoint;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.List;
import java.util.function.IntPredicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job 6: the analysis of a track in phone mode, portrait and turned to landscape. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisTest {
    private AppHarness app;

    /**
     * Runs after each test; app is still null when a test fails before openNewestTrack, so the
     * null check keeps close from throwing on top of that failure.
     */
    @After
    public void close() {
        if (app != null) {
            app.close();
        }
    }

    /** Starts in phone mode and taps the newest track. */
    private View openNewestTrack() {
        // false selects phone mode; row 0 of the list is tapped, and the portrait analysis screen
        // must appear within 10 s.
        app = TrackListTest.startAtTrackList(false);
        TrackListTest.tapRow(app, TrackListTest.list(app, false, 1), 0);
        assertTrue(app.waitForScreen("HANDHELD/ANALYSIS_PORTRAIT", app.control().s_scrAnalysisPortrait, 10000));
        return app.control().s_scrAnalysisPortrait.getView();
    }

    /**
     * Visits every column and row and counts the pixels for which the predicate holds; a result of
     * 0 means no pixel matched, which the marker checks treat as a blank icon.
     */
    private static int count(Bitmap bitmap, IntPredicate pixel) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                n += pixel.test(bitmap.getPixel(x, y)) ? 1 : 0;
            }
        }
        return n;
    }

    /** Header, marker icons that show, the timeline moving the map's position marker, and the landscape analysis on turning. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tapOpensAnalysisWhoseTimelineMovesTheMapMarkerAndTurningShowsLandscape() {
        Track track = TrackListTest.record(60, 61, true);
        View screen = openNewestTrack();
        assertEquals(track.getTrackName(), TrackListTest.text(screen, R.id.tvAnaTitle));
        assertEquals("1", TrackListTest.text(screen, R.id.tvTrackNumber));
        // 60 s at an average of 70 km/h
        assertEquals("1.1", TrackListTest.text(screen, R.id.tvAnaKilometer));
        assertEquals("km", TrackListTest.text(screen, R.id.tvAnaKilometerLabel));
        assertEquals("1:00", TrackListTest.text(screen, R.id.tvAnaMinutes));

        // every icon handed to the map shows its art; the peak marker (added first) its white value
        List<Marker> markers = app.control().s_scrAnalysisPortrait.m_mapFrag.getMap().getMarkers();
        // Six markers are expected, and the peak marker comes first in the list.
        assertEquals(6, markers.size());
        for (Marker marker : markers) {
            assertTrue(count(marker.getIcon().getBitmap(), p -> Color.alpha(p) == 255) > 0);
        }
        assertTrue(count(markers.get(0).getIcon().getBitmap(), p -> p == Color.WHITE) > 0);

        // drag the timeline from the left edge to the middle of the charts
        View chart = screen.findViewById(R.id.chart);
        // Down near the left edge (x = 2) at a twelfth of the chart height, a move to a quarter of
        // the width, and release at half the width; all three events share one down time, and
        // pump(200) lets the app handle them before the index is read.
        long down = SystemClock.uptimeMillis();
        float y = chart.getHeight() / 12f;
        chart.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 2, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, chart.getWidth() / 4f, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, chart.getWidth() / 2f, y, 0));
        app.pump(200);
        int index = DataPool.getCurrentTrackIndex();
        // An index above 0 shows the drag moved off the start; the marker check uses == on
        // doubles, so a marker must sit exactly on the stored coordinates of that point.
        assertTrue(index > 0);
        TrackPoint point = TrackManager.getInstance().getAllTrackPointsFromTrack(track.getId()).get(index);
        boolean markerThere = false;
        for (Marker marker : app.control().s_scrAnalysisPortrait.m_mapFrag.getMap().getMarkers()) {
            LatLng at = marker.getPosition();
            markerThere |= at.latitude == point.getLatitude() && at.longitude == point.getLongitude();
        }
        assertTrue(markerThere);

        // true turns to landscape and false turns back; each wait allows 5 s.
        app.rotate(true);
        assertTrue(app.waitForScreen("HANDHELD/ANALYSIS_LANDSCAPE", app.control().s_scrAnalysisLandsc, 5000));
        app.rotate(false);
        assertTrue(app.waitForScreen("HANDHELD/ANALYSIS_PORTRAIT", app.control().s_scrAnalysisPortrait, 5000));
    }

    /** Done with an empty title is refused with a toast and the old name; a good name is stored trimmed. */
    @Test
    public void renameRefusesAnEmptyNameAndStoresAGoodOne() {
        Track track = TrackListTest.record(60, 11, true);
        EditText title = openNewestTrack().findViewById(R.id.tvAnaTitle);

        // A title of only spaces counts as empty: Done shows the empty_filename toast, puts the
        // old name back in the field and leaves the stored name unchanged.
        title.setText("  ");
        title.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(app.activity.getString(R.string.empty_filename), ShadowToast.getTextOfLatestToast());
        assertEquals(track.getTrackName(), title.getText().toString());
        assertEquals(track.getTrackName(), TrackManager.getInstance().getAllTracks().get(0).getTrackName());

        // The surrounding spaces are trimmed before the name is stored.
        title.setText(" Ring ");
        title.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Ring", TrackManager.getInstance().getAllTracks().get(0).getTrackName());
    }
}
