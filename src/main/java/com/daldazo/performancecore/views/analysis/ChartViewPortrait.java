package com.daldazo.performancecore.views.analysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.daldazo.performancecore.DataPool;
import com.daldazo.performancecore.Helper.Utils;
import com.daldazo.performancecore.tracks.TrackPoint;

import java.text.DecimalFormat;

/**
 * Timeline in portrait mode of one vehicle extracted from CSV file.
 * User is able to drag the timeline to get values of one CSV file row by
 * position or get a vertical range of values.
 *
 */
public class ChartViewPortrait extends ChartView implements GestureDetector.OnGestureListener {

    /** The TAG for log messages. */
    protected static final String TAG = ChartViewPortrait.class.getSimpleName();

    /** Left border index of visible values. */
    protected int m_indexLeft;

    /** Right border index of visible values. */
    protected int m_indexRight;

    /** Number of visible track points. */
    protected int m_numOfVisibleTrackPoints;

    /** Speed: Rectangle of  chart. **/
    protected RectF m_chartSpeedRect;

    /** Revolutions: Rectangle of  chart. **/
    protected RectF m_chartRevolutionsRect;

    /** Longitudinal acceleration: Rectangle of  chart. **/
    protected RectF m_chartLongAccelerationRect;

    /** Lateral acceleration: Rectangle of  chart. **/
    protected RectF m_chartLateralAccelerationRect;

    /** Gas pedal: Rectangle of  chart. **/
    protected RectF m_chartPedalRect;

    /** Breaking: Rectangle of  chart. **/
    protected RectF m_chartBrakingRect;

    /** Gesture detector. **/
    protected GestureDetector m_gestureDetector;

    /** Scrolling is active. */
    protected boolean m_scrolling;

    public ChartViewPortrait(Context t_context) {
        super(t_context);

        init();
    }

    public ChartViewPortrait(Context t_context, AttributeSet t_attrs) {
        super(t_context, t_attrs);

        init();
    }

    public ChartViewPortrait(Context t_context, AttributeSet t_attrs, int t_defStyle) {
        super(t_context, t_attrs, t_defStyle);

        init();
    }

    /**
     * Init all drawing objects and variables.
     */
    protected void init() {
        m_gestureDetector = new GestureDetector(getContext(), this);

        m_timelineX = 0.0f;
        // A touch counts as grabbing the timeline within 20 dp on either side of it.
        m_timelineTouchThreshold = Utils.dpToPx(getContext(), 20.0f);
        m_timelineIntersectionRadius = Utils.dpToPx(getContext(), 3.0f);
        m_chartHeight = Utils.dpToPx(getContext(), 74.1637f);
        m_graphHeightFactor = 0.7f;
        m_lineStroke = Utils.dpToPx(getContext(), 2.0f);
        m_whiteLabelOffsetLeft = Utils.dpToPx(getContext(), 2.5f);
        m_whiteLabelRect = new RectF(
                0,
                0,
                Utils.dpToPx(getContext(), 59.0f),
                Utils.dpToPx(getContext(), 25.0f));
        // Shows at most one decimal and no trailing zero; for example, 12.34 becomes "12.3" and
        // 12.0 becomes "12".
        m_decimalFormat = new DecimalFormat("####.#");
    }

