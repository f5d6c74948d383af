package cc.velledex.android.basicuse.util;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * File names, deletion and type lookup for picked media.
 */
public class FileUtils {

    /** A new jpg name from the current time, e.g. IMG_20200102_130405_123.jpg. */
    public static String getPhotoFileName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
    }

    public static void deleteFile(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (file.isFile()) {
            file.delete();
        }
    }

    /** Deletes the folder with everything in it. */
    public static void deleteDir(String path) {
        if (path == null) {
            return;
        }
        deleteRecursive(new File(path));
    }

    private static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    /**
     * The kind of a file from its extension as a wildcard type, e.g. "audio/*" for x.mp3 and
     * "image/*" for x.jpg; "*&#47;*" when unknown.
     */
    public static String getMIMEType(String path) {
        String any = "*/*";
        if (path == null) {
            return any;
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot == path.length() - 1) {
            return any;
        }
        String ext = path.substring(dot + 1).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (type == null) {
            return any;
        }
        int slash = type.indexOf('/');
        return slash > 0 ? type.substring(0, slash) + "/*" : any;
    }
}
