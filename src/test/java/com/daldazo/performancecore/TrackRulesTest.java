package com.daldazo.performancecore;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import com.daldazo.performancecore.fragments.ScrLiveRecorder;
import com.daldazo.performancecore.tracks.Track;
import com.daldazo.performancecore.tracks.TrackManager;
import com.daldazo.performancecore.tracks.TrackPoint;
import com.daldazo.performancecore.vehicle.IVehicle;
import com.daldazo.performancecore.vehicle.IVehicleListener;
import com.daldazo.performancecore.views.liveinstrument.LiveInstrumentView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The rules under the jobs, without starting the app: peaks and means, and the recorder's interval peaks. */
@RunWith(RobolectricTestRunner.class)
public class TrackRulesTest {
    private TrackManager tracks;

    @Before
    public void open() {
        // an activity that is attached but not created: resources and preferences, no Control
        MainActivity.m_this = Robolectric.buildActivity(com.vw.drabefen.sport.MainActivity.class).get();
        tracks = new TrackManager(RuntimeEnvironment.getApplication());
        tracks.open();
    }

    @After
    public void close() {
        tracks.close();
        MainActivity.m_this = null;
    }

    private TrackPoint point(Track track, double speed, double longAccel, double latAccel, double pedal, double brake) {
        TrackPoint p = new TrackPoint();
        p.setTrackID(track.getId());
        p.setVehicleSpeed(speed);
        p.setEngineSpeed(speed * 40);
        p.setLongAccelerationPositive(longAccel);
        p.setLongAccelerationNegative(longAccel);
        p.setLateralAccelerationPositive(latAccel);
        p.setLateralAccelerationNegative(latAccel);
        p.setPedalForce(pedal);
        p.setBreakingActuation(brake);
        tracks.createTrackPoint(p);
        return p;
    }

    /**
     * Peaks and means per column of this track only; deceleration peaks are the most negative
     * values; braking counts only points that brake. Deleting another track keeps these points.
     */
    @Test
    public void maxAndAveragePointPerColumnOfOneTrack() {
        Track track = tracks.createTrack(new Track());
        point(track, 40, 0.5, -0.3, 0.2, 0);
        point(track, 100, -0.9, 0.4, 0.8, 100);
        point(track, 70, -0.3, -0.6, 0.5, 151);
        Track other = TrackListTest.record(tracks, 0, 80, true); // speeds up to 119 km/h

        TrackPoint max = tracks.getMaxTrackPoint(track.getId());
        assertEquals(100, max.getVehicleSpeed(), 1e-9);
        assertEquals(4000, max.getEngineSpeed(), 1e-9);
        assertEquals(0.5, max.getLongAccelerationPositive(), 1e-9);
        assertEquals(-0.9, max.getLongAccelerationNegative(), 1e-9);
        assertEquals(0.4, max.getLateralAccelerationPositive(), 1e-9);
        assertEquals(-0.6, max.getLateralAccelerationNegative(), 1e-9);
        assertEquals(0.8, max.getPedalForce(), 1e-9);
        assertEquals(151, max.getBreakingActuation(), 1e-9);

        TrackPoint avg = tracks.getAverageTrackPoint(track.getId());
        assertEquals(70, avg.getVehicleSpeed(), 1e-9);
        assertEquals(0.5 / 3, avg.getLongAccelerationPositive(), 1e-9);
        assertEquals(-0.4, avg.getLongAccelerationNegative(), 1e-9);
        assertEquals(-0.3, avg.getLateralAccelerationNegative(), 1e-9);
        assertEquals(0.5, avg.getPedalForce(), 1e-9);
        assertEquals(125, avg.getBreakingActuation(), 1e-9); // (100 + 151) / 2, the point without braking left out

        tracks.deleteTrack(other);
        assertEquals(3, tracks.getAllTrackPointsFromTrack(track.getId()).size());
    }

    /** The recorder in its own code: the recorder's peak-keeping with the callbacks it gets from the car. */
    private static class Recorder extends ScrLiveRecorder {
        Recorder(TrackManager tracks, Track track) {
            super(null, tracks, new IVehicle() {
                public void setVehicleListener(IVehicleListener listener) { }
                public void connect() { }
                public void disconnect() { }
            });
            m_liveInstrument = new LiveInstrumentView(MainActivity.getInstance());
            m_dbTimerHandler = new Handler(Looper.getMainLooper());
            m_track = track;
            m_recording = true;
        }

        /** The second is over: the save poll stores the interval's point. */
        void secondPasses() {
            m_nextTimestamp = 0;
            m_saveTrackRunnable.run();
        }

        void fin() {
            m_recording = false;
        }
    }

    /**
     * A stored point holds the interval's peaks, with only the stronger direction of each
     * acceleration axis (a tie keeps braking); the next interval starts from the latest values.
     */
    @Test
    public void recorderStoresIntervalPeaksWithTheDominantDirection() {
        Track track = tracks.createTrack(new Track());
        Recorder recorder = new Recorder(tracks, track);
        recorder.onUpdateVehiclePosition(52.4, 10.7);
        recorder.onUpdateVehicleSpeed(50);
        recorder.onUpdateVehicleSpeed(80);
        recorder.onUpdateVehicleSpeed(60);
        recorder.onUpdateLongitudinalAcceleration(-3);
        recorder.onUpdateLongitudinalAcceleration(2);
        recorder.onUpdateLateralAcceleration(0.5);
        recorder.onUpdateLateralAcceleration(-0.2);
        recorder.onUpdateBrakeActuation(12);
        recorder.onUpdateBrakeActuation(0);
        recorder.secondPasses();
        recorder.onUpdateLongitudinalAcceleration(-2);
        recorder.secondPasses();

        List<TrackPoint> points = tracks.getAllTrackPointsFromTrack(track.getId());
        assertEquals(2, points.size());
        TrackPoint first = points.get(0);
        assertEquals(80, first.getVehicleSpeed(), 1e-9);
        assertEquals(-3, first.getLongAccelerationNegative(), 1e-9);
        assertEquals(0, first.getLongAccelerationPositive(), 1e-9);
        assertEquals(0.5, first.getLateralAccelerationPositive(), 1e-9);
        assertEquals(0, first.getLateralAccelerationNegative(), 1e-9);
        assertEquals(12, first.getBreakingActuation(), 1e-9);
        assertEquals(52.4, first.getLatitude(), 1e-9);
        TrackPoint second = points.get(1);
        assertEquals(60, second.getVehicleSpeed(), 1e-9);
        assertEquals(-2, second.getLongAccelerationNegative(), 1e-9); // the 2 it started from ties
        assertEquals(0, second.getLongAccelerationPositive(), 1e-9);
        assertEquals(-0.2, second.getLateralAccelerationNegative(), 1e-9);
        assertEquals(0, second.getBreakingActuation(), 1e-9);
        recorder.fin();
    }
}
