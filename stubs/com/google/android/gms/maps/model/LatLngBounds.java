// Stand-in for Google Maps (com.google.android.gms.maps.model.LatLngBounds): the smallest box
// holding the included positions (antimeridian crossing is not handled).
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * Nothing checks that the south latitude is at most the north one, unlike Google Maps, which
     * throws IllegalArgumentException.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static final class Builder {
        private double m_south = Double.POSITIVE_INFINITY;
        private double m_north = Double.NEGATIVE_INFINITY;
        private double m_west = Double.POSITIVE_INFINITY;
        private double m_east = Double.NEGATIVE_INFINITY;

        public Builder include(LatLng point) {
            m_south = Math.min(m_south, point.latitude);
            m_north = Math.max(m_north, point.latitude);
            m_west = Math.min(m_west, point.longitude);
            m_east = Math.max(m_east, point.longitude);
            return this;
        }

        public LatLngBounds build() {
            if (m_south > m_north) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(m_south, m_west), new LatLng(m_north, m_east));
        }
    }
}
