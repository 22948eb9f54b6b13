/*
 * Robolectric tests of the editor, which Editor.open starts on an 80 by 100 solid-colour photo.
 * They check the strip sizes, that each tool button highlights itself and shows only its own
 * panel, that the seek bars set overlay and sticker alpha, that sticker taps toggle the selection
 * frame while touches elsewhere drag the photo, and that back asks for confirmation first.
 * MainActivity's views are reached through statics, and each test starts with its own Editor.open.
 */
package com.TalsaRix.PhotoLab;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;

import com.xiaopo.flying.logoSticker.DrawableSticker;
import com.xiaopo.flying.logoSticker.Sticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    @Test
    public void opensOnThePhotoWithTheFirstOverlayAndEveryStripFilled() {
        Editor.open();
        // BitmapDrawable on both views means Editor.open's wait ended because the loads finished,
        // not because its tries ran out.
        assertTrue(MainActivity.placeHolderImageView.getDrawable() instanceof BitmapDrawable);
        assertTrue(MainActivity.overlayImageView.getDrawable() instanceof BitmapDrawable);
        // Six matches the six filters BindFilterData builds; the other counts are the sizes of the
        // lists behind each strip.
        assertEquals(6, MainActivity.thumbListView.getAdapter().getItemCount());
        assertEquals(99, MainActivity.mFonts_RV.getAdapter().getItemCount());
        assertEquals(12, MainActivity.mFontColors_RV.getAdapter().getItemCount());
        assertEquals(54, MainActivity.mOverlays_RV.getAdapter().getItemCount());
        assertEquals(85, MainActivity.mEmojis_RV.getAdapter().getItemCount());
        assertEquals(48, MainActivity.mSmokes_RV.getAdapter().getItemCount());
    }

    @Test
    public void eachButtonShowsItsPanelAndTurnsOrange() {
        MainActivity activity = Editor.open();
        int orange = ContextCompat.getColor(activity, R.color.orange);
        int others = ContextCompat.getColor(activity, R.color.buttonsColor);
        // buttons and panels are parallel: panels[i] is the layout that buttons[i] should show,
        // with null for Add Text.
        int[] buttons = {R.id.addFilters, R.id.addOverly, R.id.addEmojis, R.id.addSmokes, R.id.addText};
        View[] panels = {MainActivity.mThumbnails, MainActivity.mOverlaysLay, MainActivity.mEmojisLay,
                MainActivity.mSmokesLay, null};
        for (int i = 0; i < buttons.length; i++) {
            Editor.tap(activity.findViewById(buttons[i]));
            for (int j = 0; j < buttons.length; j++) {
                View button = activity.findViewById(buttons[j]);
                // After button i is tapped, only button i is orange and every other button has
                // buttonsColor; backgrounds are read as ColorDrawable.
                assertEquals(i == j ? orange : others, ((ColorDrawable) button.getBackground()).getColor());
                if (panels[j] != null) {
                    assertEquals(i == j, panels[j].getVisibility() == View.VISIBLE);
                }
            }
        }
        // Add Text opens its dialog; its panel shows once a text sticker is made.
        assertEquals(View.GONE, MainActivity.mTextOptionsLay.getVisibility());
    }

    @Test
    public void seekBarsFadeTheOverlayAndTheCurrentSticker() {
        MainActivity activity = Editor.open();
        Editor.tap(activity.findViewById(R.id.addOverly));
        View overlayBar = MainActivity.overlyOpacity_SB;
        // A touch at the middle of the bar should set its progress to half its range, and the
        // overlay's alpha should follow as 0.5, within 0.01.
        Editor.touch(overlayBar, MotionEvent.ACTION_DOWN, overlayBar.getWidth() / 2f, 5);
        Editor.touch(overlayBar, MotionEvent.ACTION_UP, overlayBar.getWidth() / 2f, 5);
        assertEquals(0.5f, MainActivity.overlayImageView.getAlpha(), 0.01f);

        // The bar is moved while the sticker view holds no sticker, to show it copes with nothing
        // being selected.
        MainActivity.stickerOpacity_SB.setProgress(100);
        assertNull(MainActivity.stickerView.getCurrentSticker());
        Sticker sticker = new DrawableSticker(ContextCompat.getDrawable(activity, R.drawable.splashicon));
        MainActivity.stickerView.addSticker(sticker);
        // Progress 40 becomes a sticker alpha of exactly 40.
        MainActivity.stickerOpacity_SB.setProgress(40);
        assertEquals(40, sticker.getAlpha());
    }

    @Test
    public void tappingAStickerShowsItsFrameAndTouchingThePhotoHidesItAndDragsThePhoto() {
        MainActivity activity = Editor.open();
        Editor.tap(activity.findViewById(R.id.addEmojis));
        Sticker sticker = new DrawableSticker(ContextCompat.getDrawable(activity, R.drawable.splashicon));
        MainActivity.stickerView.addSticker(sticker);
        MainActivity.stickerView.showBorder = false;
        MainActivity.stickerView.showIcons = false;
        float[] corners = sticker.getMappedBoundPoints();
        // The point is halfway between two of the sticker's mapped corners, so it follows the
        // sticker wherever the view has placed it.
        float x = (corners[0] + corners[4]) / 2, y = (corners[1] + corners[5]) / 2;
        View photoArea = MainActivity.mSaveLayout;
        Editor.touch(photoArea, MotionEvent.ACTION_DOWN, x, y);
        Editor.touch(photoArea, MotionEvent.ACTION_UP, x, y);
        assertTrue(MainActivity.stickerView.showBorder);
        assertTrue(MainActivity.stickerView.showIcons);

        float outsideX = 5, outsideY = 5;
        // Checks the premise: (5,5) must lie outside the sticker for the next touch to count as
        // touching the photo.
        assertFalse(sticker.contains(outsideX, outsideY));
        Editor.touch(photoArea, MotionEvent.ACTION_DOWN, outsideX, outsideY);
        assertFalse(MainActivity.stickerView.showBorder);
        assertFalse(MainActivity.stickerView.showIcons);
        // Touching the photo also turns the Add Emojis button from orange back to white.
        assertEquals(Color.WHITE, ((ColorDrawable) activity.findViewById(R.id.addEmojis).getBackground()).getColor());

        Editor.touch(photoArea, MotionEvent.ACTION_MOVE, outsideX + 30, outsideY + 20);
        Editor.touch(photoArea, MotionEvent.ACTION_UP, outsideX + 30, outsideY + 20);
        // The photo starts untranslated and the finger moved from (5,5) to (35,25), so the photo
        // should end 30 to the right and 20 down.
        assertEquals(30f, MainActivity.placeHolderImageView.getTranslationX(), 0.01f);
        assertEquals(20f, MainActivity.placeHolderImageView.getTranslationY(), 0.01f);
    }

    @Test
    public void backAsksAreYouSureFirst() {
        MainActivity activity = Editor.open();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are You Sure?", shadowOf(dialog).getMessage().toString());
        // The negative button closes the dialog and keeps the editor open; the positive button
        // below finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Editor.idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Editor.idle();
        assertTrue(activity.isFinishing());
    }
}
