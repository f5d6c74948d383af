package org.torlador.android.sahar.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import cc.velledex.android.basicuse.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a bitmap (the QR codes) as a PNG in the phone's picture folder and has the gallery pick
 * it up. The caller holds the storage permission.
 */
public class SaveUtils {

    /**
     * Writes the bitmap on a background thread and reports the outcome on the activity's UI
     * thread.
     */
    public static void saveQRCodeToSystemGallery(final Activity activity, final Context context, final Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtil.showToast("保存失败");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = saveBitmap(context, bitmap);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(file != null ? "已保存到相册" : "保存失败");
                    }
                });
            }
        }).start();
    }

    /**
     * Writes the bitmap to Pictures/QRCode/&lt;time&gt;.png and tells the media scanner about it.
     * Returns the file, or null when writing failed.
     */
    public static File saveBitmap(Context context, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "QRCode");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + ".png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }
}
