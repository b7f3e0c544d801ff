package com.daldazo.performancecore.views.analysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.daldazo.performancecore.Helper.CQLog;
import com.daldazo.performancecore.Helper.Utils;
import com.daldazo.performancecore.R;

/**
 * Scroll bar to adjust visible range of timeline.
 *
 */
public class SliderView extends View {

    protected static final String TAG = SliderView.class.getSimpleName();

    /** Max slider width in pixels. */
    protected float m_maxSliderWidth;

    /** Min slider width in pixels. */
    protected int m_minSliderWidth;

    /** Given timerange. */
    protected long m_totalDurationMs;

    /** Slider of image. */
    protected BitmapDrawable m_sliderDrawable;

    /** Internal slider drawing rectangle. */
    protected RectF m_sliderRect;

    /** Internal touch point. */
    protected PointF m_touchPoint;

    /** If true, slider has been touched by user. */
    protected boolean m_sliderTouched;

    /** Touch offset on recognizing touch event on X axis on slider. */
    protected float m_sliderTouchOffsetX;

    /** Minimum slider width in dp. */
    protected final int MIN_SLIDER_WIDTH_DP = 118;

    /** Listener class instance. */
    protected ISliderListener m_listener;

    public SliderView(Context t_context) {
        super(t_context);

        m_sliderRect = new RectF();
        m_listener = null;
    }

    public SliderView(Context t_context, AttributeSet t_attrs) {
        super(t_context, t_attrs);

        m_sliderRect = new RectF();
        m_listener = null;
    }

    public SliderView(Context t_context, AttributeSet t_attrs, int t_defStyle) {
        super(t_context, t_attrs, t_defStyle);

        m_sliderRect = new RectF();
        m_listener = null;
    }

    public void setup(long t_totalDurationMs, long t_visibleDurationMs) {
        // Touch point declaration.
        m_touchPoint = new PointF();
        // The slider is never narrower than 118 dp, however short the visible range.
        m_minSliderWidth = Utils.dpToPx(getContext(), MIN_SLIDER_WIDTH_DP);

        // Max slider width.
        m_maxSliderWidth = getWidth();

        // Set total duration.
        m_totalDurationMs = t_totalDurationMs;

        // Slider width is calculated.
        float l_percentage = (float) t_visibleDurationMs / (float) t_totalDurationMs;
        // Width is proportional to the visible share. Example: 150000 of 600000 ms on a 1080 px
        // view gives 270 px, which is then clamped to at least the minimum width and at most the
        // view width. getWidth and getMeasuredHeight are only meaningful after layout, so setup
        // has to run after it.
        float l_sliderWidth = l_percentage * getWidth();

        // Slider graphic resource
        m_sliderDrawable = (BitmapDrawable)getResources().getDrawable(R.drawable.graphic_slider);

        // Set slider to minimum scaling.
        l_sliderWidth = (l_sliderWidth >= m_minSliderWidth ? l_sliderWidth : m_minSliderWidth);

        // Scaled slider width, must be smaller then maximum slider width.
        l_sliderWidth = (l_sliderWidth <= m_maxSliderWidth ? l_sliderWidth : m_maxSliderWidth);
        m_sliderRect.set(0.0f, 0.0f, l_sliderWidth, getMeasuredHeight());

        // Update slider position based on factor
        updateSliderXPosition(0.0f);
    }

    /**
     * Listener to events from parent class.
     * @param t_listener Slider: Callback listener for parent views.
     */
    public void addListener(ISliderListener t_listener) {
        m_listener = t_listener;
    }

    /**
     * Slider: Update view based on percentage value.
     * @param t_percentage Percentage.
     */
    public void updateSliderXPosition(float t_percentage) {
        // The percentage maps onto the free travel of the left edge. Example: 1080 px width and a
        // 270 px slider leave 810 px, so 0.5 puts the left edge at 405.
        float l_x = (m_maxSliderWidth - m_sliderRect.width()) * t_percentage;
        // Keeps y; only the horizontal position is driven.
        m_touchPoint.set(l_x, m_touchPoint.y);

        // Update slider position.
        updateSliderXPosition();

        // Slider: Draw visible view on screen.
        invalidate();
    }

    /**
     * Slider: Track touch events and send listeners to receivers.
     * @param t_event Event.
     * @return Always true.
     */
    @Override
    public boolean onTouchEvent(MotionEvent t_event) {
        m_touchPoint.set(t_event.getX(), t_event.getY());

        switch (t_event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (m_sliderRect.contains(m_touchPoint.x, m_touchPoint.y)) {
                    // Remembers where on the slider the finger landed, so the slider does not jump
                    // to put its left edge under the finger.
                    m_sliderTouchOffsetX = m_touchPoint.x - m_sliderRect.left;
                    m_sliderTouched = true;
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                m_sliderTouchOffsetX = 0.0f;
                m_sliderTouched = false;

                break;
            case MotionEvent.ACTION_MOVE:
                // When the slider fills the whole width there is nothing to move, and the factor
                // below would divide by zero.
                if ( m_maxSliderWidth != (int)m_sliderRect.right - (int)m_sliderRect.left &&
                     m_sliderTouched == true) {
                    updateSliderXPosition();
                    CQLog.info("t", "qqsq " + m_maxSliderWidth);
                    // The factor runs from 0 at the start to 1 at the end of the free travel.
                    // m_listener is called without a null check, so addListener must have been
                    // called before a drag.
                    m_listener.onSliderChanged(m_sliderRect.left / (m_maxSliderWidth - m_sliderRect.width()));

                    // after recognizing moving slider, draw visible slider on screen.
                    invalidate();
                }

                break;
        }

        // Always true.
        return true;
    }

    /**
     * Draw image resource if the slider doesn't fill the whole width.
     * @param t_canvas The canvas to draw on.
     */
    @Override
    protected void onDraw(Canvas t_canvas) {
        super.onDraw(t_canvas);

        // Draw slider only if its width differs from the maximum width.
        if (m_maxSliderWidth != (int)m_sliderRect.right - (int)m_sliderRect.left) {
            m_sliderDrawable.setBounds((int) m_sliderRect.left, (int) m_sliderRect.top, (int) m_sliderRect.right, (int) m_sliderRect.bottom);

            // Draw on screen.
            m_sliderDrawable.draw(t_canvas);
        }
    }

    /**
     * Slider: Set slider position based on touch position.
     */
    protected void updateSliderXPosition() {
        float l_left = m_touchPoint.x - m_sliderTouchOffsetX;
        // Pins the slider to the start when it would pass the left bound, and to the end when its
        // right edge would pass the right bound.
        if (l_left <= 0.0f) {
            l_left = 0.0f;
        } else if (l_left + m_sliderRect.width() >= getWidth()) {
            l_left = getWidth() - m_sliderRect.width();
        }

        m_sliderRect.offsetTo(l_left, 0.0f);
    }
}
