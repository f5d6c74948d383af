/*
 * Stand-in for the face SDK's I18NUtils (com.icbc.bas.face.utils): switches the liveness screen's
 * resources to the configured language (0 simplified Chinese, 1 traditional Chinese, 2 English).
 */
package com.icbc.bas.face.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class I18NUtils {
    private I18NUtils() {
    }

    public static void changeLanguage(int language, Activity activity) {
        Locale locale = language == 1 ? Locale.TRADITIONAL_CHINESE
                : language == 2 ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE;
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
