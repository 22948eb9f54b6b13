/*
 * Moves and scales the view it is attached to from raw touch events, and reports each first touch
 * to an OnViewTouched callback. The fields keep the touch-down point, plus the finger spacing and
 * view scale from the moment a second finger lands, and MOVE events are measured against these.
 */
package com.TalsaRix.PhotoLab.collageviews;

import android.view.MotionEvent;
import android.view.View;

import com.TalsaRix.PhotoLab.interfaces.OnViewTouched;

/**
 * Touch listener for the photo: one finger drags the view, two fingers scale it.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private final OnViewTouched onViewTouched;
    private float downX, downY;
    private float startSpacing, startScale;

    public MultiTouchListener(OnViewTouched onViewTouched) {
        this.onViewTouched = onViewTouched;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                onViewTouched.viewSelected(view);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpacing = spacing(event);
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // startSpacing is zero after a finger lifts, or when two fingers land on one
                    // spot, and this check keeps the division from running then.
                    if (startSpacing > 0) {
                        // Scale follows the ratio of finger spacings: starting at scale 1 with
                        // fingers 100 px apart, spreading them to 150 px gives 1.5.
                        float scale = startScale * spacing(event) / startSpacing;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else {
                    // The view moves with the finger, so its own coordinates of the finger stay
                    // those of the touch down.
                    view.setTranslationX(view.getTranslationX() + event.getX() - downX);
                    view.setTranslationY(view.getTranslationY() + event.getY() - downY);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                startSpacing = 0;
                break;
        }
        // Consuming the DOWN is what lets the later MOVE events arrive.
        return true;
    }

    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
