/*
 * Runs the face screen's runtime-permission flow through one shared instance, which needs the
 * activity to forward both its onRequestPermissionsResult and its onActivityResult here. Only
 * permissions not yet granted are requested, and only a full grant reaches passPermissions. The
 * callback and the open dialog are shared state, so a second checkPermissions call replaces the
 * earlier callback, and releaseCallback belongs at the end of the activity.
 */
package org.torlador.android.sahar.facedev;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;

/**
 * Runtime permissions of the face screen. checkPermissions asks for the missing ones; when the
 * user refuses, a dialog offers the app's settings page (opened for result 136, which the
 * activity hands back to onActivityResult) or gives up (forbidPermissions).
 */
public class PermissionUtils {
    /**
     * Code of the permission request; onRequestPermissionsResult ignores any other code.
     */
    private static final int REQUEST_CODE = 135;
    private static final int SETTINGS_REQUEST_CODE = 136;
    private static PermissionUtils instance;

    /**
     * Callback of the latest checkPermissions call; null before it and after releaseCallback.
     */
    private IPermissionsResult mResult;
    private AlertDialog mPermissionDialog;

    public interface IPermissionsResult {
        void passPermissions();

        void forbidPermissions();
    }

    private PermissionUtils() {
    }

    /**
     * Lazily creates the single instance; synchronized so two threads cannot each create one.
     */
    public static synchronized PermissionUtils getInstance() {
        if (instance == null) {
            instance = new PermissionUtils();
        }
        return instance;
    }

    public void checkPermissions(Activity activity, String[] permissions, IPermissionsResult result) {
        mResult = result;
        List<String> missing = missing(activity, permissions);
        // Nothing missing, including an empty permissions array, passes at once without a system
        // request.
        if (missing.isEmpty()) {
            result.passPermissions();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || mResult == null) {
            return;
        }
        // An empty grantResults counts as refused, so an interrupted request leads to the dialog
        // rather than a pass.
        boolean granted = grantResults.length > 0;
        // One denial is enough: [GRANTED, DENIED] sets granted false and stops the loop.
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            mResult.passPermissions();
        } else {
            showPermissionDialog(activity);
        }
    }

    /**
     * Back from the settings page: passes when everything is granted now, else gives up.
     */
    public void onActivityResult(int requestCode, Activity activity, String[] permissions, IPermissionsResult result) {
        if (requestCode != SETTINGS_REQUEST_CODE) {
            return;
        }
        // Checks the current grants again, since the user may have changed any of them on the
        // settings page; uses the result passed in, not mResult.
        if (missing(activity, permissions).isEmpty()) {
            result.passPermissions();
        } else {
            result.forbidPermissions();
        }
    }

    private void showPermissionDialog(final Activity activity) {
        // Cancels any dialog still open so at most one is shown.
        cancelPermissionDialog();
        // Not cancelable, so the user has to pick one of the two buttons.
        mPermissionDialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.request_permission))
                .setMessage(activity.getString(R.string.request_permission_msg))
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.request_permission_setting), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelPermissionDialog();
                        // The package URI points the settings screen at this app's own details.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                    }
                })
                .setNegativeButton(activity.getString(R.string.request_permission_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelPermissionDialog();
                        // The callback may have been released while the dialog was open.
                        if (mResult != null) {
                            mResult.forbidPermissions();
                        }
                    }
                })
                .create();
        mPermissionDialog.show();
    }

    public void cancelPermissionDialog() {
        if (mPermissionDialog != null) {
            mPermissionDialog.cancel();
            // Cleared so a repeated call does nothing.
            mPermissionDialog = null;
        }
    }

    /**
     * Drops the callback, so a finished activity is not called or held.
     */
    public void releaseCallback() {
        mResult = null;
    }

    private static List<String> missing(Activity activity, String[] permissions) {
        // Keeps the order of the input array.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
