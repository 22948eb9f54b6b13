/*
 * Opens each of the overlay, emoji and smoke strips in turn, taps tile n, and checks that the
 * resulting drawable was loaded from entry n of the matching Data array.
 */
package com.TalsaRix.PhotoLab;

import com.TalsaRix.PhotoLab.HelpingMaterial.Data;
import com.xiaopo.flying.logoSticker.DrawableSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StripsTest {

    /**
     * Returns the resource id that Robolectric recorded when the current sticker's drawable was
     * loaded; the cast throws ClassCastException if the current sticker is not a DrawableSticker.
     */
    private static int stickerDrawableId() {
        DrawableSticker sticker = (DrawableSticker) MainActivity.stickerView.getCurrentSticker();
        return shadowOf(sticker.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void anOverlayTileBecomesTheOverlay() {
        MainActivity activity = Editor.open();
        Editor.tap(activity.findViewById(R.id.addOverly));
        Editor.tapTile(MainActivity.mOverlays_RV, 2);
        // Tile 2 must map to Data.imgs[2], so the strip's order and the array's order have to
        // agree.
        assertEquals(Data.imgs[2], shadowOf(MainActivity.overlayImageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anEmojiTileBecomesTheCurrentSticker() {
        MainActivity activity = Editor.open();
        Editor.tap(activity.findViewById(R.id.addEmojis));
        Editor.tapTile(MainActivity.mEmojis_RV, 3);
        assertEquals(Data.emojis[3], stickerDrawableId());
    }

    @Test
    public void aSmokeTileBecomesTheCurrentSticker() {
        MainActivity activity = Editor.open();
        Editor.tap(activity.findViewById(R.id.addSmokes));
        Editor.tapTile(MainActivity.mSmokes_RV, 1);
        assertEquals(Data.smokesArray[1], stickerDrawableId());
    }
}
