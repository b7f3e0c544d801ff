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

/**
 * View containing an instrument used to display current car values, both during
 * live connection, either in OFFLINE mode during a simple recording.
 */
public class LiveInstrumentView extends View {
	
	protected static final String TAG = LiveInstrumentView.class.getSimpleName();

	/** States for the views. It can be in DISCONNECTED, CONNECTED, RECORDING */
	public static enum EStates {
		/**
		 * Each state maps one-to-one onto LiveInstrumentCore.EStates in setState.
		 */
		DISCONNECTED, CONNECTED, RECORDING
	}

	/** The instrument on which all values are drawn */
	protected LiveInstrumentCore m_core;

	/** The background and reflection bitmaps of the LiveInstrument */
	protected Bitmap m_backgroundBmp, m_reflectionBmp;

	/** Bitmaps of the disconnected wedges. */
	public static Bitmap m_offlineBmp = null;
	/**
	 * These bitmaps are static and shared by all instances; InstrumentView also fills the lateral
	 * pair through LoadLateralBitmaps.
	 */
	public static Bitmap m_offlineBmp2 = null;
	public static Bitmap m_offlineBmpLateral = null;
	public static Bitmap m_offlineBmpLateral2 = null;

	/** The current state of the view, either DISCONNECTED, CONNECTED, RECORDING */
	protected EStates m_state = EStates.DISCONNECTED;

	/** Values used to draw the view. */
	protected Matrix m_matrix;

	/**
	 * Set after a layout pass in portrait, so that later layouts retry loading even when the size
	 * has not changed.
	 */
	protected boolean m_retry = false;

	/*
	 * The view is resized to respect the a correct width-height ration even for
	 * portrait orientation, the size of the square width or height where to
	 * draw will be the minimum between the two parameters.
	 */
	private int m_squareSize = 0;

	/*
	 * Constructor's method.
	 */
	public LiveInstrumentView(Context context) {
		super(context);

		setUp();
	}

