/*
 * Receives callbacks from a vehicle: a connection result carrying a status code, a disconnect, and
 * single live readings such as speed, engine speed, position, pedal force, accelerations and brake
 * actuation.
 */
package com.daldazo.performancecore.vehicle;

public interface IVehicleListener
{
    int CONNECTED_WITH_GPS = 200;
    int CONNECTED_NO_GPS = 201;
    int CONNECTED_SUBSCRIBE_ERROR = 202;


    // vehicle events
    void onConnected(int errorCode);
    void onDisconnected();

    // vehicle updates
    void onUpdateEngineSpeed(double revolutions);
    void onUpdateVehicleSpeed(double speedInKilometersPerHour);
    void onUpdateVehiclePosition(double laditude, double longitude);
    void onUpdatePedalForce(double pedalForce);
    void onUpdateLongitudinalAcceleration(double forceInMeterPerSquareSeconds);
    void onUpdateLateralAcceleration(double forceInMeterPerSquareSeconds);
    void onUpdateBrakeActuation(double percentValue);
}
