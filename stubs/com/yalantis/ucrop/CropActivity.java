/* Stand-in for the uCrop library's crop screen (not served by the registry): it cuts the largest centred area
 * of the asked ratio, scales it down to the maximum size and writes it as a JPEG, with no screen of its own. */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            crop(request, output);
            // Only the output Uri goes back in this stub; uCrop's own result also carries the
            // crop's aspect ratio and the image's size and offset.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private void crop(Intent request, Uri output) throws IOException {
        Uri source = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        InputStream in = getContentResolver().openInputStream(source);
        Bitmap image = BitmapFactory.decodeStream(in);
        in.close();
        if (image == null) {
            throw new IOException("Cannot read the image " + source);
        }
        float ratio = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 1)
                / request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1);
        int width = Math.min(image.getWidth(), Math.round(image.getHeight() * ratio));
        int height = Math.min(image.getHeight(), Math.round(width / ratio));
        Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2,
                (image.getHeight() - height) / 2, width, height);
        float scale = Math.min(1f, Math.min(
                request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, width) / (float) width,
                request.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, height) / (float) height));
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.round(width * scale),
                    Math.round(height * scale), true);
        }
        OutputStream out = getContentResolver().openOutputStream(output);
        cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }
}
