/*
 * Stand-in for com.zhy:mpermission (MPermissions), which is not served: run-time permission
 * requests through the support library, with results handed to the activity's methods annotated
 * @PermissionGrant / @PermissionDenied for the request code.
 */
package com.zhy.m.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MPermissions {

    private MPermissions() {
    }

    /**
     * Asks for the permissions not yet granted; when all are already granted, the method marked
     * with PermissionGrant for requestCode runs at once.
     */
    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            dispatch(activity, PermissionGrant.class, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    /** Calls @PermissionGrant(requestCode) if every permission was granted, else @PermissionDenied. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        dispatch(activity, granted ? PermissionGrant.class : PermissionDenied.class, requestCode);
    }

    private static void dispatch(Object target, Class<? extends Annotation> type, int requestCode) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Annotation annotation = method.getAnnotation(type);
                if (annotation == null || requestCodeOf(annotation) != requestCode) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    method.invoke(target);
                } catch (Exception e) {
                    throw new IllegalStateException("cannot call " + method, e);
                }
                return;
            }
        }
    }

    private static int requestCodeOf(Annotation annotation) {
        return annotation instanceof PermissionGrant ? ((PermissionGrant) annotation).value()
                : ((PermissionDenied) annotation).value();
    }
}
