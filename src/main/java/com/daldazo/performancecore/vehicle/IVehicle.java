package com.daldazo.performancecore.vehicle;

/**
 * Contract for a vehicle data source that reports to one IVehicleListener.
 */
public interface IVehicle
{
    /**
     * Set/Connect to a {@link IVehicleListener} listener.
     * @param listener
     */
    void setVehicleListener(IVehicleListener listener);

    /**
     * Set the vehicle into connected state.
     */
    void connect();

    /**
     * Counterpart of connect(); ends the connected state.
     */
    void disconnect();
}
