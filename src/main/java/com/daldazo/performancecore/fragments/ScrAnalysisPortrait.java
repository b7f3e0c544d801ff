/*
 * Drives the portrait track-analysis screen. It fills a map, a scrollable chart stack, a timeline
 * slider and header texts from the current track held in DataPool, and keeps them in step through
 * callbacks. Chart scrolling moves the slider, and slider moves scroll the chart. Timeline and
 * range changes move the map markers, and chart taps change the map route type. A drag handle
 * slides the chart container up and down and snaps it to whole chart heights. onCreateView must
 * run before show, and the one-time onGlobalLayout pass must run before the handle is dragged,
 * because the layout parameter fields it fills stay null until then.
 */
package com.daldazo.performancecore.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.MapsInitializer;
import com.daldazo.performancecore.DataPool;
import com.daldazo.performancecore.Helper.SharingController;
import com.daldazo.performancecore.Helper.Utils;
import com.daldazo.performancecore.ISignalListener;
import com.daldazo.performancecore.MainActivity;
import com.daldazo.performancecore.R;
import com.daldazo.performancecore.tracks.Track;
import com.daldazo.performancecore.tracks.TrackManager;
import com.daldazo.performancecore.views.analysis.ChartLabelView;
import com.daldazo.performancecore.views.analysis.ChartVScroll;
import com.daldazo.performancecore.views.analysis.ChartView;
import com.daldazo.performancecore.views.analysis.ChartViewPortrait;
import com.daldazo.performancecore.views.analysis.IChartListener;
import com.daldazo.performancecore.views.analysis.ISliderListener;
import com.daldazo.performancecore.views.analysis.SliderView;
import com.daldazo.performancecore.views.analysis.TimeIndicatorView;
import com.daldazo.performancecore.views.common.EditTextWithCallback;
import com.daldazo.performancecore.views.common.TextViewFont;
import com.daldazo.performancecore.views.liveinstrument.LiveInstrumentImage;

