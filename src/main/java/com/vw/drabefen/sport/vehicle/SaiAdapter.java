/*
 * Bridges an SAI client to the app's IVehicle interface. connect builds a new SAIClient, registers
 * this object for both data and connection callbacks, and connects. onConnectionSuccessful then
 * authenticates, subscribes to the driving signals and reports one status code to the
 * IVehicleListener. Each data callback forwards a non-null reading to that listener, and each
 * close or failure callback reports onDisconnected. The listener is read without a null check, so
 * setVehicleListener has to run before any callback arrives.
 */
package com.vw.drabefen.sport.vehicle;

import android.content.Context;
import android.os.StrictMode;

import com.daldazo.performancecore.Helper.CQLog;
import com.daldazo.performancecore.vehicle.IVehicle;
import com.daldazo.performancecore.vehicle.IVehicleListener;

import de.dravozo.Capabilities;
import de.dravozo.ConnectionListener;
import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.tellero.sai.AcceleratorPosition;
import de.tellero.sai.BrakePressure;
import de.tellero.sai.EngineSpeed;
import de.tellero.sai.LateralAcceleration;
import de.tellero.sai.LongitudinalAcceleration;
import de.tellero.sai.Nav_GeoPosition;
import de.tellero.sai.VehicleSpeed;
import de.tellero.sai.client.SAIClient;
import de.tellero.sai.client.SAIConfiguration;
import de.tellero.sai.client.SAIListenerAdapter;

public class SaiAdapter extends SAIListenerAdapter implements ConnectionListener, IVehicle {

    private static final String TAG = SaiAdapter.class.getSimpleName();
    /**
     * The live client, or null before the first connect and after disconnect; connect and
     * disconnect share and replace it.
     */
    private SAIClient m_client = null;
    /**
     * Receives every forwarded reading and every connection status; each callback dereferences it
     * directly.
     */
    private IVehicleListener m_vehicleListener = null;

    public SaiAdapter(Context appContext) {
        // Allow the client's network access on the calling thread
        final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // A thread policy covers only the thread that constructs this adapter; client calls on
        // other threads keep their own policy.
        StrictMode.setThreadPolicy(policy);
    }

    @Override
    public void setVehicleListener(IVehicleListener listener)
    {
        m_vehicleListener = listener;
    }

    @Override
    public void connect() {
        // Any previous client is dropped first, so a repeated connect always starts from a new
        // client.
        disconnect();

        // Create the SAI client, register the listeners and connect
        m_client = new SAIClient(new SAIConfiguration(true));
        // Registering as both SAI listener and connection listener routes data updates and status
        // changes to this same object.
        m_client.addSAIListener(this);
        m_client.addConnectionListener(this);
        m_client.connect();
    }

    @Override
    public void disconnect() {
        // The client is always shut down, and disconnected first if still connected.
        if (m_client != null) {
            // The connection listener is removed before the close, so this adapter is no longer
            // registered for the close it causes itself.
            m_client.removeConnectionListener(this);
            if (m_client.isConnected()) {
                m_client.disconnect();
            }
            m_client.shutdown();
            // Clearing the field makes a second disconnect a no-op and lets connect tell that no
            // client is active.
            m_client = null;
        }
    }

    @Override
    public void onConnectionSuccessful(Capabilities capabilities) {
        CQLog.debug(TAG, "onConnectionSuccessful");
        // The failure flag is set only by an authentication or subscription exception; the other
        // two flags start false, so any path that skips them counts as not connected or no GPS.
        boolean b_vp_connection_failed = false;
        boolean b_gps_enabled = false;
        boolean b_connected = false;

        try {
            String id = "YOUR_SAI_USER";
            String code = "YOUR_SAI_PASSWORD";
            m_client.authenticate(id, code);
            // If authenticate returns but the client is not connected, no failure is flagged, so
            // subscriptions are skipped and the status becomes 201 rather than 202.
            b_connected = this.m_client != null && this.m_client.isConnected();
        } catch (final Exception e) {
            CQLog.error(TAG,"Error authenticating with message");
            b_vp_connection_failed = true;
        }

        if (b_connected) {
            // Subscribe to the vehicle data
            try {
                // Period 0 is passed for the six driving signals and 200 for the position; an
                // exception from any subscribe or getObject call marks the connection as failed.
                m_client.subscribeVehicleSpeed(0);
                m_client.subscribeEngineSpeed(0);
                m_client.subscribeLongitudinalAcceleration(0);
                m_client.subscribeLateralAcceleration(0);
                m_client.subscribeAcceleratorPosition(0);
                m_client.subscribeBrakePressure(0);
                m_client.subscribeNav_GeoPosition(200);

                m_client.getObject("vehicleSpeed");
                m_client.getObject("engineSpeed");
                m_client.getObject("longitudinalAcceleration");
                m_client.getObject("lateralAcceleration");
                m_client.getObject("acceleratorPosition");
                m_client.getObject("brakePressure");
            } catch (final Exception e) {
                b_vp_connection_failed = true;
            }

            // GPS counts as available only if the latitude element reports state 1
            try {
                // A missing object, a missing latitude element or any exception leaves GPS marked
                // as unavailable.
                DataObject nav_geoPosition = m_client.getObject("Nav_GeoPosition");
                if (nav_geoPosition != null) {
                    DataElement de_latitude = nav_geoPosition.getElement("Latitude");
                    if (de_latitude != null) {
                        switch (de_latitude.getState()) {
                            case 1:
                                b_gps_enabled = true;
                                break;
                            default:
                                break;
                        }
                    }
                }
            } catch (Exception ex) { }

            // Without confirmed GPS the position subscription made above is dropped again, so
            // position updates are not requested.
            if (!b_gps_enabled) {
                try {
                    m_client.unsubscribeNav_GeoPosition();
                } catch (Exception ex) { }
            }
        }

        // Example: authentication and subscriptions succeed and latitude state is 0, so the status
        // is 201; with state 1 it is 200; an exception in either try block gives 202 whatever the
        // GPS check found.
        if (!b_vp_connection_failed) {
            m_vehicleListener.onConnected(b_gps_enabled ? 200 : 201);
        } else {
            m_vehicleListener.onConnected(202);
        }
    }