    /**
     * Setup current track which is shown in analysis mode.
     * @param t_init If flag is set, initial setup will be done.
     */
    public void setupCurrentTrack(boolean t_init) {
        // Call super class method.
        super.setupCurrentTrack();

        // Set amount of visible values
        m_numOfVisibleTrackPoints = Math.min(
                150, DataPool.getCurrentTrackPoints().size());

        // Calculate chart heights.
        m_chartContentRect = new RectF(0.0f, 0.0f, DataPool.getDisplayHeight(), m_chartHeight);
        // Charts are stacked top to bottom, each m_chartHeight tall and as wide as the display
        // height, in this order: Speed, Revolutions, LongAcceleration, LateralAcceleration,
        // GasPedal, Braking. drawWhiteLabel places each label at m_chartHeight times the chart
        // type's ordinal, so this order has to match E_ChartType. Example: with a chart height of
        // 148 px, the braking band spans 740 to 888 px.
        float l_height = 0.0f;

        // Speed chart position.
        m_chartSpeedRect = new RectF(m_chartContentRect);
        l_height += m_chartHeight;

        // Revolutions chart position.
        m_chartRevolutionsRect = new RectF(0.0f, l_height, DataPool.getDisplayHeight(), m_chartHeight + l_height);
        l_height += m_chartHeight;

        // Long acceleration chart position.
        m_chartLongAccelerationRect = new RectF(0.0f, l_height, DataPool.getDisplayHeight(), m_chartHeight + l_height);
        l_height += m_chartHeight;

        // Lateral acceleration chart position.
        m_chartLateralAccelerationRect = new RectF(0.0f, l_height, DataPool.getDisplayHeight(), m_chartHeight + l_height);
        l_height += m_chartHeight;

        // Gas pedal chart position.
        m_chartPedalRect = new RectF(0.0f, l_height, DataPool.getDisplayHeight(), m_chartHeight + l_height);
        l_height += m_chartHeight;

        // Breaking chart position.
        m_chartBrakingRect = new RectF(0.0f, l_height, DataPool.getDisplayHeight(), m_chartHeight + l_height);

        // Chart background.
        m_chartBackgroundPaint = new Paint();
        m_chartBackgroundPaint.setColor(Color.WHITE);
        m_chartBackgroundPaint.setAlpha(50);

        // Reset timeline position and scroll to the current track index.
        if (t_init) {
            // On a first setup the timeline starts at the left edge; otherwise it keeps its x and
            // only the scroll window follows the current index.
            m_timelineX = 0.0f;
        }
        // Needs m_numOfVisibleTrackPoints set above, because the scroll range and the x mapping
        // divide by it. It also fires onChartPositionChanged and onTimelineChanged, and
        // m_chartListener is called without a null check, so a listener must be assigned before
        // this method runs.
        setPosition();

        // Process chart colors.
        processChartColors();

        // Select the first chart by default.
        if (!m_defaultChartSelected) {
            m_defaultChartSelected = true;
            // (1, 1) lies inside the speed rectangle, which starts at the origin, so Speed is the
            // default chart. The flag keeps a later setup from overriding the user's choice.
            PointF touchPoint = new PointF(1.0f, 1.0f);
            // Must run after the rectangles above are built, since selectChart reads all six.
            selectChart(touchPoint);
        }

        // Fire range changed event.
        m_chartListener.onRangeChanged(DataPool.getCurrentTrackIndex(), m_indexLeft, m_indexRight);

        invalidate();
    }

    /**
     * @return Current visible time range in milli seconds.
     */
    public long getVisibleTimeRangeMs() {
        // Assumes one track point per second. The 150-point cap gives 150000 ms, and a 90-point
        // track gives 90000 ms.
        return m_numOfVisibleTrackPoints * 1000;
    }

    /**
     * Set scroll offset based on a percentage value where percentage value declares in relation of
     * the global scrolling range.
     * @param t_trackPercentage Percentage value between 0.0 and 1.0.
     */
    public void setScrollOffset(float t_trackPercentage) {
        // The offset is counted in track points, not pixels, and ranges from 0 to size minus
        // visible points. Example: 1000 points, 150 visible and 0.5 give 425.
        m_scrollOffsetX = (DataPool.getCurrentTrackPoints().size() - m_numOfVisibleTrackPoints) * t_trackPercentage;
        if (m_scrollOffsetX < 0.0f) {
            // size minus visible is never negative here, since the visible count is capped at the
            // track size, so only a negative percentage lands here.
            m_scrollOffsetX = 0.0f;
        }
        scrollTo();
    }

    /**
     * Set timeline and scroll verticies to the current track index.
     */
    public void setPosition() {
        // The cast prevents integer division, which would always yield 0. On an empty track 0f / 0
        // is NaN, which fails the >= test, so the offset is left unchanged.
        float l_trackPordentage = ((float) DataPool.getCurrentTrackIndex() / DataPool.getCurrentTrackPoints().size());
        if (l_trackPordentage >= 0.0f) {
            setScrollOffset(l_trackPordentage);
        }

        // Update bottom sliders to new position.
        m_chartListener.onChartPositionChanged(m_scrollOffsetX, m_numOfVisibleTrackPoints);
    }

