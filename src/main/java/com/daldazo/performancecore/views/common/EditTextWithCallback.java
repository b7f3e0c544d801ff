/*
 * An EditText that reports the back key to a registered listener before the input method can
 * handle it.
 */
package com.daldazo.performancecore.views.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class EditTextWithCallback extends EditText {

    public static interface IKeyCallback {
        public void onBackPressed();
    }

    /**
     * Optional; when it is null the back key is still consumed but no one is told.
     */
    private IKeyCallback listener;

    public void setListener(IKeyCallback listener) {
        this.listener = listener;
    }


    public EditTextWithCallback(Context context) {
        super(context);
    }

    public EditTextWithCallback(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithCallback(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Back is consumed on both key down and key up, but the listener fires only on up, so one
        // press gives one callback; other keys go through normally.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (listener != null && event.getAction() == KeyEvent.ACTION_UP) {
                this.listener.onBackPressed();
            }
            handled = true;
        } else {
            handled = super.onKeyPreIme(keyCode, event);
        }
        return handled;
    }
}
