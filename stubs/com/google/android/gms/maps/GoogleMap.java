// Stand-in for Google Maps (com.google.android.gms.maps.GoogleMap), a renderer: keeps markers,
// polylines and the camera target in memory. It draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final UiSettings m_uiSettings = new UiSettings();
    private final List<Marker> m_markers = new ArrayList<>();
    private final List<Polyline> m_polylines = new ArrayList<>();
    private LatLng m_target = new LatLng(0, 0);

    public UiSettings getUiSettings() {
        return m_uiSettings;
    }

    /** Removes all markers and polylines. */
    public void clear() {
        m_markers.clear();
        m_polylines.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        m_markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        final Polyline[] line = new Polyline[1];
        line[0] = new Polyline(options, () -> m_polylines.remove(line[0]));
        m_polylines.add(line[0]);
        return line[0];
    }

    /** The stand-in draws nothing, so the padding is not kept. */
    public void setPadding(int left, int top, int right, int bottom) {
    }

    /** A bounds update centres the camera on the bounds; the zoom is not computed. */
    public void moveCamera(CameraUpdate update) {
        if (update.bounds == null) {
            m_target = update.target;
        } else {
            LatLng sw = update.bounds.southwest;
            LatLng ne = update.bounds.northeast;
            m_target = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
        }
    }

    /** Moves the camera at once; the stand-in does not animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public LatLng getCameraTarget() {
        return m_target;
    }

    public List<Marker> getMarkers() {
        return m_markers;
    }

    public List<Polyline> getPolylines() {
        return m_polylines;
    }
}
