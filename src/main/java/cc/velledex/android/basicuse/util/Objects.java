package cc.velledex.android.basicuse.util;

/**
 * Null checks that also work below API 19's java.util.Objects.
 */
public class Objects {

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
