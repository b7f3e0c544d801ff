package com.daldazo.performancecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.daldazo.performancecore.tracks.Track;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Job 5: a track's peak and average values on the instrument, in car mode. */
@RunWith(RobolectricTestRunner.class)
public class MaxAvTest {
    private AppHarness app;

    @After
    public void close() {
        if (app != null) {
            app.close();
        }
    }

    /**
     * What the instrument draws in its speed sector: "value" (the number) or "unit" (the label
     * under it). The view draws these texts into its canvas only, so they are read from its core.
     */
    static String speedSector(View instrument, String what) throws ReflectiveOperationException {
        Object core = field(instrument, "m_core");
        Object speed = ((Object[]) field(core, "m_sectorValues"))[5];
        return (String) field(speed, "value".equals(what) ? "m_sectorValueFormatted" : "m_segmentLabel2");
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** A tap in the car's track list shows the peaks; Average the means, Max the peaks again; New records. */
    @Test
    public void tapShowsPeaksAverageShowsMeansAndNewGoesToTheRecorder() throws Exception {
        Track track = TrackListTest.record(60, 61, true);
        app = TrackListTest.startAtTrackList(true);
        TrackListTest.tapRow(app, TrackListTest.list(app, true, 1), 0);
        assertTrue(app.waitForScreen("MIRROR_LINK/MAX_AV", app.control().s_scrMaxAv, 10000));
        View screen = app.control().s_scrMaxAv.getView();
        assertEquals("1", TrackListTest.text(screen, R.id.txTitleNo));
        assertEquals(track.getTrackName(), TrackListTest.text(screen, R.id.txTitle));
        assertEquals(track.getDateFormatted(), TrackListTest.text(screen, R.id.txDate));

        // speeds 40 to 100 km/h
        View instrument = screen.findViewById(R.id.liveInstrument);
        assertEquals("100", speedSector(instrument, "value"));
        screen.findViewById(R.id.btAverage).performClick();
        assertEquals("70", speedSector(instrument, "value"));
        screen.findViewById(R.id.btMax).performClick();
        assertEquals("100", speedSector(instrument, "value"));

        screen.findViewById(R.id.btNew).performClick();
        assertTrue(app.waitForScreen("MIRROR_LINK/LIVE_RECORDER", app.control().s_scrLiveRecorder, 5000));
    }
}
