/*
 * Single callback that hands the implementing object the view to treat as selected.
 */
package com.TalsaRix.PhotoLab.interfaces;

import android.view.View;

public interface OnViewTouched {
    void viewSelected(View view);
}
