/*
 * Robolectric tests of the app's opening screens. The first test follows the splash from its
 * 2-second logo animation, through 5 s of looper time, to StartActivity, which must show exactly
 * one banner child and the gallery and camera buttons. The second test nulls the splash's static
 * ad, as in a process where the splash never ran. It then checks that StartActivity and the editor
 * still open and that confirming the editor's back dialog finishes it.
 */
package com.TalsaRix.PhotoLab;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashFadesInThenOpensTheStartScreen() {
        // Only create() runs at first, so the logo's animation can be read before start and resume
        // run.
        ActivityController<MySplashScreen> splash = Robolectric.buildActivity(MySplashScreen.class).create();
        MySplashScreen activity = splash.get();
        assertEquals(2000, activity.findViewById(R.id.logoImage).getAnimation().getDuration());
        splash.start().resume().visible();
        assertNotNull(MySplashScreen.fbIntsAd);
        // InterstitialAd.isAdLoaded always returns false in this build, so these two lines only
        // prove the ad object was made.
        assertFalse(MySplashScreen.fbIntsAd.isAdLoaded());

        assertNull(shadowOf(activity).getNextStartedActivity());
        // Robolectric's main looper is paused, so the splash's delayed start runs only when the
        // clock is pushed forward; anything posted more than 5 s ahead would leave next null.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        assertEquals(1, ((LinearLayout) start.findViewById(R.id.banner_container)).getChildCount());
        assertTrue(start.findViewById(R.id.main_Gallery).isShown());
        assertTrue(start.findViewById(R.id.main_Camera).isShown());
    }

    @Test
    public void theScreensOpenAndCloseWhenTheSplashHasNotRunInThisProcess() {
        // Clearing the static ad makes StartActivity and MainActivity run as if the splash never
        // set it.
        MySplashScreen.fbIntsAd = null;
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(start.findViewById(R.id.main_Gallery).isShown());
        StartActivity.bmp = Bitmap.createBitmap(80, 100, Bitmap.Config.ARGB_8888);
        MainActivity editor = Robolectric.buildActivity(MainActivity.class).setup().get();
        editor.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work queued by the dialog click before isFinishing is checked.
        Editor.idle();
        assertTrue(editor.isFinishing());
    }
}