public class ScrAnalysisPortrait extends BaseScreen implements View.OnClickListener, View.OnTouchListener, IChartListener, ISliderListener, TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener,
		IMapListener {
	protected final static String TAG = ScrAnalysisPortrait.class.getSimpleName();
	/**
	 * Static reference to the most recently created view of this screen, set in onCreateView and
	 * never cleared here.
	 */
	public static ScrAnalysisPortrait m_this;

	protected SharingController m_sharingController;

	protected TrackManager m_trackManager = null;
	protected ISignalListener m_client = null; // Signals are sent to this
												// client

	public FragMap m_mapFrag;
	/**
	 * Overlay showing maximum and average values; it is built over the inflated view and toggled
	 * by the live-instrument icon and the back button.
	 */
	protected MaxAvOverlay m_maxAvFrag;

	/**
	 * True until the first global layout pass has captured view sizes; show(true) sets it again.
	 */
	protected boolean m_firstTime = true;

	// layout parameters
	protected ChartViewPortrait m_chartView;
	protected ChartVScroll m_chartVScroll;
	protected LinearLayout m_llTimeIndicator;

	protected ImageView m_liveInstrumentIcon;
	protected Bitmap m_liveInstrumentIconBitmap;

	/**
	 * Pixel sizes measured once in onGlobalLayout and reused by every drag and snap calculation.
	 */
	protected int m_chartHeight;
	protected int m_timelineHeight;
	protected int m_timeIndicatorHeight;
	protected int m_handleHeight;
	protected int m_halfOfHandleHeight;
	/**
	 * Six chart heights, the tallest the slide-up container can get.
	 */
	protected int m_maxSlideUpContainerHeight;
	/**
	 * Highest top edge the handle may reach: the analysis bottom minus the full container,
	 * timeline, time indicator and handle heights.
	 */
	protected int m_maxHandleTop;

	protected RelativeLayout m_rlTimeLine;
	protected FrameLayout m_slideUpContainer;
	protected SliderView m_slider;
	protected TimeIndicatorView m_timeIndicator;
	protected View m_handle;
	protected FrameLayout m_analysis;
	/**
	 * The margin pairs in these params are used as absolute top and bottom edges, not as ordinary
	 * margins; bottomMargin holds the bottom coordinate.
	 */
	protected FrameLayout.LayoutParams m_verticalChartsScroll;
	protected FrameLayout.LayoutParams m_slideUpContainerParams;
	protected RelativeLayout.LayoutParams m_labelsAndChartsParams;
	protected RelativeLayout.LayoutParams m_labelsAndChartsParamsText1;
	protected RelativeLayout.LayoutParams m_labelsAndChartsParamsText2;
	protected FrameLayout.LayoutParams m_handleParams;
	protected FrameLayout.LayoutParams m_rlTimeLineParams;
	protected FrameLayout.LayoutParams m_rlTimeIndicatorParams;

	protected ChartLabelView m_chartLabelSpeed;
	protected ChartLabelView m_chartLabelRevolutions;
	protected ChartLabelView m_chartLabelLongAcceleration;
	protected ChartLabelView m_chartLabelBraking;
	protected ChartLabelView m_chartLabelLateralAcceleration;
	protected ChartLabelView m_chartLabelPedal;

	// trackname edittext
	protected EditTextWithCallback m_trackEditText;
	// provide inputmethodservice for keyboard hiding
	protected InputMethodManager m_inputMethodService;

	protected ViewGroup m_topBar;

	// refs to labels and text-charts container
	protected RelativeLayout m_labelsAndCharts;
	protected LinearLayout m_labelsAndChartsText1;
	protected LinearLayout m_labelsAndChartsText2;

	/**
	 * onDown returns true so the detector keeps receiving the gesture; onScroll sets m_scrolling,
	 * which ACTION_UP in onTouch reads to tell a drag from a plain tap.
	 */
	protected GestureDetector slideUpHandlerGestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			m_scrolling = true;

			return true;
		}
	});

	/**
	 * Root view kept so show and updateImperialUnit can look up header texts after inflation.
	 */
	protected View m_view;

	/**
	 * No-argument constructor leaves m_client and m_trackManager null, so back navigation is
	 * skipped and track renaming has no manager.
	 */
	public ScrAnalysisPortrait() {
	}

	/**
	 * Stores the receiver for SIG_BACK and the manager used to save renamed tracks.
	 */
	public ScrAnalysisPortrait(ISignalListener client, TrackManager trackManager) {
		// Save tracks manager and signal client controller
		m_client = client;
		m_trackManager = trackManager;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		m_this = this;

		View view = inflater.inflate(R.layout.scr_analysis_portr, container, false);
		m_view = view;

		// Kept for hiding the soft keyboard on rename, on back key and on pause.
		m_inputMethodService = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);

		// Maps services are initialized before the map child fragment is used below.
		MapsInitializer.initialize(getActivity().getApplicationContext());

		m_sharingController = new SharingController(MainActivity.getInstance());

		m_maxAvFrag = new MaxAvOverlay(view);

		m_slideUpContainer = (FrameLayout) view.findViewById(R.id.slideUp_content);

		// The map is a child fragment declared in the layout; it is initialized at the end of this
		// method once all listeners are attached.
		m_mapFrag = (FragMap) getChildFragmentManager().findFragmentById(R.id.map);

		m_liveInstrumentIcon = (ImageView) view.findViewById(R.id.liveInstrumentWidget);

		m_chartLabelSpeed = (ChartLabelView) view.findViewById(R.id.analysis_label_speed);
		m_chartLabelPedal = (ChartLabelView) view.findViewById(R.id.analysis_label_gasPedal);
		m_chartLabelLongAcceleration = (ChartLabelView) view.findViewById(R.id.analysis_label_long_acceleration);
		m_chartLabelLateralAcceleration = (ChartLabelView) view.findViewById(R.id.analysis_label_lateral_acceleration);
		m_chartLabelRevolutions = (ChartLabelView) view.findViewById(R.id.analysis_label_revolutions);
		m_chartLabelBraking = (ChartLabelView) view.findViewById(R.id.analysis_label_braking);

		m_rlTimeLine = (RelativeLayout) view.findViewById(R.id.rlTimeLine);
		m_llTimeIndicator = (LinearLayout) view.findViewById(R.id.llMarkerTime);
		m_timeIndicator = (TimeIndicatorView) view.findViewById(R.id.markerTime);

		m_chartView = (ChartViewPortrait) view.findViewById(R.id.chart);
		m_chartVScroll = (ChartVScroll) view.findViewById(R.id.chartVScroll);
		m_slider = (SliderView) m_rlTimeLine.findViewById(R.id.timeline);
		m_handle = view.findViewById(R.id.handle);
		m_analysis = (FrameLayout) view.findViewById(R.id.analysis);
		m_trackEditText = (EditTextWithCallback) view.findViewById(R.id.tvAnaTitle);
		m_topBar = (ViewGroup) view.findViewById(R.id.topBar);

		m_labelsAndCharts = (RelativeLayout) view.findViewById(R.id.analysis_labelsAndCharts);
		m_labelsAndChartsText1 = (LinearLayout) view.findViewById(R.id.analysis_labelsAndCharts_text1);
		m_labelsAndChartsText2 = (LinearLayout) view.findViewById(R.id.analysis_labelsAndCharts_text2);

		// Puts the time indicator into its portrait mode.
		m_timeIndicator.setLandscape(false);

		m_liveInstrumentIcon.setOnClickListener(this);

		view.findViewById(R.id.share).setOnClickListener(this);

		((Button) view.findViewById(R.id.btBack)).setOnClickListener(this);

		// Back key while editing throws away the typed name, restores the stored track name and
		// hides the keyboard.
		m_trackEditText.setListener(new EditTextWithCallback.IKeyCallback() {
			@Override
			public void onBackPressed() {
				m_trackEditText.setText(DataPool.getCurrentTrack().getTrackName());
				Utils.hideKeyboard(m_inputMethodService, m_trackEditText);
			}
		});
		m_trackEditText.setOnEditorActionListener(this);

		// This screen receives chart scroll, tap, timeline and range events, and slider changes,
		// and relays each to the other views.
		m_chartView.setChartListener(this);
		m_slider.addListener(this);

		// set global layout listener for getting initial size settings as soon
		// as possible
		view.getViewTreeObserver().addOnGlobalLayoutListener(this);

		// Only the handle reacts to drags; onTouch moves the handle, container, timeline and
		// indicator together.
		m_handle.setOnTouchListener(this);

		m_mapFrag.initialize();

		return view;
	}

	@Override
	public void show(boolean refreshAll) {
		// refreshAll means a new track was chosen and every header, the icon, the map, the chart
		// and the slider are rebuilt; otherwise only the selected point changed.
		if (refreshAll) {
			m_firstTime = true;
			// Starts at the first track point; the time range text also reads the first and last
			// points, so the point list must not be empty.
			DataPool.setCurrentTrackIndex(0);

			if (m_maxAvFrag.isVisible()) {
				m_maxAvFrag.hide();
			}

			((TextView) m_view.findViewById(R.id.tvAnaTitle)).setText(DataPool.getCurrentTrack().getTrackName());

			((TextView) m_view.findViewById(R.id.tvAnaDetailLine1)).setText(DataPool.getCurrentTrack().getDateFormatted());

			((TextView) m_view.findViewById(R.id.tvAnaDetailLine2)).setText(DataPool.getCurrentTrack().getTimeFromToFormatted(DataPool.getCurrentTrackPoints().get(0),
					DataPool.getCurrentTrackPoints().get(DataPool.getCurrentTrackPoints().size() - 1)));

			((TextView) m_view.findViewById(R.id.tvTrackNumber)).setText(String.valueOf(DataPool.getCurrentTrack().getListNumber()));
			((TextView) m_view.findViewById(R.id.tvTrackNumber)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 38);

			((TextViewFont) m_view.findViewById(R.id.tvAnaKilometer)).setText(Utils.getShortenedNumber(String.valueOf(Track.getDistance(DataPool.getCurrentTrackPoints())), 1));
			// Minutes use integer division and seconds get two digits; for example, 125000 ms
			// gives 2:05.
			int seconds = Utils.toSeconds(DataPool.getCurrentTrack().getDurationMs());
			((TextViewFont) m_view.findViewById(R.id.tvAnaMinutes)).setText(DataPool.getCurrentTrack().getDurationMs() / 1000 / 60 + ":" + String.format("%02d", seconds));

			// The icon bitmap is built from the track maxima and kept, since sharing saves and
			// sends this same bitmap.
			LiveInstrumentImage liveInstrumentImageCreator = new LiveInstrumentImage(MainActivity.getInstance());
			m_liveInstrumentIconBitmap = liveInstrumentImageCreator.createLiveInstrumentImage(DataPool.getCurrentMax());

			m_liveInstrumentIcon.setImageBitmap(m_liveInstrumentIconBitmap);

			// Makes the first timeline callback after a track switch place the map marker without
			// animation.
			m_newTrackStart = true;

			m_mapFrag.setTrack(DataPool.getCurrentTrackPoints(), DataPool.getCurrentMax());

			m_chartView.setupCurrentTrack(true);

			// The slider spans the whole track duration with a thumb sized to the time range the
			// chart currently shows.
			m_slider.setup(DataPool.getCurrentTrack().getDurationMs(), m_chartView.getVisibleTimeRangeMs());
		} else { // Track point has changed only
			// Moves the map marker to the current index with animation and refreshes the chart
			// without a full rebuild.
			m_mapFrag.setPosMarker(DataPool.getCurrentTrackIndex(), true);
			m_chartView.setupCurrentTrack(false);
		}
		// Runs on both paths so unit labels and distance follow the current speed unit setting.
		updateImperialUnit();
	}

	public MaxAvOverlay getMaxAvOverlay() {
		return m_maxAvFrag;
	}

	/**
	 * Chooses mile or kilometre labels from the speed unit, then rewrites the distance with one
	 * shortened decimal place; the distance value itself is not converted here.
	 */
	public void updateImperialUnit() {

		TextView label = (TextView) m_view.findViewById(R.id.analysis_speed);
		TextView distanceUnitLabel = (TextView) m_view.findViewById(R.id.tvAnaKilometerLabel);

		if (DataPool.getSpeedUnit().equals(DataPool.ESpeedUnit.MIL)) {
			label.setText(R.string.liveInstrument_SPEED_UNIT_IMPERIAL);
			distanceUnitLabel.setText(R.string.unit_shortcut_mil);
		} else {
			label.setText(R.string.liveInstrument_SPEED_UNIT);
			distanceUnitLabel.setText(R.string.unit_shortcut_km);
		}
		((TextViewFont) m_view.findViewById(R.id.tvAnaKilometer)).setText(Utils.getShortenedNumber(String.valueOf(Track.getDistance(DataPool.getCurrentTrackPoints())), 1));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * Runs once after the first layout, when real sizes exist, then removes itself so later
	 * layouts do not reset the handle.
	 */
	@Override
	public void onGlobalLayout() {
		if (m_firstTime) {
			m_firstTime = false;

			if (getView() != null) {
				getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}

			m_slideUpContainerParams = (FrameLayout.LayoutParams) m_slideUpContainer.getLayoutParams();

			m_labelsAndChartsParams = (RelativeLayout.LayoutParams) m_labelsAndCharts.getLayoutParams();
			m_labelsAndChartsParamsText1 = (RelativeLayout.LayoutParams) m_labelsAndChartsText1.getLayoutParams();
			m_labelsAndChartsParamsText2 = (RelativeLayout.LayoutParams) m_labelsAndChartsText2.getLayoutParams();

			m_handleParams = (FrameLayout.LayoutParams) m_handle.getLayoutParams();
			m_rlTimeLineParams = (FrameLayout.LayoutParams) m_rlTimeLine.getLayoutParams();
			m_rlTimeIndicatorParams = (FrameLayout.LayoutParams) m_llTimeIndicator.getLayoutParams();

			// The chart height is the size unit for snapping and for the vertical scroll view.
			m_chartHeight = (int) m_chartView.getChartHeight();

			m_timelineHeight = m_rlTimeLine.getHeight();
			m_timeIndicatorHeight = m_llTimeIndicator.getHeight();

			m_handleHeight = m_handle.getHeight();
			// Half the handle height centres the handle on the finger during drags.
			m_halfOfHandleHeight = (int) (m_handleHeight * 0.5f);

			m_maxSlideUpContainerHeight = (int) (m_chartView.getChartHeight() * 6);
			// For example, bottom 1800, chart height 150 (max 900), timeline 100, indicator 50 and
			// handle 40 give a max handle top of 1800-900-100-50-40 = 710.
			m_maxHandleTop = m_analysis.getBottom() - m_maxSlideUpContainerHeight - m_timelineHeight - m_timeIndicatorHeight - m_handleHeight;

			m_chartVScroll.setChartHeight(m_chartHeight);

			// Starts collapsed: the handle sits at the bottom, timeline and indicator are pushed
			// below it, and the container follows the handle.
			collapsedSlideUpContainer();
			moveSlideUpContainer(m_handleParams);

			// normal layout
			m_labelsAndChartsParams.height = m_maxSlideUpContainerHeight;
			// The label and text-chart layers get the full six-chart height so sliding only
			// reveals more of them.
			m_labelsAndChartsParams.topMargin = 0;
			m_labelsAndCharts.setLayoutParams(m_labelsAndChartsParams);

			m_labelsAndChartsParamsText1.height = m_maxSlideUpContainerHeight;
			m_labelsAndChartsParamsText1.topMargin = 0;
			m_labelsAndChartsText1.setLayoutParams(m_labelsAndChartsParamsText1);

			m_labelsAndChartsParamsText2.height = m_maxSlideUpContainerHeight;
			m_labelsAndChartsParamsText2.topMargin = 0;
			m_labelsAndChartsText2.setLayoutParams(m_labelsAndChartsParamsText2);
		}
	}

	/**
	 * The share path fills the overlay's maximum values, saves the icon bitmap under the track id,
	 * and passes the returned uri to the share dialog.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.liveInstrumentWidget) {
			m_maxAvFrag.show();
		} else if (v.getId() == R.id.share) {
			getMaxAvOverlay().showMaxValues();
			String uri = m_sharingController.saveLiveInstrumentImage(DataPool.getCurrentTrack().getId(), m_liveInstrumentIconBitmap);
			m_sharingController.showCustomShareDialog(uri, DataPool.getCurrentTrack(), DataPool.getCurrentTrackPoints(), DataPool.getCurrentMax(), m_liveInstrumentIconBitmap);
		} else if (v.getId() == R.id.btBack) {
			// Back first closes an open overlay; only when none is open does it signal the client
			// to leave.
			if (m_maxAvFrag.isVisible()) {
				m_maxAvFrag.hide();
			} else if (m_client != null) {
				m_client.sendSignal(ISignalListener.ESignal.SIG_BACK);
			}
		}
	}

	/**
	 * Drag state: last raw y, snapped container state and snap target, shared between successive
	 * onTouch calls.
	 */
	float m_lastY = 0;
	boolean m_directionDown = false;
	boolean m_timeLineExpanded = false;
	boolean m_chartsVisible = false;
	boolean m_chartsExpanded = false;
	boolean m_chartsCollapsed = false;
	int m_snappingY = 0;
	protected boolean m_scrolling;
	private boolean m_newTrackStart = false;

	/**
	 * Raw screen y is compared directly with the analysis bottom, so both are assumed to be on the
	 * same vertical scale.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int y = (int) event.getRawY();

		// feed gesture detector
		boolean result = slideUpHandlerGestureDetector.onTouchEvent(event);

		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// handle up/down move
			if (y < m_analysis.getBottom() - m_halfOfHandleHeight && y > m_maxHandleTop + m_halfOfHandleHeight) {
				// Records whether the finger is moving down compared with the previous event.
				m_directionDown = (y < m_lastY) ? false : true;
				// move handle
				moveHandle(y - m_halfOfHandleHeight, y + m_handleHeight - m_halfOfHandleHeight);

				// move time line and marker time if slide up container and
				// handle are below the timeline
				if (m_handleParams.bottomMargin > m_analysis.getBottom() - m_timelineHeight - m_timeIndicatorHeight) {
					// While the handle is low enough, the time indicator and timeline ride
					// directly under it; higher up they stay docked at the bottom and the timeline
					// counts as expanded.
					moveTimeIndicator(m_handleParams.bottomMargin, m_handleParams.bottomMargin + m_timeIndicatorHeight);
					moveTimeLine(m_handleParams.bottomMargin + m_timeIndicatorHeight, m_handleParams.bottomMargin + m_timeIndicatorHeight + m_timelineHeight);
					m_timeLineExpanded = false;
				} else
					m_timeLineExpanded = true;

				// move slide up container
				moveSlideUpContainer(m_handleParams);
				// The chart scroll height is recomputed after every move, since it depends on the
				// container's new top.
				resizeVerticalChartsScroll();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (m_scrolling) {
				// A drag ended: snap to the nearest whole number of charts. For example, bottom
				// 1800, timeline 100, indicator 50, half handle 20 and y 1200 give 430, and with
				// chart height 150, 430/150 = 2.87 rounds to 3, a 450 snap height and a snapping y
				// of 1200.
				m_scrolling = false;
				// get nearest y position
				// 1) get current dragging height
				int draggingHeight = m_analysis.getBottom() - m_timelineHeight - m_timeIndicatorHeight - m_halfOfHandleHeight - y;
				// 2) get number of visible charts for nearest y
				int numberOfVisibleCharts = Math.round((float) draggingHeight / (float) m_chartHeight);
				// limit number of charts to 6
				if (numberOfVisibleCharts > 6)
					numberOfVisibleCharts = 6;
				// 3) set nearest y snapping point
				int snappingHeight = numberOfVisibleCharts * m_chartHeight;

				// A finger below the docked timeline gives a zero or negative height, which counts
				// as collapsed.
				m_chartsVisible = snappingHeight > 0;
				m_chartsCollapsed = snappingHeight < 1;
				// Fully expanded only when six charts exactly match the stored maximum height.
				m_chartsExpanded = snappingHeight == m_maxSlideUpContainerHeight ? true : false;

				m_snappingY = m_analysis.getBottom() - snappingHeight - m_timelineHeight - m_timeIndicatorHeight;

				// move to expanded-collapsed or visible state
				if (m_chartsExpanded) // move handle to top
				{
					// The visible map area shrinks to the space between the top bar and the
					// handle's new top.
					moveHandle(m_maxHandleTop, m_maxHandleTop + m_handleHeight);
					m_mapFrag.setVisibleMapArea(m_handleParams.topMargin - m_topBar.getHeight());
				} else if (m_chartsVisible) {
					moveHandle(m_snappingY - m_handleHeight, m_snappingY);
					m_mapFrag.setVisibleMapArea(m_handleParams.topMargin - m_topBar.getHeight());
				} else if (m_chartsCollapsed) {
					// Collapsing resets the handle, timeline, indicator and map area, so the
					// timeline is no longer treated as expanded.
					collapsedSlideUpContainer();
					m_timeLineExpanded = false;
				}
				moveSlideUpContainer(m_handleParams);
				resizeVerticalChartsScroll();

				// An expanded timeline stays docked at the bottom of the analysis area, with the
				// indicator right above it.
				if (m_timeLineExpanded) {
					moveTimeIndicator(m_analysis.getBottom() - m_timelineHeight - m_timeIndicatorHeight, m_analysis.getBottom() - m_timelineHeight);
					moveTimeLine(m_analysis.getBottom() - m_timelineHeight, m_analysis.getBottom());
				}
			} else {
				// A tap without dragging opens exactly one chart: the timeline docks at the bottom
				// and the handle sits one chart height above it.
				moveTimeIndicator(m_analysis.getBottom() - m_timelineHeight - m_timeIndicatorHeight, m_analysis.getBottom() - m_timelineHeight);
				moveTimeLine(m_analysis.getBottom() - m_timelineHeight, m_analysis.getBottom());

				m_snappingY = m_analysis.getBottom() - m_chartHeight - m_timelineHeight - m_timeIndicatorHeight;
				moveHandle(m_snappingY - m_handleHeight, m_snappingY);

				m_mapFrag.setVisibleMapArea(m_handleParams.topMargin - m_topBar.getHeight());

				// move slide up container to bottom of the handle
				moveSlideUpContainer(m_handleParams);
				resizeVerticalChartsScroll();
			}
			break;
		default:

		}
		// Stored after each event so the next move can tell direction.
		m_lastY = y;
		return result;
	}

	// move methods
	protected void moveHandle(int top, int bottom) {
		// The handle's top and bottom edges are written as margins and applied at once.
		m_handleParams.topMargin = top;
		m_handleParams.bottomMargin = bottom;
		m_handle.setLayoutParams(m_handleParams);
	}

	protected void moveSlideUpContainer(FrameLayout.LayoutParams handleParams) {
		// make sure only visible parts are measured
		m_slideUpContainerParams.topMargin = handleParams.bottomMargin;
		m_slideUpContainerParams.bottomMargin = m_slideUpContainerParams.topMargin + m_maxSlideUpContainerHeight;
		m_slideUpContainerParams.height = m_maxSlideUpContainerHeight;

		m_slideUpContainer.setLayoutParams(m_slideUpContainerParams);
	}

	protected void moveTimeLine(int top, int bottom) {
		m_rlTimeLineParams.topMargin = top;
		m_rlTimeLineParams.bottomMargin = bottom;
		m_rlTimeLine.setLayoutParams(m_rlTimeLineParams);
	}

	protected void moveTimeIndicator(int top, int bottom) {
		m_rlTimeIndicatorParams.topMargin = top;
		m_rlTimeIndicatorParams.bottomMargin = bottom;
		m_llTimeIndicator.setLayoutParams(m_rlTimeIndicatorParams);
	}

	protected void resizeVerticalChartsScroll() {
		m_verticalChartsScroll = (FrameLayout.LayoutParams) m_chartVScroll.getLayoutParams();
		m_verticalChartsScroll.topMargin = 0;
		m_verticalChartsScroll.bottomMargin = m_maxSlideUpContainerHeight;
		// Scroll height is the space from the container top down to the docked timeline; for
		// example 1800-1200-100-50 gives 450, which is three 150-pixel charts.
		m_verticalChartsScroll.height = m_analysis.getBottom() - m_slideUpContainerParams.topMargin - m_timelineHeight - m_timeIndicatorHeight;

		m_chartVScroll.setLayoutParams(m_verticalChartsScroll);
	}

	protected void collapsedSlideUpContainer() {
		// Puts the handle flush with the analysis bottom and pushes the indicator and timeline
		// just below it, out of view.
		m_handleParams.topMargin = m_analysis.getBottom() - m_handleHeight;
		m_handleParams.bottomMargin = m_handleParams.topMargin + m_handleHeight;
		m_handle.setLayoutParams(m_handleParams);

		moveTimeIndicator(m_analysis.getBottom(), m_analysis.getBottom() + m_timeIndicatorHeight);
		moveTimeLine(m_analysis.getBottom(), m_analysis.getBottom() + m_timelineHeight);

		// The map gets everything between the top bar and the collapsed handle.
		m_mapFrag.setVisibleMapArea(m_analysis.getBottom() - m_topBar.getHeight() - m_handleHeight);
	}

	@Override
	public void onUpdatePosition(int trackPointIndex) {
		// not needed
	}

	@Override
	public void onTimelineChanged(ChartView.E_ChartType selectedChart, int trackPointIndex, long timeMs, float screenPerc) {
		// The marker animates except on the first update after a track switch; the time indicator
		// shows the time at its screen fraction.
		m_mapFrag.setPosMarker(trackPointIndex, !m_newTrackStart);
		m_timeIndicator.setData(timeMs, screenPerc);
		// only the first update after a new track was selected keeps the marker unanimated
		m_newTrackStart = false;
	}

	@Override
	public void onRangeChanged(int selectedSide, int index0, int index1) {
		// The map draws range markers at the two track point indices; the changed side is not
		// used.
		m_mapFrag.drawRangeMarkers(index0, index1);
	}

	@Override
	public void onChartPositionChanged(float screenPositionX, int trackPointsVisible) {
		// The slider position is the chart offset over the scrollable point count; for example
		// 1000 points with 200 visible and offset 400 give 0.5. An offset of zero or less leaves
		// the slider where it is.
		if (screenPositionX > 0)
			m_slider.updateSliderXPosition(screenPositionX / (float) (DataPool.getCurrentTrackPoints().size() - trackPointsVisible));
	}

	@Override
	public void onSliderChanged(float trackPointPercentage) {
		// The slider fraction is passed back to the chart as its scroll offset, closing the
		// chart-slider loop.
		m_chartView.setScrollOffset(trackPointPercentage);
	}

	@Override
	public void onChartTapped(ChartView.E_ChartType selectedChart) {
		// The map colours the route by the tapped chart type.
		m_mapFrag.setRouteType(selectedChart);

		// All six labels are cleared first so exactly one ends up selected for a known type, or
		// none for any other.
		m_chartLabelSpeed.deselectChart();
		m_chartLabelRevolutions.deselectChart();
		m_chartLabelLongAcceleration.deselectChart();
		m_chartLabelLateralAcceleration.deselectChart();
		m_chartLabelPedal.deselectChart();
		m_chartLabelBraking.deselectChart();

		switch (selectedChart) {
		case Speed:
			m_chartLabelSpeed.selectChart();
			break;
		case Revolutions:
			m_chartLabelRevolutions.selectChart();
			break;
		case LongAcceleration:
			m_chartLabelLongAcceleration.selectChart();
			break;
		case LateralAcceleration:
			m_chartLabelLateralAcceleration.selectChart();
			break;
		case GasPedal:
			m_chartLabelPedal.selectChart();
			break;
		case Braking:
			m_chartLabelBraking.selectChart();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			// checkTrackName returns null for a rejected name, which restores the stored name and
			// shows a toast; an accepted name is trimmed, saved through the track manager and the
			// keyboard hidden.
			String newName = Utils.checkTrackName(m_trackEditText.getText().toString());
			if (newName != null) {
				DataPool.getCurrentTrack().setTrackName(newName.trim());
				m_trackManager.updateTrackName(DataPool.getCurrentTrack());
				Utils.hideKeyboard(m_inputMethodService, m_trackEditText);
			} else {
				Toast.makeText(MainActivity.getInstance(), R.string.empty_filename, Toast.LENGTH_SHORT).show();
				m_trackEditText.setText(DataPool.getCurrentTrack().getTrackName());

				Utils.hideKeyboard(m_inputMethodService, m_trackEditText);
			}
		}
		// Returning false lets the editor carry on with its default handling of the action.
		return false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The portrait analysis area is hidden in landscape and shown again in portrait before the
		// base class handles the change.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			m_analysis.setVisibility(View.INVISIBLE);
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			m_analysis.setVisibility(View.VISIBLE);
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onPause() {
		// Hides the keyboard so it does not outlive the screen.
		Utils.hideKeyboard(m_inputMethodService, m_trackEditText);
		super.onPause();
	}
}
