/*
 * An ImageView whose width, height and four margins can be given as percentages in XML. They are
 * read once in the constructor and applied through Utils.setPercParamValues each time the view is
 * attached to a window.
 */
package com.daldazo.performancecore.views.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daldazo.performancecore.Helper.Utils;
import com.daldazo.performancecore.R;

public class MLImageView extends ImageView {

    /**
     * -1 is kept when the attribute is absent, when there is no attribute set, or in edit mode.
     */
    private float m_percWidth = -1;
    private float m_percHeight = -1;
    private float m_percMarginTop = -1;
    private float m_percMarginBottom = -1;
    private float m_percMarginLeft = -1;
    private float m_percMarginRight = -1;

    public MLImageView(Context context) {
        super(context);
        init(null);
    }

    public MLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MLImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        if (!isInEditMode()) {
            if (attrs != null) {

                TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MLImageView);

                m_percWidth = array.getFloat(R.styleable.MLImageView_percentage_width, -1);
                m_percHeight = array.getFloat(R.styleable.MLImageView_percentage_height, -1);
                m_percMarginTop = array.getFloat(R.styleable.MLImageView_percentage_marginTop, -1);
                m_percMarginBottom = array.getFloat(R.styleable.MLImageView_percentage_marginBottom, -1);
                m_percMarginLeft = array.getFloat(R.styleable.MLImageView_percentage_marginLeft, -1);
                m_percMarginRight = array.getFloat(R.styleable.MLImageView_percentage_marginRight, -1);

                // The TypedArray is returned to the pool once all six values are copied into
                // fields.
                array.recycle();
            }

        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Casting to MarginLayoutParams lets any parent whose params carry margins hold this view.
        // Setting the params again afterwards requests a new layout with the changed values.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
        Utils.setPercParamValues(params, m_percWidth, m_percHeight, m_percMarginTop,
                m_percMarginBottom, m_percMarginLeft, m_percMarginRight);
        this.setLayoutParams(params);
    }
}
