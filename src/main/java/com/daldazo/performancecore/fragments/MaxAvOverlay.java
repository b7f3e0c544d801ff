/*
 * Controls an overlay container that holds an instrument view and two buttons, which switch the
 * instrument between DataPool's current maximum and average values. The constructor looks up the
 * views in the given layout and starts hidden. show makes the container fully opaque and visible
 * at once and selects the maximum values, while hide fades the alpha to zero over half a second
 * and only then makes the container invisible. The visible flag changes immediately in both, so
 * isVisible reports the requested state even while a fade is running.
 */
package com.daldazo.performancecore.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.daldazo.performancecore.DataPool;
import com.daldazo.performancecore.R;
import com.daldazo.performancecore.views.liveinstrument.InstrumentView;

public class MaxAvOverlay implements View.OnClickListener {
    protected static final String TAG = MaxAvOverlay.class.getSimpleName();

    protected ViewGroup m_container = null;
    protected InstrumentView m_liveInstrument = null;
    protected boolean m_visible = false;
    protected ObjectAnimator m_hideAnim = null;
    Button m_btMax = null;
    Button m_btAverage = null;

    public MaxAvOverlay(View view)
    {
        m_container = (ViewGroup)view.findViewById(R.id.container);
        m_btMax = (Button)view.findViewById(R.id.btMax);
        m_btAverage = (Button)view.findViewById(R.id.btAverage);
        m_liveInstrument = (InstrumentView)view.findViewById(R.id.liveInstrument);

        m_btMax.setOnClickListener(this);
        m_btAverage.setOnClickListener(this);
        m_visible = false;
        m_container.setVisibility(View.INVISIBLE);
    }

    public void show()
    {
        // A running fade is cancelled first so it stops changing alpha; cancelling also delivers
        // onAnimationEnd, which hides the container, so alpha and visibility have to be reset
        // after this block.
        if (m_hideAnim != null) {
            m_hideAnim.cancel();
            m_hideAnim = null;
        }
        m_visible = true;
        m_container.setAlpha(1);
        m_container.setVisibility(View.VISIBLE);
        showMaxValues();
    }

    public void hide()
    {
        m_visible = false;
        // With a single target value the animation starts from the current alpha, so a partly
        // faded container keeps fading from where it is.
        ObjectAnimator anim = ObjectAnimator.ofFloat(m_container, "alpha", 0f);
        m_hideAnim = anim;
        anim.setDuration(500);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The container is made invisible only once the fade has finished, so it stays on
                // screen while its alpha drops.
                m_container.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        anim.start();
    }

    public boolean isVisible()
    {
        return m_visible;
    }

    public InstrumentView getLiveInstrument()
    {
        return m_liveInstrument;
    }

    @Override public void onClick(View v) {
        if (v.getId()==R.id.btMax) {
            showMaxValues();
        }
        else if (v.getId()==R.id.btAverage)
        {
            showAverageValues();
        }
    }

    /**
     * Also called from show, so every show resets the overlay to maximum values with the max
     * button highlighted.
     */
    public void showMaxValues()
    {
        m_liveInstrument.setValues(DataPool.getCurrentMax());
        m_btMax.setBackgroundResource(R.drawable.btn_max_aktivated);
        m_btAverage.setBackgroundResource(R.drawable.btn_average_inactive);
    }

    protected void showAverageValues()
    {
        m_liveInstrument.setValues(DataPool.getCurrentAverage());
        m_btMax.setBackgroundResource(R.drawable.btn_max_inactive);
        m_btAverage.setBackgroundResource(R.drawable.btn_average_aktivated);
    }
}
