// Stand-in for Google Maps (com.google.android.gms.maps.model.Polyline): a line on the stand-in
// map; remove() takes it off the map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
    private final PolylineOptions m_options;
    private final Runnable m_onRemove;

    public Polyline(PolylineOptions options, Runnable onRemove) {
        m_options = options;
        m_onRemove = onRemove;
    }

    public void remove() {
        m_onRemove.run();
    }

    public List<LatLng> getPoints() {
        return m_options.getPoints();
    }
}
