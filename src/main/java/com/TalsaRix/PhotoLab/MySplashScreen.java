/*
 * Shows a logo that fades in over 2 seconds, then opens StartActivity after 5 seconds and finishes
 * itself. Meanwhile it starts loading an interstitial ad into the static fbIntsAd, which
 * StartActivity and MainActivity show only when isAdLoaded is true. After each dismissal the
 * listener loads a new ad, so later show calls can find a fresh one.
 */
package com.TalsaRix.PhotoLab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MySplashScreen extends AppCompatActivity {
    ImageView imageView;
    /**
     * The delay in milliseconds before StartActivity opens. It is longer than the 2000 ms fade, so
     * the logo is fully visible before the switch.
     */
    private final int SPLASH_DISPLAY_LENGTH = 5000;
    private final String TAG = MySplashScreen.class.getSimpleName();

    /**
     * Static so other activities can check and show it. It is created with this splash activity as
     * its context and remains referenced after the splash finishes.
     */
    public static InterstitialAd fbIntsAd;
    /**
     * It is created while the activity is constructed on the main thread, so the delayed runnable
     * runs on the main thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_splash_screen);

        imageView = (ImageView) findViewById(R.id.logoImage);
        imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.splashicon));
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(2000);
        // The set holds only the fade, going from alpha 0 to 1.
        AnimationSet as = new AnimationSet(true);
        as.addAnimation(fadeIn);
        imageView.startAnimation(as);
        // After 5 seconds, opens StartActivity and finishes the splash, so back does not return
        // here; leaving the splash before then cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                /* Create an intent that will start the main activity. */
                Intent mainIntent = new Intent(MySplashScreen.this,
                        StartActivity.class);
                MySplashScreen.this.startActivity(mainIntent);
                MySplashScreen.this.finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
        // Loading is asynchronous. If the ad is not ready when StartActivity opens,
        // StartActivity's isAdLoaded check skips it and MainActivity checks again later.
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void loadInterstitialAd() {
        fbIntsAd = new InterstitialAd(this, getString(R.string.fbInterstiitalAd));
        fbIntsAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
                // Reloading after each dismissal lets the same object pass a later isAdLoaded
                // check, for example when MainActivity's back dialog is confirmed.
                fbIntsAd.loadAd();
            }

            // A failed load is only logged, and the show sites elsewhere are guarded by
            // isAdLoaded.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });
        fbIntsAd.loadAd();
    }
}
