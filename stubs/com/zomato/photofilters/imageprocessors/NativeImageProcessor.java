/* Small stand-in replacement for the photo filters library, written for this project. */
package com.zomato.photofilters.imageprocessors;

/* The library is loaded by MainActivity (System.loadLibrary("NativeImageProcessor")), not here.
 * Each method changes the ARGB pixels in place, keeps alpha, clamps channels to 0..255 and
 * returns the same array. */
public class NativeImageProcessor {
    public static native int[] doBrightness(int[] pixels, int value, int width, int height);

    public static native int[] doContrast(int[] pixels, float value, int width, int height);

    public static native int[] doSaturation(int[] pixels, float level, int width, int height);
}
