package org.torlador.android.sahar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import org.torlador.android.sahar.R;

/**
 * The frame of the crop screen: a square, as wide as the view less the horizontal padding on
 * each side and centred vertically, with a border; everything around it is dimmed. It is the
 * region ClipZoomImageView.clip() cuts out.
 */
public class ClipImageBorderView extends View {
    private int mHorizontalPadding;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBorderWidth;

    public ClipImageBorderView(Context context) {
        this(context, null);
    }

    public ClipImageBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
    }

    /**
     * Space left and right of the square, in pixels.
     */
    public void setHorizontalPadding(int horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        int size = w - 2 * mHorizontalPadding;
        int top = (h - size) / 2;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(R.color.shared_clip_dim));
        canvas.drawRect(0, 0, w, top, mPaint);
        canvas.drawRect(0, top + size, w, h, mPaint);
        canvas.drawRect(0, top, mHorizontalPadding, top + size, mPaint);
        canvas.drawRect(w - mHorizontalPadding, top, w, top + size, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mBorderWidth);
        mPaint.setColor(getResources().getColor(R.color.shared_clip_border));
        canvas.drawRect(mHorizontalPadding, top, w - mHorizontalPadding, top + size, mPaint);
    }
}
