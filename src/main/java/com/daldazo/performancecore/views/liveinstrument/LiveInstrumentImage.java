/*
 * Builds a still image of the mini instrument for one track point. The instrument drawable is
 * copied onto a new ARGB bitmap, one gradient wedge is prepared, and six of the point's values are
 * each drawn as a copy of that wedge, scaled and faded by their fraction of a maximum and rotated
 * into a slot. createSectors must run before renderSector, because it sets the paint, matrix,
 * rectangles and wedge bitmap that every sector draw reuses.
 */
package com.daldazo.performancecore.views.liveinstrument;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.daldazo.performancecore.Helper.Utils;
import com.daldazo.performancecore.R;
import com.daldazo.performancecore.tracks.TrackPoint;

public class LiveInstrumentImage {

	protected static final String TAG = LiveInstrumentImage.class
			.getSimpleName();

	// Alpha-value range for live-instrument-sectors
	protected static final int LIFE_INSTRUMENT_SECTOR_ALPHA_MIN = 80;
	protected static final int LIFE_INSTRUMENT_SECTOR_ALPHA_MAX = 255;

	protected final Context context;
	protected Paint paint;
	/**
	 * Offset of the sector area inside the instrument bitmap, set by createSectors; the top is
	 * raised 17 pixels above centre.
	 */
	protected float paddingLeft, paddingTop;

	protected RectF sectorRect;
	protected RectF scaledRect;
	protected Matrix scaleMatrix;

	protected Bitmap sectorBitmap;

	/**
	 * Side length in pixels and alpha of the last drawn sector; each drawing call to renderSector
	 * overwrites both.
	 */
	protected int backgroundAmplitude = 100;
	protected int backgroundAlpha = LIFE_INSTRUMENT_SECTOR_ALPHA_MAX;

	public LiveInstrumentImage(Context context) {
		this.context = context;
	}

	public Bitmap createLiveInstrumentImage(TrackPoint t){

		Bitmap instrumentBitmap = null;

		instrumentBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.graphic_mini_instrument);
		Bitmap updateBitmap = Bitmap.createBitmap(instrumentBitmap.getWidth(), instrumentBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(updateBitmap);
		Paint paint = new Paint();

		// The width is passed for both sides, so the sector area is square even if the drawable is
		// not.
		createSectors(instrumentBitmap.getWidth(), instrumentBitmap.getWidth());
		canvas.drawBitmap(instrumentBitmap, 0, 0, paint);

		float data;

		// Rendering
		// Data of data types is prepared and rendered
		float minGForce = (float) t.getLongAccelerationNegative() * -1f;
		// The negative longitudinal acceleration is sign-flipped above, so a negative reading
		// grows the sector: -2 gives 2, half of the maximum of 4.
		float maxGForce = 4f;
		data = Utils.setToMaxMinRange(minGForce, maxGForce);
		renderSector(canvas, LiveInstrumentCore.LIFE_INSTRUMENT_DATA_TYPES.GFORCE_NEG.ordinal(), data,
				maxGForce);

		// Engine speed is scaled by 0.01 against a maximum of 40, so 2000 gives 20 and a half-size
		// sector, while 4000 or more fills it.
		float minRpm = (float) (t.getEngineSpeed() * 0.01f);
		float maxRpm = 40f;
		data = Utils.setToMaxMinRange(minRpm, maxRpm);
		renderSector(canvas, LiveInstrumentCore.LIFE_INSTRUMENT_DATA_TYPES.RPM.ordinal(), data,
				maxRpm);

		float minBreakActuation = (float) t.getBreakingActuation();
		float maxBreakActuation = 75f;
		data = Utils.setToMaxMinRange(minBreakActuation, maxBreakActuation);
		renderSector(canvas, LiveInstrumentCore.LIFE_INSTRUMENT_DATA_TYPES.BREAKING.ordinal(), data,
				maxBreakActuation);

		float minGForcePos = (float) t.getLongAccelerationPositive(); 
		float maxGForcePos = 4f;
		data = Utils.setToMaxMinRange(minGForcePos, maxGForcePos);
		renderSector(canvas, LiveInstrumentCore.LIFE_INSTRUMENT_DATA_TYPES.GFORCE_POS.ordinal(), data,
				maxGForcePos);

		// Pedal force is multiplied by 100 against a maximum of 100, so a reading of 1 fills the
		// sector.
		float minPedalForce = (float) (t.getPedalForce() * 100.0);
		float maxPedalForce = 100f;
		data = Utils.setToMaxMinRange(minPedalForce, maxPedalForce);
		renderSector(canvas, LiveInstrumentCore.LIFE_INSTRUMENT_DATA_TYPES.GAS_PEDAL.ordinal(), data,
				maxPedalForce);

		float minSpeed = (float) t.getVehicleSpeed();
		float maxSpeed = 130f;
		data = Utils.setToMaxMinRange(minSpeed, maxSpeed);
		renderSector(canvas, LiveInstrumentCore.LIFE_INSTRUMENT_DATA_TYPES.SPEED.ordinal(), data,
				maxSpeed);

		return updateBitmap;
	}
	
