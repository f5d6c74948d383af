/*
 * Keeps a single Matrix as the whole placement of the image. initMatrix sets it to the smallest
 * scale that covers the crop square and centres the image. Pinch (onScale) and drag (onTouchEvent)
 * then post scales and translations onto it, and keepSquareCovered pulls it back before each
 * setImageMatrix. mNeedInit marks when the placement must be rebuilt, which also discards any zoom
 * and drag.
 */
package org.torlador.android.sahar.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The image of the crop screen. It starts scaled so that it just covers the crop square (the
 * view's width less the horizontal padding on each side, centred vertically), can be pinched up
 * to four times that and dragged, and always keeps the square covered. clip() returns what is in
 * the square.
 */
public class ClipZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener {
    private static final float MAX_ZOOM = 4f;

    /**
     * Holds only uniform scales and translations, so the MSCALE_X value that getScale reads is the
     * current zoom.
     */
    private final Matrix mMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private final ScaleGestureDetector mScaleDetector;
    private int mHorizontalPadding;
    private float mMinScale = 1f;
    private boolean mNeedInit = true;
    private float mLastX;
    private float mLastY;
    private int mLastPointerCount;

    public ClipZoomImageView(Context context) {
        this(context, null);
    }

    public ClipZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw through setImageMatrix instead of fitting the
        // image itself.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, this);
    }

    public void setHorizontalPadding(int horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
        mNeedInit = true;
        requestLayout();
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        mNeedInit = true;
        initMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            mNeedInit = true;
        }
        initMatrix();
    }

    private int clipSize() {
        return getWidth() - 2 * mHorizontalPadding;
    }

    private int verticalPadding() {
        return (getHeight() - clipSize()) / 2;
    }

    /**
     * Scales the image to cover the crop square and centres it.
     */
    private void initMatrix() {
        Drawable d = getDrawable();
        // Before the first layout the width is zero, so a drawable set early is placed later by
        // onLayout, because mNeedInit stays true.
        if (!mNeedInit || d == null || getWidth() == 0 || clipSize() <= 0) {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            return;
        }
        mNeedInit = false;
        float size = clipSize();
        // Example: a 1080x1920 view with padding 40 has a 1000 px square, and a 2000x1000 image
        // gives max(0.5, 1.0) = 1.0; the image then lands at (-460, 460), so its rows 460 to 1460
        // match the square exactly.
        mMinScale = Math.max(size / dw, size / dh);
        mMatrix.reset();
        mMatrix.postScale(mMinScale, mMinScale);
        mMatrix.postTranslate((getWidth() - dw * mMinScale) / 2f, (getHeight() - dh * mMinScale) / 2f);
        setImageMatrix(mMatrix);
    }

    private float getScale() {
        mMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    private RectF getImageRect() {
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if (d != null) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mMatrix.mapRect(rect);
        }
        return rect;
    }

    /**
     * Moves the image back so that no edge of it lies inside the crop square.
     */
    private void keepSquareCovered() {
        RectF rect = getImageRect();
        float left = mHorizontalPadding;
        float right = getWidth() - mHorizontalPadding;
        float top = verticalPadding();
        float bottom = top + clipSize();
        float dx = 0;
        float dy = 0;
        // Only one side per axis is corrected, and the left and top checks take priority; the
        // image is never smaller than the square, because onScale keeps the scale at least
        // mMinScale.
        if (rect.left > left) {
            dx = left - rect.left;
        } else if (rect.right < right) {
            dx = right - rect.right;
        }
        if (rect.top > top) {
            dy = top - rect.top;
        } else if (rect.bottom < bottom) {
            dy = bottom - rect.bottom;
        }
        mMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (getDrawable() == null) {
            return true;
        }
        float scale = getScale();
        float factor = detector.getScaleFactor();
        // Clamps the wanted scale between mMinScale and four times it, then turns it back into a
        // factor: at scale 3.5 with a minimum of 1, a gesture factor of 1.5 asks for 5.25, which
        // is cut to 4, and 4 / 3.5 ≈ 1.14 is applied about the fingers' focus.
        float target = Math.max(mMinScale, Math.min(mMinScale * MAX_ZOOM, scale * factor));
        factor = target / scale;
        mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        keepSquareCovered();
        setImageMatrix(mMatrix);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // Drags follow the centre of all fingers; it is reset whenever the finger count changes.
        float x = 0;
        float y = 0;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= count;
        y /= count;
        // When a finger is added or lifted the centre jumps, and taking the new centre as the
        // start point keeps the image from jerking.
        if (count != mLastPointerCount) {
            mLastX = x;
            mLastY = y;
            mLastPointerCount = count;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (getDrawable() != null) {
                    mMatrix.postTranslate(x - mLastX, y - mLastY);
                    keepSquareCovered();
                    setImageMatrix(mMatrix);
                }
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Zero makes the first event of the next gesture reset the start point.
                mLastPointerCount = 0;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * What the crop square shows, as a bitmap of its size in pixels.
     */
    public Bitmap clip() {
        // Draws the whole laid-out view, padding and dimmed areas included, then cuts out the
        // square; this needs a non-zero size, so call it after layout.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return Bitmap.createBitmap(bitmap, mHorizontalPadding, verticalPadding(), clipSize(), clipSize());
    }
}
