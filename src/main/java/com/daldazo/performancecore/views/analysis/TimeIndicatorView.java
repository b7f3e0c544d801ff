/*
 * Draws a duration as a bold number followed by a lighter unit label, offset along the display by
 * a given fraction. setData formats the text, measures it with the paints built in init and picks
 * the offset, and onDraw then paints both strings at that offset. The first changed layout seeds a
 * one-second value, and edit mode skips both the paints and the seed.
 */
package com.daldazo.performancecore.views.analysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.daldazo.performancecore.DataPool;
import com.daldazo.performancecore.Helper.Utils;
import com.daldazo.performancecore.R;

public class TimeIndicatorView extends View {

    protected static final String TAG = "MarkerTime";
    public static final String PRO_SCREEN_LIGHT = "fonts/VWText-Regular.otf";
    public static final String PRO_SCREEN_BOLD = "fonts/VWText-Bold.otf";

    protected Paint valuePaint;
    protected Paint dimensionPaint;
    protected String value;
    protected String timeUnit;
    protected float textTop;
    protected float positionX;
    protected float valueWidth;
    /**
     * Cleared after the first changed layout so the seed in onLayout runs once.
     */
    boolean init = true;
    /**
     * Chooses whether setData measures against the display length or height; setLandscape does not
     * redraw, so a change only takes effect on the next setData call.
     */
    protected boolean m_landscape = true;

    public TimeIndicatorView(Context context) {
        super(context);
        if (!isInEditMode()) {
            init();
        }
    }

    public TimeIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init();
        }
    }

    public TimeIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            init();
        }
    }

    public void setLandscape(boolean landscape){
        m_landscape = landscape;
    }

    public void setData(long durationInMillis, float percentage) {

        int hours = Utils.toHours(durationInMillis);
        int minutes = Utils.toMinutes(durationInMillis);

        // The largest nonzero unit picks the format; the hour and minute forms end with a space to
        // separate the unit label, the seconds form does not.
        if (hours > 0) {
            int seconds = Utils.toSeconds(durationInMillis);
            value = Integer.toString(hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds) + " ";
            timeUnit = "h";
        } else if (minutes > 0) {
            int seconds = Utils.toSeconds(durationInMillis);
            value = Integer.toString(minutes) + ":" + String.format("%02d", seconds) + " ";
            timeUnit = "min";
        } else {
            value = Integer.toString(Utils.toSeconds(durationInMillis));
            timeUnit = "sec";
        }

        valueWidth = valuePaint.measureText(value);
        float timeWidth = dimensionPaint.measureText(timeUnit);
        // Example: a length of 1000 px and percentage 0.5 give 500; with a 60 px value and a 20 px
        // unit the total is 580, which fits, so positionX becomes 500.
        float newPosition = (m_landscape ? DataPool.getDisplayLength() : DataPool.getDisplayHeight()) * percentage;

        // Text that would run past the edge leaves positionX at its previous value, which is 0
        // before any fit; for example 0.95 of 1000 plus 80 px of text gives 1030 and fails.
        if (valueWidth + newPosition + timeWidth <= (m_landscape ? DataPool.getDisplayLength() : DataPool.getDisplayHeight()))
            positionX = newPosition;

        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (!isInEditMode()) {
            if (changed && init) {
                setData(1000, 0);
                init = false;
            }
        }
    }

    protected void init() {

        int textSize = Utils.dpToPx(getContext(), 12);
        textTop = Utils.dpToPx(getContext(), 15);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), PRO_SCREEN_BOLD);

        valuePaint = new Paint();
        valuePaint.setTypeface(typeface);
        valuePaint.setTextSize(textSize);
        valuePaint.setAntiAlias(true);
        valuePaint.setColor(getResources().getColor(R.color.white));

        typeface = Typeface.createFromAsset(getContext().getAssets(), PRO_SCREEN_LIGHT);

        // Copies the size and anti-aliasing of valuePaint, so valuePaint must be fully set up
        // first; only the typeface and color differ.
        dimensionPaint = new Paint(valuePaint);
        dimensionPaint.setTypeface(typeface);
        dimensionPaint.setColor(getResources().getColor(R.color.grey));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Both strings are null until setData runs; the unit starts where the value's measured
        // width ends, and both use textTop as the baseline.
        if (value != null && timeUnit != null) {
            canvas.drawText(value, positionX, textTop, valuePaint);
            canvas.drawText(timeUnit, positionX + valueWidth, textTop, dimensionPaint);
        }
    }
}
