package org.torlador.android.sahar.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Parses JSON handed over by web pages into beans.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    /**
     * Null for null or malformed JSON.
     */
    public static <T> T fromJson(String json, Class<T> klass) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, klass);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }
}
