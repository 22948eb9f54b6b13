/*
 * Lets the user choose a photo from the gallery or take one with the camera. It then crops the
 * photo with UCrop to a 4:5 ratio within 640x640, decodes the result into the static bmp, and
 * opens MainActivity, which reads bmp. Gallery and camera share one request code, so the isGallery
 * and isCamera flags, set on each click, decide which branch of onActivityResult handles the
 * returned image. onActivityResult handles three results: a picked or captured image starts a
 * crop, a finished crop opens the editor, and a crop error shows a toast.
 */
package com.TalsaRix.PhotoLab;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.TalsaRix.PhotoLab.HelpingMaterial.Utility;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class StartActivity extends AppCompatActivity{

    /**
     * Gallery and camera both use this code, and only the flags tell their results apart.
     */
    private static final int REQUEST_IMAGE_CAPTURE =1;
    /**
     * Holds the decoded source, then is overwritten with the cropped image before MainActivity
     * starts. MainActivity uses it for display and as the unfiltered original for every filter.
     */
    public static Bitmap bmp;
    /**
     * Exactly one of the two flags is true after a source button is tapped, and both are false
     * before the first tap.
     */
    public static boolean isGallery;
    public static boolean isCamera;

    CardView mGallery, mCamera;
    String mCurrentPhotoPath;
    /**
     * Kept in a field because the camera result arrives later in onActivityResult, which decodes
     * and crops from this URI.
     */
    public Uri photoURI;
    public static Bitmap mBitmap;
    public static boolean flag;

    Uri image_selected_Uri;
    Uri selectedImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);

        // Shows the splash screen's interstitial if it finished loading within the splash delay;
        // fbIntsAd is null if the splash screen has not run in this process.
        if (MySplashScreen.fbIntsAd != null && MySplashScreen.fbIntsAd.isAdLoaded()) {
            MySplashScreen.fbIntsAd.show();
        }

        AdView adView = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // Checks the read permission only when the write permission is missing and
        // Utility.checkPermission returns true for it. When the write permission is already
        // granted, neither is requested.
        if( ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (Utility.checkPermission(StartActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)){

                if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    if (Utility.checkPermission(StartActivity.this
                            , Manifest.permission.READ_EXTERNAL_STORAGE)){
                    }
                }
            }
        }

        mGallery = (CardView)findViewById(R.id.main_Gallery);
        mGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isGallery = true;
                isCamera = false;

                pickImageFromGallery();
            }
        });

        mCamera = (CardView)findViewById(R.id.main_Camera);
        mCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without the camera permission, this tap only asks for it. The user has to tap
                // again after granting it to open the camera.
                if( ContextCompat.checkSelfPermission(StartActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    {
                        Utility.checkPermission(StartActivity.this,
                                Manifest.permission.CAMERA);
                    }
                }

                else {
                    isGallery = false;
                    isCamera = true;

                    dispatchTakePictureIntent();
                }
            }
        });
    }


    //To go to gallery onclciked gallery
    private void pickImageFromGallery() {

        Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickPhoto.putExtra("return-data", true);
        startActivityForResult(pickPhoto, REQUEST_IMAGE_CAPTURE);
    }

    //To go to camera onclcked camera
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Create the File where the photo should go
        File photoFile = null;
        try {
            // If the file cannot be created, the message is shown as a toast and the camera is not
            // opened.
            photoFile = createImageFile();
        } catch (IOException ex) {

            // Error occurred while creating the File: the camera is not opened
            Toast.makeText(StartActivity.this, ex.getMessage() + "", Toast.LENGTH_SHORT).show();
            return;
        }
        // The authority is the package name plus ".fileprovider", for example
        // "com.TalsaRix.PhotoLab.fileprovider". FileProvider.getUriForFile throws
        // IllegalArgumentException if no matching provider and path are configured.
        photoURI = FileProvider.getUriForFile(StartActivity.this, getApplicationContext().
                getPackageName() + ".fileprovider", photoFile);
        // With EXTRA_OUTPUT set, the camera writes the full image to photoURI. That is why the
        // camera branch of onActivityResult reads photoURI and does not need the result Intent.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        takePictureIntent.putExtra("return-data", true);
        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //When onclicked gallery
        if(isGallery) {
            // The picked image's URI comes from data, so data must not be null here.
            // UCrop.REQUEST_CROP is a different code, so a crop result does not enter this branch
            // again.
            if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK && data != null) {
                selectedImage = data.getData();

                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // imagePath is read but not used afterwards; the bitmap is decoded from the
                // content URI instead. A provider may give no cursor, no row or no path column.
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    if (cursor.moveToFirst() && columnIndex != -1) {
                        String imagePath = cursor.getString(columnIndex);
                    }
                    cursor.close();
                }

                // Cleared first, so after a failed decode bmp is null and not an older image.
                // Either way, it is replaced from the crop output later.
                bmp = null;
                try {
                    bmp = getBitmapFromUri(selectedImage);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A random UUID name in the cache directory gives every crop its own output file,
                // such as "<uuid>.jpeg", so earlier results are not overwritten.
                String destinationFileName = new StringBuilder(UUID.randomUUID()
                        .toString()).append(".jpeg").toString();
                // The crop result comes back to this same onActivityResult with
                // UCrop.REQUEST_CROP. With a 4:5 ratio and a 640 limit on both sides, the height
                // is the larger side, so a large crop ends up at most 512x640.
                UCrop.of(selectedImage, Uri.fromFile(new File(getCacheDir(), destinationFileName)))
                        .withAspectRatio(4,5)
                        .withMaxResultSize(640,640)
                        .start(StartActivity.this);
            }
        }

        //When onclcked Camera
        if(isCamera){
            // No null check on data is needed, because the captured image is read from photoURI.
            if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
                bmp = null;
                try {
                    bmp = getBitmapFromUri(photoURI);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                String destinationFileName = new StringBuilder(UUID.randomUUID().toString()).append(".jpeg").toString();
                UCrop.of(photoURI, Uri.fromFile(new File(getCacheDir(), destinationFileName)))
                        .withAspectRatio(4,5)
                        .withMaxResultSize(640,640)
                        .start(StartActivity.this);
            }
        }
        // After cropping, the bitmap is loaded from the crop output and the editor opens; on an
        // IOException the editor does not open and its message is shown.
        if (requestCode == UCrop.REQUEST_CROP &&
                resultCode != UCrop.RESULT_ERROR && data != null ) {
            image_selected_Uri = UCrop.getOutput(data);
            try {
                bmp = getBitmapFromUri(image_selected_Uri);
                Intent intent = new Intent(StartActivity.this, MainActivity.class);
                startActivity(intent);
            }catch (IOException e){
                e.printStackTrace();
                Toast.makeText(StartActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        }

        // This check ignores the request code, so any UCrop.RESULT_ERROR result gets a toast.
        // UCrop.getError reads the Throwable carried in data, and when there is none a generic
        // message is shown.
        if(resultCode == UCrop.RESULT_ERROR){
            Throwable th = UCrop.getError(data);
            if (th != null){
                Toast.makeText(StartActivity.this, th.getMessage()+"", Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(StartActivity.this, "UnExpected Error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void handleError(Intent data) {
    }

    private void startCrop(Uri sourceUri) {

    }

    /**
     * Decodes the crop output into bmp and opens the editor. Unlike the crop path in
     * onActivityResult, it also opens the editor after an IOException, leaving bmp at its previous
     * value.
     */
    private void handleCrop(Intent data) {
        final Uri resultUri = UCrop.getOutput(data);
        if (resultUri != null) {
            try {
                bmp = getBitmapFromUri(resultUri);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(StartActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }

            Intent intent = new Intent(StartActivity.this, MainActivity.class);
            startActivity(intent);
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // createTempFile inserts random digits between prefix and suffix, giving names like
        // "JPEG_<yyyyMMdd_HHmmss>_<digits>.jpg". If getExternalFilesDir returns null,
        // createTempFile falls back to the system temporary directory.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    //For loading big imgaes
    public Bitmap getBitmapFromUri(Uri uri) throws IOException {
        // Opens for reading only; the source itself is never written.
        ParcelFileDescriptor parcelFileDescriptor =
                getContentResolver().openFileDescriptor(uri, "r");
        // openFileDescriptor throws FileNotFoundException, a subclass of IOException, for a URI
        // that cannot be opened. Callers catch that along with the decode failure below.
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();

        // decodeFileDescriptor returns null for data that cannot be decoded, which is reported as
        // an IOException.
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);

        // Closed right after decoding and before the null check, so the descriptor is also
        // released when decoding fails. No BitmapFactory.Options are passed, so the image is
        // decoded at full resolution.
        parcelFileDescriptor.close();
        if (image == null) {
            throw new IOException("Cannot decode the image " + uri);
        }
        return image;
    }

    @Override
    public void onBackPressed() {
        // Back keeps the default behaviour here, unlike MainActivity's confirmation dialog.
        super.onBackPressed();
    }
}
