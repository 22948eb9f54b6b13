/*
 * Runs as an AsyncTask. The constructor captures the view's drawing cache, and onPreExecute shows
 * a progress dialog. doInBackground writes the bitmap as JPEG at quality 100 into a "Photo Lab"
 * folder on external storage. onPostExecute dismisses the dialog, shows the returned message and
 * triggers a media scan. The public static fileToSave passes the written file to onPostExecute and
 * stays readable after the task ends. The context must be an Activity, because it is cast to one
 * to finish.
 */
package com.TalsaRix.PhotoLab.HelpingMaterial;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.TalsaRix.PhotoLab.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a snapshot of the given view, then opens the share screen and finishes the calling
 * activity; if the save fails, the calling activity stays open.
 */
public class Save  extends AsyncTask<Void, Void, String> {
    Context context;
    public static  File fileToSave;
    private View imageView;
    private Bitmap imageToSave;
    private ProgressDialog progressDialog;
    public Save(View imageView , Context context) {
        this.context=context;
        this.imageView = imageView;
        // The bitmap is captured at construction, so changes to the view after the task is created
        // are not saved; onPostExecute turns caching off again.
        imageView.setDrawingCacheEnabled(true);
        imageView.buildDrawingCache();
        imageToSave = imageView.getDrawingCache();
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(Void... voids) {
        final String dirPath =
                Environment.getExternalStorageDirectory().getAbsolutePath() +
                        File.separator + "Photo Lab";
        File dir = new File(dirPath);
        // mkdir creates only the last directory level and its result is ignored. If the folder
        // still does not exist, FileOutputStream throws a FileNotFoundException, an IOException,
        // and the catch path runs.
        if (!dir.exists())
            dir.mkdir();
         // The current time in milliseconds names the file, so saves made in different
         // milliseconds never overwrite each other.
         fileToSave = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(fileToSave);
            imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            MainActivity.stickerView.handlingSticker = null;
            // ShareActivity is started from the background thread before onPostExecute finishes
            // the calling activity.
            context.startActivity(new Intent(context, ShareActivity.class));
            return "Successfully Saved";
        }
        catch (IOException e) {
            // On failure the exception message becomes the toast text; no file is scanned and the
            // editor stays open.
            fileToSave = null;
            return e.getMessage();
        }
    }

    @Override
    protected void onPostExecute(String message) {
        progressDialog.dismiss();
        Toast.makeText(imageView.getContext(), message, Toast.LENGTH_SHORT).show();
        imageView.setDrawingCacheEnabled(false);
        // fileToSave is non-null here only when the write succeeded, because the catch block
        // clears it.
        if (fileToSave != null) {
            imageView.getContext().sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fileToSave)));
            ((Activity) context).finish();
        }
    }
}
