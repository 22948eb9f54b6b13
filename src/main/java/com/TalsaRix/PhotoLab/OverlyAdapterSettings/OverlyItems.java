package com.TalsaRix.PhotoLab.OverlyAdapterSettings;

/**
 * One tile of the overlays, emojis or smokes strip: the drawable resource id it shows.
 */
public class OverlyItems {
    private int imageView;

    public OverlyItems(int imageView) {
        this.imageView = imageView;
    }

    public int getImageView() {
        return imageView;
    }
}
