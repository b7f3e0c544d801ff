package com.daldazo.performancecore;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** A person's finger on a view: taps and swipes in the view's own coordinates. */
final class Gestures {
    private Gestures() {
    }

    static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        send(view, t, t, MotionEvent.ACTION_DOWN, x, y);
        send(view, t, t + 50, MotionEvent.ACTION_UP, x, y);
    }

    /** Taps the middle of a child of view. */
    static void tapChild(View view, View child) {
        tap(view, child.getLeft() + child.getWidth() / 2f, child.getTop() + child.getHeight() / 2f);
    }

    /** A quick straight swipe in ten steps over 100 ms. */
    static void swipe(View view, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        send(view, t, t, MotionEvent.ACTION_DOWN, x1, y1);
        for (int i = 1; i <= 10; i++) {
            send(view, t, t + i * 10, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
        }
        send(view, t, t + 110, MotionEvent.ACTION_UP, x2, y2);
    }

    private static void send(View view, long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
