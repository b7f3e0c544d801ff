// Stand-in for Google Maps (com.google.android.gms.maps.model.PolylineOptions).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> m_points = new ArrayList<>();
    private float m_width = 10f;
    private int m_color = 0xff000000;
    private boolean m_geodesic;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            m_points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        m_width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        m_color = color;
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        m_geodesic = geodesic;
        return this;
    }

    public List<LatLng> getPoints() {
        return m_points;
    }

    public float getWidth() {
        return m_width;
    }

    public int getColor() {
        return m_color;
    }

    public boolean isGeodesic() {
        return m_geodesic;
    }
}