	public LiveInstrumentView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		setUp();
	}

	public LiveInstrumentView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);

		setUp();
	}

	/**
	 * Change current state of the view.
	 * 
	 * @param state
	 *            The new state.
	 */
	public void setState(EStates state) {
		// Switching on a null state throws a NullPointerException before m_state is assigned.
		switch (state) {
		case DISCONNECTED:
			m_core.setMode(LiveInstrumentCore.EStates.DISCONNECTED);
			break;
		case CONNECTED:
			m_core.setMode(LiveInstrumentCore.EStates.CONNECTED);
			break;
		case RECORDING:
			m_core.setMode(LiveInstrumentCore.EStates.RECORDING);
			break;
		}

		m_state = state;
	}

	/**
	 * Change master-needle value for miniature revolution.
	 */
	public void setRevolutionValue(float value) {
		m_core.setRevolutionValue(value);
	}

	/**
	 * Change master-needle value for miniature speed.
	 */
	public void setSpeedValue(float speed) {
		m_core.setSpeedValue(speed);
	}

	/**
	 * Change master-needle value for miniature live-acceleration, in X-direction 
	 * (the direction in which the vehicle is moving).
	 */
	public void setLongAccelValue(float valueNegative, float valuePositive) {
		m_core.setAccelLongValue(valueNegative, valuePositive);
	}

	/**
	 * Change master-needle value for miniature live-acceleration, in Y-direction
	 * (the lateral direction).
	 */
	public void setLateralAccelValue(float valueNegative, float valuePositive) {
		m_core.setAccelLateralValue(valueNegative, valuePositive);
	}

	/**
	 * Set breaking value.
	 */
	public void setBrakingValue(float value) {
		m_core.setBrakingValue(value);
	}

	/**
	 * Set gas pedal value.
	 */
	public void setGasPedalValue(float value) {
		m_core.setGasPedalValue(value);
	}

	/*
	 * Helper method containing all the intialization of the view.
	 */
	protected void setUp() {
		// Alpha is 255 here, while InstrumentView sets 0; the view starts out DISCONNECTED.
		m_core = new LiveInstrumentCore(MainActivity.getInstance());
		m_core.m_alpha = 255;
		setState(EStates.DISCONNECTED);
	}

	/**
	 * Helper method to resize correctly instrument drawing.
	 */
	protected Matrix processMatrix(final int viewSide, final int instrumentSide) {
		final float scaleX = ((float) viewSide) / instrumentSide;
		final float scaleY = ((float) viewSide) / instrumentSide;
		final float scale = Math.min(scaleX, scaleY);

		final Matrix matrix = new Matrix();

		matrix.postScale(scale, scale);
		return matrix;
	}

	/**
	 * Lazy loading of backgrounds.
	 * @param context
	 */
	protected void lazyLoadingBackgrounds(Context context) {

		// Each bitmap is looked up in the shared cache by its resource id as a string, and a
		// loader starts only on a cache miss. The size is 0 before the first measure.
		final int size = m_squareSize;
		// Loading main background bitmap

		m_backgroundBmp = MainActivity.getInstance().getBitmapCache()
				.getBitmapFromMemCache(
						Integer.toString(R.drawable.graphic_instrument_bg));
		m_reflectionBmp = MainActivity
				.getInstance()
				.getBitmapCache()
				.getBitmapFromMemCache(
						Integer.toString(R.drawable.graphic_instrument_reflection));
		m_offlineBmp = MainActivity.getInstance().getBitmapCache()
				.getBitmapFromMemCache(
						Integer.toString(R.drawable.graphic_dropshadow_wedge));
		m_offlineBmp2 = MainActivity
				.getInstance()
				.getBitmapCache()
				.getBitmapFromMemCache(
						Integer.toString(R.drawable.graphic_dropshadow_wedge_i));

		// Loader callbacks assign the fields later; onDraw shows nothing until the background
		// arrives.
		if (m_backgroundBmp == null) {
			new BitmapLoaderTask(context,
					new BitmapLoaderTask.IBitmapWorkerCallback() {
						@Override
						public void onFinished(Bitmap resBmp) {
							MainActivity
									.getInstance()
									.getBitmapCache()
									.addBitmapToMemoryCache(
											Integer.toString(R.drawable.graphic_instrument_bg),
											resBmp);
							m_backgroundBmp = resBmp;

						}
					}, size, size).execute(R.drawable.graphic_instrument_bg);
		}

		if (m_reflectionBmp == null) {
			new BitmapLoaderTask(context,
					new BitmapLoaderTask.IBitmapWorkerCallback() {
						@Override
						public void onFinished(Bitmap resBmp) {
							MainActivity
									.getInstance()
									.getBitmapCache()
									.addBitmapToMemoryCache(
											Integer.toString(R.drawable.graphic_instrument_reflection),
											resBmp);
							m_reflectionBmp = resBmp;

						}
					}, size, size)
					.execute(R.drawable.graphic_instrument_reflection);
		}

		// The wedge bitmaps are decoded at a fixed 408x20, whatever the view size.
		if (m_offlineBmp == null) {
			new BitmapLoaderTask(context,
					new BitmapLoaderTask.IBitmapWorkerCallback() {
						@Override
						public void onFinished(Bitmap resBmp) {
							MainActivity
									.getInstance()
									.getBitmapCache()
									.addBitmapToMemoryCache(
											Integer.toString(R.drawable.graphic_dropshadow_wedge),
											resBmp);
							m_offlineBmp = resBmp;

						}
					}, 408, 20).execute(R.drawable.graphic_dropshadow_wedge);
		}

		if (m_offlineBmp2 == null) {
			new BitmapLoaderTask(context,
					new BitmapLoaderTask.IBitmapWorkerCallback() {
						@Override
						public void onFinished(Bitmap resBmp) {
							MainActivity
									.getInstance()
									.getBitmapCache()
									.addBitmapToMemoryCache(
											Integer.toString(R.drawable.graphic_dropshadow_wedge_i),
											resBmp);
							m_offlineBmp2 = resBmp;

						}
					}, 408, 20)
					.execute(R.drawable.graphic_dropshadow_wedge_i);
		}
		
		LoadLateralBitmaps(context);

	}
	
	/**
	 * Static so that InstrumentView can share it. The check uses only the static fields, not the
	 * cache, so each bitmap loads once until its field is null again. Decoded at 336x336.
	 */
	public static void LoadLateralBitmaps(Context context){
		
		if (m_offlineBmpLateral == null) {
			new BitmapLoaderTask(context,
					new BitmapLoaderTask.IBitmapWorkerCallback() {
						@Override
						public void onFinished(Bitmap resBmp) {
							MainActivity
									.getInstance()
									.getBitmapCache()
									.addBitmapToMemoryCache(
											Integer.toString(R.drawable.graphic_quer_full_outer),
											resBmp);
							m_offlineBmpLateral = resBmp;

						}
					}, 336, 336).execute(R.drawable.graphic_quer_full_outer);
		}

		if (m_offlineBmpLateral2 == null) {
			new BitmapLoaderTask(context,
					new BitmapLoaderTask.IBitmapWorkerCallback() {
						@Override
						public void onFinished(Bitmap resBmp) {
							MainActivity
									.getInstance()
									.getBitmapCache()
									.addBitmapToMemoryCache(
											Integer.toString(R.drawable.graphic_quer_full_inner),
											resBmp);
							m_offlineBmpLateral2 = resBmp;

						}
					}, 336, 336).execute(R.drawable.graphic_quer_full_inner);
		}

	}

	/* Overridden methods to correctly render and animate the view. */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// m_retry forces another load attempt on layouts without a size change, after an earlier
		// pass in portrait.
		if (!isInEditMode() && (changed || m_retry)) {
			final int width = getWidth();
			final int height = getHeight();

			final int smallLength = Math.min(width, height);

			// Global matrix for drawing
			m_matrix = processMatrix(smallLength, 670);

			// Backgrounds load only in landscape; a portrait pass leaves them unloaded and arms
			// m_retry.
			if (MainActivity.getInstance().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				lazyLoadingBackgrounds(getContext());
				m_retry = false;
			} else {
				m_retry = true;
			}
		}
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec,
			final int heightMeasureSpec) {
		final int width = MeasureSpec.getSize(widthMeasureSpec);
		final int height = MeasureSpec.getSize(heightMeasureSpec);

		final int smallLength = Math.min(width, height);
		m_squareSize = smallLength;

		setMeasuredDimension(smallLength, smallLength);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// onDraw always ends by invalidating, so the view redraws every frame and picks up bitmaps
		// as their loaders finish.
		super.onDraw(canvas);

		// Clear view
		canvas.drawColor(getResources().getColor(R.color.transparent));

		// Drawing background
		if (m_backgroundBmp != null) {
			canvas.drawBitmap(m_backgroundBmp, 0, 0, null);

			// When DISCONNECTED only the background is drawn; the overlay and reflection appear
			// only when CONNECTED or RECORDING.
			if (m_state != EStates.DISCONNECTED) {	// Draws instrument

				// Transform canvas to fit instrument size and draw instrument
				canvas.save();
				canvas.concat(m_matrix);
				m_core.renderOverlay(canvas);
				canvas.restore();

				// Drawing reflection
				if (m_reflectionBmp != null) {
					// The reflection is drawn after the overlay, on top of it and unscaled at 0,0.
					canvas.drawBitmap(m_reflectionBmp, 0, 0, null);
				}
			}
		}

		// Drawing.
		invalidate();
	}
}