    /**
     * Process touch events for timeline or chart scrolling.
     * @param t_event The touch event.
     * @return True if the event was precessed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent t_event) {
        // The detector sees each event first so that onScroll can set m_scrolling before the
        // switch below reads it on MOVE and UP.
        m_gestureDetector.onTouchEvent( t_event );

        switch (t_event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Set new vertical line position and reset flag.
                if (!m_timelineMoving && !m_scrolling) {
                    // A tap with neither a timeline drag nor a scroll selects the chart under the
                    // finger.
                    selectChart(new PointF(t_event.getX(), t_event.getY()));
                }

                if (!m_scrolling) {
                    // A tap or timeline drag ends with the timeline at the finger. After a scroll,
                    // the timeline stays where updateTimelinePositionByScrolling put it.
                    updateTimelinePosition(t_event.getX());
                }

                m_timelineMoving = false;
                m_scrolling = false;
                // Hands touch interception back to the parent once the gesture is over.
                getParent().requestDisallowInterceptTouchEvent(false);

                break;
            case MotionEvent.ACTION_DOWN:
                selectChart(new PointF(t_event.getX(), t_event.getY()));

                // Check if vertical line is touched.
                if (t_event.getX() > m_timelineX - m_timelineTouchThreshold &&
                    t_event.getX() < m_timelineX + m_timelineTouchThreshold ) {
                    // A timeline grab takes priority over scrolling in ACTION_MOVE.
                    m_timelineMoving = true;
                    // Keeps the parent from taking over the drag while the timeline moves.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Set scrolling variables to new position.
                if (m_timelineMoving) {
                    // Update vertical line.
                    updateTimelinePosition(t_event.getX());

                    // No action to follow.
                } else if (m_scrolling) {
                    // Update chart and bottom sliders to new position.
                    m_chartListener.onChartPositionChanged(m_scrollOffsetX, m_numOfVisibleTrackPoints);
                    // m_scrollOffsetX was already advanced in onScroll. The sliders are told
                    // before the graphs are rebuilt.
                    scrollTo();
                }
                break;
        }

        return true;
    }


    /**
     * Gets notified when a touch-down event occurs.
     * @param e The down motion event.
     * @return True if the event was consumed.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    /**
     * The user has performed a down touch event and the action is not yet resolved.
     * @param e The down event that occurred.
     */
    @Override
    public void onShowPress(MotionEvent e) {
        // Nothing to do.
    }

