package cc.velledex.android.basicuse.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scaling and JPEG compression of picked photos.
 */
public class BitmapUtil {

    /**
     * Decodes the file scaled down (never up) to fit inside maxWidth x maxHeight, keeping its
     * aspect ratio. Null when the file cannot be decoded.
     */
    public static Bitmap ratio(String path, float maxWidth, float maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        // Subsampling by powers of two first keeps large photos from filling the memory.
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap == null ? null : ratio(bitmap, maxWidth, maxHeight);
    }

    /** The bitmap scaled down (never up) to fit inside maxWidth x maxHeight. */
    public static Bitmap ratio(Bitmap image, float maxWidth, float maxHeight) {
        if (image == null) {
            return null;
        }
        float scale = Math.min(maxWidth / image.getWidth(), maxHeight / image.getHeight());
        if (scale >= 1) {
            return image;
        }
        int width = Math.max(1, Math.round(image.getWidth() * scale));
        int height = Math.max(1, Math.round(image.getHeight() * scale));
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /** A centre-cropped width x height thumbnail of the image file, or null. */
    public static Bitmap getThumbnail(String path, int width, int height) {
        Bitmap bitmap = ratio(path, width * 2, height * 2);
        if (bitmap == null) {
            return null;
        }
        return ThumbnailUtils.extractThumbnail(bitmap, width, height);
    }

    /**
     * Writes the image to outPath as JPEG, lowering the quality step by step until the file is
     * at most maxSizeKb kilobytes (or the quality floor is reached).
     */
    public static void compressAndGenImage(Bitmap image, String outPath, int maxSizeKb) throws IOException {
        if (image == null) {
            throw new IOException("no image to write to " + outPath);
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, os);
        while (os.size() / 1024 > maxSizeKb && quality > 10) {
            os.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }
        FileOutputStream fos = new FileOutputStream(outPath);
        try {
            os.writeTo(fos);
            fos.flush();
        } finally {
            fos.close();
        }
    }
}
