package com.TalsaRix.PhotoLab.ThumbnailManager;

import com.zomato.photofilters.imageprocessors.Filter;

/**
 * Implemented by MainActivity: called with the filter of the tapped thumbnail.
 */
public interface ThumbnailCallback {
    /**
     * Anything thrown here is caught and printed by ThumbnailsAdapter's tap listener.
     */
    void onThumbnailClick(Filter filter) throws Exception;
}
