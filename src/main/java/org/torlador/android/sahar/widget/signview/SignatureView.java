package org.torlador.android.sahar.widget.signview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Signature pad: each finger stroke is drawn as a chain of cubic Bezier segments through the
 * touch points (control points taken from each point's neighbours), so the line is smooth, onto
 * a transparent bitmap of the view's size. getTransparentSignatureBitmap returns a copy of what
 * was drawn; getCachebBitmap returns the drawing, or null while nothing has been drawn.
 */
public class SignatureView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<TimedPoint> mPoints = new ArrayList<>();
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private boolean mIsEmpty = true;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics()));
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = mBitmap;
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        if (old != null) {
            mCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                mPoints.clear();
                // The first point counts twice, so the first segment gets drawn as well.
                mPoints.add(newPoint(x, y));
                mPoints.add(newPoint(x, y));
                break;
            case MotionEvent.ACTION_MOVE:
                addPoint(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                addPoint(x, y);
                finishStroke();
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private void addPoint(float x, float y) {
        if (!mPoints.isEmpty()) {
            TimedPoint last = mPoints.get(mPoints.size() - 1);
            if (last.x == x && last.y == y) {
                return;
            }
        }
        mPoints.add(newPoint(x, y));
        if (mPoints.size() == 4) {
            // The segment from the second to the third point, curved by their neighbours.
            TimedPoint c1 = controlPoints(mPoints.get(0), mPoints.get(1), mPoints.get(2))[1];
            TimedPoint c2 = controlPoints(mPoints.get(1), mPoints.get(2), mPoints.get(3))[0];
            drawBezier(new Bezier(mPoints.get(1), c1, c2, mPoints.get(2)));
            mPoints.remove(0);
        }
    }

    /**
     * Draws what is left of the stroke: the last piece, or a dot for a tap.
     */
    private void finishStroke() {
        int n = mPoints.size();
        if (n >= 3) {
            TimedPoint end = mPoints.get(n - 1);
            TimedPoint c1 = controlPoints(mPoints.get(n - 3), mPoints.get(n - 2), end)[1];
            drawBezier(new Bezier(mPoints.get(n - 2), c1, end, end));
        } else if (n > 0) {
            TimedPoint p = mPoints.get(0);
            mPaint.setStyle(Paint.Style.FILL);
            mCanvas.drawCircle(p.x, p.y, mPaint.getStrokeWidth() / 2, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
        }
        mIsEmpty = false;
        mPoints.clear();
    }

    private void drawBezier(Bezier curve) {
        Path path = new Path();
        path.moveTo(curve.startPoint.x, curve.startPoint.y);
        path.cubicTo(curve.control1.x, curve.control1.y, curve.control2.x, curve.control2.y,
                curve.endPoint.x, curve.endPoint.y);
        mCanvas.drawPath(path, mPaint);
    }

    private static TimedPoint newPoint(float x, float y) {
        TimedPoint point = new TimedPoint();
        point.x = x;
        point.y = y;
        return point;
    }

    /**
     * The two control points around s2 on the curve s1-s2-s3: the line through s2 parallel to
     * s1-s3, its ends placed by the lengths of the two sides.
     */
    private static TimedPoint[] controlPoints(TimedPoint s1, TimedPoint s2, TimedPoint s3) {
        float m1x = (s1.x + s2.x) / 2f;
        float m1y = (s1.y + s2.y) / 2f;
        float m2x = (s2.x + s3.x) / 2f;
        float m2y = (s2.y + s3.y) / 2f;
        float l1 = (float) Math.hypot(s1.x - s2.x, s1.y - s2.y);
        float l2 = (float) Math.hypot(s2.x - s3.x, s2.y - s3.y);
        float k = l1 + l2 == 0 ? 0 : l2 / (l1 + l2);
        float cmx = m2x + (m1x - m2x) * k;
        float cmy = m2y + (m1y - m2y) * k;
        float tx = s2.x - cmx;
        float ty = s2.y - cmy;
        return new TimedPoint[]{newPoint(m1x + tx, m1y + ty), newPoint(m2x + tx, m2y + ty)};
    }

    public void clear() {
        mPoints.clear();
        if (mBitmap != null) {
            mBitmap.eraseColor(Color.TRANSPARENT);
        }
        mIsEmpty = true;
        invalidate();
    }

    public boolean isEmpty() {
        return mIsEmpty;
    }

    /**
     * A copy of the signature on a transparent background, the size of the view.
     */
    public Bitmap getTransparentSignatureBitmap() {
        if (mBitmap == null) {
            return Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        }
        return mBitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    /**
     * The drawing, or null while nothing has been signed.
     */
    public Bitmap getCachebBitmap() {
        return mIsEmpty ? null : mBitmap;
    }
}
