/*
 * Glide calls transform with the decoded bitmap and the target size. It centre-crops to that size,
 * paints the crop through a shader as a rounded rectangle, then repaints the corners whose flag is
 * off as plain squares. The radius and the four flags also feed equals, hashCode and
 * updateDiskCacheKey, so Glide's caches keep transforms with a different radius or different
 * corners apart.
 */
package org.torlador.android.sahar.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that centre-crops the image to the target size and rounds the chosen
 * corners. The radius is given in dp; by default all four corners are rounded.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "org.torlador.android.sahar.util.RoundedCornersTransform";

    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    public RoundedCornersTransform(Context context, int radiusDp) {
        // The radius is converted once to pixels: 8 dp on a density-2.0 screen gives a radius of
        // 16 px, and every later draw and cache key uses that pixel value.
        this.radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Which corners are rounded, in the order top-left, top-right, bottom-left, bottom-right.
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // After this the working bitmap is exactly outWidth by outHeight, and result is made the
        // same size, so the shader below maps source pixels one to one onto result.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Nothing is drawn outside the rounded rectangle, so the bitmap must keep alpha for those
        // corner areas to show through as transparent.
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square off the corners that are not rounded.
        if (!leftTop) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!rightTop) {
            // Each square is radius by radius and drawn with the same shader paint, so it refills
            // that corner with the source pixels; for width 200 and radius 16 this one covers x
            // 184 to 200 and y 0 to 16.
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!leftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!rightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        // Detaches the canvas from result before result goes back to Glide.
        canvas.setBitmap(null);
        return result;
    }

    private int corners() {
        // Packs the flags into bits 1, 2, 4 and 8: only the top corners gives 3, all four gives
        // 15.
        return (leftTop ? 1 : 0) | (rightTop ? 2 : 0) | (leftBottom ? 4 : 0) | (rightBottom ? 8 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return other.radius == radius && other.corners() == corners();
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius) * 17 + corners();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // After the class id come eight bytes: the four-byte float radius, then the four-byte
        // corner mask.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(corners()).array());
    }
}
