/*
 * A Button that reads a font name, a text size and its layout sizes and margins, each given as a
 * percentage, from its XML attributes. The font and text size are applied at construction. The six
 * layout values are stored and handed to Utils.setPercParamValues every time the view is attached,
 * after which the adjusted params are set back on the view.
 */
package com.daldazo.performancecore.views.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.daldazo.performancecore.DataPool;
import com.daldazo.performancecore.Helper.CQLog;
import com.daldazo.performancecore.Helper.Utils;
import com.daldazo.performancecore.R;

public class MLButton extends Button {

    protected final String TAG = MLButton.class.getSimpleName();

    /**
     * Each of these stays -1 when no attribute set is given, in edit mode, or when the attribute
     * is missing, and is passed to Utils as is.
     */
    private float m_percWidth = -1;
    private float m_percHeight = -1;
    private float m_percMarginTop = -1;
    private float m_percMarginBottom = -1;
    private float m_percMarginLeft = -1;
    private float m_percMarginRight = -1;

    public MLButton(Context context) {
        super(context);
        init(null);
    }

    public MLButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MLButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        if (!isInEditMode()) {
            if (attrs != null) {
                TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MLButton);

                String fontName = array.getString(R.styleable.MLButton_font);
                float percTextSize = array.getFloat(R.styleable.MLButton_percentage_textSize, -1);

                //layout related
                m_percWidth = array.getFloat(R.styleable.MLButton_percentage_width, -1);
                m_percHeight = array.getFloat(R.styleable.MLButton_percentage_height, -1);
                m_percMarginTop = array.getFloat(R.styleable.MLButton_percentage_marginTop, -1);
                m_percMarginBottom = array.getFloat(R.styleable.MLButton_percentage_marginBottom, -1);
                m_percMarginLeft = array.getFloat(R.styleable.MLButton_percentage_marginLeft, -1);
                m_percMarginRight = array.getFloat(R.styleable.MLButton_percentage_marginRight, -1);

                if (fontName != null) {
                    // The name is taken as a file under fonts/ with an .otf extension, so a value
                    // of Bold loads fonts/Bold.otf.
                    Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName + ".otf");

                    if (myTypeface != null) {
                        setTypeface(myTypeface);
                    } else {
                        CQLog.error(TAG, "Font not found '" + fontName + "'");
                    }
                }

                if (percTextSize > 0) {
                    int parentWidth = DataPool.getDisplayLength();
                    // The attribute is a percentage of the display length: 1920 px at 2.5 gives
                    // 4800, then 48 px. The product is cut to an int before dividing, so fractions
                    // below 0.01 px are lost.
                    int textSize = (int) (parentWidth * percTextSize);
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) textSize / 100);
                    CQLog.error(TAG, "Font not found '" + fontName + "'");

                }
                // Recycled only once all values are read; the TypedArray must not be used
                // afterwards.
                array.recycle();
            }

        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The cast needs the parent to be a RelativeLayout; any other parent gives a
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getLayoutParams();
        Utils.setPercParamValues(params, m_percWidth, m_percHeight, m_percMarginTop,
                m_percMarginBottom, m_percMarginLeft, m_percMarginRight);
        this.setLayoutParams(params);

    }
}
