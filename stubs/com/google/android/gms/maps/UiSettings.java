// Stand-in for Google Maps (com.google.android.gms.maps.UiSettings): the map's control settings.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean m_zoomControlsEnabled = true;
    private boolean m_compassEnabled = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        m_zoomControlsEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        m_compassEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return m_zoomControlsEnabled;
    }

    public boolean isCompassEnabled() {
        return m_compassEnabled;
    }
}