	protected void createSectors(final int width, final int height) {
		// sectors size
		final float factor = 0.69f;
		sectorRect = new RectF(0, 0, width * factor, height * factor);

		sectorBitmap = Bitmap.createBitmap((int) sectorRect.width(),
				(int) sectorRect.height(), Bitmap.Config.ARGB_8888);

		paint = new Paint();
		paint.setFilterBitmap(true);

		scaleMatrix = new Matrix();
		scaledRect = new RectF();

		// For a 200-pixel instrument the 138-pixel sector area gets padding of 31 on the left and
		// 14 on top (31 minus 17).
		paddingLeft = (width - sectorRect.width()) / 2f;
		paddingTop = (height - sectorRect.height()) / 2f - 17f;

		int colorGradientStart = context.getResources().getColor(
				R.color.li_record_start);
		int colorGradientEnd = context.getResources().getColor(
				R.color.li_record_end);

		Canvas tmpCanvas = new Canvas(sectorBitmap);

		// Drawing sector
		RectF rect = new RectF(0, 0, (float) sectorRect.width(),
				(float) sectorRect.height());
		// Canvas angles grow clockwise from three o'clock, so the wedge spans -120 to -60 degrees
		// and points straight up.
		int startAngle = -120; // position
								// of
								// left
								// sector
								// edge
								// in
								// degrees
		int sweepAngle = 60; // start-angle
							// + gap =
							// position
							// of right
							// sector
							// edge

		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);

		// use program highlight colors for sector gradient
		paint.setShader(new RadialGradient((float) sectorRect.width() / 2f,
				(float) sectorRect.height() / 2f,
				(float) sectorRect.width() / 2f, colorGradientStart,
				colorGradientEnd, Shader.TileMode.MIRROR));

		tmpCanvas.drawArc(rect, startAngle, sweepAngle, true, paint);

		tmpCanvas.setBitmap(sectorBitmap);
	}

	protected void renderSector(final Canvas canvas, final int sectorSegment,
			final float value, final float maxValue) {
		float valuePercentage;

		// Values at or above the maximum give a full sector; a fraction of zero or below returns
		// without drawing.
		if (value < maxValue) {
			valuePercentage = (value / maxValue);
		} else {
			valuePercentage = 1f;
		}

		if (valuePercentage <= 0) {
			return;
		}

		backgroundAmplitude = Math.round(sectorRect.width()
				* valuePercentage);
		// Alpha rises linearly from 80 to 255 with the fraction: at 0.5 it is round(80 + 87.5) =
		// 168.
		backgroundAlpha = Math
				.round(LIFE_INSTRUMENT_SECTOR_ALPHA_MIN
						+ valuePercentage
						* (LIFE_INSTRUMENT_SECTOR_ALPHA_MAX - LIFE_INSTRUMENT_SECTOR_ALPHA_MIN));
		paint.setAlpha(backgroundAlpha);

		// reset the paramter fields to the original values
		scaleMatrix.reset();

		// The square of side backgroundAmplitude is centred in the sector area, so smaller values
		// shrink the wedge toward the middle.
		int top = (int) (paddingTop + (sectorRect.height() - backgroundAmplitude)
				/ 2f);
		int left = (int) (paddingLeft + (sectorRect.width() - backgroundAmplitude)
				/ 2f);
		int right = left + backgroundAmplitude;
		int bottom = top + backgroundAmplitude;

		scaledRect.set(left, top, right, bottom);

		scaleMatrix.setRectToRect(sectorRect, scaledRect,
				Matrix.ScaleToFit.CENTER);
		// Each sector turns by its data-type ordinal times 60 degrees about the square's centre:
		// ordinal 2 sits 120 degrees clockwise of the upward wedge.
		scaleMatrix.postRotate(sectorSegment
				* 60,
				scaledRect.centerX(), scaledRect.centerY());

		canvas.drawBitmap(sectorBitmap, scaleMatrix, paint);
	}

}
