package cc.velledex.android.basicuse.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * String checks, formatting and MD5 digests.
 */
public class StringUtils {

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** True for null, "" or text of whitespace only. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** String.format with a fixed locale, so digits are never localised. */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /** MD5 of the UTF-8 bytes as 32 upper-case hex digits. */
    public static String MD5(String s) {
        String hex = md5(s);
        return hex == null ? null : hex.toUpperCase(Locale.US);
    }

    /** MD5 of the UTF-8 bytes as 32 lower-case hex digits; null for null input. */
    public static String md5(String s) {
        if (s == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
