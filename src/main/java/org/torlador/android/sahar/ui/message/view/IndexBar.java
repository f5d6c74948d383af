/*
 * A vertical letter index whose drawing and touch handling share one layout: the padded height is
 * split into equal cells, one per LETTERS entry, and a touch's y is mapped back to the same cell.
 * mSelected links the two paths: onTouchEvent sets it and calls invalidate(), and onDraw then
 * paints that letter in the selected colour. Lifting or cancelling the gesture resets it to -1, so
 * no letter stays highlighted.
 */
package org.torlador.android.sahar.ui.message.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import org.torlador.android.sahar.R;

/**
 * The A-Z (and #) index down the side of the contacts list. Touching or sliding over it reports
 * the start, each change of letter and the end to the listener; the touched letter is
 * highlighted while the finger is down.
 */
public class IndexBar extends View {
    /**
     * Array order is both the top-to-bottom draw order and the index a touch maps to, with "#"
     * last.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangeListener {
        void onTouchingStart(String section);

        void onTouchingLetterChanged(String section);

        void onTouchingEnd(String section);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangeListener mListener;
    /**
     * -1 means no letter is under the finger.
     */
    private int mSelected = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangeListener(OnTouchingLetterChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every letter gets the same height; with 540 px of content, each of the 27 cells is 20
        // px.
        float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(getResources().getColor(i == mSelected ? R.color.shared_index_bar_selected
                    : R.color.shared_index_bar_text));
            // Baseline that centres the glyph vertically inside cell i.
            float y = getPaddingTop() + cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(LETTERS[i], x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
        // A zero or negative cell height, as before layout, skips the division and gives 0. With
        // 20 px cells and a y of 45 px below the top padding, index = 2, which is "C".
        int index = cell <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / cell);
        // Clamps so a finger dragged above or below the bar still maps to "A" or "#".
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getActionMasked()) {
            // Start is reported and then the first letter, so the listener sees a letter even if
            // the finger never moves.
            case MotionEvent.ACTION_DOWN:
                mSelected = index;
                if (mListener != null) {
                    mListener.onTouchingStart(LETTERS[index]);
                    mListener.onTouchingLetterChanged(LETTERS[index]);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement inside the same cell reports nothing.
                if (index != mSelected) {
                    mSelected = index;
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSelected = -1;
                if (mListener != null) {
                    // End reports the letter under the point where the gesture ends.
                    mListener.onTouchingEnd(LETTERS[index]);
                }
                break;
            default:
                break;
        }
        invalidate();
        // Returning true for every event, ACTION_DOWN included, keeps the move and up events of
        // the gesture coming to this view.
        return true;
    }
}
