/*
 * Callback interface reporting a position update as a track point index.
 */
package com.daldazo.performancecore.fragments;

public interface IMapListener {
    public void onUpdatePosition(int trackPointIndex);
}
