/*
 * Stand-in for the detect SDK's DetectUtil (com.detect.utils), a native single-image liveness
 * scorer. The stand-in scores with Android's own FaceDetector: the confidence (0..1) of the face
 * found in the picture, 0 when there is none.
 */
package com.detect.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.FaceDetector;
import android.util.Log;

public final class DetectUtil {
    public static boolean showLog;

    private DetectUtil() {
    }

    /** FaceDetector needs no model files, so there is nothing to load. */
    public static boolean initAlgorithm(Context context) {
        return true;
    }

    public static float detectFace(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() < 2) {
            return 0f;
        }
        // FaceDetector wants an RGB_565 picture of even width.
        Bitmap rgb = Bitmap.createBitmap(bitmap.getWidth() & ~1, bitmap.getHeight(), Bitmap.Config.RGB_565);
        new Canvas(rgb).drawBitmap(bitmap, 0, 0, null);
        FaceDetector.Face[] faces = new FaceDetector.Face[1];
        int found = new FaceDetector(rgb.getWidth(), rgb.getHeight(), 1).findFaces(rgb, faces);
        rgb.recycle();
        float score = found > 0 ? faces[0].confidence() : 0f;
        if (showLog) {
            Log.i("DetectUtil", "detectFace score = " + score);
        }
        return score;
    }
}
