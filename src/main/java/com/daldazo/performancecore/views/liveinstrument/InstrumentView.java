package com.daldazo.performancecore.views.liveinstrument;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import com.daldazo.performancecore.Helper.BitmapLoaderTask;
import com.daldazo.performancecore.MainActivity;
import com.daldazo.performancecore.R;
import com.daldazo.performancecore.tracks.TrackPoint;

/**
 * View containing an instrument used to display current car values, both live
 * and recorded.
 */
public class InstrumentView extends View {
	protected static final String TAG = InstrumentView.class.getSimpleName();

	/** The instrument on which all values are drawn */
	private LiveInstrumentCore m_core;

	/** The background bitmap of the instrument overlay */
	private Bitmap m_backgroundBmp;

	/** Values used to draw the view. */
	private Matrix m_matrix;

	/*
	 * The view is resized to respect the a correct width-height ration even for
	 * portrait orientation, the size of the square width or height where to
	 * draw will be the minimum between the two parameters.
	 */
	private int m_squareSize;

	public InstrumentView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// In the layout editor setUp is skipped, so m_core is created only when the view runs on a
		// device.
		if (!isInEditMode()) {
			setUp();
		}
	}

	public InstrumentView(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (!isInEditMode()) {
			setUp();
		}
	}

	public InstrumentView(Context context) {
		super(context);

		if (!isInEditMode()) {
			setUp();
		}
	}

	/**
	 * Pushes every value of one track point into the core, then clears the animation flag so the
	 * next onDraw frames animate toward the new values. The labels are redrawn first, so the speed
	 * unit label follows the current unit.
	 */
	public void setValues(TrackPoint trackPoint) {
		m_core.setMode(LiveInstrumentCore.EStates.RECORDING);
		m_core.setRevolutionValue((float) trackPoint.getEngineSpeed());
		m_core.setSpeedValue((float) trackPoint.getVehicleSpeed());
		m_core.setAccelLongValue(
				(float) trackPoint.getLongAccelerationNegative(),
				(float) trackPoint.getLongAccelerationPositive());
		m_core.setAccelLateralValue(
				(float) trackPoint.getLateralAccelerationNegative(),
				(float) trackPoint.getLateralAccelerationPositive());
		m_core.setBrakingValue((float) trackPoint.getBreakingActuation());
		m_core.setGasPedalValue((float) trackPoint.getPedalForce());

		m_core.setAnimationFinished(false);
		invalidate();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		if (!isInEditMode() && changed) {
			final int width = getWidth();
			final int height = getHeight();

			// Tag "0" loads its background only in landscape, and any other tag only in portrait;
			// in the other orientation m_backgroundBmp stays null and onDraw draws nothing.
			final int smallLength = Math.min(width, height);

			// Global matrix for drawing
			m_matrix = processMatrix(smallLength, 670);

			// Loading main background bitmap
			if (getTag().equals("0")) {
				if (MainActivity.getInstance().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {					
					lazyLoadingBackgrounds(getContext());
				}
			} else {
				if (MainActivity.getInstance().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {					
					lazyLoadingBackgrounds(getContext());
				}
			}
		}
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec,
			final int heightMeasureSpec) {
		final int width = MeasureSpec.getSize(widthMeasureSpec);
		final int height = MeasureSpec.getSize(heightMeasureSpec);

		final int smallLength = Math.min(width, height);
		// lazyLoadingBackgrounds reads this as the decode size, so it relies on onMeasure running
		// before onLayout.
		m_squareSize = smallLength;

		// The measure mode is ignored; the view is always a square whose side is the smaller
		// offered side.
		setMeasuredDimension(smallLength, smallLength);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Until the loader callback sets the background, nothing is drawn, and invalidate keeps
		// polling every frame.
		if (m_backgroundBmp == null) {
			invalidate();
			return;
		}

		// Clear view
		canvas.drawColor(getResources().getColor(R.color.transparent));

		// Drawing background
		if (m_backgroundBmp != null) {
			canvas.drawBitmap(m_backgroundBmp, 0, 0, null);
		}

		// Transform canvas to fit instrument size and draw instrument
		canvas.save();
		canvas.concat(m_matrix);
		m_core.renderOverlay(canvas);
		canvas.restore();

		// onDraw invalidates on every pass, so the view keeps redrawing even after the animation
		// has finished.
		invalidate();

		if (!m_core.isAnimationFinished()) {
			m_core.animate();
			invalidate();
		}
	}

	/**
	 * Helper method to resize correctly instrument drawing.
	 */
	private Matrix processMatrix(final int viewSide, final int instrumentSide) {
		// scaleX and scaleY are always equal; for example, a 335 px side over a 670-unit
		// instrument gives a scale of 0.5.
		final float scaleX = ((float) viewSide) / instrumentSide;
		final float scaleY = ((float) viewSide) / instrumentSide;
		final float scale = Math.min(scaleX, scaleY);

		final Matrix matrix = new Matrix();

		matrix.postScale(scale, scale);
		return matrix;
	}

	private void lazyLoadingBackgrounds(Context context) {
		// This is the decode target size. It is 0 if the view has not yet been measured.
		final int size = m_squareSize;

		if (getTag().equals("0")) {
			m_backgroundBmp = MainActivity.getInstance().getBitmapCache()
					.getBitmapFromMemCache(
							Integer.toString(R.drawable.graphic_instrument_bg_2));
			if (m_backgroundBmp == null) {
				new BitmapLoaderTask(context,
						new BitmapLoaderTask.IBitmapWorkerCallback() {
							@Override
							public void onFinished(Bitmap resBmp) {
								MainActivity
										.getInstance()
										.getBitmapCache()
										.addBitmapToMemoryCache(
												Integer.toString(R.drawable.graphic_instrument_bg_2),
												resBmp);
								// This runs when the loader finishes; onDraw picks the bitmap up
								// on its next polled frame.
								m_backgroundBmp = resBmp;
							}
						}, size, size).execute(R.drawable.graphic_instrument_bg_2);
			}
		} else {
			m_backgroundBmp = MainActivity.getInstance().getBitmapCache()
					.getBitmapFromMemCache(
							Integer.toString(R.drawable.graphic_instrument_bg2));
			if (m_backgroundBmp == null) {
				new BitmapLoaderTask(context,
						new BitmapLoaderTask.IBitmapWorkerCallback() {
							@Override
							public void onFinished(Bitmap resBmp) {
								MainActivity
										.getInstance()
										.getBitmapCache()
										.addBitmapToMemoryCache(
												Integer.toString(R.drawable.graphic_instrument_bg2),
												resBmp);
								m_backgroundBmp = resBmp;
							}
						}, size, size).execute(R.drawable.graphic_instrument_bg2);
			}
			// Tags other than "0" also load the lateral wedge bitmaps, which are static and shared
			// with LiveInstrumentView.
			LiveInstrumentView.LoadLateralBitmaps(getContext());
		}
	}

	protected void setUp() {
		m_core = new LiveInstrumentCore(getContext());
		m_core.m_alpha = 0;
		m_core.setMode(LiveInstrumentCore.EStates.RECORDING);
	}
}
