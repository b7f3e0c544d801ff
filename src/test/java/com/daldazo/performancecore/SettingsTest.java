/*
 * Checks that the settings dialog's unit switch is stored only through OK, and that the analysis
 * screen, its Max/Av dial and its landscape layout then show miles and mph. The test opens a
 * recorded track and sees km/h in landscape, then returns to the list. It flips the unit with OK
 * and checks each view, then flips it again with Cancel and checks that the stored unit and the
 * distance label stay as they were. Each helper ends on a known screen, which the next step
 * assumes.
 */
package com.daldazo.performancecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 8: the settings dialog's km/h and mph switch, kept in the preferences and shown in the analysis. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private AppHarness app;

    @After
    public void close() {
        if (app != null) {
            app.close();
        }
    }

    /** From the track list: menu, settings, flip the unit switch, then OK or Cancel. */
    private void flipUnit(boolean ok) {
        app.control().s_scrTrackListPortr.getView().findViewById(R.id.btMenu).performClick();
        // The pumps give the drawer and the dialog time to appear; without them the settings item
        // or the latest dialog may not exist yet.
        app.pump(300);
        app.activity.findViewById(R.id.menu_item_settings_layout).performClick();
        app.pump(300);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.settings_dialog_unit_switcher).performClick();
        dialog.getButton(ok ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        app.pump(300);
    }

    private int storedUnit() {
        // -1 marks a unit that was never stored and cannot be confused with any enum ordinal.
        return app.activity.getSharedPreferences(app.activity.getPackageName(), Context.MODE_PRIVATE)
                .getInt("UNITS_SHARED_PREFS", -1);
    }

    private View openTrack() {
        TrackListTest.tapRow(app, TrackListTest.list(app, false, 1), 0);
        assertTrue(app.waitForScreen("HANDHELD/ANALYSIS_PORTRAIT", app.control().s_scrAnalysisPortrait, 10000));
        return app.control().s_scrAnalysisPortrait.getView();
    }

    /** Turns to landscape, where the speed unit label comes to read unit, and back. */
    private void turnAndSeeSpeedUnit(String unit) {
        app.rotate(true);
        assertTrue(app.waitForScreen("HANDHELD/ANALYSIS_LANDSCAPE", app.control().s_scrAnalysisLandsc, 5000));
        View landscape = app.control().s_scrAnalysisLandsc.getView();
        // The label may change after the screen appears, so it is polled for up to two seconds
        // rather than read once.
        assertTrue(app.waitFor(() -> unit.equals(TrackListTest.text(landscape, R.id.analysis_speed)), 2000));
        app.rotate(false);
        assertTrue(app.waitForScreen("HANDHELD/ANALYSIS_PORTRAIT", app.control().s_scrAnalysisPortrait, 5000));
    }

    private void back(View analysis) {
        analysis.findViewById(R.id.btBack).performClick();
        assertTrue(app.waitForScreen("HANDHELD/TRACK_LIST", app.control().s_scrTrackListPortr, 5000));
    }

    /** OK keeps mph: the analysis, its Max/Av dial and its landscape show mph; Cancel keeps mph too. */
    @Test
    public void okKeepsMphWhichTheAnalysisShowsAndCancelKeepsIt() throws Exception {
        TrackListTest.record(60, 61, true);
        app = TrackListTest.startAtTrackList(false);
        View analysis = openTrack();
        // km/h is checked first, before any unit has been stored.
        turnAndSeeSpeedUnit("km/h");
        back(analysis);

        flipUnit(true);
        assertEquals(DataPool.ESpeedUnit.MIL.ordinal(), storedUnit());
        // The result is ignored and the view from the first opening is read again, so the screen
        // has to keep the same view object between openings.
        openTrack();
        assertEquals("mi", TrackListTest.text(analysis, R.id.tvAnaKilometerLabel));
        // The 61 points at 40 to 100 km/h span 60 s at an average of 70 km/h, about 1.17 km or
        // 0.73 mi, which is consistent with 0.7.
        assertEquals("0.7", TrackListTest.text(analysis, R.id.tvAnaKilometer));
        assertEquals("mph", TrackListTest.text(analysis, R.id.analysis_speed));
        analysis.findViewById(R.id.liveInstrumentWidget).performClick();
        assertEquals("mph", MaxAvTest.speedSector(analysis.findViewById(R.id.liveInstrument), "unit"));
        // Back leaves the Max/Av dial for the analysis, which the rotation starts from.
        analysis.findViewById(R.id.btBack).performClick();
        turnAndSeeSpeedUnit("mph");
        back(analysis);

        flipUnit(false);
        // Cancel after the flip leaves MIL stored.
        assertEquals(DataPool.ESpeedUnit.MIL.ordinal(), storedUnit());
        openTrack();
        assertEquals("mi", TrackListTest.text(analysis, R.id.tvAnaKilometerLabel));
    }
}
