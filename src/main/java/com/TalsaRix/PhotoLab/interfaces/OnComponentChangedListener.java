/*
 * Callbacks that pass a chosen typeface, colour, background resource ID, or newly added view with
 * its integer type to the implementing object.
 */
package com.TalsaRix.PhotoLab.interfaces;

import android.graphics.Typeface;
import android.view.View;

public interface OnComponentChangedListener {
    void OnFontSelected(Typeface typeface);
    void OnColorSelected(int color);
    void onBackGroundAdded(int resId);
    void OnComponentAdded(View view, int type);
}
