/*
 * Map fragment that draws a recorded track as a chain of colored polylines and places markers for
 * the start, the finish, the maximum value, a current position and a left/right range. initialize
 * must run first to take the GoogleMap and load the three gradient colors. setTrack then stores
 * the points and their maximum values, converts the points to LatLng, fits the camera, creates the
 * markers and calls drawColoredPath. The path is colored by the selected chart type, so
 * setRouteType redraws it and moves the maximum marker whenever that type changes. setPosMarker
 * and drawRangeMarkers only move existing markers by track point index.
 */
package com.daldazo.performancecore.fragments;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.daldazo.performancecore.Helper.CQLog;
import com.daldazo.performancecore.Helper.Utils;
import com.daldazo.performancecore.MainActivity;
import com.daldazo.performancecore.R;
import com.daldazo.performancecore.tracks.TrackPoint;
import com.daldazo.performancecore.views.analysis.ChartView;

import java.util.ArrayList;
import java.util.List;

public class FragMap extends SupportMapFragment {
    protected static final String TAG = SupportMapFragment.class.getSimpleName();
    /**
     * Lower bound on distinct positions per colored segment; the per-segment count is the point
     * count divided by MAX_NUM_OF_POLYGONS, raised to this value when it is smaller.
     */
    protected static final int MIN_NUM_OF_POLYGON_POINTS = 6;
    /**
     * Divisor for the per-segment count, which roughly caps the number of segments on long tracks;
     * e.g. 8000 points give 10 positions per segment, and a track with fewer distinct positions
     * than points yields fewer segments.
     */
    protected static final int MAX_NUM_OF_POLYGONS = 800;

    protected GoogleMap m_map;
    /**
     * Points of the current track, set by setTrack; drawColoredPath does nothing while this is
     * null.
     */
    protected List<TrackPoint> m_trackPoints;
    /**
     * Single point holding the per-field maxima of the track, used to normalize values into the 0
     * to 1 color range.
     */
    protected TrackPoint m_maxValues;
    /**
     * Polylines currently on the map, kept so drawColoredPath can remove them before drawing a new
     * coloring.
     */
    protected List<Polyline> m_polylines = new ArrayList<>();
    /**
     * LatLng copy of m_trackPoints in the same order, so a track point index also indexes this
     * list; createPolyline takes sublists of it.
     */
    protected List<LatLng> m_locations;
    /**
     * Camera update fitting all track positions with a 40 dp margin, stored by setTrack.
     */
    protected CameraUpdate m_initLatLngBounds;
    protected Marker m_maxMarker;
    protected Marker m_posMarker;
    protected Marker m_leftMarker;
    protected Marker m_rightMarker;
    /**
     * Chart type selecting which value colors the path; Speed until setRouteType changes it.
     */
    protected ChartView.E_ChartType m_routeType = ChartView.E_ChartType.Speed;
    protected int m_colorStart;
    protected int m_colorMiddle;
    protected int m_colorEnd;
    /**
     * Inflated layout of the maximum marker, kept so drawColoredPath can change its label text and
     * render it into a new icon bitmap.
     */
    protected View m_maxMarkerView;
    /**
     * Index of the last track point whose value equals the maximum for the current route type; it
     * keeps its previous value, initially 0, when no point matches.
     */
    protected int m_maxIndex = 0;

    /**
     * Must be called before setTrack or any other method that uses m_map; it hides the zoom
     * buttons and the compass and reads the gradient colors from resources.
     */
    public void initialize(){
        m_map = this.getMap();
        UiSettings uiSettings = m_map.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);

