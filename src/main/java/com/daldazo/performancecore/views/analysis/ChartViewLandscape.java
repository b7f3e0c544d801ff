/*
 * Draws the current track's points as six stacked charts across the full width of a landscape
 * view, with a vertical timeline the user drags to pick a point. The chart paths are built once,
 * either on the first landscape layout or whenever a track is set up, and the drawing reuses them
 * on each frame. Touches turn an x position into a point index and write it to DataPool's current
 * index, then notify the chart listener. Every position calculation divides by m_width, so a
 * landscape layout must have set it before those calculations give usable results.
 */
package com.daldazo.performancecore.views.analysis;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.daldazo.performancecore.DataPool;
import com.daldazo.performancecore.Helper.Utils;
import com.daldazo.performancecore.tracks.TrackPoint;

public class ChartViewLandscape extends ChartView
{
    protected static final String TAG = ChartViewLandscape.class.getSimpleName();

    /**
     * Stays -1 until the first landscape layout, and onLayout treats that value as the signal to
     * build the paths for the first time.
     */
    protected int m_width = -1;

    public ChartViewLandscape(Context context)
    {
        super(context);
    }

    public ChartViewLandscape(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ChartViewLandscape(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void setupCurrentTrack()
    {
        // Tracks with more than 600 points get 2 dp lines instead of 4 dp, which keeps dense data
        // from smearing together.
        if(DataPool.getCurrentTrackPoints().size() > 600)
        {
            m_lineStroke      = Utils.dpToPx(getContext(), 2);
            m_offsetSecLine   = Utils.dpToPx(getContext(), 2);
        }
        else
        {
            m_lineStroke      = Utils.dpToPx(getContext(), 4);
            m_offsetSecLine   = Utils.dpToPx(getContext(), 4);
        }

        // The base setup and the track setup run before calculatePaths because the paths read the
        // maxima, the track duration and the chart height.
        super.setup();
        super.setupCurrentTrack();

        calculatePaths();
        processChartColors();

        setTimelinePos();

        invalidate();
    }

    /**
     * Places the timeline at the x position of DataPool's current index and reports the chart, the
     * index, the time elapsed since the first point and the timeline's fraction of the width.
     */
    public void setTimelinePos()
    {

        m_timelineX = posByIndex(DataPool.getCurrentTrackIndex());
        m_chartListener.onTimelineChanged(m_selectedChart, DataPool.getCurrentTrackIndex(), DataPool.getCurrentTrackPoints().get(DataPool.getCurrentTrackIndex()).getTimeStamp() - DataPool.getCurrentTrackPoints().get(0).getTimeStamp(), m_timelineX / m_width);
        invalidate();

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);

        // Only a layout whose height is less than its width, i.e. wider than tall, is handled;
        // portrait passes are ignored.
        if ((b - t) < (r - l))
        {
            // Read before m_width is overwritten, so the paths are built only on the first
            // landscape pass; later passes only update the sizes.
            boolean firstLayout = m_width < 0;
            // Six charts share the height; for a height of 600 each gets 100 px.
            m_chartHeight = (b - t)/6;

            m_width = r - l;

            if(firstLayout)
            {
                super.setup();

                calculatePaths();
                processChartColors();

                setTimelinePos();
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                m_timelineMoving = true;
                updateTimelinePosition(event.getX());
                break;
            case MotionEvent.ACTION_UP:
                m_timelineMoving = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if(m_timelineMoving)
                {
                    updateTimelinePosition(event.getX());
                }
                break;
        }

        return true;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // The paths are drawn first so the timeline and the labels paint over them.
        drawPaths(canvas);

        canvas.drawLine(m_timelineX, 0, m_timelineX + 5, getHeight()*5, m_timelinePaint);

        TrackPoint selectedTrackPoint = DataPool.getCurrentTrackPoints().get(DataPool.getCurrentTrackIndex());
        if (selectedTrackPoint != null)
        {

            // The labels are placed by the selected point's elapsed time, while the timeline line
            // is placed by index, so the two can sit slightly apart when the points are not evenly
            // spaced in time.
            float x = getXPos(selectedTrackPoint.getTimeStamp() - DataPool.getCurrentTrackPoints().get(0).getTimeStamp(), m_trackDuration);

            // Each label is drawn in its own chart's band, chosen by the chart type, and shows the
            // converted display value of the selected point.
            drawWhiteLabel(canvas, E_ChartType.Speed, (int)x,           "" + Utils.calcDisplaySpeed(selectedTrackPoint.getVehicleSpeed()));
            drawWhiteLabel(canvas, E_ChartType.Revolutions,  (int)x,    "" + Utils.calcDisplayRevolutions(selectedTrackPoint.getEngineSpeed()));
            drawWhiteLabel(canvas, E_ChartType.LongAcceleration,  (int)x,    "" + Utils.calcDisplayAcceleration(Utils.getLongAccelerationValue(selectedTrackPoint)));
            drawWhiteLabel(canvas, E_ChartType.LateralAcceleration,  (int)x,    "" + Utils.calcDisplayAcceleration(Utils.getLateralAccelerationValue(selectedTrackPoint)));
            drawWhiteLabel(canvas, E_ChartType.GasPedal,  (int)x,    "" + Utils.calcDisplayPedalForce(selectedTrackPoint.getPedalForce()));
            drawWhiteLabel(canvas, E_ChartType.Braking,  (int)x,    "" + Utils.calcDisplayBrakeActuation(selectedTrackPoint.getBreakingActuation()));

        }
    }

    /**
     * Scales value linearly over the width. With a width of 1000, a value of 30 and a maximum of
     * 120, the result is 250.
     */
    protected float getXPos(float value, float maxValue)
    {
        float x = m_width*value/maxValue;
        return x;
    }

    protected void updateTimelinePosition(float x)
    {
        // The timeline keeps the raw touch x rather than snapping to the chosen point's position.
        m_timelineX = x;

        int index = getIndexByPosition(x);
        // The index is clamped to the range 0 to size-1. With 500 points, a width of 1000 and x =
        // 1200, the raw index is 600, so 499 is stored.
        if(index < 0)
        {
            DataPool.setCurrentTrackIndex(0);
        }
        else if (index >= DataPool.getCurrentTrackPoints().size())
        {
            DataPool.setCurrentTrackIndex(DataPool.getCurrentTrackPoints().size() - 1);
        }
        else
        {
            DataPool.setCurrentTrackIndex(index);
        }

        m_chartListener.onTimelineChanged(m_selectedChart, DataPool.getCurrentTrackIndex(), DataPool.getCurrentTrackPoints().get(DataPool.getCurrentTrackIndex()).getTimeStamp() - DataPool.getCurrentTrackPoints().get(0).getTimeStamp(), m_timelineX / m_width);
        invalidate();
    }

    /**
     * Starts every primary path at the first point with x = 0, then adds each point, the first
     * included, through drawP together with its second and shadow paths. An empty track throws on
     * get(0), and because every exception is swallowed, the paths are left with whatever segments
     * were already added.
     */
    protected void calculatePaths()
    {
        try
        {
            TrackPoint firstTrackPoint = DataPool.getCurrentTrackPoints().get(0);

            float x = getXPos(0, m_trackDuration);

            // Calc speed point
            float ySpeed = getYPos((float) firstTrackPoint.getVehicleSpeed(), m_maxSpeed, 0);
            m_speedPath.moveTo(x, ySpeed);

            // Draw second line
            m_speedPath2.moveTo(x, m_chartHeight - (m_chartHeight - ySpeed) * 0.5f);

            // Calc shadow
            m_speedPath3.moveTo(x, ySpeed - 8);

            // Calc revolutions point
            float yRevolutions = getYPos((float) firstTrackPoint.getEngineSpeed(), m_maxRevolutions, 1);
            m_revolutionsPath.moveTo(x, yRevolutions);

            // Calc G-Force point
            float currentGForceValue = (float) Utils.getLongAccelerationValue(firstTrackPoint);
            // The acceleration values go through getYPos2 instead of getYPos, and the last
            // argument is the chart's slot, 0 to 5 from top to bottom.
            float yGForce = getYPos2(currentGForceValue, m_maxLongAcceleration, 2);
            m_gForceLongPath.moveTo(x, yGForce);

            // Calc G-Force lateral point
            float currentGForceLatValue = (float) Utils.getLateralAccelerationValue(firstTrackPoint);
            yGForce = getYPos2(currentGForceLatValue, m_maxLateralAcceleration, 3);
            m_gForceLateralPath.moveTo(x, yGForce);

            // Calc pedal force point
            float yGasPedal = getYPos((float) firstTrackPoint.getPedalForce(), m_maxPedalForce, 4);
            m_gasPedalPath.moveTo(x, yGasPedal);

            m_gasPedalPath2.moveTo(x, m_chartHeight - (m_chartHeight - yGasPedal) * 0.5f);

            // Calc break force point
            float yBraking = getYPos((float) firstTrackPoint.getBreakingActuation(), m_maxBraking, 5);
            m_brakingPath.moveTo(x, yBraking);

            for (TrackPoint trackPoint : DataPool.getCurrentTrackPoints())
            {
                // x comes from elapsed time, so gaps in the recording show up as longer segments.
                x = getXPos(trackPoint.getTimeStamp() - firstTrackPoint.getTimeStamp(), m_trackDuration);

                ySpeed = getYPos((float) trackPoint.getVehicleSpeed(), m_maxSpeed, 0);
                float ySpeedS = getYPosShadow((float) trackPoint.getVehicleSpeed(), m_maxSpeed, 0);

                drawP(m_speedPath, m_speedPath2, m_speedPath3, x, ySpeed, ySpeedS, 0);

                // Calc revolutions point
                yRevolutions = getYPos((float) trackPoint.getEngineSpeed(), m_maxRevolutions, 1);
                float yRevolutionsS = getYPosShadow((float) trackPoint.getEngineSpeed(), m_maxRevolutions, 1);

                drawP(m_revolutionsPath, m_revolutionsPath2, m_revolutionsPath3, x, yRevolutions, yRevolutionsS, 1);

                // Calc G-Force point
                currentGForceValue = (float) Utils.getLongAccelerationValue(trackPoint);
                yGForce = getYPos2(currentGForceValue, m_maxLongAcceleration, 2);
                float yGForceS = getYPos2Shadow(currentGForceValue, m_maxLongAcceleration, 2);

                drawP(m_gForceLongPath, m_gForceLongPath2, m_gForceLongPath3, x, yGForce, yGForceS, 2);

                // Calc G-Force lateral point
                currentGForceLatValue = (float) Utils.getLateralAccelerationValue(trackPoint);
                yGForce = getYPos2(currentGForceLatValue, m_maxLateralAcceleration, 3);
                yGForceS = getYPos2Shadow(currentGForceLatValue, m_maxLateralAcceleration, 3);

                drawP(m_gForceLateralPath, m_gForceLateralPath2, m_gForceLateralPath3, x, yGForce, yGForceS, 3);

                // Calc pedal force point
                yGasPedal = getYPos((float) trackPoint.getPedalForce(), m_maxPedalForce, 4);
                float yGasPedalS = getYPosShadow((float) trackPoint.getPedalForce(), m_maxPedalForce, 4);

                drawP(m_gasPedalPath, m_gasPedalPath2, m_gasPedalPath3, x, yGasPedal, yGasPedalS, 4);

                // Calc break force point
                yBraking = getYPos((float) trackPoint.getBreakingActuation(), m_maxBraking, 5);
                float yBrakingS = getYPosShadow((float) trackPoint.getBreakingActuation(), m_maxBraking, 5);

                drawP(m_brakingPath, m_brakingPath2, m_brakingPath3, x, yBraking, yBrakingS, 5);
            }
        }
        catch(Exception e)
        {

        }
    }

    /**
     * Maps an index to its proportional x position, and the cast to long truncates the result.
     * With a width of 1000 and 500 points, index 250 gives 500, and the last index, 499, gives 998
     * rather than the full width.
     */
    protected float posByIndex(int index)
    {
        float percentage = (float)index / DataPool.getCurrentTrackPoints().size();
        float pos = (long)(m_width * percentage);
        return pos;
    }

    /**
     * Inverts posByIndex by truncation, and negative x is floored at 0. With a width of 1000, 500
     * points and x = 500, the fraction is 0.5, which gives index 250. The index can reach size or
     * more when x is at or past the width, so the caller clamps it.
     */
    protected int getIndexByPosition(float x)
    {
        float percentage = (float)x / m_width;
        int index = Math.max(0, (int)(DataPool.getCurrentTrackPoints().size() * percentage));
        return index;
    }

}
