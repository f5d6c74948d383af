/*
 * Passes objects between screens by keeping them in a static map under a generated key, with only
 * that key placed in an Intent extra. getBeanData removes the entry as it reads it, so each stored
 * object can be fetched once.
 */
package org.torlador.android.sahar.common;

import android.content.Intent;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 在内存中暂存对象，Intent 中只传递其键
 */
public class IntentHelper {
    private static final String KEY_NAME = "BeanData";
    private static Map<String, Object> mBeanData = Collections.synchronizedMap(new HashMap<String, Object>());

    public static synchronized Intent putBeanData(Object obj) {
        Intent intent = new Intent();
        if (obj == null) return intent;
        String key = "";
        key += System.currentTimeMillis();
        // Math.random() * 899 + 100 cast to int gives 100 to 998, which is appended to the
        // millisecond time.
        key += (int) (Math.random() * 899 + 100);
        mBeanData.put(key, obj);
        intent.putExtra(KEY_NAME, key);
        return intent;
    }

    public static synchronized <T> T getBeanData(Intent intent) {
        if (intent != null && intent.hasExtra(KEY_NAME)) {
            String key = intent.getStringExtra(KEY_NAME);
            if (TextUtils.isEmpty(key)) return null;
            return (T) mBeanData.remove(key);
        }
        return null;
    }
}
