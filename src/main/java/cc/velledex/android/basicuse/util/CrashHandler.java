/*
 * A single instance is kept, and init installs it as the default uncaught-exception handler,
 * remembering whichever handler was the default before. On a crash, uncaughtException first tries
 * to write a log file into the folder given by setWriterPath. Then, whether or not the write
 * worked, it passes the same thread and exception to that earlier handler.
 */
package cc.velledex.android.basicuse.util;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Uncaught-exception handler that writes each crash with device details to a file in the writer
 * path, then hands the exception on to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;
    private String mWriterPath;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public CrashHandler init(Context context) {
        mContext = context.getApplicationContext();
        // Skipping a repeated init keeps mDefaultHandler from pointing at this instance, which
        // would make uncaughtException call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
        return this;
    }

    /** Folder for crash files; without one, nothing is written. */
    public CrashHandler setWriterPath(String path) {
        mWriterPath = path;
        return this;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            writeCrash(thread, ex);
        } catch (Exception e) {
            Log.e(TAG, "crash log not written", e);
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private void writeCrash(Thread thread, Throwable ex) throws Exception {
        if (mWriterPath == null) {
            return;
        }
        File dir = new File(mWriterPath);
        // If the folder cannot be created, no log is written and no error is raised.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date());
        // FileWriter truncates, so two crashes in the same second share one file name and the
        // later crash overwrites the earlier.
        PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash_" + time + ".log")));
        try {
            writer.println("time: " + time);
            writer.println("thread: " + thread.getName());
            writer.println("app: " + (mContext != null ? mContext.getPackageName() : ""));
            writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                    + " (API " + Build.VERSION.SDK_INT + ")");
            writer.println();
            // printStackTrace also writes the chain of causes.
            ex.printStackTrace(writer);
        } finally {
            writer.close();
        }
    }
}
