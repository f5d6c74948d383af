package cc.velledex.android.basicuse.util;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of Glide's image cache (its default disk cache folder plus the memory cache).
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    private File getCacheDir(Context context) {
        return new File(context.getCacheDir(), InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR);
    }

    /** The disk cache size in megabytes with two decimals, e.g. "3.25M". */
    public String getCacheSize(Context context) {
        double mb = getFolderSize(getCacheDir(context)) / (1024.0 * 1024.0);
        return String.format(Locale.US, "%.2fM", mb);
    }

    /**
     * Clears the memory cache and deletes the disk cache folder's files. Called on the main
     * thread, the disk part runs on a worker thread. False if anything failed.
     */
    public boolean clearImageAllCache(Context context) {
        final Context app = context.getApplicationContext();
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(app).clearMemory();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        clearDisk(app);
                    }
                }).start();
            } else {
                clearDisk(app);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void clearDisk(Context context) {
        Glide.get(context).clearDiskCache();
        FileUtils.deleteDir(getCacheDir(context).getPath());
    }

    private long getFolderSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }
}
