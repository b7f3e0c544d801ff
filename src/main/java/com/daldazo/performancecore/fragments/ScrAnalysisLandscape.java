package com.daldazo.performancecore.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldazo.performancecore.DataPool;
import com.daldazo.performancecore.MainActivity;
import com.daldazo.performancecore.R;
import com.daldazo.performancecore.tracks.Track;
import com.daldazo.performancecore.views.analysis.ChartView;
import com.daldazo.performancecore.views.analysis.ChartViewLandscape;
import com.daldazo.performancecore.views.analysis.IChartListener;
import com.daldazo.performancecore.views.analysis.TimeIndicatorView;

/**
 * Landscape analysis screen. Of the chart callbacks, only timeline changes are used, to move the
 * time indicator.
 */
public class ScrAnalysisLandscape extends BaseScreen implements IChartListener {
    protected static final String TAG = ScrAnalysisLandscape.class.getSimpleName();
    protected View m_view = null;
    protected LinearLayout m_layout;
    protected ChartViewLandscape m_chart;
    protected TimeIndicatorView m_timeIndicator;
    private Track m_track = null;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.scr_analysis_landsc, container, false);
        m_view = view;
        m_layout = (LinearLayout)view.findViewById(R.id.analysis);
        m_chart = (ChartViewLandscape)view.findViewById(R.id.chart);
        m_timeIndicator = (TimeIndicatorView)view.findViewById(R.id.markerTime);
        m_chart.setChartListener(this);
        m_timeIndicator.setLandscape(true);
        return view;
    }

    @Override
    public void show(boolean on){

        // side menu is locked, it should be not possible to open from this screen
        MainActivity.getInstance().disableMenu();

        // The chart is set up again only on the first show or when DataPool's current track is not
        // equal to the stored one. Repeated shows of the same track keep the chart state. The
        // speed unit label and the timeline position are refreshed on every show.
        boolean init = false;
        if(m_track == null) {
            init = true;
        }
        else
        {
            // checking if track is not the same
            if(!m_track.equals(DataPool.getCurrentTrack()))
            {
                init = true;
            }
        }

        if(init) {
            m_track = DataPool.getCurrentTrack();
            m_chart.setupCurrentTrack();
        }

        // set speed labels depending on track unit
        TextView txSpeed = (TextView)m_view.findViewById(R.id.analysis_speed);
        if(DataPool.getSpeedUnit().equals(DataPool.ESpeedUnit.MIL)) {
            txSpeed.setText(R.string.liveInstrument_SPEED_UNIT_IMPERIAL);
        }
        else
        {
            txSpeed.setText(R.string.liveInstrument_SPEED_UNIT);
        }

        // set horizontal time indicator
        m_chart.setTimelinePos();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // Portrait hides the layout with INVISIBLE, so it keeps its space.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // LANDSCAPE ORIENTATION
            m_layout.setVisibility(View.VISIBLE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // PORTRAIT ORIENTATION
            m_layout.setVisibility(View.INVISIBLE);
        }
        super.onConfigurationChanged(newConfig);
    }

    // from chart
    @Override
    public void onTimelineChanged(ChartView.E_ChartType selectedChart, int trackPointIndex, long absoluteTime, float xScreen) {

        // set time values
        m_timeIndicator.setData(absoluteTime, xScreen);
    }

    /**
     * Range, scroll and tap events are ignored on this screen.
     */
    @Override
    public void onRangeChanged(int rangeSelectedIndex, int fromTrackPointIndex, int toTrackPointIndex){
    }

    @Override
    public void onChartPositionChanged(float scrollOffsetX, int visibleTrackPoints) {
    }

    @Override
    public void onChartTapped(ChartView.E_ChartType selectedChart) {

    }
}
