/*
 * Base fragment that records whether it has started since its view was created. The first onStart
 * for each new view hides that view, and onDestroyView clears the flag so the next view is hidden
 * again.
 */
package com.daldazo.performancecore.fragments;

import android.support.v4.app.Fragment;
import android.view.View;

public class BaseScreen extends Fragment {
    protected static final String TAG = BaseScreen.class.getSimpleName();

    volatile boolean m_started = false;

    public boolean isStarted(){
        return m_started;
    }

    public void show(boolean init){

    }


    @Override
    public void onStart() {
        super.onStart();
        if(!m_started)
        {
            View view = getView();
            view.setVisibility(View.INVISIBLE);
        }
        m_started = true;
    }

    @Override
    public void onDestroyView() {
        m_started = false;
        super.onDestroyView();
    }

}
