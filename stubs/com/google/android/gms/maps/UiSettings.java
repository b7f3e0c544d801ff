// Stand-in for Google Maps (com.google.android.gms.maps.UiSettings): the map's control settings.
// The stand-in draws no controls, so the settings are not kept.
package com.google.android.gms.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }
}
