/*
 * Turns the photo in StartActivity.bmp into one 100 by 100 preview per filter and installs the
 * previews, together with the matching Filter list, as a ThumbnailsAdapter on
 * MainActivity.thumbListView. Both statics must be set before bindDataToAdapter is called.
 * Thumbnails are made by walking the filter list in order, so thumbnail i shows filter i, which
 * the adapter relies on when a tile is tapped.
 */
package com.TalsaRix.PhotoLab.ThumbnailManager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.TalsaRix.PhotoLab.MainActivity;
import com.TalsaRix.PhotoLab.StartActivity;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.SubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;

import java.util.ArrayList;

/**
 * Builds the filter thumbnails from StartActivity.bmp and sets them on MainActivity.thumbListView.
 * Runs synchronously on the calling thread.
 */
public class BindFilterData {
    Context context;
    Activity activity;

    public BindFilterData(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void bindDataToAdapter() {
        ArrayList<Filter> filters = new ArrayList<>();
        filters.add(new Filter()); // the unfiltered photo
        filters.add(makeFilter(new BrightnessSubFilter(40))); // brighter
        filters.add(makeFilter(new BrightnessSubFilter(-40))); // darker
        filters.add(makeFilter(new ContrastSubFilter(1.5f))); // high contrast
        filters.add(makeFilter(new SaturationSubfilter(0f))); // grey
        filters.add(makeFilter(new SaturationSubfilter(1.6f), new ContrastSubFilter(1.2f))); // vivid

        // Scaling ignores aspect ratio, so an 80 by 100 photo becomes 100 by 100; passing false
        // skips bilinear filtering.
        Bitmap small = Bitmap.createScaledBitmap(StartActivity.bmp, 100, 100, false);
        ArrayList<Bitmap> thumbnails = new ArrayList<>();
        for (Filter filter : filters) {
            // Each filter gets its own mutable copy, since the sub-filters write into it.
            thumbnails.add(filter.processFilter(small.copy(Bitmap.Config.ARGB_8888, true)));
        }
        MainActivity.thumbListView.setAdapter(new ThumbnailsAdapter(thumbnails, filters, activity));
    }

    /**
     * Adds the sub-filters in argument order; called with none, it returns an empty Filter like
     * the first entry.
     */
    private static Filter makeFilter(SubFilter... subFilters) {
        Filter filter = new Filter();
        for (SubFilter subFilter : subFilters) {
            filter.addSubFilter(subFilter);
        }
        return filter;
    }
}
