/* Stand-in for the Facebook Audience Network ads SDK (ad services are not rebuilt here): only the members PhotoLab calls. */
package com.facebook.ads;

import android.content.Context;

/** An interstitial that never loads: loadAd() reports an error to the listener. */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fails at once; the SDK answers asynchronously.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, new AdError("No ad service in this build for " + placementId));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
