// Stand-in for Google Maps (com.google.android.gms.maps.model.Marker): a marker on the stand-in
// map, kept in memory.
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng m_position;
    private BitmapDescriptor m_icon;

    public Marker(MarkerOptions options) {
        m_position = options.getPosition();
        m_icon = options.getIcon();
    }

    public void setPosition(LatLng position) {
        m_position = position;
    }

    public LatLng getPosition() {
        return m_position;
    }

    public void setIcon(BitmapDescriptor icon) {
        m_icon = icon;
    }

    public BitmapDescriptor getIcon() {
        return m_icon;
    }
}
