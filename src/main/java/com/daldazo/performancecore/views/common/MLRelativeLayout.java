/*
 * A RelativeLayout whose own size and margins can be given as percentages in XML; they are read at
 * construction and applied through Utils.setPercParamValues whenever the layout is attached.
 */
package com.daldazo.performancecore.views.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.daldazo.performancecore.Helper.Utils;
import com.daldazo.performancecore.R;

public class MLRelativeLayout extends RelativeLayout {

    /**
     * Left at -1 when there is no attribute set, in edit mode, or when the attribute is not given;
     * Utils receives these values unchanged.
     */
    private float m_percWidth = -1;
    private float m_percHeight = -1;
    private float m_percMarginTop = -1;
    private float m_percMarginBottom = -1;
    private float m_percMarginLeft = -1;
    private float m_percMarginRight = -1;

    public MLRelativeLayout(Context context) {
        super(context);
        init(null);
    }

    public MLRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MLRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        if (!isInEditMode()) {
            if (attrs != null) {

                // Only the attributes declared for MLRelativeLayout are read, and the array is
                // recycled right after the six values are copied.
                TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MLRelativeLayout);
                
                m_percWidth = array.getFloat(R.styleable.MLRelativeLayout_percentage_width, -1);
                m_percHeight = array.getFloat(R.styleable.MLRelativeLayout_percentage_height, -1);
                m_percMarginTop = array.getFloat(R.styleable.MLRelativeLayout_percentage_marginTop, -1);
                m_percMarginBottom = array.getFloat(R.styleable.MLRelativeLayout_percentage_marginBottom, -1);
                m_percMarginLeft = array.getFloat(R.styleable.MLRelativeLayout_percentage_marginLeft, -1);
                m_percMarginRight = array.getFloat(R.styleable.MLRelativeLayout_percentage_marginRight, -1);

                array.recycle();
            }

        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // This view's own params belong to its parent, so the cast requires the parent to be a
        // RelativeLayout. Setting them back after Utils edits them triggers a new layout pass.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getLayoutParams();
        Utils.setPercParamValues(params, m_percWidth, m_percHeight, m_percMarginTop,
                m_percMarginBottom, m_percMarginLeft, m_percMarginRight);
        this.setLayoutParams(params);
    }
}
