/*
 * Robolectric tests of the add-text dialog and the text styling strips. An empty entry must give a
 * toast, add no sticker and leave the dialog open. Typing "Hello" must close the dialog, make a
 * TextSticker current and show the text options. Font and colour tiles change the current
 * TextSticker's paint, while a colour tile tapped with a DrawableSticker current only shows a
 * toast.
 */
package com.TalsaRix.PhotoLab;

import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;
import android.widget.TextView;

import com.xiaopo.flying.logoSticker.DrawableSticker;
import com.xiaopo.flying.logoSticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class TextTest {

    /**
     * Opens the dialog with the addText button, types the text, presses button2 and idles; the
     * dialog is returned so callers can check whether it closed.
     */
    private static Dialog typeText(MainActivity activity, String text) {
        Editor.tap(activity.findViewById(R.id.addText));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.findViewById(R.id.button2).performClick();
        Editor.idle();
        return dialog;
    }

    @Test
    public void addTextMakesATextStickerAndShowsTheTextOptions() {
        MainActivity activity = Editor.open();
        Dialog dialog = typeText(activity, "");
        assertEquals("Please Type Some Text", ShadowToast.getTextOfLatestToast());
        assertNull(MainActivity.stickerView.getCurrentSticker());
        assertTrue(dialog.isShowing());
        // An empty entry leaves the dialog up, so it is closed by hand before the next attempt.
        dialog.dismiss();

        dialog = typeText(activity, "Hello");
        assertFalse(dialog.isShowing());
        TextSticker sticker = (TextSticker) MainActivity.stickerView.getCurrentSticker();
        assertEquals("Hello", sticker.getText());
        assertTrue(MainActivity.mTextOptionsLay.isShown());
    }

    @Test
    public void fontsAndColoursApplyToTheCurrentTextStickerOnly() {
        MainActivity activity = Editor.open();
        typeText(activity, "Hello");
        TextSticker sticker = (TextSticker) MainActivity.stickerView.getCurrentSticker();

        Editor.tapTile(MainActivity.mFonts_RV, 1);
        TextView sample = (TextView) MainActivity.mFonts_RV.findViewHolderForAdapterPosition(1).itemView;
        // assertSame requires the sticker to use the very Typeface object that the tile-1 sample
        // shows, not just an equal one.
        assertSame(sample.getTypeface(), sticker.textPaint.getTypeface());

        Editor.tapTile(MainActivity.mFontColors_RV, 2);
        assertEquals(ContextCompat.getColor(activity, R.color.swatch_red), sticker.textPaint.getColor());

        // addSticker makes this sticker current, so the colour tile now targets a drawable while
        // the text sticker should keep red.
        MainActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(activity, R.drawable.emoji_1)));
        Editor.tapTile(MainActivity.mFontColors_RV, 5);
        assertEquals("Cant Apply color on Drawable", ShadowToast.getTextOfLatestToast());
        // The text sticker still being red shows that the colour goes only to the current sticker.
        assertEquals(ContextCompat.getColor(activity, R.color.swatch_red), sticker.textPaint.getColor());
    }
}