    @Override
    public void onConnectionClosed(boolean a_closedByServer, String a_closedReason) {
        // Closed, closed-on-error and failed connections all map to the same onDisconnected; the
        // reason and exception are not passed on.
        m_vehicleListener.onDisconnected();
    }

    @Override
    public void onConnectionClosedOnError(Exception a_exception) {
        m_vehicleListener.onDisconnected();
    }

    @Override
    public void onConnectionFailed(Exception a_exception) {
        m_vehicleListener.onDisconnected();
    }

    @Override
    public void onDataloss() { }

    @Override
    public void onReconnect() {  }

    @Override
    public void onReconnectSuccessful() {  }

    @Override
    public void onVehicleSpeedUpdate(de.tellero.sai.VehicleSpeed a_vehicleSpeed) {
        // Each update is forwarded only when both the message and its value are non-null, so the
        // listener never receives a null reading.
        if (a_vehicleSpeed != null) {
            if (a_vehicleSpeed.getSpeed() != null) {
                m_vehicleListener.onUpdateVehicleSpeed(a_vehicleSpeed.getSpeed());
            }
        }
    }

    @Override
    public void onEngineSpeedUpdate(de.tellero.sai.EngineSpeed a_engineSpeed) {
        if (a_engineSpeed != null) {
            if (a_engineSpeed.getEngineSpeed() != null) {
                // Engine speed is converted with intValue before forwarding, since the listener
                // takes it in that form.
                m_vehicleListener.onUpdateEngineSpeed(a_engineSpeed.getEngineSpeed().intValue());
            }
        }
    }

    @Override
    public void onLongitudinalAccelerationUpdate(de.tellero.sai.LongitudinalAcceleration a_longitudinalAcceleration) {
        if (a_longitudinalAcceleration != null) {
            if (a_longitudinalAcceleration.getLongitudinalAcceleration() != null) {
                m_vehicleListener.onUpdateLongitudinalAcceleration(a_longitudinalAcceleration.getLongitudinalAcceleration());
            }
        }
    }

    @Override
    public void onLateralAccelerationUpdate(de.tellero.sai.LateralAcceleration a_lateralAcceleration) {
        if (a_lateralAcceleration != null) {
            if (a_lateralAcceleration.getLateralAcceleration() != null) {
                m_vehicleListener.onUpdateLateralAcceleration(a_lateralAcceleration.getLateralAcceleration());
            }
        }
    }

    @Override
    public void onAcceleratorPositionUpdate(de.tellero.sai.AcceleratorPosition a_acceleratorPosition) {
        if (a_acceleratorPosition != null) {
            if (a_acceleratorPosition.getAcceleratorPosition() != null) {
                // The accelerator position is passed unchanged to onUpdatePedalForce.
                m_vehicleListener.onUpdatePedalForce(a_acceleratorPosition.getAcceleratorPosition());
            }
        }
    }

    @Override
    public void onBrakePressureUpdate(de.tellero.sai.BrakePressure a_brakePressure) {
        if (a_brakePressure != null) {
            if (a_brakePressure.getBrakePressure() != null) {

                // Brake pressure is passed unchanged to onUpdateBrakeActuation.
                m_vehicleListener.onUpdateBrakeActuation(a_brakePressure.getBrakePressure());
            }
        }
    }

    @Override
    public void onNav_GeoPositionUpdate(de.tellero.sai.Nav_GeoPosition a_geoPosition) {
        if (a_geoPosition != null) {
            // A position is forwarded only when both coordinates are present; the listener takes
            // latitude first, although the check reads longitude first.
            if ((a_geoPosition.getLongitude() != null)&&(a_geoPosition.getLatitude() != null)) {

                m_vehicleListener.onUpdateVehiclePosition(a_geoPosition.getLatitude(), a_geoPosition.getLongitude());
            }
        }
    }
}
