/*
 * Draws a horizontal row of equal-size circles, one per Ball in mList, each with optional centered
 * text, and flips a ball's selected state when it is tapped. refreshRect turns the view size,
 * padding and ball count into one RectF per ball in mRectF. draw and the click handler read mRectF
 * by index and take the Ball at the same index in mList, so the two lists must keep the same
 * order.
 */
package org.torlador.android.sahar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.basicuse.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.view.OnClickEvent;

/**
 * 等分的ball view.
 */
public class AbreastBallView extends View {

    private Paint mPaint;

    /**
     * Field initializers run before the constructor body, so this value is ready when init() gives
     * it to the paint.
     */
    private float STROKE_WIDTH = ScreenUtil.dip2px(1);

    List<Ball> mList = new ArrayList<>();
    private int mWidth;
    private int mHeight;
    private OnItemSelectChangedListener mOnItemSelectChangedListener;

    public AbreastBallView(Context context) {
        super(context);
        init();
    }

    public AbreastBallView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbreastBallView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        mPaint = new Paint();
        mPaint.setStrokeWidth(STROKE_WIDTH);
        mPaint.setAntiAlias(true);
    }

    public void setOnItemSelectChangedListener(OnItemSelectChangedListener l) {
        mOnItemSelectChangedListener = l;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.mWidth = w;
        this.mHeight = h;
        refreshRect(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // All touch handling is passed to mOnClickEvent, whose onClick override below maps a point
        // to a ball.
        return mOnClickEvent.onTouchEvent(event);
    }

    private void refreshRect(int w, int h) {
        // The list is cleared first, so when there is no room the view is left with no rectangles:
        // nothing is drawn and taps hit nothing. add() before layout calls this with 0 by 0 and
        // takes that path until onSizeChanged supplies the real size.
        mRectF.clear();
        float offsetX = this.getPaddingLeft() + STROKE_WIDTH * 2;
        float offsetY = this.getPaddingTop() + STROKE_WIDTH * 2;
        float padding_right = this.getPaddingRight() + STROKE_WIDTH * 2;
        float padding_bottom = this.getPaddingBottom() + STROKE_WIDTH * 2;
        float tw = w - offsetX - padding_right;
        float th = h - offsetY - padding_bottom;
        if (tw <= STROKE_WIDTH || th <= STROKE_WIDTH) {
            // the view has no space to draw.
            return;
        }

        int ballSize = mList.size();
        float top = this.getPaddingTop() + STROKE_WIDTH;
        float ballWidth;
        // If n balls th tall would be wider than tw, width limits the size and the row is centered
        // vertically; otherwise each ball is th tall. Example with a 2px stroke, no padding and
        // three balls: 300x60 gives tw 292, th 52, ballWidth 52, spacing 68 and lefts 4, 124, 244;
        // 120x60 gives ballWidth 112/3 - 2 ≈ 35.3 and top ≈ 10.3.
        if (th * ballSize > tw) {
            ballWidth = tw / ballSize - STROKE_WIDTH;
            top += (th - ballWidth) / 2;
        } else {
            ballWidth = th;
        }
        // Leftover width is shared between the gaps, so the last ball ends at the right inset. A
        // single ball gets no spacing, which also avoids dividing by zero.
        float spacing = ballSize > 1 ? (tw - ballWidth * ballSize) / (ballSize - 1) : 0;
        for (int i = 0; i < ballSize; i++) {
            float left = offsetX + i * (ballWidth + spacing);
            RectF rectF = new RectF(left, top, left + ballWidth, top + ballWidth);
            mRectF.add(rectF);
        }
    }

    private List<RectF> mRectF = new ArrayList<>();

    OnClickEvent mOnClickEvent = new OnClickEvent() {
        @Override
        public void onClick(float x, float y) {
            int size = mRectF.size();
            int index = -1;
            // The first rectangle containing the point wins; a tap between balls leaves index at
            // -1 and nothing changes.
            for (int i = 0; i < size; i++) {
                if (mRectF.get(i).contains(x, y)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                Ball ball = mList.get(index);
                ball.toggle();
                invalidate();
                if (mOnItemSelectChangedListener != null) {
                    // The listener receives the state after the toggle.
                    mOnItemSelectChangedListener.onItemSelectChanged(ball, ball.selected, index);
                }
            }
        }
    };

    public AbreastBallView add(String text, float textSize, @ColorInt int color, boolean selected) {
        return add(new Ball(text, textSize, color, selected));
    }

    public AbreastBallView add(Ball ball) {
        mList.add(ball);
        // Size and spacing depend on the ball count, so every rectangle is rebuilt; returning this
        // lets add calls be chained.
        refreshRect(mWidth, mHeight);
        return this;
    }


    // override the view draw method.
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        int size = mRectF.size();
        for (int i = 0; i < size; i++) {
            Ball ball = mList.get(i);
            if (ball.selected) {
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            } else {
                mPaint.setStyle(Paint.Style.STROKE);
            }
            mPaint.setColor(ball.color);
            RectF rectF = mRectF.get(i);
            float radius = rectF.width() * 0.5F;
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), radius, mPaint);
            if (!TextUtils.isEmpty(ball.text)) {
                mPaint.setTextSize(ball.textSize);
                mPaint.setStyle(Paint.Style.FILL);
                // A selected ball is filled with its color, so its text is white to stay visible.
                if (ball.selected) {
                    mPaint.setColor(Color.WHITE);
                } else {
                    mPaint.setColor(ball.color);
                }
                float textHeight = ViewUtils.getFontHeight(mPaint);
                float textWidth = ViewUtils.getFontLength(mPaint, ball.text);
                // Text is centered by its measured width; the baseline comes from the center, half
                // the font height and the font leading from ViewUtils.
                canvas.drawText(ball.text, rectF.centerX() - textWidth / 2, rectF.centerY() - textHeight / 2 + ViewUtils.getFontLeading(mPaint), mPaint);
            }
        }
    }

    public static class Ball {
        public String text;
        public float textSize;
        public int color;
        public boolean selected;

        public Ball(String text, float textSize, @ColorInt int color, boolean selected) {
            this.text = text;
            // textSize is passed through ScreenUtil.dip2px here, so callers give the value before
            // that scaling.
            this.textSize = ScreenUtil.dip2px(textSize);
            this.color = color;
            this.selected = selected;
        }

        public void toggle() {
            selected = !selected;
        }
    }

    public interface OnItemSelectChangedListener {
        void onItemSelectChanged(Ball ball, boolean selected, int index);
    }
}
