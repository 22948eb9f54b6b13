/*
 * Shows the image file held in Save.fileToSave and, when the share button is tapped, sends it to
 * another app as a FileProvider content URI through a chooser. Save.fileToSave must point at a
 * written file before this screen is created.
 */
package com.TalsaRix.PhotoLab.HelpingMaterial;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.TalsaRix.PhotoLab.R;

/**
 * Shows the picture that Save just wrote and shares it with other apps.
 */
public class ShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        ImageView savedImage = (ImageView) findViewById(R.id.savedImage);
        // decodeFile returns null for a missing or undecodable file, which leaves the view blank.
        savedImage.setImageBitmap(BitmapFactory.decodeFile(Save.fileToSave.getAbsolutePath()));

        findViewById(R.id.shareButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The authority must match the provider declared in the manifest; PickPhotoTest
                // expects the same package-plus-.fileprovider form for the camera's output URI.
                Uri uri = FileProvider.getUriForFile(ShareActivity.this,
                        getPackageName() + ".fileprovider", Save.fileToSave);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType(getContentResolver().getType(uri));
                share.putExtra(Intent.EXTRA_STREAM, uri);
                // Lets the chosen app open the content URI it receives.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(share, "Share"));
            }
        });
    }
}
