/*
 * Stand-in for the face SDK's RootUtil (com.icbc.bas.face.utils): looks for an su binary where
 * rooting tools put it.
 */
package com.icbc.bas.face.utils;

import java.io.File;

public final class RootUtil {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sbin/su", "/vendor/bin/su", "/su/bin/su", "/data/local/xbin/su", "/data/local/bin/su"};

    private RootUtil() {
    }

    public static boolean isDeviceRooted() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
