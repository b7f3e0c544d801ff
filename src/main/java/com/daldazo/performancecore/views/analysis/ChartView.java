package com.daldazo.performancecore.views.analysis;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.daldazo.performancecore.DataPool;
import com.daldazo.performancecore.Helper.Utils;
import com.daldazo.performancecore.R;
import com.daldazo.performancecore.tracks.TrackPoint;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Draws six stacked chart rows, each m_chartHeight tall. Every row has a main line, a shadow line
 * and a background line.
 */
public class ChartView
		extends View
{
	protected static final String		TAG										= ChartView.class.getSimpleName();

	/**
	 * Must equal the number of E_ChartType constants.
	 */
	public static final int				COUNT_OF_CHARTS							= 6;
	/**
	 * 1000 * 60 * 10 = 600000 ms.
	 */
	public static final long			VISIBLE_TRACK_DURATION					= 1000 * 60 * 10;                 // 10 Minutes

	// general paint/path/pos/shader objects
	protected Path						m_speedPath;
	protected Path						m_speedPath2;
	protected Path						m_speedPath3;

	protected Path						m_gasPedalPath;
	protected Path						m_gasPedalPath2;
	protected Path						m_gasPedalPath3;

	protected Path						m_gForceLongPath;
	protected Path						m_gForceLongPath2;
	protected Path						m_gForceLongPath3;

	protected Path						m_gForceLateralPath;
	protected Path						m_gForceLateralPath2;
	protected Path						m_gForceLateralPath3;

	protected Path						m_revolutionsPath;
	protected Path						m_revolutionsPath2;
	protected Path						m_revolutionsPath3;

	protected Path						m_brakingPath;
	protected Path						m_brakingPath2;
	protected Path						m_brakingPath3;

	protected RectF						m_chartContentRect;

	protected Paint						m_timelinePaint;
	protected Paint						m_chartPaint;
	protected Paint						m_chartPaint3;
	protected Paint						m_chartPaintShadow;
	protected Paint						m_chartBackgroundPaint;
	
	/**
	 * Field initializers run after super(), so getContext() is already set when these pixel sizes
	 * are computed.
	 */
	protected float						m_lineStroke							= Utils.dpToPx(getContext(), 4f);

	protected LinearGradient			m_shader2;
	protected LinearGradient			m_accelerationShader;
	protected LinearGradient			m_accelerationLateralShader;
	protected LinearGradient			m_speedShader;
	protected LinearGradient			m_gasPedalShader;
	protected LinearGradient			m_revolutionsShader;
	protected LinearGradient			m_brakingShader;

	protected boolean					m_timelineMoving;

	// context/chart height
	protected final Context				m_context;
	protected float						m_chartHeight							= Utils.dpToPx(getContext(), 89.0f);

	// additional offsets
	protected float						m_offsetSecLine							= Utils.dpToPx(getContext(), 4f);
	protected float						m_timelineX								= 0;
	protected float						m_timelineTouchThreshold				= Utils.dpToPx(getContext(), 20f);
	protected float						m_timelineIntersectionRadius			= Utils.dpToPx(getContext(), 3f);
	protected float						m_bottomOffset							= Utils.dpToPx(getContext(), 8f);
	protected float						m_shadowOffset							= Utils.dpToPx(getContext(), 1f);
	protected float						m_scrollOffsetX							= 0;
	protected boolean					m_defaultChartSelected					= false;
	
	// maximum values
	protected float						m_maxSpeed;
	protected float						m_maxPedalForce;
	protected float						m_maxLongAcceleration;
	protected float						m_maxLateralAcceleration;
	protected float						m_defaultMaxLongAcceleration;
	protected float						m_maxRevolutions;
	protected float						m_maxBraking;

	// chart listener, track duration
	protected IChartListener			m_chartListener;
	protected long						m_trackDuration;

	// white labels
	protected RectF						m_whiteLabelRect						= new RectF(0, 0, Utils.dpToPx(getContext(), 45f), Utils.dpToPx(getContext(), 15f));
	protected Paint						m_whiteLabelTextPaint					= new Paint();
	protected Paint						m_whiteLabelUnitPaint					= new Paint();
	protected DecimalFormat				m_decimalFormat							= new DecimalFormat("####.##");
	protected int						m_whiteLabelOffsetLeft					= Utils.dpToPx(getContext(), 1.5F);
	/**
	 * Share of a row used by the graph, e.g. 89 dp * 0.6 ≈ 53.4 dp. The rest stays above as
	 * headroom.
	 */
	protected float						m_graphHeightFactor						= 0.6f;

	/**
	 * Defines the displayed charts.
	 */
	public enum E_ChartType
	{
		/**
		 * Ordinal order is the vertical order of the rows. ordinal * m_chartHeight is a row's top,
		 * used by drawWhiteLabel and by the shader offsets, so reordering moves the charts.
		 */
		Speed,
		Revolutions,
		LongAcceleration,
		LateralAcceleration,
		GasPedal,
		Braking
	}

	protected E_ChartType				m_selectedChart;


	public ChartView(Context context)
	{
		super(context);
		// Must be set before setup(), which reads resources through m_context.
		m_context = context;
		setup();
	}


	public ChartView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		m_context = context;
		setup();
	}


	public ChartView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		m_context = context;
		setup();
	}

	
	/**
	 * Analyzes the track points of the current track in the DataPool and determines the duration and maximum values
	 * (e.g. maximum pedal force) of the track.
	 */
	public void setupCurrentTrack()
	{
		// Needs at least one point, because get() throws on an empty list. Duration is last minus
		// first timestamp.
		List<TrackPoint> trackPoints = DataPool.getCurrentTrackPoints();
		m_trackDuration = (trackPoints.get(trackPoints.size() - 1).getTimeStamp()) - (trackPoints.get(0).getTimeStamp());

		TrackPoint max = DataPool.getCurrentMax();

		// Floors keep the scales from shrinking on slow or short tracks: speed 130, pedal 1, rpm
		// 4000, braking 75. For example, a top speed of 90 is still scaled against 130.
		m_maxSpeed = (float) Math.max(130, max.getVehicleSpeed());
		m_maxPedalForce = (float) Math.max(1, max.getPedalForce());
		// Scale is the larger magnitude of the positive and negative peaks, with no floor.
		m_maxLongAcceleration = (float) Math.max(max.getLongAccelerationPositive(), Math.abs(max.getLongAccelerationNegative()));
		m_maxLateralAcceleration = (float) Math.max(max.getLateralAccelerationPositive(), Math.abs(max.getLateralAccelerationNegative()));
		m_maxRevolutions = (float) Math.max(4000, max.getEngineSpeed());
		m_maxBraking = (float) Math.max(75, max.getBreakingActuation());
	}


	/**
	 * Sets the IChartListener which provides callbacks for chart changes (click, selection, etc.).
	 * @param listener The chart listener
	 */
	public void setChartListener(IChartListener listener)
	{
		m_chartListener = listener;
	}


	/**
	 * Gets the height of the charts.
	 * @return The chart height in pixel
	 */
	public float getChartHeight()
	{
		return m_chartHeight;
	}


	/**
	 * Sets up all paint and path (used to draw graphics) objects.
	 */
	protected void setup()
	{
		// set up colors, stroke, etc. for the chart paint
		m_chartPaint = new Paint();
		m_chartPaint.setDither(true);
		m_chartPaint.setStyle(Paint.Style.STROKE);
		m_chartPaint.setStrokeJoin(Paint.Join.ROUND);
		m_chartPaint.setStrokeCap(Paint.Cap.ROUND);
		// Corner radius is 10 raw pixels, not dp.
		m_chartPaint.setPathEffect(new CornerPathEffect(10));
		m_chartPaint.setAntiAlias(true);
		m_chartPaint.setStrokeWidth(m_lineStroke);

		// set up styles for the shadow paint
		m_chartPaintShadow = new Paint();
		m_chartPaintShadow.setStrokeWidth(m_lineStroke);
		// TRANSPARENT followed by setAlpha(100) gives 0x64000000, which is black at about 39%
		// opacity.
		m_chartPaintShadow.setColor(Color.TRANSPARENT);
		m_chartPaintShadow.setAlpha(100);
		m_chartPaintShadow.setDither(true);
		m_chartPaintShadow.setStyle(Paint.Style.STROKE);
		m_chartPaintShadow.setStrokeJoin(Paint.Join.ROUND);
		m_chartPaintShadow.setStrokeCap(Paint.Cap.ROUND);
		m_chartPaintShadow.setPathEffect(new CornerPathEffect(10));
		m_chartPaintShadow.setAntiAlias(true);

		// paint for shader background
		m_chartPaint3 = new Paint();
		m_chartPaint3.setStrokeWidth(m_lineStroke);
		m_chartPaint3.setAlpha(255);
		m_chartPaint3.setDither(true);
		m_chartPaint3.setStyle(Paint.Style.STROKE);
		m_chartPaint3.setStrokeJoin(Paint.Join.ROUND);
		m_chartPaint3.setStrokeCap(Paint.Cap.ROUND);
		m_chartPaint3.setPathEffect(new CornerPathEffect(10));
		m_chartPaint3.setAntiAlias(true);

		// paths
		m_speedPath = new Path();
		m_speedPath2 = new Path();
		m_speedPath3 = new Path();
		m_gasPedalPath = new Path();
		m_gasPedalPath2 = new Path();
		m_gasPedalPath3 = new Path();
		m_gForceLongPath = new Path();
		m_gForceLongPath2 = new Path();
		m_gForceLongPath3 = new Path();
		m_gForceLateralPath = new Path();
		m_gForceLateralPath2 = new Path();
		m_gForceLateralPath3 = new Path();
		m_revolutionsPath = new Path();
		m_revolutionsPath2 = new Path();
		m_revolutionsPath3 = new Path();
		m_brakingPath = new Path();
		m_brakingPath2 = new Path();
		m_brakingPath3 = new Path();

		// Timeline (the white vertical line)
		m_timelinePaint = new Paint();
		m_timelinePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		m_timelinePaint.setStyle(Paint.Style.STROKE);
		m_timelinePaint.setStrokeWidth(Utils.dpToPx(getContext(), 1.5f));
		m_timelinePaint.setColor(Color.WHITE);

		// white label stuff
		m_whiteLabelTextPaint = new Paint();
		m_whiteLabelTextPaint.setColor(m_context.getResources().getColor(R.color.white));
		m_whiteLabelTextPaint.setTextSize(Utils.dpToPx(m_context, 15f));
		m_whiteLabelTextPaint.setAntiAlias(true);

		m_whiteLabelUnitPaint = new Paint();
		// Copies the text paint first, so only the size and color set afterwards differ.
		m_whiteLabelUnitPaint.set(m_whiteLabelTextPaint);
		m_whiteLabelUnitPaint.setTextSize(Utils.dpToPx(m_context, 11f));
		m_whiteLabelUnitPaint.setColor(m_context.getResources().getColor(R.color.ana_label_dark));
	}

	
	/**
	 * Draw the paths that define the charts.
	 * @param canvas
	 */
	protected void drawPaths(Canvas canvas)
	{
		// draw segments with shadow (Speed)
		m_chartPaint3.setShader(m_shader2);
		// The shaders are built in processChartColors. Until then they are null and the lines draw
		// in the plain paint color.
		m_chartPaint.setShader(m_speedShader);
		// Shadow first, then background, then the main line on top.
		canvas.drawPath(m_speedPath2, m_chartPaintShadow);
		canvas.drawPath(m_speedPath3, m_chartPaint3);
		canvas.drawPath(m_speedPath, m_chartPaint);

		// draw segments with shadow (Gas)
		m_chartPaint.setShader(m_gasPedalShader);
		canvas.drawPath(m_gasPedalPath2, m_chartPaintShadow);
		canvas.drawPath(m_gasPedalPath3, m_chartPaint3);
		canvas.drawPath(m_gasPedalPath, m_chartPaint);

		// draw segments with shadow (Acceleration)
		m_chartPaint.setShader(m_accelerationShader);
		canvas.drawPath(m_gForceLongPath2, m_chartPaintShadow);
		canvas.drawPath(m_gForceLongPath3, m_chartPaint3);
		canvas.drawPath(m_gForceLongPath, m_chartPaint);

		// draw segments with shadow (Acceleration Lateral)
		m_chartPaint.setShader(m_accelerationLateralShader);
		canvas.drawPath(m_gForceLateralPath2, m_chartPaintShadow);
		canvas.drawPath(m_gForceLateralPath3, m_chartPaint3);
		canvas.drawPath(m_gForceLateralPath, m_chartPaint);

		// draw segments with shadow (Revolutions)
		m_chartPaint.setShader(m_revolutionsShader);
		canvas.drawPath(m_revolutionsPath2, m_chartPaintShadow);
		canvas.drawPath(m_revolutionsPath3, m_chartPaint3);
		canvas.drawPath(m_revolutionsPath, m_chartPaint);

		// draw segments with shadow (Braking)
		m_chartPaint.setShader(m_brakingShader);
		canvas.drawPath(m_brakingPath2, m_chartPaintShadow);
		canvas.drawPath(m_brakingPath3, m_chartPaint3);
		canvas.drawPath(m_brakingPath, m_chartPaint);
	}


	/**
	 * Converts the standard colors from the resources file into gradient shaders (e.g. m_speedShader) which will be used to draw the chart paths.
	 */
	protected void processChartColors()
	{
		// load colors
		Resources res = m_context.getResources();
		int colors3[] = { res.getColor(R.color.red_1_), res.getColor(R.color.red_3), res.getColor(R.color.red_6_) };
		float pos3[] = { 0.0f, 0.5f, 1.0f };
		
		int colors4[] = { res.getColor(R.color.red_1_n), res.getColor(R.color.red_6_n) };
		float pos4[] = { 0.0f, 1.0f };
		int colors5[] = { res.getColor(R.color.red_6_), res.getColor(R.color.red_3),
		        res.getColor(R.color.red_1_), res.getColor(R.color.red_3), res.getColor(R.color.red_6_) };
		float pos5[] = { 0.0f, 0.25f, 0.5f, 0.75f, 1.0f };

		// Max standard speeds
		float maxSpeed = 130;
		float maxRpms = 4000;

		float startX = 0;
		float startY = 0;
		float endX = 0;
		float endY = 0;

		int pos;
		float graphHeight = m_chartHeight * m_graphHeightFactor;

		int indexOffset = 0;

		// Start of first (x,y)
		// Offset Speed
		indexOffset = 0;
		startX = 0;
		// Shader starts at the row's bottom edge, without m_bottomOffset.
		startY = m_chartHeight + indexOffset;
		endX = 0;
		endY = startY - graphHeight;

		// normalize to max speed
		if (m_maxSpeed > maxSpeed)
		{
			pos = (int) maxSpeed;
			// For example, m_maxSpeed 260 gives 130/260 = 0.5, so the gradient ends at half the
			// graph height and higher values get the top color via CLAMP.
			endY = startY - (((float) pos / (float) m_maxSpeed) * graphHeight);
		}

		m_speedShader = new LinearGradient(startX, startY, endX, endY, colors3, pos3, Shader.TileMode.CLAMP);
		m_shader2 = new LinearGradient(startX, startY, endX, endY, colors4, pos4, Shader.TileMode.CLAMP);

		// Offset Revolutions
		indexOffset = (int) m_chartHeight * 1;
		startX = 0;
		startY = m_chartHeight + indexOffset;
		endX = 0;
		endY = startY - graphHeight;

		// normalize
		if (m_maxRevolutions > maxRpms)
		{
			pos = (int) maxRpms;
			endY = startY - (((float) pos / (float) m_maxRevolutions) * graphHeight);
		}

		m_revolutionsShader = new LinearGradient(startX, startY, endX, endY, colors3, pos3, Shader.TileMode.CLAMP);

		// Offset Acceleration Long
		indexOffset = (int) m_chartHeight * 2;
		startX = 0;
		startY = m_chartHeight + indexOffset;
		endX = 0;
		endY = startY - graphHeight;

		// Symmetric stops put the middle color at startY - graphHeight/2, which is the zero line
		// of getYPos2. Positive and negative values fade alike.
		m_accelerationShader = new LinearGradient(startX, startY, endX, endY, colors5, pos5, Shader.TileMode.CLAMP);

		// Offset Acceleration Lateral
		indexOffset = (int) m_chartHeight * 3;
		startX = 0;
		startY = m_chartHeight + indexOffset;
		endX = 0;
		endY = startY - graphHeight;

		m_accelerationLateralShader = new LinearGradient(startX, startY, endX, endY, colors5, pos5, Shader.TileMode.CLAMP);

		// Offset Gas
		indexOffset = (int) m_chartHeight * 4;
		startX = 0;
		startY = m_chartHeight + indexOffset;
		endX = 0;
		endY = startY - graphHeight;

		// normalize
		if (m_maxPedalForce > 1F)
		{
			// Pedal reference is 1, matching the pedal floor in setupCurrentTrack.
			pos = (int) 1;
			endY = startY - (((float) pos / (float) m_maxPedalForce) * graphHeight);
		}
		m_gasPedalShader = new LinearGradient(startX, startY, endX, endY, colors3, pos3, Shader.TileMode.CLAMP);

		// Offset Braking
		indexOffset = (int) m_chartHeight * 5;
		startX = 0;
		startY = m_chartHeight + indexOffset;
		endX = 0;
		endY = startY - graphHeight;

		// TODO normalize
		m_brakingShader = new LinearGradient(startX, startY, endX, endY, colors3, pos3, Shader.TileMode.CLAMP);
	}


	/**
	 * Draws the white label for the given chart type and the marker (timeline)
	 * @param canvas The cavas to draw on
	 * @param selectedChart The type of the chart
	 * @param markerX The x position of the marker/timeline
	 * @param label The text to display on the label
	 */
	protected void drawWhiteLabel(Canvas canvas, E_ChartType selectedChart, int markerX, String label)
	{
		// Row index from the enum ordinal.
		int graphIndex = selectedChart.ordinal();

		// get the whiteLabelText X position next to the marker
		// whiteLabelText will not be placed outside of the right screen boundary
		int xPosWhiteLabels = (int) Math.min(m_scrollOffsetX + getWidth() - m_whiteLabelOffsetLeft - m_whiteLabelRect.width(), m_whiteLabelOffsetLeft
		        + markerX);

		// center the text within the label rect
		float measureInfoOrAttentionText = m_whiteLabelTextPaint.measureText(label);
		// Vertical middle of the row, shifted down by 0.35 of the text size to roughly center the
		// glyphs on the baseline.
		canvas.drawText(label, xPosWhiteLabels + m_whiteLabelRect.width() * 0.5f - measureInfoOrAttentionText * 0.5f, m_chartHeight * graphIndex
		        + m_chartHeight * 0.5f + m_whiteLabelTextPaint.getTextSize() * 0.35f, m_whiteLabelTextPaint);
	}

	
	/**
	 * Extends the chart path, its shadow path and its background path to the given point.
	 */
	protected void drawP(Path path1, Path path2, Path path3, float newX, float newYlightBg, float newYdarkBg, int indexOffset)
	{
		path2.lineTo(newX, newYdarkBg);
		// The background line follows the main line's y, shifted down by m_offsetSecLine.
		path3.lineTo(newX, newYlightBg + m_offsetSecLine);
		path1.lineTo(newX, newYlightBg);
	}

	/**
	 * Maps a value to the y position within the chart at the given index.
	 */
	protected float getYPos(float value, float maxValue, int indexOffset)
	{
		// For example, value 65 of max 130, row height 100, factor 0.6 gives 30. That is 100 - 30
		// = 70, plus row 1 is 170, minus a bottom offset of 8 is 162.
		float newY = (value / maxValue) * (m_chartHeight * m_graphHeightFactor);
		newY = m_chartHeight - newY;
		newY += m_chartHeight * indexOffset;
		newY-=m_bottomOffset;
		return newY;
	}

	/**
	 * Maps a value to the y position of its shadow (half height) within the chart at the given index.
	 */
	protected float getYPosShadow(float value, float maxValue, int indexOffset)
	{
		// Half amplitude of getYPos. The same example gives 100 - 15 + 100 - 1 = 184 with a shadow
		// offset of 1.
		float newY = (value / maxValue) * 0.5f * (m_chartHeight * m_graphHeightFactor);
		newY = m_chartHeight - newY;
		newY += m_chartHeight * indexOffset;
		newY -= m_shadowOffset;
		return newY;
	}

	/**
	 * Maps a signed value to the y position within the chart at the given index, centered around zero.
	 */
	protected float getYPos2(float value, float maxValue, int indexOffset)
	{
		float graphHeight = m_chartHeight * m_graphHeightFactor;

		// Zero maps to the graph's vertical middle, +max to its top and -max to the row bottom.
		// With row height 100 that is 70, 40 and 100. No m_bottomOffset is applied.
		float newY = (value / (maxValue * 2)) * graphHeight;
		newY = (0.5f * graphHeight) - newY + (m_chartHeight - graphHeight);
		newY += m_chartHeight * indexOffset;
		return newY;
	}


	/**
	 * Maps a signed value to the y position of its shadow within the chart at the given index.
	 */
	protected float getYPos2Shadow(float value, float maxValue, int indexOffset)
	{
		float graphHeight = m_chartHeight * m_graphHeightFactor;
		
		float newY = (value / (maxValue * 2)) * graphHeight;
		newY = 0.5f * graphHeight - newY + (m_chartHeight - graphHeight);
		// Halves the distance from the row bottom, e.g. 70 becomes 85 and 40 becomes 70.
		newY = (m_chartHeight - newY) * 0.5f;
		newY = m_chartHeight - newY;
		newY += m_chartHeight * indexOffset;
		newY -= m_shadowOffset;
		return newY;
	}
}
