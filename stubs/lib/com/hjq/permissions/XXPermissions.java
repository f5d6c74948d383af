/*
 * Stand-in for XXPermissions (com.hjq.permissions): asks for runtime permissions through the
 * Activity's permission API and reports the outcome to an OnPermissionCallback. The request runs in
 * a headless fragment, so the calling Activity needs no result forwarding.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * In debug mode the library throws when the list is empty or a permission is not declared in
     * the manifest; this stub asks with neither check. With an empty list, isGranted loops over
     * nothing and returns true, so onGranted gets an empty list with all set to true.
     */
    public void request(OnPermissionCallback callback) {
        String[] permissions = mPermissions.toArray(new String[0]);
        Activity activity = findActivity(mContext);
        if (isGranted(mContext, permissions)) {
            callback.onGranted(new ArrayList<>(mPermissions), true);
        } else if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Nothing can be asked: before Android 6 missing permissions are not in the manifest.
            report(activity, permissions, null, callback);
        } else {
            RequestFragment fragment = new RequestFragment();
            fragment.mPermissions = permissions;
            fragment.mCallback = callback;
            activity.getFragmentManager().beginTransaction().add(fragment, RequestFragment.class.getName())
                    .commitAllowingStateLoss();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Splits the result; grantResults null means each permission is checked again. */
    static void report(Activity activity, String[] permissions, int[] grantResults, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (int i = 0; i < permissions.length; i++) {
            boolean ok = grantResults != null && i < grantResults.length
                    ? grantResults[i] == PackageManager.PERMISSION_GRANTED
                    : activity != null && isGranted(activity, permissions[i]);
            if (ok) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                        || !activity.shouldShowRequestPermissionRationale(permissions[i])) {
                    never = true;
                }
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    /** Asks once when attached, reports and removes itself. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 1024;
        String[] mPermissions;
        OnPermissionCallback mCallback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mPermissions == null) {
                // Recreated by the system without a pending request.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(mPermissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || mCallback == null) {
                return;
            }
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            report(activity, mPermissions, grantResults, mCallback);
            mCallback = null;
        }
    }
}
