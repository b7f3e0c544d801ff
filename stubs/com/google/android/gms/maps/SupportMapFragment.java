// Stand-in for Google Maps (com.google.android.gms.maps.SupportMapFragment): a support fragment
// whose view is a plain grey View; its GoogleMap keeps its state in memory.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
    private GoogleMap m_map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(0xffe8e6e1);
        m_map = new GoogleMap();
        return view;
    }

    /** The map of the current view; null before the view is created. */
    public GoogleMap getMap() {
        return m_map;
    }
}
