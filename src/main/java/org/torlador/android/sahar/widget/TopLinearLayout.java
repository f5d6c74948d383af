/*
 * LinearLayout that paints a solid strip across the top of its canvas before drawing its children,
 * so children overlap the strip. Colour and height come from the TopLayout styleable attributes,
 * defaulting to colorAccent and app_extend_bar_height. A view built in code without attributes
 * keeps height 0 and draws no strip.
 */
package org.torlador.android.sahar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.torlador.android.sahar.R;

public class TopLinearLayout extends LinearLayout {

    private Paint mPaint;

    // 顶部背景条背景颜色及高度。
    private int mTopColor;
    private float mTopHeight;

    public TopLinearLayout(Context context) {
        super(context);
        init(null, 0);
    }

    public TopLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TopLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        if (attrs==null) {
        } else {
            // The TypedArray must be recycled once the values are read.
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TopLayout, defStyle, 0);
            mTopColor = typedArray.getColor(R.styleable.TopLayout_topBarColor, ContextCompat.getColor(getContext(), R.color.colorAccent));
            // The int pixel size is stored as a float.
            mTopHeight = typedArray.getDimensionPixelSize(R.styleable.TopLayout_topBarHeight, getResources().getDimensionPixelSize(R.dimen.app_extend_bar_height));
            typedArray.recycle();
        }
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The strip is drawn before super.dispatchDraw so children paint over it. Its height is
        // clamped to the canvas: a 120 px bar on an 80 px tall canvas draws 80 px, spanning the
        // full width.
        if (mTopHeight > 0){
            int w = canvas.getWidth();
            int h = canvas.getHeight();
            int x = (int) ((mTopHeight > h) ? h : mTopHeight);
            mPaint.setColor(mTopColor);
            canvas.drawRect(0,0,w,x,mPaint);
        }
        super.dispatchDraw(canvas);
    }
}
