/*
 * Drives StartActivity's ways to a photo: a gallery pick, a camera capture, and a crop that fails.
 * The Gallery provider answers the picked URI, and crop() runs uCrop's real CropActivity on the
 * request StartActivity made and feeds its result back. Each success ends with MainActivity
 * launched and StartActivity.bmp holding the cropped size.
 */
package com.TalsaRix.PhotoLab;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.yalantis.ucrop.CropActivity;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PickPhotoTest {

    /** The device's gallery: serves one photo and, if hasPaths, the MediaStore column StartActivity reads. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test can set them before Robolectric builds the provider instance.
         */
        static File photo;
        static boolean hasPaths;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Without paths the cursor has only an _ID column and no rows, so no DATA path can be
            // read; the photo is then reachable only through openFile.
            if (!hasPaths) {
                return new MatrixCursor(new String[]{MediaStore.Images.Media._ID});
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{photo.getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Every URI opens the same file, read-only.
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        /**
         * insert, delete and update change nothing and return no URI and no row count.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void writePhoto(OutputStream out) throws IOException {
        Bitmap photo = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        // A 1000 by 1000 flat-colour JPEG; the stream is closed here, so callers don't close it.
        photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    private static StartActivity startScreen() {
        // Set before the activity is built, as Editor.open does for the editor.
        MySplashScreen.fbIntsAd = new com.facebook.ads.InterstitialAd(RuntimeEnvironment.getApplication(), "test");
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /** Answers the crop request as the crop screen does, and returns what StartActivity opens next. */
    private static Intent crop(StartActivity start) {
        // StartActivity must have started uCrop's CropActivity for a result.
        ShadowActivity.IntentForResult request = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), request.intent.getComponent().getClassName());
        Activity cropScreen = Robolectric.buildActivity(CropActivity.class, request.intent).setup().get();
        // Cleared so that the activity read after the result is the one StartActivity starts in
        // response, not an earlier one.
        shadowOf(start).clearNextStartedActivities();
        shadowOf(start).receiveResult(request.intent, shadowOf(cropScreen).getResultCode(),
                shadowOf(cropScreen).getResultIntent());
        // Null when StartActivity starts nothing after the crop result.
        return shadowOf(start).getNextStartedActivity();
    }

    private static void assertEditorOpensOnTheCroppedPhoto(Intent next) {
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The editor must get the cropped bitmap at 512 by 640, not the 1000 by 1000 source.
        assertEquals(512, StartActivity.bmp.getWidth());
        assertEquals(640, StartActivity.bmp.getHeight());
    }

    /** Picks the gallery's photo on the start screen, from a gallery with or without file paths. */
    private static StartActivity pickFromGallery(boolean hasPaths) throws IOException {
        Gallery.photo = File.createTempFile("gallery", ".jpg");
        writePhoto(new FileOutputStream(Gallery.photo));
        Gallery.hasPaths = hasPaths;
        // Registers the provider under the authority that the picked URI below uses.
        Robolectric.buildContentProvider(Gallery.class).create("media.test");
        StartActivity start = startScreen();
        start.findViewById(R.id.main_Gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Answers the pick as a gallery app would, with a content URI on that authority.
        shadowOf(start).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media.test/images/1")));
        return start;
    }

    @Test
    public void galleryPhotoIsCroppedAndOpensTheEditor() throws IOException {
        assertEditorOpensOnTheCroppedPhoto(crop(pickFromGallery(true)));
    }

    @Test
    public void aGalleryWithoutFilePathsStillOpensTheEditor() throws IOException {
        assertEditorOpensOnTheCroppedPhoto(crop(pickFromGallery(false)));
    }

    @Test
    public void cameraAsksForItsPermissionThenItsPhotoIsCroppedAndOpensTheEditor() throws IOException {
        StartActivity start = startScreen();
        start.findViewById(R.id.main_Camera).performClick();
        // Without the camera permission, the first tap only asks for it.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(start).getLastRequestedPermission().requestedPermissions);
        // Robolectric records the permission request as a started activity, and nothing else, such
        // as the camera, follows it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(start).getNextStartedActivity().getAction());
        assertNull(shadowOf(start).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        start.findViewById(R.id.main_Camera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture output is a FileProvider URI under the same package-plus-.fileprovider
        // authority that ShareActivity uses.
        assertEquals("com.TalsaRix.PhotoLab.fileprovider", output.getAuthority());
        // Writing through the URI does the camera's part; the result carries no data, because the
        // photo goes to EXTRA_OUTPUT.
        writePhoto(start.getContentResolver().openOutputStream(output));
        shadowOf(start).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEditorOpensOnTheCroppedPhoto(crop(start));
    }

    @Test
    public void aFailedCropShowsItsMessageAndStaysOnTheStartScreen() {
        StartActivity start = startScreen();
        // uCrop is started directly on a file that does not exist, so the crop screen returns an
        // error result.
        UCrop.of(Uri.fromFile(new File("/no/such/photo.jpg")), Uri.fromFile(new File(start.getCacheDir(), "out.jpeg")))
                .start(start);
        // No next activity means the editor was not opened.
        assertNull(crop(start));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("/no/such/photo.jpg"));
    }
}
