/*
 * Runs a runtime permission request for an activity. requestPermissions keeps the listener and
 * asks the system only for the permissions not yet granted. When any of them needs a rationale, it
 * shows a dialog with the rationale first; with none missing, doAfterGrand runs at once. The
 * outcome reaches the listener only when the activity forwards its onRequestPermissionsResult to
 * handleRequestPermissionsResult.
 */
package com.lc.kefu.voice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions the app does not hold yet (first telling why, when the user refused them
 * before) and tells the listener whether all of them were granted.
 */
public class PermissionHelper {

    public interface PermissionListener {
        void doAfterGrand(String... permission);

        void doAfterDenied(String... permission);
    }

    private static final int REQUEST = 7303;

    private final Activity activity;
    private PermissionListener listener;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void requestPermissions(String rationale, PermissionListener listener, String... permissions) {
        this.listener = listener;
        final List<String> missing = new ArrayList<>();
        boolean refused = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                // True for a permission the user refused before without choosing "don't ask
                // again"; one such permission is enough to show the dialog.
                refused |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (missing.isEmpty()) {
            listener.doAfterGrand(permissions);
        } else if (refused) {
            // Dismissing the dialog any way other than its button requests nothing, and the
            // listener hears nothing.
            new AlertDialog.Builder(activity).setMessage(rationale)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST);
                        }
                    }).show();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST);
        }
    }

    public void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results with other request codes belong to other callers.
        if (requestCode != REQUEST || listener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            // Here permissions holds the ones the system was asked for, which are only the missing
            // ones, not the full list that the early grant passes.
            listener.doAfterGrand(permissions);
        } else {
            listener.doAfterDenied(denied.toArray(new String[0]));
        }
    }
}