    /**
     * Gets notified when a single tap occurs.
     * @param e The down motion event of the single-tap.
     * @return True if the event was consumed.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * Called when a user starts scrolling this component with "onTouchEvent".
     * @param t_e1 First down motion event that started the scrolling.
     * @param t_e2 Last move motion event.
     * @param t_distanceX Distance along the X axis that has been scrolled since the last call to onScroll. It is left over relatively to the original position where User moved finger in x direction.
     * @param t_distanceY Distance along the Y axis that has been scrolled since the last call to onScroll.
     * @return True if the event is consumed, else false
     */
    @Override
    public boolean onScroll(MotionEvent t_e1, MotionEvent t_e2, float t_distanceX, float t_distanceY) {
        // Calculate amount of track points to scroll along to the given pixel offset.
        float l_indexOffset = (t_distanceX / DataPool.getDisplayHeight() * m_numOfVisibleTrackPoints);

        // Avoid scrolling to much to up or bottom.
        float l_currentScrollPercent = (m_scrollOffsetX + l_indexOffset) / (DataPool.getCurrentTrackPoints().size() - m_numOfVisibleTrackPoints);

        // Adjust scroll offset.
        if (l_currentScrollPercent <= 0.0f || l_currentScrollPercent > 1.0f) {
            // A step that would put the window at or before the start, or past the end, is dropped
            // whole rather than clamped, and it ends the scrolling state.
            m_scrolling = false;
        } else {
            // t_distanceX is the previous x minus the current x, so dragging left moves the window
            // forward. Example: a display height of 1920 px, 150 visible points and a 64 px drag
            // advance the offset by 5 points.
            m_scrollOffsetX += l_indexOffset;
            m_scrolling = true;

            // Once a scroll is accepted, the parent may not intercept the rest of the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        return  m_scrolling;
    }

    /**
     * Notified when a long press occurs with the initial onDown MotionEvent that trigged it.
     * @param e The initial on down motion event that started the longpress.
     */
    @Override
    public void onLongPress(MotionEvent e) {
        // Nothing to do.
    }

    /**
     * Notified of a fling event when it occurs with the initial on down MotionEvent and the
     * matching up MotionEvent.
     * @param t_e1 The first down motion event that started the fling.
     * @param t_e2 The move motion event that triggered the current onFling.
     * @param t_velocityX The velocity of this fling measured in pixels per second along the x axis.
     * @param t_velocityY The velocity of this fling measured in pixels per second along the y axis.
     * @return True if the event was consumed.
     */
    @Override
    public boolean onFling(MotionEvent t_e1, MotionEvent t_e2, float t_velocityX, float t_velocityY) {
        // Nothing to do.
        return false;
    }

    /**
     * Method where all values are drawn on screen.
     * @param t_canvas The canvas to draw on.
     */
    @Override
    protected void onDraw(Canvas t_canvas) {
        // drawPaths
        drawPaths(t_canvas);

        // Draw vertical area.
        t_canvas.drawLine( m_timelineX, 0.0f,
                           m_timelineX + m_lineStroke, getHeight() * ChartView.E_ChartType.values().length,
                           m_timelinePaint);

        // Labels show the values of DataPool's current track index. selectTrackPoint keeps that
        // index in step with the timeline, and the list must hold an entry at that index.
        TrackPoint l_trackPoint = DataPool.getCurrentTrackPoints().get(DataPool.getCurrentTrackIndex());

        // Draw current values of a position of the input text.
        if (l_trackPoint != null) {
            // TODO correct speed value by setting to double?
            drawWhiteLabel(t_canvas, ChartView.E_ChartType.Speed, (int)m_timelineX,
                    "" + Utils.calcDisplaySpeed(l_trackPoint.getVehicleSpeed()));

            drawWhiteLabel(t_canvas,
                ChartView.E_ChartType.Revolutions, (int)m_timelineX,
                "" + Utils.calcDisplayRevolutions(l_trackPoint.getEngineSpeed()));

            // TODO optimize g-force value calculation, because always the same?
            drawWhiteLabel(t_canvas, ChartView.E_ChartType.LongAcceleration, (int)m_timelineX,
                "" + Utils.calcDisplayAcceleration(Utils.getLongAccelerationValue(l_trackPoint)));

            drawWhiteLabel(t_canvas, ChartView.E_ChartType.LateralAcceleration, (int)m_timelineX,
                    "" + Utils.calcDisplayAcceleration(Utils.getLateralAccelerationValue(l_trackPoint)));

            drawWhiteLabel(t_canvas, ChartView.E_ChartType.GasPedal, (int)m_timelineX,
                "" + Utils.calcDisplayPedalForce(l_trackPoint.getPedalForce()));

            drawWhiteLabel(t_canvas, ChartView.E_ChartType.Braking, (int)m_timelineX,
                    "" + Utils.calcDisplayBrakeActuation(l_trackPoint.getBreakingActuation()));
        }
    }

    /**
     * Calculate all graphs for all values.
     */
    protected void calculateGraphs() {
        // Get current index.
        m_indexLeft = (int)m_scrollOffsetX;

        // Last index.
        if (m_indexLeft + m_numOfVisibleTrackPoints < DataPool.getCurrentTrackPoints().size()) {
            // The loop treats the right bound as exclusive; this branch gives a full window of
            // m_numOfVisibleTrackPoints samples.
            m_indexRight = (m_indexLeft + m_numOfVisibleTrackPoints);
        } else {
            // Near the end of the track the window is cut at the track size.
            m_indexRight = DataPool.getCurrentTrackPoints().size();
        }

        // Reset all paths.
        m_speedPath.rewind();
        // All paths are rewound because renderGraph only appends to them. rewind keeps the
        // allocated memory for the next pass.
        m_speedPath2.rewind();
        m_speedPath3.rewind();
        m_gasPedalPath.rewind();
        m_gasPedalPath2.rewind();
        m_gasPedalPath3.rewind();
        m_gForceLongPath.rewind();
        m_gForceLongPath2.rewind();
        m_gForceLongPath3.rewind();
        m_gForceLateralPath.rewind();
        m_gForceLateralPath2.rewind();
        m_gForceLateralPath3.rewind();
        m_revolutionsPath.rewind();
        m_revolutionsPath2.rewind();
        m_revolutionsPath3.rewind();
        m_brakingPath.rewind();
        m_brakingPath2.rewind();
        m_brakingPath3.rewind();

        // Init graph pieces.
        float l_initalY = getYPos(0.0f, m_maxSpeed, ChartView.E_ChartType.Speed.ordinal());
        // Starts halfway between the zero line and the bottom of the chart. Example: a chart
        // height of 148 and a zero line at 120 give 134.
        float l_initalY2 = m_chartHeight - (m_chartHeight - l_initalY) * 0.5f;
        // Offset by 5 raw pixels, not dp.
        float l_initalY3 = l_initalY + 5.0f;

        m_speedPath.moveTo(0.0f, l_initalY);
        m_speedPath2.moveTo(0.0f, l_initalY2);
        m_speedPath3.moveTo(0.0f, l_initalY3);

        l_initalY = getYPos(0.0f, m_maxRevolutions, ChartView.E_ChartType.Revolutions.ordinal());
        m_revolutionsPath.moveTo(0.0f, l_initalY);

        // Acceleration charts use getYPos2 both here and in renderGraph, so the start point and
        // the samples share one mapping.
        l_initalY = getYPos2(0.0f, m_maxLongAcceleration, ChartView.E_ChartType.LongAcceleration.ordinal());
        m_gForceLongPath.moveTo(0.0f, l_initalY);

        l_initalY = getYPos2(0.0f, m_maxLateralAcceleration, ChartView.E_ChartType.LateralAcceleration.ordinal());
        m_gForceLateralPath.moveTo(0.0f, l_initalY);

        l_initalY = getYPos(0.0f, m_maxPedalForce, ChartView.E_ChartType.GasPedal.ordinal());
        float l_pedalBottom = m_chartHeight * (ChartView.E_ChartType.GasPedal.ordinal() + 1);
        l_initalY2 = l_pedalBottom - (l_pedalBottom - l_initalY) * 0.5f;
        m_gasPedalPath.moveTo(0.0f, l_initalY);
        m_gasPedalPath2.moveTo(0.0f, l_initalY2);

        l_initalY = getYPos(0.0f, m_maxBraking, ChartView.E_ChartType.Braking.ordinal());
        m_brakingPath.moveTo(0.0f, l_initalY);

        // From m_indexLeft inclusive to m_indexRight exclusive.
        for (int i = m_indexLeft; i < m_indexRight; i++) {
            TrackPoint l_point = DataPool.getCurrentTrackPoints().get(i);

            // Speed graph.
            renderGraph((float) l_point.getVehicleSpeed(), m_maxSpeed, ChartView.E_ChartType.Speed, i);
            renderGraph((float) l_point.getPedalForce(), m_maxPedalForce, ChartView.E_ChartType.GasPedal, i);
            renderGraph((float) Utils.getLongAccelerationValue(l_point), m_maxLongAcceleration, ChartView.E_ChartType.LongAcceleration, i);
            renderGraph((float) Utils.getLateralAccelerationValue(l_point), m_maxLateralAcceleration, ChartView.E_ChartType.LateralAcceleration, i);
            renderGraph((float) l_point.getEngineSpeed(), m_maxRevolutions, ChartView.E_ChartType.Revolutions, i);
            renderGraph((float) l_point.getBreakingActuation(), m_maxBraking, ChartView.E_ChartType.Braking, i);
        }
    }

    /**
     * Calculate graph for each type seperately.
     * @param t_value Value.
     * @param t_maxValue Max value.
     * @param t_chartType Chart type.
     * @param t_index: Index on value.
     */
    protected void renderGraph(float t_value, float t_maxValue, ChartView.E_ChartType t_chartType, int t_index) {
        // x is measured from the fractional scroll offset, so graphs move smoothly between whole
        // indices. Example: index 430, offset 425.5, 150 visible points and 1920 px give x 57.6.
        float l_x = getXPos(t_index - m_scrollOffsetX, m_numOfVisibleTrackPoints);
        float l_y = getYPos(t_value, t_maxValue, t_chartType.ordinal());
        float l_shadowY = getYPosShadow(t_value, t_maxValue, t_chartType.ordinal());

        switch (t_chartType){
            case Speed:
                // The last argument is the chart's slot in the vertical stack, the same order as
                // the rectangles in setupCurrentTrack.
                drawP( m_speedPath, m_speedPath2, m_speedPath3, l_x, l_y, l_shadowY, 0);
                break;
            case Revolutions:
                drawP( m_revolutionsPath, m_revolutionsPath2, m_revolutionsPath3, l_x, l_y, l_shadowY, 1);
                break;
            case LongAcceleration:
                // Acceleration charts replace the y values computed above with the getYPos2
                // mapping.
                l_y = getYPos2(t_value, t_maxValue, t_chartType.ordinal());
                l_shadowY = getYPos2Shadow(t_value, t_maxValue, t_chartType.ordinal());
                drawP( m_gForceLongPath, m_gForceLongPath2, m_gForceLongPath3, l_x, l_y, l_shadowY, 2);
                break;
            case LateralAcceleration:
                l_y = getYPos2(t_value, t_maxValue, t_chartType.ordinal());
                l_shadowY = getYPos2Shadow(t_value, t_maxValue, t_chartType.ordinal());
                drawP( m_gForceLateralPath, m_gForceLateralPath2, m_gForceLateralPath3, l_x, l_y, l_shadowY, 3);
                break;
            case GasPedal:
                drawP( m_gasPedalPath, m_gasPedalPath2, m_gasPedalPath3, l_x, l_y, l_shadowY, 4);
                break;
            case Braking:
                drawP( m_brakingPath, m_brakingPath2, m_brakingPath3, l_x, l_y, l_shadowY, 5);
                break;
            default:
                break;
        }
    }

    /**
     * Set labels visible on top of timeline.
     * @param t_canvas The current canvas
     * @param t_yIndex The y position index of the chart
     * @param t_xPos The x position of the timeline
     * @param t_text The text to be shown
     */
    @Override
    protected void drawWhiteLabel(Canvas t_canvas, ChartView.E_ChartType t_yIndex, int t_xPos, String t_text) {
        // Index of chart.
        int l_index = t_yIndex.ordinal();

        // Timeline moving to the left.
        int l_xPos = (int) Math.min(DataPool.getDisplayHeight() - m_whiteLabelOffsetLeft - m_whiteLabelRect.width(), m_whiteLabelOffsetLeft + t_xPos);
        // The label's left edge follows the timeline but is capped so the whole label box stays
        // within the display height. A negative result falls back to just right of the line
        // stroke.
        if (l_xPos < 0) {
            l_xPos = (int)m_lineStroke + m_whiteLabelOffsetLeft;
        }

        float l_textWidth = m_whiteLabelTextPaint.measureText(t_text);
        // Text is centred horizontally in the label box and vertically in the band of chart
        // l_index. Example: ordinal 2 with a chart height of 148 px centres on y 370.
        t_canvas.drawText(  t_text,
                            l_xPos + m_whiteLabelRect.width() * 0.5f - l_textWidth * 0.5f - 20,
                            m_chartHeight * l_index + m_chartHeight * 0.5f + m_whiteLabelTextPaint.getTextSize() * 0.35f - 10,
                            m_whiteLabelTextPaint);
    }

    /**
     * Update the position of timeline.
     */
    protected void updateTimelinePositionByScrolling() {
        // Index of the current point relative to the left edge of the window.
        float l_indexOfValues = DataPool.getCurrentTrackIndex() - m_indexLeft;

        // When the current point has scrolled off the left side, the timeline is pinned to the
        // left edge and the selection moves to the point there, so scrolling drags the selection
        // along.
        if (DataPool.getCurrentTrackIndex() < m_indexLeft) {
            m_timelineX = m_lineStroke;
            selectTrackPoint(m_timelineX);
        } else if (l_indexOfValues >= (float)m_numOfVisibleTrackPoints) {
            // Same for the right side: pin to the right edge and select the point under it.
            m_timelineX = DataPool.getDisplayHeight() - m_lineStroke;
            selectTrackPoint(m_timelineX);
        } else {
            m_timelineX = getPositionByIndex((int)l_indexOfValues);
            selectTrackPoint(m_timelineX);
        }
        // Fire range changed event.
        m_chartListener.onRangeChanged(DataPool.getCurrentTrackIndex(), m_indexLeft, m_indexRight);
    }

    /**
     * Select track point by x position on display
     * @param t_x The x position on the display
     */
    protected void selectTrackPoint(float t_x) {
        // Set new current track point
        int l_index = getIndexByPosition(t_x);
        // The index is clamped to 0 through size minus 1. The listener then gets the time since
        // the first point and the timeline x as a fraction of the display height.
        if (l_index < 0) {
            DataPool.setCurrentTrackIndex(0);
        } else if (l_index >= DataPool.getCurrentTrackPoints().size()) {
            DataPool.setCurrentTrackIndex(DataPool.getCurrentTrackPoints().size() - 1);
        } else {
            DataPool.setCurrentTrackIndex(l_index);
        }

        // Inform user interface that timeline has changed.
        m_chartListener.onTimelineChanged(m_selectedChart,
                                          DataPool.getCurrentTrackIndex(),
                                          DataPool.getCurrentTrackPoints().get(DataPool.getCurrentTrackIndex()).getTimeStamp() -
                                          DataPool.getCurrentTrackPoints().get(0).getTimeStamp(),
                                          (m_timelineX / DataPool.getDisplayHeight()));
    }

    /**
     * Calculates index of value from given position.
     * @param t_x X axis position
     * @return Index of the track point
     */
    protected int getIndexByPosition(float t_x) {
        float l_position = t_x / DataPool.getDisplayHeight();
        // Rounds down and never goes below 0. Example: x 960 of 1920 with 150 visible points and a
        // left index of 425 gives 500.
        int l_factor = Math.max(0, (int) (m_numOfVisibleTrackPoints * l_position));
        return m_indexLeft + l_factor;
    }

    /**
     * Calculate X position of value by given index.
     * @param t_index Index of value.
     * @return X Position of value.
     */
    protected float getPositionByIndex(int t_index) {
        // Inverse of getIndexByPosition for a relative index. Example: 75 of 150 on 1920 px gives
        // 960.
        return (float) t_index / (float) m_numOfVisibleTrackPoints * DataPool.getDisplayHeight();
    }

    /**
     * Every graph has the same x postions based on it's index.
     * @param t_index Index of value.
     * @param t_mNumOfVisibleEntries Number of visible entries.
     * @return X position of value.
     */
    protected float getXPos(float t_index, float t_mNumOfVisibleEntries) {
        float l_x = DataPool.getDisplayHeight() * t_index / t_mNumOfVisibleEntries;

        return l_x;
    }

    /**
     * Redraw line chart by translating current offset x in pixels.
     */
    protected void scrollTo() {
        // Get current index.
        calculateGraphs();
        updateTimelinePositionByScrolling();

        invalidate();
    }

    /**
     * Make chart visible like it was tapped.
     * @param t_touchPoint The coordinates of touch event.
     */
    protected void selectChart(PointF t_touchPoint) {
        // RectF.contains excludes the bottom and right edges, so a point on a shared border
        // belongs to the lower chart. Outside every chart, the selection becomes null and no tap
        // is reported.
        if (m_chartSpeedRect.contains(t_touchPoint.x, t_touchPoint.y)) {
            m_selectedChart = ChartView.E_ChartType.Speed;
        } else if (m_chartPedalRect.contains(t_touchPoint.x, t_touchPoint.y)) {
            m_selectedChart = ChartView.E_ChartType.GasPedal;
        } else if (m_chartLongAccelerationRect.contains(t_touchPoint.x, t_touchPoint.y)) {
            m_selectedChart = ChartView.E_ChartType.LongAcceleration;
        } else if (m_chartLateralAccelerationRect.contains(t_touchPoint.x, t_touchPoint.y)) {
            m_selectedChart = ChartView.E_ChartType.LateralAcceleration;
        } else if (m_chartRevolutionsRect.contains(t_touchPoint.x, t_touchPoint.y)) {
            m_selectedChart = ChartView.E_ChartType.Revolutions;
        } else if (m_chartBrakingRect.contains(t_touchPoint.x, t_touchPoint.y)) {
            m_selectedChart = ChartView.E_ChartType.Braking;
        } else {
            m_selectedChart = null;
        }

        if (m_selectedChart != null) {
            m_chartListener.onChartTapped(m_selectedChart);
        }
    }

    /**
     * Upates position of timeline.
     * @param t_x The x position of the touch event.
     */
    protected void updateTimelinePosition(float t_x) {
        // Touches at x 0 or further left are ignored, so the timeline never moves there by touch.
        if (t_x > 0.0f) {
            m_timelineX = t_x;
            selectTrackPoint(m_timelineX);

            // Refresh screen.
            invalidate();
        }
    }
}
