package org.torlador.android.sahar.util;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns a map of form values into the parts of a multipart request for a @PartMap parameter.
 */
public class RetrofitRequestBodyUtil {

    /**
     * A File value becomes a file part (the key carries the file name, so the part is sent as a
     * file); any other value is sent as its text. Null values are left out.
     */
    public static Map<String, RequestBody> getRequestBodyMap(Map<String, Object> params) {
        Map<String, RequestBody> parts = new HashMap<>();
        if (params == null) {
            return parts;
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value == null) {
                continue;
            }
            if (value instanceof File) {
                File file = (File) value;
                RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
                parts.put(entry.getKey() + "\"; filename=\"" + file.getName(), body);
            } else {
                parts.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), value.toString()));
            }
        }
        return parts;
    }
}
