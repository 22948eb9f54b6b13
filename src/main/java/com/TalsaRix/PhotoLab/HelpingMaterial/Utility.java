package com.TalsaRix.PhotoLab.HelpingMaterial;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permission helper for the start screen.
 */
public class Utility {
    /**
     * Comes back in onRequestPermissionsResult to identify this request.
     */
    public static final int PERMISSION_REQUEST_CODE = 123;

    /**
     * Asks for the permission when it is missing; returns whether it is granted now.
     */
    public static boolean checkPermission(Activity activity, String permission) {
        // Returns false right after asking, even if the user then grants. The caller sees the
        // grant only on a later check, as the camera test's second tap shows.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, PERMISSION_REQUEST_CODE);
        return false;
    }
}
