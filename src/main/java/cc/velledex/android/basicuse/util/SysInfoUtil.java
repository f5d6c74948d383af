package cc.velledex.android.basicuse.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * Device identification.
 */
public class SysInfoUtil {
    private static final String PREFS = "sys_info";
    private static final String KEY_UUID = "device_uuid";

    /**
     * ANDROID_ID of the device. With fallback true, a device without one (or with the known
     * duplicated emulator value) gets a random id that is stored and then reused.
     */
    public static String getDeviceId(Context context, boolean fallback) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null && id.length() > 0 && !"9774d56d682e549c".equals(id)) {
            return id;
        }
        if (!fallback) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = prefs.getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }
}
