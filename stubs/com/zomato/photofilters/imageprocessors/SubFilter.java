/* Small stand-in replacement for the photo filters library, written for this project. */
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public abstract class SubFilter {
    /** Changes the ARGB pixels in place. */
    protected abstract void apply(int[] pixels, int width, int height);

    // Writes the result back into the input bitmap, which must be mutable.
    public Bitmap process(Bitmap inputImage) {
        int width = inputImage.getWidth();
        int height = inputImage.getHeight();
        int[] pixels = new int[width * height];
        inputImage.getPixels(pixels, 0, width, 0, 0, width, height);
        apply(pixels, width, height);
        inputImage.setPixels(pixels, 0, width, 0, 0, width, height);
        return inputImage;
    }
}
