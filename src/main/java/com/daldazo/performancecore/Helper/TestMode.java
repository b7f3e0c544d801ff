/*
 * Acts as a vehicle that reports a connection at once and feeds it speed values computed from GPS
 * fixes. Both go to one listener held in a static field, so setVehicleListener must run before
 * connect or setSpeed.
 */
package com.daldazo.performancecore.Helper;

import android.location.Location;

import com.daldazo.performancecore.vehicle.IVehicle;
import com.daldazo.performancecore.vehicle.IVehicleListener;

public class TestMode implements IVehicle {
	
	protected static boolean m_testMode = false;
	protected static IVehicleListener m_listener = null;
	
	public static boolean isTestModeEnabled() {
		return m_testMode;
	}
	
	@Override
	public void setVehicleListener(IVehicleListener listener) {
		m_listener = listener;
	}

	@Override
	public void connect() {
		m_listener.onConnected(201);
	}

	@Override
	public void disconnect() {
	}
	
    /**
     * Uses the fix's own speed when present, so 10 m/s gives 36 km/h. Otherwise it takes distance
     * over elapsed milliseconds times 3600, so 100 m in 10000 ms also gives 36 km/h. With no
     * previous fix, or with equal timestamps, nothing is sent.
     */
    public static void setSpeed(Location currentLocation, Location oldLocation) {
    	float result[] = new float[1];
    	float gpsSpeed = 0f;
        if(oldLocation != null)
        {
            Location.distanceBetween(oldLocation.getLatitude(), oldLocation.getLongitude(), currentLocation.getLatitude(), currentLocation.getLongitude(), result);

            if(currentLocation.hasSpeed()) {
            	// m/s to km/h
            	gpsSpeed = (currentLocation.getSpeed() * 3600f) / 1000f;
            }
            else {
            	// metres per millisecond to km/h
            	long timeGpsSpeed = currentLocation.getTime() - oldLocation.getTime();
            	if (timeGpsSpeed == 0) {
            		return;
            	}
            	gpsSpeed = (3600f * result[0])/timeGpsSpeed;
            }
            m_listener.onUpdateVehicleSpeed(gpsSpeed);
        }
    }	
}
