/*
 * Robolectric tests of the editor's save button, one for each outcome. On success, the sticker
 * frame and corner icons are switched off and ShareActivity is started. A toast confirms the save,
 * the editor finishes, and the picture is written as a JPEG into a "Photo Lab" folder of external
 * storage. The share screen then offers that picture through a chooser that wraps ACTION_SEND with
 * a FileProvider Uri. On failure, a plain file with the folder's name must give a toast naming the
 * folder, and the editor stays open with nothing started or broadcast.
 */
package com.TalsaRix.PhotoLab;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;

import com.TalsaRix.PhotoLab.HelpingMaterial.Save;
import com.TalsaRix.PhotoLab.HelpingMaterial.ShareActivity;
import com.xiaopo.flying.logoSticker.DrawableSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {

    @Test
    public void saveWritesThePictureAndTheShareScreenSharesIt() throws Exception {
        // Each test has its own external storage; FileProvider keeps the roots of an earlier one.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        MainActivity activity = Editor.open();
        MainActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(activity, R.drawable.emoji_1)));
        // This is taken before the tap because the saved file's name is parsed as a millisecond
        // count that can't be smaller than this.
        long before = System.currentTimeMillis();
        Editor.tap(activity.findViewById(R.id.saveView));
        // With both flags false, StickerView.dispatchDraw draws the stickers without the frame
        // lines or the corner circles.
        assertFalse(MainActivity.stickerView.showBorder);
        assertFalse(MainActivity.stickerView.showIcons);
        Intent next = null;
        // Waits at most 100 × 50 ms = 5 s of real time and idles the looper on each pass; if no
        // start is recorded, next stays null and the getComponent call fails with a
        // NullPointerException instead of an assertion.
        for (int i = 0; i < 100 && next == null; i++) {
            SystemClock.sleep(50);
            Editor.idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        Editor.idle();
        assertEquals("Successfully Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        File saved = Save.fileToSave;
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Photo Lab"), saved.getParentFile());
        // For example, "12345.jpg" becomes 12345 and must be at least before; a name that is not
        // all digits throws NumberFormatException.
        assertTrue(Long.parseLong(saved.getName().replace(".jpg", "")) >= before);
        FileInputStream in = new FileInputStream(saved);
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the file must hold JPEG data and not
        // just carry the right name.
        assertEquals(0xFF, in.read());
        assertEquals(0xD8, in.read());
        in.close();

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
        assertNotNull(((ImageView) share.findViewById(R.id.savedImage)).getDrawable());
        share.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.TalsaRix.PhotoLab.fileprovider", stream.getAuthority());
        assertEquals("image/jpeg", send.getType());
    }

    @Test
    public void aFailedSaveSaysWhyAndKeepsTheEditorOpen() throws Exception {
        MainActivity activity = Editor.open();
        // A file where the folder should be leaves nowhere to write the picture.
        new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "Photo Lab")).close();
        Editor.tap(activity.findViewById(R.id.saveView));
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) {
            SystemClock.sleep(50);
            Editor.idle();
        }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Photo Lab"));
        // No broadcast of any kind may be sent when the write fails.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
