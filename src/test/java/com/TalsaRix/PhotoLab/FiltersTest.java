/*
 * Checks filters at two levels. Through the editor, each tapped thumbnail filters the original
 * photo afresh and leaves StartActivity.bmp untouched. Directly, the brightness, contrast and
 * saturation sub-filters keep alpha and clamp each channel.
 */
package com.TalsaRix.PhotoLab;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    private static int pixelOf(android.widget.ImageView view) {
        // Reads the top-left pixel of the bitmap an ImageView shows; the editor's photo is one
        // flat colour, so that pixel stands for all of them.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void tappingAThumbnailShowsThePhotoUnderThatFilterAndKeepsTheOriginal() {
        MainActivity activity = Editor.open();
        Editor.tap(activity.findViewById(R.id.addFilters));
        // Tile 1 is the +40 brightness filter, by the order BindFilterData uses.
        Editor.tapTile(MainActivity.thumbListView, 1);
        int brighter = pixelOf(MainActivity.placeHolderImageView);
        assertNotEquals(0xFF806040, brighter);
        assertEquals(0xFF806040, StartActivity.bmp.getPixel(0, 0));

        // The next filter starts from the original photo again, not from the one shown.
        Editor.tapTile(MainActivity.thumbListView, 2);
        Editor.tapTile(MainActivity.thumbListView, 1);
        assertEquals(brighter, pixelOf(MainActivity.placeHolderImageView));
    }

    @Test
    public void subFiltersKeepAlphaAndClampEachChannel() {
        // processFilter calls native code, which needs this library loaded first.
        System.loadLibrary("NativeImageProcessor");
        Bitmap bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(0, 0, 0x80C8C832);
        bitmap.setPixel(1, 0, 0xFF000000);
        Filter filter = new Filter();
        filter.addSubFilter(new BrightnessSubFilter(100));
        Bitmap brighter = filter.processFilter(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        // Brightness +100 on channels 0xC8, 0xC8 and 0x32 gives 300, 300 and 150; the first two
        // clamp to 0xFF, 150 is 0x96, and alpha stays 0x80.
        assertEquals(0x80FFFF96, brighter.getPixel(0, 0));

        filter = new Filter();
        filter.addSubFilter(new BrightnessSubFilter(-100));
        // Brightness -100 gives 100, 100 and -50, which become 0x64, 0x64 and a clamped 0.
        assertEquals(0x80646400, filter.processFilter(bitmap.copy(Bitmap.Config.ARGB_8888, true)).getPixel(0, 0));

        filter = new Filter();
        filter.addSubFilter(new ContrastSubFilter(2f));
        // Black stays black under contrast 2, at the low end of the clamp.
        assertEquals(0xFF000000, filter.processFilter(bitmap.copy(Bitmap.Config.ARGB_8888, true)).getPixel(1, 0));

        filter = new Filter();
        filter.addSubFilter(new SaturationSubfilter(0f));
        int grey = filter.processFilter(bitmap.copy(Bitmap.Config.ARGB_8888, true)).getPixel(0, 0);
        // Saturation 0 leaves red, green and blue equal.
        assertEquals(grey & 0xFF, (grey >> 8) & 0xFF);
        assertEquals(grey & 0xFF, (grey >> 16) & 0xFF);
    }
}
