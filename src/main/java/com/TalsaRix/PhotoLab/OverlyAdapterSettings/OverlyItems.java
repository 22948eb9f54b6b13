package com.TalsaRix.PhotoLab.OverlyAdapterSettings;

/**
 * One tile of the overlays, emojis or smokes strip: the drawable resource id it shows.
 */
public class OverlyItems {
    /**
     * A drawable resource id, not a bitmap; adapters load it by id.
     */
    private int image;

    public OverlyItems(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
