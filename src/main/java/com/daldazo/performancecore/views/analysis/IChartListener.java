package com.daldazo.performancecore.views.analysis;

/**
 * Interface to all instances of this class.
 *
 */
public interface IChartListener {

    /**
     * Current position in milli seconds in relation to the start time of the Track has been changed.
     * @param t_chartType Current selected chart.
     * @param t_trackIndex Current track index.
     * @param t_trackPosMs Calculated track position in ms.
     * @param t_timelineXPosition Relative X position of the timeline.
     */
    void onTimelineChanged(ChartView.E_ChartType t_chartType, int t_trackIndex, long t_trackPosMs, float t_timelineXPosition);

    /**
     * Calculated locations ranging from the indexLeft to indexRight index have been updated.
     * @param t_trackIndex Current track index.
     * @param t_indexLeft Calculated ranges of values for graph drawing.
     * @param t_indexRight Calculated ranges of values for graph drawing.
     */
    void onRangeChanged(int t_trackIndex, int t_indexLeft, int t_indexRight);

    /**
     * The start time of the m_scrollOffsetX position based on the visible timerange has been changed.
     * @param t_scrollOffsetX The scroll offset in track points
     * @param t_numOfVisibleTrackPoints Number of visible track points
     */
    void onChartPositionChanged(float t_scrollOffsetX, int t_numOfVisibleTrackPoints);

    /**
     * A chart has been tapped so make this chart visible.
     * @param t_selectedChart Selected chart
     */
    void onChartTapped(ChartView.E_ChartType t_selectedChart);
}
