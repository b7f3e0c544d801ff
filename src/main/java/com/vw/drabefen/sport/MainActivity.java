/*
 * Chooses the vehicle data source at startup: a TestMode instance when test mode is enabled,
 * otherwise a SaiAdapter built with this activity, handed to the control's initialize.
 */
package com.vw.drabefen.sport;

import com.daldazo.performancecore.Control;
import com.daldazo.performancecore.Helper.TestMode;
import com.vw.drabefen.sport.vehicle.SaiAdapter;

/**
 * @see com.daldazo.performancecore.MainActivity
 */
public class MainActivity extends com.daldazo.performancecore.MainActivity {

	@Override
	protected void initControl() {
        Control control = new Control();
        if (TestMode.isTestModeEnabled())
            control.getInstance().initialize(new TestMode());
        else
            control.getInstance().initialize(new SaiAdapter(this));
	}
}
