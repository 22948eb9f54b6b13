/* Stand-in for the Facebook Audience Network ads SDK (ad services are not rebuilt here): only the members PhotoLab calls. */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** The banner: an empty view that shows no ad. */
public class AdView extends LinearLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Requests nothing; the SDK's loadAd() fetches an ad.
     */
    public void loadAd() {
    }
}
