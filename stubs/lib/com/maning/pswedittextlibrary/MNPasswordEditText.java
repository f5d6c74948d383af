/*
 * Stand-in for MNPasswordEditText (com.maning.pswedittextlibrary): a numeric PIN box of six cells.
 * Input is limited to six digits and drawn as one dot per entered digit; every change is reported
 * with whether all cells are filled.
 */
package com.maning.pswedittextlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class MNPasswordEditText extends EditText {
    private static final int LENGTH = 6;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private OnTextChangeListener mListener;

    public interface OnTextChangeListener {
        /** @param isComplete true once all six digits are entered */
        void onTextChange(String text, boolean isComplete);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        float density = getResources().getDisplayMetrics().density;
        setMinHeight((int) (48 * density));
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(density);
        mBoxPaint.setColor(Color.GRAY);
        mDotPaint.setColor(Color.BLACK);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null) {
                    mListener.onTextChange(s.toString(), s.length() == LENGTH);
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The cells replace the text; the digits themselves are never shown.
        float cell = (float) getWidth() / LENGTH;
        float size = Math.min(cell, getHeight()) - mBoxPaint.getStrokeWidth() * 2;
        float top = (getHeight() - size) / 2;
        int entered = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            float left = i * cell + (cell - size) / 2;
            mRect.set(left, top, left + size, top + size);
            canvas.drawRect(mRect, mBoxPaint);
            if (i < entered) {
                canvas.drawCircle(mRect.centerX(), mRect.centerY(), size / 8, mDotPaint);
            }
        }
    }
}
