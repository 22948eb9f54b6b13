package com.TalsaRix.PhotoLab;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.ads.InterstitialAd;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Opens the editor as StartActivity leaves it, and drives it as a user would. */
final class Editor {
    private Editor() {
    }

    static MainActivity open() {
        // A single colour, so any pixel shows a filter's effect and whether the original stayed
        // unchanged.
        StartActivity.bmp = Bitmap.createBitmap(80, 100, Bitmap.Config.ARGB_8888);
        StartActivity.bmp.eraseColor(0xFF806040);
        // Set as the splash screen would leave it, before the activity is built.
        MySplashScreen.fbIntsAd = new InterstitialAd(RuntimeEnvironment.getApplication(), "test");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Glide loads the photo and the first overlay off the main thread.
        for (int i = 0; i < 100 && (MainActivity.placeHolderImageView.getDrawable() == null
                || MainActivity.overlayImageView.getDrawable() == null); i++) {
            // Up to 100 rounds of 50 ms, about five seconds. open returns even if Glide has not
            // finished by then.
            idle();
            SystemClock.sleep(50);
        }
        return activity;
    }

    static void idle() {
        // Runs everything queued on the main looper, so layouts and posted work finish before the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button and lets the panel it shows lay out its strip. */
    static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps the tile at a position of a strip. */
    static void tapTile(RecyclerView strip, int position) {
        RecyclerView.ViewHolder holder = strip.findViewHolderForAdapterPosition(position);
        assertNotNull("tile " + position + " is shown", holder);
        holder.itemView.performClick();
        idle();
    }

    static void touch(View view, int action, float x, float y) {
        // Down and event time of 0 and no meta state; the listeners only read the action and the
        // position.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
