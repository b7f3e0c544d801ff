/*
 * Text label for a chart row that restyles itself whenever its layout bounds change. It loads a
 * font from assets, fades the text from opaque to translucent gray across its width, and sizes the
 * text to its height. selectChart and deselectChart switch its background between a resource color
 * and a fixed dark gray.
 */
package com.daldazo.performancecore.views.analysis;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.daldazo.performancecore.R;

public class ChartLabelView
		extends TextView
{
	protected final static String TAG = "ChartLabel";
	protected final static String CUSTOM_FONT_ANALYSIS_CHART_LABEL = "fonts/VWText-Regular.otf";

	public ChartLabelView(Context context)
	{
		super(context);
	}


	public ChartLabelView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}


	public ChartLabelView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		
		// Styling uses the current width and measured height, so it is redone only when the bounds
		// actually change.
		if (changed)
		{
			setUp();
		}
	}

	protected void setUp()
	{
		// Apply a different control font
		Typeface normal = Typeface.createFromAsset(getContext().getAssets(), CUSTOM_FONT_ANALYSIS_CHART_LABEL);
		setTypeface(normal);
		
		Shader textShader = new LinearGradient(0, 0, getWidth(), 0,
		        Color.parseColor("#FFACACAC"), Color.parseColor("#33ACACAC"), Shader.TileMode.CLAMP);
		getPaint().setShader(textShader);
		
		// Text size is 80% of the measured height in pixels; for example, a 50 px tall label gets
		// 40 px text.
		setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) getMeasuredHeight() * 0.8f);
	}


	public void selectChart()
	{
		setBackgroundColor(getContext().getResources().getColor(R.color.chartSelected_bg));
	}


	public void deselectChart()
	{
		setBackgroundColor(0xFF1A1A1A);
	}

	
}
