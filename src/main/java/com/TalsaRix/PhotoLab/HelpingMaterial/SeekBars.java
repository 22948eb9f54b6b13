/*
 * Wires the two opacity DiscreteSeekBars stored on MainActivity. The overlay bar sets the overlay
 * image's view alpha, and the sticker bar sets the alpha of the selected sticker. Each method
 * first sets the range and a fully opaque start value, then attaches its listener, so that initial
 * setProgress is not passed to the new listener. The MainActivity fields must be initialised
 * before either method is called.
 */
package com.TalsaRix.PhotoLab.HelpingMaterial;

import android.content.Context;

import com.TalsaRix.PhotoLab.MainActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class SeekBars {
    Context context;
    public SeekBars(Context context) {
        this.context = context;
    }
   public void onOverlayOpacityChangedListener() {
        MainActivity.overlyOpacity_SB.setMax(100);
        MainActivity.overlyOpacity_SB.setProgress(100);
        MainActivity.overlyOpacity_SB.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            // max is read once, when the listener is created, and is 100 after the setMax above.
            int max = MainActivity.overlyOpacity_SB.getMax();

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
                // The float cast avoids integer division, which would give 0 for every progress
                // below max. For example, progress 40 gives 40/100 = 0.4f.
                float alpha = (float) progress/max;
                MainActivity.overlayImageView.setAlpha(alpha);

            }
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
    }

   public void  onStickerOpacityChangedListener() {
        // The 0–255 range is passed straight to the sticker as its alpha, unlike the overlay bar,
        // which scales to 0–1. A value of 128 gives about half opacity.
        MainActivity.stickerOpacity_SB.setMax(255);
        MainActivity.stickerOpacity_SB.setProgress(255);
        MainActivity.stickerOpacity_SB.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // nothing to change while no sticker is selected
                if (MainActivity.stickerView.getCurrentSticker() == null) {
                    return;
                }
                MainActivity.stickerView.getCurrentSticker().setAlpha(value);
                // Redraws the sticker view so the new alpha shows at once.
                MainActivity.stickerView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });

    }

}
