/*
 * Shows a 3 by 3 grid of circles that previews an unlock pattern. Indices given to addPassword are
 * drawn filled, green or red depending on correct() or error(), and the rest as gray outlines.
 * onMeasure derives one square Rect per cell from the smaller side of the view, and drawUnlock
 * draws a circle in each. The view ignores click listeners, and only reset() requests a redraw
 * itself.
 */
package org.torlador.android.sahar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import cc.velledex.android.basicuse.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;

public class LockPreviewView extends View {

    private static final String TAG = "LockView";
    /**
     * Selected cell indices, numbered row by row from the top left, so index 4 is the center.
     * Drawing only checks membership, so duplicates change nothing.
     */
    private List<Integer> mCurrentSelectIndexList;
    /**
     * 锁view的高度和宽度.
     */
    private int mItemLockSize;
    /**
     * 每个锁view之间的间隔大小.
     */
    private int mLockSpacing;
    private int mLockRowNum = 3;
    private int mLockColumnNum = 3;
    /**
     * 锁view所在的布局位rect对象组成的数组.
     */
    private Rect[] mLockRect;
    private Paint mLuckPaint;
    private boolean isCorrect = true;

    private int mCorrectColor;
    private int mErrorColor;
    private int mNormalColor;

    public LockPreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public LockPreviewView(Context context) {
        this(context, null);
    }

    public LockPreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        mLockSpacing = ScreenUtil.dip2px(5);

        mCorrectColor = ContextCompat.getColor(context, R.color.colorGreen_1);
        mErrorColor = ContextCompat.getColor(context, R.color.colorRed_1);
        mNormalColor = ContextCompat.getColor(context, R.color.colorGray_1);

        if (mCurrentSelectIndexList == null) {
            mCurrentSelectIndexList = new ArrayList<>();
        }
        // Entries stay null until the first onMeasure fills them.
        mLockRect = new Rect[mLockRowNum * mLockColumnNum];
        mLuckPaint = new Paint();
        mLuckPaint.setStyle(Paint.Style.FILL);
        mLuckPaint.setColor(mCorrectColor);
    }


    /**
     * 添加选中的锁的索引
     */
    public void addPassword(int index) {
        if (mCurrentSelectIndexList == null) {
            mCurrentSelectIndexList = new ArrayList<>();
        }
        // There is no invalidate here, so new indices appear on the next redraw.
        mCurrentSelectIndexList.add(index);
    }

    /**
     * 刷新界面
     */
    public void reset() {
        // An empty list returns before isCorrect is set back to true, so the flag keeps its
        // current value.
        if (mCurrentSelectIndexList == null || mCurrentSelectIndexList.size() == 0) {
            return;
        }
        mCurrentSelectIndexList.clear();
        isCorrect = true;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int resolveMeasuredWidth = resolveMeasured(widthMeasureSpec, getSuggestedMinimumWidth());
        int resolveMeasuredHeight = resolveMeasured(heightMeasureSpec, getSuggestedMinimumHeight());
        int minimumValue = Math.min(resolveMeasuredWidth, resolveMeasuredHeight);
        // Four spacings fit between and around three cells. Example: a smaller side of 300px with
        // 10px spacing gives (300 - 40) / 3 = 86px cells.
        int itemLockSize = (minimumValue - mLockSpacing * (mLockColumnNum + 1)) / 3;
        setMeasuredDimension(resolveMeasuredWidth, resolveMeasuredHeight);
        // 这个对比要放到设置大小后面, 避免某些情况下无法执行 setMeasuredDimension
        if (itemLockSize == mItemLockSize) {
            return;
        }
        mItemLockSize = itemLockSize;

        int left = mLockSpacing;
        int top = mLockSpacing;
        // Cells are placed left to right, wrapping to the next row when the column index returns
        // to 0. In the example above the first row starts at lefts 10, 106 and 202, and the second
        // row at top 106.
        for (int i = 0; i < mLockRect.length; i++) {
            if (i == 0) {
                // do nothing
            } else {
                int columnIndex = i % mLockColumnNum;
                if (columnIndex == 0) {
                    // nextLine
                    left = mLockSpacing;
                    top += mItemLockSize + mLockSpacing;
                } else {
                    left += mItemLockSize + mLockSpacing;
                }
            }
            // 计算 Rect 对象

            Rect rect = new Rect(left, top, left + mItemLockSize, top + mItemLockSize);
            mLockRect[i] = rect;
        }
    }

    /**
     * Reconciles a desired size with the constraints imposed by a MeasureSpec.
     *
     * @param measureSpec Constraints imposed by the parent
     * @param desiredSize The size the view wants to be
     * @return the spec size for EXACTLY and AT_MOST, never more than the parent allows, and the
     * desired size for UNSPECIFIED
     */
    private int resolveMeasured(int measureSpec, int desiredSize) {
        int result = 0;
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.UNSPECIFIED:
                result = desiredSize;
                break;
            // Under AT_MOST this takes the whole limit, so it never exceeds the parent's limit.
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }


    /**
     * correct() and error() only set the flag, so selected circles change color on the next
     * redraw.
     */
    public void correct() {
        isCorrect = true;
    }

    public void error() {
        isCorrect = false;
    }

    private float getCenterX(Rect rect) {
        if (rect == null) {
            return 0;
        }
        // Float division keeps the half pixel for odd widths; a null rect gives a center of 0.
        return rect.left + (rect.right - rect.left) / 2.0f;
    }

    private float getCenterY(Rect rect) {
        if (rect == null) {
            return 0;
        }
        return rect.top + (rect.bottom - rect.top) / 2.0f;
    }

    /**
     * This is a no-op, so the preview cannot take a click listener.
     */
    @Deprecated
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // the view never can be clicked.
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawUnlock(canvas);
    }

    private void drawUnlock(Canvas canvas) {
        for (int i = 0; i < mLockRect.length; i++) {
            Rect rect = mLockRect[i];
            // contains boxes i to an Integer, which matches the values stored by addPassword.
            if (mCurrentSelectIndexList.contains(i)) {
                mLuckPaint.setStyle(Paint.Style.FILL);
                if (isCorrect) {
                    mLuckPaint.setColor(mCorrectColor);
                } else {
                    mLuckPaint.setColor(mErrorColor);
                }
            } else {
                mLuckPaint.setStyle(Paint.Style.STROKE);
                mLuckPaint.setColor(mNormalColor);
            }
            // The radius is half the cell width, so each circle touches its cell edges and
            // neighbouring circles stay mLockSpacing apart.
            canvas.drawCircle(getCenterX(rect), getCenterY(rect), rect.width() / 2.0f, mLuckPaint);
        }
    }


}
