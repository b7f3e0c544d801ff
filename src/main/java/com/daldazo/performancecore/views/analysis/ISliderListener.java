package com.daldazo.performancecore.views.analysis;

/**
 * Slider listener interface "onSliderChanged".
 *
 */
public interface ISliderListener {

    /**
     * On slider moved.
     * @param t_factor Factor in range of 0.0 to 1.0 where the slider has been moved to.
     */
    void onSliderChanged(float t_factor);
}
