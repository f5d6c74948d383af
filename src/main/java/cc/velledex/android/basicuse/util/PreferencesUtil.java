package cc.velledex.android.basicuse.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value storage over one SharedPreferences file of the application. StackApplication.onCreate
 * calls init(), so the application's own onCreate can already read it.
 */
public class PreferencesUtil {
    private static final String FILE_NAME = "preferences";
    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        sPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        return sPreferences;
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** null when the key is absent. */
    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    /** 0 when the key is absent. */
    public static long getLong(String key) {
        return getLong(key, 0);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** false when the key is absent. */
    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }
}
