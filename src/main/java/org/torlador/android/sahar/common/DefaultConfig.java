/*
 * Supplies fixed app metadata (application id, SDK levels, version name and code, launcher icon)
 * and builds a plain-text device report. collectDeviceInfo writes a timestamp, the SDK level and
 * the app version, then each static field of android.os.Build, as key=value lines through put.
 */
package org.torlador.android.sahar.common;

import android.os.Build;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.torlador.android.sahar.R;

/**
 * 项目名称：sahar
 * 包名：org.torlador.android.sahar.common
 */

public class DefaultConfig {

    public static String collectDeviceInfo() {

        StringBuffer sb = new StringBuffer();

        // The report starts with CR LF, then the current time as year-month-day hour:minute:second
        // in the device's default time zone, then a newline.
        sb.append("\r\n" +
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                        .format(new Date()) + "\n");
        String versionName = getVersionName();
        String versionCode = getVersionCode()+"";
        put(sb, "Build.VERSION", Build.VERSION.SDK_INT + "");

        put(sb, "VersionName", versionName);
        put(sb, "VersionCode", versionCode);
        // Reflection reads every declared field with get(null); any field whose read or toString
        // throws, such as a null value, is skipped silently and leaves no line. Their order is the
        // order reflection returns.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                put(sb, field.getName(), field.get(null).toString());
            } catch (Exception e) {
            }
        }
        return sb.toString();
    }


    public static void put(StringBuffer sb, String key, String value) {

        // Example: key "VersionCode", value "25" appends "VersionCode=25\n"; an equals sign or
        // newline inside a value is written as is.
        sb.append(String.format("%s=%s\n",key,value));
    }

    public static final int ENVIRONMENT_LONGWAN = 1;
    public static final int ENVIRONMENT_MAKER = 2;

    public static final String applicationId = "org.torlador.android.sahar";
    public static final int minSdkVersion = 15;
    public static final int targetSdkVersion = 26;
    public static final int versionCode = 25;
    public static final String versionName = "1.8.7";

    public static String getApplicationId() {

        return applicationId;
    }

    /**
     * Returns the versionName field. The same holds for the code and SDK getters.
     */
    public static String getVersionName() {

        return versionName;
    }

    public static int getVersionCode() {

        return versionCode;
    }

    public static int getIconRes() {

        return R.mipmap.ic_launcher;
    }

    public static int getMinSdkVersion() {

        return minSdkVersion;
    }

    public static int getTargetSdkVersion() {

        return targetSdkVersion;
    }
}