        m_colorStart = this.getResources().getColor(R.color.red_1_k);
        m_colorMiddle = this.getResources().getColor(R.color.red_3_k);
        m_colorEnd = this.getResources().getColor(R.color.red_6_k);
    }

    /**
     * Expects a non-empty list, because the start, maximum, position and range markers are first
     * placed at index 0 and the finish marker at the last index.
     */
    public void setTrack(List<TrackPoint> trackPoints, TrackPoint trackPointMaxValues){
        m_maxValues = trackPointMaxValues;
        m_trackPoints = trackPoints;
        m_locations = getLocations();
        // clear old map
        m_map.clear();

        // camera bounds covering all locations
        LatLngBounds.Builder bc = new LatLngBounds.Builder();
        for (LatLng item : m_locations) {
            bc.include(item);
        }

        // Any exception from building the bounds or moving the camera is swallowed, leaving the
        // camera where it was; the 40 dp value is padding between the bounds and the map edges.
        try {
            int offset = Utils.dpToPx(MainActivity.getInstance(), 40);
            m_initLatLngBounds = CameraUpdateFactory.newLatLngBounds(bc.build(), offset);
            m_map.moveCamera(m_initLatLngBounds);
        }
        catch (Exception e)
        {
        }

        // The maximum marker must exist before drawColoredPath runs, because that method moves it
        // and redraws its icon from this view; until then it sits on the first point.
        m_maxMarkerView = ((LayoutInflater) MainActivity.getInstance()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.marker_max, null);
        m_maxMarker = m_map.addMarker(new MarkerOptions()
                .position(new LatLng(m_trackPoints.get(0).getLatitude(), m_trackPoints.get(0).getLongitude()))
                .anchor(0.45f, 0.85f)
                .icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(MainActivity.getInstance(), m_maxMarkerView))));

        drawColoredPath();

        View startMarkerView = ((LayoutInflater) MainActivity.getInstance()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.marker_start, null);
        m_map.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(new LatLng(m_trackPoints.get(0).getLatitude(), m_trackPoints.get(0).getLongitude()))
                .icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(MainActivity.getInstance(), startMarkerView))));

        View finishMarkerView = ((LayoutInflater) MainActivity.getInstance()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.marker_finish, null);
        // The finish marker takes the last LatLng; m_locations and m_trackPoints have the same
        // length, so size - 1 is valid for both.
        m_map.addMarker(new MarkerOptions().position(m_locations.get(m_trackPoints.size() - 1)).anchor(0.5f, 0.9f)
                .icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(MainActivity.getInstance(), finishMarkerView))));

        View posMarkerView = ((LayoutInflater) MainActivity.getInstance()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.marker_pos, null);
        // The position marker and both range markers start on the first point until setPosMarker
        // or drawRangeMarkers moves them.
        m_posMarker = m_map.addMarker(new MarkerOptions()
                .position(new LatLng(m_trackPoints.get(0).getLatitude(), m_trackPoints.get(0).getLongitude()))
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(MainActivity.getInstance(), posMarkerView))));

        View leftMarkerView = ((LayoutInflater) MainActivity.getInstance()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.marker_left, null);
        m_leftMarker = m_map.addMarker(new MarkerOptions()
                .position(new LatLng(m_trackPoints.get(0).getLatitude(), m_trackPoints.get(0).getLongitude()))
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(MainActivity.getInstance(), leftMarkerView))));
        View rightMarkerView = ((LayoutInflater) MainActivity.getInstance()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.marker_right, null);
        m_rightMarker = m_map.addMarker(new MarkerOptions()
                .position(new LatLng(m_trackPoints.get(0).getLatitude(), m_trackPoints.get(0).getLongitude()))
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(MainActivity.getInstance(), rightMarkerView))));
    }

    /**
     * Redraws only when a non-null type differs from the current one, so choosing the same type
     * again leaves the existing polylines untouched.
     */
    public void setRouteType(ChartView.E_ChartType selectedChart)
    {
        if(selectedChart != null && (m_routeType == null || m_routeType != selectedChart))
        {
            m_routeType = selectedChart;
            drawColoredPath();
        }
    }

    /**
     * Moves the position marker to the given track point; with centerPos the camera animates to
     * that point without changing the zoom.
     */
    public void setPosMarker(int trackPointIndex, boolean centerPos)
    {
        CQLog.info("t", "qqxq " + trackPointIndex + " " + centerPos);
        m_posMarker.setPosition(new LatLng(m_trackPoints.get(trackPointIndex).getLatitude(), m_trackPoints.get(trackPointIndex).getLongitude()));

        if(centerPos)
        {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(m_posMarker.getPosition());
            m_map.animateCamera(cameraUpdate);
        }
    }

    /**
     * Indices past the end are clamped to the last point, e.g. 120 on a 100-point track becomes
     * 99; the left marker shows the start index and the right marker the stop index.
     */
    public void drawRangeMarkers(int trackPointIndexStart, int trackPointIndexStop)
    {
        if(trackPointIndexStart >= m_trackPoints.size()) trackPointIndexStart = m_trackPoints.size() -1;
        if(trackPointIndexStop >= m_trackPoints.size()) trackPointIndexStop = m_trackPoints.size() -1;

        m_leftMarker.setPosition(new LatLng(m_trackPoints.get(trackPointIndexStart).getLatitude(), m_trackPoints.get(trackPointIndexStart).getLongitude()));
        m_rightMarker.setPosition(new LatLng(m_trackPoints.get(trackPointIndexStop).getLatitude(), m_trackPoints.get(trackPointIndexStop).getLongitude()));
    }

    /**
     * Bottom padding is the view height minus t_top, so the usable map area ends at t_top: a 1200
     * px tall view with t_top 800 gets 400 px bottom padding, plus 20 dp at the top; exceptions
     * are ignored.
     */
    public void setVisibleMapArea(int t_top)
    {
        View barView = getView();

        int padingOffsetY = (barView.getHeight() - t_top);
        try {
            m_map.setPadding(0, Utils.dpToPx(MainActivity.getInstance(), 20), 0, padingOffsetY);
        }
        catch(Exception e)
        {
        }

    }

    /**
     * Returns at once when no track is set yet, so a setRouteType call before setTrack only stores
     * the type.
     */
    protected void drawColoredPath() {
        if(m_trackPoints == null) return;

        // clear old path
        for(Polyline polyline : m_polylines) {
            // Old segments are removed first; otherwise each redraw would stack new polylines over
            // the previous coloring.
            polyline.remove();
        }
        m_polylines.clear();

        // PolylineOptions for the path segments
        List<PolylineOptions> polygons = new ArrayList<>();

        // Normalizing value for the chosen type; both acceleration types use the larger magnitude
        // of the positive and negative extremes, because their per-point values are taken as
        // absolute values below.
        double maxValue = 0;
        switch (m_routeType) {
            case Speed:
                maxValue = m_maxValues.getVehicleSpeed();
                break;
            case Revolutions:
                maxValue = m_maxValues.getEngineSpeed();
                break;
            case LongAcceleration:
                maxValue = Math.max(m_maxValues.getLongAccelerationPositive(), Math.abs(m_maxValues.getLongAccelerationNegative()));
                break;
            case LateralAcceleration:
                maxValue = Math.max(m_maxValues.getLateralAccelerationPositive(), Math.abs(m_maxValues.getLateralAccelerationNegative()));
                break;
            case GasPedal:
                maxValue = m_maxValues.getPedalForce();
                break;
            case Braking:
                maxValue = m_maxValues.getBreakingActuation();
                break;
        }


        // cnt counts position changes in the open segment, trackPointIndex0 is the first index of
        // that segment, trackPointIndex1 is where the final segment starts, and maxColorValue is
        // the largest normalized value seen in the segment.
        int cnt = 0;
        int trackPointIndex0 = 0;
        int trackPointIndex1 = 0;
        float colorValue = 0;      // 0 - 1
        float maxColorValue = 0;
        String markerValue = "";

        // min points per segment
        int ptCount = m_trackPoints.size()/MAX_NUM_OF_POLYGONS;
        // Example: 10000 points give 12 positions per segment; 3000 points give 3, which is raised
        // to 6.
        if(ptCount < MIN_NUM_OF_POLYGON_POINTS) ptCount = MIN_NUM_OF_POLYGON_POINTS;

        // Starting from the first point means index 0 never counts as a position change.
        TrackPoint lastTrackPoint = m_trackPoints.get(0);
        // add a segment each time enough distinct GPS positions are collected
        for(int i = 0; i < m_trackPoints.size(); i++)
        {
            TrackPoint trackPoint = m_trackPoints.get(i);

            double dataValue = 0;
            switch (m_routeType) {
                case Speed:
                    dataValue = trackPoint.getVehicleSpeed();
                    // Exact comparison with the maximum; when several points match, the last one
                    // wins, because later matches overwrite m_maxIndex and the label text.
                    if(dataValue == maxValue) {
                        m_maxIndex = i;
                        markerValue = ""+ Utils.calcDisplaySpeed(maxValue);
                    }
                    break;
                case Revolutions:
                    dataValue = trackPoint.getEngineSpeed();
                    if(dataValue == maxValue) {
                        m_maxIndex = i;
                        markerValue = ""+ Utils.calcDisplayRevolutions(maxValue);
                    }
                    break;
                case LongAcceleration:
                    // Absolute value, so braking and accelerating both color by magnitude,
                    // matching the maxValue chosen above.
                    dataValue = Math.abs(Utils.getLongAccelerationValue(trackPoint));
                    if(dataValue == maxValue) {
                        m_maxIndex = i;
                        markerValue = ""+ Utils.calcDisplayAcceleration(maxValue);
                    }
                    break;
                case LateralAcceleration:
                    dataValue = Math.abs(Utils.getLateralAccelerationValue(trackPoint));
                    if(dataValue == maxValue) {
                        m_maxIndex = i;
                        markerValue = ""+ Utils.calcDisplayAcceleration(maxValue);
                    }
                    break;
                case GasPedal:
                    dataValue = trackPoint.getPedalForce();
                    if(dataValue == maxValue) {
                        m_maxIndex = i;
                        markerValue = ""+ Utils.calcDisplayPedalForce(maxValue);
                    }
                    break;
                case Braking:
                    dataValue = trackPoint.getBreakingActuation();
                    if(dataValue == maxValue) {
                        m_maxIndex = i;
                        markerValue = ""+ Utils.calcDisplayBrakeActuation(maxValue);
                    }
                    break;
            }

            // Normalized value, e.g. 50 against a maximum of 200 gives 0.25; a zero maximum gives
            // NaN or infinity, which createColor maps to the middle color.
            colorValue = (float)dataValue/(float)maxValue;

            // track max color value of the current segment
            if(colorValue > maxColorValue) {
                maxColorValue = colorValue;
            }

            // if next TrackPoint has the same GPS position, then skip
            if(trackPoint.getLatitude() != lastTrackPoint.getLatitude() || trackPoint.getLongitude() != lastTrackPoint.getLongitude()) {
                cnt++;

                // add segment
                if (cnt >= ptCount) {
                    Integer color = createColor(maxColorValue);

                    // create segment
                    PolylineOptions polylineOptions = createPolyline(color, trackPointIndex0, i);
                    polygons.add(polylineOptions);

                    // The next segment starts at the closing point, so adjacent polylines share an
                    // endpoint and leave no gap; cnt restarts at 1, so later segments close after
                    // ptCount - 1 further position changes.
                    trackPointIndex0 = i;
                    trackPointIndex1 = i;
                    maxColorValue = colorValue;
                    cnt = 1;
                }
            }

            // update last TrackPoint
            lastTrackPoint = trackPoint;
        }

        // add segment for last points
        if(trackPointIndex1 < m_trackPoints.size() -1) {
            // Points after the last closed segment get one more polyline from trackPointIndex1 to
            // the end; if no segment closed at all, this single polyline covers the whole track,
            // and it is skipped when the last segment already ended on the final point.
            Integer color = createColor(maxColorValue);
            PolylineOptions polylineOptions = createPolyline(color, trackPointIndex1, m_trackPoints.size() -1);
            polygons.add(polylineOptions);
        }

        // The label is set on the kept view and the icon is then rebuilt, because a marker icon is
        // a bitmap snapshot and would not show the new text otherwise.
        TextView textView = (TextView)m_maxMarkerView.findViewById(R.id.txNumber);
        textView.setText(markerValue);

        m_maxMarker.setPosition(new LatLng(m_trackPoints.get(m_maxIndex).getLatitude(), m_trackPoints.get(m_maxIndex).getLongitude()));
        m_maxMarker.setIcon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(MainActivity.getInstance(), m_maxMarkerView)));

        // Segments are built first and added to the map only after the loop; each resulting
        // Polyline is kept for removal on the next redraw.
        for (PolylineOptions polylineOptions : polygons)
        {
            // draw segment on map
            Polyline polyline = m_map.addPolyline(polylineOptions);
            m_polylines.add(polyline);
        }

        List<LatLng> polylineLatlngs = new ArrayList<>();
        for(TrackPoint trackPoint : m_trackPoints) {
            LatLng dataValues = new LatLng(trackPoint.getLatitude(), trackPoint.getLongitude());
            polylineLatlngs.add(dataValues);
        }
    }

    /**
     * Takes the inclusive range index0 to index1 from m_locations, hence index1 + 1 as the
     * exclusive sublist end; the line is 6 dp wide and drawn geodesic.
     */
    protected PolylineOptions createPolyline(int color, int index0, int index1)
    {
        // sublist of points with same color
        List<LatLng> sublist = m_locations.subList(index0, index1+1);

        // create polyline
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(sublist);
        polylineOptions.width(Utils.dpToPx(this.getActivity(), 6));
        polylineOptions.color(color);
        polylineOptions.geodesic(true);
        return polylineOptions;
    }

    /**
     * Builds one LatLng per track point in order, giving the index-aligned list held in
     * m_locations.
     */
    protected List<LatLng> getLocations() {
        List<LatLng> locations = new ArrayList<>();
        for(TrackPoint point : m_trackPoints) {
            locations.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        return locations;
    }

    /**
     * The context must be an Activity, since it is cast to read the display size; the view is laid
     * out against that size and drawn into an ARGB_8888 bitmap of its measured width and height
     * for use as a marker icon.
     */
    protected static Bitmap createDrawableFromView(Context context, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    // color: 0 - 1 (0 = start color -> 0.5 middle color -> 1 end color)
    protected Integer createColor(float color)
    {
        // Each ARGB channel is interpolated: 0.25 gives a color halfway from start to middle, 0.75
        // halfway from middle to end, and 1 the end color.
        Integer col;
        if(color < 0.5)
        {
            // first half start -> middle
            col = (Integer) new ArgbEvaluator().evaluate(color*2, m_colorStart, m_colorMiddle);
        }
        else if(color <= 1)
        {
            // last half middle -> end
            col = (Integer) new ArgbEvaluator().evaluate((color-0.5f)*2, m_colorMiddle, m_colorEnd);
        }
        else
        {
            // value over max or not a number
            col = m_colorMiddle;
        }
        return col;
    }
}
