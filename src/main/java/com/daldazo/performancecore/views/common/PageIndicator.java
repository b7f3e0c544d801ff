/*
 * Draws a centered row of page dots, one per page, with the current page in a different color, and
 * turns a tap into a page index. setPageSize and setPagePosition drive the drawing. A touch
 * release maps its x coordinate back to a dot using the same layout math as the drawing, stores
 * the result, and calls performClick so a click listener can read getSelectedPage.
 */
package com.daldazo.performancecore.views.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.daldazo.performancecore.Helper.CQLog;
import com.daldazo.performancecore.Helper.Utils;
import com.daldazo.performancecore.R;

public class  PageIndicator extends View {

    private static final String TAG = PageIndicator.class.getSimpleName();

    private int m_dotColor;
    private int m_dotColorSelected;
    private int m_dotSize;
    private int m_dotPadding;
    /**
     * Must be set before drawing; at 0 no dots are drawn and every tap maps to -1.
     */
    private int m_pageSize;
    private int m_pagePosition;
    private Paint m_dotPaint;
    private PointF m_touchPoint;

    /** currently selected page by user click */
    private int m_pageSelected;

    public PageIndicator(Context context) {
        super(context);
        init();
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        m_dotSize = Utils.dpToPx(getContext(), 13);
        m_dotPadding = Utils.dpToPx(getContext(), 10);
        m_dotColor = getContext().getResources().getColor(R.color.tut_page_indicator_inactive);
        m_dotColorSelected = getContext().getResources().getColor(R.color.tut_page_indicator_active);
        m_dotPaint = new Paint();
        m_dotPaint.setAntiAlias(true);
        m_touchPoint = new PointF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isInEditMode()) {
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            drawPageIndicator(canvas, width, height);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        m_touchPoint.set(event.getX(), event.getY());
        switch (event.getAction()) {

            case MotionEvent.ACTION_UP: {
                // A miss still overwrites the stored page with -1, so getSelectedPage can return
                // -1, but only a hit triggers performClick.
                m_pageSelected = getPageIndicatorPos(m_touchPoint);

                if (m_pageSelected != -1)
                    performClick();

                invalidate();
                break;
            }
        }
        // Every event is consumed so the view keeps receiving the gesture up to ACTION_UP.
        return true;
    }

    private void drawPageIndicator(Canvas canvas, int width, int height) {

        int totalLengthOfDots = m_pageSize * m_dotSize + (m_pageSize - 1) * m_dotPadding;
        // This is the first dot's center: half the free width, computed with integer division,
        // plus half a dot.
        float xPos = (width - totalLengthOfDots) / 2 + m_dotSize / 2f;
        float yPos = height / 2;
        float radius = m_dotSize / 2;

        for (int i = 0; i < m_pageSize; i++) {
            if (i == m_pagePosition) {
                m_dotPaint.setColor(m_dotColorSelected);
                m_dotPaint.setAlpha(200);
            } else {
                m_dotPaint.setColor(m_dotColor);
                m_dotPaint.setAlpha(200);
            }
            canvas.drawCircle(xPos, yPos, radius, m_dotPaint);
            xPos += m_dotSize + m_dotPadding;
        }
    }

    private int getPageIndicatorPos(PointF touchPoint) {

        int width = getWidth();
        int posReturn;

        int totalLengthOfDots = m_pageSize * m_dotSize + (m_pageSize - 1) * m_dotPadding;
        float xPos = (width - totalLengthOfDots) / 2 + m_dotSize / 2f;

        // Example: width 400 and three 40 px dots with 30 px gaps span 180, so the first center is
        // 130. A tap at 210 gives (210-130)/70 ≈ 1.14, rounded to page 1, and a tap at 20 rounds
        // to -2 and becomes -1.
        posReturn = Math.round((touchPoint.x - xPos) / (m_dotSize + m_dotPadding));

        if (posReturn >= 0 && posReturn <= (m_pageSize - 1));
        else
            posReturn = -1;

        CQLog.debug(TAG, "dot position: " + posReturn);
        return posReturn;
    }

    public void setPageSize(int pageSize) {
        this.m_pageSize = pageSize;
    }

    public void setPagePosition(int pagePosition) {
        this.m_pagePosition = pagePosition;
        this.invalidate();
    }

    public int getSelectedPage() {
        return m_pageSelected;
    }

}
