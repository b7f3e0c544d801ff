/*
 * Vertical scroll container that snaps to whole chart rows after the finger lifts. A gesture
 * detector, built on the first changed layout, notes whether a drag or fling happened and the
 * scroll offset at the last drag step. On release, the view scrolls smoothly to the nearest
 * multiple of the row height given to setChartHeight.
 */
package com.daldazo.performancecore.views.analysis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ChartVScroll
		extends ScrollView
{
	private final static String TAG = ChartVScroll.class.getSimpleName();

	private boolean						m_fling;
	private boolean						m_scrolling;
	private int							m_lastScrollY;
	private int							m_chartHeight;

	/**
	 * Makes sure the gesture detector is created only once, even though the layout can change many
	 * times.
	 */
	boolean	init	= true;

	private GestureDetector				m_slideUpHandlerGestureDetector;

	public ChartVScroll(Context context)
	{
		super(context);
	}


	public ChartVScroll(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}


	public ChartVScroll(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}


	public void setChartHeight(int height)
	{
		m_chartHeight = height;
	}


	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);

		if (isInEditMode())
			return;

		if (changed)
		{
			// initialize the gesture detector once
			if (init)
			{
				init = false;
				setUp();
			}
		}
	}

	private void setUp()
	{
		// slide up handler
		m_slideUpHandlerGestureDetector = new GestureDetector(
			new GestureDetector.SimpleOnGestureListener()
			{
				@Override
				public boolean onDown(MotionEvent e)
				{
					// Returning true from onDown lets the detector go on to report scroll and
					// fling events for the gesture.
					return true;
				}


				@Override
				public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
				{
					m_lastScrollY = getScrollY();
					m_scrolling = true;

					return true;
				}


				@Override
				public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
				{
					m_fling = true;
					return super.onFling(e1, e2, velocityX, velocityY);
				}
			});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		super.onTouchEvent(event);
		boolean touchDown = m_slideUpHandlerGestureDetector.onTouchEvent(event);

		int motionEvent = event.getAction();

		switch (motionEvent)
		{
			case MotionEvent.ACTION_UP:
			{
				// snap to the nearest chart
				if (m_scrolling || m_fling)
				{
					m_fling = false;
					m_scrolling = false;

					// Rounds the last drag offset to a row index. For example, an offset of 130
					// with a row height of 89 gives 1.46, which rounds to 1, so the target offset
					// is 89. With a row height of 0, the product below is 0 and the view scrolls
					// to the top.
					float chartsToScrollCount = Math.round((float) m_lastScrollY / (float) m_chartHeight);
					int scrollOffsetY = (int) ((float) m_chartHeight * chartsToScrollCount);
					
					smoothScrollTo(0, scrollOffsetY);
				}

				break;
			}
		}
		
		return touchDown;
	}

}
